// Stand-in for EWT's array data source: a table of cells held in an array.
package oracle.ewt.dataSource;

public class ArrayTwoDDataSource implements TwoDDataSource
{
	private Object[][] cells;

	public ArrayTwoDDataSource(int columns, int rows)
	{
		cells = new Object[columns][rows];
	}

	public int getColumnCount()
	{
		return cells.length;
	}

	public int getRowCount()
	{
		return cells.length == 0 ? 0 : cells[0].length;
	}

	public Object getData(int column, int row)
	{
		return cells[column][row];
	}

	public void setData(int column, int row, Object data)
	{
		cells[column][row] = data;
	}
}
