package com.kernel.graphic.design.element.interfaces;

import com.library.graphic.towdim.RectangleClipping2D;

import java.awt.Graphics2D;

/**
 * Design element that can be selected
 */
public interface IsInterfaceSelectedDesign {

  /**
   * Bounds of the element
   * @return clipping rectangle in millimetres
   */
  RectangleClipping2D getClipping();

  /**
   * Paint the element
   * @param g graphics in document coordinates
   */
  void paint(Graphics2D g);
}
