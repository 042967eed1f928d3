/*
 * Renders date cells with a medium, locale-dependent date format from getFormat, which the time
 * and date-time renderers override. getValue passes Date, Long and null values through and hands
 * any other type to generateExceptionIfTypeNotCompartable.
 */
package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.date;

import com.elrorio.framework.galileo.renderers.html.table.columnrenderers.AbstractFormatedTableCellRenderer;

import java.text.DateFormat;
import java.text.Format;
import java.util.Date;

public class DateTableCellRenderer extends AbstractFormatedTableCellRenderer {

    public Object getValue() {
        int rowIndex = getRowIndex();
        int columnIndex = getColumnIndex();

        Object value = getTable().getValueAt(rowIndex, columnIndex);
        // Unlike the editor, null is accepted here.
        if ( (value instanceof Date) || (value instanceof Long) || (value == null) ) {
            return value;
        } else {
            return generateExceptionIfTypeNotCompartable(rowIndex, columnIndex, value);
        }
    }

    protected Format getFormat() {
        return DateFormat.getDateInstance(DateFormat.MEDIUM, getLocale());
    }
}
