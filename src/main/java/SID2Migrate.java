/*
 * Lets the user pick which SID and Oracle Home pair to migrate, shown as rows of a two-column
 * table behind a checkbox that enables or disables the table, text fields and browse button.
 * setTable loads the pairs, setAnswer preselects a row by SID, and getAnswer returns the SID and
 * home, or "<None>" for both while the checkbox is clear. On Solaris, SunOS and HP-UX the pair is
 * also copied into editable text fields. Row selection and the directory dialog keep these fields
 * current, and on those systems the answer is read from the fields instead of the table.
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifm.OiifmDirectoryDlg;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

/**
 * The panel listens to its own table, browse button and checkbox, so the row, action and item
 * callbacks below all respond to controls created in the constructor.
 */
public class SID2Migrate extends OiifpWizPanel implements TableRowSelectListener, ActionListener, ItemListener
{
  private static final int    DEF_PATH_SIZE  = 350;
  private static final int    DEF_SID_SIZE   = 100;

  private static final String DEFAULT_TITLE  = "Title";
  private static final String DEFAULT_PROMPT = "Prompt";

  private static final String[] HEADERS       = new String[] { "SID", "Oracle Home Path" };
  /**
   * A flat, row-major list of SID and path pairs. setTable turns these four strings into two rows:
   * ("demo", path) and ("...", "...").
   */
  private static final String[] DEF_LIST      = new String[] { "demo", "/home/demo/oracle/demo/", "...", "..." };
  private static final String   NT            = "Windows NT";
  private static final String   SOLARIS       = "Solaris";
  private static final String   SUNOS         = "SunOS";
  private static final String   HPUNIX        = "HP-UX";

  private SpreadTable           myTable;
  private ArrayTwoDDataSource   myData;

  private ArrayOneDDataSource   myHeader;

  private SingleRowSelection    mySingleRowSelector;

  private MultiLineLabel        myPrompt;

  private LWCheckbox            myCheckbox;
  private String                defcbLabel;
  private Color                 promptLabelColor;

  /**
   * Name of the running OS. On Solaris, SunOS and HP-UX the SID and
   * Oracle Home are also shown in text fields below the table.
   */
  private String                operating_system = System.getProperty("os.name");

  /**
   * Kept as a field so the scroll area can be enabled and disabled together with the table.
   */
  private ScrollBox             tableScroll;

  private LWTextField           myTextSID;
  private LWTextField           myTextOH;
  private LWButton              browseButton;

  /**
   * Starts as this panel. After the first browse click it holds the enclosing Frame that owns the
   * directory dialog.
   */
  private Container             frame;

  public SID2Migrate()
  {
    // The one-argument constructor builds the widgets but loads no table data. setTable must run
    // before getAnswer or setAnswer reads myData.
    this("");
    setTitleLabel(DEFAULT_TITLE);
    setPrompt(DEFAULT_PROMPT);
    setTable(DEF_LIST);
    // Row 0 starts selected, so a fresh panel already has a selection for getAnswer to read.
    mySingleRowSelector.setRowSelected(0, true);
    //checks for operating system and sets table variable if needed.
    //position 0 contains the SID
    //position 1 contains the Oracle Home Path
    operating_system = System.getProperty("os.name");
    if (operating_system.equalsIgnoreCase(SOLARIS) || operating_system.equalsIgnoreCase(SUNOS)
            || operating_system.equalsIgnoreCase(HPUNIX))
    {
      // Copies the SID (column 0) and home path (column 1) of row 0 into the text fields.
      setSIDText((String) myData.getData(0, 0));
      setOHText((String) myData.getData(1, 0));
    }
  }

