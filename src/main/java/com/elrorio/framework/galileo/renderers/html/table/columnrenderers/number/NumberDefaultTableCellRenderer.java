package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.number;

import com.elrorio.framework.galileo.renderers.html.table.columnrenderers.AbstractFormatedTableCellRenderer;

import java.text.Format;
import java.text.NumberFormat;

/**
 * This renderer should be used to render defult number columns. Uses NumberFormat from current
 * locale to format output.<br>
 * <br>
 * @see #getFormat()
 * @see NumberFormat#getNumberInstance(java.util.Locale)
 */
public class NumberDefaultTableCellRenderer
        extends AbstractFormatedTableCellRenderer {

    public Object getValue() {
        int row = getRowIndex();
        int col = getColumnIndex();
        Object res = getTable().getValueAt(row, col);
        // Null is passed through rather than rejected. The currency and percent renderers inherit
        // this, since they override only getFormat.
        if (res instanceof Number || res == null) {
            return res;
        } else {
            return generateExceptionIfTypeNotCompartable(row, col, res);
        }
    }

    /**
     * Subclasses replace only this method to change the number style. The locale comes from
     * getLocale() on each call.
     */
    protected Format getFormat() {
        return NumberFormat.getNumberInstance(getLocale());
    }
}
