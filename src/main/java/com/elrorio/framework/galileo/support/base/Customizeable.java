/*
 * Declares one callback that is handed an untyped data model to customize from.
 */
package com.elrorio.framework.galileo.support.base;

public interface Customizeable {
    public void customize(Object aDataModel);
}
