// Stand-in for EWT's one-dimensional array data source: a table's column headers.
package oracle.ewt.dataSource;

public class ArrayOneDDataSource
{
	private Object[] items;

	public ArrayOneDDataSource(Object[] items)
	{
		this.items = items;
	}

	public int getItemCount()
	{
		return items.length;
	}

	public Object getData(int index)
	{
		return items[index];
	}
}
