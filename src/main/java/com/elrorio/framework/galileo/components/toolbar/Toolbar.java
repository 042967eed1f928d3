package com.elrorio.framework.galileo.components.toolbar;

import com.elrorio.framework.galileo.components.base.HierarchicalComponent;

/**
 * Represents Toolbar design component
 */
public interface Toolbar extends HierarchicalComponent {
    /**
     *
     * @return Background color of this toolbar
     */
    String getBgColor();

    /**
     *
     * @param aBgColor background color of this toolbar
     */
    void setBgColor(String aBgColor);

    /**
     *
     * @return getVerticalSize of the Toolbar's area
     */
    String getVerticalSize();

    /**
     *
     * @param aVerticalSize getVerticalSize of the Toolbar's area
     */
    void setVerticalSize(String aVerticalSize);

    /**
     *
     * @return name of th javascript function invoked on headerSelect event. Can be also used with the reference
     * to the full name of the user-side javascript class
     * i.e. <toolbar:toolbar anId="pageToolbar1"  webMaskLayoutMode="false" userOnHeaderSelect="Effects1.changeBlind" frameMode="true"  verticalSize="70" >
     */
    String getUserOnHeaderSelect();

    /**
     *
     * @param aUserOnHeaderSelect name of th javascript function invoked on headerSelect event. Can be also used with the reference
     * to the full name of the user-side javascript class
     */
    void setUserOnHeaderSelect(String aUserOnHeaderSelect);

    /**
     *
     * @return name of th javascript function invoked on itemSelect event. Can be also used with the reference
     * to the full name of the user-side javascript class
     */
    String getUserOnItemSelect();

    /**
     *
     * @param aUserOnItemSelect name of th javascript function invoked on itemSelect event. Can be also used with the reference
     * to the full name of the user-side javascript class
     */
    void setUserOnItemSelect(String aUserOnItemSelect);

    /**
     *
     * @return color of darability of component's border
     */
    String getBorderColorDark();

    /**
     *
     * @param aBorderColorDark color of darability of component's border
     */
    void setBorderColorDark(String aBorderColorDark);

    /**
     *
     * @return color of light of component's border
     */
    String getBorderColorLight();

    /**
     *
     * @param aBorderColorLight color of light of component's border
     */
    void setBorderColorLight(String aBorderColorLight);

    /**
     * Sets width value(in pixels)  of zooming-icon of header element
     * @param aSize width value(in pixels)  of zooming-icon of header element
     */
     void setHeaderIconSizeWidth(String aSize);

    /**
     * Sets width value(in pixels)  of zooming-icon of item element
     * @param aSize width value(in pixels)  of zooming-icon of item element
     */
     void setIconSizeWidth(String aSize);

    /**
     * Returns width value(in pixels)  of zooming-icon of item element
     * @return width value(in pixels)  of zooming-icon of item element
     */
     String getIconSizeWidth();

    /**
     * Returns width value(in pixels)  of zooming-icon of header element
     * @return width value(in pixels)  of zooming-icon of header element
     */
     String getHeaderIconSizeWidth();

    /**
     * Sets height value(in pixels)  of zooming-icon of header element
     * @param aSize height value(in pixels)  of zooming-icon of header element
     */
     void setHeaderIconSizeHeight(String aSize);

    /**
     * Returns height value(in pixels)  of zooming-icon of header element
     * @return height value(in pixels)  of zooming-icon of header element
     */
     String getHeaderIconSizeHeight();

     /**
      * Width of the header element's small icon, kept as a string like the other size properties.
      */
     String getHeaderSmallIconSizeWidth();

     /**
      * Sets the value read by getHeaderSmallIconSizeWidth.
      */
     void setHeaderSmallIconSizeWidth(String headerSmallIconSizeWidth);

     /**
     * Sets height value(in pixels)  of zooming-icon of item element
     * @param aSize height value(in pixels)  of zooming-icon of item element
     */
     void setIconSizeHeight(String aSize);

    /**
     * Returns height value(in pixels)  of zooming-icon of item element
     * @return height value(in pixels)  of zooming-icon of item element
     */
     String getIconSizeHeight();

    /**
     *
     * @return small icon width value(in pixels) of item element
     */
     String getSmallIconSizeWidth();

