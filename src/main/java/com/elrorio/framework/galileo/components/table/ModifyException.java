package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.components.base.WebGalileoException;

/**
 * Thrown to indicate that an exception has occured
 * within ModifyCommand
 */
public class ModifyException extends WebGalileoException {
  /**
   * Creates an <code>ModifyException</code> with the specified message.
   * @param aMessage the error message
   */
  public ModifyException(String aMessage) {
    super(aMessage);
  }

  /**
   * Creates <code>ModifyException</code> with the specified
   * detail message and nested exception
   */
  public ModifyException(String aMessage, Throwable aNestedException) {
    // Use this form when wrapping another failure, so the nested exception is passed on with the
    // message.
    super(aMessage, aNestedException);
  }
}
