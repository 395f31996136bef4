// Stand-in for EWT's password field: a text field that echoes '*'.
package oracle.ewt.lwAWT.lwText;

public class LWPasswordField extends LWTextField
{
	public LWPasswordField()
	{
		setEchoChar('*');
	}
}
