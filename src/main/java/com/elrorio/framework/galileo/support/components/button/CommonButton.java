package com.elrorio.framework.galileo.support.components.button;

/**
 * Common button. It is never reported as required, whatever the base setting.
 */
public class CommonButton extends ButtonImpl
{
  public int getType()
  {
    return BUTTON_COMMON;
  }
}
