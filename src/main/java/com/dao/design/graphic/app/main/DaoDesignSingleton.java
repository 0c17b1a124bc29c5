package com.dao.design.graphic.app.main;

import com.dao.design.graphic.app.main.document.ZoomDocumentPanel;
import com.gui.library.standard.textpane.JStyleTextScrollPane;

import javax.swing.JLabel;

/**
 * Shared components of the application window
 */
public class DaoDesignSingleton {

  /** Instance */
  private static DaoDesignSingleton instance = null;

  /** State bar */
  private JLabel stateBar = new JLabel(" ");

  /** Watch pane */
  private JStyleTextScrollPane watchPaneText = new JStyleTextScrollPane();

  /** Zoom panel */
  private ZoomDocumentPanel zoomDocumentPanel = new ZoomDocumentPanel();

  /**
   * Instance
   * @return the one instance
   */
  public static synchronized DaoDesignSingleton getInstance() {
    if(instance == null) {
      instance = new DaoDesignSingleton();
    }
    return instance;
  }

  /**
   * State bar
   * @return state bar label
   */
  public JLabel getStateBar() {
    return stateBar;
  }

  /**
   * Watch pane
   * @return watch pane
   */
  public JStyleTextScrollPane getWatchPaneText() {
    return watchPaneText;
  }

  /**
   * Zoom panel
   * @return zoom panel
   */
  public ZoomDocumentPanel getZoomDocumentPanel() {
    return zoomDocumentPanel;
  }
}
