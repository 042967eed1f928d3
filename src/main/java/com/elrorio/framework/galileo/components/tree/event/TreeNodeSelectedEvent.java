/*
 * Notifies only TreeNodeSelectedListener instances of a selected node through the inherited
 * processListener.
 */
package com.elrorio.framework.galileo.components.tree.event;

import com.elrorio.framework.galileo.components.base.listener.ComponentEventListener;
import com.elrorio.framework.galileo.components.tree.Tree;
import com.elrorio.framework.galileo.components.tree.listener.TreeNodeSelectedListener;

/**
 * Event triggered when a Tree node is selected by the user.
 */
public class TreeNodeSelectedEvent extends TreeBaseEvent {
    /**
     * The selection is read from the tree's selection model when the event is built, so the tree
     * needs a selection model at that point.
     */
    public TreeNodeSelectedEvent(Tree tree) {
        super(tree);
    }

    public boolean isAppropriateListener(ComponentEventListener listener) {
        return listener instanceof TreeNodeSelectedListener;
    }
}
