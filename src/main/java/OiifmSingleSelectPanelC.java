import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifd.OiifdInfoDlg;
import oracle.sysman.oii.oiif.oiifm.OiifmCursorUtil;
import oracle.sysman.oii.oiif.oiifm.OiifmInfo;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Shows OiifmInfo choices as radio buttons, or as a scrolling list with an information button when
 * there are many. Item and action events are forwarded to at most one listener each.
 */
public class OiifmSingleSelectPanelC extends LWContainer implements ItemListener, ActionListener

{
	// GLOBAL ====================================================================

	private static final int    INSETS = 2;
	private static final int    NUM_VISIBLE = 10;
	/**
	 * Choice count at which list display replaces radio buttons. For example, 9 choices give radio
	 * buttons and 10 give a list.
	 */
	private static final int    MAX_RADIO_ITEMS = 10;

	private LWContainer         m_selectPanel;
	private MultiLineLabel         m_textLabel; 
	private LWList              m_list;
	private LWCheckbox[]           m_radio;
	private LWCheckboxGroup        m_radioButtonGroup;
	private GridBagLayout       gridbag;
	/**
	 * Shared constraints, changed in place by each add step. Values left behind, such as weightx
	 * and insets, carry into later components.
	 */
	private GridBagConstraints  c;
	private boolean             m_isList;
	private OiifmInfo[]            m_choices; 
 
        private ItemListener        m_itemListener;
	private ActionListener	    m_actnListener;
	private LWButton		m_infoButton;	
	private String              m_sHelpID;
	private String              m_sInfoTitleID;

	// OiifmSingleSelectPanelC ========================================================


