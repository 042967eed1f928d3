package com.elrorio.framework.galileo.components.tree.listener;

import com.elrorio.framework.galileo.components.base.listener.ComponentEventListener;
import com.elrorio.framework.galileo.components.tree.event.TreeBaseEvent;

/**
 * This is the base interface for all Tree listeners.  Classes that want to listen
 * to Tree events should implement this interface, or one of its subinterfaces.
 */
public interface TreeBaseListener extends ComponentEventListener {
    /**
     * Receives data from an event.
     * 
     * @param event  Event being received
     */
    public void processTreeEvent(TreeBaseEvent event);
}
