/*
 * Declares the contract for a tabbed panel component: list data and selection models for the tabs
 * and the chosen one, a Tab template whose images, sizes and styles apply to the tabs, and layout
 * flags for orientation, item width, wrapping and text. Many settings have both a typed and a
 * String setter that write the same setting, and several booleans have both an is- and a get-style
 * reader.
 */
package com.elrorio.framework.galileo.components.tabbedpanel;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;
import com.elrorio.framework.galileo.components.tabbedpanel.tab.Tab;

public interface TabbedPanel extends Component {
    /**
     * The selection model records which tab is chosen, and TabbedPanelImpl updates it from request
     * action data.
     */
    public ListSelectionModel getListSelectionModel();
    public void setListSelectionModel(ListSelectionModel listSelectionModel);

    public ListDataModel getListDataModel();
    public void setListDataModel(ListDataModel listDataModel);

    /**
     * TabbedPanelImpl forwards the TabComponent style, image and size accessors below to this Tab,
     * so replacing it drops the values set on the previous one.
     */
    public void setTabComponent(Tab aTabComponent);
    public Tab getTabComponent();

    public void setTabComponentActiveStyle(String aActiveStyle);
    public String getTabComponentActiveStyle();
    public void setTabComponentStyle(String aStyle);
    public String getTabComponentStyle();
    public void setTabComponentHLightStyle(String aHLightStyle);
    public String getTabComponentHLightStyle();

    public void setTabComponentActiveStyleClass(String aActiveStyleClass);
    public String getTabComponentActiveStyleClass();
    public void setTabComponentStyleClass(String aStyleClass);
    public String getTabComponentStyleClass();
    public void setTabComponentHLightStyleClass(String aHLighSttyleClass);
    public String getTabComponentHLightStyleClass();

    /**
     * These TabComponent image sizes are separate from the images width and height further down,
     * because TabbedPanelImpl maps them to the tab's label model sizes.
     */
    public void setTabComponentImageWidth(int aImageWidth);
    public void setTabComponentImageWidth(String aImageWidth);
    public int getTabComponentImageWidth();
    public void setTabComponentImageHeight(String aImageHeight);
    public void setTabComponentImageHeight(int aImageHeight);
    public int getTabComponentImageHeight();

    public void setTabComponentSmallImageWidth(int aImageWidth);
    public void setTabComponentSmallImageWidth(String aImageWidth);
    public int getTabComponentSmallImageWidth();
    public void setTabComponentSmallImageHeight(int aImageHeight);
    public void setTabComponentSmallImageHeight(String aImageHeight);
    public int getTabComponentSmallImageHeight();

    public void setKindOfImagesUsedTabComponent(boolean aKindOfImages);
    public void setKindOfImagesUsedTabComponent(String aKindOfImages);
    public boolean isKindOfImagesUsedTabComponent();

    public void setLeftActiveImage(String aLeftActiveImage);
    public String getLeftActiveImage();

    public void setRightActiveImage(String aRightActiveImage);
    public String getRightActiveImage();

    public void setCenterActiveImage(String aCenterActiveImage);
    public String getCenterActiveImage();

    public void setLeftInactiveImage(String aLeftInactiveImage);
    public String getLeftInactiveImage();

    public void setRightInactiveImage(String aRightInactiveImage);
    public String getRightInactiveImage();

    public void setCenterInactiveImage(String aCenterInactiveImage);
    public String getCenterInactiveImage();

    public void setImagesWidth(int aWidth);
    public void setImagesWidth(String aWidth);
    public int getImagesWidth();
    public void setImagesHeight(int aHeight);
    public void setImagesHeight(String aHeight);
    public int getImagesHeight();

    /**
     * Boolean and String forms set the same orientation, which TabbedPanelImpl stores as a string
     * and converts with SupportUtils.
     */
    public void setOrientation(boolean aOrientation);
    public void setOrientation(String aOrientation);
    public boolean isOrientation();
    
    /**
     * TabbedPanelImpl holds this flag in a plain field, outside the properties storage.
     */
    public boolean isTabSelectedListener();
    public void setTabSelectedListener(boolean tabSelectedListener);

    public void setFixedItemWidth(boolean fixedItemWidth);
    public void setFixedItemWidth(String fixedItemWidth);
    /**
     * Returns the same value as isFixedItemWidth.
     */
    public boolean getFixedItemWidth();
    public boolean isFixedItemWidth();

    /**
     * Wrap is set as a string; getWrap returns it raw and isWrap reads it as a boolean.
     */
    public void setWrap(String val);
    public String getWrap();
    public boolean isWrap();

    public void setTextWidth(String val);
    public String getTextWidth();

    public void setTextOrientation(String aOrientation);
    public void setTextOrientation(boolean aOrientation);
    public boolean isTextOrientation();

    /**
     * Stored and returned as an unparsed string.
     */
    public String getUserOnItemSelect();
    public void setUserOnItemSelect(String val);
}
