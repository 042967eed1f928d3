package com.elrorio.framework.galileo.support.renderers;

/**
 * JavaScript resource contract.
 *
 */
public interface JavaScriptResource {
    /**
     * Returns component JavaScript file name.
     *
     * @param aComponentTypeName component type name,
     *                           i.e. Button, Link, GridRow, etc
     * @return url to javascript source
     */
    public String getComponentJavaScriptSource(String aComponentTypeName);
}
