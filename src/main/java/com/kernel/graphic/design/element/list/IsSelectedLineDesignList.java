package com.kernel.graphic.design.element.list;

import com.kernel.graphic.design.element.interfaces.IsInterfaceSelectedDesign;
import com.library.graphic.towdim.RectangleClipping2D;

import java.util.ArrayList;

/**
 * List of selectable design elements
 */
public class IsSelectedLineDesignList extends ArrayList<IsInterfaceSelectedDesign> {

  /** Serial version */
  private static final long serialVersionUID = 1L;

  /**
   * Union of the elements' clippings
   * @return clipping, null when the list is empty
   */
  public RectangleClipping2D getClipping() {
    RectangleClipping2D union = null;
    for(IsInterfaceSelectedDesign design : this) {
      RectangleClipping2D clip = design.getClipping();
      if(union == null) {
        union = new RectangleClipping2D(clip.x, clip.y, clip.width, clip.height);
      } else {
        union.add(clip);
      }
    }
    return union;
  }
}
