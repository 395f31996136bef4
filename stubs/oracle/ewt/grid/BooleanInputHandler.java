// Stand-in for EWT's Boolean cell input handler: the base type of such handlers.
package oracle.ewt.grid;

public abstract class BooleanInputHandler implements CellInputHandler
{
	protected BooleanInputHandler()
	{
	}
}
