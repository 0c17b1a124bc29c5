package com.kernel.graphic.design.document;

import com.kernel.graphic.design.element.interfaces.IsInterfaceSelectedDesign;
import com.kernel.graphic.design.element.list.IsSelectedLineDesignList;
import com.library.graphic.towdim.RectangleClipping2D;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Drawing document, in millimetres
 */
public class Document {

  /** Elements, drawn in order */
  private List<IsInterfaceSelectedDesign> elements = new ArrayList<IsInterfaceSelectedDesign>();

  /** Selected elements */
  private IsSelectedLineDesignList selectedList = new IsSelectedLineDesignList();

  /** Paper */
  private RectangleClipping2D paper = null;

  /** Format: the paper grown by the margin */
  private RectangleClipping2D format = null;

  /**
   * Elements
   * @return elements, drawn in order
   */
  public List<IsInterfaceSelectedDesign> getElements() {
    return elements;
  }

  /**
   * Selected elements
   * @return selected list
   */
  public IsSelectedLineDesignList getSelectedList() {
    return selectedList;
  }

  /**
   * Format
   * @return format rectangle, null until a format is set
   */
  public RectangleClipping2D getFormat() {
    return format;
  }

  /**
   * Set the format
   * @param width paper width
   * @param height paper height
   * @param margin margin on each side
   */
  public void setFormat(final double width, final double height, final double margin) {
    paper = new RectangleClipping2D(0d, 0d, width, height);
    format = new RectangleClipping2D(-margin, -margin, width + 2 * margin, height + 2 * margin);
  }

  /**
   * Paint the paper, the elements and the selection outlines
   * @param g graphics in document coordinates
   */
  public void paint(final Graphics2D g) {
    g.setStroke(new BasicStroke(0f));
    if(paper != null) {
      g.setColor(Color.WHITE);
      g.fill(paper);
      g.setColor(Color.BLACK);
      g.draw(paper);
    }
    for(IsInterfaceSelectedDesign design : elements) {
      design.paint(g);
    }
    g.setColor(Color.RED);
    for(IsInterfaceSelectedDesign design : selectedList) {
      g.draw(design.getClipping());
    }
  }
}
