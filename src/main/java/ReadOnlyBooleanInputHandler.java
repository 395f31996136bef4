import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;

/**
 * A simple CellInputHandler for Boolean data.
 * Cells having Boolean values are directly editable in the grid control.
 */
public class ReadOnlyBooleanInputHandler extends BooleanInputHandler
{
    /** Toggle the value on button1 */
    public void mousePressed(MouseEvent evt, Grid grid, int col, int row)
    {
        // Any press with button 1 held toggles the cell, whatever other buttons or keys are down.
        if ((evt.getModifiers() & InputEvent.BUTTON1_MASK) != 0)
        {
            toggleValue(grid, col, row);
        }
    }

    /** Toggle the value on space-bar */
    public void keyTyped(KeyEvent evt, Grid grid, int col, int row)
    {
        // 32 is the character code of the space bar.
        if (evt.getKeyChar() == SPACE)
        {
            toggleValue(grid, col, row);
        }
    }

    /** Toggle a Boolean value */
    private void toggleValue(Grid grid, int col, int row)
    {
        // Don't do anything if the user canceled the edit
        if (grid.fireCancelableCellEvent(col, row, 2019))
        {
            // The cancel check runs before the read-only check, so listeners get the cancelable
            // event even for rows that will not change.
            return;
        }

        // Rows below readOnlyRows are read only
        if (row < readOnlyRows)
        {
            // readOnlyRows is static, so the limit applies to every grid that uses this handler.
            return;
        }

        TwoDDataSource data = grid.getDataSource();
        Object obj = data.getData(col, row);

        // A cell with no value counts as false and becomes TRUE on the first toggle. Any non-null
        // value must be a Boolean, or the cast below throws.
        if (obj == null)
        {
            data.setData(col, row, Boolean.TRUE);
        }
        else if (((Boolean) obj).booleanValue())
        {
            data.setData(col, row, Boolean.FALSE);
        }
        else
        {
            data.setData(col, row, Boolean.TRUE);
        }
        // Notify listeners that the cell value changed
        grid.fireCellEvent(col, row, 2020);
    }

    /** Return the reusable cell editor */
    public static CellInputHandler getCellInputHandler()
    {
        // One shared instance is created on the first call and returned to every later caller.
        if (_sInputHandler == null)
        {
            _sInputHandler = new ReadOnlyBooleanInputHandler();
        }
        return _sInputHandler;
    }

    public static int readOnlyRows = 0;

    // *** Private Data *** //
    private static ReadOnlyBooleanInputHandler _sInputHandler;

    /** Sole constructor */
    protected ReadOnlyBooleanInputHandler()
    {
    }

    private static final int SPACE = 32;
}
