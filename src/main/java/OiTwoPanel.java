/*
 * Builds a wizard panel in which a checkbox gates a group of inputs: a wrapped explanatory label
 * and two labelled text fields. The checkbox starts unchecked, so the constructor disables the
 * group, and itemStateChanged enables or disables the same five widgets together as the box is
 * toggled. Setters replace label and field text and ignore null. getText1 and getText2 return
 * field contents only while the box is checked, and an empty string otherwise.
 */
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

/* Private constants*/
public class OiTwoPanel extends OiifpWizPanel implements ItemListener
{
	private static final String DEFAULT_TITLE = "Title";	
	private static final String DEFAULT_PROMPT = "Prompt1";	
	private static final String DEFAULT_PROMPT1 = "Prompt2";	
	private static final String DEFAULT_LABEL = "Label1";	
	private static final String DEFAULT_LABEL1 = "Label2";	
/* Private data members*/
	private MultiLineLabel myPrompt;
	private MultiLineLabel myPrompt1;
	private LWCheckbox myCheckbox;
	private String label1;
	private String label2;
	private String defcbLabel;
	private LWTextField myTextPath;
	private LWTextField myTextPath1;
	private MultiLineLabel myLabel;
	private LWLabel myTextLabel;
	private LWLabel myTextLabel1;
	private Container frame;


/* 
Constructors
	 All constructors used named constants for default parameters.
 
	 Construct from style constants.
*/ 

public OiTwoPanel()
{
	// All widgets are built by the one-argument constructor, and the empty prompt it receives is
	// then replaced with the default one.
	this("");

	setTitleLabel(DEFAULT_TITLE);
	setPrompt(DEFAULT_PROMPT);
}




public OiTwoPanel( String title )
{
	super( DEFAULT_TITLE);
	// The argument becomes the prompt text on the main panel, while the checkbox group is laid out
	// separately on dlgPanel with its own grid.
	myPrompt = new MultiLineLabel(WordWrapper.getTextWrapper(), title);
	myPrompt.setPreferredAspectRatio(0.0f);
	super.mainPanel.add ( myPrompt, "North" );

	GridBagLayout gridbag = new GridBagLayout();
	GridBagConstraints c = new GridBagConstraints();
	super.dlgPanel.setLayout(gridbag);

	//  Create & Initialize the 	Checkbox
	defcbLabel = "Default Text Should Not Appear";
	myCheckbox = new LWCheckbox(defcbLabel, false);
	c.gridx = 0;
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.WEST;
	c.insets = new Insets(10,0,10,0);
	gridbag.setConstraints(myCheckbox, c);
	myCheckbox.addItemListener(this);
	super.dlgPanel.add(myCheckbox);

	label1 = "Default Text Should Not Appear";
	myLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), label1);
	myTextLabel = new LWLabel(DEFAULT_LABEL);
	myTextPath = new LWTextField();
	c.fill = GridBagConstraints.HORIZONTAL;
	c.anchor = GridBagConstraints.NORTHWEST;
	// REMAINDER makes the wrapped label the last cell of its row, so the text-field rows start
	// below it.
	c.gridwidth = GridBagConstraints.REMAINDER;
	c.gridwidth = GridBagConstraints.REMAINDER;
	c.insets = new Insets(10,0,10,0);
	c.weightx = 1;
	c.weighty = .1;
	gridbag.setConstraints(myLabel, c);
	super.dlgPanel.add(myLabel);
	// The text-field rows get weighty 1.0 against .1 for the label row, so most spare height goes
	// below the explanatory text; fill stays HORIZONTAL, so cells stretch in width only.
	c.weighty = 1.0; 
	c.weightx = .1;
	c.gridx = 0;
	c.gridwidth = 1;
	gridbag.setConstraints(myTextLabel, c);
	super.dlgPanel.add(myTextLabel);
	c.gridwidth = GridBagConstraints.REMAINDER;
	c.gridx = 1;
	c.weightx = .1;
	gridbag.setConstraints(myTextPath, c);
	super.dlgPanel.add(myTextPath);

	myTextLabel1 = new LWLabel(DEFAULT_LABEL1);
	myTextPath1 = new LWTextField();
	c.weightx = .1;
	c.gridx = 0;
	c.gridwidth = 1;
	gridbag.setConstraints(myTextLabel1, c);
	super.dlgPanel.add(myTextLabel1);
	// GridBag uses a column's largest weight, so column 1 ends up with weight 1 from this field,
	// and both horizontally filled fields widen with it.
	c.gridwidth = GridBagConstraints.RELATIVE;
	c.gridx = 1;
	c.weightx = 1;
	gridbag.setConstraints(myTextPath1, c);
	super.dlgPanel.add(myTextPath1);

	// The box was created unchecked, so this branch always runs and the group starts disabled,
	// matching the deselected branch of itemStateChanged.
	if (!myCheckbox.getState())
	{
		myTextPath.setEnabled(false);
		myLabel.setEnabled(false);
		myTextLabel.setEnabled(false);
		myTextLabel1.setEnabled(false);
		myTextPath1.setEnabled(false);

	}
}	/* end of OiTwoPanel() */


