package com.elrorio.framework.galileo.components.tree.event;

import com.elrorio.framework.galileo.components.base.event.ComponentEvent;
import com.elrorio.framework.galileo.components.base.listener.ComponentEventListener;
import com.elrorio.framework.galileo.components.tree.Tree;
import com.elrorio.framework.galileo.components.tree.listener.TreeBaseListener;

/**
 * This is the base class for all Tree Control related events.  All specific
 * Tree events extend this class or one of its subclasses.
 */
public abstract class TreeBaseEvent extends ComponentEvent {
    /**
     * Gets the currently selected node in the tree.
     * 
     * @return The currently selected node
     */
    public String getSelection() {
        return selection;
    }

    /**
     * Sets the currently selected node in the tree
     * @param selection the currently selected node
     */
    public void setSelection(String selection) {
        this.selection = selection;
    }

    /**
     * Stores the currently selected node, for the Controller.
     */
    private String selection;
    
    /**
     * Constructs new event for a specific Tree
     * 
     * @param tree   Tree that triggered the event
     */
    public TreeBaseEvent(Tree tree) {
        super(tree);
        // The selection is copied from the tree's selection model once, here. The event keeps this
        // value if the tree's selection changes later, unless setSelection is called.
        selection = tree.getSelectionModel().getCurrentSelection();
    }

    /**
     * Stores the given node instead of reading the tree's selection model. The event can then
     * refer to a node other than the currently selected one.
     */
    public TreeBaseEvent(Tree tree, String selection) {
        super(tree);
        this.selection = selection;
    }
    
    /**
     * Returns the Tree that triggered the Tree Event.
     *
     * @return Tree that triggered the Tree Event
     */
    public Tree getTree() {
        // The cast holds because both constructors hand a Tree to the superclass.
        return (Tree) getComponent();
    }

    /**
     * Dispatch current Tree Event to specific Tree listener.
     *
     * @param listener       Tree listener to be notified
     */
    public void processListener(ComponentEventListener listener) {
        ((TreeBaseListener) listener).processTreeEvent(this);
    }

}
