package com.kernel.graphic.design.definition.hatchings;

import com.kernel.graphic.design.element.interfaces.IsInterfaceSelectedDesign;
import com.library.graphic.towdim.RectangleClipping2D;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;

/**
 * Rectangle filled with a colour
 */
public class Fill2DDesign implements IsInterfaceSelectedDesign {

  /** Filled rectangle */
  private RectangleClipping2D rect = null;

  /** Fill colour */
  private Color color = null;

  /** Transparency, 0 opaque to 1 invisible */
  private float transparency = 0f;

  /**
   * Constructor
   * @param rect filled rectangle
   * @param color fill colour
   */
  public Fill2DDesign(final RectangleClipping2D rect, final Color color) {
    this.rect = rect;
    this.color = color;
  }

  /**
   * Set the transparency
   * @param transparency 0 opaque to 1 invisible
   */
  public void setTransparency(final float transparency) {
    this.transparency = transparency;
  }

  /* (non-Javadoc)
   * @see com.kernel.graphic.design.element.interfaces.IsInterfaceSelectedDesign#getClipping()
   */
  public RectangleClipping2D getClipping() {
    return rect;
  }

  /* (non-Javadoc)
   * @see com.kernel.graphic.design.element.interfaces.IsInterfaceSelectedDesign#paint(java.awt.Graphics2D)
   */
  public void paint(final Graphics2D g) {
    Composite previous = g.getComposite();
    g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1f - transparency));
    g.setColor(color);
    g.fill(rect);
    g.setComposite(previous);
  }
}
