package com.dao.design.graphic.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dao.design.graphic.app.main.actionlistener.format.FormatChooseActionListener;
import com.dao.design.graphic.app.main.changelistener.ColorSliderChangeListener;
import com.dao.design.graphic.app.main.clientdocument.ClientDocumentPanel;
import com.dao.design.graphic.app.main.document.DocumentPanel;
import com.kernel.graphic.design.data.DocumentData;
import com.kernel.graphic.design.definition.hatchings.Fill2DDesign;
import com.kernel.graphic.design.document.Document;
import com.kernel.graphic.design.element.Array2DDesign;
import com.kernel.graphic.design.element.interfaces.IsInterfaceSelectedDesign;
import com.kernel.graphic.design.visualization.VisualizationParameters;
import com.library.graphic.towdim.RectangleClipping2D;
import com.library.graphic.towdim.exception.NullRectangle2DException;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.JSlider;

import org.junit.Before;
import org.junit.Test;

/**
 * Document view and editing, on a document panel built as DaoDesign builds it
 */
public class DocumentPanelTest {

  /** Document data */
  private DocumentData data = null;

  /** Document panel */
  private DocumentPanel docPanel = null;

  /** Client panel */
  private ClientDocumentPanel client = null;

  /** Format menu listener */
  private FormatChooseActionListener format = null;

  /**
   * Build the panel on a 300 x 150 px client
   */
  @Before
  public void setUp() {
    DaoDesignSingleton singleton = DaoDesignSingleton.getInstance();
    data = new DocumentData();
    docPanel = new DocumentPanel(data);
    client = docPanel.getClientDocument();
    format = new FormatChooseActionListener(singleton.getStateBar(), singleton.getWatchPaneText(), client, data);
    format.init();
    resize(300, 150);
  }

  /**
   * Resize the client and send the resize to its listeners
   * @param width width
   * @param height height
   */
  private void resize(final int width, final int height) {
    client.setSize(width, height);
    for(ComponentListener l : client.getComponentListeners()) {
      l.componentResized(new ComponentEvent(client, ComponentEvent.COMPONENT_RESIZED));
    }
  }

  /**
   * Send a key to the client listeners
   * @param code key code of the press
   * @param c typed character
   */
  private void key(final int code, final char c) {
    for(KeyListener l : client.getKeyListeners()) {
      l.keyPressed(new KeyEvent(client, KeyEvent.KEY_PRESSED, 0, 0, code, c));
      if(c != KeyEvent.CHAR_UNDEFINED) {
        l.keyTyped(new KeyEvent(client, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
      }
      l.keyReleased(new KeyEvent(client, KeyEvent.KEY_RELEASED, 0, 0, code, c));
    }
  }

  /**
   * Send a press, release and click to the client listeners
   * @param x pixel x
   * @param y pixel y
   * @param button button
   * @param modifiers modifiers
   */
  private void click(final int x, final int y, final int button, final int modifiers) {
    for(MouseListener l : client.getMouseListeners()) {
      l.mousePressed(new MouseEvent(client, MouseEvent.MOUSE_PRESSED, 0, modifiers, x, y, 1, false, button));
      l.mouseReleased(new MouseEvent(client, MouseEvent.MOUSE_RELEASED, 0, modifiers, x, y, 1, false, button));
      l.mouseClicked(new MouseEvent(client, MouseEvent.MOUSE_CLICKED, 0, modifiers, x, y, 1, false, button));
    }
  }

  /**
   * Turn the wheel
   * @param units units to scroll
   */
  private void wheel(final int units) {
    for(MouseWheelListener l : client.getMouseWheelListeners()) {
      l.mouseWheelMoved(new MouseWheelEvent(client, MouseEvent.MOUSE_WHEEL, 0, 0, 10, 10, 0, false,
        MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, units));
    }
  }

  /**
   * Document point under pixel (0, 0)
   * @return point
   */
  private Point2D origin() {
    return data.getVisuParam().getPoint2D(new Point(0, 0));
  }

  /**
   * Red of a pixel of the painted client
   * @param x pixel x
   * @param y pixel y
   * @return red
   */
  private int red(final int x, final int y) {
    BufferedImage image = new BufferedImage(300, 150, BufferedImage.TYPE_INT_RGB);
    client.paint(image.createGraphics());
    return (image.getRGB(x, y) >> 16) & 0xff;
  }

  /**
   * Format menu A3
   */
  @Test
  public void formatA3() {
    format.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "A3"));
    RectangleClipping2D rect = data.getDocument().getFormat();
    assertEquals(313d, rect.width, 0d);
    assertEquals(436d, rect.height, 0d);
    VisualizationParameters visuParam = data.getVisuParam();
    assertEquals(213, visuParam.getScrollHorMax());
    assertEquals(386, visuParam.getScrollVerMax());
    assertEquals(213, docPanel.getHorScrollBar().getMaximum());
    assertEquals(386, docPanel.getVerScrollBar().getMaximum());
    assertEquals("Format A3", DaoDesignSingleton.getInstance().getStateBar().getText());
  }

