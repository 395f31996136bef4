// Stand-in for EWT's list: an AWT List.
package oracle.ewt.lwAWT;

import java.awt.List;

public class LWList extends List
{
	public LWList()
	{
	}

	public LWList(int rows, boolean multipleMode)
	{
		super(rows, multipleMode);
	}
}
