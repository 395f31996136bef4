// Stand-in for EWT's window helpers: the Frame that holds a component.
package oracle.ewt.util;

import java.awt.Component;
import java.awt.Frame;

public class WindowUtils
{
	public static Frame parentFrame(Component component)
	{
		while (component != null && !(component instanceof Frame))
		{
			component = component.getParent();
		}
		return (Frame) component;
	}
}
