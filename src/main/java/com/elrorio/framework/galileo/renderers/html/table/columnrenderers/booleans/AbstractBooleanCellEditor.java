package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.booleans;

import com.elrorio.framework.galileo.renderers.html.table.AbstractCellEditor;

/**
 * This is the abstract editor for boolean columns. getValue() returns the result of<br>
 * table.getValueAt(row,column), where row is {@link #getRowIndex()} and column is<br>
 * {@link #getColumnIndex()}, if that result is a <code>Boolean</code>.<br>
 */
public abstract class AbstractBooleanCellEditor
        extends AbstractCellEditor {

    /**
     * A null cell is rejected along with any non-Boolean value.
     */
    public Object getValue() {
        int row = getRowIndex();
        int col = getColumnIndex();
        Object res = getTable().getValueAt(row, col);
        if (res != null && res instanceof Boolean) {
            return res;
        } else {
            return generateExceptionIfTypeNotCompartable(row, col, res);
        }
    }
}