	/**
	 * Builds a list which allows single selections.
	 *
	 */
	public OiifmSingleSelectPanelC( String prompt ) 
	{
		// Get a GridBagLayout & its associated constraints 
		// object for layout control.

		this.setLayout(new BorderLayout());

   	        m_textLabel = new MultiLineLabel( WordWrapper.getTextWrapper(), prompt );
		m_textLabel.setPreferredAspectRatio(0.0f);
            	m_textLabel.setFont( new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"),Font.BOLD, 14 ) );

		this.add( m_textLabel, BorderLayout.NORTH );

		this.gridbag          = new GridBagLayout();

		c = new GridBagConstraints();
		c.insets = new Insets(INSETS, INSETS, INSETS, 0);
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.anchor = GridBagConstraints.NORTHWEST;
		// REMAINDER puts each added component on its own row.
		c.gridwidth = GridBagConstraints.REMAINDER;

		m_selectPanel = new LWContainer();
		m_selectPanel.setLayout( this.gridbag );
		this.add( m_selectPanel, BorderLayout.CENTER );

		m_itemListener = null;
		m_actnListener = null;

		this.validate();

	} // end OiifmSingleSelectPanelC


	/**
	 * Builds a list which allows single selections.
	 *
	 */
	public OiifmSingleSelectPanelC( String i_prompt, OiifmInfo[] choices ) 
	{
		this(i_prompt);
		setChoices( choices );

	} // end OiifmSingleSelectPanelC


	/**
	 * Builds a list which allows single selections.
	 *
	 */
	public OiifmSingleSelectPanelC( String i_prompt, OiifmInfo[] choices, int selectedIndex ) 
	{
		this( i_prompt, choices);
		// Runs after the choices are in place, so the index refers to them.
		setSelection(selectedIndex);
	
	} // end OiifmSingleSelectPanelC


	// public: 

	/**
	 * Sets the choices.
	 */
	public void setChoices( OiifmInfo[] choices ) 
	{
		// Clears the panel and m_choices first. A null array leaves the panel empty.
		removeChoices();
		this.m_choices = choices;

    		if( this.m_choices != null ) { 

    		 	if( this.m_choices.length >= MAX_RADIO_ITEMS ) { 
	
           		   	addList();

    		 	} else { 

           		   	addRadioButtons();
    			} // end else
		} // end if
	} // end setChoices


    /**
     * Sets the help object id.
     */
	public void setInfoHelpID( String i_sHelpID ) 
	{
		m_sHelpID = i_sHelpID;
	}

    /**
     * Sets the information dialog title resource.
     */
    public void setInfoTitleID( String i_sInfoTitleID )
	{
		m_sInfoTitleID = i_sInfoTitleID;    
	}
    
    /**
     * Forces choices to be displayed in list format.
     */
	public void forceListDisplay( ) 
	{
		if( !this.m_isList ) { 
        	// Kept aside because removeChoices sets m_choices to null. Choices must already be
        	// set.
        	OiifmInfo[] choices = this.m_choices;
        	removeChoices( );
        	this.m_choices = choices;
        	addList();
        } // end if
    } // end forceListDisplay( )


	/**
	 * Creates the set of radio buttons and labels and
	 * adds them to the panel.
	 */
	private void addRadioButtons() 
	{

		// Set aesthetics.
		TextWrapper textWrapper = WordWrapper.getTextWrapper();
                Font instructionFont = new Font( OiixResourceBundle.getString("S_DEFAULT_FONT"),Font.PLAIN, 11 );
                Font buttonFont = new Font( OiixResourceBundle.getString("S_DEFAULT_FONT"),Font.PLAIN, 14 );

		// Add the radio button choices and labels.
		int total           = this.m_choices.length;
		this.m_isList       = false;

		c.anchor  = GridBagConstraints.NORTHWEST;
		c.fill    = GridBagConstraints.BOTH;

		c.insets.top     = 0;
		c.insets.left    = 0;
		c.insets.bottom  = 2;

		m_radioButtonGroup = new LWCheckboxGroup();
		m_radio            = new LWCheckbox[ total ];

		for ( int i = 0; i < total; i++ ) {

			String name  = m_choices[ i ].getDisplayName();
			// A null description becomes "". Surrounding whitespace is trimmed.
			String label = ( m_choices[ i ].desc == null ) ? "" : m_choices[ i ].desc.trim();
	
			// Create and add the button.
			m_radio[ i ] = new LWCheckbox( name, m_radioButtonGroup, false);
			m_radio[ i ].setFont( buttonFont );

			LWLabel button_label = new LWLabel(label);
			button_label.setLabelFor(m_radio[ i ]);

			c.insets.top       = INSETS;
			c.insets.left      = 0;
			c.insets.bottom    = 0;
			c.weighty          = 0.0;

			gridbag.setConstraints( m_radio[ i ],  c );

			m_radio[i].addItemListener( this );
			m_selectPanel.add( m_radio[ i ] );

			// A description row is added only when there is text, or for the last choice. Its
			// weighty 1.0 then takes the leftover height and keeps the buttons at the top.
			if ( label.length() > 0 || i == total-1 ) {

				// Create & add the corresponding label.
				c.weightx          = 1.0; 
				c.insets.top       = 0;
				// Indents the description under its button.
				c.insets.left      = 16;
				c.insets.bottom    = 8;
				c.gridwidth        = GridBagConstraints.REMAINDER;

				MultiLineLabel descLabel = new MultiLineLabel(textWrapper, label );
				descLabel.setPreferredAspectRatio(0.0f);
				descLabel.setFont( instructionFont );

				if ( (i == total-1) ) {
					c.weighty = 1.0;
				} else {
					c.weighty = 0.0;   
				}

				gridbag.setConstraints( descLabel,  c );
				m_selectPanel.add( descLabel );

			} // end if

			// Resets insets for the next button row.
			c.insets.top      = INSETS;
			c.insets.left     = 0;
			c.insets.bottom   = 0;

		} // end for
	} // end addRadioButtons 


	/**
	 * Creates a LWList and adds it to the panel.
	 */
	private void addList() 
	{
		int total     = this.m_choices.length;
		this.m_isList = true;

		// The list takes all vertical space in the select panel.
		c.weighty   = 1.0;
		c.anchor    = GridBagConstraints.NORTHWEST;
		c.fill      = GridBagConstraints.BOTH;    

		m_list = new LWList( NUM_VISIBLE, false );
 		gridbag.setConstraints( m_list, c );
		m_list.addItemListener( this );
		m_list.addActionListener( this );
		m_selectPanel.add( m_list );

		// Items are added in array order, so a list index is also an index into m_choices.
		for ( int i = 0; i < total; i++ ) {
			m_list.add( m_choices[ i ].getDisplayName() );
		} // end for

  	 	m_infoButton = new LWButton( OiixResourceBundle.getString("S_INFORMATION_SHORTFORM") );
 	 	Font buttonFont = new Font( OiixResourceBundle.getString("S_DEFAULT_FONT"),Font.BOLD, 14 );
  	 	m_infoButton.setFont( buttonFont );

       		m_infoButton.setToolTipValue( OiixResourceBundle.getString("S_INFORMATION") ); 

   		m_infoButton.addActionListener( this ); 

 	 	LWContainer east = new LWContainer();
 	 	east.setLayout( new BorderLayout() );
 	 	east.add( m_infoButton, BorderLayout.SOUTH );

		// The information button exists only in list mode.
		this.add( east, BorderLayout.EAST );
	} // end addList 


	/**
	 * Removes the choices from the panel.
	 */ 
	private void removeChoices() 
	{
		// Remove the old choices.
		Component[] components = m_selectPanel.getComponents();
		for (int i = 0; i < components.length; i++) {
			m_selectPanel.remove(components[i]);
		} // end for

		this.m_choices = null;
	} // removeChoices


	/**
	 * Returns the choices.
	 */ 
	public OiifmInfo[] getChoices() 
	{
		return this.m_choices;
	} // end getChoices


	/**
	 * Selects the choice specified.
	 */ 
	public void setSelection( String item ) 
	{
		// When no item matches, index 0 stays, so the first choice is selected.
		int index = 0;
		if( m_isList ) { 
			// Check for the item in the list.
			String[] items = m_list.getItems();
			for( int i=0; i < items.length; i++ ) { 
				if( items[i].equals(item) ) {
					index = i;
					break;
				} // end if 
			} // end for
		} // end if
		else if ( m_radio != null ) {
			// Check for the item in radio buttons.
			for ( int i=0; i < m_radio.length; i++ ) {
				// Matches the button label, which is the choice's display name.
				if ( m_radio[i].getLabel().equals(item) ) {
					index = i;
					break;
				} // end if
			} // end for
		} // end else if
		setSelection(index);
	} // end setSelection


	/**
	 * Selects the choice specified.
	 */  
	public void setSelection( int index ) 
	{
		if( m_isList ) { 
			m_list.select( index );
		} else if ( m_radio != null && m_radio.length > index ) {
			m_radioButtonGroup.setSelectedCheckbox(m_radio[index]);
		} // end else if
	} // end setSelection


	/**
	 * Returns the choice that is selected.
	 */ 
	public String getSelection() 
	{
		if( m_isList ) { 
			return m_list.getSelectedItem();
		} // end if
		else if ( m_radio != null ) {
			LWCheckbox cb = m_radioButtonGroup.getSelectedCheckbox();
			// Returns the display name, or null when no button is selected.
			return ( cb == null ) ? null : cb.getLabel();
		} // end else if

		return null;
	} // end getSelection


	/**
	 * Returns the index of the choice that is selected.
	 */ 
	public int getSelectionIndex() 
	{
		if( m_isList ) { 
			return m_list.getSelectedIndex();
		} // end if
		else if ( m_radio != null ) {
			LWCheckbox cb = m_radioButtonGroup.getSelectedCheckbox();
			if ( cb != null ) {
				for ( int i=0; i < m_radio.length; i++ ) {
					if ( m_radio[i] == cb ) {
						return i;
					} // end if
				} // end for
			} // end if
		} // end else if

		// -1 when nothing is selected or no choices are shown.
		return -1;
	} // end getSelectionIndex


	/**
	 * Returns the prompt.
	 */ 
	public String getPrompt( ) 
	{
		return this.m_textLabel.getText();
	} // end getPrompt


	/**
	 * Sets the prompt.
	 */ 
	public void setPrompt( String prompt ) 
	{
       		this.m_textLabel.setText( prompt );

		invalidate();
		validate();
	} // end setPrompt
  
	/**
	 * Keeps a single listener. A later call replaces the earlier one, and null stops forwarding.
	 */
	public synchronized void addItemListener(ItemListener l) {
		this.m_itemListener = l;
	}

	/**
	 * Single listener as well. A new call replaces the previous one.
	 */
	public synchronized void addActionListener(ActionListener l) {
		this.m_actnListener = l;
	}

	public void itemStateChanged( ItemEvent e ) 
	{	
		if ( m_itemListener != null ) {
                        m_itemListener.itemStateChanged(e);
		}
	} // end itemStateChanged


	/**
	 * The registered listener is called first for every action, from the list or the information
	 * button.
	 */
	public void actionPerformed( ActionEvent e ) 
	{  

		if ( m_actnListener != null ) {
                	m_actnListener.actionPerformed(e);
        	}
 
 		Object source = e.getSource();  
    			
		// Wait cursor while the information dialog is built and shown. It is reset afterwards on
		// every path.
		OiifmCursorUtil.setCursor(Frame.WAIT_CURSOR, this);

		int selectedIndex = getSelectionIndex();
		// The dialog opens only for the information button with a selection. selectedIndex indexes
		// m_choices directly.
		if( source == m_infoButton && selectedIndex >= 0 ) { 

     			OiifdInfoDlg o_oiifdInfoDlg             = new OiifdInfoDlg( WindowUtils.parentFrame(this), OiixResourceBundle.getString(m_sInfoTitleID),
											                     m_choices[ selectedIndex ], m_sHelpID );   

     			o_oiifdInfoDlg.runAlert();    
 
   		} // end if 		

		OiifmCursorUtil.setCursor(Frame.DEFAULT_CURSOR, this);

		if( source == m_infoButton ) { 
                	// Returns focus to the button after the dialog closes.
                	m_infoButton.requestFocus();
		} // end if
 	}

} // end OiifmSingleSelectPanelC
