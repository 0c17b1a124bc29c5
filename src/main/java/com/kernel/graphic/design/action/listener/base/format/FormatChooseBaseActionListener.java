package com.kernel.graphic.design.action.listener.base.format;

import com.kernel.graphic.design.action.listener.base.BaseActionListener;
import com.kernel.graphic.design.data.DocumentData;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

/**
 * Base action listener for choose the document format
 */
public abstract class FormatChooseBaseActionListener extends BaseActionListener implements ActionListener {

  /** Format names */
  public static final String[] FORMATS = {"A5", "A4", "A3"};

  /** Format sizes in millimetres, width and height */
  private static final int[][] SIZES = {{148, 210}, {210, 297}, {297, 420}};

  /** Chosen format index */
  private int format = 1;

  /** Margin in millimetres */
  private double margin = 0d;

  /**
   * Constructor
   * @param component source component
   * @param data document data
   */
  public FormatChooseBaseActionListener(final JComponent component, final DocumentData data) {
    super(component, data);
  }

  /**
   * Set the margin
   * @param margin margin in millimetres
   */
  public void setMargin(final double margin) {
    this.margin = margin;
  }

  /**
   * Initialisation: A4
   */
  public void init() {
    format = 1;
  }

  /* (non-Javadoc)
   * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
   */
  public void actionPerformed(final ActionEvent e) {
    for(int i = 0; i < FORMATS.length; i++) {
      if(FORMATS[i].equals(e.getActionCommand())) {
        format = i;
      }
    }
    treat();
  }

  /**
   * Treat: set the chosen format
   */
  public void treat() {
    int[] size = SIZES[format];
    data.getDocument().setFormat(size[0], size[1], margin);
    printAction("Format " + FORMATS[format]);
    log("Format " + FORMATS[format] + " " + size[0] + " x " + size[1] + " mm", "bold");
  }
}
