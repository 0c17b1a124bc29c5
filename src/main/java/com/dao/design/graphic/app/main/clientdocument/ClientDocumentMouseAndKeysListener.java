/*
 * Routes keyboard and mouse events from the client panel to the document's editing actions. A
 * selection action built once in the constructor is stored in the document data and receives
 * right-button events, while the document's current action receives left-button events. Keys go to
 * both, in an order that differs per key event, and keys, left presses and left clicks also go to
 * the cartridge of the document data. Shared flags for pressed, dragged and clicked state, plus
 * the button held, let a release without a seen press, or a release without a drag, be completed
 * by calling the missing press or click handler.
 */
package com.dao.design.graphic.app.main.clientdocument;

import com.dao.design.graphic.app.main.DaoDesignSingleton;
import com.dao.design.graphic.app.main.actionlistener.tools.SelectionActionListener;
import com.gui.library.standard.textpane.JStyleTextScrollPane;
import com.kernel.graphic.design.action.Action;
import com.kernel.graphic.design.data.DocumentData;
import com.kernel.graphic.design.document.Document;
import com.kernel.graphic.design.visualization.VisualizationParameters;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.JLabel;

/**
 * Mouse and key listener
 */
class ClientDocumentMouseAndKeysListener 
  implements KeyListener, MouseListener, MouseMotionListener, MouseWheelListener {
  
  /** Mouse click */
  private boolean bClicked = false;
  
  /** Mouse dragged */
  private boolean bDragged = false;
   
  /** Mouse pressed */
  private boolean bPressed = false;
  
  /** 
   * Bouton actuel
   * <ul>
   *  <li>MouseEvent.NOBUTTON
   *  <li>MouseEvent.BUTTON1
   *  <li>MouseEvent.BUTTON2
   *  <li>MouseEvent.BUTTON3
   * </ul>
   */
  private int currentButton = MouseEvent.NOBUTTON;
  
  /** Selection action */
  private Action selectAction = null;
    
  /** 
   * Constructor 
   * @param panel parent
   */
  public ClientDocumentMouseAndKeysListener(final ClientDocumentPanel panel) {
    // Selection action
    JLabel stateBar = DaoDesignSingleton.getInstance().getStateBar();
    JStyleTextScrollPane watchPaneText = DaoDesignSingleton.getInstance().getWatchPaneText();
    DocumentData documentData = panel.getDocumentData();
    // The selection listener gets the singleton's state bar and watch pane. Its selected action is
    // wired back to it and stored in the document data, so this listener and the document data
    // share one Action object.
    SelectionActionListener select = new SelectionActionListener(stateBar, watchPaneText, panel, documentData);
    selectAction = select.getSelected();
    selectAction.setActionListener(select);
    documentData.setSelectedAction(selectAction);    
  }
  
  /* (non-Javadoc)
   * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
   */
  public void keyPressed(KeyEvent e) {
    DocumentData documentData = ((ClientDocumentPanel)e.getSource()).getDocumentData();
    // The selection action gets the key first, and the current action sees it only when selection
    // returns false; the cartridge always sees it.
    if(!selectAction.keyPressed(e, documentData)) {
      Action curAction = documentData.getCurrentAction();
      if(curAction != null) {
        curAction.keyPressed(e, documentData);
      }
    }
    // Emporte piece
    documentData.getCartridge().keyPressed(e, documentData);
  }

  /* (non-Javadoc)
   * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
   */
  public void keyReleased(KeyEvent e) {
    DocumentData documentData = ((ClientDocumentPanel)e.getSource()).getDocumentData();
    // Same order as keyPressed: selection first, current action only as a fallback.
    if(!selectAction.keyReleased(e, documentData)) {
      Action curAction = documentData.getCurrentAction();
      if(curAction != null) {
        curAction.keyReleased(e, documentData);
      }
    }
    // Emporte piece
    documentData.getCartridge().keyReleased(e, documentData);
  }

  /* (non-Javadoc)
   * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
   */
  public void keyTyped(KeyEvent e) {
    // keyTyped reverses the order: the current action goes first, and selection gets the key only
    // when the action returns false.
    boolean bActionTaken = false;
    DocumentData documentData = ((ClientDocumentPanel)e.getSource()).getDocumentData();
    Action curAction = documentData.getCurrentAction();
    if(curAction != null) {
      bActionTaken = curAction.keyTyped(e, documentData);
    }
    if(!bActionTaken) {
      selectAction.keyTyped(e, documentData);
    }
    // Emporte piece
    documentData.getCartridge().keyTyped(e, documentData);
  }

  /* (non-Javadoc)
   * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
   */
  public void mouseClicked(MouseEvent e) {
    // mouseReleased calls this handler itself when there was no drag, and in AWT the toolkit's own
    // clicked event follows the release. The flag, reset only in mousePressed, makes that second
    // call do nothing, so a click is handled once per press.
    if(!bClicked) {
      bClicked = true;
      DocumentData documentData = ((ClientDocumentPanel)e.getSource()).getDocumentData();
      // The button is kept only while the click is dispatched and is cleared afterwards, so no
      // exit or drag is routed until the next press.
      currentButton = e.getButton();
      if(currentButton == MouseEvent.BUTTON1) {
        Action curAction = documentData.getCurrentAction();
        if(curAction != null) {
          curAction.mouseClicked(e, documentData);
        }
        // Emporte piece
        documentData.getCartridge().mouseClicked(e, documentData);
      } else if(currentButton == MouseEvent.BUTTON3) {
        selectAction.mouseClicked(e, documentData);
      }
      currentButton = MouseEvent.NOBUTTON;
    }
  }

  /* (non-Javadoc)
   * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
   */
  public void mouseDragged(MouseEvent e) {
    bDragged = true;
    DocumentData documentData = ((ClientDocumentPanel)e.getSource()).getDocumentData();
    // Routing uses the button saved by mousePressed, not the event's button. With the middle
    // button or no button, only bDragged is set.
    if(currentButton == MouseEvent.BUTTON1) {
      Action curAction = documentData.getCurrentAction();
      if(curAction != null) {
        curAction.mouseDragged(e, documentData);
      }
    } else if(currentButton == MouseEvent.BUTTON3) {
      selectAction.mouseDragged(e, documentData);
    }
  }

  /* (non-Javadoc)
   * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
   */
  public void mouseEntered(MouseEvent e) {
    DocumentData documentData = ((ClientDocumentPanel)e.getSource()).getDocumentData();
    // Enter and exit reach an action only while a button is held, because mousePressed sets
    // currentButton and mouseReleased clears it.
    if(currentButton == MouseEvent.BUTTON1) {
      Action curAction = documentData.getCurrentAction();
      if(curAction != null) {
        curAction.mouseEntered(e, documentData);
      }
    } else if(currentButton == MouseEvent.BUTTON3) {
      selectAction.mouseEntered(e, documentData);
    }
  }

  /* (non-Javadoc)
   * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
   */
  public void mouseExited(MouseEvent e) {
    DocumentData documentData = ((ClientDocumentPanel)e.getSource()).getDocumentData();
    if(currentButton == MouseEvent.BUTTON1) {
      Action curAction = documentData.getCurrentAction();
      if(curAction != null) {
        curAction.mouseExited(e, documentData);
      }
    } else if(currentButton == MouseEvent.BUTTON3) {
      selectAction.mouseExited(e, documentData);
    }
  }

  /* (non-Javadoc)
   * @see java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
   */
  public void mouseMoved(MouseEvent e) {
    DocumentData documentData = ((ClientDocumentPanel)e.getSource()).getDocumentData();
    Action curAction = documentData.getCurrentAction();
    // Zoom
    DaoDesignSingleton.getInstance().getZoomDocumentPanel().update(documentData.getVisuParam().getPoint2D(e.getPoint()));
    if(curAction != null) {
      curAction.mouseMoved(e, documentData);
    }
    // The selection action receives every move, whether or not a current action exists.
    selectAction.mouseMoved(e, documentData);
  }

  /* (non-Javadoc)
   * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
   */
  public void mousePressed(MouseEvent e) {
    bPressed = true;
    bClicked = false;
    ClientDocumentPanel source = (ClientDocumentPanel)e.getSource();
    // The panel takes focus on any press so that it can receive the key events handled above.
    source.requestFocusInWindow();
    DocumentData documentData = source.getDocumentData();
    // Stored for the drag, enter, exit and release handlers, which route by it.
    currentButton = e.getButton();
    if(e.getButton() == MouseEvent.BUTTON1) {
      Action curAction = documentData.getCurrentAction();
      if(curAction != null) {
        curAction.mousePressed(e, documentData);
      }
      // Emporte piece
      documentData.getCartridge().mousePressed(e, documentData);
    } else if(e.getButton() == MouseEvent.BUTTON3) {
      selectAction.mousePressed(e, documentData);
    }
  }

  /* (non-Javadoc)
   * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
   */
  public void mouseReleased(MouseEvent e) {
    // If this listener never saw the press, for example when it started elsewhere, the press
    // handler runs first so actions always see a press before the release.
    if(!bPressed) {
      mousePressed(e);
    }
    // Pressed
    bPressed = false;
    
    DocumentData documentData = ((ClientDocumentPanel)e.getSource()).getDocumentData();
    if(currentButton == MouseEvent.BUTTON1) {
      Action curAction = documentData.getCurrentAction();
      if(curAction != null) {
        curAction.mouseReleased(e, documentData);
      }
    } else if(currentButton == MouseEvent.BUTTON3) {
      selectAction.mouseReleased(e, documentData);
    }
    // Cleared before the synthesized click; mouseClicked sets it again from the event.
    currentButton = MouseEvent.NOBUTTON;
    
    // Clicked
    if(!bDragged) {
      // A release with no drag in between becomes a click here. Resetting bDragged afterwards
      // makes the next press-release pair start clean.
      mouseClicked(e);
    }
    bDragged = false;
  }

  /* (non-Javadoc)
   * @see java.awt.event.MouseWheelListener#mouseWheelMoved(java.awt.event.MouseWheelEvent)
   */
  public void mouseWheelMoved(MouseWheelEvent e) {
    // Panel
    ClientDocumentPanel source = (ClientDocumentPanel)e.getSource();
    // Param donnee du document
    DocumentData documentData = source.getDocumentData();
    // Param visu
    VisualizationParameters visuParam = documentData.getVisuParam();
    // Document
    Document document = documentData.getDocument();
    // Is re print ?
    if(e.getScrollType() == MouseWheelEvent.WHEEL_UNIT_SCROLL && visuParam.isScrollBarRepaint()) {
      // Mouvement souris
      int mv = e.getUnitsToScroll();
      // Position scroll
      int scrollVerPos = visuParam.getScrollVerPos();
      // Max scroll
      int scrollVerMax = visuParam.getScrollVerMax();
      // Valide
      if(scrollVerMax > 0) {
        // This runs only for unit scrolling while repaint is on and the maximum is above zero. The
        // new position is the current one plus the scrolled units, clamped to 0..max: position 5,
        // 3 units and max 6 gives 8, clamped to 6; position 1 and -3 units gives -2, clamped to 0.
        int val = scrollVerPos + mv;
        if(val > scrollVerMax) {
          val = scrollVerMax;
        }
        if(val < 0) {
          val = 0;
        }
        visuParam.setScrollVerPos(document, val);
        // The flag is off while the vertical bar is rebuilt, so the vertical listener does not
        // apply the position a second time.
        visuParam.setScrollBarRepaint(false);
        source.initDocumentVerScrollBar();
        visuParam.setScrollBarRepaint(true);
        source.repaint();
      }
    }
  }

}
