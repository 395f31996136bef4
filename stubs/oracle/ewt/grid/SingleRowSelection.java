// Stand-in for EWT's single row selection: at most one selected row of a grid.
package oracle.ewt.grid;

public class SingleRowSelection
{
	private Grid parent;
	private int selectedRow = -1;

	public void setParent(Grid parent)
	{
		this.parent = parent;
	}

	public void setRowSelected(int row, boolean selected)
	{
		if (selected)
		{
			selectedRow = row;
			if (parent != null)
			{
				parent.rowSelected(row);
			}
		}
		else if (row == selectedRow)
		{
			selectedRow = -1;
			if (parent != null)
			{
				parent.repaint();
			}
		}
	}

	public int[] getSelectedRows()
	{
		return selectedRow < 0 ? new int[0] : new int[] { selectedRow };
	}
}
