/*
 * Tests SID2Migrate's table of SIDs and homes and the Boolean cell handler by sending mouse
 * presses and keys to EWT grids. pressRow dispatches through the grid so that its own listeners
 * map the point to a row; pressKey calls the key listeners directly, as focus would.
 * ReadOnlyBooleanInputHandler.readOnlyRows is static, so each test that sets it relies on
 * closeWindows to reset it.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;

public class TableTest
{
	/**
	 * Flat pairs of SID and home: two rows, orcl and test.
	 */
	private static final String[] TABLE = { "orcl", "/u01/app/oracle/product/8.1.7", "test", "/u02/oracle/test" };

	@After
	public void closeWindows()
	{
		ReadOnlyBooleanInputHandler.readOnlyRows = 0;
		for (Window window : Window.getWindows())
		{
			window.dispose();
		}
	}

	private static void pressRow(Grid grid, int row)
	{
		// Five pixels into the row's band, so the y position picks the row.
		grid.dispatchEvent(new MouseEvent(grid, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK,
			5, row * Grid.ROW_HEIGHT + 5, 1, false, MouseEvent.BUTTON1));
	}

	/** A key pressed while the grid has the focus, as AWT hands it to the grid's listeners. */
	private static void pressKey(Grid grid, int keyCode)
	{
		for (KeyListener listener : grid.getKeyListeners())
		{
			listener.keyPressed(new KeyEvent(grid, KeyEvent.KEY_PRESSED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED));
		}
	}

	@Test
	public void sid2MigrateSelectsARowOnceTicked()
	{
		SID2Migrate panel = new SID2Migrate();
		panel.setTable(TABLE);
		java.awt.Checkbox checkbox = Awt.first(panel, java.awt.Checkbox.class);
		Awt.click(checkbox, true);
		// Ticking the box with no row chosen answers the first row.
		assertArrayEquals(new String[] { "orcl", "/u01/app/oracle/product/8.1.7" }, panel.getAnswer());
		Awt.click(checkbox, false);
		// The answer can be set while unticked; getAnswer then gives <None> for both parts.
		panel.setAnswer(new String[] { "TEST" });
		Grid grid = Awt.first(panel, Grid.class);
		assertArrayEquals(new String[] { "<None>", "<None>" }, panel.getAnswer());
		pressRow(grid, 0);
		Awt.click(checkbox, true);
		// setAnswer with "TEST" chose the test row, so the name matches in any case, and the press
		// on row 0 while unticked did not move the selection.
		assertArrayEquals(new String[] { "test", "/u02/oracle/test" }, panel.getAnswer());

		pressRow(grid, 0);
		assertArrayEquals(new String[] { "orcl", "/u01/app/oracle/product/8.1.7" }, panel.getAnswer());
		// Down and Up each move the selection by one row.
		pressKey(grid, KeyEvent.VK_DOWN);
		assertEquals("test", panel.getAnswer()[0]);
		pressKey(grid, KeyEvent.VK_UP);
		assertEquals("orcl", panel.getAnswer()[0]);

		panel.setAnswer(new String[] { "test" });
		panel.setAnswer(new String[] { "none such" });
		// An unknown name falls back to the first row.
		assertEquals("orcl", panel.getAnswer()[0]);
	}

	@Test
	public void sid2MigrateOnSunOsCopiesTheRowIntoFields() throws Exception
	{
		// os.name is set once the toolkit has its fonts: the JDK sets them up by it.
		new Label().getFontMetrics(new Font("Dialog", Font.PLAIN, 12)).getHeight();
		String osName = System.getProperty("os.name");
		// The constructor reads os.name, so the value is changed only around that call and
		// restored in finally for later tests.
		System.setProperty("os.name", "SunOS");
		SID2Migrate panel;
		try
		{
			panel = new SID2Migrate();
		}
		finally
		{
			System.setProperty("os.name", osName);
		}
		Frame frame = new Frame();
		frame.add(panel);
		frame.setSize(640, 480);
		frame.setVisible(true);
		panel.setTable(TABLE);
		java.util.List<TextField> fields = Awt.all(panel, TextField.class);
		// On SunOS the panel copies the chosen row into text fields.
		assertEquals("orcl", fields.get(0).getText());
		panel.setAnswer(new String[] { "test" });
		assertEquals("/u02/oracle/test", fields.get(1).getText());
		Awt.click(Awt.first(panel, java.awt.Checkbox.class), true);
		pressRow(Awt.first(panel, Grid.class), 0);
		assertEquals("orcl", fields.get(0).getText());

		Button browse = Awt.button(panel, "Browse");
		Thread browsing = Awt.pressLater(browse);
		Awt.press(Awt.button(Awt.showingDialog(), "OK"));
		browsing.join(5000);
		// OK in the browse dialog puts the working directory into the home part of the answer.
		assertArrayEquals(new String[] { "orcl", new File(System.getProperty("user.dir")).getAbsolutePath() },
			panel.getAnswer());
	}

	/** A grid that keeps the cell events its handler announces. */
	private static class RecordingGrid extends Grid
	{
		java.util.List<Integer> changedRows = new ArrayList<Integer>();

		RecordingGrid(ArrayTwoDDataSource data)
		{
			super(row -> { });
			setDataSource(data);
		}

		/**
		 * Keeps each row the handler reports as changed.
		 */
		public void fireCellEvent(int column, int row, int id)
		{
			changedRows.add(row);
		}
	}

	@Test
	public void booleanHandlerTogglesOnButtonOneAndSpaceOutsideReadOnlyRows()
	{
		ArrayTwoDDataSource data = new ArrayTwoDDataSource(1, 3);
		data.setData(0, 0, Boolean.TRUE);
		data.setData(0, 1, Boolean.FALSE);
		RecordingGrid grid = new RecordingGrid(data);
		// Row 0 is read-only; rows 1 and 2 can toggle.
		ReadOnlyBooleanInputHandler.readOnlyRows = 1;
		CellInputHandler handler = ReadOnlyBooleanInputHandler.getCellInputHandler();
		MouseEvent button1 = new MouseEvent(grid, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_MASK, 0, 0, 1,
			false, MouseEvent.BUTTON1);
		MouseEvent button3 = new MouseEvent(grid, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_MASK, 0, 0, 1,
			false, MouseEvent.BUTTON3);

		handler.mousePressed(button1, grid, 0, 0);
		handler.keyTyped(new KeyEvent(grid, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, ' '), grid, 0, 0);
		// Neither button 1 nor space changes the read-only row.
		assertEquals(Boolean.TRUE, data.getData(0, 0));

		handler.mousePressed(button1, grid, 0, 1);
		assertEquals(Boolean.TRUE, data.getData(0, 1));
		handler.mousePressed(button3, grid, 0, 1);
		handler.keyTyped(new KeyEvent(grid, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'x'), grid, 0, 1);
		// Button 3 and typed characters other than space leave the cell alone.
		assertEquals(Boolean.TRUE, data.getData(0, 1));
		handler.keyTyped(new KeyEvent(grid, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, ' '), grid, 0, 1);
		assertEquals(Boolean.FALSE, data.getData(0, 1));

		handler.mousePressed(button1, grid, 0, 2);
		// An empty cell counts as false and turns true.
		assertEquals(Boolean.TRUE, data.getData(0, 2));
		// One event per real toggle: two on row 1, one on row 2, none for ignored input.
		assertEquals(java.util.List.of(1, 1, 2), grid.changedRows);
	}

	@Test
	public void booleanCellsPrintsEachToggle()
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush, so every println reaches the buffer; the real stream is restored in finally.
		System.setOut(new PrintStream(printed, true));
		try
		{
			BooleanCells.main(new String[] { "1", "true", "false", "null" });
		}
		finally
		{
			System.setOut(out);
		}
		// The empty last piece adds the separator that println writes after the third line.
		assertEquals(String.join(System.lineSeparator(),
			"row 0: true, after press: true, after space: true",
			"row 1: false, after press: true, after space: false",
			"row 2: null, after press: true, after space: false", ""), printed.toString());
	}
}
