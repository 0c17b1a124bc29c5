package com.library.graphic.towdim.exception;

/**
 * A rectangle needed by a computation is null
 */
public class NullRectangle2DException extends Exception {

  /** Serial version */
  private static final long serialVersionUID = 1L;

  /**
   * Constructor
   * @param message message
   */
  public NullRectangle2DException(final String message) {
    super(message);
  }
}
