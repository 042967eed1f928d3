/*
 * Submit button: getType is fixed to BUTTON_SUBMIT, so it is never required.
 */
package com.elrorio.framework.galileo.support.components.button;

public class Submit extends ButtonImpl
{
  public int getType()
  {
    return BUTTON_SUBMIT;
  }
}
