/*
 * Extends DataModel with an identifier per row, which is given when a row is added or inserted and
 * can be used to look that row up.
 */
package com.elrorio.framework.galileo.components.table;

import java.util.List;

public interface RowIdDataModel extends DataModel {
    public void addRow(List rowData, Object id);

    public void insertRow(int i, List rowData, Object id);

    public void setID(Object id, int row);

    public Object getID(int row);

    public List getRowByID(Object id);
}
