/*
 * Stores a table as a list of rows, each row a List holding one value per column. Alongside it are
 * a list of column identifiers, three lists of per-column BitSets for the edit, drag and drop
 * flags, and a second list of the same row objects kept in the order they were added. Each call
 * that adds or removes rows also updates that second list and passes the new row count to the
 * Cursor, so paging and original-position lookups follow the data. addColumn and removeColumn
 * change the identifier list, the three flag lists and every row together. Cell reads and flag
 * access return null or false, or do nothing, for indexes out of range, while row and column
 * removal, moves and setColumnID throw IllegalArgumentException.
 */
package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.components.listmodel.Interval;
import com.elrorio.framework.galileo.components.table.ext.comparators.TableRowComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class DataModelImpl implements DataModel {
  private Cursor fCursor = null;
  private List fDataList = null;
  /**
   * Column identifiers by column index; this list can be shorter than columnCount, and getColumnID
   * pads it with nulls on demand.
   */
  private List fColumnsIdefiersList = new ArrayList();

  /**
   * Holds one BitSet per column, where bit i is the flag for row index i and a clear bit means not
   * allowed.
   */
  protected List fEditList = new ArrayList();
  protected List fDragList = new ArrayList();
  protected List fDropList = new ArrayList();
  /**
   * Starts at -1 and changes only through setData, setColumnCount, addColumn and removeColumn.
   */
  protected int columnCount = -1;

  private static final boolean DEFAULT_EDITABLE = false;

  /**
   * Rebuilds the original-order list from the current rows, so the present order becomes the
   * original one.
   */
  private void fillMapWithOriginalPosition() {
    getOriginalPositions().clear();
    getOriginalPositions().addAll(getDataList());
  }

  public DataModelImpl(List aDataList, List aColumnsIdeftifiersList) {
    if (aDataList != null) {
      // Without identifiers, the widest row fixes the column count.
      int columnsCount = (aColumnsIdeftifiersList != null)?
          aColumnsIdeftifiersList.size() : getDefaultColumnCount(aDataList);

      setData(aDataList, columnsCount);
    }
    if (aColumnsIdeftifiersList != null) {
      setColumnsID(aColumnsIdeftifiersList);
    }
  }

  /**
   * Rows in their original order, used to resolve a row's original position.
   */
  private List fDataListMap = null;

  private List getOriginalPositions() {
    if (fDataListMap == null) {
      fDataListMap = new ArrayList();
    }
    return fDataListMap;
  }
  
  /**
   * Matches by identity, not equals, so rows with equal contents stay distinct; after moveRow(0,
   * 2) on rows a, b, c, index 2 holds a and the lookup returns 0.
   */
  public int getRowOriginalPosition(int rowIndex) {
    Object row = getDataList().get(rowIndex);
    int position = -1;
    
    for (int i = 0; i < getOriginalPositions().size(); i ++) {
      position = i;
      
      if (getOriginalPositions().get(i) == row) {
        break;
      }
    }
    
    return position;
  }
  
  public DataModelImpl(List aDataList) {
    this(aDataList, null);
  }

  public DataModelImpl(Object[][] aData, Object[] aColumnsIdeftifiers) {
    // The 2-D array becomes a list of row lists, and the ID array, if given, becomes a list view.
    this(convertToList(aData), (aColumnsIdeftifiers != null) ? Arrays.asList(aColumnsIdeftifiers) : null);
  }

  public DataModelImpl(Object[][] aData) {
    this(aData, null);
  }

  public DataModelImpl(int aRowCount, List aColumnsIdeftifiersList) {
    this(null, aColumnsIdeftifiersList);
    // The delegated constructor skips setData when no data list is given, so the column count must
    // be set here before rows are created with that width.
    if (aColumnsIdeftifiersList != null) {
      setColumnCount(aColumnsIdeftifiersList.size());
    }
    // Grows the table with null-filled rows of the column count just set.
    this.setRowCount(aRowCount);
  }

  public DataModelImpl() {
    this((List) null, (List) null);
  }

  public int getRowCount() {
    return getDataList().size();
  }

  /**
   * Pads list with obj until it holds maxCount items and never shortens it.
   */
  protected static void addItemsMax(List list, Object obj, int maxCount) {
    while (list.size() < maxCount) {
      list.add(obj);
    }
  }

  /**
   * @throws IllegalArgumentException if <b>aNewSize</b> is negative
   */
  public void setRowCount(int aNewSize) {
    validateValue(aNewSize, "Row count");

    // Equal sizes change nothing, and the cursor is not touched.
    if (aNewSize != getRowCount()) {
      if (aNewSize > getRowCount()) {
        int columnCount = getColumnCount();

        while (getRowCount() < aNewSize) {
          // Each new row is a fresh list, so no two added rows share storage.
          List newRow = new ArrayList(columnCount);

          addItemsMax(newRow, null, columnCount);
          getDataList().add(newRow);
          // New rows are also recorded as originals, after any existing entries.
          getOriginalPositions().add(newRow);
          
        }
      } else {
        while (getRowCount() > aNewSize) {
          // Shrinking goes through removeRow from the end, which also drops each row's
          // original-position entry and updates the cursor.
          removeRow(getRowCount() - 1);
        }
      }
      getCursor().setRowsCount(aNewSize);
    }
  }

  public int getColumnCount() {
    return columnCount;
  }

  public void setColumnCount(int aColumnCount) {
    columnCount = aColumnCount;
    
    // The flag lists only grow here: a smaller count leaves extra BitSets in place, and rows and
    // identifiers are not resized.
    if (aColumnCount > fEditList.size()) {
      while (fEditList.size() < aColumnCount) {
        fEditList.add(createDefaultEditBitSet());
      }
    }
    if (aColumnCount > fDragList.size()) {
      while (fDragList.size() < aColumnCount) {
        fDragList.add(createDefaultEditBitSet());
      }
    }
    if (aColumnCount > fDropList.size()) {
      while (fDropList.size() < aColumnCount) {
        fDropList.add(createDefaultEditBitSet());
      }
    }
  }

  /**
   * The column count is set first, so rows added by setRowCount get the new width.
   */
  public void setSize(int aRowCount, int aColumnCount) {
    setColumnCount(aColumnCount);
    setRowCount(aRowCount);
  }

  public Object getValueAt(int aRowIndex, int aColumnIndex) {
    if (validateBounds(aRowIndex, aColumnIndex)) {
      List rowList = (List) getDataList().get(aRowIndex);
      return rowList.get(aColumnIndex);
    }
    return null;
  }

  public void setValueAt(Object aValue, int aRowIndex, int aColumnIndex) {
    // Writing past the last column widens the model and pads every row with nulls. On a 3-by-2
    // table, setValueAt(v, 4, 5) gives 6 columns, then 5 rows of 6 cells, and then sets row 4,
    // column 5.
    if (aColumnIndex >= getColumnCount()) {
      setColumnCount(aColumnIndex + 1);
      Iterator rows = getData();
      while (rows.hasNext()) {
        addItemsMax((List) rows.next(), null, getColumnCount());
      }
    }
    if (aRowIndex >= getRowCount()) {
      setRowCount(aRowIndex + 1);
    }

    List rowList = (List) getDataList().get(aRowIndex);
    rowList.set(aColumnIndex, aValue);
  }

  public void addColumn(Object aColumnID, List aColumnDataList) {
    validateValue(aColumnID, "Column ID");
    getIdenfifiersList().add(aColumnID);
    fEditList.add(createDefaultEditBitSet());
    fDragList.add(createDefaultEditBitSet());
    fDropList.add(createDefaultEditBitSet());

    int index = 0;
    // Values are matched to rows by position. Rows past the end of aColumnDataList get null and
    // surplus values are ignored, so 3 rows with 2 values leave the third cell null.
    int size = (aColumnDataList != null) ? aColumnDataList.size() : -1;
    Iterator rows = getData();

    if (aColumnDataList != null) {
      while (rows.hasNext()) {
        Object value = (index < size) ? aColumnDataList.get(index) : null;
        List row = (List) rows.next();

        row.add(value);
        index++;
      }
    } else {
      while (rows.hasNext()) {
        ((List) rows.next()).add(null);
      }
    }
    columnCount++;
  }

  public void addColumn(Object aColumnID, Object[] aColumnData) {
    addColumn(aColumnID, Arrays.asList(aColumnData));
  }

  public void removeColumn(int aColumnIndex) {
    // Removes the cell from every row, then the column's identifier and its three flag sets, so
    // later columns shift left by one.
    if (validateColumns(aColumnIndex)) {
      Iterator rows = getData();

      while (rows.hasNext()) {
        List row = (List) rows.next();
        row.remove(aColumnIndex);
      }
      columnCount--;
      getIdenfifiersList().remove(aColumnIndex);
      fEditList.remove(aColumnIndex);
      fDragList.remove(aColumnIndex);
      fDropList.remove(aColumnIndex);
    } else {
      generateExceptionOutOfBound("Column index");
    }
  }

  public void removeColumn(Object aColumnID) {
    validateValue(aColumnID, "Column ID");
    // An unknown ID gives index -1, which fails the range check and throws.
    removeColumn(getColumnIndex(aColumnID));
  }

  public void setColumnID(int aColumnIndex, Object aColumnID) {
    validateValue(aColumnID, "ColumnID");
    if (validateColumns(aColumnIndex)) {
      getIdenfifiersList().set(aColumnIndex, aColumnID);
    } else {
      generateExceptionOutOfBound("Column index");
    }
  }

  /**
   * Return the column identifier, if the column identifier is not exist, get the default ID.
   * @param aColumnIndex
   */
  public Object getColumnID(int aColumnIndex) {
    if (validateColumns(aColumnIndex)) {
      // Pads the identifier list with nulls up to this index so the get below stays in range.
      addItemsMax(getIdenfifiersList(), null, aColumnIndex + 1);
      Object columnID = getIdenfifiersList().get(aColumnIndex);
      if (columnID == null) {
        // A missing ID is generated from the index and stored, so later calls return the same
        // value.
        columnID = getDefaultColumnID(aColumnIndex);
        setColumnID(aColumnIndex, columnID);
      }
      return columnID;
    }
    return null;
  }

  public int getColumnIndex(Object aColumnID) {
    validateValue(aColumnID, "Column ID");
   // Matches by equals and returns -1 when the ID is absent.
   return getIdenfifiersList().indexOf(aColumnID);
  }

  /**
   * Replace exist column identifiers by apropriate indentifiers from list.
   * If <code>aColumnsIDList</code> is null, set the default ID
   * @param aColumnsIDList
   */
  public void setColumnsID(List aColumnsIDList) {
    int columnsCount = getColumnCount();
    List columnsIdefiersList = getIdenfifiersList();

    // Existing IDs are dropped first, so the result holds exactly the given IDs.
    columnsIdefiersList.clear();

    if (aColumnsIDList != null) {
      columnsIdefiersList.addAll(aColumnsIDList);
    } else if (columnsCount > 0) {
      columnsIdefiersList.addAll(getDefaultColumnsIDList(columnsCount));
    }
  }

  public void setColumnsID(Object[] aColumnsID) {
    setColumnsID(Arrays.asList(aColumnsID));
  }

  public void addRow(List aRowData) {
    // The caller's list becomes the row itself, not a copy, and is padded with nulls up to the
    // column count.
    List newRow = (aRowData != null) ? aRowData : new ArrayList(getColumnCount());

    addItemsMax(newRow, null, getColumnCount());
    getDataList().add(newRow);
    getOriginalPositions().add(newRow);
    getCursor().setRowsCount(getRowCount());
  }

  public void addRow(Object[] aRowData) {
    addRow(Arrays.asList(aRowData));
  }

  public void insertRow(int aRowIndex, List aRowData) {
    validateRows(aRowIndex);
    List newRow = (aRowData != null) ? aRowData : new ArrayList(getColumnCount());

    addItemsMax(newRow, null, getColumnCount());
    getDataList().add(aRowIndex, newRow);
    // The inserted row is appended to the original-order list, so its original position is the end
    // of that list, not aRowIndex.
    getOriginalPositions().add(newRow);
    getCursor().setRowsCount(getRowCount());
  }

  public void insertRow(int aRowIndex, Object[] aRowData) {
    insertRow(aRowIndex, Arrays.asList(aRowData));
  }

  public void removeRow(int aRowIndex) {
    if (validateRows(aRowIndex)) {
      
      // Must run before the row leaves the data list, since the lookup reads the row at aRowIndex.
      // RowIdDataModelImpl records no original positions, so there is none to drop.
      int position = getRowOriginalPosition(aRowIndex);
      if (position != -1) {
        getOriginalPositions().remove(position);
      }
      getDataList().remove(aRowIndex);
      getCursor().setRowsCount(getRowCount());
    } else {
      generateExceptionOutOfBound("Row index");
    }
  }

  public void moveRow(int aCurrentIndex, int aToIndex) {
    if (validateRows(aCurrentIndex) && validateRows(aToIndex)) {
      if (aCurrentIndex != aToIndex) {
        List dataList = getDataList();
        // Both indexes are checked against the current size, and aToIndex stays valid after the
        // removal because it is at most size minus one. Rows a, b, c with moveRow(0, 2) become b,
        // c, a, and the original-order list is left as it is.
        Object row = dataList.get(aCurrentIndex);
        dataList.remove(aCurrentIndex);
        dataList.add(aToIndex, row);
      }
    } else {
      generateExceptionOutOfBound("Row index");
    }
  }

  public List getRow(int aRowIndex) {
    return (List) getDataList().get(aRowIndex);
  }

  public Iterator getData() {
    return getDataList().iterator();
  }

  /**
   * The list is created lazily so every method can use it without a null check.
   */
  public List getDataList() {
    if (fDataList == null) {
      fDataList = new ArrayList();
    }
    return fDataList;
  }

  /**
   * Set data from list of rows
   * @param aNewData
   * @param aColumnsCount
   */
  public void setData(List aNewData, int aColumnsCount) {
    // The existing list is refilled, but each row object is shared with aNewData.
    getDataList().clear();

    if (aNewData != null) {
      getDataList().addAll(aNewData);
    }
    // This must follow the copy, because the current order becomes the original order for
    // getRowOriginalPosition.
    fillMapWithOriginalPosition();
    // Identifiers are not touched here; the overload taking a list of IDs sets them after this
    // call.
    setColumnCount(aColumnsCount);
    getCursor().setRowsCount(getRowCount());
  }

  public void setData(Object[][] aNewData, int aColumnsCount) {
    setData(convertToList(aNewData), aColumnsCount);
  }

  public void setData(List aNewData, List aColumnsIDsList) {
    setData(aNewData, aColumnsIDsList.size());
    setColumnsID(aColumnsIDsList);
  }

  public void setData(Object[][] aNewData, Object[] aColumnColumnsIDs) {
    setData(convertToList(aNewData), Arrays.asList(aColumnColumnsIDs));
  }

  public void clearData() {
    // On purpose to keep columns without data.
    setData((List)null, getColumnCount());
    fillMapWithOriginalPosition();
  }

  /**
   * Out-of-range cells report false, and so does any cell whose bit was never set.
   */
  public boolean isCellEditable(int aRowIndex, int aColumnIndex) {
    if (validateBounds(aRowIndex, aColumnIndex)) {
      BitSet column = (BitSet) fEditList.get(aColumnIndex);
      return column.get(aRowIndex);
    }
    return false;
  }

  public boolean isCellDragAllowed(int aRowIndex, int aColumnIndex) {
    if (validateBounds(aRowIndex, aColumnIndex)) {
      BitSet column = (BitSet) fDragList.get(aColumnIndex);
      return column.get(aRowIndex);
    }
    return false;
  }

  public boolean isCellDropAllowed(int aRowIndex, int aColumnIndex) {
    if (validateBounds(aRowIndex, aColumnIndex)) {
      BitSet column = (BitSet) fDropList.get(aColumnIndex);
      return column.get(aRowIndex);
    }
    return false;
  }

  /**
   * Out-of-range cells are ignored without an exception.
   */
  public void setCellEditable(int aRowIndex, int aColumnIndex, boolean aEditable) {
    if (validateBounds(aRowIndex, aColumnIndex)) {
      BitSet column = (BitSet) fEditList.get(aColumnIndex);
      if (aEditable) {
        column.set(aRowIndex);
      } else {
        column.clear(aRowIndex);
      }
    }
  }

  public void setCellDragAllowed(int aRowIndex, int aColumnIndex, boolean aEditable) {
    if (validateBounds(aRowIndex, aColumnIndex)) {
      BitSet column = (BitSet) fDragList.get(aColumnIndex);
      if (aEditable) {
        column.set(aRowIndex);
      } else {
        column.clear(aRowIndex);
      }
    }
  }

  public void setCellDropAllowed(int aRowIndex, int aColumnIndex, boolean aEditable) {
    if (validateBounds(aRowIndex, aColumnIndex)) {
      BitSet column = (BitSet) fDropList.get(aColumnIndex);
      if (aEditable) {
        column.set(aRowIndex);
      } else {
        column.clear(aRowIndex);
      }
    }
  }

  public Column createDefaultColumn(int aColumnIndex) {
    // generateExceptionOutOfBound always throws, so an invalid index never reaches getColumnID.
    if (!validateColumns(aColumnIndex)) {
      generateExceptionOutOfBound("Column index");
    }

    Object ID = getColumnID(aColumnIndex);
    // The column ID, generated if missing, is passed as both of the first two constructor
    // arguments.
    return new ColumnImpl(ID, ID, aColumnIndex);
  }

  public ColumnModel createDefaultColumnModel() {
    ColumnModel tableColumnModel = new ColumnModelImpl();

    // Builds one column per index, in order, so model column i wraps data column i.
    for (int i = 0; i < getColumnCount(); i++) {
      tableColumnModel.addColumn(createDefaultColumn(i));
    }
    return tableColumnModel;
  }

  public Cursor getCursor() {
    if (fCursor == null) {
      // A new Cursor starts with no rows and page size 0 until the data setters report a row
      // count.
      fCursor = new Cursor();
    }
    return fCursor;
  }

  public Iterator getDataByCursor() {
    ArrayList result = new ArrayList();
    // Only the rows of the current page are copied into a new list, so removing through the
    // returned iterator affects only that copy.
    Interval interval = getCursor().getCurrentInterval();

    for (int i = interval.getTop(); i <= interval.getBottom(); i++) {
      List row = getRow(i);
      if (row != null)
        result.add(row);
    }
    return result.iterator();
  }

  public void setCursorPageSize(int aPageSize) {
    getCursor().setPageSize(aPageSize);
  }

  public int getCursorPageSize() {
    return getCursor().getPageSize();
  }

  public int getCursorPagesCount() {
    return getCursor().getCountSteps();
  }

  public int getCursorCurrentPage() {
    return getCursor().getCurrentStep();
  }

  public void cursorToStart() {
    getCursor().goToStart();
  }

  public void cursorToEnd() {
    getCursor().goToEnd();
  }

  public void cursorStepForward() {
    getCursor().stepForward();
  }

  public void cursorStepBackward() {
    getCursor().stepBackward();
  }

  public boolean isCursorFirstPage() {
    return getCursor().isFirstStep();
  }

  public boolean isCursorLastPage() {
    return getCursor().isLastStep();
  }

  public int getRowCountByCursor() {
    return getCursor().getCurrentIntervalLength();
  }

  public int getFirstRowIndexByCursor() {
    return getCursor().getCurrentIntervalFirstIndex();
  }

  public int getLastRowIndexByCursor() {
    return getCursor().getCurrentIntervalLastIndex();
  }

  public Comparator getRowComparator(Comparator aColumnComparator, int aIndex,
                                              boolean aAsc) {
    return new TableRowComparator(aColumnComparator, aIndex, aAsc);
  }

  protected List getIdenfifiersList() {
    return fColumnsIdefiersList;
  }

    /**
     * The widest row wins: rows of sizes 2, 5 and 3 give 5, and a null or empty list gives 0.
     */
    protected int getDefaultColumnCount(List aDataList) {
      int result = 0;

      if (aDataList != null) {
        Iterator rows = aDataList.iterator();
        while (rows.hasNext()) {
          List row = (List) rows.next();
          if (row.size() > result) {
            result = row.size();
          }
        }
      }
      return result;
    }

    protected List getDefaultColumnsIDList(int aColumnsCount) {
      if (aColumnsCount > 0) {
        ArrayList idList = new ArrayList(aColumnsCount);

        // The loop body is empty because the update clause adds the ID for i and then advances i.
        for (int i = 0; i < aColumnsCount; idList.add(getDefaultColumnID(i++))) {
        }
        return idList;
      }
      return null;
    }

    protected String getDefaultColumnID(int aColumnIndex) {
      StringBuffer result = new StringBuffer();

      // Letters are built low digit first: 0 gives A, 25 gives Z, 26 gives AA, and 27 gives BA,
      // since 27 % 26 adds B and 27 / 26 - 1 = 0 adds A.
      while (aColumnIndex >= 0) {
        result.append((char) ((char) (aColumnIndex % 26) + 'A'));
        aColumnIndex = aColumnIndex / 26 - 1;
      }
      return result.toString();
    }

    protected static List convertToList(Object[][] aData) {
      if (aData != null) {
        ArrayList result = new ArrayList(aData.length);

        // Each row is Arrays.asList over its inner array, a fixed-size view whose set writes
        // through to that array.
        for (int i = 0; i < aData.length; result.add(Arrays.asList(aData[i++])))
          ;
        return result;
      }
      return null;
    }

    protected boolean validateBounds(int aRowIndex, int aColumnIndex) {
      // Both checks are plain range tests against the current sizes and never throw.
      return validateRows(aRowIndex) && validateColumns(aColumnIndex);
    }

    protected boolean validateColumns(int aColumnIndex) {
      return aColumnIndex >= 0 && aColumnIndex < getColumnCount();
    }

    protected boolean validateRows(int aRowIndex) {
      return aRowIndex >= 0 && aRowIndex < getRowCount();
    }

    protected static void validateValue(int aValue, String aName) {
      if (aValue < 0) {
        throw new IllegalArgumentException(new StringBuffer().append(
            "TableDataModel: ").append(aName).append(" can't be negative.").
                                           toString());
      } else {
        return;
      }
    }

    protected static void validateValue(Object aValue, String aName) {
      if (aValue == null) {
        throw new IllegalArgumentException(new StringBuffer().append(
            "TableDataModel: ").append(aName).append(" can't be null.").toString());
      } else {
        return;
      }
    }

    protected static BitSet createDefaultEditBitSet() {
      // 32 is only an initial size hint; a BitSet grows as higher rows are set, and all bits start
      // clear.
      BitSet column = new BitSet(32);

      return column;
    }

    protected static void generateExceptionOutOfBound(String aName) {
      // This always throws, so any branch that calls it ends here.
      throw new IllegalArgumentException(new StringBuffer().append(
          "TableDataModel: index ").append(aName).append(" out of bounds.").
                                         toString());
    }

    public boolean isEmpty() {
      return getDataList().isEmpty();
    }

    public void clear() {
      // Column count and identifiers are kept; only the rows and the original-order list are
      // emptied.
      clearData();
    }
}