    /**
     *
     * @param aSmallIconSizeWidth small icon width value(in pixels) of item element
     */
     void setSmallIconSizeWidth(String aSmallIconSizeWidth);

     /**
      * Sets the header element's small icon height, read back by getHeaderSmallIconSizeHeight.
      */
     void setHeaderSmallIconSizeHeight (String aHeaderSmallIconSizeWidth);

    /**
     *
     * @param aSmallIconSizeHeight small icon height value(in pixels) of item element
     */
     void setSmallIconSizeHeight(String aSmallIconSizeHeight);
     /**
     *
     * @return small icon height value(in pixels) of header element
     */
     String getHeaderSmallIconSizeHeight();

    /**
     *
     * @return small icon height value(in pixels) of item element
     */
     String getSmallIconSizeHeight();

    /**
     *
     * @param anItemTextOrientationCode orientation of text for the page's item
     */
    void setItemTextOrientation(short anItemTextOrientationCode);

    /**
     *
     * @param anItemTextOrientation orientation of text for the page's item
     */
    void setItemTextOrientation(String anItemTextOrientation);

    /**
     *
     * @return orientation of text for the page's item
     */
    short getItemTextOrientation();

    /**
     *
     * @param aHeaderAlignCode align for the page's header elements
     */
    void setHeaderAlign(short aHeaderAlignCode);

    /**
     *
     * @param aHeaderAlign align for the page's header elements
     */
    void setHeaderAlign(String aHeaderAlign);

    /**
     *
     * @return align for the page's header elements
     */
    String getHeaderAlign();

    /**
     *
     * @return align code for the page's header elements
     */
    short getHeaderAlignCode();

    /**
     *
     * @return bg color of the  page's area which contains header and item element of this page object..
     * Works only for frameMode == false
     */
    String getPageBgColor();

    /**
     *
     * @param aPageBgColor bg color of the page's area which contains header and item element of this page object..
     * Works only for frameMode == false
     */
    void setPageBgColor(String aPageBgColor);

    /**
     *
     * @return bg color of the header area of the page..
     * Works only for frameMode == false
     */
    String getPageHeaderBgColor() ;

    /**
     *
     * @param aPageHeaderBgColor bg color of the header area of the page..
     * Works only for frameMode == false
     */
    void setPageHeaderBgColor(String aPageHeaderBgColor);

    /**
     *
     * @return font-family value for all of the text elements of this toolbar object
     * excluding text element presented on the selected Item of the page(selected toolbar's item)
     */
    String getFontFamily();

    /**
     *
     * @param aFontFamily font-family value for all of the text elements of this toolbar object
     * excluding text element presented on the selected Item of the page(selected toolbar's item)
     */
    void setFontFamily(String aFontFamily);

    /**
     *
     * @return font-weight value for all of the text elements of this toolbar object
     * excluding text element presented on the selected Item of the page(selected toolbar's item)
     */
    String getFontWeight();

    /**
     *
     * @param aFontWeight font-weight value for all of the text elements of this toolbar object
     * excluding text element presented on the selected Item of the page(selected toolbar's item)
     */
    void setFontWeight(String aFontWeight);

    /**
     *
     * @return font-style value for all of the text elements of this toolbar object
     * excluding text element presented on the selected Item of the page(selected toolbar's item)
     */
    String getFontStyle();

    /**
     *
     * @param aFontStyle font-style value for all of the text elements of this toolbar object
     * excluding text element presented on the selected Item of the page(selected toolbar's item)
     */
    void setFontStyle(String aFontStyle);

    /**
     *
     * @return font's color value for all of the text elements of this toolbar object
     * excluding text element presented on the selected Item of the page(selected toolbar's item)
     */
    String getFontColor();

    /**
     *
     * @param aFontColor font's color value for all of the text elements of this toolbar object
     * excluding text element presented on the selected Item of the page(selected toolbar's item)
     */
    void setFontColor(String aFontColor);

    /**
     *
     * @return font's color for selected toolbar's page(item) element(Header/Item)
     */
    String getSelectedFontColor();

    /**
     *
     * @param aSelectedFontColor font's color for selected toolbar's page(item) element(Header/Item)
     */
    void setSelectedFontColor(String aSelectedFontColor);
   
