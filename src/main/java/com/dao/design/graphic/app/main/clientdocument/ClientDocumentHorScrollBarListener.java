/*
 * Scrolls the document view horizontally when its scroll bar changes. On each event the listener
 * reaches the client panel through the parent document panel, sets the horizontal scroll position
 * from the bar's value and repaints. Events are ignored while isScrollBarRepaint is false. The
 * resize, wheel and format code uses that flag to rebuild the bars without their own changes
 * coming back here.
 */
package com.dao.design.graphic.app.main.clientdocument;

import com.dao.design.graphic.app.main.document.DocumentPanel;
import com.kernel.graphic.design.data.DocumentData;
import com.kernel.graphic.design.document.Document;
import com.kernel.graphic.design.visualization.VisualizationParameters;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JScrollBar;

/**
 * Horizontal scroll bar listener
 */
public class ClientDocumentHorScrollBarListener implements AdjustmentListener {

  /**
   * Fenetre parent du document
   */
  private DocumentPanel docPanel = null;

  /**
   * Constructor
   * @param docPanel Fenetre parent du document
   */
  public ClientDocumentHorScrollBarListener(final DocumentPanel docPanel) {
    super();
    this.docPanel = docPanel;
  }

  /* (non-Javadoc)
   * @see java.awt.event.AdjustmentListener#adjustmentValueChanged(java.awt.event.AdjustmentEvent)
   */
  public void adjustmentValueChanged(final AdjustmentEvent e) {
    // Panel
    ClientDocumentPanel clientDocument = docPanel.getClientDocument();
    // Param donnee du document
    DocumentData documentData = clientDocument.getDocumentData();
    // Param visu
    VisualizationParameters visuParam = documentData.getVisuParam();
    // Is re print ?
    if(visuParam.isScrollBarRepaint()) {
      // Document
      Document document = documentData.getDocument();
      // The event source must be a JScrollBar or this cast fails; its value is passed on
      // unchanged.
      int value = ((JScrollBar)e.getSource()).getValue();
      visuParam.setScrollHorPos(document, value);
      // Update
      clientDocument.repaint();
    }
  }
}
