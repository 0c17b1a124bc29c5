package com.kernel.graphic.design.element;

import com.kernel.graphic.design.data.DocumentData;
import com.kernel.graphic.design.definition.hatchings.Fill2DDesign;
import com.kernel.graphic.design.element.interfaces.IsInterfaceSelectedDesign;
import com.library.graphic.towdim.RectangleClipping2D;

import java.awt.Graphics2D;

/**
 * Array of copies of one fill piece
 */
public class Array2DDesign implements IsInterfaceSelectedDesign {

  /** Copied piece */
  private Fill2DDesign piece = null;

  /** Rows */
  private int rows = 0;

  /** Columns */
  private int columns = 0;

  /** Step between copies, in millimetres */
  private double step = 0d;

  /**
   * Constructor
   * @param piece copied piece
   * @param rows rows
   * @param columns columns
   * @param step step between copies, in millimetres
   */
  public Array2DDesign(final Fill2DDesign piece, final int rows, final int columns, final double step) {
    this.piece = piece;
    this.rows = rows;
    this.columns = columns;
    this.step = step;
  }

  /**
   * Set the transparency of the piece, so of every copy
   * @param data document data
   * @param transparency 0 opaque to 1 invisible
   */
  public void setTransparency(final DocumentData data, final float transparency) {
    piece.setTransparency(transparency);
  }

  /* (non-Javadoc)
   * @see com.kernel.graphic.design.element.interfaces.IsInterfaceSelectedDesign#getClipping()
   */
  public RectangleClipping2D getClipping() {
    RectangleClipping2D clip = piece.getClipping();
    return new RectangleClipping2D(clip.x, clip.y,
      clip.width + (columns - 1) * step, clip.height + (rows - 1) * step);
  }

  /* (non-Javadoc)
   * @see com.kernel.graphic.design.element.interfaces.IsInterfaceSelectedDesign#paint(java.awt.Graphics2D)
   */
  public void paint(final Graphics2D g) {
    for(int row = 0; row < rows; row++) {
      for(int col = 0; col < columns; col++) {
        g.translate(col * step, row * step);
        piece.paint(g);
        g.translate(-col * step, -row * step);
      }
    }
  }
}
