// Stand-in for EWT's directory drive: one root to browse from.
package oracle.ewt.dialog.directory;

import java.io.File;

public class DirectoryDrive extends File
{
	public DirectoryDrive(String root)
	{
		super(root);
	}
}
