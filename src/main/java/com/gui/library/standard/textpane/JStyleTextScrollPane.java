package com.gui.library.standard.textpane;

import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * Scroll pane holding a non-editable styled text pane
 */
public class JStyleTextScrollPane extends JScrollPane {

  /** Serial version */
  private static final long serialVersionUID = 1L;

  /** Text pane */
  private JTextPane textPane = new JTextPane();

  /**
   * Constructor
   */
  public JStyleTextScrollPane() {
    textPane.setEditable(false);
    textPane.addStyle("normal", null);
    Style bold = textPane.addStyle("bold", null);
    StyleConstants.setBold(bold, true);
    setViewportView(textPane);
  }

  /**
   * Append a line of text
   * @param text text
   * @param style style name, "normal" or "bold"
   */
  public void appendStyledLineText(final String text, final String style) {
    StyledDocument doc = textPane.getStyledDocument();
    try {
      doc.insertString(doc.getLength(), text + "\n", textPane.getStyle(style));
    } catch (BadLocationException e) {
      // The end of the document is always a valid location
      throw new RuntimeException("Must never happens", e);
    }
  }
}
