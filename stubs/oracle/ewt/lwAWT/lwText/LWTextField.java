// Stand-in for EWT's text field: a LWTextComponent.
package oracle.ewt.lwAWT.lwText;

public class LWTextField extends LWTextComponent
{
	public LWTextField()
	{
	}

	public LWTextField(String text)
	{
		setText(text);
	}
}
