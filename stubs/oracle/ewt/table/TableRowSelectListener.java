// Stand-in for EWT's row selection listener type.
package oracle.ewt.table;

import java.util.EventListener;

public interface TableRowSelectListener extends EventListener
{
	void rowSelecting(TableEvent event);

	void rowSelected(TableEvent event);

	void rowDeselecting(TableEvent event);

	void rowDeselected(TableEvent event);
}
