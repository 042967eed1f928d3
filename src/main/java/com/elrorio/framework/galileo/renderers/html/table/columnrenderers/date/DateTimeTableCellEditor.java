/*
 * Date cell editor that keeps the parent's value check but formats with medium date and medium
 * time for the locale.
 */
package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.date;

import java.text.DateFormat;
import java.text.Format;

public class DateTimeTableCellEditor extends DateTableCellEditor {

    protected Format getFormat() {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());        
    }

}
