package com.kernel.graphic.design.action.listener.base;

import com.kernel.graphic.design.data.DocumentData;

import javax.swing.JComponent;

/**
 * Base of the action listeners
 */
public abstract class BaseActionListener {

  /** Source component */
  protected JComponent component = null;

  /** Document data */
  protected DocumentData data = null;

  /**
   * Constructor
   * @param component source component
   * @param data document data
   */
  public BaseActionListener(final JComponent component, final DocumentData data) {
    this.component = component;
    this.data = data;
  }

  /**
   * Log a line
   * @param text line
   * @param style style name
   */
  public abstract void log(String text, String style);

  /**
   * Print action
   * @param text action text
   */
  public abstract void printAction(String text);
}
