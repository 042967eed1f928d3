/*
 * Tree-package data model type that adds no members, so all its behavior comes from
 * BaseTreeDataModelImpl.
 */
package com.elrorio.framework.galileo.components.tree;

import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;

public class TreeDataModel extends BaseTreeDataModelImpl {

}
