/*
 * Number cell editor that uses the locale's percent format, so 0.25 shows as 25% in an English
 * locale.
 */
package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.number;

import java.text.Format;
import java.text.NumberFormat;

public class NumberPercentTableCellEditor
        extends NumberDefaultTableCellEditor {

    protected Format getFormat() {
        return NumberFormat.getPercentInstance(getLocale());
    }
}