    /**
     *
     * @return font-size value for all of the text elements of this toolbar object
     * excluding text element presented on the selected Item of the page(selected toolbar's item)
     */
    String getFontSize();

    /**
     *
     * @param aFontSize font-size value for all of the text elements of this toolbar object
     * excluding text element presented on the selected Item of the page(selected toolbar's item)
     */
    void setFontSize(String aFontSize);    

    /**
     *
     * @return font's color of the Item's(Header/Item....) text's elements..
     */
    String getItemFontColor();

    /**
     *
     * @param anItemFontColor font's color of the Item's(Header/Item....) text's elements..
     */
    void setItemFontColor(String anItemFontColor);

    /**
     *
     * @return true for the FrameMode = true otherwise returns false
     * In Frame mode all toolbar's pages will be displayed on the single page
     */
    boolean isFrameMode();

    /**
     *
     * @param aFrameMode true for the FrameMode = true otherwise returns false
     * In Frame mode all toolbar's pages will be displayed on the single page
     */
    void setFrameMode(boolean aFrameMode);

    /**
     *
     * @return true for the toolbarItemSelectedListenerMode = true otherwise returns false
     * In ToolbarItemSelectedListener mode all toolbar's items select events will be
     * add to the select events list
     */
    boolean isToolbarItemSelectedListener();

    /**
     *
     * @param toolbarItemSelectedListener true to add toolbar's items select events to the select events list
     */
    void setToolbarItemSelectedListener(boolean toolbarItemSelectedListener);

    /**
     *
     * @param aFrameMode true for the FrameMode = true otherwise returns false
     * In Frame mode all toolbar's pages will be displayed on the single page
     */
    void setFrameMode(String aFrameMode);

     /**
     *
     * @param aToolbarHeaderSelectedListener true for the isToolbarHeaderSelectedListener = true otherwise returns false
     * In Page header Selected Listener mode all toolbar's page header's select events will be
     * add to the select events list
     */
    void setToolbarHeaderSelectedListener(boolean aToolbarHeaderSelectedListener);

    /**
     *
     * @return true for the isToolbarHeaderSelectedListener = true otherwise returns false
     * In Page header Selected Listener mode all toolbar's page header's select events will be
     * add to the select events list
     */
    boolean isToolbarHeaderSelectedListener();

    /**
     * Header styling has three states, normal, active and rollover, each with an inline style and
     * a style class setter.
     */
    void setHeaderStyle(String headerStyle);
    /**
     * Takes a CSS class name for the header in its normal state.
     */
    void setHeaderStyleClass(String headerStyle);
    void setHeaderActiveStyle(String headerActiveStyle);
    /**
     * Takes a CSS class name for the header in its active state.
     */
    void setHeaderActiveStyleClass(String headerActiveStyle);
    void setHeaderRolloverStyle(String headerRolloverStyle);
    /**
     * Takes a CSS class name for the header in its rollover state.
     */
    void setHeaderRolloverStyleClass(String headerRolloverStyle);

    /**
     * Each getter returns the value set by the setter of the same state and kind above.
     */
    String getHeaderStyle();
    String getHeaderStyleClass();
    String getHeaderActiveStyle();
    String getHeaderActiveStyleClass();
    String getHeaderRolloverStyle();
    String getHeaderRolloverStyleClass();


    /**
     * Items have only normal and rollover states; there is no active style for items.
     */
    void setItemStyle(String headerStyle);
    /**
     * Takes a CSS class name for items in their normal state.
     */
    void setItemStyleClass(String headerStyle);
    /**
     * Sets the inline style for items in their rollover state.
     */
    void setItemRolloverStyle(String headerActiveStyle);
    /**
     * Takes a CSS class name for items in their rollover state.
     */
    void setItemRolloverStyleClass(String headerActiveStyle);

    String getItemStyle();
    String getItemStyleClass();
    String getItemRolloverStyle();
    String getItemRolloverStyleClass();

    /**
     * Toolbar-level page style; Page also declares its own setPageStyle and setPageStyleClass for
     * a single page.
     */
    void setPageStyle(String pageStyle);
    void setPageStyleClass(String pageStyleClass);

    String getPageStyle();
    String getPageStyleClass();
}
