/*
 * Toolbar selection model that adds nothing to the base tree selection model.
 */
package com.elrorio.framework.galileo.components.toolbar;

import com.elrorio.framework.galileo.components.treemodel.BaseTreeSelectionModelImpl;

public class ToolbarSelectionModel extends BaseTreeSelectionModelImpl{

}
