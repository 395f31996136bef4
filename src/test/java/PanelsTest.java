/*
 * Checks the answer panels without dialogs: each test builds one panel, fills it through its
 * setters, changes its AWT children with the Awt helpers and reads back the getters and enabled
 * states. Most panels are never shown; the wrapping prompt and the panels' own main methods need
 * real frames. Windows are disposed after each test so that frames from one test do not count as
 * showing in the last one.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.List;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ItemEvent;
import java.net.InetAddress;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;

public class PanelsTest
{
	@After
	public void closeWindows()
	{
		for (Window window : Window.getWindows())
		{
			window.dispose();
		}
	}

	@Test
	public void displayNodesAddsAndRemovesNodes() throws Exception
	{
		DisplayNodes panel = new DisplayNodes();
		List list = Awt.first(panel, List.class);
		TextField field = Awt.first(panel, TextField.class);
		// A new panel starts with the local host's name as its only node.
		assertArrayEquals(new String[] { InetAddress.getLocalHost().getHostName() }, panel.getNodeList());

		field.setText("node2");
		Awt.press(Awt.button(panel, "Add"));
		assertEquals("", field.getText());
		// Blank text adds nothing, so the list keeps its two nodes.
		field.setText("   ");
		Awt.press(Awt.button(panel, "Add"));
		assertEquals(2, panel.getNodeList().length);

		list.select(0);
		// Removing both rows needs both selected, so the list has to take several selections at
		// once.
		list.select(1);
		Awt.press(Awt.button(panel, "Remove"));
		assertEquals(0, panel.getNodeList().length);
		assertFalse(list.isEnabled());
		// The third multi-line label, which is expected to grey out together with the empty list.
		MultiLineLabel nodesLabel = Awt.all(panel, MultiLineLabel.class).get(2);
		assertFalse(nodesLabel.isEnabled());

		field.setText("node3");
		Awt.press(Awt.button(panel, "Add"));
		assertTrue(list.isEnabled() && nodesLabel.isEnabled());

		panel.setNodeList(new String[] { "a", "b" });
		assertArrayEquals(new String[] { "a", "b" }, panel.getNodeList());
	}

	@Test
	public void oiCharSetEnablesTheListOnlyForTheLastChoice()
	{
		OiCharSet panel = new OiCharSet();
		panel.setCharChoices(new String[] { "WE8ISO8859P1", "JA16SJIS" });
		// Name and description pairs; the last name, Other, is the one that enables the
		// character-set list.
		panel.setChoices(new String[] { "US7ASCII", "the default", "UTF8", "many languages", "Other", "" });
		java.util.List<ItemEvent> heard = new ArrayList<ItemEvent>();
		panel.addItemListener(heard::add);
		Choice charSets = Awt.first(panel, Choice.class);
		assertEquals("US7ASCII", panel.getSelection());
		assertFalse(charSets.isEnabled());
		assertTrue(Awt.all(panel, MultiLineLabel.class).stream().anyMatch(l -> l.getText().equals("many languages")));

		Awt.click(Awt.checkbox(panel, "Other"), true);
		assertTrue(charSets.isEnabled());
		// Choice.select fires no ItemEvent in AWT, so the listener hears only the two clicks.
		charSets.select("JA16SJIS");
		assertEquals("Other", panel.getSelection());
		assertEquals("JA16SJIS", panel.getCharSelection());

		Awt.click(Awt.checkbox(panel, "UTF8"), true);
		assertFalse(charSets.isEnabled());
		assertEquals(2, heard.size());
		assertEquals("UTF8", heard.get(1).getItem());
	}

	@Test
	public void oiCharacterSetEnablesTheListOnlyForTheLastChoice()
	{
		OiCharacterSet panel = new OiCharacterSet();
		panel.setCharChoices(new String[] { "WE8ISO8859P1", "JA16SJIS" });
		// Plain names here, with no descriptions.
		panel.setChoices(new String[] { "US7ASCII", "UTF8", "Other" });
		java.util.List<ItemEvent> heard = new ArrayList<ItemEvent>();
		panel.addItemListener(heard::add);
		Choice charSets = Awt.first(panel, Choice.class);
		assertEquals("US7ASCII", panel.getSelection());
		assertFalse(charSets.isEnabled());

		Awt.click(Awt.checkbox(panel, "Other"), true);
		assertTrue(charSets.isEnabled());
		Awt.click(Awt.checkbox(panel, "UTF8"), true);
		assertFalse(charSets.isEnabled());
		assertEquals("UTF8", panel.getSelection());
		// The disabled list still answers its first item.
		assertEquals("WE8ISO8859P1", panel.getCharSelection());
		assertEquals(2, heard.size());

		// A null list removes every radio button.
		panel.setChoices(null);
		assertEquals(0, Awt.all(panel, Checkbox.class).size());
	}

	@Test
	public void oiNlsCharSetFillsBothLists()
	{
		OiNlsCharSet panel = new OiNlsCharSet();
		panel.setChoice(new String[] { "US7ASCII", "UTF8" });
		panel.setNLSChoice(new String[] { "AL16UTF16", "UTF8" });
		panel.setChoiceLabel("Charset");
		panel.setNLSChoiceLabel("National");
		// The second Choice holds the national character sets.
		Awt.all(panel, Choice.class).get(1).select("UTF8");
		assertEquals("US7ASCII", panel.getSelection());
		assertEquals("UTF8", panel.getNSelection());
		assertEquals("National", Awt.all(panel, LWLabel.class).get(1).getText());
	}

	@Test
	public void oiConfigSelPanelShowsFewChoicesAsRadioButtons()
	{
		OiConfigSelPanel panel = new OiConfigSelPanel();
		panel.setConfigList(new String[] { "Typical", "the usual set", "Custom", "pick each part" });
		// Two configurations show as radio buttons, with no list.
		assertEquals(0, Awt.all(panel, List.class).size());
		assertTrue(Awt.all(panel, MultiLineLabel.class).stream().anyMatch(l -> l.getText().equals("pick each part")));
		assertEquals("Typical", panel.getSelection());
		Awt.click(Awt.checkbox(panel, "Custom"), true);
		assertEquals("Custom", panel.getSelection());
	}

	@Test
	public void oiMultiSelPanelClusterForcesTheDatabase()
	{
		OiMultiSelPanel panel = new OiMultiSelPanel();
		java.util.List<ItemEvent> heard = new ArrayList<ItemEvent>();
		panel.addItemListener(heard::add);
		Checkbox rac = Awt.checkbox(panel, "Oracle 9i Real Application Clusters");
		Checkbox database = Awt.checkbox(panel, "Oracle 9i Database");
		// With nothing ticked the answer is the single word None.
		assertArrayEquals(new String[] { "None" }, panel.getSelections());

		Awt.click(rac, true);
		// Ticking the cluster option forces the database on and locks it.
		assertTrue(database.getState());
		assertFalse(database.isEnabled());
		assertArrayEquals(new String[] { "Oracle 9i Real Application Clusters", "Oracle 9i Database" },
			panel.getSelections());

		// Unticking the cluster option unlocks the database but leaves it ticked.
		Awt.click(rac, false);
		assertTrue(database.isEnabled());
		assertArrayEquals(new String[] { "Oracle 9i Database" }, panel.getSelections());
		assertEquals(2, heard.size());
	}

	@Test
	public void oiTwoPanelAnswersOnlyWhileTicked()
	{
		OiTwoPanel panel = new OiTwoPanel();
		panel.setText1("one");
		panel.setText2("two");
		java.util.List<TextField> fields = Awt.all(panel, TextField.class);
		assertFalse(fields.get(0).isEnabled() || fields.get(1).isEnabled());
		// Unticked, the getters answer empty strings whatever was set.
		assertEquals("", panel.getText1());
		assertEquals("", panel.getText2());

		Awt.click(Awt.first(panel, Checkbox.class), true);
		assertTrue(fields.get(0).isEnabled() && fields.get(1).isEnabled());
		assertTrue(Awt.all(panel, LWLabel.class).stream().allMatch(LWLabel::isEnabled));
		assertEquals("one", panel.getText1());
		assertEquals("two", panel.getText2());
	}

	@Test
	public void passwdPanelHidesAndTrimsPasswords()
	{
		PasswdPanel panel = new PasswdPanel();
		panel.setText0("  secret ");
		java.util.List<TextField> fields = Awt.all(panel, TextField.class);
		assertEquals(4, fields.size());
		assertTrue(fields.stream().allMatch(f -> f.getEchoChar() == '*'));
		fields.get(3).setText("typed");
		// Leading and trailing spaces are trimmed from the answer.
		assertEquals("secret", panel.getText0());
		assertEquals("typed", panel.getText3());
	}

	@Test
	public void longPromptWrapsAndMarkColoursIt() throws Exception
	{
		DisplayNodes panel = new DisplayNodes();
		panel.setPrompt("A prompt long enough to need more than one line in a narrow panel, "
			+ "so that the label has to wrap its words.");
		Frame frame = new Frame();
		frame.add(panel);
		frame.setSize(300, 400);
		frame.setVisible(true);
		// Each invokeAndWait returns only after the events already queued have run; the second one
		// also covers events posted during the first, so layout is done before sizes are read.
		EventQueue.invokeAndWait(() -> { });
		EventQueue.invokeAndWait(() -> { });
		MultiLineLabel prompt = Awt.first(panel, MultiLineLabel.class);
		int lineHeight = prompt.getFontMetrics(prompt.getFont()).getHeight();
		assertTrue(prompt.getWidth() < 300);
		// At least three lines tall in a panel narrower than 300 pixels means the prompt wrapped.
		assertTrue(prompt.getHeight() >= 3 * lineHeight);

		Color before = prompt.getBackground();
		panel.markPrompt();
		assertNotEquals(before, prompt.getBackground());
		panel.unmarkPrompt();
		assertEquals(before, prompt.getBackground());
	}

	@Test
	public void ownMainsShowTheirPanels() throws Exception
	{
		OiCharSet.main(new String[0]);
		OiCharacterSet.main(new String[0]);
		OiNlsCharSet.main(new String[0]);
		OiMultiSelPanel.main(new String[0]);
		OiTwoPanel.main(new String[0]);
		java.util.List<Class<?>> shown = new ArrayList<Class<?>>();
		for (Frame frame : Frame.getFrames())
		{
			if (frame.isShowing())
			{
				// Each main puts its panel into a frame as that frame's first component.
				shown.add(frame.getComponent(0).getClass());
			}
		}
		// containsAll lets other showing frames pass; frames from earlier tests are disposed and
		// so do not show.
		assertTrue(shown.containsAll(java.util.List.of(OiCharSet.class, OiCharacterSet.class,
			OiNlsCharSet.class, OiMultiSelPanel.class, OiTwoPanel.class)));
	}
}
