package com.elrorio.framework.galileo.components.toolbar;

import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;

/**
 * Implemantion of collection of elements(Header, Items) of the Toolbar...
 *
 */
public class ToolbarDataModel extends BaseTreeDataModelImpl {

    /**
     * Creates new ToolbarDataModel
     */
    public ToolbarDataModel() {
    }
}
