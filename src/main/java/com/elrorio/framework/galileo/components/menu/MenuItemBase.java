/*
 * Holds the state of one menu entry as a node of a tree data model: label, action, data, images,
 * width, submenu link and flags. Setters only store. Most string getters do not hand back the
 * stored text but pass it through the localization manager's getValue on every read. getAction,
 * getSelectedItemImage and getHotKey return the raw field instead.
 */
package com.elrorio.framework.galileo.components.menu;

import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;

public class MenuItemBase extends BaseTreeDataModelImpl implements MenuItem,TreeEntity {
    private String fText            = "";
    private String fAction          = "";
    private String fData            = "";
    /**
     * Starts as null, unlike the empty-string defaults above, so getIndex passes null to getValue
     * until setIndex is called; fWidth is the same.
     */
    private String fIndex           = null;
    /**
     * Shared by two accessor pairs: setImageTag and setImage overwrite each other, and getImageTag
     * and getImage read the same value. fRollOverImage is shared the same way by the roll-over
     * pairs.
     */
    private String fImage           = "";
    private String fRollOverImage   = "";
    private String fSelectedItemImage = "";
    private String fWidth           = null;
    private String fSubmenuVar      = "";
    private boolean fSubmenuIndicator = false;
    private boolean visible         = true;
    private boolean enabled         = true;

    private Menu    fSubmenu        = null;
    /**
     * Kept as text and turned into a boolean only when read; the default is the text true.
     */
    private String  fSubmenuVerticalLayoutIndicator = "true";
    /**
     * Defaults to the text false, and its getter returns text, not a boolean.
     */
    private String  fSubmenuSeparatorIndicator      = "false";
    private String hotKey;

    public MenuItemBase()  {
    }

    public void setWidth(String aWidth)  {
        fWidth = aWidth;
    }

    public String getWidth()  {
        return getLocalizationManager().getValue( fWidth );
    }

    public void setSubmenuVerticalIndicator(String anIndicator)  {
        fSubmenuVerticalLayoutIndicator = anIndicator;
    }

    /**
     * Converts the stored text with getBooleanValue, which also receives the key
     * SubmenuVerticalLayoutIndicator next to the value.
     */
    public boolean getSubmenuVerticalIndicator()  {
        return getLocalizationManager().getBooleanValue( fSubmenuVerticalLayoutIndicator,
                                                    "SubmenuVerticalLayoutIndicator");
    }

    public void setSubmenuSeparatorIndicator(String aSeparator)  {
        fSubmenuSeparatorIndicator = aSeparator;
    }

    /**
     * Unlike the vertical indicator, this returns the looked-up text rather than a boolean.
     */
    public  String getSubmenuSeparatorIndicator()  {
        return getLocalizationManager().getValue( fSubmenuSeparatorIndicator );
    }

    public void setSubmenu(Menu aSubmenu)  {
        fSubmenu = aSubmenu;
    }

    public Menu getSubmenu()  {
        return fSubmenu;
    }

    public void setText(String aText)  {
        fText = aText;
    }

    public String getText()  {
        return getLocalizationManager().getValue( fText );
    }

    public void setAction(String anItemAction)  {
        fAction = anItemAction;
    }

    /**
     * Returned raw, without the localization lookup applied to the text and data.
     */
    public String getAction()  {
        return fAction;
    }

    public void setData(String aData)  {
        fData = aData;
    }

    public String getData()  {
        return getLocalizationManager().getValue( fData );
    }

    public void setIndex(String anIndex)  {
        fIndex = anIndex;
    }

    public String getIndex()  {
        return getLocalizationManager().getValue( fIndex );
    }

    public void setImageTag(String anImageTag)  {
        fImage = anImageTag;
    }

    public String getImageTag()  {
        return getLocalizationManager().getValue( fImage );
    }

    public void setRollOverImageTag(String aRollOverImage)  {
        fRollOverImage = aRollOverImage;
    }

    public String getRollOverImageTag()  {
        return getLocalizationManager().getValue( fRollOverImage );
    }

    public void setImage(String anImage) {
        fImage = anImage;
    }

    public String getImage() {
        return getLocalizationManager().getValue( fImage );
    }

    public void setRollOverImage(String aRollOverImage)  {
        fRollOverImage = aRollOverImage;
    }

    public String getRollOverImage()  {
        return getLocalizationManager().getValue( fRollOverImage );
    }

    public void setSubmenuVar(String aSubmenuVar)  {
        fSubmenuVar = aSubmenuVar;
    }

    public String getSubmenuVar() {
        return getLocalizationManager().getValue( fSubmenuVar );
    }

    public void setSubmenuIndicator(boolean aSubmenuIndicator) {
        fSubmenuIndicator = aSubmenuIndicator;
    }

    /**
     * Independent of fSubmenu: setting a submenu leaves this flag false until
     * setSubmenuIndicator(true) is called.
     */
    public boolean getSubmenuIndicator() {
        return fSubmenuIndicator;
    }

    public String getSelectedItemImage() {
        return fSelectedItemImage;
    }

    public void setSelectedItemImage(String selectedItemImage) {
        fSelectedItemImage = selectedItemImage;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getHotKey() {
        return hotKey;
    }

    public void setHotKey(String hotKey) {
        this.hotKey = hotKey;
    }
}