  public SID2Migrate(String str)
  {
    // Field initializers run after this super call, so operating_system is already set when the
    // checks below use it.
    super(DEFAULT_TITLE);

    myPrompt = new MultiLineLabel(WordWrapper.getTextWrapper(), str);
    myPrompt.setPreferredAspectRatio(0);
    mainPanel.add(myPrompt, "North");

    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    dlgPanel.setLayout(gridbag);

    // Creates a checkbox with a default label.
    defcbLabel = "Default Text Should Not Appear";
    // setCheckBoxLabel replaces this placeholder label. The box starts unchecked, which disables
    // the controls added below.
    myCheckbox = new LWCheckbox(defcbLabel, false);
    // gridx stays 0 for the checkbox, the table and the SID field, so each one begins at the left
    // edge of its row.
    c.gridx = 0;
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets(10, 0, 10, 0);
    gridbag.setConstraints(myCheckbox, c);
    myCheckbox.addItemListener(this);
    dlgPanel.add(myCheckbox);

    myHeader = new ArrayOneDDataSource(HEADERS);
    // myData is still null at this point. setTable later installs the real data source through
    // setDataSources.
    myTable = new SpreadTable(myData, myHeader, null);

    // Allow the user to select one row at a time
    mySingleRowSelector = new SingleRowSelection();
    myTable.setVerticalSeparatorsVisible(false);
    myTable.setHorizontalSeparatorsVisible(false);

    Grid grid = myTable.getGrid();
    grid.setGridSelection(mySingleRowSelector);

    mySingleRowSelector.setParent(grid);

    // make table row selection interactive
    myTable.addRowSelectListener(this);

    tableScroll = new ScrollBox(myTable, 0, 0);

    // REMAINDER makes the table span the full width and ends its row, so the text fields start on
    // the next row.
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(0, 0, 20, 0);
    c.fill = GridBagConstraints.BOTH;
    if (operating_system.equalsIgnoreCase(SOLARIS) || operating_system.equalsIgnoreCase(SUNOS)
            || operating_system.equalsIgnoreCase(HPUNIX))
    {
      // When the text-field row is present, the table takes weighty 0.2 against that row's 0.1,
      // leaving some vertical space for the fields. Without the row, the table's weight is 0.4.
      c.weightx = 1.0;
      c.weighty = 0.2;
    }
    else
    {
      c.weightx = 1.0;
      c.weighty = 0.4;
    }
    gridbag.setConstraints(tableScroll, c);
    dlgPanel.add(tableScroll);

    myTextSID = new LWTextField();
    myTextOH = new LWTextField();
    browseButton = new LWButton("Browse");

    if (operating_system.equalsIgnoreCase(SOLARIS) || operating_system.equalsIgnoreCase(SUNOS)
            || operating_system.equalsIgnoreCase(HPUNIX))
    {
      c.fill = GridBagConstraints.HORIZONTAL;
      c.gridwidth = 1;
      c.weightx = 0.4;
      c.weighty = 0.1;
      c.insets = new Insets(0, 0, 0, 5);
      gridbag.setConstraints(myTextSID, c);
      dlgPanel.add(myTextSID);

      // Extra width in this row is shared roughly in the ratio 0.4 : 4.0 : 1.0 among the SID
      // field, the home field and the button, so the home path field grows the most.
      c.weightx = 4.0;
      c.weighty = 0.1;
      c.insets = new Insets(0, 0, 0, 5);
      c.gridx = GridBagConstraints.RELATIVE;
      gridbag.setConstraints(myTextOH, c);
      dlgPanel.add(myTextOH);

      // The button listener is added only on these systems, so actionPerformed runs only here, and
      // always after frame has been set.
      frame = this;
      browseButton.addActionListener(this);
      c.weightx = 1.0;
      c.weighty = 0.1;
      c.fill = GridBagConstraints.NONE;
      c.gridx = GridBagConstraints.RELATIVE;
      gridbag.setConstraints(browseButton, c);
      dlgPanel.add(browseButton);
    }

    // This panel is disabled if the check box is unchecked
    if (!myCheckbox.getState())
    {
      // The checkbox was just created unchecked, so every new panel starts with the table, scroll
      // area, fields and button disabled until itemStateChanged enables them.
      myTable.setEnabled(false);
      tableScroll.setEnabled(false);

      myTextSID.setEnabled(false);
      myTextOH.setEnabled(false);

      browseButton.setEnabled(false);
    }
    // Saves the prompt's original background so unmarkPrompt can undo markPrompt.
    promptLabelColor = myPrompt.getBackground();
  }

  // Populates panel's text prompt from the model
  public void setPrompt(String text)
  {
    if (text != null)
    {
      myPrompt.setText(text);
    }
  }

  // Populates checkbox label from the model
  public void setCheckBoxLabel(String text)
  {
    if (text != null)
    {
      myCheckbox.setLabel(text);
    }
  }

  // Populates dialog table from the model
  public void setTable(String[] s)
  {
    // The row count is s.length divided by the two columns using integer division, so a 5-element
    // array gives 2 rows and the last element is ignored. Each call replaces myData, dropping the
    // previous rows.
    myData = new ArrayTwoDDataSource(HEADERS.length, s.length / HEADERS.length);

    int index = 0;
    for (int i = 0; i < myData.getRowCount(); i++)
    {
      for (int j = 0; j < myData.getColumnCount(); j++)
      {
        myData.setData(j, i, s[index]);
        index++;
      }
    }

    // Column widths are set again after installing the new source: 100 for the SID column and 350
    // for the path column.
    myTable.setDataSources(myData, myHeader, null);
    myTable.setColumnWidth(0, DEF_SID_SIZE);
    myTable.setColumnWidth(1, DEF_PATH_SIZE);

    // On these systems the text fields are reset to row 0 whenever the table is reloaded.
    if (operating_system.equalsIgnoreCase(SOLARIS) || operating_system.equalsIgnoreCase(SUNOS)
            || operating_system.equalsIgnoreCase(HPUNIX))
    {
      //checks for operating system and sets the TextFields if needed
      //position 0 contains the SID
      //position 1 contains the Oracle Home Path
      setSIDText((String) myData.getData(0, 0));
      setOHText((String) myData.getData(1, 0));
    }
  }

