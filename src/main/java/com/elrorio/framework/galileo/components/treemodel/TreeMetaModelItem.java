package com.elrorio.framework.galileo.components.treemodel;

import com.elrorio.framework.galileo.components.base.MetaModelItem;

/**
 * Meta model item of a Tree that is addressed by a path.
 */
public interface TreeMetaModelItem extends MetaModelItem {
    /**
     * Returns the path of this item.
     *
     * @return the path
     */
    public String getPath();

    /**
     * Sets the path of this item.
     *
     * @param aPath the path
     */
    public void setPath(String aPath);
}
