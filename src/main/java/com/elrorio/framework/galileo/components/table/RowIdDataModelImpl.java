package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.components.table.ext.comparators.TableRowIdComparator;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Data model that keeps an identificator for each row. 
 */
public class RowIdDataModelImpl extends DataModelImpl implements RowIdDataModel {
    
    /**
     * RowIdDataModelImpl constructor.
     */
    public RowIdDataModelImpl(List aDataList, List aColumnsIdeftifiersList) {
        // Passes straight to DataModelImpl. Rows that setData builds later are wrapped as
        // RowIdData without an ID, so getID returns null for them until setID is called.
        super(aDataList, aColumnsIdeftifiersList);
    }
    
    /**
     * RowIdDataModelImpl constructor.
     */
    public RowIdDataModelImpl(List aDataList) {
        super(aDataList);
    }

    /**
     * RowIdDataModelImpl constructor.
     */
    public RowIdDataModelImpl(Object[][] aData, Object[] aColumnsIdeftifiers) {
        super(aData, aColumnsIdeftifiers);
    }
    
    /**
     * RowIdDataModelImpl constructor.
     */
    public RowIdDataModelImpl(Object[][] aData) {
        super(aData);
    }

    /**
     * RowIdDataModelImpl constructor.
     */
    public RowIdDataModelImpl(int aRowCount, List aColumnsIdeftifiersList) {
        super(aRowCount, aColumnsIdeftifiersList);
    }

    /**
     * RowIdDataModelImpl constructor.
     */
    public RowIdDataModelImpl() {
       
    }

    /**
     * Id map. 
     */
    private HashMap fIDMap = new HashMap();

    /**
     * Iterator over the data list that yields each RowIdData's inner List instead of the wrapper.
     * hasNext and remove go straight to the wrapped iterator.
     */
    protected static class DataIterator implements Iterator {
        private Iterator fRowDataIterator;
        
        public DataIterator(Iterator aRowDataIterator) {
            fRowDataIterator = aRowDataIterator;
        }

        public Object next() {
            RowIdData next = (RowIdData)fRowDataIterator.next();
            // A null element in the data list comes out as null rather than failing on getList.
            return next == null ? null : next.getList();
        }

        public boolean hasNext() {
            return fRowDataIterator.hasNext();
        }

        public void remove() {
            fRowDataIterator.remove();
        }
        
    }
    
    /** Implementing method getValueAt */
    public Object getValueAt(int aRowIndex, int aColumnIndex) {
        // Out-of-range indexes read as null instead of throwing.
        if (validateBounds(aRowIndex, aColumnIndex)) {
            RowIdData rowData = (RowIdData)getDataList().get(aRowIndex);
            return rowData.getList().get(aColumnIndex);
        } else
            return null;
    }

    /** Implementing method setValueAt */
    public void setValueAt(Object aValue, int aRowIndex, int aColumnIndex) {
        // Writes to an out-of-range or non-editable cell are dropped silently, with no exception
        // and no signal to the caller.
        if (validateBounds(aRowIndex, aColumnIndex) && isCellEditable(aRowIndex, aColumnIndex)) {
            RowIdData rowData = (RowIdData)getDataList().get(aRowIndex);
            rowData.getList().set(aColumnIndex, aValue);
        }
    }
    
    /**
     * Add row to data model with ID.
     * @param aRowData row
     * @param aID unique row identificator
     */
    public void addRow(List aRowData, Object aID) {
        // A null row becomes a new list sized to the column count, so callers may add an empty
        // row.
        List row = aRowData != null ? aRowData : new ArrayList(getColumnCount());
        addItemsMax(row, null, getColumnCount());
        // When the ID is non-null, the map entry holds the row List, not the RowIdData wrapper, so
        // getRowByID returns cell data. A second row with the same ID replaces the earlier map
        // entry.
        getDataList().add(new RowIdData(row, aID));
        if (aID != null) {
            // row ID may be null
            fIDMap.put(aID, row);
        }    
        // The cursor row count is refreshed after every add so paging sees the new total.
        getCursor().setRowsCount(getRowCount());
    }
    
    /**
     * Add row to data model without ID.
     * @param aRowData row
     */
    public void addRow(List aRowData) {
        addRow(aRowData, null);
    }
    
    /**
     * Insert new row with ID into data model.
     * @param aRowIndex index in model
     * @param aRowData row
     * @param aID unique row identificator
     */
    public void insertRow(int aRowIndex, List aRowData, Object aID) {
        // The index is checked before the row is built.
        validateRows(aRowIndex);
        List row = aRowData != null ? aRowData : new ArrayList(getColumnCount());
        addItemsMax(row, null, getColumnCount());
        // Rows at and after aRowIndex shift down by one. The map stores rows, not indexes, so it
        // needs no update for the shift.
        getDataList().add(aRowIndex, new RowIdData(row, aID));
        if (aID != null) {
            // row Id may be null
            fIDMap.put(aID, row);
        }    
        getCursor().setRowsCount(getRowCount());
    }

    /**
     * Insert new row without ID into data model.
     * @param aRowIndex index in model
     * @param aRowDataList row
     */
    public void insertRow(int aRowIndex, List aRowDataList) {
        insertRow(aRowIndex, aRowDataList, null);
    }
    
