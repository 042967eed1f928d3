/*
 * Declares the contract for a table's cell storage: rows of column values addressed by row and
 * column index, columns that also carry identifiers, per-cell flags for editing, dragging and
 * dropping, and paging through a Cursor. It extends the base components' DataModel. Callers size
 * or fill the table, edit cells, and then read either every row or only the rows of the cursor's
 * current page. The column factories build column objects from the stored identifiers, and
 * getRowComparator supplies an ordering of rows.
 */
package com.elrorio.framework.galileo.components.table;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public interface DataModel extends com.elrorio.framework.galileo.components.base.DataModel {

  /**
   * In DataModelImpl this resolves the index a row had in the order rows were stored, which can
   * differ from rowIndex after moves or removals.
   */
  public int getRowOriginalPosition(int rowIndex);

  public int getRowCount();

  public void setRowCount(int aNewSize);

  public int getColumnCount();

  public void setColumnCount(int aColumnCount);

  public void setSize(int aRowCount, int aColumnCount);

  public Object getValueAt(int aRowIndex, int aColumnIndex);

  public void setValueAt(Object aValue, int aRowIndex, int aColumnIndex);

  public void addColumn(Object aColumnID, List aColumnDataList);

  public void addColumn(Object aColumnID, Object[] aColumnDataList);

  public void removeColumn(int aColumnIndex);

  public void removeColumn(Object aColumnID);

  public void setColumnID(int aColumnIndex, Object aColumnID);

  public Object getColumnID(int aColumnIndex);

  public int getColumnIndex(Object aColumnID);

  public void setColumnsID(List aColumnsID);

  public void setColumnsID(Object[] aColumnsID);

  public void addRow(List aRowData);

  public void addRow(Object[] aRowData);

  public void insertRow(int aRowIndex, List aRowData);

  public void insertRow(int aRowIndex, Object[] aRowData);

  public void removeRow(int aRowIndex);

  public void moveRow(int aCurrentIndex, int aToIndex);
  
  public List getRow(int aRowIndex);

  public Iterator getData();

  public List getDataList();

  public void setData(List aNewData, int aColumnsCount);

  public void setData(Object[][] aNewData, int aColumnsCount);

  public void setData(List aNewData, List aColumnColumnsIDs);

  public void setData(Object[][] aNewData, Object[] aColumnColumnsIDs);

  public void clearData();

  /**
   * Each flag pair works per cell, and DataModelImpl keeps one set of row bits per column for each
   * kind of flag.
   */
  public void setCellEditable(int aRowIndex, int aColumnIndex, boolean aEditable);

  public void setCellDragAllowed(int aRowIndex, int aColumnIndex, boolean aEditable);

  public void setCellDropAllowed(int aRowIndex, int aColumnIndex, boolean aEditable);

  public boolean isCellEditable(int aRowIndex, int aColumnIndex);

  public boolean isCellDragAllowed(int aRowIndex, int aColumnIndex);

  public boolean isCellDropAllowed(int aRowIndex, int aColumnIndex);

  /**
   * In DataModelImpl the methods from here to isCursorLastPage all delegate to the Cursor this
   * method returns.
   */
  public Cursor getCursor();

  public Iterator getDataByCursor();

  public int getRowCountByCursor();

  public int getFirstRowIndexByCursor();

  public int getLastRowIndexByCursor();

  public void setCursorPageSize(int aPageSize);

  public int getCursorPageSize();

  public int getCursorPagesCount();

  public int getCursorCurrentPage();

  public void cursorToStart();

  public void cursorToEnd();

  public void cursorStepForward();

  public void cursorStepBackward();

  public boolean isCursorFirstPage();

  public boolean isCursorLastPage();

  /**
   * In DataModelImpl both factories build columns from the current column count and the column
   * identifiers.
   */
  public Column createDefaultColumn(int aColumnIndex);

  public ColumnModel createDefaultColumnModel();

  public Comparator getRowComparator(Comparator aColumnComparator, int aIndex,
                                              boolean aAsc);
}
