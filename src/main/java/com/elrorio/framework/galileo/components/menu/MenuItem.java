package com.elrorio.framework.galileo.components.menu;

import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;

/**
 * A menu item is both a node (TreeEntity) and a tree model (BaseTreeDataModel), and it can also
 * carry a separate submenu Menu. setSubmenuVerticalIndicator takes text while its getter returns a
 * boolean, so an implementation must interpret that text. The separator indicator stays text on
 * both sides, and width and index are strings as well.
 */
public interface MenuItem extends BaseTreeDataModel, TreeEntity {


    /**
     * Sets the width attribute of the MenuItem object
     *
     * @param aWidth The new width value
     */
    public void setWidth(String aWidth);

    /**
     * Gets the width attribute of the MenuItem object
     *
     * @return The width value
     */
    public String getWidth();

    /**
     * Sets the submenuVerticalIndicator attribute of the MenuItem object
     *
     * @param aSubmenuVerticalIndicator The new submenuVerticalIndicator value
     */
    public void setSubmenuVerticalIndicator(String aSubmenuVerticalIndicator);

    /**
     * Gets the submenuVerticalIndicator attribute of the MenuItem object
     *
     * @return The submenuVerticalIndicator value
     */
    public boolean getSubmenuVerticalIndicator();

    /**
     * Sets the submenuSeparatorIndicator attribute of the MenuItem object
     *
     * @param aSubmenuSeparatorIndicator The new submenuSeparatorIndicator value
     */
    public void setSubmenuSeparatorIndicator(String aSubmenuSeparatorIndicator);

    /**
     * Gets the submenuSeparatorIndicator attribute of the MenuItem object
     *
     * @return The submenuSeparatorIndicator value
     */
    public String getSubmenuSeparatorIndicator();

    /**
     * Sets the submenu attribute of the MenuItem object
     *
     * @param aSubmenu The new submenu value
     */
    public void setSubmenu(Menu aSubmenu);

    /**
     * Gets the submenu attribute of the MenuItem object
     *
     * @return The submenu value
     */
    public Menu getSubmenu();

    /**
     * Sets the text attribute of the MenuItem object
     *
     * @param aText The new text value
     */
    public void setText(String aText);

    /**
     * Gets the text attribute of the MenuItem object
     *
     * @return The text value
     */
    public String getText();

    /**
     * Sets the action attribute of the MenuItem object
     *
     * @param anAction The new action value
     */
    public void setAction(String anAction);

    /**
     * Gets the action attribute of the MenuItem object
     *
     * @return The action value
     */
    public String getAction();

    /**
     * Sets the data attribute of the MenuItem object
     *
     * @param aData The new data value
     */
    public void setData(String aData);

    /**
     * Gets the data attribute of the MenuItem object
     *
     * @return The data value
     */
    public String getData();

    /**
     * Sets the index attribute of the MenuItem object
     *
     * @param anIndex The new index value
     */
    public void setIndex(String anIndex);

    /**
     * Gets the index attribute of the MenuItem object
     *
     * @return The index value
     */
    public String getIndex();

    /**
     * Sets the imageTag attribute of the MenuItem object
     *
     * @param anImageTag The new imageTag value
     */
    public void setImageTag(String anImageTag);

    /**
     * Gets the imageTag attribute of the MenuItem object
     *
     * @return The imageTag value
     */
    public String getImageTag();

    /**
     * Sets the rollOverImageTag attribute of the MenuItem object
     *
     * @param aRollOverImageTag The new rollOverImageTag value
     */
    public void setRollOverImageTag(String aRollOverImageTag);

    /**
     * Gets the rollOverImageTag attribute of the MenuItem object
     *
     * @return The rollOverImageTag value
     */
    public String getRollOverImageTag();

    /**
     * Sets the image attribute of the MenuItem object
     *
     * @param anImage The new image value
     */
    public void setImage(String anImage);

    /**
     * Gets the image attribute of the MenuItem object
     *
     * @return The image value
     */
    public String getImage();

    /**
     * Sets the rollOverImage attribute of the MenuItem object
     *
     * @param aRollOverImage The new rollOverImage value
     */
    public void setRollOverImage(String aRollOverImage);

    /**
     * Gets the rollOverImage attribute of the MenuItem object
     *
     * @return The rollOverImage value
     */
    public String getRollOverImage();

    /**
     * Sets the submenuVar attribute of the MenuItem object
     *
     * @param aSubmenuVar The new submenuVar value
     */
    public void setSubmenuVar(String aSubmenuVar);

    /**
     * Gets the submenuVar attribute of the MenuItem object
     *
     * @return The submenuVar value
     */
    public String getSubmenuVar();

    /**
     * Sets the submenuIndicator attribute of the MenuItem object
     *
     * @param aSubmenuIndicator The new submenuIndicator value
     */
    public void setSubmenuIndicator(boolean aSubmenuIndicator);

    /**
     * Gets the submenuIndicator attribute of the MenuItem object
     *
     * @return The submenuIndicator value
     */
    public boolean getSubmenuIndicator();

    /**
     * Returns the selectedItemImage attribute of the MenuItem object.
     */
    public String getSelectedItemImage();

    /**
     * Sets the selectedItemImage attribute of the MenuItem object
     *
     * @param aSelectedItemImage The new selectedItemImage value
     */
    public void setSelectedItemImage(String aSelectedItemImage);

    /**
     * Determines whether the item is enabled.
     */
    public boolean isEnabled();

    /**
     * Sets the enabled attribute of the MenuItem object
     *
     * @param anEnabled The new enabled value
     */
    public void setEnabled(boolean anEnabled);

    /**
     * Determines whether the item is visible.
     *
     * @return true if item is visible.
     */
    public boolean isVisible();

    /**
     * Sets whether the item is visible, as reported by isVisible.
     */
    public void setVisible(boolean aVisible);

	/**
	 * Returns menu's item hot key.
	 * @return - hot key.
	 */
	public String getHotKey();

	/**
	 * Sets menu's item hot key.
	 * @param aHotKey - new hot key for menu item.
	 */
	public void setHotKey(String aHotKey);
}
