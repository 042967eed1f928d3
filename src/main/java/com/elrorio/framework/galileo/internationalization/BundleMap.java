package com.elrorio.framework.galileo.internationalization;

import java.util.HashMap;
import java.util.Map;

/**
 * The class is used for dynamical setting of bundle object 
 * to create different content depend on language 
 */
public class BundleMap {
    /**
     * Stays null until getMapOfBundles first creates it, so every access goes through that method.
     */
    private Map mapOfBundles = null;

    /**
     * Returns the map of bundles, creating it on first use.
     */
    private Map getMapOfBundles() {
        if (mapOfBundles == null) {
            mapOfBundles =  new HashMap();
        }
        return mapOfBundles;
    }

    /**
     * Adds the ResourceBundle object with specific key to map of resource bundles
     * @param key - key for ResourceBundle
     * @param bundle - ResourceBundle that will be put into Map
     */
    public void addBundle(final String key, final Bundle bundle) {
        if (key == null) {
            throw new IllegalStateException("Unable to add ResourceBundle. Key is null");
        }
        if (bundle == null) {
            throw new IllegalStateException("Unable to add ResourceBundle. Bundle is null");
        }
        // Adding under a key that already exists replaces the earlier bundle.
        getMapOfBundles().put(key, bundle);
    }

    /**
     * Removes the ResourceBundle with specific key from map of bundles
     * @param key - key for ResourceBundle
     */
    public void removeBundle(final String key) {
        if (key == null) {
            throw new IllegalStateException("Unable to remove ResourceBundle. Key is null");
        }
        // Removing a key that is not present changes nothing.
        getMapOfBundles().remove(key);
    }

    /**
     * Gets ResourceBundle from map of ResourceBundles
     * @param key - key for ResourceBundle
     * @return - ResourceBundle object
     */
    public Bundle getBundle(final String key) {
        if (key == null) {
            throw new IllegalStateException("Unable to get ResourceBundle. Key is null");
        }
        // An unknown key returns null. LocalizationManagerImpl.getValue turns that null into an
        // IllegalArgumentException.
        return (Bundle) (getMapOfBundles().get(key));
    }
}
