/*
 * Pairs a table data model that holds the rows with a flat list model that holds the tree nodes
 * shown in the tree column. Every row, column, cell, cursor and comparator method here forwards to
 * the wrapped tableDataModel, and none of these overrides reads the DataModelImpl state this
 * object inherits. The tree side is kept apart: setTreeDataModel rebuilds treeListDataModel from a
 * tree model through TreeRendererUtil, and getTreeDataModel casts element 0 of that list back. The
 * two halves are never synchronised here, so row edits on the table side leave the tree list as it
 * was.
 */
package com.elrorio.framework.galileo.components.treetable;

import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.listmodel.ListDataModelImpl;
import com.elrorio.framework.galileo.components.table.Column;
import com.elrorio.framework.galileo.components.table.ColumnModel;
import com.elrorio.framework.galileo.components.table.Cursor;
import com.elrorio.framework.galileo.components.table.DataModel;
import com.elrorio.framework.galileo.components.table.DataModelImpl;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.renderers.html.tree.TreeRendererUtil;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class TreeTableDataModelImpl extends DataModelImpl implements TreeTableDataModel {
	  /**
	   * Holds the real rows and columns that all table methods below delegate to;
	   * setTableDataModel casts to DataModelImpl, so passing any other DataModel implementation
	   * throws ClassCastException.
	   */
	  private DataModelImpl tableDataModel;
	  /**
	   * Flat list of tree nodes read by TreeTableImpl for the tree column, where list index equals
	   * table row index; it stays null until setTreeListDataModel or setTreeDataModel runs, and
	   * getTreeDataModel dereferences it without a check.
	   */
	  private ListDataModel treeListDataModel;

	  /**
	   * Each constructor builds a fresh DataModelImpl from the same arguments and leaves the tree
	   * list null, so a tree model must be attached separately before the tree column can be read.
	   */
	  public TreeTableDataModelImpl(List aDataList, List aColumnsIdeftifiersList) {
	    tableDataModel = new DataModelImpl(aDataList, aColumnsIdeftifiersList);
	  }

	  public TreeTableDataModelImpl(List aDataList) {
	    tableDataModel = new DataModelImpl(aDataList);
	  }

	  public TreeTableDataModelImpl(Object[][] aData, Object[] aColumnsIdeftifiers) {
	    tableDataModel = new DataModelImpl(aData, aColumnsIdeftifiers);
	  }

	  public TreeTableDataModelImpl(Object[][] aData) {
	    tableDataModel = new DataModelImpl(aData);
	  }

	  public TreeTableDataModelImpl(int aRowCount, List aColumnsIdeftifiersList) {
	    tableDataModel = new DataModelImpl(aRowCount, aColumnsIdeftifiersList);
	  }

	  public TreeTableDataModelImpl() {
	    tableDataModel = new DataModelImpl();
	  }

	  public ListDataModel getTreeListDataModel() {
	    return treeListDataModel;
	  }

	  public void setTreeListDataModel(ListDataModel aTreeListDataModel) {
	    treeListDataModel = aTreeListDataModel;
	  }

	  /**
	   * Relies on the list's first element being the tree model itself; a list filled some other
	   * way gives ClassCastException, and an unset list gives NullPointerException.
	   */
	  public BaseTreeDataModel getTreeDataModel() {
	    return (BaseTreeDataModel) treeListDataModel.getValuetAt(0);
	  }

	  /**
	   * Keeps the existing list instance when there is one and only clears it, so a reference
	   * obtained earlier from getTreeListDataModel still points at the rebuilt contents.
	   */
	  public void setTreeDataModel(BaseTreeDataModel aTreeDataModel) {
	    if (treeListDataModel == null) {
	      treeListDataModel = new ListDataModelImpl();
	    }
	    else {
	      treeListDataModel.clear();
	    }
	    // The entries and their order are whatever fillListByTreeDataModel writes; TreeTableImpl's
	    // sort depends on this order matching the sorted table rows.
	    TreeRendererUtil.fillListByTreeDataModel(treeListDataModel, aTreeDataModel);
	  }

	  public DataModel getTableDataModel() {
	    return tableDataModel;
	  }

	  /**
	   * Sets tableDataModel.
	   * 
	   * @param aTableDataModel value of tableDataModel
	   */
	  public void setTableDataModel(DataModel aTableDataModel) {
	    tableDataModel = (DataModelImpl) aTableDataModel;
	  }

	  /**
	   * Row position tracking lives in the wrapped model, like all delegated state from here down,
	   * so it changes meaning as soon as setTableDataModel swaps that model.
	   */
	  public int getRowOriginalPosition(int aRowIndex) {
	    return tableDataModel.getRowOriginalPosition(aRowIndex);
	  }

	  /**
	   * Gets rowCount.
	   * 
	   * @return rowCount.
	   */
	  public int getRowCount() {
	    return tableDataModel.getRowCount();
	  }

	  /**
	   * Sets rowCount.
	   * 
	   * @param aNewSize aNewSize rowCount.
	   */
	  public void setRowCount(int aNewSize) {
	    // Resizes only the table rows; the tree list keeps its length, so the two can fall out of
	    // step until the tree list is refilled.
	    tableDataModel.setRowCount(aNewSize);
	  }

	  /**
	   * Gets columnCount.
	   * 
	   * @return columnCount.
	   */
	  public int getColumnCount() {
	    return tableDataModel.getColumnCount();
	  }

	  /**
	   * Sets columnCount.
	   * 
	   * @param aColumnCount aColumnCount columnCount.
	   */
	  public void setColumnCount(int aColumnCount) {
	    tableDataModel.setColumnCount(aColumnCount);
	  }

	  public void setSize(int aRowCount, int aColumnCount) {
	    tableDataModel.setSize(aRowCount, aColumnCount);
	  }

	  /**
	   * Returns the table model's own cell even for the tree column; TreeTableImpl.getValueAt is
	   * what substitutes the tree list entry for that column.
	   */
	  public Object getValueAt(int aRowIndex, int aColumnIndex) {
	    return tableDataModel.getValueAt(aRowIndex, aColumnIndex);
	  }

	  public void setValueAt(Object aValue, int aRowIndex, int aColumnIndex) {
	    tableDataModel.setValueAt(aValue, aRowIndex, aColumnIndex);
	  }

	  public void addColumn(Object aColumnID, List aColumnDataList) {
	    tableDataModel.addColumn(aColumnID, aColumnDataList);
	  }

	  public void addColumn(Object aColumnID, Object[] aColumnData) {
	    tableDataModel.addColumn(aColumnID, aColumnData);
	  }

	  public void removeColumn(int aColumnIndex) {
	    tableDataModel.removeColumn(aColumnIndex);
	  }

	  public void removeColumn(Object aColumnID) {
	    tableDataModel.removeColumn(aColumnID);
	  }

	  public void setColumnID(int aColumnIndex, Object aColumnID) {
	    tableDataModel.setColumnID(aColumnIndex, aColumnID);
	  }

	  public Object getColumnID(int aColumnIndex) {
	    return tableDataModel.getColumnID(aColumnIndex);
	  }

	  public int getColumnIndex(Object aColumnID) {
	    return tableDataModel.getColumnIndex(aColumnID);
	  }

	  public void setColumnsID(List aColumnsIDList) {
	    tableDataModel.setColumnsID(aColumnsIDList);
	  }

	  public void setColumnsID(Object[] aColumnsID) {
	    tableDataModel.setColumnsID(aColumnsID);
	  }

	  /**
	   * Adds a row of data to the end of this data model's list of rows based on given row data.
	   * 
	   * @param aRowData list of row's data
	   */
	  public void addRow(List aRowData) {
	    // Row additions, insertions, removals and moves below change only the table rows and never
	    // the tree list, so row i of each stays aligned only if the caller updates the tree list
	    // as well.
	    tableDataModel.addRow(aRowData);
	  }

	  public void addRow(Object[] aRowData) {
	    tableDataModel.addRow(aRowData);
	  }

	  /**
	   * Inserts new row into table in specified position.
	   * 
	   * @param aRowIndex index of row which becomes displaced
	   * @param aRowData list of row's data
	   */
	  public void insertRow(int aRowIndex, List aRowData) {
	    tableDataModel.insertRow(aRowIndex, aRowData);
	  }

	  public void insertRow(int aRowIndex, Object[] aRowData) {
	    tableDataModel.insertRow(aRowIndex, aRowData);
	  }

	  public void removeRow(int aRowIndex) {
	    tableDataModel.removeRow(aRowIndex);
	  }

	  public void moveRow(int aCurrentIndex, int aToIndex) {
	    tableDataModel.moveRow(aCurrentIndex, aToIndex);
	  }

	  public List getRow(int aRowIndex) {
	    return tableDataModel.getRow(aRowIndex);
	  }

	  public Iterator getData() {
	    return tableDataModel.getData();
	  }

	  public List getDataList() {
	    return tableDataModel.getDataList();
	  }

	  /**
	   * TreeTableImpl's sort writes its reordered row lists back through this overload, passing
	   * the current column count.
	   */
	  public void setData(List aNewData, int aColumnsCount) {
	    tableDataModel.setData(aNewData, aColumnsCount);
	  }

	  public void setData(Object[][] aNewData, int aColumnsCount) {
	    tableDataModel.setData(aNewData, aColumnsCount);
	  }

	  public void setData(List aNewData, List aColumnsIDsList) {
	    tableDataModel.setData(aNewData, aColumnsIDsList);
	  }

	  public void setData(Object[][] aNewData, Object[] aColumnColumnsIDs) {
	    tableDataModel.setData(aNewData, aColumnColumnsIDs);
	  }

	  public void clearData() {
	    tableDataModel.clearData();
	  }

	  public boolean isCellEditable(int aRowIndex, int aColumnIndex) {
	    return tableDataModel.isCellEditable(aRowIndex, aColumnIndex);
	  }

	  public void setCellEditable(int aRowIndex, int aColumnIndex, boolean aEditable) {
	    tableDataModel.setCellEditable(aRowIndex, aColumnIndex, aEditable);
	  }

	  public boolean isCellDragAllowed(int aRowIndex, int aColumnIndex) {
	    return tableDataModel.isCellDragAllowed(aRowIndex, aColumnIndex);
	  }

	  public boolean isCellDropAllowed(int aRowIndex, int aColumnIndex) {
	    return tableDataModel.isCellDropAllowed(aRowIndex, aColumnIndex);
	  }

	  public void setCellDragAllowed(int aRowIndex, int aColumnIndex, boolean aEditable) {
	    tableDataModel.setCellDragAllowed(aRowIndex, aColumnIndex, aEditable);
	  }

	  public void setCellDropAllowed(int aRowIndex, int aColumnIndex, boolean aEditable) {
	    tableDataModel.setCellDropAllowed(aRowIndex, aColumnIndex, aEditable);
	  }

	  public Column createDefaultColumn(int aColumnIndex) {
	    return tableDataModel.createDefaultColumn(aColumnIndex);
	  }

	  public ColumnModel createDefaultColumnModel() {
	    return tableDataModel.createDefaultColumnModel();
	  }

	  /**
	   * Cursor paging state belongs to the wrapped model, so after setTableDataModel these methods
	   * report the new model's page, size and position.
	   */
	  public Cursor getCursor() {
	    return tableDataModel.getCursor();
	  }

	  public Iterator getDataByCursor() {
	    return tableDataModel.getDataByCursor();
	  }

	  public void setCursorPageSize(int aPageSize) {
	    tableDataModel.setCursorPageSize(aPageSize);
	  }

	  public int getCursorPageSize() {
	    return tableDataModel.getCursorPageSize();
	  }

	  public int getCursorPagesCount() {
	    return tableDataModel.getCursorPagesCount();
	  }

	  public int getCursorCurrentPage() {
	    return tableDataModel.getCursorCurrentPage();
	  }

	  public void cursorToStart() {
	    tableDataModel.cursorToStart();
	  }

	  public void cursorToEnd() {
	    tableDataModel.cursorToEnd();
	  }

	  public void cursorStepForward() {
	    tableDataModel.cursorStepForward();
	  }

	  public void cursorStepBackward() {
	    tableDataModel.cursorStepBackward();
	  }

	  public boolean isCursorFirstPage() {
	    return tableDataModel.isCursorFirstPage();
	  }

	  public boolean isCursorLastPage() {
	    return tableDataModel.isCursorLastPage();
	  }

	  public int getRowCountByCursor() {
	    return tableDataModel.getRowCountByCursor();
	  }

	  public int getFirstRowIndexByCursor() {
	    return tableDataModel.getFirstRowIndexByCursor();
	  }

	  public int getLastRowIndexByCursor() {
	    return tableDataModel.getLastRowIndexByCursor();
	  }

	  /**
	   * TreeTableImpl obtains its sort comparator here, handing in a TreeComparator when sorting
	   * the tree column and a per-column comparator otherwise.
	   */
	  public Comparator getRowComparator(Comparator aColumnComparator, int aIndex, boolean aAsc) {
	    return tableDataModel.getRowComparator(aColumnComparator, aIndex, aAsc);
	  }

	  /**
	   * Checks if this data model's list is empty.
	   * 
	   * @return true if this list contains no elements
	   */
	  public boolean isEmpty() {
	    // Reflects only the table rows; a non-empty tree list does not make this false.
	    return tableDataModel.isEmpty();
	  }

	  /**
	   * Clears the wrapped table model only; treeListDataModel keeps its entries.
	   */
	  public void clear() {
	    tableDataModel.clear();
	  }

}
