/*
 * Reset button: getType is fixed to BUTTON_RESET, so it is never required.
 */
package com.elrorio.framework.galileo.support.components.button;

public class Reset extends ButtonImpl
{
  public int getType()
  {
    return BUTTON_RESET;
  }
}
