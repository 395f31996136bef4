// Stand-in for EWT's drop-down choice: an AWT Choice.
package oracle.ewt.lwAWT;

import java.awt.Choice;

public class LWChoice extends Choice
{
}
