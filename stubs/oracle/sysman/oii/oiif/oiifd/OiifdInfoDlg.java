// Stand-in for OUI's information dialog: a choice's name and description, and OK.
package oracle.sysman.oii.oiif.oiifd;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;

import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifm.OiifmInfo;

public class OiifdInfoDlg extends OiifmAlert
{
	public OiifdInfoDlg(Frame parent, String title, OiifmInfo info, String helpId)
	{
		super(parent, title);
		add(new Label(info.getDisplayName()), BorderLayout.NORTH);
		TextArea desc = new TextArea(info.desc, 4, 40, TextArea.SCROLLBARS_VERTICAL_ONLY);
		desc.setEditable(false);
		add(desc, BorderLayout.CENTER);
		Button ok = new Button("OK");
		ok.addActionListener(e -> dispose());
		Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		add(buttons, BorderLayout.SOUTH);
	}
}
