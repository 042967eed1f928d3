package com.elrorio.framework.galileo.components.treemodel;

import com.elrorio.framework.galileo.internationalization.LocalizationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class that implements some functionality for entities in a Tree.  
 */
public abstract class TreeEntityBase implements TreeEntity {
    /**
     * Stores this entity's children.
     */
    private List fChildren = new ArrayList();
    
    /**
     * Stores this entity's parent.
     */
    private TreeEntity fParent;

    /**
     * Returns this entity's parent (may be null if this is the root node).
     * 
     * @return Parent of this entity, or null if no parent
     */
    public TreeEntity getParentEntity() {
        return fParent;
    }

    /**
     * Sets this node's parent.  May be set to null to indicate this is a root node.
     * 
     * @param   aParent  Parent of this node, or null if this is the root node
     */
    public void setParentEntity(TreeEntity aParent) {
        fParent = aParent;
    }

    /**
     * Returns the collection of this node's children.
     * 
     * @return  Collection of children.
     */
    public List getChildrenEntites() {
        // Returns the live list, never null, so callers change this entity's children directly.
        // Because children are non-null and leaves are null, BaseTreeDataModelImpl classes every
        // such entity as a child, never as a leaf.
        return fChildren;
    }

    /**
     * Returns the collection of this node's leaves (non-expandable children).
     * 
     * @return {@code null}  leaves are not currently supported by this entity.
     */
    public List getLeaves() {
        return null;
    }
    
    /**
     * Return children of the Entity.  Includes both those
     * returned by getChildrenEntites and getLeaves.
     *
     * @return a children
     */
    public List getChildren() {
        // Builds a new list on each call, with children first and then leaves.
        List result = new ArrayList();
        
        if (getChildrenEntites() != null) result.addAll(getChildrenEntites());
        if (getLeaves() != null) result.addAll(getLeaves());
        
        return result;
    }


    /**
     * Returns the localization manager for this Tree Entity.
     * 
     * @return  this entity's localization manager
     */
    public abstract LocalizationManager getLocalizationManager();
}
