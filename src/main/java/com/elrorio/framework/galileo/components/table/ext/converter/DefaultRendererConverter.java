/*
 * Renders a value's toString text through StringUtils.replaceSpecSymbolsMultiRow; unlike the
 * editor converter, null fails with NullPointerException.
 */
package com.elrorio.framework.galileo.components.table.ext.converter;

import com.elrorio.framework.galileo.support.util.StringUtils;

public class DefaultRendererConverter implements Converter {
    public String objectToString(Object aObject) {
        String objString = aObject.toString();
        return StringUtils.replaceSpecSymbolsMultiRow(objString);
    }
}
