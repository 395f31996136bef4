import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifm.OiifmCursorUtil;
import oracle.sysman.oii.oiif.oiifm.OiifmDummyPanel;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Wizard panel which lets the user select several products from a list of checkboxes.
 **/
public class OiMultiSelPanel extends OiifpWizPanel implements ItemListener, ActionListener
{

    private static final int INSETS = 5;
    private static final int NUM_VISIBLE = 10;
    /**
     * With more choices than this, no checkboxes are shown, though getChoices still returns them.
     */
    private static final int MAX_RADIO_ITEMS = 10; // maximum number of choices shown
    private LWContainer m_selectPanel;

    private  MultiLineLabel m_textLabel;
    private LWCheckbox[] m_radio;
    private String[] m_choices;

    private ItemListener m_itemListener;
    private ActionListener m_actnListener;
    private PushButton m_infoButton;
    private GridBagConstraints c;
    private GridBagLayout gridbag;

    private static final int SOUTH_GAP = 50;

	private static final String DEFAULT_TITLE= "Title";
	private static final String DEFAULT_PROMPT = "Prompt";
	private static final String OPS = "Oracle 9i Real Application Clusters";
	private static final String RDBMS = "Oracle 9i Database";
	private static final String[] DEF_CONFIG = {OPS, RDBMS};

    public OiMultiSelPanel()
	{
		this(DEFAULT_PROMPT);
		setTitleLabel(DEFAULT_TITLE);
		setPrompt(DEFAULT_PROMPT);
		setChoices(DEF_CONFIG);		
		validate();
	}


    /**
     * OiMultiSelPanel Constructor.
     *
     * @param prompt 	   - prompt string
     */
    public OiMultiSelPanel(String prompt)
    {
        super(DEFAULT_TITLE);		
		m_textLabel = new MultiLineLabel( WordWrapper.getTextWrapper(),prompt ); //set the prompt
        m_textLabel.setPreferredAspectRatio( 0.0f ); //increase wrapping
        // Prompt on top, checkboxes in the center, and a fixed-size dummy panel below them as a
        // gap.
        mainPanel.add( m_textLabel, BorderLayout.NORTH );
		gridbag = new GridBagLayout();
	    c= new GridBagConstraints();
		c.insets= new Insets(5,15,5,5);
		c.fill=GridBagConstraints.HORIZONTAL;        // fill horizontally
		c.anchor = GridBagConstraints.NORTHWEST;
		c.weightx = 1.0;
		c.gridwidth=GridBagConstraints.REMAINDER;     //end row
		m_selectPanel = new LWContainer();
		m_selectPanel.setLayout(gridbag);
		m_selectPanel.setSize(20,20);	//initial size
		mainPanel.add(m_selectPanel, BorderLayout.CENTER);
        OiifmDummyPanel panel = new OiifmDummyPanel(SOUTH_GAP,SOUTH_GAP);
        mainPanel.add(panel,BorderLayout.SOUTH);
		m_itemListener=null;
		m_actnListener=null;
		validate();
    }

    /**
     * Sets the choices based on a list of strings
     * @param choices the radio choices
     **/
    public void setChoices( String[] choices )
    {
        removeChoices();
        m_choices = choices;
        if (m_choices != null)
        {
            // More than MAX_RADIO_ITEMS choices leaves the select panel empty after removeChoices.
            if (m_choices.length <= MAX_RADIO_ITEMS)
            {
                addRadioButtons();
            }
        }
    }

    private void addRadioButtons()
    {
        WordWrapper.getTextWrapper();
		
		Font checkboxFont = new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"),Font.PLAIN, 11);
		Font f3 = new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"),Font.PLAIN, 14);
        int numberOfRadioButtons = m_choices.length;
        
		c.anchor=GridBagConstraints.NORTHWEST;
		c.fill=GridBagConstraints.BOTH;
	
		m_radio = new LWCheckbox[numberOfRadioButtons];
        for ( int i = 0; i < numberOfRadioButtons; i++ )
        {
            String s = m_choices[i];
            // Every label gets a two-space prefix. itemStateChanged compares against "  " + name,
            // and the getters trim it off, so all three must agree.
            m_radio[i] = new LWCheckbox("  " + s,false);
			m_radio[i].setFont(checkboxFont);

            // GridBagLayout keeps its own copy of the constraints, so the changes to c further
            // down affect only later checkboxes.
            gridbag.setConstraints(m_radio[i],c);
            m_radio[i].addItemListener( this );
		    if(m_selectPanel==null)
		    	System.out.println("PANEL NULL");
			else
		    	System.out.println("PANEL NOT NULL");
			m_selectPanel.add(m_radio[i]);
			// These changes to the shared constraints also carry over into any later setChoices
			// call.
			c.weighty=0.0;
			c.insets.top=5;
			c.insets.bottom=5;
        }
    }
    /**
     * Remove the radio button choices
     **/
    private void removeChoices()
    {
        Component com[] = m_selectPanel.getComponents();
        for ( int i = 0; i < com.length; i++)
        {
            m_selectPanel.remove(com[i]);
        }
        m_choices = null;
    }

