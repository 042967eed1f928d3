/*
 * Declares the settings contract for a hierarchical menu component: layout flags, item and image
 * sizes, fonts and colors for normal, disabled and highlighted items, icons, menu names and
 * numbers, and CSS class and style pairs for item states. Many flags have both a String setter and
 * a boolean setter; in MenuImpl both overloads write the same String field, and the boolean getter
 * turns that text into a boolean when it is read. Sizes, colors and names stay Strings, so nothing
 * at this level parses numbers or colors.
 */
package com.elrorio.framework.galileo.components.menu;

import com.elrorio.framework.galileo.components.base.HierarchicalComponent;

public interface Menu extends HierarchicalComponent {
    /**
     * In MenuImpl this delegates to getSubmenuVerticalLayout, so both names return the same
     * resolved value.
     */
    public boolean isSubmenuVerticalLayout();

    public boolean getSubmenuVerticalLayout();

    /**
     * The String form may carry text that the boolean getter resolves later. In MenuImpl the
     * boolean overload below stores "true" or "false" in the same field, so whichever setter runs
     * last wins.
     */
    public void setSubmenuVerticalLayout(String aVerticalLayout);

    public void setSubmenuVerticalLayout(boolean aVerticalLayout);

    public boolean get3DLook();

    public void set3DLook(boolean a3DLook);

    public void set3DLook(String a3DLook);

    public boolean isLastSeparator();

    public boolean getLastSeparator();

    public void setLastSeparator(String aLastSeparator);

    public void setLastSeparator(boolean aLastSeparator);

    /**
     * MenuImpl resolves this flag under the key "PopUp", not under the method's own name.
     */
    public boolean getPopUpIndicator();

    public void setPopUpIndicator(String anIndicator);

    public void setPopUpIndicator(boolean anIndicator);

    /**
     * Returned as text, not a number; MenuImpl starts it at null rather than at a default string.
     */
    public String getRootMenuNumber();

    public void setRootMenuNumber(String aNumber);

    /**
     * Widths and heights are unparsed Strings. MenuImpl's defaults are "150" by "20" for items and
     * "17" by "17" for images.
     */
    public String getMenuItemWidth();

    public void setMenuItemWidth(String aWidth);

    public String getMenuItemHeight();

    public void setMenuItemHeight(String aHeight);

    public String getImageWidth();

    public void setImageWidth(String aWidth);

    public String getImageHeight();

    public void setImageHeight(String aHeight);

    public String getRootMenuVarName();

    public void setRootMenuVarName(String aRootMenuVarName);

    public String getUserOnItemSelect();

    public void setUserOnItemSelect(String aUserOnItemSelect);

    public void setFontSize(String aFontSize);

    public String getFontSize();

    public void setFontWeight(String aFontWeight);

    public String getFontWeight();

    public void setFontFamily(String aFontFamily);

    public String getFontFamily();

    public void setFontColor(String aFontColor);

    public String getFontColor();

    public void setDisabledFontSize(String aDisabledFontSize);

    public String getDisabledFontSize();

    public void setDisabledFontWeight(String aDisabledFontWeight);

    public String getDisabledFontWeight();

    public void setDisabledFontFamily(String aDisabledFontFamily);

    public String getDisabledFontFamily();

    public void setDisabledFontColor(String aDisabledFontColor);

    public String getDisabledFontColor();

    public void setFontColorHilite(String aFontColorHilite);

    public String getFontColorHilite();

    public void setBgColor(String aBgColor);

    public String getBgColor();

    public void setMenuBorder(String aMenuBorder);

    public String getMenuBorder();

    public void setMenuItemBorder(String aMenuItemBorder);

    public String getMenuItemBorder();

    public void setMenuItemBgColor(String aMenuItemBgColor);

    public String getMenuItemBgColor();

    public void setMenuLiteBgColor(String aMenuLiteBgColor);

    public String getMenuLiteBgColor();

    public void setMenuBorderBgColor(String aMenuBorderBgColor);

    public String getMenuBorderBgColor();

    public void setMenuHiliteBgColor(String aMenuHiliteBgColor);

    public String getMenuHiliteBgColor();

    public void setMenuContainerBgColor(String aMenuContainerBgColor);

    public String getMenuContainerBgColor();

    public void setChildMenuIcon(String aChildMenuIcon);

    public String getChildMenuIcon();

    public void setSeparatorIcon(String aSeparatorIcon);

    public String getSeparatorIcon();

    public void setMenuLabel(String aMenuLabel);

    public String getMenuLabel();

    public void setMenuAbsolutePositionIndicator(String aMenuAbsolutePosition);

    /**
     * These indicator getters return the stored text, not a boolean, so callers convert or compare
     * it themselves.
     */
    public String getMenuAbsolutePositionIndicator();

    public void setMenuVerticalLayoutIndicator(String aMenuVerticalLayout);

    public String getMenuVerticalLayoutIndicator();

    public void setMenuSeparatorIndicator(String aMenuSeparator);

    /**
     * The separator indicator is the only indicator property here that also accepts a boolean;
     * MenuImpl stores it as "true" or "false".
     */
    public void setMenuSeparatorIndicator(boolean aMenuSeparator);

    public String getMenuSeparatorIndicator();

    public void setRootMenuIndicator(String aRootMenu);

    public String getRootMenuIndicator();

    public void setMenuVarName(String aMenuVarName);

    public String getMenuVarName();

    public void setMenuNumber(String aMenuNumber);

    public String getMenuNumber();

    /**
     * In MenuImpl this flag is a plain boolean field that does not pass through localization,
     * unlike the String-backed flags.
     */
    public boolean isMenuItemSelectedListener();

    public void setMenuItemSelectedListener(boolean value);

    public void setFreeIconSize(boolean freeIconSize);

    public void setFreeIconSize(String freeIconSize);

    public boolean isFreeIconSize();

    /**
     * MenuImpl returns the class and style pairs for normal, highlighted, disabled and selected
     * items exactly as set, which is null until a setter runs.
     */
    public String getItemClass();

    public void setItemClass(String itemClass);

    public String getItemStyle();

    public void setItemStyle(String itemStyle);

    public String getHiliteItemStyle();

    public void setHiliteItemStyle(String hiliteItemStyle);

    public String getHiliteItemClass();

    public void setHiliteItemClass(String hiliteItemClass);

    public String getDisabledItemStyle();

    public void setDisabledItemStyle(String disabledItemStyle);

    public String getDisabledItemClass();

    public void setDisabledItemClass(String disabledItemClass);

    public String getSelectedItemClass();

    public void setSelectedItemClass(String selectedItemClass);

    public String getSelectedItemStyle();

    public void setSelectedItemStyle(String selectedItemStyle);

    public boolean isInsideContainer();

    public void setInsideContainer(boolean insideContainer);

}
