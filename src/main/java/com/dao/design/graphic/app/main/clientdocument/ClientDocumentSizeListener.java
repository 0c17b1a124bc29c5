/*
 * Keeps the visible window of the document in step with the client panel's size; of the four
 * component callbacks only resize does any work. On each resize it reads the panel's new pixel
 * width and height and sets the window of the visualization parameters from them. It then rebuilds
 * both scroll bars with scroll-bar repaint off and repaints the whole panel, the same steps as the
 * format listener's treat method.
 */
package com.dao.design.graphic.app.main.clientdocument;

import com.kernel.graphic.design.data.DocumentData;
import com.kernel.graphic.design.document.Document;
import com.kernel.graphic.design.visualization.VisualizationParameters;
import com.library.graphic.towdim.exception.NullRectangle2DException;

import java.awt.Dimension;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

/**
 * Listener associe a la taille
 */
class ClientDocumentSizeListener implements ComponentListener {
  
  /* (non-Javadoc)
   * @see java.awt.event.ComponentListener#componentHidden(java.awt.event.ComponentEvent)
   */
  public void componentHidden(ComponentEvent e) {
    // Not used
  }

  /* (non-Javadoc)
   * @see java.awt.event.ComponentListener#componentMoved(java.awt.event.ComponentEvent)
   */
  public void componentMoved(ComponentEvent e) {
    // Not used
  }

  /* (non-Javadoc)
   * @see java.awt.event.ComponentListener#componentResized(java.awt.event.ComponentEvent)
   */
  public void componentResized(ComponentEvent e) {
    // setWindowInPoints may throw the checked NullRectangle2DException, which ComponentListener
    // methods cannot declare, so it is rethrown unchecked.
    try {
      // Panel
      ClientDocumentPanel source = (ClientDocumentPanel)e.getSource();
      // Param donnee du document
      DocumentData documentData = source.getDocumentData();
      // Param de visu
      VisualizationParameters visuParam = documentData.getVisuParam();
      // Document
      Document document = documentData.getDocument();
      // Modifie la fenetre visible
      Dimension size = source.getSize();
      // The width and height come from getSize, so they are the panel's size in pixels.
      visuParam.setWindowInPoints(document, size.width, size.height);
      // On synthetise les barres de defilement
      visuParam.setScrollBarRepaint(false);
      // With repaint off, the scroll bar listeners ignore adjustments made while the bars are
      // rebuilt, and the panel is repainted once at the end.
      source.initDocumentHorScrollBar();
      source.initDocumentVerScrollBar();
      visuParam.setScrollBarRepaint(true);
      // Repaint
      source.repaint();
    } catch (NullRectangle2DException e0) {
      // Ne doit jamais arriver
      throw new RuntimeException("Must never happens", e0);
    }
  }

  /* (non-Javadoc)
   * @see java.awt.event.ComponentListener#componentShown(java.awt.event.ComponentEvent)
   */
  public void componentShown(ComponentEvent e) {
    // Not used
  }
}
