package com.library.graphic.towdim;

import java.awt.geom.Rectangle2D;

/**
 * Clipping rectangle, in millimetres
 */
public class RectangleClipping2D extends Rectangle2D.Double {

  /** Serial version */
  private static final long serialVersionUID = 1L;

  /**
   * Constructor
   * @param x left
   * @param y top
   * @param width width
   * @param height height
   */
  public RectangleClipping2D(final double x, final double y, final double width, final double height) {
    super(x, y, width, height);
  }
}
