/*
 * Table renderer given a column index that exposes a value.
 */
package com.elrorio.framework.galileo.renderers.html.table;

public interface HeaderRenderer extends TableRenderer
{
    void setColumnIndex(int pColumnIndex);

    int getColumnIndex();

    Object getValue();
}
