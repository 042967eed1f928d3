/*
 * Number cell editor that uses NumberUtil's currency format for the current locale; it inherits
 * how the value is read.
 */
package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.number;

import com.elrorio.framework.galileo.components.table.ext.NumberUtil;

import java.text.Format;

public class NumberCurrencyTableCellEditor
        extends NumberDefaultTableCellEditor {

    protected Format getFormat() {
        return NumberUtil.getCurrencyFormat(getLocale());
    }

}
