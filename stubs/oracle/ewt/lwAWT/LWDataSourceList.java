// Stand-in for EWT's data-source list: imported by DisplayNodes, never used.
package oracle.ewt.lwAWT;

public class LWDataSourceList
{
}
