package com.elrorio.framework.galileo.renderers.html.table.columnrenderers;

import com.elrorio.framework.galileo.renderers.html.table.DefaultCellRenderer;

import java.text.Format;
import java.util.Locale;

/**
 *  The class represents  abstract table cell renderer
 * is using cell date format  and cell data object toString as celll value .
 * All cell renderes who are using cell date format
 * are sub classess of AbstractFormatedTableCellRenderer
 */

public abstract class AbstractFormatedTableCellRenderer
    extends DefaultCellRenderer {

    /* Helper flag indicating whether a null value should generate an exception.
     */
    protected static final boolean GENERATE_EXCEPTION_NULL_VALUE = false;

    /**
     *  Returns cell format for this renderer:
     * @return object which implements java.text.Format interface or null.
     */
    protected abstract Format getFormat();

     /**
     *  Returns text value using cell data format.
     */
    protected String getTextValue() {
        // A null cell value never reaches the format. It becomes "&nbsp;" so the HTML cell keeps
        // its height instead of collapsing.
        Object cellObject = getValue();
        if (cellObject != null) {
            Format format = getFormat();
            // if don't use format then call toString for internal object.
            return format == null ? cellObject.toString() : format.format(cellObject) ;
        }
        return "&nbsp;";
    }
    /*Helper fucntin which returns loacle: is using in date format parcer.
    */
    protected Locale getLocale() {
        // The locale is taken from the table's interface manager each time it is asked for.
        return getTable().getInterfaceManager().getLocale();
    }
}
