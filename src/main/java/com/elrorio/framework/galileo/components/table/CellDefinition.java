/*
 * Describes one table cell: its value class plus the renderers used to display it and to edit it.
 */
package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.renderers.html.table.CellRenderer;

public interface CellDefinition {
    public Class getCellClass();

    public void setCellClass(Class aCellClass);

    public CellRenderer getEditor();

    public CellRenderer getRenderer();

    public void setRenderer(CellRenderer aRenderer);

    public void setEditor(CellRenderer aRenderer);
}
