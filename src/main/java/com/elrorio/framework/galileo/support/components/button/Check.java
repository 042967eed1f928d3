/*
 * Checkbox button: getType is fixed to BUTTON_CHECKBOX, so it may be required.
 */
package com.elrorio.framework.galileo.support.components.button;

public class Check extends ButtonImpl
{
  public int getType()
  {
    return BUTTON_CHECKBOX;
  }
}
