package com.elrorio.framework.galileo.support.components.input.model;

import java.io.Serializable;

public class InputDataModelImpl implements InputDataModel, Serializable
{
  /**
   * Starts as null, which the renderer writes as a bare VALUE attribute.
   */
  private String fValue = null;

  public InputDataModelImpl()
  {
    super();
  }

  public String getValue()
  {
    return this.fValue;
  }

  public void setValue(String aValue)
  {
    this.fValue = aValue;
  }
}
