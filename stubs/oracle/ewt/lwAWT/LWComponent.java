// Stand-in for EWT's lightweight component: a lightweight container type.
package oracle.ewt.lwAWT;

import java.awt.Container;

public class LWComponent extends Container
{
}
