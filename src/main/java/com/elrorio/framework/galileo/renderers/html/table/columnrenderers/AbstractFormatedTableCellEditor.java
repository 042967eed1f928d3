package com.elrorio.framework.galileo.renderers.html.table.columnrenderers;

import com.elrorio.framework.galileo.renderers.html.table.DefaultCellEditor;

import java.text.Format;
import java.util.Locale;

/**
 * The class represents  abstract table cell editor
 * is using cell date format  and cell data object toString as cell value .
 * All cell editor rendres who are using cell date format
 * are sub classess of AbstractFormatedTableCellEditor
 */

public abstract class AbstractFormatedTableCellEditor extends DefaultCellEditor {

    /**
     * Returns cell format for this editor:
     * @return object which implements java.text.Format interface or null.
     */
    protected abstract Format getFormat();
    /*Returns text value using cell data format.
     */
    protected String getTextValue() {
        // With no format, the cell text is the value's own toString. Unlike the renderer, no null
        // check or "&nbsp;" substitution is done here.
        Format format = getFormat();
        if (format == null) {
            return getValue().toString();
        }
        return format.format(getValue());
    }
    /*Helper fucntin which returns loacle: is using in date format parcer.
     */
    protected Locale getLocale() {
        // The locale is read from the table's interface manager on every call, so it follows any
        // change made there.
        return getTable().getInterfaceManager().getLocale();
    }
}
