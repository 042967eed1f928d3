package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;

import java.util.Iterator;

/**
 * Ordered set of table columns with unique IDs, plus selection, sort and display settings shared
 * by all columns.
 */
public interface ColumnModel {

  /**
   * Retrieves count of columns.
   * @return Count of columns.
   */
  public int getColumnCount();

  /**
   * Retrieves columns iterator.
   * @return Columns iterator.
   */
  public Iterator getColumns();

  /**
   * Gets column index by its identifier.
   * @param aColumnID       Column's identifier.
   * @return                Column index or -1 if there is no column with such identifier.
   */
  public int getColumnIndex(Object aColumnID);

  /**
   * Gets column index.
   * @param aTableColumn    Table column.
   * @return                Column index or -1 if there is no such column in the model.
   */
  public int getColumnIndex(Column aTableColumn);

  /**
   * Finds column by its index.
   * @param aColumnIndex    Column index.
   * @return                Table column or null if there is no such column in the model.
   */
  public Column findColumn(int aColumnIndex);

  /**
   * Finds column by its identifier.
   * @param aColumnID       Column's identifier.
   * @return                Table column or null if there is no such column in the model.
   */
  public Column findColumn(Object aColumnID);

  /**
   * Adds table column to the model.
   * @param aTableColumn    Table column that should be added. Should not be null and
   *                        should have non-null identifier and unique.
   */
  public void addColumn(Column aTableColumn);

  /**
   * Inserts column into the table column model at specified index position.
   *
   * @param aTableColumn      table column that should be inserted. Should not be null and
   * should have non-null unique identifier
   * @param aColumnIndex      Column's index. Must be greater or equal than 0 and less than
   * getColumnCount().
   */
  public void insertColumn(Column aTableColumn, int aColumnIndex);

  /**
   * Removes column from the model.
   * @param aTableColumn    Table column that should be removed.
   */
  public void removeColumn(Column aTableColumn);

  /**
   * Removes column from the model.
   * @param aColumnIndex    Column index.
   */
  public void removeColumn(int aColumnIndex);

  /**
   * Moves column.
   * @param aColumnIndex    Original column index. Should be greater or equal than 0 and
   *                        less than getColumnCount().
   * @param aNewColumnIndex Index to which original column should be moved. Should be
   *                        greater or equal than 0 and less than getColumnCount().
   */
  public void moveColumn(int aColumnIndex, int aNewColumnIndex);

  /**
   * Sets column selection model.
   * @param aListSelectionModel   List selection model.
   */
  public void setColumnSelectionModel(ListSelectionModel aListSelectionModel);


  /**
   * Retrieves column selection model.
   * @return                Column selection model.
   */
  public ListSelectionModel getColumnSelectionModel();

  /**
   * Sets allowance for working-table columns to be selected.
   * @param aSelectionAllowed Selection Allowed (true) or not (false).
   */
  public void setColumnSelectionAllowed(String aSelectionAllowed);

  /**
   * Boolean form of the string overload above.
   */
  public void setColumnSelectionAllowed(boolean aSelectionAllowed);


  /**
   * Checks whether working table columns can be selected.
   * @return                Can be selected (true) / not (false).
   */
  public boolean isColumnSelectionAllowed();

  /**
   * Both selection queries read the column selection model.
   */
  public int getSelectedColumnCount();

  public int[] getSelectedColumns();

  /**
   * True when the given index is the current sort key.
   */
  public boolean isColumnSortKey(int aColumnIndex);


  public void setColumnSortedKey(int aColumnIndex);

  /**
   * ColumnModelImpl returns -1 while no column is the sort key.
   */
  public int getColumnSortedKey();


  /**
   * Direction of the sort on the key column; true means ascending.
   */
  public boolean isColumnSortedAsc();


  public void setColumnSortedAsc(boolean aColumnSortedAsc);

  /**
   * Visibility of the column at an index. ColumnModelImpl throws for an index out of range.
   */
  public boolean isColumnVisible(int aColumnIndex);

  public int getVisibleColumnsCount();

  /**
   * Model indexes of the visible columns in ascending order. Its length equals
   * getVisibleColumnsCount().
   */
  public int[] getVisibleColumns();

  public void setHighLightAllowed(boolean aHighLightAllowed);

  /**
   * Int rather than boolean so an unset state can be told apart. ColumnModelImpl uses -1 for
   * unset, 1 for true and 0 for false.
   */
  public int getHighLightAllowed();

  public void setNoWrapMode(boolean aNoWrapMode);

  /**
   * Same -1, 1, 0 encoding as getHighLightAllowed().
   */
  public int getNoWrapMode();
  
  /**
   * ColumnModelImpl only stores this flag; its moveColumn does not consult it.
   */
  public boolean isColumnMoveAllowed();
  public void setColumnMoveAllowed(boolean columnMoveAllowed);

}
