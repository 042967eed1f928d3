/*
 * Turns a string into a new table cell object by reflectively calling the cell class's public
 * single-String constructor, then stores that object in the table. An empty cell takes its class
 * from the table, while a filled cell reuses the current object's runtime class.
 */
package com.elrorio.framework.galileo.components.table;

import java.lang.reflect.Constructor;

public class BaseCellModifier implements CellModifier {
    private static final Class[] CONSTRUCTOR_PARAMS = {String.class};

    /**
     * A null class yields null, which updateCellValue turns into a ModifyException. A missing
     * constructor, or one that throws, is wrapped in a ModifyException.
     */
    protected Object createNewCellObject(Class aCellClass, String aValue) throws ModifyException {
        if (aCellClass != null) {
            try {
                Constructor constructor = aCellClass.getConstructor(CONSTRUCTOR_PARAMS);
                return constructor.newInstance(aValue);
            } catch (Exception e) {
                throw new ModifyException(e.toString(), e);
            }
        } else {
            return null;
        }
    }

    /**
     * Ignores the old object's state and builds a fresh object of the same class. For an Integer
     * cell and the text "7" it calls new Integer("7").
     */
    protected Object setValue(Object aCellObject, String aValue) throws ModifyException {
        return createNewCellObject(aCellObject.getClass(), aValue);
    }

    /**
     * An empty hook, called before the cell is read, in which subclasses can prepare per-cell
     * state.
     */
    protected void initCellChanger(Table aTable, int aRowIndex, int aColumnIndex) {
    }

    public void updateCellValue(Table aTable, String aValue, int aRowIndex, int aColumnIndex) throws ModifyException {
        if (aTable == null) {
            throw new IllegalArgumentException("TableCellChanger: Table can't be null");
        }
        initCellChanger(aTable, aRowIndex, aColumnIndex);

        Object cellObject = aTable.getValueAt(aRowIndex, aColumnIndex);
        if (cellObject == null) {
            Class cellClass = aTable.getCellClass(aRowIndex, aColumnIndex);
            cellObject = createNewCellObject(cellClass, aValue);
            if (cellObject != null) {
                aTable.setValueAt(cellObject, aRowIndex, aColumnIndex);
            } else {
                throw new ModifyException("TableCellChanger: Can't create table cell object.");
            }
        } else {
            try {
                aTable.setValueAt(setValue(cellObject, aValue), aRowIndex, aColumnIndex);
            } catch (Exception e) {
                throw new ModifyException(e.toString(), e);
            }
        }
    }
}
