/*
 * Base value lookup for number column renderers: getValue reads the cell at the current row and
 * column, passes through null or any Number, and hands any other type to
 * generateExceptionIfTypeNotCompartable.
 */
package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.number;

import com.elrorio.framework.galileo.renderers.html.table.AbstractCellRenderer;

public abstract class AbstractNumberCellRenderer
        extends AbstractCellRenderer {

    public Object getValue() {
        int row = getRowIndex();
        int col = getColumnIndex();
        Object res = getTable().getValueAt(row, col);
        // Unlike the number editors, a null cell is accepted here and returned as is.
        if (res instanceof Number || res == null) {
            return res;
        } else {
            return generateExceptionIfTypeNotCompartable(row, col, res);
        }
    }
}
