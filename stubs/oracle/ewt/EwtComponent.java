// Stand-in for EWT's base component: a lightweight container.
package oracle.ewt;

import java.awt.Container;

public class EwtComponent extends Container
{
}
