/*
 * Tree-package selection model type that adds no members, so all its behavior comes from
 * BaseTreeSelectionModelImpl.
 */
package com.elrorio.framework.galileo.components.tree;

import com.elrorio.framework.galileo.components.treemodel.BaseTreeSelectionModelImpl;

public class TreeSelectionModel extends BaseTreeSelectionModelImpl {

}
