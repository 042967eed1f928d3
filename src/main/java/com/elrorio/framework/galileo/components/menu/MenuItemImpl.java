/*
 * Concrete menu item that adds no members to MenuItemBase.
 */
package com.elrorio.framework.galileo.components.menu;

public class MenuItemImpl  extends MenuItemBase implements MenuItem
{
}
