package com.elrorio.framework.galileo.components.toolbar;

import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;

import java.util.List;

/**
 * Represents Page Element of Toolbar component
 */
public interface Page extends BaseTreeDataModel, TreeEntity {

    /**
     *
     * @return PageHeader element of the Page
     */
    PageHeader getHeaderElement();

    /**
     *
     * @return List with all nested item elements
     */
    List getItemElements();    

    /**
     *
     * @param aPageId pageId
     */
    void setPageId(String aPageId);

    /**
     *
     * @return this page Id
     */
    String getPageId();

    /**
     *
     * @return color of the page's border
     */
    String getBorderColor();

    /**
     *
     * @param aBorderColor color for the page's border
     */
    void setBorderColor(String aBorderColor);

    /**
     *
     * @return background color value for this page
     */
    String getBgColor();

    /**
     *
     * @param aBgColor background color value for this page
     */
    void setBgColor(String aBgColor);

    /**
     * Inline CSS style for this page, stored and returned as given.
     */
    void setPageStyle(String pageStyle);

    /**
     * Takes a CSS class name for this page.
     */
    void setPageStyleClass(String pageStyle);

    String getPageStyle();

    String getPageStyleClass();
}
