package com.elrorio.framework.galileo.internationalization;

/**
 * The factory is used for delivery access to single instance of 
 * classes implemented LocalizationManager
 */
public class LocalizationManagerFactory {
    private static LocalizationManager lm = null;

    /**
     * Returns the single instance of class,
     * implemented LocalizationManager.
     * @return - LocalizationManager
     */
    public static synchronized LocalizationManager getLocalizationManager() {
        // Created on the first call and then shared by every caller, so bundles added through it
        // are visible to all of them.
        if (lm == null) {
            lm = new LocalizationManagerImpl();
        }
        return lm;
    }
}
