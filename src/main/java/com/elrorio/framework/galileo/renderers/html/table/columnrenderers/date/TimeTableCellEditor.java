/*
 * Date cell editor that keeps the parent's value check but formats only the time, in medium style
 * for the locale.
 */
package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.date;

import java.text.DateFormat;
import java.text.Format;

public class TimeTableCellEditor extends DateTableCellEditor {

    protected Format getFormat() {
        return DateFormat.getTimeInstance(DateFormat.MEDIUM, getLocale());
    }

}
