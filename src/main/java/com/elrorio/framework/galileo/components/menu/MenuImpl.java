/*
 * Stores a menu's appearance and behavior settings and binds them to an HTML menu renderer that
 * the constructor creates. Most settings are Strings with defaults. The String setter overloads
 * store text as given, and the boolean overloads of those same settings store String.valueOf of
 * their argument. Most getters pass the stored text through the localization manager: getValue for
 * text settings, and getBooleanValue with a property name for flags. The CSS class and style
 * settings, the container flag and the item-selected listener flag return their fields directly.
 * getSelectedItem combines the selection model with the data model to find the chosen tree entry.
 */
package com.elrorio.framework.galileo.components.menu;

import com.elrorio.framework.galileo.components.base.AbstractHierarchicalComponent;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;
import com.elrorio.framework.galileo.renderers.html.menu.MenuRendererImpl;
import com.elrorio.framework.galileo.support.components.input.InputImpl;

public class MenuImpl
        extends AbstractHierarchicalComponent
        implements Menu {
    /**
     * isFreeIconSize reads this as a boolean through getBooleanValue under the key "freeIconSize".
     * Either setter overload replaces the text.
     */
    private String freeIconSize = "false";
    /**
     * Null until set; getRootMenuVarName passes this field to the localization manager as it
     * stands.
     */
    private String fRootMenuVarName = null;
    private String fPopUpIndicator = "false";
    private boolean fScrambled = false;

    // component type code passed to InputImpl.getComponentTypeString
    private short fType = 6;

    /**
     * Flags are held as "true" or "false" text. A String setter can then supply any text, and
     * getBooleanValue resolves it only when the flag is read.
     */
    private String f3DLook = "true";
    private String fLastSeparator = "false";
    /**
     * Sizes are unparsed numeric text, for example items 150 by 20 and images 17 by 17. Their
     * getters return them through getValue and do no arithmetic on them.
     */
    private String fMenuItemWidth = "150";
    private String fMenuItemHeight = "20";
    private String fImageWidth = "17";
    private String fImageHeight = "17";
    private String fFontSize = "15";
    private String fFontWeight = "plain";
    private String fFontFamily = "arial,helvetica,espy,sans-serif";
    private String fFontColor = "#FFFFFF";

    /**
     * The disabled font defaults start equal to the normal ones, so disabled items share the
     * normal size, weight, family and color until a Disabled setter changes one of them.
     */
    private String fDisabledFontSize = "15";
    private String fDisabledFontWeight = "plain";
    private String fDisabledFontFamily = "arial,helvetica,espy,sans-serif";
    private String fDisabledFontColor = "#FFFFFF";

    private String fFontColorHilite = "red";
    private String fBgColor = "#555555";
    private String fMenuBorder = "0";
    private String fMenuItemBorder = "0";
    private String fMenuItemBgColor = "cornflowerblue";
    private String fMenuLiteBgColor = "#FFFFFF";
    private String fMenuBorderBgColor = "#777777";
    private String fMenuHiliteBgColor = "silver";
    private String fMenuContainerBgColor = "#CCCCCC";
    private String fChildMenuIcon = "images/arrows.gif";
    private String fSeparatorIcon = "images/arrows.gif";
    private String fUserOnItemSelect = "";
    private String fMenuLabel = "";
    /**
     * These indicator fields hold flag text, but their getters return it through getValue as a
     * String rather than as a boolean.
     */
    private String fMenuAbsolutePositionIndicator = "false";
    private String fMenuVerticalLayoutIndicator = "false";
    private String fSubmenuVerticalLayout = "true";
    private String fMenuSeparatorIndicator = "true";
    private String fRootMenuIndicator = "false";
    private String fMenuVarName = "";
    private String fMenuNumber = "";
    /**
     * Backs isMenuItemSelectedListener and setMenuItemSelectedListener. It is a plain boolean, so
     * it bypasses localization.
     */
    private boolean serverSideMenuItemSelectedAction = false;
    private String fRootMenuNumber = null;

	/**
	 * The class and style fields start null and are returned directly, so a caller sees null until
	 * the matching setter runs.
	 */
	private String fSelectedItemStyle = null;
	private String fSelectedItemClass = null;

    private String fItemStyle = null;
    private String fItemClass = null;
	private String fHiliteItemStyle = null;
	private String fHiliteItemClass = null;

	private String fDisabledItemStyle = null;
	private String fDisabledItemClass = null;
    private boolean fInsideContainer=false;


    /**
     * Each instance builds its own MenuRendererImpl around itself and installs it through
     * setRenderer, so the renderer is in place before any property setter runs.
     */
    public MenuImpl() {
        Renderer menuBarRenderer = new MenuRendererImpl(this);
        setRenderer(menuBarRenderer);
    }

    /**
     * An is-form alias that returns the same value as getSubmenuVerticalLayout.
     */
    public boolean isSubmenuVerticalLayout() {
        return getSubmenuVerticalLayout();
    }

    public boolean getSubmenuVerticalLayout() {
        // The stored text, "true" by default, is resolved with the key "SubmenuVerticalLayout".
        return getLocalizationManager().getBooleanValue(fSubmenuVerticalLayout, "SubmenuVerticalLayout");
    }

    public void setSubmenuVerticalLayout(String aVerticalLayout) {
        fSubmenuVerticalLayout = aVerticalLayout;
    }

    public void setSubmenuVerticalLayout(boolean aVerticalLayout) {
        // For example, setSubmenuVerticalLayout(false) stores "false", which replaces any text set
        // through the String overload.
        fSubmenuVerticalLayout = String.valueOf(aVerticalLayout);
    }

    public boolean get3DLook() {
        // Resolves the stored text, "true" by default, under the key "3DLook".
        return getLocalizationManager().getBooleanValue(f3DLook, "3DLook");
    }

    public void set3DLook(boolean a3DLook) {
        f3DLook = String.valueOf(a3DLook);
    }

    public void set3DLook(String a3DLook) {
        f3DLook = a3DLook;
    }

    public boolean isLastSeparator() {
        // An alias that returns the same value as getLastSeparator.
        return getLastSeparator();
    }

    public boolean getLastSeparator() {
        return getLocalizationManager().getBooleanValue(fLastSeparator, "LastSeparator");
    }

    public void setLastSeparator(String aLastSeparator) {
        fLastSeparator = aLastSeparator;
    }

    public void setLastSeparator(boolean aLastSeparator) {
        fLastSeparator = String.valueOf(aLastSeparator);
    }

    public boolean getPopUpIndicator() {
        // The lookup key "PopUp" differs from the field and method names, so searching for the
        // method name will not find this key.
        return getLocalizationManager().getBooleanValue(fPopUpIndicator, "PopUp");
    }

    public void setPopUpIndicator(String anIndicator) {
        fPopUpIndicator = anIndicator;
    }

    public void setPopUpIndicator(boolean anIndicator) {
        fPopUpIndicator = String.valueOf(anIndicator);
    }

    /**
     * Gets the rootMenuNumber attribute of the MenuImpl object
     *
     * @return The rootMenuNumber value
     */
    public String getRootMenuNumber() {
        // fRootMenuNumber starts as null and is passed to getValue as it stands.
        return getLocalizationManager().getValue(fRootMenuNumber);
    }

    /**
     * Sets the rootMenuNumber attribute of the MenuImpl object
     *
     * @param aNumber The new rootMenuNumber value
     */
    public void setRootMenuNumber(String aNumber) {
        fRootMenuNumber = aNumber;
    }

    public String getMenuItemWidth() {
        return getLocalizationManager().getValue(fMenuItemWidth);
    }

    public void setMenuItemWidth(String aWidth) {
        fMenuItemWidth = aWidth;
    }

    public String getMenuItemHeight() {
        return getLocalizationManager().getValue(fMenuItemHeight);
    }

    public void setMenuItemHeight(String aHeight) {
        fMenuItemHeight = aHeight;
    }

    public String getImageWidth() {
        return getLocalizationManager().getValue(fImageWidth);
    }

    public void setImageWidth(String aWidth) {
        fImageWidth = aWidth;
    }

    public String getImageHeight() {
        return getLocalizationManager().getValue(fImageHeight);
    }

    public void setImageHeight(String aHeight) {
        fImageHeight = aHeight;
    }

    public String getRootMenuVarName() {
        return getLocalizationManager().getValue(fRootMenuVarName);
    }

    public void setRootMenuVarName(String aRootMenuVarName) {
        fRootMenuVarName = aRootMenuVarName;
    }

    /**
     * Gets the componentTypeName attribute of the MenuImpl object
     *
     * @return The componentTypeName value
     */
    public String getComponentTypeName() {
        // With fType at 6, the type name comes from InputImpl's shared lookup rather than from
        // this class.
        return InputImpl.getComponentTypeString(fType);
    }

    public String getUserOnItemSelect() {
        return getLocalizationManager().getValue(fUserOnItemSelect);
    }

    public void setUserOnItemSelect(String aUserOnItemSelect) {
        fUserOnItemSelect = aUserOnItemSelect;
    }

    public void setFontSize(String aFontSize) {
        fFontSize = aFontSize;
    }

    public String getFontSize() {
        return getLocalizationManager().getValue(fFontSize);
    }

    public void setFontWeight(String aFontWeight) {
        fFontWeight = aFontWeight;
    }

    public String getFontWeight() {
        return getLocalizationManager().getValue(fFontWeight);
    }

    public void setFontFamily(String aFontFamily) {
        fFontFamily = aFontFamily;
    }

    public String getFontFamily() {
        return getLocalizationManager().getValue(fFontFamily);
    }

    public void setFontColor(String aFontColor) {
        fFontColor = aFontColor;
    }

    public String getFontColor() {
        return getLocalizationManager().getValue(fFontColor);
    }

    public void setDisabledFontSize(String aDisabledFontSize) {
        fDisabledFontSize = aDisabledFontSize;
    }

    public String getDisabledFontSize() {
        return getLocalizationManager().getValue(fDisabledFontSize);
    }

    public void setDisabledFontWeight(String aDisabledFontWeight) {
        fDisabledFontWeight = aDisabledFontWeight;
    }

    public String getDisabledFontWeight() {
        return getLocalizationManager().getValue(fDisabledFontWeight);
    }

    public void setDisabledFontFamily(String aDisabledFontFamily) {
        fDisabledFontFamily = aDisabledFontFamily;
    }

    public String getDisabledFontFamily() {
        return getLocalizationManager().getValue(fDisabledFontFamily);
    }

    public void setDisabledFontColor(String aDisabledFontColor) {
        fDisabledFontColor = aDisabledFontColor;
    }

    public String getDisabledFontColor() {
        return getLocalizationManager().getValue(fDisabledFontColor);
    }

    public void setFontColorHilite(String aFontColorHilite) {
        fFontColorHilite = aFontColorHilite;
    }

    public String getFontColorHilite() {
        return getLocalizationManager().getValue(fFontColorHilite);
    }

    public void setBgColor(String aBgColor) {
        fBgColor = aBgColor;
    }

    public String getBgColor() {
        return getLocalizationManager().getValue(fBgColor);
    }

    public void setMenuBorder(String aMenuBorder) {
        fMenuBorder = aMenuBorder;
    }

    public String getMenuBorder() {
        return getLocalizationManager().getValue(fMenuBorder);
    }

    public void setMenuItemBorder(String aMenuItemBorder) {
        fMenuItemBorder = aMenuItemBorder;
    }

    public String getMenuItemBorder() {
        return getLocalizationManager().getValue(fMenuItemBorder);
    }

    public void setMenuItemBgColor(String aMenuItemBgColor) {
        fMenuItemBgColor = aMenuItemBgColor;
    }

    public String getMenuItemBgColor() {
        return getLocalizationManager().getValue(fMenuItemBgColor);
    }

    public void setMenuLiteBgColor(String aMenuLiteBgColor) {
        fMenuLiteBgColor = aMenuLiteBgColor;
    }

    public String getMenuLiteBgColor() {
        return getLocalizationManager().getValue(fMenuLiteBgColor);
    }

    public void setMenuBorderBgColor(String aMenuBorderBgColor) {
        fMenuBorderBgColor = aMenuBorderBgColor;
    }

    public String getMenuBorderBgColor() {
        return getLocalizationManager().getValue(fMenuBorderBgColor);
    }

    public void setMenuHiliteBgColor(String aMenuHiliteBgColor) {
        fMenuHiliteBgColor = aMenuHiliteBgColor;
    }

    public String getMenuHiliteBgColor() {
        return getLocalizationManager().getValue(fMenuHiliteBgColor);
    }

    public void setMenuContainerBgColor(String aMenuContainerBgColor) {
        fMenuContainerBgColor = aMenuContainerBgColor;
    }

    public String getMenuContainerBgColor() {
        return getLocalizationManager().getValue(fMenuContainerBgColor);
    }

    public void setChildMenuIcon(String aChildMenuIcon) {
        fChildMenuIcon = aChildMenuIcon;
    }

    public String getChildMenuIcon() {
        return getLocalizationManager().getValue(fChildMenuIcon);
    }

    public void setSeparatorIcon(String aSeparatorIcon) {
        fSeparatorIcon = aSeparatorIcon;
    }

    public String getSeparatorIcon() {
        return getLocalizationManager().getValue(fSeparatorIcon);
    }

    public void setMenuLabel(String aMenuLabel) {
        fMenuLabel = aMenuLabel;
    }

    public String getMenuLabel() {
        return getLocalizationManager().getValue(fMenuLabel);
    }

    public void setMenuAbsolutePositionIndicator(String aMenuAbsolutePosition) {
        fMenuAbsolutePositionIndicator = aMenuAbsolutePosition;
    }

    public String getMenuAbsolutePositionIndicator() {
        return getLocalizationManager().getValue(fMenuAbsolutePositionIndicator);
    }

    public void setMenuVerticalLayoutIndicator(String aMenuVerticalLayout) {
        fMenuVerticalLayoutIndicator = aMenuVerticalLayout;
    }

    public String getMenuVerticalLayoutIndicator() {
        return getLocalizationManager().getValue(fMenuVerticalLayoutIndicator);
    }

    public void setMenuSeparatorIndicator(String aMenuSeparator) {
        fMenuSeparatorIndicator = aMenuSeparator;
    }

    public void setMenuSeparatorIndicator(boolean aMenuSeparator) {
        // For example, passing true stores "true". getMenuSeparatorIndicator then returns that
        // text through getValue and does not convert it to a boolean.
        fMenuSeparatorIndicator = String.valueOf(aMenuSeparator);
    }

    public String getMenuSeparatorIndicator() {
        return getLocalizationManager().getValue(fMenuSeparatorIndicator);
    }

    public void setRootMenuIndicator(String aRootMenu) {
        fRootMenuIndicator = aRootMenu;
    }

    public String getRootMenuIndicator() {
        return getLocalizationManager().getValue(fRootMenuIndicator);
    }

    public void setMenuVarName(String aMenuVarName) {
        fMenuVarName = aMenuVarName;
    }

    public String getMenuVarName() {
        return getLocalizationManager().getValue(fMenuVarName);
    }

    public void setMenuNumber(String aMenuNumber) {
        fMenuNumber = aMenuNumber;
    }

    public String getMenuNumber() {
        return getLocalizationManager().getValue(fMenuNumber);
    }

    public boolean getScrambled() {
        return fScrambled;
    }

    /**
     * Returns the plain field without localization; it is false until
     * setMenuItemSelectedListener(true) is called.
     */
    public boolean isMenuItemSelectedListener() {
        return serverSideMenuItemSelectedAction;
    }

    public void setMenuItemSelectedListener(boolean value) {
        serverSideMenuItemSelectedAction = value;
    }

    public void setFreeIconSize(String freeIconSize) {
        this.freeIconSize = freeIconSize;
    }

    public boolean isFreeIconSize() {
        // The key is the lower-case "freeIconSize", unlike the capitalised keys the other flags
        // use.
        return getLocalizationManager().getBooleanValue(this.freeIconSize, "freeIconSize");
    }

    public void setFreeIconSize(boolean freeIconSize) {
        this.freeIconSize = String.valueOf(freeIconSize);
    }

    /**
     * Returns the data model entry for the current selection. It returns null when the selection
     * model is not single-selection (type code other than 1) or when nothing is selected.
     */
    public TreeEntity getSelectedItem() {
        // only a single-selection model has one selected item
        if (getSelectionModel().getSelectionTypeCode() != 1) {
            return null;
        }
        // The selection is a String key. With type code 1 and a null selection, the method returns
        // null before it looks anything up in the data model.
        String selection = getSelectionModel().getCurrentSelection();
        if (selection == null) return null;
        // The data model is searched with the same key, so the selection model and the data model
        // must use matching identifiers.
        return getDataModel().getElementAt(selection);
    }

    /**
     * Returned as set, unlike the String settings above that pass through getValue.
     */
    public String getItemClass() {
        return fItemClass;
    }

    public void setItemClass(String itemClass) {
        fItemClass = itemClass;
    }

    public String getItemStyle() {
        return fItemStyle;
    }

    public void setItemStyle(String itemStyle) {
        fItemStyle = itemStyle;
    }

    public String getHiliteItemStyle() {
        return fHiliteItemStyle;
    }

    public void setHiliteItemStyle(String hiliteItemStyle) {
        fHiliteItemStyle = hiliteItemStyle;
    }

    public String getHiliteItemClass() {
        return fHiliteItemClass;
    }

    public void setHiliteItemClass(String hiliteItemClass) {
        fHiliteItemClass = hiliteItemClass;
    }

    public String getDisabledItemStyle() {
        return fDisabledItemStyle;
    }

    public void setDisabledItemStyle(String disabledItemStyle) {
        fDisabledItemStyle = disabledItemStyle;
    }

    public String getDisabledItemClass() {
        return fDisabledItemClass;
    }

    public void setDisabledItemClass(String disabledItemClass) {
        fDisabledItemClass = disabledItemClass;
    }

    public String getSelectedItemClass() {
        return fSelectedItemClass;
    }

    public void setSelectedItemClass(String selectedItemClass) {
        this.fSelectedItemClass = selectedItemClass;
    }

    public String getSelectedItemStyle() {
        return fSelectedItemStyle;
    }

    public void setSelectedItemStyle(String selectedItemStyle) {
        this.fSelectedItemStyle = selectedItemStyle;
    }

    /**
     * A plain boolean, false by default and returned without localization.
     */
    public void setInsideContainer(boolean insideContainer) {
        fInsideContainer = insideContainer;
    }

    public boolean isInsideContainer() {
        return fInsideContainer;
    }
}
