package com.elrorio.framework.galileo.components.table.listener;

/**
 * Convenience interface representing HeaderValueChnaged listener
 */
public interface HeaderValueChangedListener extends TableListener {
}
