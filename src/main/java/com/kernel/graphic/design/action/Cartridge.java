package com.kernel.graphic.design.action;

import com.kernel.graphic.design.data.DocumentData;
import com.kernel.graphic.design.definition.hatchings.Fill2DDesign;
import com.kernel.graphic.design.element.Array2DDesign;
import com.library.graphic.towdim.RectangleClipping2D;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

/**
 * Emporte pièce: punches a square piece, or an n x n array of them
 */
public class Cartridge extends Action {

  /** Piece side, in millimetres */
  private static final double PIECE = 10d;

  /** Step between the pieces of an array, in millimetres */
  private static final double STEP = 15d;

  /** Loaded size, 0 when empty */
  private int size = 0;

  /**
   * A digit 1 to 9 loads the cartridge with that size
   * @param e event
   * @param data document data
   * @return true when loaded
   */
  public boolean keyTyped(final KeyEvent e, final DocumentData data) {
    char c = e.getKeyChar();
    if(c >= '1' && c <= '9') {
      size = c - '0';
      return true;
    }
    return false;
  }

  /**
   * Escape empties the cartridge
   * @param e event
   * @param data document data
   * @return true when emptied
   */
  public boolean keyPressed(final KeyEvent e, final DocumentData data) {
    if(e.getKeyCode() == KeyEvent.VK_ESCAPE) {
      size = 0;
      return true;
    }
    return false;
  }

  /**
   * Punch a piece, or an array of pieces, on the clicked point
   * @param e event
   * @param data document data
   */
  public void mouseClicked(final MouseEvent e, final DocumentData data) {
    if(size > 0) {
      Point2D point = data.getVisuParam().getPoint2D(e.getPoint());
      Fill2DDesign piece = new Fill2DDesign(new RectangleClipping2D(
        point.getX() - PIECE / 2, point.getY() - PIECE / 2, PIECE, PIECE), Color.BLUE);
      if(size == 1) {
        data.getDocument().getElements().add(piece);
      } else {
        data.getDocument().getElements().add(new Array2DDesign(piece, size, size, STEP));
      }
      e.getComponent().repaint();
    }
  }
}
