package com.elrorio.framework.galileo.components.base;

import java.io.Serializable;

/**
 * Represents component's MetaModel item.
 *
 *
 */
public interface MetaModelItem extends Serializable {
    /**
     * Sets property value.
     */
    public void setProperty(String propertyName, String propertyValue);

    /**
     * Return property value if it exists
     * @param propertyName
     * @return the property value
     */
    public String getPropertyValue(String propertyName);


    /**
     * Clears all properties.
     */
    public void clearProperties();

    /**
     * Indicates if properties are empty.
     * @return true if properties are empty.
     */
    public boolean isEmptyProperties();

}
