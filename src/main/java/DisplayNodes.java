/*
 * Builds a wizard panel where the user picks the nodes for a database. It has a prompt, a text
 * field with an Add button, a multi-select node list and a Remove button, all placed on the
 * inherited mainPanel by a GridBagLayout. The no-argument constructor seeds the list with the
 * local host name, and callers can replace or read the list with setNodeList and getNodeList.
 * Presses of either button and some list deselections end in UpdatenodeListBox, which enables the
 * list and its label only while the list holds an entry. The mark and unmark methods highlight a
 * prompt or the list with _markColor, then restore the prompt label's original background.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

public class DisplayNodes extends 	OiifpWizPanel  
					implements  	ItemListener,
							ActionListener
{
	/**
	 * Default prompt shown above the entry controls; setPrompt can replace it at run time.
	 */
	private static final String NODELABEL =
		"Select the nodes which will be a part of this Oracle Parallel Server Database:";
	private static final String ADDLABEL = "Enter additional nodes: ";
	private static final String NODELISTLABEL = "Nodes: ";

	/**
	 * Pixel padding applied to every control as its left and right insets, with CONTROL_SPACE as
	 * the bottom inset that separates the rows.
	 */
	private static final int LEFT_PADDING = 10;
	private static final int RIGHT_PADDING = 10;
	private static final int CONTROL_SPACE = 7;

	/**
	 * Multi-select list of node names; its contents are what getNodeList returns.
	 */
	private LWList nodeList;

	private MultiLineLabel nodeLabel;
	private MultiLineLabel addLabel;
	private LWTextField addEdit;
	private Button addButton;
	private Button remButton;
	private MultiLineLabel nodeListLabel;

	/**
	 * Background of nodeLabel, captured at the end of construction and used by every unmark method
	 * to restore a highlighted component.
	 */
	private Color nodeLabelColor;
	
	// public constructor, starts the list with the local host name
	public DisplayNodes()
	{
		// Delegating first builds all the controls, so nodeList exists before setNodeList is
		// called below.
		this("");

		String hostname = "";
		try {
			// If the local host cannot be resolved, the list still gets one entry, the literal
			// name localhost.
			hostname = InetAddress.getLocalHost().getHostName();
		}
		catch (UnknownHostException e) {
			hostname = "localhost";
		}

		String names[] = { hostname };	
		this.setNodeList(names);
	}
	
	public DisplayNodes(String title)
	{
		super("Title");

		// set up a grid bag to layout the controls
		GridBagLayout gridbag = new GridBagLayout();
		// One constraints object is reused for every control, and AddComponent overwrites each
		// field it sets before every add.
		GridBagConstraints c = new GridBagConstraints();
		mainPanel.setLayout(gridbag);

		// add the label
		nodeLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), NODELABEL);
		// Every control is added with gridx and gridy RELATIVE, so placement follows the order of
		// these calls, and a width of REMAINDER ends the current row. The rows come out as: the
		// prompt; the add label, text field and Add button; the list label, the list and a filler;
		// then a filler, the Remove button and another filler.
		AddComponent(nodeLabel,
			     this.mainPanel,
			     gridbag,
			     c,
			     GridBagConstraints.BOTH,
			     GridBagConstraints.SOUTHWEST,
			     GridBagConstraints.RELATIVE,
			     GridBagConstraints.RELATIVE,
			     GridBagConstraints.REMAINDER,
			     1,
			     1.0,
			     0.0,
			     new Insets(0, LEFT_PADDING, CONTROL_SPACE, RIGHT_PADDING));

		// add the prompt for the addition of extra nodes
		addLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), ADDLABEL);
		AddComponent(addLabel,
			     this.mainPanel,
			     gridbag,
			     c,
			     GridBagConstraints.VERTICAL,
			     GridBagConstraints.NORTHWEST,
			     GridBagConstraints.RELATIVE,
			     GridBagConstraints.RELATIVE,
			     1,
			     1,
			     0.0,
			     0.0,
			     new Insets(0, LEFT_PADDING, CONTROL_SPACE, RIGHT_PADDING));

		// add the edit control for the addition of extra nodes
		addEdit = new LWTextField();
		// A weightx of 1.0 gives the text field the spare width of its row, and HORIZONTAL fill
		// stretches it into that space.
		AddComponent(addEdit,
			     this.mainPanel,
			     gridbag,
			     c,
			     GridBagConstraints.HORIZONTAL,
			     GridBagConstraints.NORTHWEST,
			     GridBagConstraints.RELATIVE,
			     GridBagConstraints.RELATIVE,
			     1, 1,
			     1.0,
			     0.0,
			     new Insets(0, LEFT_PADDING, CONTROL_SPACE, RIGHT_PADDING));
		
		// add the add button
		addButton = new Button("Add");
		addButton.addActionListener(this);
		AddComponent(addButton,
			     this.mainPanel,
			     gridbag,
			     c,
			     GridBagConstraints.NONE,
			     GridBagConstraints.NORTHWEST,
			     GridBagConstraints.RELATIVE,
			     GridBagConstraints.RELATIVE,
			     GridBagConstraints.REMAINDER,
			     1,
			     0.0,
			     0.0,
			     new Insets(0, LEFT_PADDING, CONTROL_SPACE, RIGHT_PADDING));

		// add the nodelistLabel
		nodeListLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), NODELISTLABEL);
		AddComponent(nodeListLabel,
			     this.mainPanel,
			     gridbag,
			     c,
			     GridBagConstraints.VERTICAL,
			     GridBagConstraints.NORTHWEST,
			     GridBagConstraints.RELATIVE,
			     GridBagConstraints.RELATIVE,
			     1,
			     1,
			     0.0,
			     0.0,
			     new Insets(0, LEFT_PADDING, CONTROL_SPACE, RIGHT_PADDING));

		// add the nodeList
		nodeList = new LWList();
		// Multiple mode lets the user select several nodes, so Remove can delete them in one
		// press.
		nodeList.setMultipleMode(true);
		AddComponent(nodeList,
			     this.mainPanel,
			     gridbag,
			     c,
			     GridBagConstraints.BOTH,
			     GridBagConstraints.NORTHWEST,
			     GridBagConstraints.RELATIVE,
			     GridBagConstraints.RELATIVE,
			     1, 1,
			     1.0,
			     0.0,
			     new Insets(0, LEFT_PADDING, CONTROL_SPACE, RIGHT_PADDING));

		nodeList.addItemListener(this);

		// Empty label that closes the list row, so the Remove button starts a new row.
		AddComponent(new LWLabel(""),
			     this.mainPanel,
			     gridbag,
			     c,
			     GridBagConstraints.NONE,
			     GridBagConstraints.NORTHWEST,
			     GridBagConstraints.RELATIVE,
			     GridBagConstraints.RELATIVE,
			     GridBagConstraints.REMAINDER,
			     1,
			     0.0,
			     0.0,
			     new Insets(0, LEFT_PADDING, CONTROL_SPACE, RIGHT_PADDING));

		// Empty placeholder under the list label's column, which puts the Remove button in the
		// same column as the list.
		AddComponent(new LWLabel(""),
			     this.mainPanel,
			     gridbag,
			     c,
			     GridBagConstraints.NONE,
			     GridBagConstraints.NORTHWEST,
			     GridBagConstraints.RELATIVE,
			     GridBagConstraints.RELATIVE,
			     1, 1,
			     0.0,
			     0.0,
			     new Insets(0, LEFT_PADDING, CONTROL_SPACE, RIGHT_PADDING));

		// add the remButton
		remButton = new Button("Remove");
		remButton.addActionListener(this);
		AddComponent(remButton,
			     this.mainPanel,
			     gridbag,
			     c,
			     GridBagConstraints.NONE,
			     GridBagConstraints.WEST,
			     GridBagConstraints.RELATIVE,
			     GridBagConstraints.RELATIVE,
			     1, 1,
			     1.0,
			     0.0,
			     new Insets(0, LEFT_PADDING, CONTROL_SPACE, RIGHT_PADDING));

		AddComponent(new LWLabel(""),
			     this.mainPanel,
			     gridbag,
			     c,
			     GridBagConstraints.NONE,
			     GridBagConstraints.NORTHWEST,
			     GridBagConstraints.RELATIVE,
			     GridBagConstraints.RELATIVE,
			     GridBagConstraints.REMAINDER,
			     1,
			     0.0,
			     0.0,
			     new Insets(0, LEFT_PADDING, CONTROL_SPACE, RIGHT_PADDING));

		nodeLabelColor = nodeLabel.getBackground();
	}

	/**
	 * Copies the given values into the shared constraints, registers them for the component and
	 * adds it to the container. Because gridx and gridy are RELATIVE, the order of these calls
	 * decides each component's cell.
	 */
	private void AddComponent(Component c,
							Container p,
							GridBagLayout gridbag,
							GridBagConstraints gbc,
							int fill,
							int anchor,
							int gridx,
							int gridy,
							int gridwidth,
							int gridheight,
							double weightx,
							double weighty,
							Insets insets)
	{
		gbc.fill = fill;
		gbc.anchor = anchor;
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.gridwidth = gridwidth;
		gbc.gridheight = gridheight;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
		gbc.insets = insets;
	
		// GridBagLayout stores its own copy of the constraints here, which is why the caller can
		// keep mutating a single gbc for later components.
		gridbag.setConstraints(c, gbc);
		p.add(c);
	}

	private void EnableControls(boolean enable)
	{
		nodeListLabel.setEnabled(enable);
		nodeList.setEnabled(enable);
	}
	
	/**
	 * An empty list greys out both the list and its label; one or more items enables them again.
	 */
	private void UpdatenodeListBox()
	{
		if (  nodeList.getItemCount() == 0 
		   )
		{
			EnableControls(false);
		}
		else
		{
			EnableControls(true);
		}
	}
	
	public void setPrompt(String text)
	{
		// A null argument leaves the current text unchanged; the other prompt setters follow the
		// same rule.
		if (text != null) nodeLabel.setText(text);
	}
	
	public void setAddPrompt(String text)
	{
		if (text != null) addLabel.setText(text);
	}
	
	public void setNodePrompt(String text)
	{
		if (text != null) nodeListLabel.setText(text);
	}
	
	public void setNodeList(String names[])
	{
		// Invalidating before the refill and validating after it lets the container lay out again
		// for the new item count.
		this.invalidate();
		
		// Existing entries are dropped, including the host name added by the default constructor.
		// A null array throws NullPointerException at names.length.
		nodeList.removeAll();
	
		for (int i = 0; i < names.length; i++)
		{
			nodeList.add(names[i]);
		}	

		this.validate();
	}
	
	public String[] getNodeList()
	{
		return nodeList.getItems();
	}
	
	public void markPrompt()
	{
		// _markColor is not declared in this class, so it comes from the superclass panel.
		nodeLabel.setBackground(_markColor);
	}
	
	public void unmarkPrompt()
	{
		nodeLabel.setBackground(nodeLabelColor);
	}
	
	public void markAddPrompt()
	{
		addLabel.setBackground(_markColor);
	}
	
	public void unmarkAddPrompt()
	{
		// Restores with nodeLabel's saved background rather than a color saved from addLabel.
		addLabel.setBackground(nodeLabelColor);
	}
	
	public void markNodePrompt()
	{
		nodeListLabel.setBackground(_markColor);
	}
	
	public void unmarkNodePrompt()
	{
		nodeListLabel.setBackground(nodeLabelColor);
	}

	public void markNodeList()
	{
		nodeList.setBackground(_markColor);
	}
	
	public void unmarkNodeList()
	{
		nodeList.setBackground(nodeLabelColor);
	}	

	public void itemStateChanged(ItemEvent e)
	{
		// The enable state is refreshed only when an item is deselected while the first row is not
		// selected; any other item event leaves it alone.
		boolean DeSelected = (e.getStateChange() == ItemEvent.DESELECTED);
		if ( DeSelected && !nodeList.isIndexSelected(0) )
		{
			UpdatenodeListBox();	
		}
	}	

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if (source == addButton)
		{
			String newName = addEdit.getText();
			// Input that is empty or only whitespace is ignored and the field is left as it is.
			// Otherwise the text is added untrimmed with no duplicate check, so the same name can
			// be listed twice.
			if (newName.trim().compareTo("") != 0)
			{
				nodeList.add(newName);
				addEdit.setText("");
			}
		}
		else if (source == remButton)
		{
			try {
				// The selection is fetched as an array before any removal, so the loop works from
				// a fixed set while the list shrinks.
				String items[] = nodeList.getSelectedItems();
				for (int i = 0; i < items.length; i++)
				{
					// If remove throws IllegalArgumentException, the rest of the selection stays
					// in the list and the exception is dropped.
					nodeList.remove(items[i]);
				}
			} catch (IllegalArgumentException ilge) {
			}			
		}

		// Runs after either button, so removing the last node disables the list, and adding to an
		// empty list enables it again.
		UpdatenodeListBox();
	}			



}
