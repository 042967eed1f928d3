/*
 * Holds a cell's class, display renderer and editor as plain fields. Every field starts null, and
 * each setter replaces its field directly with no checks.
 */
package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.renderers.html.table.CellRenderer;

public class CellDefinitionImpl implements CellDefinition {
    private CellRenderer editor = null;
    private CellRenderer renderer = null;
    private Class cellClass = null;

    public CellDefinitionImpl() {
    }

    public Class getCellClass() {
        return cellClass;
    }

    public void setCellClass(Class aCellClass) {
        cellClass = aCellClass;
    }

    public CellRenderer getEditor() {
        return editor;
    }

    public CellRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(CellRenderer aRenderer) {
        renderer = aRenderer;
    }

    /**
     * The editor is also a CellRenderer, and this setter fills the editor field, not the renderer
     * field.
     */
    public void setEditor(CellRenderer aRenderer) {
        editor = aRenderer;
    }
}
