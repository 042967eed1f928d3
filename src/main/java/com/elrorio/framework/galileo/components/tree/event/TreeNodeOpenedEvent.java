/*
 * Notifies only TreeNodeOpenedListener instances of an opened node; the inherited processListener
 * hands the event to their processTreeEvent.
 */
package com.elrorio.framework.galileo.components.tree.event;

import com.elrorio.framework.galileo.components.base.listener.ComponentEventListener;
import com.elrorio.framework.galileo.components.tree.Tree;
import com.elrorio.framework.galileo.components.tree.listener.TreeNodeOpenedListener;

/**
 * Event triggered when a Tree node is opened by the user.
 */
public class TreeNodeOpenedEvent extends TreeBaseEvent {
    public TreeNodeOpenedEvent(Tree tree) {
        super(tree);
    }
    
    /**
     * The one-argument super first reads the tree's current selection, which this then overwrites
     * with the given node.
     */
    public TreeNodeOpenedEvent(Tree tree, String selection) {
        super(tree);
        setSelection(selection);
    }

    public boolean isAppropriateListener(ComponentEventListener listener) {
        return listener instanceof TreeNodeOpenedListener;
    }
}
