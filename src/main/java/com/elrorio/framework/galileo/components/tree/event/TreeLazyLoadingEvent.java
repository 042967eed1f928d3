package com.elrorio.framework.galileo.components.tree.event;

import com.elrorio.framework.galileo.components.base.listener.ComponentEventListener;
import com.elrorio.framework.galileo.components.tree.Tree;
import com.elrorio.framework.galileo.components.tree.listener.TreeLazyLoadingListener;

/**
 * Event triggered when a Tree node has to load its content lazily.
 */
public class TreeLazyLoadingEvent extends TreeBaseEvent {
    /**
     * Constructs new event for a specific Tree
     * 
     * @param tree        Tree that triggered the event
     * @param selection   node the event refers to
     */
    public TreeLazyLoadingEvent(Tree tree, String selection) {
        // The node is passed explicitly, so the event names the node to load whatever the tree
        // currently has selected.
        super(tree, selection);
    }
    
    /**
     * Returns true only for TreeLazyLoadingListener implementations.
     */
    public boolean isAppropriateListener(ComponentEventListener listener) {
        return listener instanceof TreeLazyLoadingListener;
    }

}
