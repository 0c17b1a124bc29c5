/*
 * Selects the element under a click, converting the pixel to millimetres first. A plain click
 * replaces the selection, a Shift click adds to it, and a click on empty space clears it. The new
 * count goes to printAction, so setActionListener must be called before any click.
 */
package com.kernel.graphic.design.action;

import com.kernel.graphic.design.data.DocumentData;
import com.kernel.graphic.design.document.Document;
import com.kernel.graphic.design.element.interfaces.IsInterfaceSelectedDesign;
import com.kernel.graphic.design.element.list.IsSelectedLineDesignList;

import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

/**
 * Selection action
 */
public class SelectionAction extends Action {

  /**
   * Select the last element under the click; Shift adds to the selection
   * @param e event
   * @param data document data
   */
  public void mouseClicked(final MouseEvent e, final DocumentData data) {
    Document document = data.getDocument();
    Point2D point = data.getVisuParam().getPoint2D(e.getPoint());
    IsInterfaceSelectedDesign found = null;
    for(IsInterfaceSelectedDesign design : document.getElements()) {
      // There is no break, so the last match wins: the element painted last, on top.
      if(design.getClipping().contains(point)) {
        found = design;
      }
    }
    IsSelectedLineDesignList selected = document.getSelectedList();
    // A click on empty space clears the selection even with Shift held.
    if(found == null || !e.isShiftDown()) {
      selected.clear();
    }
    // This check stops a repeated Shift click on the same element from adding it twice.
    if(found != null && !selected.contains(found)) {
      selected.add(found);
    }
    e.getComponent().repaint();
    actionListener.printAction(selected.size() + " selected");
  }
}
