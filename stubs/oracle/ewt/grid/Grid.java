// Stand-in for EWT's grid: the cells of a SpreadTable, with a row selection.
package oracle.ewt.grid;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.SystemColor;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.function.IntConsumer;

import oracle.ewt.dataSource.TwoDDataSource;

public class Grid extends Component
{
	public static final int ROW_HEIGHT = 20;
	private static final int DEFAULT_COLUMN_WIDTH = 100;

	private IntConsumer rowSelectedListener;
	private TwoDDataSource data;
	private SingleRowSelection selection;
	private Map<Integer, Integer> columnWidths = new HashMap<Integer, Integer>();
	private boolean verticalSeparators = true;
	private boolean horizontalSeparators = true;

	// The listener hears each row selected through the selection.
	public Grid(IntConsumer rowSelectedListener)
	{
		this.rowSelectedListener = rowSelectedListener;
		setFocusable(true);
		addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent e)
			{
				if (isEnabled())
				{
					requestFocus();
					selectRow(e.getY() / ROW_HEIGHT);
				}
			}
		});
		addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent e)
			{
				int step = e.getKeyCode() == KeyEvent.VK_UP ? -1 : e.getKeyCode() == KeyEvent.VK_DOWN ? 1 : 0;
				if (isEnabled() && step != 0 && selection != null)
				{
					int[] rows = selection.getSelectedRows();
					selectRow(rows.length == 0 ? 0 : rows[0] + step);
				}
			}
		});
	}

	public void setGridSelection(SingleRowSelection selection)
	{
		this.selection = selection;
	}

	public TwoDDataSource getDataSource()
	{
		return data;
	}

	public void setDataSource(TwoDDataSource data)
	{
		this.data = data;
		invalidate();
		repaint();
	}

	public int getColumnWidth(int column)
	{
		return columnWidths.getOrDefault(column, DEFAULT_COLUMN_WIDTH);
	}

	public void setColumnWidth(int column, int width)
	{
		columnWidths.put(column, width);
		invalidate();
		repaint();
	}

	public void setVerticalSeparatorsVisible(boolean visible)
	{
		verticalSeparators = visible;
		repaint();
	}

	public void setHorizontalSeparatorsVisible(boolean visible)
	{
		horizontalSeparators = visible;
		repaint();
	}

	// True when a cell listener cancels the edit; none can be registered here.
	public boolean fireCancelableCellEvent(int column, int row, int id)
	{
		return false;
	}

	public void fireCellEvent(int column, int row, int id)
	{
		repaint();
	}

	void rowSelected(int row)
	{
		repaint();
		rowSelectedListener.accept(row);
	}

	private void selectRow(int row)
	{
		if (selection != null && data != null && row >= 0 && row < data.getRowCount())
		{
			selection.setRowSelected(row, true);
		}
	}

	public Dimension getPreferredSize()
	{
		int width = 0;
		for (int column = 0; data != null && column < data.getColumnCount(); column++)
		{
			width += getColumnWidth(column);
		}
		return new Dimension(width, data == null ? 0 : data.getRowCount() * ROW_HEIGHT);
	}

	public void paint(Graphics g)
	{
		g.setColor(SystemColor.text);
		g.fillRect(0, 0, getWidth(), getHeight());
		int[] selected = selection == null ? new int[0] : selection.getSelectedRows();
		int baseline = (ROW_HEIGHT + g.getFontMetrics().getAscent() - g.getFontMetrics().getDescent()) / 2;
		for (int row = 0; data != null && row < data.getRowCount(); row++)
		{
			int y = row * ROW_HEIGHT;
			boolean isSelected = selected.length > 0 && selected[0] == row;
			if (isSelected)
			{
				g.setColor(isEnabled() ? SystemColor.textHighlight : Color.lightGray);
				g.fillRect(0, y, getWidth(), ROW_HEIGHT);
			}
			int x = 0;
			for (int column = 0; column < data.getColumnCount(); column++)
			{
				Object value = data.getData(column, row);
				g.setColor(!isEnabled() ? SystemColor.textInactiveText
					: isSelected ? SystemColor.textHighlightText : SystemColor.textText);
				g.drawString(value == null ? "" : value.toString(), x + 4, y + baseline);
				x += getColumnWidth(column);
				g.setColor(Color.lightGray);
				if (verticalSeparators)
				{
					g.drawLine(x - 1, y, x - 1, y + ROW_HEIGHT - 1);
				}
			}
			if (horizontalSeparators)
			{
				g.drawLine(0, y + ROW_HEIGHT - 1, x - 1, y + ROW_HEIGHT - 1);
			}
		}
	}
}
