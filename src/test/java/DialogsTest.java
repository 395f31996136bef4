/*
 * Drives the install panels that open DirectoryDialog or an info dialog, through the Awt helpers.
 * Each dialog is modal, so the test presses the opening button on a thread of its own, finds the
 * dialog by polling, presses OK or Cancel on the test thread, then joins that thread before
 * reading the panel's answer. All windows are disposed after each test so that a dialog left from
 * one test is not found by the next.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;

import oracle.sysman.oii.oiif.oiifd.OiifdInfoDlg;
import oracle.sysman.oii.oiif.oiifm.OiifmInfo;

public class DialogsTest
{
	/**
	 * The folder the tests expect a dialog to fall back to.
	 */
	private static final String WORKING_DIRECTORY = new File(System.getProperty("user.dir")).getAbsolutePath();

	@After
	public void closeWindows()
	{
		for (Window window : Window.getWindows())
		{
			window.dispose();
		}
	}

	/** The panel in a frame, as OUI shows it: the dialogs need the frame. */
	private static <T extends java.awt.Component> T shown(T panel)
	{
		Frame frame = new Frame();
		frame.add(panel);
		frame.setSize(640, 480);
		frame.setVisible(true);
		return panel;
	}

	@Test
	public void localNamingBrowsesIntoAFolder() throws Exception
	{
		// A fresh folder with one subfolder gives the dialog's list an entry to open.
		File start = Files.createTempDirectory("browse").toFile();
		new File(start, "sub").mkdir();
		LocalNaming panel = shown(new LocalNaming());
		TextField path = Awt.first(panel, TextField.class);
		path.setText(start.getPath());

		Thread browsing = Awt.pressLater(Awt.button(panel, "Browse"));
		Dialog dialog = Awt.showingDialog();
		assertEquals(start.getPath(), Awt.first(dialog, TextField.class).getText());
		List folders = Awt.first(dialog, List.class);
		// A double-click on a java.awt.List item fires this ActionEvent with the item's text as
		// command; the dialog opens that subfolder of its current path, and OK then returns it.
		folders.dispatchEvent(new ActionEvent(folders, ActionEvent.ACTION_PERFORMED, "sub"));
		Awt.press(Awt.button(dialog, "OK"));
		// Waits at most five seconds; the panel has stored its answer once the modal dialog
		// returned.
		browsing.join(5000);
		assertArrayEquals(new String[] { "YES", new File(start, "sub").getPath() }, panel.getDirectory());

		// The No choice disables the path and Browse and answers an empty path; Yes enables them
		// again.
		Awt.click(Awt.checkbox(panel, "No, ..."), true);
		assertFalse(path.isEnabled() || Awt.button(panel, "Browse").isEnabled());
		assertArrayEquals(new String[] { "NO", "" }, panel.getDirectory());
		Awt.click(Awt.checkbox(panel, "Yes, ..."), true);
		assertTrue(path.isEnabled() && Awt.button(panel, "Browse").isEnabled());
	}

	@Test
	public void localNamingCancelRetriesAtTheWorkingDirectoryAndKeepsThePath() throws Exception
	{
		LocalNaming panel = shown(new LocalNaming());
		String typed = Files.createTempDirectory("typed").toString();
		panel.setDirectory(typed);

		Thread browsing = Awt.pressLater(Awt.button(panel, "Browse"));
		Dialog first = Awt.showingDialog();
		assertEquals(typed, Awt.first(first, TextField.class).getText());
		// After the first Cancel the panel opens a second dialog at the working directory;
		// cancelling that one too keeps the typed path.
		Awt.press(Awt.button(first, "Cancel"));
		Dialog second = Awt.showingDialog();
		assertEquals(WORKING_DIRECTORY, Awt.first(second, TextField.class).getText());
		Awt.press(Awt.button(second, "Cancel"));
		browsing.join(5000);
		assertArrayEquals(new String[] { "YES", typed }, panel.getDirectory());
	}

	@Test
	public void localNamingBrowsesFromTheWorkingDirectoryWhenThePathIsNoFolder() throws Exception
	{
		LocalNaming panel = shown(new LocalNaming());
		// DirectoryDialog.runDialog returns null without showing for a path that is no folder, so
		// the one dialog that shows is the one at the working directory.
		panel.setDirectory(new File(WORKING_DIRECTORY, "no such folder").getPath());

		Thread browsing = Awt.pressLater(Awt.button(panel, "Browse"));
		Awt.press(Awt.button(Awt.showingDialog(), "OK"));
		browsing.join(5000);
		assertArrayEquals(new String[] { "YES", WORKING_DIRECTORY }, panel.getDirectory());
	}

	@Test
	public void oiEntDialogBrowsesOnlyOnceTicked() throws Exception
	{
		OiEntDialog panel = shown(new OiEntDialog());
		// Until the box is ticked, the field and Browse stay disabled and getDirectory answers ""
		// even with a directory set.
		panel.setCheckBoxLabel("Use Entrust");
		panel.setDirectory("/opt/entrust");
		Button browse = Awt.button(panel, "Browse");
		assertFalse(browse.isEnabled() || Awt.first(panel, TextField.class).isEnabled());
		assertEquals("", panel.getDirectory());

		Awt.click(Awt.checkbox(panel, "Use Entrust"), true);
		assertTrue(browse.isEnabled());
		assertEquals("/opt/entrust", panel.getDirectory());
		Thread browsing = Awt.pressLater(browse);
		// Relies on /opt/entrust being no folder, so the dialog opens at the working directory and
		// OK returns that.
		Awt.press(Awt.button(Awt.showingDialog(), "OK"));
		browsing.join(5000);
		assertEquals(WORKING_DIRECTORY, panel.getDirectory());
	}

	/**
	 * Alternating name and description: count 10 gives 20 entries, Config 0 to Config 9.
	 */
	private static String[] configurations(int count)
	{
		String[] list = new String[2 * count];
		for (int i = 0; i < count; i++)
		{
			list[2 * i] = "Config " + i;
			list[2 * i + 1] = "Description " + i;
		}
		return list;
	}

	@Test
	public void manyConfigurationsShowAsAListWithInfo() throws Exception
	{
		OiConfigSelPanel panel = shown(new OiConfigSelPanel());
		panel.setConfigList(configurations(10));
		List list = Awt.first(panel, List.class);
		// Ten configurations show as a list with its first item selected; PanelsTest checks that
		// two show as radio buttons.
		assertEquals(10, list.getItemCount());
		assertEquals("Config 0", panel.getSelection());
		list.select(3);
		assertEquals("Config 3", panel.getSelection());

		Thread info = Awt.pressLater(Awt.button(panel, "Info"));
		Dialog dialog = Awt.showingDialog();
		assertTrue(dialog instanceof OiifdInfoDlg);
		// The info dialog shows the selected name in a Label and its description in a TextArea.
		assertEquals("Config 3", Awt.first(dialog, Label.class).getText());
		assertEquals("Description 3", Awt.first(dialog, TextArea.class).getText());
		Awt.press(Awt.button(dialog, "OK"));
		info.join(5000);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void listModeSelectsByNameAndIndexAndHandsOnEvents()
	{
		OiifmInfo[] choices = new OiifmInfo[12];
		for (int i = 0; i < choices.length; i++)
		{
			choices[i] = new OiifmInfo();
			choices[i].name = "Config " + i;
		}
		// Twelve choices, with item 4 selected at the start.
		OiifmSingleSelectPanelC select = new OiifmSingleSelectPanelC("Prompt", choices, 4);
		assertEquals(4, select.getSelectionIndex());
		select.setSelection("Config 7");
		assertEquals("Config 7", select.getSelection());
		// A name that matches no choice selects the first one.
		select.setSelection("no such config");
		assertEquals("Config 0", select.getSelection());

		java.util.List<Object> heard = new ArrayList<Object>();
		// The panel hands the inner list's item and action events on to its own listeners, in the
		// order dispatched.
		select.addItemListener(heard::add);
		select.addActionListener(heard::add);
		List list = Awt.first(select, List.class);
		list.select(2);
		list.dispatchEvent(new ItemEvent(list, ItemEvent.ITEM_STATE_CHANGED, 2, ItemEvent.SELECTED));
		list.dispatchEvent(new ActionEvent(list, ActionEvent.ACTION_PERFORMED, "Config 2"));
		assertEquals(2, heard.size());
		assertTrue(heard.get(0) instanceof ItemEvent && heard.get(1) instanceof ActionEvent);
	}
}
