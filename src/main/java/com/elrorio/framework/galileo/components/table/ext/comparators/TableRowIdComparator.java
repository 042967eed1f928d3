/*
 * Sorts RowIdData entries by a column: each is unwrapped to its getList value, which
 * TableRowComparator then indexes, compares and orders by the inherited ascending flag.
 */
package com.elrorio.framework.galileo.components.table.ext.comparators;

import com.elrorio.framework.galileo.components.table.RowIdData;

import java.util.Comparator;

public class TableRowIdComparator extends TableRowComparator {
    public TableRowIdComparator(Comparator aColumnComparator, int aIndex, boolean aAsc) {
        super(aColumnComparator, aIndex, aAsc);
    }

    public int compare(Object aRowData1, Object aRowData2) {
        RowIdData rowData1 = (RowIdData)aRowData1;
        RowIdData rowData2 = (RowIdData)aRowData2;
        return super.compare(rowData1.getList(), rowData2.getList());
    }
}
