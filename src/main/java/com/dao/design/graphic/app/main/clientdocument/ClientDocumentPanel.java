package com.dao.design.graphic.app.main.clientdocument;

import com.dao.design.graphic.app.main.document.DocumentPanel;
import com.kernel.graphic.design.data.DocumentData;
import com.kernel.graphic.design.visualization.VisualizationParameters;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/**
 * Panel that draws the document
 */
public class ClientDocumentPanel extends JPanel {

  /** Serial version */
  private static final long serialVersionUID = 1L;

  /** Parent document panel */
  private DocumentPanel docPanel = null;

  /** Document data */
  private DocumentData documentData = null;

  /**
   * Constructor
   * @param docPanel parent document panel
   * @param documentData document data
   */
  public ClientDocumentPanel(final DocumentPanel docPanel, final DocumentData documentData) {
    this.docPanel = docPanel;
    this.documentData = documentData;
    setFocusable(true);
    setBackground(Color.GRAY);
    addComponentListener(new ClientDocumentSizeListener());
    ClientDocumentMouseAndKeysListener listener = new ClientDocumentMouseAndKeysListener(this);
    addKeyListener(listener);
    addMouseListener(listener);
    addMouseMotionListener(listener);
    addMouseWheelListener(listener);
  }

  /**
   * Document data
   * @return document data
   */
  public DocumentData getDocumentData() {
    return documentData;
  }

  /**
   * Set the horizontal scroll bar from the visualization parameters
   */
  public void initDocumentHorScrollBar() {
    VisualizationParameters visuParam = documentData.getVisuParam();
    docPanel.getHorScrollBar().setValues(visuParam.getScrollHorPos(), 0, 0, visuParam.getScrollHorMax());
  }

  /**
   * Set the vertical scroll bar from the visualization parameters
   */
  public void initDocumentVerScrollBar() {
    VisualizationParameters visuParam = documentData.getVisuParam();
    docPanel.getVerScrollBar().setValues(visuParam.getScrollVerPos(), 0, 0, visuParam.getScrollVerMax());
  }

  /* (non-Javadoc)
   * @see javax.swing.JComponent#paintComponent(java.awt.Graphics)
   */
  protected void paintComponent(final Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D)g.create();
    g2.transform(documentData.getVisuParam().getTransform());
    documentData.getDocument().paint(g2);
    g2.dispose();
  }
}
