/*
 * Builds a wizard panel with a wrapped prompt at the top and two labelled drop-down choices below
 * it, set out in a two-row grid. Callers fill each choice from a string array, relabel the rows,
 * and set or read the selected item by its text. The first row is handled by setChoice,
 * setSelection and getSelection, and the second by setNLSChoice, setNSelection and getNSelection.
 * The prompt and the first choice can be highlighted with _markColor and later restored to the
 * backgrounds recorded at construction.
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

/* Private constants*/
public class OiNlsCharSet extends OiifpWizPanel implements ItemListener
{
	private static final String DEFAULT_TITLE = "Title";	
	private static final String DEFAULT_PROMPT = "Prompt";	
	private static final String DEFAULT_LABEL = "Label";	

/* Private data members*/
	private MultiLineLabel myPrompt;
	private LWChoice myChoice;
	private LWChoice myChoice1;
	private LWLabel myChoiceLabel;
	private LWLabel myChoiceLabel1;
	private Container frame;
	private Color mainColor;
	private Color promptLabelColor;
	private Color choiceColor;


/* 
Constructors
	 All constructors used named constants for default parameters.
 	 Construct from style constants.
*/ 

public OiNlsCharSet()
{
	// Delegating with an empty prompt and then overwriting the title and prompt keeps all widget
	// construction in the one-argument constructor.
	this("");

	setTitleLabel(DEFAULT_TITLE);
	setPrompt(DEFAULT_PROMPT);
}




public OiNlsCharSet( String title )
{
	// The argument becomes the initial prompt text, while the base class always receives the
	// default title.
	super( DEFAULT_TITLE);

	myPrompt = new MultiLineLabel(WordWrapper.getTextWrapper(), title);
	myPrompt.setPreferredAspectRatio(0.0f);
	super.mainPanel.add ( myPrompt, "North" );

	mainColor = super.mainPanel.getBackground();
	Container choicePanel = new EwtComponent();

	GridBagLayout gridbag = new GridBagLayout();
	GridBagConstraints c = new GridBagConstraints();

	choicePanel.setLayout(gridbag);

	//  Create & Initialize the 	Label

	myChoiceLabel = new LWLabel(DEFAULT_LABEL);

	//  Create & Initialize the 	Choice

	myChoice = new LWChoice();
	myChoice.addItemListener(this);

	// One constraints object is reused for all four cells, so any field not reset carries over to
	// later cells; the 40-pixel top inset set here also applies to the second row.
	c.anchor = GridBagConstraints.NORTHWEST;
	c.gridwidth = GridBagConstraints.REMAINDER;
	c.insets = new Insets(40,0,10,0);
	c.weightx = .1;
	c.weighty = .1;
	c.gridx = 0;
	c.gridy = 1;
	c.gridwidth = 1;
	gridbag.setConstraints(myChoiceLabel, c);
	choicePanel.add(myChoiceLabel);
	c.gridwidth = GridBagConstraints.RELATIVE;
	c.gridx = 1;
	// Label column weight .1 against choice column weight 1 splits spare width about 1:10, so 110
	// spare pixels give the label column roughly 10 and the choice column 100.
	c.weightx = 1;
	gridbag.setConstraints(myChoice, c);
	choicePanel.add(myChoice);


	//  Create & Initialize the 	Label

	myChoiceLabel1 = new LWLabel(DEFAULT_LABEL);

	//  Create & Initialize the 	Choice

	myChoice1 = new LWChoice();
	myChoice1.addItemListener(this);

	c.anchor = GridBagConstraints.NORTHWEST;
	c.gridwidth = GridBagConstraints.REMAINDER;
	c.weightx = .1;
	c.weighty = .1;
	c.gridy = 2;
	// Giving the bottom row weighty 1.0 against .1 for the top row sends most spare height to the
	// bottom row, so both rows stay near the top.
	c.weighty = 1.0; 
	c.gridx = 0;
	c.gridwidth = 1;
	gridbag.setConstraints(myChoiceLabel1, c);
	choicePanel.add(myChoiceLabel1);
	c.gridwidth = GridBagConstraints.RELATIVE;
	c.gridx = 1;
	c.weightx = 1;
	gridbag.setConstraints(myChoice1, c);
	choicePanel.add(myChoice1);

	super.mainPanel.add(choicePanel, "Center");

	// These backgrounds are recorded once so that unmarkPrompt and unmarkChoice can restore the
	// original colors after a mark.
	promptLabelColor = myPrompt.getBackground();
	choiceColor = myChoice.getBackground();

}	/* end of OiNlsCharSet() */


/* Other public interface methods.*/


public void setPrompt(String prompt )
{
	if (prompt != null)
		myPrompt.setText(prompt);
}	/* end of  method setPrompt(String) */


/**
 * Replaces every item of the first choice in array order and then selects the first entry, so the
 * array needs at least one string; invalidate and validate re-lay out the panel for the new item
 * widths.
 */
public void setChoice(String choicei[] )
{
	invalidate();

  myChoice.removeAll();

  for (int i = 0; i < choicei.length; i++)
  {

     myChoice.insert(choicei[i],i);

  }
	myChoice.select(myChoice.getItem(0));
  validate();

}	/* end of  method setChoice(String[]) */


public void setNLSChoice(String choicei[] )
{
	invalidate();

  myChoice1.removeAll();

  for (int i = 0; i < choicei.length; i++)
  {

     myChoice1.insert(choicei[i],i);

  }
	myChoice1.select(myChoice1.getItem(0));
  validate();

}	/* end of  method setNLSChoice(String[]) */


public void setChoiceLabel(String labeli )
{
	if (labeli != null)
	{
		invalidate();
		myChoiceLabel.setText(labeli);
		validate();
	}
}	

public void setNLSChoiceLabel(String labeli )
{
	if (labeli != null)
	{
		invalidate();
		myChoiceLabel1.setText(labeli);
		validate();
	}
}	/* end of  method setNLSChoiceLabel(String) */

public void setSelection( String selection )
{
	if ( selection != null )
	{
		myChoice.select(selection);
	}
}	/* end of  method setSelection(String) */


public String getSelection( )
{
	return myChoice.getSelectedItem();
}	/* end of  method getSelection() */

public String getNSelection( )
{
	return myChoice1.getSelectedItem();
}	/* end of  method getNSelection() */

public void setNSelection( String selection )
{
	if ( selection != null )
	{
		myChoice1.select(selection);
	}
}	/* end of  method setNSelection(String) */


public void markPrompt()
{
	myPrompt.setBackground(_markColor);
}








public void unmarkPrompt()    
{
	myPrompt.setBackground(promptLabelColor);
}   

public void markChoice()
{
	myChoice.setBackground(_markColor);
}

public void unmarkChoice()    
{
	myChoice.setBackground(choiceColor);
}   

/**
 * Both choices register this panel as listener, but a change triggers nothing here; callers read
 * the values through getSelection and getNSelection.
 */
public void itemStateChanged( ItemEvent e ) 
{
}

	/**
	 * Standalone preview that shows a default-constructed panel in a 600 by 400 frame.
	 */
	public static void main (String args[]) {
		Frame f = new Frame();
		f.add(new OiNlsCharSet());
		f.resize(600, 400);
		f.show();
	}
	
}		


/* end of class OiNlsCharSet */
