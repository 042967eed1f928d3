/*
 * Edits date cells by pairing a type check with a locale-dependent format. getValue accepts only a
 * non-null Date or Long and otherwise throws IllegalStateException, while getFormat gives the
 * medium date style that the time and date-time editors override.
 */
package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.date;

import com.elrorio.framework.galileo.renderers.html.table.columnrenderers.AbstractFormatedTableCellEditor;

import java.text.DateFormat;
import java.text.Format;
import java.util.Date;

public class DateTableCellEditor extends AbstractFormatedTableCellEditor {

    public Object getValue() {
        int rowIndex = getRowIndex();
        int columnIndex = getColumnIndex();

        Object value = getTable().getValueAt(rowIndex, columnIndex);
        if ( (value != null) && ( (value instanceof Date) || (value instanceof Long) ) ) {
            return value;
        } else {
            throw new IllegalStateException("Date Cell Editor: Type of renderer don't compartable with data type.");
        }
    }

    protected Format getFormat() {
        return DateFormat.getDateInstance(DateFormat.MEDIUM, getLocale());
    }
}
