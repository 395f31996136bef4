// Stand-in for EWT's cell input handler: what a grid calls for a cell's input.
package oracle.ewt.grid;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public interface CellInputHandler
{
	void mousePressed(MouseEvent event, Grid grid, int column, int row);

	void keyTyped(KeyEvent event, Grid grid, int column, int row);
}
