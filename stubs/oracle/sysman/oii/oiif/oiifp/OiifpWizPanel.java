// Stand-in for OUI's wizard panel base class: a title over the panel's own content.
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Label;

import oracle.ewt.lwAWT.LWContainer;

public class OiifpWizPanel extends Container
{
	protected LWContainer mainPanel = new LWContainer();
	// Hidden until a panel puts something in it, so that an unused one takes no room.
	protected LWContainer dlgPanel = new LWContainer()
	{
		protected void addImpl(Component component, Object constraints, int index)
		{
			super.addImpl(component, constraints, index);
			setVisible(true);
		}
	};
	protected Color _markColor = Color.yellow;
	private Label titleLabel;

	public OiifpWizPanel(String title)
	{
		setLayout(new BorderLayout());
		titleLabel = new Label(title);
		titleLabel.setFont(new Font("Dialog", Font.BOLD, 16));
		add(titleLabel, BorderLayout.NORTH);
		mainPanel.setLayout(new BorderLayout());
		dlgPanel.setLayout(new BorderLayout());
		dlgPanel.setVisible(false);
		mainPanel.add(dlgPanel, BorderLayout.CENTER);
		add(mainPanel, BorderLayout.CENTER);
	}

	public void setTitleLabel(String title)
	{
		titleLabel.setText(title);
	}
}
