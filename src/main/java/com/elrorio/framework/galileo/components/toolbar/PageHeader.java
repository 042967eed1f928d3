package com.elrorio.framework.galileo.components.toolbar;

import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;

/**
 * Represents Header element of the Page(Toolbar) component
 */
public interface PageHeader extends CommonItem, BaseTreeDataModel, TreeEntity {
}
