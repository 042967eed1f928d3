/*
 * Selection model for menus, taking all behaviour from BaseTreeSelectionModelImpl unchanged.
 */
package com.elrorio.framework.galileo.components.menu;

import com.elrorio.framework.galileo.components.treemodel.BaseTreeSelectionModelImpl;

public class MenuSelectionModel extends BaseTreeSelectionModelImpl
{
}
