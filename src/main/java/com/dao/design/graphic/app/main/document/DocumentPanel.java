package com.dao.design.graphic.app.main.document;

import com.dao.design.graphic.app.main.clientdocument.ClientDocumentHorScrollBarListener;
import com.dao.design.graphic.app.main.clientdocument.ClientDocumentPanel;
import com.dao.design.graphic.app.main.clientdocument.ClientDocumentVerScrollBarListener;
import com.kernel.graphic.design.data.DocumentData;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollBar;

/**
 * Document panel: the client document and its scroll bars
 */
public class DocumentPanel extends JPanel {

  /** Serial version */
  private static final long serialVersionUID = 1L;

  /** Client document */
  private ClientDocumentPanel clientDocument = null;

  /** Horizontal scroll bar */
  private JScrollBar horScrollBar = new JScrollBar(JScrollBar.HORIZONTAL);

  /** Vertical scroll bar */
  private JScrollBar verScrollBar = new JScrollBar(JScrollBar.VERTICAL);

  /**
   * Constructor
   * @param data document data
   */
  public DocumentPanel(final DocumentData data) {
    super(new BorderLayout());
    clientDocument = new ClientDocumentPanel(this, data);
    horScrollBar.addAdjustmentListener(new ClientDocumentHorScrollBarListener(this));
    verScrollBar.addAdjustmentListener(new ClientDocumentVerScrollBarListener(this));
    add(clientDocument, BorderLayout.CENTER);
    add(horScrollBar, BorderLayout.SOUTH);
    add(verScrollBar, BorderLayout.EAST);
  }

  /**
   * Client document
   * @return client document panel
   */
  public ClientDocumentPanel getClientDocument() {
    return clientDocument;
  }

  /**
   * Horizontal scroll bar
   * @return scroll bar
   */
  public JScrollBar getHorScrollBar() {
    return horScrollBar;
  }

  /**
   * Vertical scroll bar
   * @return scroll bar
   */
  public JScrollBar getVerScrollBar() {
    return verScrollBar;
  }
}
