/*
 * Keeps title and onClose in plain fields rather than property storage, and resolves the component
 * type name from the numeric type code fType through InputImpl.
 */
package com.elrorio.framework.galileo.components.calcdialog;

import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.support.components.input.InputImpl;

public class CalcDialogImpl extends ComponentImpl implements CalcDialog {

    private String title = "";
    private String varName = "";
    /**
     * Unlike title, which starts empty, this stays null until set.
     */
    private String onClose = null;

    private short fType = 125;

    public String getComponentTypeName() {
        return InputImpl.getComponentTypeString(fType);
    }

    public void setTitle(String val) {
        title = val;
    }

    public String getTitle() {
        return title;
    }

    public String getOnClose() {
        return onClose;
    }

    public void setOnClose(String val) {
        onClose = val;
    }

}
