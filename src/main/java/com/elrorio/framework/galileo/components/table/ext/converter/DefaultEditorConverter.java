/*
 * Turns a value into editor text: null is rejected with IllegalStateException, other values pass
 * their toString text through StringUtils.replaceSpecSymbols.
 */
package com.elrorio.framework.galileo.components.table.ext.converter;

import com.elrorio.framework.galileo.support.util.StringUtils;

public class DefaultEditorConverter implements Converter {
    public String objectToString(Object aObject) {
        if (aObject == null) {
            throw new IllegalStateException("Value to convert is null");
        }
        String objString = aObject.toString();
        return StringUtils.replaceSpecSymbols(objString);
    }
}
