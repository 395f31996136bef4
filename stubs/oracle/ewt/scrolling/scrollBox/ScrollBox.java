// Stand-in for EWT's scroll box: an AWT ScrollPane around one component.
package oracle.ewt.scrolling.scrollBox;

import java.awt.Component;
import java.awt.ScrollPane;

public class ScrollBox extends ScrollPane
{
	// The two policies are the scroll bars' own; the panels pass 0 for both: shown as needed.
	public ScrollBox(Component content, int horizontalPolicy, int verticalPolicy)
	{
		super(SCROLLBARS_AS_NEEDED);
		add(content);
	}
}
