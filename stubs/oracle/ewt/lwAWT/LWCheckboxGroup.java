// Stand-in for EWT's radio button group: an AWT CheckboxGroup of LWCheckboxes.
package oracle.ewt.lwAWT;

import java.awt.CheckboxGroup;

public class LWCheckboxGroup extends CheckboxGroup
{
	public LWCheckbox getSelectedCheckbox()
	{
		return (LWCheckbox) super.getSelectedCheckbox();
	}
}
