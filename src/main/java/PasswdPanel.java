/*
 * Builds a wizard panel with two wrapped prompts, each followed by two label and password-field
 * rows, laid out in a six-row grid on mainPanel. The constructor fills every widget with
 * placeholder text, and the setters later swap in real prompts and labels, ignoring null. Password
 * values enter through setText0 to setText3, which trim them, and leave through the getters
 * untrimmed. Only labels 0 and 1 can be highlighted, by switching their background between
 * _markColor and _promptColor.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

/* 
 * PasswdPanel - wizard panel that asks for passwords.
 */
public class PasswdPanel extends OiifpWizPanel
{
  /** Stubs to get the UI started. */
  private static final String DEFAULT_TITLE    = "Title";
  /**
   * Placeholder texts stay visible until the matching setLabel or setPrompt call supplies non-null
   * text.
   */
  private static final String DEFAULT_LABEL_0    = "Label 0";
  private static final String DEFAULT_LABEL_1    = "Label 1";
  private static final String DEFAULT_LABEL_2    = "Label 2";
  private static final String DEFAULT_LABEL_3    = "Label 3";
  private static final String DEFAULT_PROMPT_0 = "Prompt 0";
  private static final String DEFAULT_PROMPT_1 = "Prompt 1";

  /**
   * One layout and one constraints object serve every component. Reusing c works because
   * GridBagLayout.setConstraints stores its own copy of the constraints it is given.
   */
  private GridBagLayout       gridbag;
  private GridBagConstraints  c;

  private MultiLineLabel      prompt0;
  private MultiLineLabel      prompt1;

  private LWLabel             label0;
  private LWLabel             label1;
  private LWLabel             label2;
  private LWLabel             label3;

  private LWPasswordField     text0;
  private LWPasswordField     text1;
  private LWPasswordField     text2;
  private LWPasswordField     text3;

  /**
   * unmarkLabel0 and unmarkLabel1 use this as the background for a label that is not highlighted.
   */
  private Color               _promptColor;

  private String		  istext1 = new String();

  private boolean isfirst = true;


  public PasswdPanel()
  {
    super(DEFAULT_TITLE);

    gridbag = new GridBagLayout();
    c = new GridBagConstraints();

    mainPanel.setLayout(gridbag);

    // PROMPT 0
    prompt0 = new MultiLineLabel(WordWrapper.getTextWrapper(), DEFAULT_PROMPT_0);
    // A gridwidth of 0 equals GridBagConstraints.REMAINDER, so the prompt spans the whole first
    // row. Its weightx of 1.0 lets it take extra horizontal width.
    AddComponent(prompt0, mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.CENTER, 
                 0, 0, 0, 1, 1.0, 0.0, new Insets(0,0,0,0));


    // TEXT0
    label0 = new LWLabel(DEFAULT_LABEL_0);
    // Labels sit in column 0 with RELATIVE width and fields sit in column 1 with REMAINDER, so
    // each pair fills one row. The 12-pixel top inset separates the first pair of each group from
    // the prompt above, while the second pair uses an inset of 3 or 0.
    AddComponent(label0, mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.NORTH, 0, 1, GridBagConstraints.RELATIVE, 1, 0.0, 1.0,
		 new Insets(12, 0, 0, 0));


    text0 = new LWPasswordField();
    AddComponent(text0, mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.NORTH, 1, 1, GridBagConstraints.REMAINDER, 1, 0, 1.0,
		 new Insets(12, 0, 0, 0));

   // TEXT1
    label1 = new LWLabel(DEFAULT_LABEL_1);
    AddComponent(label1, mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.NORTH, 0, 2, GridBagConstraints.RELATIVE, 1, 0.0, 1.0,
                 new Insets(3, 0, 0, 0));

    text1 = new LWPasswordField();
    AddComponent(text1, mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.NORTH, 1, 2, GridBagConstraints.REMAINDER, 1, 0, 1.0, new Insets(0, 0, 0, 0));

    // PROMPT1
    c.gridwidth = GridBagConstraints.RELATIVE;
    prompt1 = new MultiLineLabel(WordWrapper.getTextWrapper(), DEFAULT_PROMPT_1);
    // Rows 3 to 5 repeat the prompt-and-two-pairs pattern of rows 0 to 2. The 20-pixel top inset
    // sets the second group apart.
    AddComponent(prompt1, mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.CENTER, 
                 0, 3, GridBagConstraints.REMAINDER, 1, 0, 0.0, new Insets(20,0,0,0));


    // label2
    label2 = new LWLabel(DEFAULT_LABEL_2);
    AddComponent(label2, mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.NORTH, 0, 4, GridBagConstraints.RELATIVE, 1, 0.0, 1.0,
                 new Insets(12, 0, 0, 0));

    text2 = new LWPasswordField();
    // The lower fields get weightx 1.0, while text0 and text1 have 0. Extra width in column 1
    // therefore comes from these rows.
    AddComponent(text2, mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.NORTH, 1, 4, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
                 new Insets(12, 0, 0, 0));

    // label3
    label3 = new LWLabel(DEFAULT_LABEL_3);
    AddComponent(label3, mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.NORTH, 0, 5, GridBagConstraints.RELATIVE, 1, 0.0, 1.0,
                 new Insets(3, 0, 0, 0));

    text3 = new LWPasswordField();
    AddComponent(text3, mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.NORTH, 1, 5, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
                 new Insets(0, 0, 0, 0));

  }

