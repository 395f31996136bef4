/*
 * Wizard panel with a prompt and a checkbox that gates a directory entry: a description label, a
 * text label, a path field and a Browse button. The constructor lays these out in dlgPanel and
 * starts them disabled. itemStateChanged then enables or disables all four together as the box is
 * ticked, and actionPerformed fills the field from a directory dialog. getDirectory returns the
 * field's text only while the box is ticked. The text setters wrap each change in invalidate and
 * validate so the layout is redone.
 */
import java.awt.BorderLayout;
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
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifm.OiifmDirectoryDlg;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

public class OiEntDialog extends OiifpWizPanel implements ActionListener, ItemListener
{
	private static final String DEFAULT_TITLE= "Title";
	private static final String DEFAULT_PROMPT = "Prompt";
	private static final String DEFAULT_LABEL = "Entrust dfdssd dsdf Label";
	private MultiLineLabel myPrompt;
	private LWCheckbox myCheckbox;
    private String dlgLabel;
    private String defcbLabel;
	private LWTextField myTextPath;
	private MultiLineLabel myLabel;
	private LWLabel myTextLabel;
	private LWButton browseButton;
	/**
	 * Starts as this panel and is replaced by the enclosing Frame the first time Browse is
	 * clicked.
	 */
	private Container frame;

	public OiEntDialog()
	{
		this("");
		setTitleLabel(DEFAULT_TITLE);
		setPrompt(DEFAULT_PROMPT);
	}

	public  OiEntDialog(String prompt)
	{
		super(DEFAULT_TITLE);
	
		myPrompt = new MultiLineLabel(WordWrapper.getTextWrapper(),prompt);
		myPrompt.setPreferredAspectRatio(0.0f);
		mainPanel.add(myPrompt, BorderLayout.NORTH);	
	
		
		
		GridBagLayout gb = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		
		dlgPanel.setLayout(gb);
		defcbLabel = "Default Text Should Not Appear";
		myCheckbox = new LWCheckbox(defcbLabel,false);
		gbc.gridx = 0;
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.WEST;	
		gbc.insets = new Insets(10,0,10,0);
			
		gb.setConstraints(myCheckbox,gbc);
		myCheckbox.addItemListener(this);
		dlgPanel.add(myCheckbox);

	dlgLabel = "Default Text Should Not Appear";
	myLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),dlgLabel);
	myTextLabel= new LWLabel(DEFAULT_LABEL);
	myTextPath = new LWTextField(); 
	browseButton  = new LWButton("Browse");
	
	// The description label spans its whole row. The row after it puts the text label, path field
	// and Browse button in columns 0, 1 and 2.
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.insets = new Insets(10,0,10,0);  
	gbc.weightx = 1.0;
	gbc.weighty = 0.1;
	gb.setConstraints(myLabel,gbc);
	dlgPanel.add(myLabel);
	
	gbc.weighty = 1.0;	
	gbc.weightx = 0.1;
	gbc.gridx = 0;
	gbc.gridwidth=1;
	gb.setConstraints(myTextLabel,gbc);
	dlgPanel.add(myTextLabel);

    gbc.gridwidth = GridBagConstraints.RELATIVE;
	gbc.gridx = 1;
	// The path field gets weightx 1.0 against 0.1 on its neighbours, so it takes most of the extra
	// width in that row.
	gbc.weightx = 1.0;
	
	gb.setConstraints(myTextPath,gbc);
	dlgPanel.add(myTextPath);

	gbc.weightx = 0.1;
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.gridx = 2;
	gb.setConstraints(browseButton,gbc);
	dlgPanel.add(browseButton);
		
	frame = this;

	browseButton.addActionListener(this);
	

	// The checkbox is created unchecked, so this block always runs here. The directory controls
	// stay disabled until itemStateChanged sees a SELECTED event.
	if(!myCheckbox.getState())
	{
		myTextPath.setEnabled(false);
		myLabel.setEnabled(false);
		myTextLabel.setEnabled(false);
		browseButton.setEnabled(false);
	}
		
   }

	public void setPrompt(String prompt)
	{
	   if(prompt!=null)
	   	myPrompt.setText(prompt);
	}

	public void setCheckBoxLabel(String checkboxLabel)
	{
		if(checkboxLabel != null)
		{
			// Redoing the layout around the label change lets the container resize for the new
			// text length.
			invalidate();
		   myCheckbox.setLabel(checkboxLabel);
		   validate();
		}
	}
	
	public void setDirectory(String path)
	{
		if(path!=null)
		{
	    	invalidate();
			myTextPath.setText(path);
			validate();
		}
	}
	

	public void setDirPrompt(String prompt)
	{
		if(prompt!=null)
		{
	    	invalidate();
			myLabel.setText(prompt);
			validate();
		}	
	}
	
	public void setTextLabel(String prompt)
	{
		if(prompt!=null)
		{
	    	invalidate();
			myTextLabel.setText(prompt);
			validate();
		}		
	}
	

	public String getDirectory()
	{
		// An unticked box returns an empty string whatever the path field holds.
		if(!myCheckbox.getState())
		{	
			return (new String(""));
		}
	   	String path = myTextPath.getText();
	   
	   	// A null text from the field is also mapped to an empty string, so callers never receive
	   	// null here.
	   	if(path== null)
	    	return (new String(""));
	     else
	    	return path;	
	}


	public void actionPerformed(ActionEvent ev)
	{
		// The directory dialog needs a Frame owner, so the parent chain is walked up from the
		// panel. The Frame found stays in frame, so later clicks skip the walk.
		while (!(frame instanceof Frame))
			frame= frame.getParent();

		DirectoryDialog dlg = new OiifmDirectoryDlg((Frame) frame,"Directory Dialog");
		// The dialog opens at the JVM working directory; a null result leaves the path field
		// unchanged.
		File retDir = dlg.runDialog(new File(System.getProperty("user.dir")));
		if (retDir != null)
		{
			setDirectory(retDir.getPath());
		}
	}

	public void itemStateChanged(ItemEvent e)
	{
	      // Any state other than SELECTED disables the four controls, so they always match the
	      // checkbox.
	      if(e.getStateChange() == ItemEvent.SELECTED)
	      {
	 		 myLabel.setEnabled(true);
	 		 myTextPath.setEnabled(true);
			 myTextLabel.setEnabled(true);
			 browseButton.setEnabled(true);
	      }
	      else
	      {
	   		 myLabel.setEnabled(false);
	   		 myTextPath.setEnabled(false);
			 myTextLabel.setEnabled(false);
			 browseButton.setEnabled(false);
	      }
	}
	
}
