/*
 * Returns the value's toString text; a null value throws NullPointerException.
 */
package com.elrorio.framework.galileo.components.table.ext.converter;

public class DefaultConverter implements Converter {
    public String objectToString(Object aObject) {
        return aObject.toString();
    }
}
