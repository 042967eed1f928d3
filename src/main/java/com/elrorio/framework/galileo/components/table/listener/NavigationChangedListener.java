package com.elrorio.framework.galileo.components.table.listener;

/**
 * Convenience interface representing NavigationChanged listener
 */
public interface NavigationChangedListener extends TableListener {
}
