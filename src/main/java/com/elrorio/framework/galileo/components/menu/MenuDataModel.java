/*
 * A menu-specific tree data model that inherits all of its behavior from BaseTreeDataModelImpl.
 */
package com.elrorio.framework.galileo.components.menu;

import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;

public class MenuDataModel extends BaseTreeDataModelImpl {

}
