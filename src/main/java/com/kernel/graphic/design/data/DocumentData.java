package com.kernel.graphic.design.data;

import com.kernel.graphic.design.action.Action;
import com.kernel.graphic.design.action.Cartridge;
import com.kernel.graphic.design.document.Document;
import com.kernel.graphic.design.visualization.VisualizationParameters;

/**
 * Document data: the document, its view and its actions
 */
public class DocumentData {

  /** Document */
  private Document document = new Document();

  /** Visualization parameters */
  private VisualizationParameters visuParam = new VisualizationParameters();

  /** Emporte pièce */
  private Cartridge cartridge = new Cartridge();

  /** Action picked by the user */
  private Action currentAction = null;

  /**
   * Document
   * @return document
   */
  public Document getDocument() {
    return document;
  }

  /**
   * Visualization parameters
   * @return visualization parameters
   */
  public VisualizationParameters getVisuParam() {
    return visuParam;
  }

  /**
   * Emporte pièce
   * @return cartridge
   */
  public Cartridge getCartridge() {
    return cartridge;
  }

  /**
   * Set the action picked by the user
   * @param action action
   */
  public void setSelectedAction(final Action action) {
    currentAction = action;
  }

  /**
   * Action picked by the user
   * @return action
   */
  public Action getCurrentAction() {
    return currentAction;
  }
}
