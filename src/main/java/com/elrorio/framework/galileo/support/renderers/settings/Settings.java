package com.elrorio.framework.galileo.support.renderers.settings;

/**
 * The web application's settings: a map from setting name to value.
 */
public interface Settings {
    /**
     * The settings that a "wgf."-prefixed context parameter may override.
     */
    public static final String[] SETTINGS_LIST = {
        "applicationRootContext", "pathToImages", "pathToRenderers",
        "pathToJavaScriptsExplorer", "pathToJavaScriptsNetscape",
        "pathToJavaScriptsOpera", "pathToJavaScriptsIce",
        "suffixPathToJavaScriptsExplorer", "suffixPathToJavaScriptsNetscape",
        "suffixPathToJavaScriptsOpera", "suffixPathToJavaScriptsIce",
        "treeDynamicDataModelProviderServletUrl", "variableListing"};

    public Object getParam(String name);

    public void setParam(String name, Object value);

    public boolean isSetParam(String name);

    public String[] getKeys();
}
