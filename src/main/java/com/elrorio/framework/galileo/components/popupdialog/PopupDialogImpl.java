/*
 * Implements PopupDialog by keeping each text attribute in the inherited properties storage under
 * a fixed key such as messageText or onClose. Buttons live apart from that storage, in a
 * collection held by the object itself. getButtonList creates that collection on first use. Every
 * button method goes through getButtonList, so none of them meets a null list.
 */
package com.elrorio.framework.galileo.components.popupdialog;

import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.support.components.input.InputImpl;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Title: PopupDialog</p>
 * <p>Description: Realization of PopupDialog component</p>
 */

public class PopupDialogImpl extends ComponentImpl implements PopupDialog {
    /**
     * Left null until getButtonList runs; read it only through that method.
     */
    private Collection buttonList = null;
    /**
     * Type code handed to InputImpl.getComponentTypeString to produce the component type name.
     */
    private short fType = 124;

    public PopupDialogImpl() {
    }
    /**
    * Common component methods
    */

    public String getComponentTypeName() {
        return InputImpl.getComponentTypeString(fType);
    }

    public String getMessageText() {
        return getPropertiesStorage().getPropertyValueAsString("messageText");
    }

    public void setMessageText(String string) {
        getPropertiesStorage().setPropertyValue("messageText", string);
    }

    public String getUrlImage() {
        return getPropertiesStorage().getPropertyValueAsString("urlImage");
    }

    public void setUrlImage(String string) {
        getPropertiesStorage().setPropertyValue("urlImage", string);
    }

    public String getBgColor() {
        return getPropertiesStorage().getPropertyValueAsString("bgColor");
    }

    public void setBgColor(String string) {
        getPropertiesStorage().setPropertyValue("bgColor", string);
    }

    public String getDialogWidth() {
        return getPropertiesStorage().getPropertyValueAsString("dialogWidth");
    }

    public void setDialogWidth(String string) {
        getPropertiesStorage().setPropertyValue("dialogWidth", string);
    }

    public String getDialogHeight() {
        return getPropertiesStorage().getPropertyValueAsString("dialogHeight");
    }

    public void setDialogHeight(String string) {
        getPropertiesStorage().setPropertyValue("dialogHeight", string);
    }

    public String getTextStyle() {
        return getPropertiesStorage().getPropertyValueAsString("textStyle");
    }

    public void setTextStyle(String string) {
        getPropertiesStorage().setPropertyValue("textStyle", string);
    }

    public java.util.Collection getButtonList() {
        if (buttonList == null) {
            buttonList = new ArrayList();
        }
        return buttonList;
    }

    public void addButton(PopupButton button) {
        getButtonList().add(button);
    }

    /**
     * Copies the list to an array on each call and indexes it, so positions follow the order of
     * addButton calls. A number below zero, or at least getButtonCount, throws
     * ArrayIndexOutOfBoundsException, and the element found is cast to PopupButton.
     */
    public PopupButton getButton(int number) {
        return (PopupButton)getButtonList().toArray()[number];
    }

    public int getButtonCount() {
        return getButtonList().size();
    }

    /**
     * Empties the list but keeps the same collection object; the text properties are unaffected.
     */
    public void clearButtonList() {
        getButtonList().clear();
    }

    public String getOnClose() {
        return getPropertiesStorage().getPropertyValueAsString("onClose");
    }

    public void setOnClose(String string) {
        getPropertiesStorage().setPropertyValue("onClose", string);
    }
}