  // Add an Awt component to a panel.
  private void AddComponent(Component comp, Container panel, GridBagLayout gridbag, GridBagConstraints c, 
                            int fill, int anchor, int x, int y, int width, 
                            int height, double weight_x, double weight_y, Insets inset_rect) 
  {
    // Every call overwrites fill, anchor, position, span, weights and insets, so none of these
    // carry over from the previous component. Fields this method does not touch, such as padding,
    // keep whatever c last held.
    c.fill = fill;
    c.anchor = anchor;
    c.gridx = x;
    c.gridy = y;
    c.gridwidth = width;
    c.gridheight = height;
    c.weightx = weight_x;
    c.weighty = weight_y;
    c.insets = inset_rect;
    // Registers a copy of c for comp before adding it. Because the layout keeps a copy, later
    // changes to c do not move components that were already placed.
    gridbag.setConstraints(comp, c);
    panel.add(comp);
  }


  /**
   * Populate prompt0 with text from the model
   */
  public void setPrompt0(String text)
  {
    // A null argument leaves the current text in place, whether that is the placeholder or an
    // earlier value.
    if( text != null )
      prompt0.setText(text);
  }

  // Used to set prompt1
  public void setPrompt1(String text)
  {
    if( text != null )
      prompt1.setText(text);
  }

  // Used to set label0
  public void setLabel0(String text)
  {
    if( text != null )
      label0.setText(text);
  }

  // Used to set label1
  public void setLabel1(String text)
  {
    if( text != null )
      label1.setText(text);
  }

   // Used to set label2
  public void setLabel2(String text)
  {
    if( text != null )
      label2.setText(text);
  }

   // Used to set label3
  public void setLabel3(String text)
  {
    if( text != null )
      label3.setText(text);
  }


  public void setText0(String text)
  {
    // Strips leading and trailing whitespace before filling the field, so " abc " becomes "abc".
    // Null is ignored.
    if( text != null )
      text0.setText(text.trim());
  }

  public void setText1(String text)
  {
    if( text != null )
      text1.setText(text.trim());
  }

   public void setText2(String text)
  {
    if( text != null )
      text2.setText(text.trim());
  }
  public void setText3(String text)
  {
    if( text != null )
      text3.setText(text.trim());
  }


  public String getText0()
  {
    // Returns the field's current content as typed, without trimming, so a value entered by the
    // user may still carry spaces.
    return text0.getText();
  }

  public String getText1()
  {
    return text1.getText();
  }

   public String getText2()
  {
    return text2.getText();
  }

   public String getText3()
  {
    return text3.getText();
  }

  public void markLabel0()
  {
    // Paints the label background with _markColor from the superclass. unmarkLabel0 switches it to
    // _promptColor.
    label0.setBackground(_markColor);
  }

  public void markLabel1()
  {
    label1.setBackground(_markColor);
  }


  public void unmarkLabel0()
  {
    // Sets the background to the _promptColor field. Only labels 0 and 1 have mark and unmark
    // methods.
    label0.setBackground(_promptColor);
  }

  public void unmarkLabel1()
  {
    label1.setBackground(_promptColor);
  }
}
