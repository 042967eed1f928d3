package com.elrorio.framework.galileo.support.renderers;

/**
 * This class serves to keep together html property name
 * and its value.
 *
 *
 */
public class HtmlProperty {

    private String fKey;
    private String fValue;

    /**
     * Constructor.
     *
     */
    public HtmlProperty(String aKey, String aValue) {
        super();
        // The key must not be null, but the value may be null and is stored as given.
        if (aKey == null) {
            throw new IllegalArgumentException("HtmlProperty: Property Key cab't be null.");
        }
        fKey = aKey;
        fValue = aValue;
    }

    /**
     * Constructor which automatically converts Integer to String
     *
     */
    public HtmlProperty(String aKey, int aValue) {
        // The number is stored as decimal text; for example, 42 becomes "42". A boolean becomes
        // "true" or "false".
        this(aKey, String.valueOf(aValue));
    }

    /**
     * Constructor which automatically converts Character to String
     *
     */
    public HtmlProperty(String aKey, char aValue) {
        this(aKey, String.valueOf(aValue));
    }

    /**
     * Constructor which automatically converts Boolean value to String
     *
     */
    public HtmlProperty(String aKey, boolean aValue) {
        this(aKey, String.valueOf(aValue));
    }

    /**
     * @return HTML property key.
     *
     */
    public String getKey() {
        return fKey;
    }

    /**
     * @return HTML property value
     *
     */
    public String getValue() {
        return fValue;
    }
}
