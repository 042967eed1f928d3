/*
 * Date cell renderer that keeps the parent's value handling but formats with medium date and
 * medium time for the locale.
 */
package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.date;

import java.text.DateFormat;
import java.text.Format;

public class DateTimeTableCellRenderer extends DateTableCellRenderer {
    protected Format getFormat() {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());
    }
}
