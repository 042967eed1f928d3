package com.elrorio.framework.galileo.components.base;

/**
 * Declares property names that can be used as meta model properties.
 *
 *
 */
public class MetaModelPropertyNames {
    /**
     * These strings serve as MetaModelItem property keys. Changing a value breaks lookups that use
     * the old literal.
     */
    public static final String PROCESSING_CHILD_NODE = "processingChildNode";
    public static final String POPUP_MENU_VAR_NAME   = "popUpMenuVarName";
    public static final String TABLE_CELL_CLICKED_LISTENER   = "tableCellClickedListener";
    public static final String TABLE_CELL_DBLCLICKED_LISTENER   = "tableCellDblClickedListener";
}
