package com.elrorio.framework.galileo.components.tree.event;

import com.elrorio.framework.galileo.components.base.listener.ComponentEventListener;
import com.elrorio.framework.galileo.components.tree.Tree;
import com.elrorio.framework.galileo.components.tree.listener.TreeItemSelectedListener;

/**
 * Event triggered when a Tree item is selected by the user.
 */
public class TreeItemSelectedEvent extends TreeBaseEvent {
    /**
     * Constructs new event for a specific Tree
     * 
     * @param tree   Tree that triggered the event
     */
    public TreeItemSelectedEvent(Tree tree) {
        // The selection is taken from the tree's selection model when the event is constructed.
        super(tree);
    }
    
    /**
     * Returns true only for TreeItemSelectedListener implementations, so other tree listeners do
     * not match this event.
     */
    public boolean isAppropriateListener(ComponentEventListener listener) {
        return listener instanceof TreeItemSelectedListener;
    }
}
