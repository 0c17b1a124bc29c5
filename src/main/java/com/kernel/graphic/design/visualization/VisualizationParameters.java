package com.kernel.graphic.design.visualization;

import com.kernel.graphic.design.document.Document;
import com.library.graphic.towdim.RectangleClipping2D;
import com.library.graphic.towdim.exception.NullRectangle2DException;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

/**
 * Visualization parameters: the window on the document and its scroll bars
 */
public class VisualizationParameters {

  /** Pixels per millimetre */
  private static final double SCALE = 3d;

  /** Window origin, in millimetres */
  private Point2D.Double origin = new Point2D.Double();

  /** Horizontal scroll position */
  private int scrollHorPos = 0;

  /** Vertical scroll position */
  private int scrollVerPos = 0;

  /** Horizontal scroll maximum */
  private int scrollHorMax = 0;

  /** Vertical scroll maximum */
  private int scrollVerMax = 0;

  /** Scroll bar events repaint the view */
  private boolean scrollBarRepaint = true;

  /**
   * Set the window from the panel size
   * @param document document
   * @param width width in pixels
   * @param height height in pixels
   * @throws NullRectangle2DException the document has no format
   */
  public void setWindowInPoints(final Document document, final int width, final int height)
    throws NullRectangle2DException {
    RectangleClipping2D format = document.getFormat();
    if(format == null) {
      throw new NullRectangle2DException("Document format");
    }
    scrollHorMax = Math.max(0, (int)Math.ceil(format.width - width / SCALE));
    scrollVerMax = Math.max(0, (int)Math.ceil(format.height - height / SCALE));
    setScrollHorPos(document, Math.min(scrollHorPos, scrollHorMax));
    setScrollVerPos(document, Math.min(scrollVerPos, scrollVerMax));
  }

  /**
   * Set the horizontal scroll position
   * @param document document
   * @param pos position in millimetres
   */
  public void setScrollHorPos(final Document document, final int pos) {
    scrollHorPos = pos;
    origin.x = document.getFormat().x + pos;
  }

  /**
   * Set the vertical scroll position
   * @param document document
   * @param pos position in millimetres
   */
  public void setScrollVerPos(final Document document, final int pos) {
    scrollVerPos = pos;
    origin.y = document.getFormat().y + pos;
  }

  /**
   * Horizontal scroll position
   * @return position
   */
  public int getScrollHorPos() {
    return scrollHorPos;
  }

  /**
   * Vertical scroll position
   * @return position
   */
  public int getScrollVerPos() {
    return scrollVerPos;
  }

  /**
   * Horizontal scroll maximum
   * @return maximum
   */
  public int getScrollHorMax() {
    return scrollHorMax;
  }

  /**
   * Vertical scroll maximum
   * @return maximum
   */
  public int getScrollVerMax() {
    return scrollVerMax;
  }

  /**
   * Scroll bar events repaint the view
   * @return true when they do
   */
  public boolean isScrollBarRepaint() {
    return scrollBarRepaint;
  }

  /**
   * Set whether scroll bar events repaint the view
   * @param scrollBarRepaint true when they do
   */
  public void setScrollBarRepaint(final boolean scrollBarRepaint) {
    this.scrollBarRepaint = scrollBarRepaint;
  }

  /**
   * Document point under a pixel
   * @param point pixel
   * @return point in millimetres
   */
  public Point2D getPoint2D(final Point point) {
    return new Point2D.Double(origin.x + point.x / SCALE, origin.y + point.y / SCALE);
  }

  /**
   * Pixel rectangle covering a document rectangle, grown for outlines
   * @param rect rectangle in millimetres
   * @return rectangle in pixels
   */
  public Rectangle getRectangleInPoints(final RectangleClipping2D rect) {
    Rectangle px = getTransform().createTransformedShape(rect).getBounds();
    px.grow(2, 2);
    return px;
  }

  /**
   * Transform from document to pixels
   * @return transform
   */
  public AffineTransform getTransform() {
    AffineTransform transform = AffineTransform.getScaleInstance(SCALE, SCALE);
    transform.translate(-origin.x, -origin.y);
    return transform;
  }
}
