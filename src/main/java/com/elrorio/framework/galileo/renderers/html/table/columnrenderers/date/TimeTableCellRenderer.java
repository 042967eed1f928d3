package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.date;

import java.text.DateFormat;
import java.text.Format;

/**
 * Changes only the format. Value checks come from DateTableCellRenderer.
 */
public class TimeTableCellRenderer extends DateTableCellRenderer {

    // Return DateFormat instance for format Time object.
    protected Format getFormat() {
        return DateFormat.getTimeInstance(DateFormat.MEDIUM, getLocale());
    }
}
