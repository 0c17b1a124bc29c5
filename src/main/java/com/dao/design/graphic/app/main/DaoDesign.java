/*
 * Builds the main window around one DocumentData, which is shared by the document panel, the zoom
 * panel, the format menu listener and the transparency slider listener. The shared singleton
 * supplies the state bar, the watch pane and the zoom panel. The layout places the zoom panel and
 * slider to the east and the state bar and watch pane to the south. main builds and shows the
 * window on the Swing event thread.
 */
package com.dao.design.graphic.app.main;

import com.dao.design.graphic.app.main.actionlistener.format.FormatChooseActionListener;
import com.dao.design.graphic.app.main.changelistener.ColorSliderChangeListener;
import com.dao.design.graphic.app.main.clientdocument.ClientDocumentPanel;
import com.dao.design.graphic.app.main.document.DocumentPanel;
import com.kernel.graphic.design.action.listener.base.format.FormatChooseBaseActionListener;
import com.kernel.graphic.design.data.DocumentData;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

/**
 * Application window
 */
public class DaoDesign extends JFrame {

  /** Serial version */
  private static final long serialVersionUID = 1L;

  /**
   * Constructor
   */
  public DaoDesign() {
    super("DaoDesign");
    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    DaoDesignSingleton singleton = DaoDesignSingleton.getInstance();
    DocumentData data = new DocumentData();
    DocumentPanel docPanel = new DocumentPanel(data);
    ClientDocumentPanel clientDoc = docPanel.getClientDocument();
    // The zoom panel paints through this data, so it must be set before the first repaint.
    singleton.getZoomDocumentPanel().setDocumentData(data);
    // Format menu
    FormatChooseActionListener formatListener = new FormatChooseActionListener(
      singleton.getStateBar(), singleton.getWatchPaneText(), clientDoc, data);
    JMenu formatMenu = new JMenu("Format");
    // The group keeps exactly one format item checked at a time.
    ButtonGroup group = new ButtonGroup();
    for(String name : FormatChooseBaseActionListener.FORMATS) {
      // A4 starts checked to match the base listener's starting format index 1, which is A4.
      JRadioButtonMenuItem item = new JRadioButtonMenuItem(name, "A4".equals(name));
      item.addActionListener(formatListener);
      group.add(item);
      formatMenu.add(item);
    }
    JMenuBar menuBar = new JMenuBar();
    menuBar.add(formatMenu);
    setJMenuBar(menuBar);
    // Transparency slider
    JSlider slider = new JSlider(0, 10, 0);
    // The slider runs from 0 to 10 and starts at 0; its listener edits the same data and draws on
    // the same panel.
    slider.addChangeListener(new ColorSliderChangeListener(data, clientDoc));
    JPanel right = new JPanel(new BorderLayout());
    right.add(singleton.getZoomDocumentPanel(), BorderLayout.CENTER);
    right.add(slider, BorderLayout.SOUTH);
    JPanel bottom = new JPanel(new BorderLayout());
    bottom.add(singleton.getStateBar(), BorderLayout.NORTH);
    // The bottom panel sits in the south, so only this preferred height counts, and the layout
    // stretches the width.
    singleton.getWatchPaneText().setPreferredSize(new Dimension(0, 100));
    bottom.add(singleton.getWatchPaneText(), BorderLayout.CENTER);
    getContentPane().add(docPanel, BorderLayout.CENTER);
    getContentPane().add(right, BorderLayout.EAST);
    getContentPane().add(bottom, BorderLayout.SOUTH);
    // init runs only after every component is added to the window.
    formatListener.init();
    setSize(900, 700);
  }

  /**
   * Start
   * @param args not used
   */
  public static void main(final String[] args) {
    // Swing components must be built on the event dispatch thread.
    SwingUtilities.invokeLater(new Runnable() {
      /** Show the window */
      public void run() {
        new DaoDesign().setVisible(true);
      }
    });
  }
}
