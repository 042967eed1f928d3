/*
 * Holds a component interface manager's properties storage, creating a default one on first read
 * if none was set.
 */
package com.elrorio.framework.galileo.components.base;

/**
 * The simplest implementation of ComponentInterfaceManager
 *
 *
 */
public class ComponentInterfaceManagerImpl implements ComponentInterfaceManager {
    protected PropertiesStorage propertiesStorage;

    /**
     * Set properties storage.
     */
    public void setPropertiesStorage(PropertiesStorage propertiesStorage) {
        this.propertiesStorage = propertiesStorage;
    }

    /**
     * Get properties storage.
     */
    public PropertiesStorage getPropertiesStorage() {
        // Setting null only defers this; the next read creates a fresh default store.
        if (propertiesStorage == null) {
            propertiesStorage = new DefaultPropertiesStorageImpl();
        }
        return propertiesStorage;
    }
}
