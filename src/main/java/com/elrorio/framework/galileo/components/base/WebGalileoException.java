/*
 * Checked framework exception that can carry a message, a wrapped throwable, or both.
 */
package com.elrorio.framework.galileo.components.base;

public class WebGalileoException extends java.lang.Exception
{
  /**
   * Stays null when the exception is built without a throwable.
   */
  private Throwable     fNestedException      = null;

//-----------------------------------------------------------------------------
  public WebGalileoException()
  {
    super();
  }
  
//-----------------------------------------------------------------------------
  public WebGalileoException(String aMessage)
  {
    super(aMessage);
  }
  
//-----------------------------------------------------------------------------
  public WebGalileoException(Throwable aException)
  {
    // The wrapped throwable is kept only in fNestedException and not handed to the superclass, so
    // callers read it through getNestedException rather than getCause.
    fNestedException = aException;
  }  
  
//-----------------------------------------------------------------------------
  public WebGalileoException(String aMessage, Throwable aException)
  {
    super(aMessage);
    fNestedException = aException;
  }
  
//-----------------------------------------------------------------------------
/** Returns nested exception.
  */
  public Throwable getNestedException()
  {
    return fNestedException;
  }   
}
