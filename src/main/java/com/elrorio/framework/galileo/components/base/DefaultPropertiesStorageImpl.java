package com.elrorio.framework.galileo.components.base;

import com.elrorio.framework.galileo.internationalization.LocalizationManager;

import java.util.HashMap;
import java.util.Map;

/**
 * This is a default implementation of PropertiesStorage interface.
 * Internally it uses HashMap and provides property values facilities
 *
 *
 */
public class DefaultPropertiesStorageImpl implements PropertiesStorage {
    /**
     * Constructor
     */
    public DefaultPropertiesStorageImpl() {
        properties = new HashMap();
    }

    /**
     * Constructor
     */
    public DefaultPropertiesStorageImpl(LocalizationManager localizationManager) {
        this();
        // Only instances built this way can use the localization-based methods below.
        this.localizationManager = localizationManager;
    }

    /**
     * Sets property value, stored as Boolean.
     */
    public void setPropertyValue(String propertyName, boolean propertyValue) {
        // Reuses the shared Boolean constants instead of allocating.
        setPropertyValue(propertyName, propertyValue ? Boolean.TRUE : Boolean.FALSE);
    }
    /**
     * Sets property value, stored as Integer.
     */
    public void setPropertyValue(String propertyName, int propertyValue) {
        setPropertyValue(propertyName, new Integer(propertyValue));
    }

    /**
     * Sets property value, stored as Character.
     */
    public void setPropertyValue(String propertyName, char propertyValue) {
        setPropertyValue(propertyName, new Character(propertyValue));
    }

    public void setPropertyValue(String propertyName, Object propertyValue) {
        // A null value removes the key. For an absent key the null is stored instead; either way
        // the property reads back as null.
        if (propertyValue == null && properties.containsKey(propertyName)) {
            properties.remove(propertyName);
        } else {
            properties.put(propertyName, propertyValue);
        }
    }

    /**
     * Return object if it exists
     * @param propertyName
     * @return the property value or null
     */
    public Object getPropertyValue(String propertyName) {
        // Missing keys and null-mapped keys both return null.
        if (properties.containsKey(propertyName)) {
            return properties.get(propertyName);
        }
        return null;
    }

    /**
     * Return String if property value exists or null in other way.
     * @param propertyName
     * @return the property value cast to String
     */
    public String getPropertyValueAsString(String propertyName) {
        // A plain cast. A value stored through the boolean, int or char setters throws
        // ClassCastException here, for example after setPropertyValue("enabled", true).
        return (String)getPropertyValue(propertyName);
    }

    /**
     * Same as {@link #getPropertyValueAsString(String)}.
     * @param propertyName
     * @return the property value cast to String
     */
    public String getPropertyValueOriginal(String propertyName) {
        return getPropertyValueAsString(propertyName);
    }

    /**
     * Return char if property is defined and has it's value defined.
     * @param propertyName the name of property to be searched
     * @return char value or '\0' (NULL char) if value not found
     * @throws IllegalStateException if the supplied property name was defined but it's value is not type of char or String
     */
    public char getPropertyValueAsChar(String propertyName) {
        Object value = getPropertyValue(propertyName);

        if (value == null) {
            return (char)0;
        } else if (value instanceof String) {
            // Only the first character is used, so "abc" gives 'a'. An empty string throws
            // StringIndexOutOfBoundsException.
            return ((String)value).charAt(0);
        } else if (value instanceof Character) {
            return ((Character)value).charValue();
        } else {
            throw new IllegalStateException("Wrong integer value! : " + propertyName + "=" + value);
        }
    }

    /**
     * Return int if property is defined and has it's value defined.
     * @param propertyName the name of property to be searched
     * @return int value or 0 if value not found
     * @throws IllegalStateException if the supplied property name was defined but it's value is not type of Integer or String
     */
    public int getPropertyValueAsInt(String propertyName) {
        Object value = getPropertyValue(propertyName);

        if (value == null) {
            return 0;
        } else if (value instanceof String) {
            // Surrounding whitespace is trimmed and the text is parsed as decimal. " 42 " gives
            // 42; anything non-numeric throws NumberFormatException.
            return Integer.parseInt(((String)value).trim());
        } else if (value instanceof Integer) {
            return ((Integer)value).intValue();
        } else {
            throw new IllegalStateException("Wrong integer value! : " + propertyName + "=" + value);
        }
    }

    /**
     * Return boolean if property is defined and has it's value defined.
     * @param propertyName the name of property to be searched
     * @return boolean value or false if value not found
     * @throws IllegalStateException if the supplied property name was defined
     *      but it's value is not type of Boolean or String
     */
    public boolean getPropertyValueAsBoolean(String propertyName) {
        Object value = getPropertyValue(propertyName);

        if (value == null) {
            return false;
        } else if (value instanceof String) {
            // Never throws for strings. "TRUE" and " true " give true, and any other text such as
            // "yes" gives false.
            return Boolean.valueOf(((String)value).trim()).booleanValue();
        } else if (value instanceof Boolean) {
            return ((Boolean)value).booleanValue();
        } else {
            throw new IllegalStateException("Wrong boolean value! : " + propertyName + "=" + value);
        }
    }

    /**
     * Return either "true" or "false" for existing property
     * @param propertyName name of property that have boolean value
     * @return "true" or "false" String
     */
    public String getPropertyValueAsStringBoolean(String propertyName) {
        return String.valueOf(getPropertyValueAsBoolean(propertyName));
    }

    /**
     * Evaluates the supplied value as boolean using the localization manager.
     *
     * @param propertyValue
     * @param propertyName
     * @return the boolean value
     */
    public boolean getBooleanValue(String propertyValue, String propertyName) {
        // Needs the localization manager from the second constructor; otherwise this throws
        // NullPointerException.
        return localizationManager.getBooleanValue(propertyValue, propertyName);
    }

    /**
     * Resolves the supplied value using the localization manager.
     *
     * @param propertyValue
     * @return the resolved value
     */
    public String getValue(String propertyValue) {
        return localizationManager.getValue(propertyValue);
    }

    /**
     * Method evaluates current expression value (substitutes property references).
     *
     * @param expression
     *        the expression that may contain "static intager values" or properties references
     * @param property
     *        property name that was used to described expression
     * @return the intager value
     */
    public int getIntegerValue(String expression, String property) {
        return localizationManager.getIntegerValue(expression, property);
    }

    /**
     * Same as {@link #getPropertyValue(String)}.
     * @param propertyName
     * @return the property value or null
     */
    public Object getPropertyValueAsObject(String propertyName) {
        return getPropertyValue(propertyName);
    }

    // property name to property value
    protected Map properties = null;
    /**
     * Stays null after the no-argument constructor.
     */
    private LocalizationManager localizationManager = null;
}
