package com.dao.design.graphic.app.main.document;

import com.kernel.graphic.design.data.DocumentData;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

import javax.swing.JPanel;

/**
 * Zoom on the document around the mouse
 */
public class ZoomDocumentPanel extends JPanel {

  /** Serial version */
  private static final long serialVersionUID = 1L;

  /** Pixels per millimetre */
  private static final double SCALE = 12d;

  /** Document data */
  private DocumentData data = null;

  /** Zoom centre, in millimetres */
  private Point2D point = new Point2D.Double();

  /**
   * Constructor
   */
  public ZoomDocumentPanel() {
    setBackground(Color.GRAY);
    setPreferredSize(new Dimension(200, 200));
  }

  /**
   * Set the document data
   * @param data document data
   */
  public void setDocumentData(final DocumentData data) {
    this.data = data;
  }

  /**
   * Centre the zoom on a point
   * @param point point in millimetres
   */
  public void update(final Point2D point) {
    this.point = point;
    repaint();
  }

  /* (non-Javadoc)
   * @see javax.swing.JComponent#paintComponent(java.awt.Graphics)
   */
  protected void paintComponent(final Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D)g.create();
    g2.translate(getWidth() / 2d, getHeight() / 2d);
    g2.scale(SCALE, SCALE);
    g2.translate(-point.getX(), -point.getY());
    data.getDocument().paint(g2);
    g2.dispose();
  }
}
