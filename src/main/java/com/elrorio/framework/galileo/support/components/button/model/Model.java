/*
 * Holds a button's pressed state, which the required-value check reads.
 */
package com.elrorio.framework.galileo.support.components.button.model;

public interface Model
{
  public boolean isPressed();
  public void setPressed(boolean aPressed);
}