    /**
     * @return choices as a set of strings
     **/
    public String[] getChoices()
    {
        return m_choices;
    }

    /**
     * Gets the selected items
     **/
    public String[] getSelections()
    {
	    // When nothing is checked, or no checkboxes exist, the result is {"None"}, never an empty
	    // array.
	    String sRet[] = {"None"};
        if ( m_radio != null )
        {
            int count = 0;
            for ( int j = 0; j < m_radio.length; j++ )
                if (m_radio[j].getState()) count++;
            if (count == 0)
				return sRet;
            sRet = new String[count];
            int index = 0;
            for ( int k = 0; k < m_radio.length; k++ )
                if (m_radio[k].getState())
                    sRet[index++] = m_radio[k].getLabel().trim();
        }
        return sRet;
    }

    /**
     * Method to set the selection(s).
     * If the choice cannot be found, no selection is 
	 * made.
     * @param choices the labels of the selection choices
     **/
    public void setSelections( String[] choices )
    {
        // Only checks matching boxes and never clears existing checks. Names that match nothing
        // are ignored.
        if ( m_radio != null && choices != null)
        {
            for ( int i=0; i< choices.length; i++)
            {
				for( int j=0; j<m_radio.length; j++)
				{
	                if ( choices[i].equals( m_radio[j].getLabel().trim() ) )
	                    m_radio[j].setState(true);
				}
            }
        }
    }




    /**
     * Method to retrieve the message label of this panel
     **/
    public String getPrompt()
    {
        return m_textLabel.getText();
    }
    /**
     * Method to set message label
     * @param prompt the prompt given to the user
     **/
    public void setPrompt(String prompt)
    {
		m_textLabel.setText(prompt);
        this.invalidate();
		this.validate();
    }

    /**
     * addItemListener method
     * @param item the item listener
     **/
    public synchronized void addItemListener(ItemListener item)
    {
        m_itemListener = item;
    }

    /**
     * addActionListener method
     * @param action the action listener
     **/
    public synchronized void addActionListener(ActionListener action)
    {
        m_actnListener = action;
    }

    /**
     * Selecting the Real Application Clusters choice also selects the database
     * choice and disables it; deselecting it enables the database choice again.
     * @param e ItemEvent to check the selections.
     **/
    public void itemStateChanged(ItemEvent e)
    {
        if(e.getStateChange() == ItemEvent.SELECTED){
			// Checking the Real Application Clusters box forces the database box on and locks it.
			// Unchecking only unlocks it and leaves it checked.
			if(((LWCheckbox) e.getSource()).getLabel().equals("  " + OPS))
			{
				for(int i=0;i<m_radio.length;i++){
					if(m_radio[i].getLabel().equals("  " + RDBMS))
					{
                                                
						m_radio[i].setState(true);
						m_radio[i].setEnabled(false);
					}
				}
			}
		}
		else 
		{
			if(((LWCheckbox) e.getSource()).getLabel().equals("  " + OPS))
			{
				for(int i=0;i<m_radio.length;i++){
					if(m_radio[i].getLabel().equals("  " + RDBMS))
					{
						m_radio[i].setEnabled(true);
					}
				}
			}
		}
        // Forwarded after the dependent checkbox has been updated.
        if (m_itemListener != null)
            m_itemListener.itemStateChanged(e);
    }

    /**
     * actionPerformed: forwards the event to the registered action listener
     * and gives the focus to the info button if it was the source.
     * @param ev ActionEvent fired when button is clicked
     **/
    public void actionPerformed( ActionEvent ev )
    {
        // The registered listener runs before the cursor reset and the focus handling.
        if (m_actnListener != null)
        {
            m_actnListener.actionPerformed(ev);
        }
        Object src = ev.getSource();

        // The wait cursor is set and immediately restored to the default.
        OiifmCursorUtil.setCursor( Cursor.WAIT_CURSOR , this );
        OiifmCursorUtil.setCursor( Cursor.DEFAULT_CURSOR , this ); 
        if ( src == m_infoButton )
        {
            m_infoButton.requestFocus();
        }
    }

    /**
     * Testing main method.  Creates a small frame with this wizard
     * and the default choices.
     * @param args the arguments (unused)
     **/
    public static void main(String[] args)
    {
		Frame f = new Frame();
		OiMultiSelPanel oiMultiSelPanel = new OiMultiSelPanel();
		f.add(oiMultiSelPanel);
		f.setSize(600,400);
		f.show();
    }

}
