/*
 * Notifies only TreeNodeClosedListener instances of a closed node; the inherited processListener
 * hands the event to their processTreeEvent.
 */
package com.elrorio.framework.galileo.components.tree.event;

import com.elrorio.framework.galileo.components.base.listener.ComponentEventListener;
import com.elrorio.framework.galileo.components.tree.Tree;
import com.elrorio.framework.galileo.components.tree.listener.TreeNodeClosedListener;

/**
 * Event triggered when a Tree node is closed by the user.
 */
public class TreeNodeClosedEvent extends TreeBaseEvent {
    public TreeNodeClosedEvent(Tree tree) {
        super(tree);
    }
    
    /**
     * The one-argument super first reads the tree's current selection, which this then overwrites
     * with the given node.
     */
    public TreeNodeClosedEvent(Tree tree, String selection) {
        super(tree);
        setSelection(selection);
    }

    public boolean isAppropriateListener(ComponentEventListener listener) {
        return listener instanceof TreeNodeClosedListener;
    }
}
