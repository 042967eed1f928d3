package com.elrorio.framework.galileo.internationalization;

/**
 * This interface provides a way for dynamical time rendering
 * readable language dependent text for multiple languages
 * 
 */
public interface LocalizationManager {

    /**
     * Returns the value of expresion
     * @param expression - the string value of property expression
     * @return - the value for this expression
     */
    String getValue(String expression);

    /**
     * Returns the value of expression, extracted from properties
     * @param expression - value of expression
     * @param propertyName - property name
     * @return - boolean value
     */
    boolean getBooleanValue(String expression, String propertyName);

    /**
     * Returns the value of expression, extracted from properties,
     * and must be in specific range
     * @param expression - value of expression
     * @param property - property name
     * @param minValue - minimun integer value for this expresion
     * @param maxValue - maximum integer value for this expression
     * @return - integer value of expression, that satisfy range requiremetns
     */
    int getIntegerValueRange(String expression,
                             String property, int minValue, int maxValue);

    /**
     * Returns the integer value of expression, extracted from properties,
     * @param expression - value of expression
     * @param property - property name
     * @return - integer value
     */
    int getIntegerValue(String expression, String property);

    /**
     * Returns the short value of expression, extracted from properties,
     * @param expression - value of expression
     * @param property - property name
     * @return - short value
     */
    short getShortValue(String expression, String property);

    /**
     * Adds the ResourceBundle object with specific key to map of resource bundles
     * @param key - key for ResourceBundle
     * @param bundle - ResourceBundle that will be put into Map
     */
    void addBundle(final String key, final Bundle bundle);

    /**
     * Removes the ResourceBundle with specific key from map of bundles
     * @param key - key for ResourceBundle
     */
    void removeBundle(final String key);

}
