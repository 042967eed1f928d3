/*
 * Pairs a row's value list with an optional identifier and a column count, which stays -1 until
 * setColumnCount is called.
 */
package com.elrorio.framework.galileo.components.table;

import java.util.List;

public class RowIdData {
  private List fList;
  private Object fID;
  private int columnCount = -1;

  public RowIdData(List aList, Object aID) {
    fList = aList;
    setID(aID);
  }

  public RowIdData(List aList) {
    this(aList, null);
  }

  public List getList() {
    return fList;
  }

  public Object getID() {
    return fID;
  }

  public void setID(Object aID) {
    fID = aID;
  }

  public int getColumnCount() {
    return columnCount;
  }

  public void setColumnCount(int columnCount) {
    this.columnCount = columnCount;
  }
}
