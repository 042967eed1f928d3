package com.elrorio.framework.galileo.components.base;

import java.io.Serializable;

/**
 * Represents components DataModel.
 *
 *
 */
public interface DataModel extends Serializable {

    /**
     * Indicates if the model is empty.
     * @return true if model has nothing inside or false in other way.
     */
    public boolean isEmpty();

    /**
     * Sets model empty
     */
    public void clear();
}
