/*
 * Listener type that TreeLazyLoadingEvent accepts; it receives the event through processTreeEvent.
 */
package com.elrorio.framework.galileo.components.tree.listener;

import com.elrorio.framework.galileo.components.tree.event.TreeBaseEvent;

/**
 * Processes Tree lazy loading events.
 */

public interface TreeLazyLoadingListener extends TreeBaseListener {
    public void processTreeEvent(TreeBaseEvent event);
}
