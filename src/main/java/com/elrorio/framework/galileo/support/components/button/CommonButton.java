/*
 * Button of kind BUTTON_COMMON that can also be used wherever a PopupButton is expected.
 */
package com.elrorio.framework.galileo.support.components.button;

import com.elrorio.framework.galileo.components.popupdialog.PopupButton;

public class CommonButton extends ButtonImpl implements PopupButton
{
  public int getType()
  {
    return BUTTON_COMMON;
  }
}
