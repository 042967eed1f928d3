package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.number;

import com.elrorio.framework.galileo.renderers.html.table.AbstractCellEditor;

/**
 * This is the abstract editor for number columns. getValue() returns the result of<br>
 * table.getValueAt(row,column), where row is {@link #getRowIndex()} and column is<br>
 * {@link #getColumnIndex()}, if that result is a <code>Number</code>.<br>
 */
public abstract class AbstractNumberCellEditor
        extends AbstractCellEditor {

    /**
     * A null cell is rejected along with any non-Number value, unlike AbstractNumberCellRenderer,
     * which lets null through.
     */
    public Object getValue() {
        int row = getRowIndex();
        int col = getColumnIndex();
        Object res = getTable().getValueAt(row, col);
        if (res != null && res instanceof Number) {
            return res;
        } else {
            return generateExceptionIfTypeNotCompartable(row, col, res);
        }
    }
}
