/*
 * Component contract for a dialog with a title and an onClose string setting.
 */
package com.elrorio.framework.galileo.components.calcdialog;

import com.elrorio.framework.galileo.components.base.Component;

public interface CalcDialog extends Component {
    String getTitle();

    void setTitle(String str);

    String getOnClose();

    void setOnClose(String str);
}
