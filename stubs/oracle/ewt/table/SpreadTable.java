// Stand-in for EWT's spread table: a header row over its Grid of cells.
package oracle.ewt.table;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.SystemColor;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;

public class SpreadTable extends Container
{
	private Grid grid = new Grid(this::fireRowSelected);
	private ArrayOneDDataSource columnHeaders;
	private List<TableRowSelectListener> rowSelectListeners = new ArrayList<TableRowSelectListener>();

	private Component header = new Component()
	{
		public Dimension getPreferredSize()
		{
			return new Dimension(grid.getPreferredSize().width, Grid.ROW_HEIGHT);
		}

		public void paint(Graphics g)
		{
			g.setColor(SystemColor.control);
			g.fillRect(0, 0, getWidth(), getHeight());
			g.setColor(isEnabled() ? SystemColor.controlText : SystemColor.textInactiveText);
			int baseline = (Grid.ROW_HEIGHT + g.getFontMetrics().getAscent() - g.getFontMetrics().getDescent()) / 2;
			int x = 0;
			for (int column = 0; columnHeaders != null && column < columnHeaders.getItemCount(); column++)
			{
				g.drawString(String.valueOf(columnHeaders.getData(column)), x + 4, baseline);
				x += grid.getColumnWidth(column);
			}
			g.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1);
		}
	};

	// Row headers are not drawn: the panels pass none.
	public SpreadTable(TwoDDataSource data, ArrayOneDDataSource columnHeaders, ArrayOneDDataSource rowHeaders)
	{
		setLayout(new BorderLayout());
		add(header, BorderLayout.NORTH);
		add(grid, BorderLayout.CENTER);
		setDataSources(data, columnHeaders, rowHeaders);
	}

	public void setDataSources(TwoDDataSource data, ArrayOneDDataSource columnHeaders, ArrayOneDDataSource rowHeaders)
	{
		this.columnHeaders = columnHeaders;
		grid.setDataSource(data);
		header.repaint();
	}

	public void setColumnWidth(int column, int width)
	{
		grid.setColumnWidth(column, width);
		header.repaint();
	}

	public void setVerticalSeparatorsVisible(boolean visible)
	{
		grid.setVerticalSeparatorsVisible(visible);
	}

	public void setHorizontalSeparatorsVisible(boolean visible)
	{
		grid.setHorizontalSeparatorsVisible(visible);
	}

	public Grid getGrid()
	{
		return grid;
	}

	public void addRowSelectListener(TableRowSelectListener listener)
	{
		rowSelectListeners.add(listener);
	}

	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		grid.setEnabled(enabled);
		header.setEnabled(enabled);
		repaint();
	}

	private void fireRowSelected(int row)
	{
		TableEvent event = new TableEvent(this, row);
		for (TableRowSelectListener listener : rowSelectListeners)
		{
			listener.rowSelected(event);
		}
	}
}
