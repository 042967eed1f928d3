/*
 * Radio button: getType is fixed to BUTTON_RADIO, so it may be required.
 */
package com.elrorio.framework.galileo.support.components.button;

public class Radio extends ButtonImpl
{
  public int getType()
  {
    return BUTTON_RADIO;
  }
}
