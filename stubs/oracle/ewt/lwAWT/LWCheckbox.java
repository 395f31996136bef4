// Stand-in for EWT's checkbox and radio button: an AWT Checkbox.
package oracle.ewt.lwAWT;

import java.awt.Checkbox;

public class LWCheckbox extends Checkbox
{
	public LWCheckbox(String label, LWCheckboxGroup group, boolean state)
	{
		super(label, group, state);
	}

	public LWCheckbox(String label, boolean state)
	{
		super(label, state);
	}
}
