package com.elrorio.framework.galileo.components.base;

import java.io.Serializable;
import java.util.List;

/**
 * Represents component's MetaModel.
 *
 *
 */
public interface MetaModel extends Serializable {

    /**
     * Indicates if the model is empty.
     * @return true if model has nothing inside or false in other way.
     */
    public boolean isEmpty();

    /**
     * Sets model empty
     */
    public void clear();

    /**
     * Adds new MetaModelItem to this MetaModel.
     * @param item the item to add
     */
    public void addItem(MetaModelItem item);

    /**
     * Gets the underlying list of MetaModelItem's.
     * @return the list of MetaModelItem's instances.
     */
    public List getItems();
}
