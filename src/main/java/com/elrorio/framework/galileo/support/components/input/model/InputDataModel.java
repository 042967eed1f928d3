package com.elrorio.framework.galileo.support.components.input.model;

/**
 * Value of an input component; the renderer writes it as the VALUE attribute of the input tag.
 */
public interface InputDataModel
{
  public String getValue();
  public void setValue(String aValue);
}