  /**
   * Initialze dialog selection from the model
   */
  public void setAnswer(String[] s)
  {
    // Only s[0], the SID, is compared, ignoring case, against column 0, and the first match is
    // selected. If nothing matches or s is empty, row 0 is selected instead. For example, {"..."}
    // against DEF_LIST selects row 1.
    boolean flag = false;

    if (s.length != 0)
    {
      for (int i = 0; i < myData.getRowCount(); i++)
      {
        if (s[0].equalsIgnoreCase((String) myData.getData(0, i)))
        {
          mySingleRowSelector.setRowSelected(i, true);
          flag = true;
          break;
        }
      }
    }
    if (!flag)
    {
      mySingleRowSelector.setRowSelected(0, true);
    }
  }

  private void setOHText(String s)
  {
    // Does nothing for null or on other systems, so callers can pass table values without checking
    // the OS first.
    if ((s != null) && (operating_system.equalsIgnoreCase(SOLARIS) || operating_system.equalsIgnoreCase(SUNOS)
            || operating_system.equalsIgnoreCase(HPUNIX)))
    {
      myTextOH.setText(s);
    }
  }

  private void setSIDText(String s)
  {
    if ((s != null) && (operating_system.equalsIgnoreCase(SOLARIS) || operating_system.equalsIgnoreCase(SUNOS)
            || operating_system.equalsIgnoreCase(HPUNIX)))
    {
      myTextSID.setText(s);
    }
  }

  public String[] getAnswer()
  {
    // Returns the SID first and the home second, matching the table column order.
    return new String[] { sidAns(), ohAns() };
  }

  private String sidAns()
  {
    if (!myCheckbox.getState())
    {
      // An unchecked box is reported as "<None>" for both entries.
      return new String("<None>");
    }
    if (operating_system.equalsIgnoreCase(SOLARIS) || operating_system.equalsIgnoreCase(SUNOS)
            || operating_system.equalsIgnoreCase(HPUNIX))
    {
      // On these systems the answer is whatever the user typed or browsed, which may match no
      // table row at all.
      return myTextSID.getText();
    }
    else
    {
      // Only the first selected index is read. The row 0 selection made during setup gives it a
      // value before the user picks a row.
      int[] indices = mySingleRowSelector.getSelectedRows();
      return (String) myData.getData(0, indices[0]);
    }
  }

  private String ohAns()
  {
    if (!myCheckbox.getState())
    {
      return new String("<None>");
    }
    if (operating_system.equalsIgnoreCase(SOLARIS) || operating_system.equalsIgnoreCase(SUNOS)
            || operating_system.equalsIgnoreCase(HPUNIX))
    {
      return myTextOH.getText();
    }
    else
    {
      int[] indices = mySingleRowSelector.getSelectedRows();
      return (String) myData.getData(1, indices[0]);
    }
  }

  public void markPrompt()
  {
    myPrompt.setBackground(_markColor);
  }

  public void unmarkPrompt()
  {
    myPrompt.setBackground(promptLabelColor);
  }

  /**
   * Required by TableRowSelectListener; of the four row callbacks, only rowSelected does anything.
   */
  public void rowDeselected(TableEvent evt)
  {
  }

  public void rowDeselecting(TableEvent evt)
  {
  }

  public void rowSelecting(TableEvent evt)
  {
  }

  // When arrow keys are used to scroll on an OS needing the TextFields, the
  // TextFields and table stay in synchronization
  public void rowSelected(TableEvent evt)
  {
    // Copies the newly selected row into the text fields, which keeps them in step when the user
    // moves through the table with the arrow keys. setSIDText and setOHText ignore the call on
    // other systems.
    int index = evt.getRow();
    setSIDText((String) myData.getData(0, index));
    setOHText((String) myData.getData(1, index));
  }

  // Browse button: lets the user pick the Oracle Home directory.
  public void actionPerformed(ActionEvent evt)
  {
    File selDirectory = null;
    // The directory dialog opens at the process's working directory.
    File homeDir = new File(System.getProperty("user.dir"));

    // Walks up the parent chain until it reaches a Frame to own the dialog. frame then keeps that
    // Frame, so later clicks skip the walk.
    while (!(frame instanceof Frame))
    {
      frame = frame.getParent();
    }
    DirectoryDialog dlg = new OiifmDirectoryDlg((Frame) frame, "Directory Dialog");

    selDirectory = dlg.runDialog(homeDir);
    // A null result, such as from a cancelled dialog, leaves the home field unchanged. Browsing
    // never touches the SID field.
    if (selDirectory != null)
    {
      setOHText(selDirectory.getPath());
    }
  }

  // This method is called when the check box item is state change, regardless
  // of whether it was turned on or off
  public void itemStateChanged(ItemEvent evt)
  {
    // The table, text fields and browse button are enabled only while the
    // check box is checked
    if (evt.getStateChange() == ItemEvent.SELECTED)
    {
      // Mirrors the disabled state set in the constructor. The same five controls are switched
      // together on every change.
      myTable.setEnabled(true);
      tableScroll.setEnabled(true);
      myTextSID.setEnabled(true);
      myTextOH.setEnabled(true);
      browseButton.setEnabled(true);
    }
    else
    {
      myTable.setEnabled(false);
      tableScroll.setEnabled(false);
      myTextSID.setEnabled(false);
      myTextOH.setEnabled(false);
      browseButton.setEnabled(false);
    }
  }
}
