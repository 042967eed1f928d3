/*
 * Orders table rows, each a List of cell values, by one column: it takes the element at
 * dataModelColumnIndex from both rows, compares them with the column comparator and flips the sign
 * for descending order.
 */
package com.elrorio.framework.galileo.components.table.ext.comparators;

import java.util.Comparator;
import java.util.List;

/**
 * @hidden
 */
public class TableRowComparator implements Comparator {

	private Comparator columnComparator;
	private int dataModelColumnIndex;
	private boolean ascMode;

	public TableRowComparator(Comparator aColumnComparator, int aIndex, boolean aAsc) {
		columnComparator = aColumnComparator;
		ascMode = aAsc;
		dataModelColumnIndex = aIndex;
	}

	public Comparator getColumnComparator() {
		return columnComparator;
	}

	public void setColumnComparator(Comparator aColumnComparator) {
		columnComparator = aColumnComparator;
	}

	public int getDataModelColumnIndex() {
		return dataModelColumnIndex;
	}

	public void setDataModelColumnIndex(int aDataModelColumnIndex) {
		dataModelColumnIndex = aDataModelColumnIndex;
	}

	public boolean isAscMode() {
		return ascMode;
	}

	public void setAscMode(boolean aAscMode) {
		ascMode = aAscMode;
	}

	public int compare(Object aRowData1, Object aRowData2) {
		Object data1 = ((List)aRowData1).get(dataModelColumnIndex);
		Object data2 = ((List)aRowData2).get(dataModelColumnIndex);
        // Both rows need at least dataModelColumnIndex + 1 elements, otherwise List.get throws
        // IndexOutOfBoundsException.
        int result = columnComparator.compare(data1, data2);
        // With ascMode false a result of -1 becomes 1, so larger values sort first.
        return ascMode ? result : -result ;
	}
}
