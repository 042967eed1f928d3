/*
 * Declares a popup dialog component. Its message text, image URL, colour, size, text style and
 * close handler are all strings, plus it has a list of PopupButton entries reached by position.
 */
package com.elrorio.framework.galileo.components.popupdialog;

import com.elrorio.framework.galileo.components.base.Component;

/**
 * <p>Title: PopupDialog</p>
 * <p>Description: PopupDialog component</p>
 */

public interface PopupDialog extends Component {
    public String getMessageText();
    public void setMessageText(String string);

    public String getUrlImage();
    public void setUrlImage(String string);

    public String getBgColor();
    public void setBgColor(String string);

    public String getDialogWidth();
    public void setDialogWidth(String string);

    public String getDialogHeight();
    public void setDialogHeight(String string);

    public String getTextStyle();
    public void setTextStyle(String string);

    /**
     * Buttons are managed through these four calls rather than a property setter, and
     * clearButtonList empties the whole list.
     */
    public void addButton(PopupButton button);
    public PopupButton getButton(int number);
    public int getButtonCount();
    public void clearButtonList();

    public String getOnClose();
    public void setOnClose(String string);
}
