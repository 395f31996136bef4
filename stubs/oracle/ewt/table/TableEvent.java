// Stand-in for EWT's table event: the row an event is about.
package oracle.ewt.table;

import java.util.EventObject;

public class TableEvent extends EventObject
{
	private int row;

	public TableEvent(Object source, int row)
	{
		super(source);
		this.row = row;
	}

	public int getRow()
	{
		return row;
	}
}
