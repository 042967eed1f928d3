package com.elrorio.framework.galileo.internationalization;

import java.io.Serializable;

/**
 * This class provides a way for dynamical time rendering
 * readable language dependent text for multiple language.
 */
public class LocalizationManagerImpl implements LocalizationManager, Serializable {

    /**
     * Transient, so it is not serialized with the manager. Only the constructor assigns it; a
     * deserialized manager is replaced by the shared one, which holds the bundles.
     */
    private transient BundleMap bundleMap = null;

    /**
     * Default constuctor.
     */
    public LocalizationManagerImpl() {
        bundleMap = new BundleMap();
    }

    private Object readResolve() {
        return LocalizationManagerFactory.getLocalizationManager();
    }

    /**
     * Returns the value of expresion
     * @param expression - the string value of property expression
     * @return - the value for this expression
     */
    public String getValue(final String expression) {
        // A null expression returns null. Text without a "#{...}" placeholder comes back
        // unchanged.
        if (expression == null) {
            return null;
        }
        ValueExpression valExpression = new ValueExpression(expression);
        if (valExpression.isValueExpression() == false) {
            return expression;
        }

        StringBuffer result = new StringBuffer();
        // The expression is expected to hold one placeholder. For example, "Hi #{msg.name}!" looks
        // up bundle "msg" and property "name", then returns "Hi " + the trimmed value + "!".
        Bundle bundle = bundleMap.getBundle(valExpression.getKey());
        if (bundle != null) {
            result.append(valExpression.getStringBeforeBraces());
            // The value is cast to String and trimmed. A non-String entry throws
            // ClassCastException.
            result.append(((String) bundle.getObject(valExpression.getProperty())).trim());
            result.append(valExpression.getStringAfterBraces());
            return result.toString();
        } else {
            throw new IllegalArgumentException("Wrong key value or bundle is not set    key: "
                    + valExpression.getKey());
        }
    }

    /**
     * Returns the value of expression, extracted from properties
     * @param expression - value of expression
     * @param propertyName - property name
     * @return - boolean value
     */
    public boolean getBooleanValue(final String expression, final String propertyName) {
        // Case and surrounding whitespace are ignored, so " True " is accepted. Any other text,
        // empty included, throws. propertyName is used only in the message.
        String result = getValue(expression).toUpperCase().trim();
        if ("TRUE".equals(result) || "FALSE".equals(result)) {
            return Boolean.valueOf(result).booleanValue();
        } else {
            throw new IllegalArgumentException(
                    "Boolean value must be 'true' or 'false' for property: "
                    + propertyName);
        }
    }

    /**
     * Adds the ResourceBundle object with specific key to map of resource bundles
     * @param key - key for ResourceBundle
     * @param bundle - ResourceBundle that will be put into Map
     */
    public void addBundle(final String key, final Bundle bundle) {
        bundleMap.addBundle(key, bundle);
    }


    /**
     * Removes the ResourceBundle with specific key from map of bundles
     * @param key - key for ResourceBundle
     */
    public void removeBundle(final String key) {
        bundleMap.removeBundle(key);
    }

    /**
     * Returns the value of expression, extracted from properties,
     * and must be in specific range
     * @param expression - value of expression
     * @param property - property name
     * @param minValue - minimun integer value for this expresion
     * @param maxValue - maximum integer value for this expression
     * @return - integer value of expression, that satisfy range requiremetns
     */
    public int getIntegerValueRange(final String expression,
                                    final String property, final int minValue, final int maxValue) {
        // Both bounds are inclusive. With min 1 and max 10, the values 1 and 10 pass, while 0 and
        // 11 throw.
        int result = getIntegerValue(expression, property);
        if (result < minValue) {
            throw new IllegalArgumentException("Property value is less then min value : "
                    + property);
        }
        if (result > maxValue) {
            throw new IllegalArgumentException("Property value is more then max value : "
                    + property);
        }
        return result;
    }

    /**
     * Returns the integer value of expression, extracted from properties,
     * @param expression - value of expression
     * @param property - property name
     * @return - integer value
     */
    public int getIntegerValue(final String expression, final String property) {
        int result = 0;
        try {
            // Whitespace is trimmed before parsing. Non-numeric text, or a number outside int
            // range, is reported as IllegalArgumentException naming the property.
            result = Integer.parseInt(getValue(expression).trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Unable to cast to int property: "
                    + property);
        }
        return result;
    }

    /**
     * Returns the short value of expression, extracted from properties,
     * @param expression - value of expression
     * @param property - property name
     * @return - short value
     */
    public short getShortValue(final String expression, final String property) {
        short result = 0;
        try {
            // Values outside -32768..32767 fail to parse and are reported the same way as
            // non-numeric text.
            result = Short.parseShort(getValue(expression).trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Unable to cast to short property: "
                    + property);
        }
        return result;
    }

}
