// Stand-in for OUI's directory dialog: the toolkit's DirectoryDialog.
package oracle.sysman.oii.oiif.oiifm;

import java.awt.Frame;

import oracle.ewt.dialog.directory.DirectoryDialog;

public class OiifmDirectoryDlg extends DirectoryDialog
{
	public OiifmDirectoryDlg(Frame parent, String title)
	{
		super(parent, title);
	}
}
