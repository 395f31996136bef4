// Stand-in for EWT's button: a PushButton that keeps its tool tip (AWT shows none).
package oracle.ewt.lwAWT;

import oracle.ewt.button.PushButton;

public class LWButton extends PushButton
{
	private String toolTipValue;

	public LWButton(String label)
	{
		super(label);
	}

	public void setToolTipValue(String value)
	{
		toolTipValue = value;
	}
}
