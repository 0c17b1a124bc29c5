/*
 * Turns slider moves into a transparency change on the selected fill and array elements of the
 * document, then repaints only the area they cover. stateChanged walks the document's selected
 * list and updates each matching element. It collects those elements into a temporary list, whose
 * clipping rectangle the visualization parameters convert to pixels for the repaint.
 */
package com.dao.design.graphic.app.main.changelistener;

import com.dao.design.graphic.app.main.clientdocument.ClientDocumentPanel;
import com.kernel.graphic.design.data.DocumentData;
import com.kernel.graphic.design.definition.hatchings.Fill2DDesign;
import com.kernel.graphic.design.element.Array2DDesign;
import com.kernel.graphic.design.element.interfaces.IsInterfaceSelectedDesign;
import com.kernel.graphic.design.element.list.IsSelectedLineDesignList;
import com.library.graphic.towdim.RectangleClipping2D;

import java.awt.Rectangle;
import java.util.Iterator;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Color slider change listener
 */
public class ColorSliderChangeListener implements ChangeListener {
	
	/** Client doc */
	ClientDocumentPanel clientDoc = null;
	
	/** Document data */
	DocumentData data = null;
	
	/** 
	 * Constructor
	 * @param data document data
	 * @param clientDoc source
	 */
	public ColorSliderChangeListener(
		final DocumentData data, 
		final ClientDocumentPanel clientDoc) {
		this.data = data;
		this.clientDoc = clientDoc;
	}

	/**
	 * Methode invoked when color slider is changed
	 */
	public void stateChanged(final ChangeEvent e) {
		IsSelectedLineDesignList selectList = new IsSelectedLineDesignList();
		JSlider slider = (JSlider)e.getSource();
		// The slider value is divided by ten, so value 7 gives 0.7f and value 10 gives 1.0f; the
		// reachable range depends on the slider's bounds.
		float transparency = slider.getValue() / 10f;
		// Modifie la transparence des remplissages
		for(Iterator<IsInterfaceSelectedDesign> iter = data.getDocument().getSelectedList().iterator(); iter.hasNext(); ) {
			IsInterfaceSelectedDesign interDesign = iter.next();
			if(interDesign instanceof Fill2DDesign) {
				((Fill2DDesign)interDesign).setTransparency(transparency);
				selectList.add(interDesign);
			}
			// This is not an else-if, so an element that is both a Fill2DDesign and an
			// Array2DDesign is updated twice and added to the list twice.
			if(interDesign instanceof Array2DDesign) {
				((Array2DDesign)interDesign).setTransparency(data, transparency);
				selectList.add(interDesign);				
			}
		}
		// Reprint
		if(selectList.size() > 0) {
			// When the selection holds no fill or array element, nothing is repainted at all.
			RectangleClipping2D rectClip = selectList.getClipping();
			Rectangle rect = data.getVisuParam().getRectangleInPoints(rectClip);
			clientDoc.repaint(rect);
		}
	}
}
