package com.elrorio.framework.galileo.internationalization;

import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Wrapper for a ResourceBundle or for a Map of values.
 */
public class Bundle {

    /**
     * Each constructor sets exactly one of bundle or map. getObject reads the bundle when it is
     * present.
     */
    private ResourceBundle bundle = null;
    private Map map = null;

    /**
     * Constructor.
     * @param baseName - base name of ResourceBundle class
     * @param locale - locale for current user
     */
    public Bundle(final String baseName, final Locale locale) {
        // If no bundle matches the base name, getBundle throws MissingResourceException here.
        bundle = ResourceBundle.getBundle(baseName, locale);
        if (null == bundle) {
            throw new IllegalStateException("null ResourceBundle for " + baseName);
        }
    }

    /**
     * Constructor
     * @param baseName - base name of ResourceBundle class
     */
    public Bundle(final String baseName) {
        bundle = ResourceBundle.getBundle(baseName);
        if (null == bundle) {
            throw new IllegalStateException("null ResourceBundle for " + baseName);
        }
    }

    /**
     * Constructor
     * @param valuesMap - Map objects, needed for this bundle
     */
    public Bundle(final Map valuesMap) {
        if (null == valuesMap) {
            throw new IllegalStateException("Map for ResourceBundle is null");
        } else {
            map = valuesMap;
        }

    }

    /**
     * Provides access to underlying ResourceBundle
     * @param key - key for ResourceBundle
     * @return - object
     */
    public Object getObject(final String key) {
        // A null key is rejected for both sources before any lookup.
        if (key == null) {
            throw new IllegalStateException("Key is null");
        }
        if (bundle != null) {
            // A key missing from a ResourceBundle throws MissingResourceException, while the map
            // branch returns null for a missing key.
            return bundle.getObject(key);
        } else if (map != null) {
            return map.get(key);
        } else {
            throw new IllegalStateException("ResourceBundle is not initialized");
        }
    }
}
