/*
 * Serializable contract for a selection that can report being empty and be cleared.
 */
package com.elrorio.framework.galileo.components.base;

import java.io.Serializable;

public interface SelectionModel  extends Serializable
{
  public boolean isEmpty();
  
  public void clear();  
}
