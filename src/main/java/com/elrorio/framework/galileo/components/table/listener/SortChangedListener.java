package com.elrorio.framework.galileo.components.table.listener;

/**
 * Convenience interface representing SortChanged listener
 */
public interface SortChangedListener extends TableListener {
}
