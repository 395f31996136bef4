/*
 * Wizard panel that asks the user to pick one option from a radio group and, when the last option
 * is picked, a character set from a drop-down list below the radios. The prompt sits north of
 * mainPanel, and the radios and list sit in m_selectPanel, laid out by one shared
 * GridBagConstraints that addRadioButtons moves down row by row. setChoices rebuilds the radios
 * and creates the list, so it must run with a non-null array before any list method. Radio clicks
 * reach itemStateChanged, which enables the list only for the last option and then passes the
 * event to the one registered listener.
 */
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

public class OiCharacterSet extends OiifpWizPanel implements ItemListener 
{
	private static final String DEFAULT_TITLE = "Title";
	private static final String DEFAULT_PROMPT = "Prompt";
	private static final String DEFAULT_RCHOICES[] = { "Do you wish US7ASCII hff sdfksdfsd fsdkfsdf dsfklsdfnsd fsdkfsdf sdfksdf sdfksdf sdfksdfsd fsdfjhsdf sdfksdhfjsda fsdkfhsdkjf", "with UTF8", "With other characterset" };
	private static final String DEFAULT_CCHOICES[] = { "WEIOMSWIN", "WEIOP" };
	
	private String m_choices[];
	/**
	 * Number of radio choices; the last index, n_size - 1, is the option that unlocks the
	 * character set list.
	 */
	private int n_size;
	private GridBagLayout gridbag;
	/**
	 * One constraints object is shared by every component in m_selectPanel. Fill, anchor and
	 * insets are set once in the constructor, and addRadioButtons resets position and weights on
	 * each run.
	 */
	private GridBagConstraints c;
	private MultiLineLabel prompt0;
	private LWCheckbox[] m_radio;
    private LWCheckboxGroup m_radioButtonGroup;
    /**
     * Created by addRadioButtons and kept across rebuilds, so its items survive a later
     * setChoices.
     */
    private LWChoice myChoice;
	private final static String DEFAULT_LABEL    = "Label";
    public  LWContainer m_selectPanel;
    private ItemListener m_itemListener;
	
    public OiCharacterSet()
	{
		// The one-argument constructor builds the empty layout. The defaults then follow in this
		// order because setCharChoices needs the list that setChoices creates.
		this("Prompt");
		setTitleLabel(DEFAULT_TITLE);
		setChoices(DEFAULT_RCHOICES);
		setCharChoices(DEFAULT_CCHOICES);
		validate();
	}
    
	public OiCharacterSet(String prompt)
	{
		super(DEFAULT_TITLE);
	
		prompt0 = new MultiLineLabel(WordWrapper.getTextWrapper(),prompt);
		mainPanel.add(prompt0,BorderLayout.NORTH);
		
		gridbag = new GridBagLayout();
		c= new GridBagConstraints();
		m_selectPanel = new LWContainer();
		
		c.fill = -1;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.insets= new Insets(0,0,0,0);
		
		m_selectPanel.setLayout(gridbag);
		m_selectPanel.setSize(50,50); 
		mainPanel.add(m_selectPanel,BorderLayout.CENTER);
			
		m_itemListener=null;
		validate();
	}
	private void addRadioButtons()
	{
		
		m_radioButtonGroup= new LWCheckboxGroup();
		c.weightx = 1.0;
		c.weighty = 0.1;
		c.gridx =0;
		c.gridy=1;
		
		c.gridwidth = GridBagConstraints.REMAINDER; //end row
		
		m_radio = new LWCheckbox[n_size];
		for(int i = 0; i < n_size; i++)
		{
			String s = m_choices[i];
			m_radio[i] = new LWCheckbox(s,m_radioButtonGroup,false);
			gridbag.setConstraints(m_radio[i],c);
			m_radio[i].addItemListener(this);
			m_selectPanel.add(m_radio[i]);
			// Radio i takes row i+1, and gridy is moved ahead for the next one. With three choices
			// the radios fill rows 1 to 3, the loop leaves gridy at 4, and the list goes on row 5.
			c.gridy = i+2;
		}
		
		// The existing list is reused because removeChoices only detaches it from the panel.
		if (myChoice == null)
			myChoice = new LWChoice();
		c.gridy = c.gridy + 1;
		gridbag.setConstraints(myChoice,c);
		m_selectPanel.add(myChoice);
		
		// Selecting the first radio also sets the list's enabled state through setSelection(int).
		setSelection(0);
	}

