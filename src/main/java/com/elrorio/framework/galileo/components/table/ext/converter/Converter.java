package com.elrorio.framework.galileo.components.table.ext.converter;

/**
 * Title: converts value objects to string associated with them
 */

public interface Converter {
    /**
     * Returns the text for a cell value. Handling of null is up to the implementation.
     */
    public String objectToString(Object aObject);
}
