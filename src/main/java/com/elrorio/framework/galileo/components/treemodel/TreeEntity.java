package com.elrorio.framework.galileo.components.treemodel;

import com.elrorio.framework.galileo.internationalization.Localizable;

import java.util.List;

/**
 * Tree Entity. Represents a Tree Node.
 */
public interface TreeEntity extends Localizable {
    /**
     * Return parent of the Entity
     *
     * @return a parent
     */
    public TreeEntity getParentEntity();

    /**
     * Set parent of the entity
     *
     * @param aParent a new parent
     */
    public void setParentEntity(TreeEntity aParent);

    /**
     * Return children of the Entity
     *
     * @return a children
     */
    public List getChildrenEntites();

    /**
     * Return leafs of the Entity
     *
     * @return a leafs
     */
    public List getLeaves();

    /**
     * Return children of the Entity
     *
     * @return a children
     */
    public List getChildren();


}
