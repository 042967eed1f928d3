/*
 * Header renderer contract extended with a row index and a Converter, so one table cell can be
 * addressed and formatted.
 */
package com.elrorio.framework.galileo.renderers.html.table;

import com.elrorio.framework.galileo.components.table.ext.converter.Converter;

public interface CellRenderer extends HeaderRenderer{
    public void setRowIndex(int aRowIndex);
    public int getRowIndex();
    public void setConverter(Converter aValue);
    public Converter getConverter();
}
