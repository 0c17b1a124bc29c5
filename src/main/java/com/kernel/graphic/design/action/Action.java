package com.kernel.graphic.design.action;

import com.kernel.graphic.design.action.listener.base.BaseActionListener;
import com.kernel.graphic.design.data.DocumentData;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * Editing action: takes no event until a subclass overrides its handler
 */
public abstract class Action {

  /** Listener that shows what the action does */
  protected BaseActionListener actionListener = null;

  /**
   * Set the listener
   * @param actionListener listener
   */
  public void setActionListener(final BaseActionListener actionListener) {
    this.actionListener = actionListener;
  }

  /**
   * Key pressed
   * @param e event
   * @param data document data
   * @return true when the key is taken
   */
  public boolean keyPressed(final KeyEvent e, final DocumentData data) {
    return false;
  }

  /**
   * Key released
   * @param e event
   * @param data document data
   * @return true when the key is taken
   */
  public boolean keyReleased(final KeyEvent e, final DocumentData data) {
    return false;
  }

  /**
   * Key typed
   * @param e event
   * @param data document data
   * @return true when the key is taken
   */
  public boolean keyTyped(final KeyEvent e, final DocumentData data) {
    return false;
  }

  /**
   * Mouse clicked
   * @param e event
   * @param data document data
   */
  public void mouseClicked(final MouseEvent e, final DocumentData data) {
  }

  /**
   * Mouse dragged
   * @param e event
   * @param data document data
   */
  public void mouseDragged(final MouseEvent e, final DocumentData data) {
  }

  /**
   * Mouse entered
   * @param e event
   * @param data document data
   */
  public void mouseEntered(final MouseEvent e, final DocumentData data) {
  }

  /**
   * Mouse exited
   * @param e event
   * @param data document data
   */
  public void mouseExited(final MouseEvent e, final DocumentData data) {
  }

  /**
   * Mouse moved
   * @param e event
   * @param data document data
   */
  public void mouseMoved(final MouseEvent e, final DocumentData data) {
  }

  /**
   * Mouse pressed
   * @param e event
   * @param data document data
   */
  public void mousePressed(final MouseEvent e, final DocumentData data) {
  }

  /**
   * Mouse released
   * @param e event
   * @param data document data
   */
  public void mouseReleased(final MouseEvent e, final DocumentData data) {
  }
}