    /** Implementing method setData */
    public void setData(List aNewData, int aColumnsCount) {   
        // The row list and the ID map are cleared here, and every new row is wrapped without an ID.
        getDataList().clear();
        // Null while the DataModelImpl constructor runs this, before the field is initialised.
        if (fIDMap != null)
            fIDMap.clear();
        if (aNewData != null) {
            List dataList = getDataList();
            for (int i = 0; i < aNewData.size(); i++) {
                List row = (List)aNewData.get(i);
                dataList.add(new RowIdData(row));
            }
        }
        // Runs after the rows are loaded so each new RowIdData is resized to aColumnsCount.
        setColumnCount(aColumnsCount);
        getCursor().setRowsCount(getRowCount());
    }

    /** Implementing method setColumnCount */
    public void setColumnCount(int aColumnCount) {
        // Each row is resized before columnCount changes; a shorter row is padded with nulls. The
        // edit, drag and drop lists only grow, so a lower count keeps their extra entries.
        List dataList = getDataList();
        for (int i = 0; i < getRowCount(); i++) {
            RowIdData rowData = (RowIdData)dataList.get(i);
            rowData.setColumnCount(aColumnCount);
            addItemsMax(rowData.getList(), null, aColumnCount);
        }
        columnCount = aColumnCount;
        if (aColumnCount > fEditList.size()) {
            while (fEditList.size() < aColumnCount)
                fEditList.add(createDefaultEditBitSet());
        }
        if (aColumnCount > fDragList.size()) {
            while (fDragList.size() < aColumnCount)
                fDragList.add(createDefaultEditBitSet());
        }
        if (aColumnCount > fDropList.size()) {
            while (fDropList.size() < aColumnCount)
                fDropList.add(createDefaultEditBitSet());
        }
    }
    
    /** Implementing method setRowCount */
    public void setRowCount(int aNewSize) {
        // Rows are appended or removed from the end until the count is reached, new rows padded
        // to the column count. The cursor is always given aNewSize.
        validateValue(aNewSize, "Row count");
        if (aNewSize != getRowCount()) {
            if (aNewSize > getRowCount()) {
                //Add new rows
                int columnCount = getColumnCount();
                while (getRowCount() < aNewSize) {
                    List row = new ArrayList(columnCount);
                    addItemsMax(row, null, getColumnCount());
                    getDataList().add(new RowIdData(row));
                }
            } else {
                while (getRowCount() > aNewSize)
                    removeRow(getRowCount() - 1);
            }
            getCursor().setRowsCount(aNewSize);
        }
    }
    
    /** Implementing method getRow(int aRowIndex) */
    public List getRow(int aRowIndex)  {
        // No bounds check here. An out-of-range index fails in List.get.
        RowIdData rowData = (RowIdData)getDataList().get(aRowIndex);
        return rowData == null ? null : rowData.getList();
    }
    
    /**
     * Implementing method getData
     */
    public Iterator getData() {
        return new DataIterator(getDataList().iterator());
    }
    
    /** Implementing method clearData */
    public void clearData() {
        super.clearData();
        fIDMap.clear();
    }
    
    /** Implementing method removeRow */
    public void removeRow(int aRowIndex) {
        // The ID is looked up while the row is still at aRowIndex. After super.removeRow the index
        // points at another row or nothing. super.removeRow is called even when the index fails
        // validation.
        if (validateRows(aRowIndex)) {
            RowIdData rowData = (RowIdData)getDataList().get(aRowIndex);
            if (rowData.getID() != null)
                fIDMap.remove(rowData.getID());
        }
        super.removeRow(aRowIndex);
    }

    /** Implementing method getRowComparator */
    public Comparator getRowComparator(Comparator aColumnComparator, int aIndex, boolean aAsc) {
        return new TableRowIdComparator(aColumnComparator, aIndex, aAsc);
    }
    
    /**
     * Set ID to exists row.
     * @param aID row ID
     * @param aRowIndex row index in model
     */
    public void setID(Object aID, int aRowIndex) {
        // validateValue runs on the ID before the row index is checked. An index out of range then
        // raises an exception instead of returning quietly.
        validateValue(aID, "Row ID");
        if (validateRows(aRowIndex)) {
            RowIdData rowData = (RowIdData)getDataList().get(aRowIndex);
            if (rowData.getID() != null)
                fIDMap.remove(rowData.getID());
            rowData.setID(aID);
            fIDMap.put(aID, rowData.getList());
        } else
            generateExceptionOutOfBound("Row index");
    }
    
    /**
     * Returns row ID by index.
     * @param aRowIndex row index in model
     * @return record ID or null if index out of bound
     */
    public Object getID(int aRowIndex) {
        // Returns null both for an out-of-range index and for a row that has no ID.
        if (validateRows(aRowIndex)) {
            RowIdData rowData = (RowIdData)getDataList().get(aRowIndex);
            return rowData.getID();
        } else
            return null;
    }
    
    /**
     * Returns row by ID.
     * @param aID row ID
     * @return row or null, if no one row found
     */
    public List getRowByID(Object aID) {
        // Null IDs are never put in the map, so a null key returns null without a lookup.
        if (aID != null) 
            return (List)fIDMap.get(aID);
        else
            return null;    
    }
}
