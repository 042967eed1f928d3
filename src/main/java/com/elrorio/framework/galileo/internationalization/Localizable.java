package com.elrorio.framework.galileo.internationalization;

/**
 * This interface is used for components,
 * which data must by dynamical localized
 */
public interface Localizable {

    /**
     * Returns the LocalizationManager, that should be attached to some component
     * @return - LocalizationManager object
     */
    LocalizationManager getLocalizationManager();
}
