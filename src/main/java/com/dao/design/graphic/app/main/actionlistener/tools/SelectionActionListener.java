package com.dao.design.graphic.app.main.actionlistener.tools;

import com.dao.design.graphic.app.main.clientdocument.ClientDocumentPanel;
import com.gui.library.standard.textpane.JStyleTextScrollPane;
import com.kernel.graphic.design.action.SelectionAction;
import com.kernel.graphic.design.action.listener.base.BaseActionListener;
import com.kernel.graphic.design.data.DocumentData;

import javax.swing.JLabel;

/**
 * Listener of the selection action
 */
public class SelectionActionListener extends BaseActionListener {

  /** State bar label */
  private JLabel stateBarLabel = null;

  /** State watch panel */
  private JStyleTextScrollPane stateWatchPane = null;

  /** Selection action */
  private SelectionAction selected = new SelectionAction();

  /**
   * Constructor
   * @param stateBarLabel state bar label
   * @param stateWatchPane state watch panel
   * @param clientDoc draw panel
   * @param data document data
   */
  public SelectionActionListener(
    final JLabel stateBarLabel,
    final JStyleTextScrollPane stateWatchPane,
    final ClientDocumentPanel clientDoc,
    final DocumentData data) {
    super(clientDoc, data);
    this.stateBarLabel = stateBarLabel;
    this.stateWatchPane = stateWatchPane;
  }

  /**
   * Selection action
   * @return selection action
   */
  public SelectionAction getSelected() {
    return selected;
  }

  /**
   * Log a line
   * @param s line
   * @param style style name
   */
  public void log(final String s, final String style) {
    stateWatchPane.appendStyledLineText(s, style);
  }

  /**
   * Print action
   * @param s action text
   */
  public void printAction(final String s) {
    stateBarLabel.setText(s);
  }
}
