package com.elrorio.framework.galileo.components.table;

import java.lang.reflect.Constructor;

/**
 * Builds cell values from text by calling the cell class's public constructor that takes one
 * String. For example, Integer with "42" gives an Integer holding 42.
 */
public class BaseCellModifier implements CellModifier {
    /**
     * This runs before the stringClass declaration is reached. That field has no initializer, so
     * the value assigned here is kept; giving it "= null" would wipe it out.
     */
    private static final Class[] CONSTRUCTOR_PARAMS = {BaseCellModifier.stringClass == null
                                                       ? (BaseCellModifier.stringClass = classForName("java.lang.String")) : BaseCellModifier.stringClass};
    static Class stringClass;

    /**
     * A null class gives null. A missing String constructor, or one that throws, ends as
     * ModifyException.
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
     * Makes a new object of the existing value's class instead of changing it, so aCellObject must
     * not be null.
     */
    protected Object setValue(Object aCellObject, String aValue) throws ModifyException {
        return createNewCellObject(aCellObject.getClass(), aValue);
    }

    /**
     * Hook run before the cell is read; it does nothing by default.
     */
    protected void initCellChanger(Table aTable, int aRowIndex, int aColumnIndex) {
    }

    public void updateCellValue(Table aTable, String aValue, int aRowIndex, int aColumnIndex) throws ModifyException {
        if (aTable == null) {
            throw new IllegalArgumentException("TableCellChanger: Table can't be null");
        }
        initCellChanger(aTable, aRowIndex, aColumnIndex);

        Object cellObject = aTable.getValueAt(aRowIndex, aColumnIndex);
        // An empty cell takes its class from the table's declared cell class. Without one, the
        // update fails with ModifyException.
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

    /// Loads a class by name for the cached class literal.
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into an error so the method can be used inside a static
            // field initializer.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
