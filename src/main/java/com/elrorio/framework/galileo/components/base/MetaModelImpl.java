package com.elrorio.framework.galileo.components.base;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple implementation of MetaModel interface.
 *
 *
 */
public class MetaModelImpl implements MetaModel {
    protected List storage = new ArrayList();


    /**
     * Indicates if the model is empty.
     * @return true if model has nothing inside or false in other way.
     */
    public boolean isEmpty() {
        return storage.isEmpty();
    }

    /**
     * Sets model empty
     */
    public void clear() {
        storage.clear();
    }

    /**
     * Adds new MetaModelItem to this MetaModel.
     * @param item the item to add
     */
    public void addItem(MetaModelItem item) {
        // Duplicates and nulls are kept as given, in insertion order.
        storage.add(item);
    }

    /**
     * Gets the underlying list of MetaModelItem's.
     * @return the list of MetaModelItem's instances.
     */
    public List getItems() {
        // Returns the live list, so a caller's changes alter this model directly.
        return storage;
    }
}
