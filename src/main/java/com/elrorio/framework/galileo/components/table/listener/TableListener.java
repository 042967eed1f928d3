package com.elrorio.framework.galileo.components.table.listener;

import com.elrorio.framework.galileo.components.base.listener.ComponentEventListener;
import com.elrorio.framework.galileo.components.table.event.TableEvent;

/**
 * Represents a listener of table events
 *
 */
public interface TableListener extends ComponentEventListener {

    /**
     * Callback method invoked on table event 
     * @param tableEvent table event
     */
    void processTableEvent(TableEvent tableEvent);
}
