package com.elrorio.framework.galileo.components.listmodel;

/**
 * <P>ListIDDataModel- List data model, which supported ID for values.</P>
 */

public interface ListIDDataModel extends ListDataModel {
  /**
   * A null ID unbinds the value's ID instead of storing one.
   */
  public void setID(Object aID, int aIndex);
  public void setID(Object aID, Object aValue);
  public Object getID(int aIndex);
  public Object getID(Object aValue);
  public Object getValueByID(Object aID);
}
