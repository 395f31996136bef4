import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.sysman.oii.oiif.oiifm.OiifmInfo;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

/**
 *Wizard panel which allows a user to select a configuration type. It is a radio
 *button panel where the name and description of each configuration are displayed.
 **/

public class OiConfigSelPanel extends OiifpWizPanel
{

    /**
     * Wizard panel that lets the user pick one configuration, each shown with its name and
     * description.
     */
    private OiifmSingleSelectPanelC m_compPanel;
    private String myPrompt;
    private OiifmInfo[] compInfo;    
	private static final String DEFAULT_PROMPT="Prompt";    
	private static final String DEFAULT_TITLE="Title";    
	private static final String DEFAULT_CONFIG[]= {"Complete Configuration",
											"configures all server products"};	
    
    /**
     * Default Constructor
     */
	public OiConfigSelPanel()
	{
		this("");
		setTitleLabel(DEFAULT_TITLE);
		setPrompt(DEFAULT_PROMPT);
		setConfigList(DEFAULT_CONFIG);		
	}	
    
    /**
     * Constructor for normal use
     * @param prompt       the prompt for the panel
     */
    public OiConfigSelPanel(String prompt)
    {
        super(DEFAULT_TITLE);
        myPrompt = prompt;
		GridBagLayout gb = new GridBagLayout();
		mainPanel.setLayout(gb);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;		
		mainPanel.setLayout(gb);
		// compInfo must be filled before the sub-panel is built, because the sub-panel's
		// constructor takes it.
		setCompInfo(DEFAULT_CONFIG);
		m_compPanel = new OiifmSingleSelectPanelC(prompt,compInfo);
		m_compPanel.setSelection(0);					
		gbc.gridwidth = 11;
		gbc.insets = new Insets(0,0,10,0);  //gap below the panel
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 0.4;
		gb.setConstraints(m_compPanel,gbc);				
		mainPanel.add(m_compPanel);
    }
	
	
	public void setCompInfo(String config[])
	{		
		// config is a flat array of name/description pairs, so an odd trailing entry is ignored.
		// For example, 5 entries give 2 configurations.
		int n = config.length/2;
		compInfo = new OiifmInfo[n];		
		for(int i=0; i < n; i++)
		{
			compInfo[i] = new OiifmInfo();
			compInfo[i].name = config[2*i];
			compInfo[i].desc = config[2*i+1];			
		}				
	}
	
	public void setConfigList(String config[])
	{		
		setCompInfo(config);
		m_compPanel.setChoices(compInfo);
		m_compPanel.setSelection(0);
	}      
  
    public void setPrompt(String prompt)
    {
        m_compPanel.setPrompt(prompt);		
    }
	
	public String getSelection()
	{
		return m_compPanel.getSelection();		
	}	

	public void setSelection(String sel)
	{			
	  m_compPanel.setSelection(sel);
	}
}
