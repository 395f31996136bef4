/*
 * Builds a wizard panel that asks a yes/no question with two choice boxes, where the yes choice
 * carries a directory text field and a Browse button. itemStateChanged records the answer in
 * yesSelected and enables or disables the path controls to match. Browse switches to yes and fills
 * the field from a directory dialog. getDirectory returns the answer as a two-element array, and
 * the mark and unmark methods highlight the prompt, the field or a choice with _markColor, then
 * restore the saved colors.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;

import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.ewt.dialog.directory.DirectoryDrive;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;

public class LocalNaming extends OiifpWizPanel implements ActionListener, ItemListener
{
	private LWCheckbox yesCheck;
	private LWCheckbox noCheck;
	/**
	 * Both choices share this group, so they act as a radio pair.
	 */
	private LWCheckboxGroup radioGroup = new LWCheckboxGroup();
	private Button browseButton;

	private static final int INSETS = 5;

	private static final String DEFAULT_TITLE  = "Title";
	private static final String DEFAULT_PROMPT = "Prompt";
	private static final String DEFAULT_CHOICE1 = "Yes, ...";
	private static final String DEFAULT_CHOICE2 = "No, ...";

	private MultiLineLabel promptLabel;
	private LWTextField textField;

	private Color promptLabelColor;
	private Color textFieldColor;

	private Container frame;
	private OiipgFileSystem oifSys;
	private DirectoryDrive directoryDrive[];

	/**
	 * 1 while the yes choice is active and 0 for no; it starts at 1 to match yesCheck being
	 * created selected.
	 */
	private int yesSelected = 1;

	// Constructor with the default texts.
	public LocalNaming()
	{
		// An empty prompt and path are passed first and then replaced through the setters, so the
		// controls already exist when the setters run.
		this("", "", DEFAULT_CHOICE1, DEFAULT_CHOICE2);

		setTitleLabel(DEFAULT_TITLE);
		setPrompt(DEFAULT_PROMPT);
		setDefaultPath("");
	}

	public LocalNaming(String prompt, String defaultPath, String choice1, String choice2)
	{
		// Call the superclass constructor with the title.
		super(DEFAULT_TITLE);

		// Use a grid bag layout manager for the component placement
		GridBagLayout gridbag = new GridBagLayout();
		mainPanel.setLayout(gridbag);
		GridBagConstraints c = new GridBagConstraints();
		// One constraints object is changed between adds; GridBagLayout keeps its own copy on each
		// setConstraints, so later edits do not move components already placed.
		c.insets = new Insets(INSETS, INSETS, INSETS, INSETS);
		c.fill = GridBagConstraints.HORIZONTAL;

		promptLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), prompt);
		c.gridx = 0;
		c.weightx = 1.0;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(promptLabel, c);
		mainPanel.add(promptLabel);

		c.gridwidth = GridBagConstraints.REMAINDER;
		// Created selected, so the path controls start enabled and getDirectory reports YES until
		// no is chosen.
		yesCheck = new LWCheckbox(choice1, radioGroup, true);
		yesCheck.addItemListener(this);
		gridbag.setConstraints(yesCheck, c);
		mainPanel.add(yesCheck);

		textField = new LWTextField(defaultPath);
		// A RELATIVE width gives the field every column but the last, leaving the last cell of the
		// row for the Browse button.
		c.gridwidth = GridBagConstraints.RELATIVE;	// next to last
		gridbag.setConstraints(textField, c);
		mainPanel.add(textField);

		browseButton = new Button("Browse");
		browseButton.addActionListener(this);		
		c.gridwidth = GridBagConstraints.REMAINDER;	// end row
		c.fill = GridBagConstraints.VERTICAL;
		// Earlier rows used gridx 0; switching to RELATIVE places the button right after the
		// field.
		c.gridx = GridBagConstraints.RELATIVE;
		gridbag.setConstraints(browseButton, c);
		mainPanel.add(browseButton);

		// Restores the horizontal fill that was changed for the button, before the last row is
		// added.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;

		c.gridwidth = GridBagConstraints.REMAINDER;	// end row
		noCheck = new LWCheckbox(choice2, radioGroup, false);
		noCheck.addItemListener(this);
		gridbag.setConstraints(noCheck, c);
		mainPanel.add(noCheck);

		// Original backgrounds, saved for the unmark methods.
		promptLabelColor = promptLabel.getBackground();
		textFieldColor = textField.getBackground();
	}

	// Method that gets called when the 'Browse' button gets pressed.
	public void actionPerformed(ActionEvent actionEvent)
	{
		if (actionEvent.getSource() == browseButton)
		{
	    		// Walks up the parent chain from this panel to the enclosing Frame, which
	    		// DirectoryDialog takes as its owner, so the panel must sit inside a Frame when
	    		// Browse is pressed.
	    		frame = this;

			oifSys = new OiipgFileSystem();
			directoryDrive = oifSys.getDirectoryDrives();
			// Browse switches the radio pair to yes before the dialog opens.
			yesCheck.setState(true);
			noCheck.setState(false);

			while ( !(frame instanceof Frame) )
			{
				frame = frame.getParent();
			}

			DirectoryDialog directoryDialog = new DirectoryDialog ( (Frame)frame, "Directory Dialog");
			directoryDialog.setDrives(directoryDrive);
			// The dialog first opens at the typed path. If it returns null, it is reopened at the
			// process working directory (user.dir), and a second null leaves the field unchanged.
			File dn = directoryDialog.runDialog(new File(textField.getText()));
			if (dn != null)
			{
				setDirectory(dn.getPath());
				return;
			}
			else
			{
				dn = directoryDialog.runDialog(new File(System.getProperty ("user.dir")));
				if (dn != null)
				{
					setDirectory(dn.getPath());
				}
			}
		}
	}

	public void itemStateChanged(ItemEvent ie)
	{
		// yesSelected and the enabled state of the path controls change together here, so
		// getDirectory reports what the user sees.
		Object t = ie.getSource();
		if (t == yesCheck)
		{
			yesSelected = 1;
			browseButton.setEnabled(true);
			textField.setEnabled(true);
		}
		if (t == noCheck)
		{
			yesSelected = 0;
			browseButton.setEnabled(false);
			textField.setEnabled(false);
		}
	}

	public void setDefaultPath(String path)
	{
		textField.setText(path);
	}

	public String getPrompt()
	{
		return (promptLabel.getText());
	}

	public void setPrompt(String newPrompt)
	{
		if (newPrompt != null)
		{
			promptLabel.setText(newPrompt);
		}
	}

	/**
	 * Returns YES with the typed path while yes is active, otherwise NO with an empty string; for
	 * example, yes with /tmp/net in the field gives ["YES", "/tmp/net"].
	 */
	public String[] getDirectory()
	{
		String resArray[] = new String[2];

		if (yesSelected == 1)
		{
			resArray[0] = "YES";
			resArray[1] = textField.getText();
		}
		else
		{
			resArray[0] = "NO";
			resArray[1] = "";
		}

		return resArray;
	}

	public void setDirectory(String newPath)
	{
		if (newPath != null)
		{
			textField.setText(newPath);
		}
	}

	public String getChoice1()
	{
		return (yesCheck.getLabel());
	}

	public void setChoice1(String newValue)
	{
		if (newValue != null)
		{
			yesCheck.setLabel(newValue);
		}
	}

	public String getChoice2()
	{
		return (noCheck.getLabel());
	}

	public void setChoice2(String newValue)
	{
		if (newValue != null)
		{
			noCheck.setLabel(newValue);
		}
	}

	public void markPrompt()
	{
		promptLabel.setBackground(_markColor);
	}

	public void unmarkPrompt()
	{
		promptLabel.setBackground(promptLabelColor);
	}

	public void markDirectory()
	{
		textField.setBackground(_markColor);
	}

	public void unmarkDirectory()
	{
		textField.setBackground(textFieldColor);
	}

	public void markChoice1()
	{
		yesCheck.setBackground(_markColor);
	}

	public void unmarkChoice1()
	{
		// Both choice boxes are restored to the text field's saved background rather than a color
		// saved from the box.
		yesCheck.setBackground(textFieldColor);
	}

	public void markChoice2()
	{
		noCheck.setBackground(_markColor);
	}

	public void unmarkChoice2()
	{
		noCheck.setBackground(textFieldColor);
	}
}
