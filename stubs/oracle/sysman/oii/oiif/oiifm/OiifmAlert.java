// Stand-in for OUI's alert: a modal dialog that runAlert() shows until it is closed.
package oracle.sysman.oii.oiif.oiifm;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class OiifmAlert extends Dialog
{
	public OiifmAlert(Frame parent, String title)
	{
		super(parent, title, true);
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				dispose();
			}
		});
	}

	public void runAlert()
	{
		pack();
		setLocationRelativeTo(getOwner());
		setVisible(true);
	}
}
