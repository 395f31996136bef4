// Plays the grid's part for ReadOnlyBooleanInputHandler: one column of Boolean
// cells; each row gets a button-1 press, then a typed space.
// java BooleanCells <readOnlyRows> <true|false|null> ...
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.table.SpreadTable;

/**
 * Builds a one-column table of Boolean cells from the arguments, sets the handler's static
 * read-only row count, then calls the handler's methods directly on each row and prints the cell
 * before and after each event; no window is shown, and the grid only serves as event source.
 */
public class BooleanCells
{
	public static void main(String[] args)
	{
		// One column and one row per argument after the first: "1 true false null" gives three
		// rows.
		ArrayTwoDDataSource data = new ArrayTwoDDataSource(1, args.length - 1);
		for (int row = 0; row < data.getRowCount(); row++)
		{
			String value = args[row + 1];
			// Only the word null leaves a cell empty; Boolean.valueOf gives false for any word but
			// true, in any case.
			data.setData(0, row, value.equals("null") ? null : Boolean.valueOf(value));
		}
		SpreadTable table = new SpreadTable(data, new ArrayOneDDataSource(new String[] { "Value" }), null);
		Grid grid = table.getGrid();
		// The field is static, so it must be set before the handler is used and stays set for the
		// whole JVM.
		ReadOnlyBooleanInputHandler.readOnlyRows = Integer.parseInt(args[0]);
		CellInputHandler handler = ReadOnlyBooleanInputHandler.getCellInputHandler();

		for (int row = 0; row < data.getRowCount(); row++)
		{
			StringBuilder line = new StringBuilder("row " + row + ": " + data.getData(0, row));
			handler.mousePressed(new MouseEvent(grid, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
				InputEvent.BUTTON1_MASK, 0, row * Grid.ROW_HEIGHT, 1, false, MouseEvent.BUTTON1), grid, 0, row);
			line.append(", after press: ").append(data.getData(0, row));
			handler.keyTyped(new KeyEvent(grid, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0,
				KeyEvent.VK_UNDEFINED, ' '), grid, 0, row);
			line.append(", after space: ").append(data.getData(0, row));
			System.out.println(line);
		}
	}
}
