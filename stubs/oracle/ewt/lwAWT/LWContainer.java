// Stand-in for EWT's lightweight container.
package oracle.ewt.lwAWT;

public class LWContainer extends LWComponent
{
}
