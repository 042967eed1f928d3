/*
 * Renders a numeric byte count as a readable size. Values below 2^20 are shown as plain bytes,
 * values from 2^20 in Kb, and values from 2^30 in Mb. A null cell renders as a non-breaking space.
 */
package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.number;

import java.text.DecimalFormat;

public class NumberFileSizeTableRenderer
        extends NumberDefaultTableCellRenderer {

    private static DecimalFormat BYTE_FORMAT = new DecimalFormat(
            "#,##0.###");
    private static DecimalFormat KBYTE_FORMAT = new DecimalFormat(
            "#,##0.###\' Kb\'");
    private static DecimalFormat MBYTE_FORMAT = new DecimalFormat(
            "#,##0.###\' Mb\'");
    private static final long BOUNDARY_KB_VALUE = (long) Math.pow(2, 20);
    private static final long BOUNDARY_MB_VALUE = (long) Math.pow(2, 30);
    private static final long DIVIZOR_KB_VALUE = (long) Math.pow(2, 10);
    private static final long DIVIZOR_MB_VALUE = (long) Math.pow(2, 20);

    public Object getValue() {
        int row = getRowIndex();
        int col = getColumnIndex();
        Object res = getTable().getValueAt(row, col);
        if (res == null) {
            return null;
        }
        if (res instanceof Number) {
            return res;
        } else {
            return generateExceptionIfTypeNotCompartable(row, col, res);
        }
    }

    protected String getTextValue() {
        Object res = getValue();
        String result = null;
        if (res == null) {
            result = "&nbsp;";
        }else{
            long l = ((Number) res).longValue();
            // DecimalFormat is not thread-safe and all three formats are shared statics, so
            // formatting is serialized on the class lock.
            synchronized (NumberFileSizeTableRenderer.class) {
            // Integer division drops the remainder before formatting. For example, 1,572,864 bytes
            // gives "1,536 Kb", while 500,000 bytes stays in bytes as "500,000".
            if (l >= BOUNDARY_MB_VALUE) {
                result = MBYTE_FORMAT.format(l / DIVIZOR_MB_VALUE);
            } else if (l >= BOUNDARY_KB_VALUE) {
                result = KBYTE_FORMAT.format(l / DIVIZOR_KB_VALUE);
            } else {
                result = BYTE_FORMAT.format(l);
            }
            }
        }
        return result;
    }
}
