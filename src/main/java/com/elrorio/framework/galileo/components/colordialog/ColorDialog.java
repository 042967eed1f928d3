/*
 * Component contract that adds an onClose property held as a string.
 */
package com.elrorio.framework.galileo.components.colordialog;

import com.elrorio.framework.galileo.components.base.Component;

public interface ColorDialog extends Component {
    public String getOnClose();
    public void setOnClose(String val);
}
