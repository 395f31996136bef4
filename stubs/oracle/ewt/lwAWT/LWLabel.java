// Stand-in for EWT's label: an AWT Label that keeps the component it labels.
package oracle.ewt.lwAWT;

import java.awt.Component;
import java.awt.Label;

public class LWLabel extends Label
{
	private Component labelFor;

	public LWLabel(String text)
	{
		super(text);
	}

	public void setLabelFor(Component component)
	{
		labelFor = component;
	}
}