public void setPrompt(String prompt )
{
	if (prompt != null)
		myPrompt.setText(prompt);
}	/* end of  method setPrompt(String) */

public void setCheckBoxLabel(String cblabel1 )
{
	if (cblabel1 != null)
	{
		invalidate();
		myCheckbox.setLabel(cblabel1);
		validate();
	}
}	/* end of  method setCheckBoxLabel(String) */

public void setLabel(String label )
{
	if (label != null)
	{
		invalidate();
		myLabel.setText(label);
		validate();
	}
}	/* end of  method setLabel(String) */


/**
 * Null is ignored, so passing an empty string is how a caller clears the field.
 */
public void setText1(String text )
{
	if (text != null)
	{
		invalidate();
		myTextPath.setText(text);
		validate();
	}
}	/* end of  method setText1(String) */


public void setTextLabel1(String textLabel )
{
	if (textLabel != null)
	{
		invalidate();
		myTextLabel.setText(textLabel);
		validate();
	}
}	/* end of  method setTextLabel1(String) */


/**
 * Text is reported only while the box is checked: with "/u01" typed and the box then cleared, the
 * result is "". A null from the field is also returned as "".
 */
public String getText1( )
{
	if (!myCheckbox.getState())
	    return new String("");
    String s = myTextPath.getText();
	if (s == null)
	    return("");
    else
	    return s;
}	/* end of  method getText1( ) */

public void setText2(String text )
{
	if (text != null)
	{
		invalidate();
		myTextPath1.setText(text);
		validate();
	}
}	/* end of  method setText2(String) */


public void setTextLabel2(String textLabel )
{
	if (textLabel != null)
	{
		invalidate();
		myTextLabel1.setText(textLabel);
		validate();
	}
}	/* end of  method setTextLabel2(String) */


/**
 * Applies the same rule as getText1 to the second field.
 */
public String getText2( )
{
	if (!myCheckbox.getState())
	    return new String("");
    String s = myTextPath1.getText();
	if (s == null)
	    return("");
    else
	    return s;
}	/* end of  method getText2( ) */


/**
 * Only the checkbox registers this listener, so SELECTED means the box was just checked; the five
 * widgets disabled in the constructor are switched together.
 */
public void itemStateChanged( ItemEvent e ) 
{
	if ( e.getStateChange() == ItemEvent.SELECTED )
	{
		myLabel.setEnabled(true);
		myTextPath.setEnabled(true);
		myTextLabel.setEnabled(true);	
		myTextPath1.setEnabled(true);
		myTextLabel1.setEnabled(true);	
	}
	else 
	{
		myLabel.setEnabled(false);
		myTextPath.setEnabled(false);
		myTextLabel.setEnabled(false);	
		myTextPath1.setEnabled(false);
		myTextLabel1.setEnabled(false);	
	}		
}    /* end of method itemStateChanged */

	/**
	 * Standalone preview that shows a default-constructed panel in a 600 by 400 frame.
	 */
	public static void main (String args[]) {
		Frame f = new Frame();
		f.add(new OiTwoPanel());
		f.resize(600, 400);
		f.show();
	}
	
}		


/* end of class OiTwoPanel */
