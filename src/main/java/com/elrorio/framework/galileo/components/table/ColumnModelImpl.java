/*
 * Keeps an ordered list of columns together with a map from each column's getID value to the
 * column, and every add, insert, remove and move updates both. It also tracks the sort column
 * index and its direction, and shifts that index when columns move. A selection model is created
 * lazily. Visibility queries ask each column's isVisible.
 */
package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.components.listmodel.Interval;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModelImpl;
import com.elrorio.framework.galileo.internationalization.Localizable;
import com.elrorio.framework.galileo.internationalization.LocalizationManager;
import com.elrorio.framework.galileo.internationalization.LocalizationManagerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ColumnModelImpl
  implements ColumnModel, Localizable {

  /**
   * Position order of columns; must hold exactly the columns in fColumnsIdMap.
   */
  private ArrayList fTableColumnsList = new ArrayList();
  /**
   * Keyed by the value of Column.getID at the time of adding, which validateColumnID requires to
   * be non-null and unique.
   */
  private HashMap fColumnsIdMap = new HashMap();

  private ListSelectionModel fListSelectionModel = null;

  private String fColumnSelectionAllowed = "false";
  /**
   * Three states: -1 means never set, 1 means true and 0 means false, as written by
   * setHighLightAllowed. fNoWrapMode uses the same encoding.
   */
  private int fHighLightAllowed = -1;
  private int fNoWrapMode = -1;

  /**
   * -1 means no sort column; fSortedMode true means ascending.
   */
  private int fSortedColumn = -1;
  private boolean fSortedMode = true;

  private boolean columnMoveAllowed = false;

  private LocalizationManager localizationManager = LocalizationManagerFactory.getLocalizationManager();

  public LocalizationManager getLocalizationManager() {
    if (localizationManager==null){
      localizationManager = LocalizationManagerFactory.getLocalizationManager();
    }
    return localizationManager;
  }
  
  /**
   * Rejects a null column, a null ID or a duplicate ID before touching either collection, so a
   * failed call leaves the model unchanged.
   */
  public void addColumn(Column aTableColumn) {
    validateColumnID(aTableColumn);
    fTableColumnsList.add(aTableColumn);
    fColumnsIdMap.put(aTableColumn.getID(), aTableColumn);
  }

  /**
   * Inserts column into the table column model at specified index position.
   *
   * @param aTableColumn  table column that should be inserted. Should not be null and
   * should have non-null unique identifier
   * @param aColumnIndex  Column's index. Must be greater or equal than 0 and less than
   * getColumnCount().
   */
  public void insertColumn(Column aTableColumn, int aColumnIndex) {
    // The index must already be in use, so this cannot append at getColumnCount() and always
    // throws on an empty model; use addColumn to append.
    validateColumnID(aTableColumn);
    validateColumnIndex(aColumnIndex);
    fTableColumnsList.add(aColumnIndex, aTableColumn);
    fColumnsIdMap.put(aTableColumn.getID(), aTableColumn);
  }

  public Column findColumn(int aColumnIndex) {
    if ( (aColumnIndex >= 0) && (aColumnIndex < getColumnCount())) {
      return (Column) fTableColumnsList.get(aColumnIndex);
    }
    return null;
  }

  public Column findColumn(Object aColumnID) {
    return (aColumnID != null) ?
        (Column) fColumnsIdMap.get(aColumnID) : null;
  }

  /**
   * Ignores a null column or one with a null ID. The sort key and the selection are left as they
   * were.
   */
  public void removeColumn(Column aTableColumn) {

    if ( (aTableColumn != null) && (aTableColumn.getID() != null)) {
      fTableColumnsList.remove(aTableColumn);
      fColumnsIdMap.remove(aTableColumn.getID());
    }

  }

  /**
   * An out-of-range index gives a null column, so the call does nothing.
   */
  public void removeColumn(int aColumnIndex) {
    removeColumn(findColumn(aColumnIndex));
  }

  public int getColumnCount() {
    return fTableColumnsList.size();
  }

  public Iterator getColumns() {

    return fTableColumnsList.iterator();

  }

  public int getColumnIndex(Column aTableColumn) {

    return (aTableColumn != null) ?
        fTableColumnsList.indexOf(aTableColumn) : -1;
  }

  /**
   * An unknown or null ID leads to a null column and then -1.
   */
  public int getColumnIndex(Object aColumnID) {
    return getColumnIndex(findColumn(aColumnID));
  }

  public void setColumnSelectionModel(ListSelectionModel
      aListSelectionModel) {
    fListSelectionModel = aListSelectionModel;
  }

  /**
   * Created and cleared on first use, and again if null was set, so callers always get a model.
   */
  public ListSelectionModel getColumnSelectionModel() {
    if (fListSelectionModel == null) {
      fListSelectionModel = new ListSelectionModelImpl();
      fListSelectionModel.clear();
    }
    return fListSelectionModel;
  }

  public void setColumnSelectionAllowed(boolean aColumnSelectionAllowed) {
    fColumnSelectionAllowed = String.valueOf(aColumnSelectionAllowed);
  }

  public void setColumnSelectionAllowed(String aColumnSelectionAllowed) {
    fColumnSelectionAllowed = aColumnSelectionAllowed;
  }

  public boolean isColumnSelectionAllowed() {
    return getLocalizationManager().
        getBooleanValue(fColumnSelectionAllowed, "ColumnSelectionAllowed");
  }

  public boolean getColumnSelectionAllowed() {
    return isColumnSelectionAllowed();
  }


  public int getSelectedColumnCount() {
    ListSelectionModel listSelectionModel = getColumnSelectionModel();
    if (listSelectionModel != null) {
      return listSelectionModel.getSelectionCount();
    }
    return 0;
  }

  public int[] getSelectedColumns() {
    ListSelectionModel listSelectionModel = getColumnSelectionModel();
    if (listSelectionModel != null) {
      return listSelectionModel.getSelectionIndexes();
    }
    return null;
  }

  /**
   * Both indexes are checked against the count before removal. The column is then removed and
   * inserted into the shorter list, so with A,B,C,D a move from 1 to 3 gives A,C,D,B.
   */
  public void moveColumn(int aColumnIndex, int aNewColumnIndex) {
    validateColumnIndex(aColumnIndex);
    validateColumnIndex(aNewColumnIndex);

    if (aColumnIndex != aNewColumnIndex) {
      Column tableColumn = findColumn(aColumnIndex);
      ListSelectionModel selectionModel = getColumnSelectionModel();
      boolean reselect = false;

      if ( (selectionModel != null) && (selectionModel.isSelected(aColumnIndex))) {
        reselect = true;
      }

      removeColumn(aColumnIndex);

      fTableColumnsList.add(aNewColumnIndex, tableColumn);
      // removeColumn also dropped the ID entry, so it is put back here.
      fColumnsIdMap.put(tableColumn.getID(), tableColumn);

      // The sort key follows its column, which may have shifted.
      if (fSortedColumn == aColumnIndex) {
        fSortedColumn = aNewColumnIndex;
      } else if ( (aColumnIndex < fSortedColumn) && (fSortedColumn <= aNewColumnIndex)) {
        fSortedColumn--;
      } else if ( (aNewColumnIndex <= fSortedColumn) && (fSortedColumn < aColumnIndex)) {
        fSortedColumn++;
      }

      // Only the moved column's own selection is carried to its new index; other selected indexes
      // are not shifted.
      if (reselect) {
        selectionModel.removeSelectionInterval(new Interval(aColumnIndex));
        selectionModel.addSelectionInterval(new Interval(aNewColumnIndex));
      }
    }
  }

  public boolean isColumnSortKey(int aColumnIndex) {
    return (aColumnIndex == fSortedColumn);
  }

  public void setColumnSortedKey(int aColumnIndex) {
    validateColumnIndex(aColumnIndex);
    fSortedColumn = aColumnIndex;
  }

  public int getColumnSortedKey() {
    return fSortedColumn;
  }

  public void setColumnSortedAsc(boolean aColumnSortedAsc) {
    fSortedMode = aColumnSortedAsc;
  }

  public boolean isColumnSortedAsc() {
    return fSortedMode;
  }

  /**
   * Throws IllegalArgumentException for an index outside 0 to getColumnCount()-1.
   */
  public boolean isColumnVisible(int aColumnIndex) {
    validateColumnIndex(aColumnIndex);
    Column tableColumn = findColumn(aColumnIndex);
    return tableColumn.isVisible();
  }

  public void setHighLightAllowed(boolean aHighLightAllowed) {
    fHighLightAllowed = aHighLightAllowed ? 1 : 0;
  }

  public int getHighLightAllowed() {
    return fHighLightAllowed;
  }

  public void setNoWrapMode(boolean aNoWrapMode) {
    fNoWrapMode = aNoWrapMode ? 1 : 0;
  }

  public int getNoWrapMode() {
    return fNoWrapMode;
  }

  public int getVisibleColumnsCount() {
    int result = 0;
    for (int i = 0; i < getColumnCount(); i++) {
      if (isColumnVisible(i)) {
        result++;
      }
    }
    return result;
  }

  /**
   * Sizes the array with a first pass, then fills it with the visible positions: visible, hidden,
   * visible gives [0, 2].
   */
  public int[] getVisibleColumns() {
    int[] result = new int[getVisibleColumnsCount()];
    int j = 0;
    for (int i = 0; i < getColumnCount(); i++) {
      if (isColumnVisible(i)) {
        result[j] = i;
        j++;
      }
    }
    return result;
  }

  protected static void validateValue(Object aValue, String aName) {
    if (aValue == null) {
      throw new IllegalArgumentException("TableColumnModel: " + aName +
                                         " can't be null.");
    }
  }

  private void validateColumnID(Column aTableColumn) {
    validateValue(aTableColumn, "Table column");
    validateValue(aTableColumn.getID(), "Table column ID");
    if (fColumnsIdMap.containsKey(aTableColumn.getID())) {
      throw new IllegalArgumentException("TableColumnmodel: Columns ID duplication.");
    }
  }

  private void validateColumnIndex(int aColumnIndex) {
    if ( (aColumnIndex < 0) || (aColumnIndex >= getColumnCount())) {
      throw new IllegalArgumentException("TableColumnModel: Column index out of bounds.");
    }
  }

  public boolean isColumnMoveAllowed() {
    return columnMoveAllowed;
  }
  public void setColumnMoveAllowed(boolean columnMoveAllowed) {
    this.columnMoveAllowed = columnMoveAllowed;
  }
}
