package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.number;

import com.elrorio.framework.galileo.renderers.html.table.columnrenderers.AbstractFormatedTableCellEditor;

import java.text.Format;
import java.text.NumberFormat;

/**
 * This renderer should be used to edit defult number columns. Uses NumberFormat from current
 * locale to format output and input.<br>
 * <br>
 * @see #getFormat()
 * @see NumberFormat#getNumberInstance(java.util.Locale)
 */
public class NumberDefaultTableCellEditor
        extends AbstractFormatedTableCellEditor {

    public Object getValue() {
        int row = getRowIndex();
        int col = getColumnIndex();
        Object res = getTable().getValueAt(row, col);
        // Null is rejected here, while NumberDefaultTableCellRenderer returns it. Currency and
        // percent editors inherit this check.
        if (res != null && res instanceof Number) {
            return res;
        } else {
            return generateExceptionIfTypeNotCompartable(row, col, res);
        }
    }

    /**
     * A new format is built on every call, so it always follows the current getLocale() value.
     * Subclasses override only this method.
     */
    protected Format getFormat() {
        return NumberFormat.getNumberInstance(getLocale());
    }
}
