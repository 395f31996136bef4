/*
 * Builds a wizard panel that lists options as radio buttons, each with an optional wrapped
 * description, followed by a drop-down of character sets. setChoices rebuilds the radio area from
 * a flat name/description array and re-adds the drop-down, so it must run before setCharChoices
 * fills the drop-down. The drop-down is enabled only while the last option is selected, a rule
 * that both setSelection(int) and itemStateChanged apply. Radio item events are forwarded to at
 * most one listener, registered with addItemListener. The no-argument constructor loads default
 * choices, and main shows that panel in a frame.
 */
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifm.OiifmInfo;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiCharSet extends OiifpWizPanel implements ItemListener
{
	private static final String DEFAULT_TITLE  = "Title";
	private static final String DEFAULT_PROMPT = "Prompt";
	/**
	 * Flat pairs of radio label and description: even indexes hold names and odd ones
	 * descriptions, so these six strings make three options, the last with an empty description.
	 */
	private static final String[] DEFAULT_RCHOICES =
	{	"US7ASCII", "Its the default character set for your database",
		"with UTF8", "to have multiple language groups",
		"With other characterset",""
	};
	private static final String[] DEFAULT_CCHOICES = {
		"WEIOMSWIN","WEIOP",
	};
	private static final String DEFAULT_LABEL = "Label";
	private OiifmInfo[] m_choices;

	private GridBagLayout gridbag;
	private GridBagConstraints c;

	private static final int INSETS = 2;

	private MultiLineLabel prompt0;
	private LWCheckbox[] m_radio;
	private LWCheckboxGroup m_radioButtonGroup;
	private LWChoice myChoice;
	/**
	 * Inner container holding the radios, descriptions and drop-down; it is public, so outside
	 * code can reach it directly.
	 */
	public LWContainer m_selectPanel;
	/**
	 * Holds a single forwarded listener; addItemListener replaces any earlier one.
	 */
	private ItemListener m_itemListener;

	// Constructor with the default texts and choices.
	public OiCharSet()
	{
		// Defaults are applied in order: the radio choices first, which create the drop-down, then
		// the drop-down's entries.
		this(DEFAULT_PROMPT);

		setTitleLabel(DEFAULT_TITLE);
		setChoices(DEFAULT_RCHOICES);
		setCharChoices(DEFAULT_CCHOICES);
		validate();
	}


	public OiCharSet(String prompt)
	{
		// Call the superclass constructor with the title.
		super(DEFAULT_TITLE);

		prompt0 = new MultiLineLabel(WordWrapper.getTextWrapper(), prompt);
		GridBagLayout gridbag0 = new GridBagLayout();
		mainPanel.setLayout(gridbag0);
		GridBagConstraints c0 = new GridBagConstraints();
		c0.fill = GridBagConstraints.BOTH;

		mainPanel.setLayout(gridbag0);
		c0.gridx = 0;
		c0.weightx = 1.0;
		// The prompt gets a weighty of 0.6 against 0.2 for the select panel below it, so the
		// prompt takes three quarters of any extra height.
		c0.weighty = 0.6;
		c0.anchor = GridBagConstraints.NORTHWEST;
		c0.gridwidth = GridBagConstraints.REMAINDER;
		gridbag0.setConstraints(prompt0, c0);
		mainPanel.add(prompt0);

		// Use a grid bag layout manager for the radio buttons and component placement.
		gridbag = new GridBagLayout();
		c = new GridBagConstraints();
		m_selectPanel = new LWContainer();
		c.fill = -1;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.insets = new Insets(0, 0, 0, 0);
		m_selectPanel.setLayout(gridbag);
		m_selectPanel.setSize(100, 100);
	
		c0.gridwidth = GridBagConstraints.REMAINDER;
		c0.insets = new Insets(0, 0, 10, 0);
		c0.fill = GridBagConstraints.BOTH;
		c0.gridy = GridBagConstraints.RELATIVE;
		c0.weightx = 0.1;
		c0.weighty = 0.2;
		gridbag0.setConstraints (m_selectPanel, c0);
		mainPanel.add(m_selectPanel);

		m_itemListener = null;

		validate();
	}

	// Initialize all the radio buttons.
	//
	private void addRadioButtons()
	{
		WordWrapper.getTextWrapper();
		// Radio labels use 14-point type and descriptions 11-point type, in the font named by the
		// resource key S_DEFAULT_FONT.
		Font LabelFont = new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"), Font.PLAIN, 14);
		Font DescFont = new Font (OiixResourceBundle.getString("S_DEFAULT_FONT"), Font.PLAIN, 11);
	
		// put vertical space between each set of radio buttons
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.BOTH;
		c.insets.top = INSETS;
		c.insets.left = 0;
		c.insets.bottom = INSETS;
		// The shared constraints still hold gridwidth REMAINDER from the constructor, so each
		// radio button and each description gets its own row.
		int nb = m_choices.length;
		m_radioButtonGroup = new LWCheckboxGroup();
		m_radio = new LWCheckbox[nb];
		for (int i = 0; i < nb; i++)
		{
			String name = m_choices[i].getDisplayName();
			// A null description becomes empty, and trimming makes a blank one count as empty too,
			// so no description row is added for it.
			String desc = m_choices[i].desc == null ? "" : m_choices[i].desc.trim();
	        
			m_radio[i] = new LWCheckbox(name, m_radioButtonGroup, false);
			m_radio[i].setFont (LabelFont);
			LWLabel nameLabel = new LWLabel (desc);
			nameLabel.setLabelFor (m_radio[i]);
			c.insets.top = INSETS;
			c.insets.left = 0;
			c.insets.bottom = INSETS;
			// weighty is reset for each radio because the previous description may have left it at
			// 1 or 0.4.
			c.weighty = 0;
			gridbag.setConstraints(m_radio[i], c);
			m_radio[i].addItemListener(this);
			m_selectPanel.add(m_radio[i]);

			// Only add a description label if a description was specified.
			if (desc.length() > 0)
			{
				c.weightx = 0.1;
				c.insets.top = 0;
				// Descriptions are indented 16 pixels (INSETS * 8) under their radio button.
				c.insets.left = INSETS * 8;
				c.insets.bottom = INSETS * 2;
				// The first description gets a weighty of 1 and later ones 0.4, giving it the
				// largest share of spare height.
				if (i == 0)
				{
					c.weighty = 1;
				}
				else
				{
					c.weighty = 0.4;
				}
				c.gridwidth = GridBagConstraints.REMAINDER;
				MultiLineLabel multiLineLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), desc);
				multiLineLabel.setPreferredAspectRatio(0.0f);
				multiLineLabel.setFont (DescFont);
				gridbag.setConstraints(multiLineLabel, c);
				m_selectPanel.add(multiLineLabel);
			}
		}

		// Drop down list for the character sets.

		c.fill = GridBagConstraints.NONE;
		c.insets.top = INSETS * 4;
		c.insets.left = INSETS * 4;
		c.insets.bottom = 0;
		c.weightx = 0;
		c.weighty = 0.4;
		// The drop-down object is kept across rebuilds: removeChoices takes it off the panel, and
		// the same object is added back here with its items.
		if (myChoice == null)
			myChoice = new LWChoice();

		gridbag.setConstraints(myChoice, c);
		m_selectPanel.add(myChoice);

		// Make sure we have the default selection.
 
		setSelection(0);
	}
    
	// Remove all the radio buttons and the items associated
	// with them.
	//
	private void removeChoices()
	{
	// Removes every child, including the drop-down, and clears m_choices so setCompInfo can build
	// a new array.
	if (m_selectPanel != null)
	{
		Component[] comps = m_selectPanel.getComponents();

		for (int i = 0; i < comps.length; i++)
		{
			m_selectPanel.remove(comps[i]);
		}

		m_choices = null;
		}
	}
   
	public void setPrompt(String prompt)
	{
		if (prompt != null)
			prompt0.setText(prompt);
	}
   
	public void setChoices(String[] choices)
	{
		removeChoices();

		// Make sure that we have some choices before
		// adding the buttons.
		//
		if (choices != null)
		{
			setCompInfo(choices);
			addRadioButtons();
		}
	}

	public void setCompInfo(String[] choices)
	{
		// Integer division drops an odd trailing element; for example, seven strings yield three
		// options.
		int nb = choices.length/2;

		m_choices = new OiifmInfo[nb];

		for (int i = 0; i < nb; i++)
		{
			m_choices[i] = new OiifmInfo();
			m_choices[i].name = choices[i*2];
			m_choices[i].desc = choices[i*2 + 1];
		}
	}

	public void setCharChoices(String[] choices)
	{
		// invalidate the component and remove all of the items, then
		// add the new ones
		invalidate();

		// myChoice must already exist, so setChoices must have run first with a non-null array.
		myChoice.removeAll();

		for (int i = 0; i < choices.length; i++)
		{
			myChoice.insert(choices[i], i);
		}

		// select the first item of the choice list
		myChoice.select(myChoice.getItem(0));

		// validate the component to get it redrawn
		validate();
	}

	public String getSelection()
	{
		if (m_radio != null)
		{
			// Returns the label of the checked radio button in the group.
			return m_radioButtonGroup.getSelectedCheckbox().getLabel();
		}
		else
			return null;
	}
    
	/**
	 * Falls back to index 0 when no radio label equals the given string.
	 */
	public void setSelection(String selection)
	{
		int item = 0;
		if (m_radio != null)
		{
			for (int i = 0; i < m_radio.length; i++)
			{
				if (m_radio[i].getLabel().equals(selection))
				{
					item = i;
					break;
				}
			}
		}
		setSelection(item);
	}

	public void setSelection(int i)
	{
		if ((m_radio != null) && (m_radio.length > i))
		{
			m_radioButtonGroup.setSelectedCheckbox(m_radio[i]);
		}
		// Only the last option enables the drop-down; with three options, index 2 enables it and
		// index 0 or 1 disables it.
		if (i == (m_radio.length-1))
			myChoice.setEnabled(true);
		else
			myChoice.setEnabled(false);
	}

	public void setCharSelection(String s)
	{
		if (s != null)
			myChoice.select(s);
	}

	public String getCharSelection()
	{
		return myChoice.getSelectedItem();
	}

	public synchronized void addItemListener(ItemListener l)
	{
		m_itemListener = l;
	}

	public void itemStateChanged(ItemEvent e)
	{
		boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
		if (selected)
		{
			// Compares the selected item's text, ignoring case, with the last option's name, the
			// same rule that setSelection(int) applies. The event is forwarded either way,
			// deselections included.
			if (e.getItem().toString().equalsIgnoreCase(m_choices[m_choices.length -1].name))
				myChoice.setEnabled(true);
			else
				myChoice.setEnabled(false);
		}
		if (m_itemListener != null)
			m_itemListener.itemStateChanged(e);
	}

	public static void main (String[] args)
	{
		Frame frame = new Frame();
		frame.add (new OiCharSet());
		// resize and show are the older Frame methods that match setSize and setVisible.
		frame.resize(600,400);
		frame.show();
	}
}
