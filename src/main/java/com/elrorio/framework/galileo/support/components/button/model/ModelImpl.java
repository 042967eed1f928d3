/*
 * Keeps the pressed flag in one field that starts false, so a newly created button counts as
 * unpressed.
 */
package com.elrorio.framework.galileo.support.components.button.model;

public class ModelImpl implements Model
{
  private boolean fPressed = false;
  public ModelImpl()
  {
    super();
  }

  public boolean isPressed()
  {
    return this.fPressed;
  }

  public void setPressed(boolean aPressed)
  {
    this.fPressed = aPressed;
  }
}