	private void removeChoices()
	{
		if(m_selectPanel != null)
		{
			// This removes every child, including the character set list, which addRadioButtons
			// adds back.
			Component com[] = m_selectPanel.getComponents();
			for(int i = 0; i < com.length; i++)
			{
				m_selectPanel.remove(com[i]);
			}
			m_choices = null;
		}
	}


	/**
	 * This method sets the prompt that is given to the user at the
	 * beginning of the panel. If the text is long it is wrapped.
	**/
	public void setPrompt(String prompt){
		if (prompt !=null)
		  prompt0.setText(prompt);
	}
	
	/**
	 * This method sets the choices that are given to the user in the form
	 * of radio buttons from which the user can choose one option. Selecting
	 * the last choice enables the character set list.
	**/

	
	public void setChoices(String[] choices)
	{
		// The count is taken before removeChoices clears m_choices; a null array leaves no radios
		// and an n_size of 0.
		n_size = (choices == null) ? 0 : choices.length;
		removeChoices();
		m_choices = choices;
		if(m_choices != null)
		{
			
			addRadioButtons();
		}
	}


	public void setCharChoices(String choices[])
	{
		invalidate();
		// Replaces all list items and then selects the first, so choices needs at least one entry
		// for getItem(0).
		myChoice.removeAll();
		for(int i = 0; i< choices.length; i++)
		myChoice.insert(choices[i],i);
		
		myChoice.select(myChoice.getItem(0));
		validate();
		
	}

	/*
		Method to get which button is selected by the user.
	**/
	public String getSelection()
	{
		if(m_radio!= null)
		{
			return m_radioButtonGroup.getSelectedCheckbox().getLabel();
		}
		else
		{
			return null;
		}
	}

	/**
	 * Method to set any of the buttons as the selected one.
	**/
	public void setSelection(String choice)
	{
		// Falls back to the first radio when no label equals choice exactly or when no radios
		// exist.
		int buttonToBeSet = 0;
		if (m_radio != null) 
		{
	        for (int i=0; i< m_radio.length; i++) 
		    {
				if (m_radio[i].getLabel().equals(choice)) 
				{
					buttonToBeSet = i;
					break;
				}
			}
		}
		setSelection(buttonToBeSet);
	}

	public void setSelection(int choice)
	{
		
		if (m_radio != null && m_radio.length > choice) 
		{
			m_radioButtonGroup.setSelectedCheckbox(m_radio[choice]);
			 
		}
		// The list is enabled only for the last index, e.g. index 2 of three choices; any other
		// index disables it.
		if(choice == (n_size -1))
				myChoice.setEnabled(true);
		else
				myChoice.setEnabled(false);
	}

	public void setCharSelection(String choice)
	{
		if(choice != null)
		myChoice.select(choice);
	}
	
	public String getCharSelection() {

		
		
		return myChoice.getSelectedItem();
		
	}
	

	public synchronized void addItemListener(ItemListener item)
	{
		  // Only one listener is kept, so a second call replaces the first.
		  m_itemListener = item;
	}
	/* itemStateChanged: Method which is called when an itemState is changed.
                     This is an event.
	**/
	public void itemStateChanged(ItemEvent e)
	{
	     if(e.getStateChange() == ItemEvent.SELECTED)
	     {
			// Compares the clicked label, ignoring case, with the last choice, keeping the same
			// enable rule as setSelection(int).
			if(e.getItem().toString().equalsIgnoreCase(m_choices[(n_size -1)]))
				myChoice.setEnabled(true);
			else
				myChoice.setEnabled(false);
	     }
	     if (m_itemListener != null)
	        m_itemListener.itemStateChanged(e);
	}

	public static void main(String[] args)
	{
		Frame f = new Frame();
		OiCharacterSet oiCharacterSet = new OiCharacterSet();
		f.add(oiCharacterSet);
		f.resize(600,400);
		f.show();
	}
}
