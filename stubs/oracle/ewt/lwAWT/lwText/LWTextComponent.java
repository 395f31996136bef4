// Stand-in for EWT's text component: an AWT TextField.
package oracle.ewt.lwAWT.lwText;

import java.awt.TextField;

public class LWTextComponent extends TextField
{
}
