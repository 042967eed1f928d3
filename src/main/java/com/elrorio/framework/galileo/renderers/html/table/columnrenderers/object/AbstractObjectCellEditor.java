/*
 * Base value lookup for editors of any column type: getValue returns the cell at the current row
 * and column when it is non-null, and otherwise delegates to
 * generateExceptionIfTypeNotCompartable.
 */
package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.object;

import com.elrorio.framework.galileo.renderers.html.table.AbstractCellEditor;

public abstract class AbstractObjectCellEditor
        extends AbstractCellEditor {

    public Object getValue() {
        int row = getRowIndex();
        int col = getColumnIndex();
        Object res = getTable().getValueAt(row, col);
        if (res != null) {
            return res;
        } else {
            return generateExceptionIfTypeNotCompartable(row, col, res);
        }
    }
}
