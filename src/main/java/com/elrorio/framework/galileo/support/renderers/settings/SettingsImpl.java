/*
 * Settings backed by one HashMap: setting a name again replaces its value, a null value still
 * counts as set for isSetParam, and getKeys returns the names in no fixed order.
 */
package com.elrorio.framework.galileo.support.renderers.settings;

import java.io.Serializable;
import java.util.HashMap;

public class SettingsImpl implements Settings, Serializable {
    private HashMap params = new HashMap();

    public Object getParam(String name) {
        return params.get(name);
    }

    public void setParam(String name, Object value) {
        params.put(name, value);
    }

    public boolean isSetParam(String name) {
        return params.containsKey(name);
    }

    public String[] getKeys() {
        return (String[]) params.keySet().toArray(new String[params.size()]);
    }
}
