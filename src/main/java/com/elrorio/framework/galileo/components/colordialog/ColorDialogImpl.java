/*
 * Component holding the onClose string of a color dialog, which is null until set. Its type name
 * comes from InputImpl.getComponentTypeString applied to the fixed code in fType.
 */
package com.elrorio.framework.galileo.components.colordialog;

import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.support.components.input.InputImpl;

public class ColorDialogImpl extends ComponentImpl implements ColorDialog {

    private String varName = "";
    private String onClose = null;

    private short fType = 126;

    public String getComponentTypeName() {
        return InputImpl.getComponentTypeString(fType);
    }

    public String getOnClose() {
        return onClose;
    }

    public void setOnClose(String val) {
        this.onClose = val;
    }

}