  /**
   * Resize gives new maxima and clamps the position
   */
  @Test
  public void resizeClamps() {
    docPanel.getVerScrollBar().setValue(200);
    resize(150, 600);
    VisualizationParameters visuParam = data.getVisuParam();
    assertEquals(226 - 50, visuParam.getScrollHorMax());
    assertEquals(313 - 200, visuParam.getScrollVerMax());
    assertEquals(113, visuParam.getScrollVerPos());
    assertEquals(113, docPanel.getVerScrollBar().getValue());
  }

  /**
   * Scroll bars move the view, unless scroll bar repaint is off
   */
  @Test
  public void scrollBars() {
    Point2D start = origin();
    docPanel.getHorScrollBar().setValue(50);
    docPanel.getVerScrollBar().setValue(30);
    assertEquals(start.getX() + 50, origin().getX(), 1e-9);
    assertEquals(start.getY() + 30, origin().getY(), 1e-9);
    data.getVisuParam().setScrollBarRepaint(false);
    docPanel.getHorScrollBar().setValue(10);
    assertEquals(start.getX() + 50, origin().getX(), 1e-9);
  }

  /**
   * Wheel is clamped, and does nothing when the page fits
   */
  @Test
  public void wheelClamped() {
    VisualizationParameters visuParam = data.getVisuParam();
    wheel(1000);
    assertEquals(visuParam.getScrollVerMax(), visuParam.getScrollVerPos());
    assertEquals(visuParam.getScrollVerMax(), docPanel.getVerScrollBar().getValue());
    wheel(-2000);
    assertEquals(0, visuParam.getScrollVerPos());
    resize(2000, 2000);
    Point2D start = origin();
    wheel(5);
    assertEquals(0, visuParam.getScrollVerPos());
    assertEquals(start, origin());
  }

  /**
   * No format: the window can not be set
   * @throws NullRectangle2DException expected
   */
  @Test(expected = NullRectangle2DException.class)
  public void windowWithoutFormat() throws NullRectangle2DException {
    new VisualizationParameters().setWindowInPoints(new Document(), 100, 100);
  }

  /**
   * Cutter punches a piece, then an array, then nothing after Escape
   */
  @Test
  public void cutter() {
    List<IsInterfaceSelectedDesign> elements = data.getDocument().getElements();
    key(KeyEvent.VK_1, '1');
    click(60, 60, MouseEvent.BUTTON1, 0);
    assertEquals(1, elements.size());
    Point2D point = data.getVisuParam().getPoint2D(new Point(60, 60));
    RectangleClipping2D rect = elements.get(0).getClipping();
    assertTrue(elements.get(0) instanceof Fill2DDesign);
    assertEquals(point.getX(), rect.getCenterX(), 1e-9);
    assertEquals(point.getY(), rect.getCenterY(), 1e-9);
    key(KeyEvent.VK_3, '3');
    click(180, 60, MouseEvent.BUTTON1, 0);
    assertTrue(elements.get(1) instanceof Array2DDesign);
    assertEquals(40d, elements.get(1).getClipping().width, 1e-9);
    assertEquals(40d, elements.get(1).getClipping().height, 1e-9);
    key(KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED);
    click(120, 120, MouseEvent.BUTTON1, 0);
    assertEquals(2, elements.size());
  }

  /**
   * Punch a piece and an array, and select them
   */
  private void punchAndSelect() {
    key(KeyEvent.VK_1, '1');
    click(60, 60, MouseEvent.BUTTON1, 0);
    key(KeyEvent.VK_3, '3');
    click(180, 60, MouseEvent.BUTTON1, 0);
    key(KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED);
    click(60, 60, MouseEvent.BUTTON3, 0);
    click(180, 60, MouseEvent.BUTTON3, InputEvent.SHIFT_DOWN_MASK);
  }

  /**
   * Right click selects, Shift adds, empty paper clears
   */
  @Test
  public void selection() {
    punchAndSelect();
    List<IsInterfaceSelectedDesign> elements = data.getDocument().getElements();
    assertEquals(elements, data.getDocument().getSelectedList());
    assertEquals("2 selected", DaoDesignSingleton.getInstance().getStateBar().getText());
    click(120, 120, MouseEvent.BUTTON3, 0);
    assertEquals(0, data.getDocument().getSelectedList().size());
    assertEquals("0 selected", DaoDesignSingleton.getInstance().getStateBar().getText());
  }

  /**
   * Slider makes the selected fill and array transparent, and nothing else
   */
  @Test
  public void slider() {
    JSlider slider = new JSlider(0, 10, 0);
    slider.addChangeListener(new ColorSliderChangeListener(data, client));
    punchAndSelect();
    assertEquals(0, red(60, 60));
    assertEquals(0, red(180, 60));
    slider.setValue(7);
    assertEquals(178, red(60, 60), 1);
    assertEquals(178, red(180, 60), 1);
    click(120, 120, MouseEvent.BUTTON3, 0);
    slider.setValue(2);
    assertEquals(178, red(60, 60), 1);
  }
}
