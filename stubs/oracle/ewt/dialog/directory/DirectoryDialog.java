// Stand-in for EWT's directory dialog: a modal dialog to pick a directory.
package oracle.ewt.dialog.directory;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Arrays;

public class DirectoryDialog extends Dialog
{
	private static final String UP = "..";

	private Choice driveChoice = new Choice();
	private List folderList = new List(12);
	private TextField pathField = new TextField(40);
	private DirectoryDrive[] drives = new DirectoryDrive[0];
	private File chosen;

	public DirectoryDialog(Frame parent, String title)
	{
		super(parent, title, true);
		driveChoice.setVisible(false);
		add(driveChoice, BorderLayout.NORTH);
		add(folderList, BorderLayout.CENTER);
		Panel south = new Panel(new BorderLayout());
		south.add(pathField, BorderLayout.NORTH);
		Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
		Button ok = new Button("OK");
		Button cancel = new Button("Cancel");
		buttons.add(ok);
		buttons.add(cancel);
		south.add(buttons, BorderLayout.SOUTH);
		add(south, BorderLayout.SOUTH);

		driveChoice.addItemListener(e -> browse(drives[driveChoice.getSelectedIndex()]));
		folderList.addActionListener(e -> browse(e.getActionCommand().equals(UP)
			? currentFolder().getParentFile() : new File(currentFolder(), e.getActionCommand())));
		ok.addActionListener(e -> close(new File(pathField.getText())));
		cancel.addActionListener(e -> close(null));
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				close(null);
			}
		});
	}

	public void setDrives(DirectoryDrive[] drives)
	{
		this.drives = drives;
		driveChoice.removeAll();
		driveChoice.setVisible(drives.length > 0);
		for (DirectoryDrive drive : drives)
		{
			driveChoice.add(drive.getPath());
		}
	}

	// The chosen directory, or null on Cancel, on close, or when start is no directory.
	public File runDialog(File start)
	{
		if (!start.isDirectory())
		{
			return null;
		}
		chosen = null;
		browse(start.getAbsoluteFile());
		pack();
		setLocationRelativeTo(getOwner());
		setVisible(true);
		return chosen;
	}

	private File currentFolder()
	{
		return new File(pathField.getText());
	}

	private void browse(File folder)
	{
		if (folder == null || !folder.isDirectory())
		{
			return;
		}
		pathField.setText(folder.getPath());
		folderList.removeAll();
		if (folder.getParentFile() != null)
		{
			folderList.add(UP);
		}
		File[] subfolders = folder.listFiles(File::isDirectory);
		if (subfolders != null)
		{
			Arrays.sort(subfolders);
			for (File subfolder : subfolders)
			{
				folderList.add(subfolder.getName());
			}
		}
	}

	private void close(File choice)
	{
		chosen = choice;
		dispose();
	}
}
