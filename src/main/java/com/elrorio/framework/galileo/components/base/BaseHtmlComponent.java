/*
 * Declares string-typed accessors for an HTML component's markup attributes, layout and title,
 * plus a way to attach script to a numbered presentation event.
 */
package com.elrorio.framework.galileo.components.base;

/**
 * Common interface for HTML component
 */
public interface BaseHtmlComponent {

    String getId();

    void setId(String id);

    String getName();

    void setName(String name);

    String getStyleClass();

    void setStyleClass(String styleClass);

    String getAlign();

    void setAlign(String align);

    String getStyle();

    void setStyle(String style);

    String getWidth();

    void setWidth(String width);

    String getHeight();

    void setHeight(String height);

    String getTop();

    void setTop(String top);

    String getLeft();

    void setLeft(String left);

    String getZindex();

    void setZindex(String zindex);

    String getAccessKey();

    void setAccessKey(String accessKey);


    String getHintText();

    void setHintText(String hintText);

    String getTabIndex();

    void setTabIndex(String tabIndex);

    /**
     * Enabled is a string here, unlike Component, which also offers isEnabled and
     * setEnabled(boolean).
     */
    String getEnabled();

    void setEnabled(String enabled);

    /**
     * Takes the event as an int code paired with the script text for that event.
     */
    void addPresentitionEvent(int eventType, String eventScript);


    void setTitle(String aTitle);
    String getTitle();

}
