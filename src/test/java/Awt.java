/*
 * Test helpers that search a container tree for AWT components and deliver item and action events
 * to them on the calling thread; pressLater and showingDialog go together for buttons whose
 * listener blocks in a modal dialog.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.List;

/** Finds a panel's child components and fires their events as AWT would. */
class Awt
{
	/**
	 * Depth-first in component order, leaving out root itself; a match that is also a container is
	 * searched as well.
	 */
	static <T extends Component> List<T> all(Container root, Class<T> type)
	{
		List<T> found = new ArrayList<T>();
		for (Component child : root.getComponents())
		{
			if (type.isInstance(child))
			{
				found.add(type.cast(child));
			}
			if (child instanceof Container)
			{
				found.addAll(all((Container) child, type));
			}
		}
		return found;
	}

	/**
	 * Throws IndexOutOfBoundsException when nothing of the type is found.
	 */
	static <T extends Component> T first(Container root, Class<T> type)
	{
		return all(root, type).get(0);
	}

	static Checkbox checkbox(Container root, String label)
	{
		for (Checkbox box : all(root, Checkbox.class))
		{
			// Padding in the box's label is ignored; the first match in search order wins.
			if (box.getLabel().trim().equals(label))
			{
				return box;
			}
		}
		throw new AssertionError("no checkbox " + label);
	}

	static Button button(Container root, String label)
	{
		for (Button button : all(root, Button.class))
		{
			if (button.getLabel().equals(label))
			{
				return button;
			}
		}
		throw new AssertionError("no button " + label);
	}

	/** A user's click on a checkbox or radio button. */
	static void click(Checkbox box, boolean state)
	{
		// setState alone fires no ItemEvent in AWT, so the event is dispatched here; for a box in
		// a CheckboxGroup, setState(true) also clears the others.
		box.setState(state);
		box.dispatchEvent(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box.getLabel(),
			state ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
	}

	static void press(Button button)
	{
		button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel()));
	}

	/** Presses a button that opens a modal dialog, on a thread of its own. */
	static Thread pressLater(Button button)
	{
		Thread thread = new Thread(() -> press(button));
		thread.start();
		return thread;
	}

	static Dialog showingDialog() throws InterruptedException
	{
		// Polls up to 100 times at 50 ms, about five seconds in all.
		for (int i = 0; i < 100; i++)
		{
			for (Window window : Window.getWindows())
			{
				if (window instanceof Dialog && window.isShowing())
				{
					return (Dialog) window;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog showed");
	}
}
