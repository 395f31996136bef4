// Stand-in for EWT's push button: an AWT Button.
package oracle.ewt.button;

import java.awt.Button;

public class PushButton extends Button
{
	public PushButton(String label)
	{
		super(label);
	}
}
