// Stand-in for EWT's two-dimensional data source: a table of cells.
package oracle.ewt.dataSource;

public interface TwoDDataSource
{
	int getColumnCount();

	int getRowCount();

	Object getData(int column, int row);

	void setData(int column, int row, Object data);
}
