/*
 * Refits the document view after a format choice. treat first lets the base listener do its work,
 * then sizes the visible window of the document to the panel's current pixel size, rebuilds both
 * scroll bars and repaints. The constructor passes the panel and data to the base class and keeps
 * the state bar label and text pane. log appends styled lines to that pane and printAction
 * replaces the label text. init runs the base initialisation and then treat, so the view is fitted
 * once at start-up.
 */
package com.dao.design.graphic.app.main.actionlistener.format;

import com.dao.design.graphic.app.main.clientdocument.ClientDocumentPanel;
import com.gui.library.standard.textpane.JStyleTextScrollPane;
import com.kernel.graphic.design.action.listener.base.format.FormatChooseBaseActionListener;
import com.kernel.graphic.design.data.DocumentData;
import com.kernel.graphic.design.document.Document;
import com.kernel.graphic.design.visualization.VisualizationParameters;
import com.library.graphic.towdim.exception.NullRectangle2DException;

import java.awt.Dimension;

import javax.swing.JLabel;

/**
 * Action listener for choose the document format
 */
public class FormatChooseActionListener extends FormatChooseBaseActionListener {
  
  /**
   * Draw panel
   */
  private ClientDocumentPanel clientDoc = null;	
	
  /** State bar label */  
  private JLabel stateBarLabel = null;
  
  /** State watch panel */
  private JStyleTextScrollPane stateWatchPane = null;
  
  /**
   * Constructor
   */
  public FormatChooseActionListener(
  	final JLabel stateBarLabel,
  	final JStyleTextScrollPane stateWatchPane,
  	final ClientDocumentPanel clientDoc,
  	final DocumentData data) {
  	super(clientDoc, data);
  	this.stateBarLabel = stateBarLabel;
  	this.stateWatchPane = stateWatchPane;
  	this.clientDoc = clientDoc;
  	setMargin(8d);
  }
  
  /**
   *  Initialisation
   */
  public void init() {
  	super.init();
  	treat();
  }
  
  
  /**
   * Log a line
   * @param s line
   */
  public void log(final String s, final String style) {
  	stateWatchPane.appendStyledLineText(s, style);
  }
  
  /**
   * Print action
   */
  public void printAction(final String s) {
  	stateBarLabel.setText(s);
  }
  
  /**
   * Treat
   */
  public void treat() {
  	super.treat();
  	// The document data is read from the panel, not from the data given to the constructor.
  	DocumentData documentData = clientDoc.getDocumentData();
  	
  	VisualizationParameters visuParam = documentData.getVisuParam();
  	Dimension docSize = clientDoc.getSize();
  	Document document = documentData.getDocument();
  	try {
      visuParam.setWindowInPoints(document, docSize.width, docSize.height);
    	// Reinit scroll bars
      visuParam.setScrollBarRepaint(false);
    	clientDoc.initDocumentHorScrollBar();
    	clientDoc.initDocumentVerScrollBar();
    	visuParam.setScrollBarRepaint(true);
    	clientDoc.repaint();
    } catch (NullRectangle2DException e) {
      // setWindowInPoints is not expected to meet a null rectangle, so NullRectangle2DException is
      // rethrown unchecked.
      throw new RuntimeException("Must never happens", e);
    }
  }

}
