/*
 * Title and value pair describing one button added to a PopupDialog.
 */
package com.elrorio.framework.galileo.components.popupdialog;

public interface PopupButton {

    public String getTitle();

    public void setTitle(String s);

    public String getValue();

    public void setValue(String s);

}
