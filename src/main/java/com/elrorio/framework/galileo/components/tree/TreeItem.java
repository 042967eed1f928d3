package com.elrorio.framework.galileo.components.tree;

import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;

import java.util.List;

/**
 *  <p>
 *  The tree item interface.
 *  This interface contains all the
 *  properties available to an individual
 *  tree item. Each property of the
 *  tree item will have a getter and a setter method.
 *
 */
public  interface TreeItem extends BaseTreeDataModel, TreeEntity, TreeItemCss{

  /**
   *  Gets the Type attribute of the TreeItem object
   *
   *@return    The Type value
   */
  public String getType();


  /**
   *  Sets the Type attribute of the TreeItem object
   *
   *@param  aType     The new Type value
   */
  public void setType(String aType);


    /**
     * Returns List here, while Tree and TreeInterfaceManager return ArrayList. TreeItemBase builds
     * a new list on each call: the recorded status text calls first, then the current image setter
     * calls.
     */
    public List getModifiedPropertiesList();


  /**
   *  Gets the Description attribute of the TreeItem
   *  object
   *
   *@return    The Description value
   */
  public String getDescription();


  /**
   *  Sets the Description attribute of the TreeItem
   *  object
   *
   *@param  aDescription     The new Description value
   */
  public void setDescription(String aDescription);


  /**
   *  Gets the Data attribute of the TreeItem object
   *
   *@return    The Data value
   */
  public String getData();


  /**
   *  Sets the Data attribute of the TreeItem object
   *
   *@param  aData     The new Data value
   */
  public void setData(String aData);

  /**
   *  Gets the Item attribute of the TreeItem object
   *
   *@return    The Item value
   */
  public String getItemImage();


  /**
   *  Sets the Item attribute of the TreeItem object
   *
   *@param  aItem     The new Item value
   */
  public void setItemImage(String aItem);


  /**
   *  Gets the ItemRollOver attribute of the
   *  TreeItem object
   *
   *@return    The ItemRollOver value
   */
  public String getItemRollOverImage();


  /**
   *  Sets the ItemRollOver attribute of the
   *  TreeItem object
   *
   *@param  aItemRollOver     The new ItemRollOver
   *      value
   */
  public void setItemRollOverImage(String aItemRollOver);


  /**
   *  Gets the ItemStatusText attribute of the
   *  TreeItem object
   *
   *@return    The ItemStatusText value
   */
  public String getItemStatusText();


  /**
   *  Sets the ItemStatusText attribute of the
   *  TreeItem object
   *
   *@param  aItemStatusText     The new ItemStatusText
   *      value
   */
  public void setItemStatusText(String aItemStatusText);


  /**
   *  Gets the FolderClosed attribute of the
   *  TreeItem object
   *
   *@return    The FolderClosed value
   */
  public String getFolderClosedImage();


  /**
   *  Sets the FolderClosed attribute of the
   *  TreeItem object
   *
   *@param  aFolderClosed     The new FolderClosed
   *      value
   */
  public void setFolderClosedImage(String aFolderClosed);


  /**
   *  Gets the FolderOpened attribute of the
   *  TreeItem object
   *
   *@return    The FolderOpened value
   */
  public String getFolderOpenedImage();


  /**
   *  Sets the FolderOpened attribute of the
   *  TreeItem object
   *
   *@param  aFolderOpened     The new FolderOpened
   *      value
   */
  public void setFolderOpenedImage(String aFolderOpened);


  /**
   *  Gets the FolderClosedRollOver attribute of
   *  the TreeItem object
   *
   *@return    The FolderClosedRollOver value
   */
  public String getFolderClosedRollOverImage();


  /**
   *  Sets the FolderClosedRollOver attribute of
   *  the TreeItem object
   *
   *@param  aFolderClosedRollOver     The new
   *      FolderClosedRollOver value
   */
  public void setFolderClosedRollOverImage(String aFolderClosedRollOver);


  /**
   *  Gets the FolderOpenedRollOver attribute of
   *  the TreeItem object
   *
   *@return    The FolderOpenedRollOver value
   */
  public String getFolderOpenedRollOverImage();


  /**
   *  Sets the FolderOpenedRollOver attribute of
   *  the TreeItem object
   *
   *@param  aFolderOpenedRollOver     The new
   *      FolderOpenedRollOver value
   */
  public void setFolderOpenedRollOverImage(String aFolderOpenedRollOver);

/**
 * In TreeItemBase, opening an item also opens every TreeItem ancestor. Closing changes only the
 * item itself.
 */
public void setOpened(boolean isOpened);
/**
 * Reports only this item's own flag; it does not look at the children.
 */
public boolean isOpened();


/**
 * TreeItemBase creates the id on the first call and returns the same value after that.
 */
public String getUniqueId();
}
