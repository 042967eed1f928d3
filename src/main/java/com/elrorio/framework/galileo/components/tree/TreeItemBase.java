package com.elrorio.framework.galileo.components.tree;

import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;
import com.elrorio.framework.galileo.support.util.ReverseHashMap;
import com.elrorio.framework.galileo.support.util.UniqueIdGenerator;

import java.util.ArrayList;
import java.util.List;

/**
 *  <p>
 *  This class represents the base functionality
 *  of a single item within the tree.
 *
 */
public class TreeItemBase extends BaseTreeDataModelImpl implements TreeItem {

  // properties
  private String fType;
  /**
   * Changed only through setOpened. Opening also opens the ancestors; closing leaves them as they
   * are.
   */
  private boolean opened;
  /**
   * Null until getUniqueId first runs; after that it stays fixed for the life of the item.
   */
  private String uniqueId;

  /**
   * Empty by default. The getters pass even the default value through the localization manager.
   */
  private String fDescription = "";
  private String fData = "";
  /**
   * Image defaults keep the {pathToImages} token as written; the getters hand the raw value to the
   * localization manager.
   */
  private String fItemImage = "{pathToImages}tree/item.gif";
  private String fItemRollOverImage = "{pathToImages}tree/item.gif";
  private String fItemStatusText = "";
  private String fFolderClosedImage = "{pathToImages}tree/folderClosed.gif";
  private String fFolderOpenedImage = "{pathToImages}tree/folderOpen.gif";
  private String fFolderClosedRollOverImage = "{pathToImages}tree/folderOpen.gif";
  private String fFolderOpenedRollOverImage = "{pathToImages}tree/folderClosed.gif";

  // the static attributes
  private static ReverseHashMap fItemTypeToTypeStringMap = new ReverseHashMap();

  /**
   * Holds only the status text calls from setItemStatusText. The image setters record nothing
   * here, because getModifiedPropertiesList appends the image calls every time.
   */
  private List fModifiedPropertiesList = new ArrayList();

  // Init the map
  static {
    // Runs after the map field initializer above, since static initializers execute in source
    // order. Placed before the field declaration, this would call put on null.
    initializeItemTypeToTypeStringMap();
  }

  /**
   *  Gets the Type attribute of the TreeItem object
   *
   *@return    The Type value
   */
  public String getType() {
    return fType;
  }


  /**
   *  Sets the Type attribute of the TreeItem object
   *
   *@param  aType     The new Type value
   */
  public void setType(String aType) {
    fType = aType;
  }
    /**
     * Returns a new list on each call: the recorded status text calls, followed by six image
     * setter calls that are added whether or not the image changed. When getScrambled() is true,
     * each call uses its short name in place of the full setter name. Each short name pairs with
     * one full name, so change the pair together.
     */
    public List getModifiedPropertiesList() {
        // A copy, so adding to the result does not touch the recorded list.
        List modifiedPropertiesList = new ArrayList();
        modifiedPropertiesList.addAll(fModifiedPropertiesList);
        // Values come from the localizing getters, for example setItemImage('...') filled with
        // whatever getItemImage() returns.
        modifiedPropertiesList.add(new StringBuffer().append(((getScrambled()) ? "sII('" : "setItemImage('")).append(getItemImage()).append("');").toString());
        modifiedPropertiesList.add(new StringBuffer().append(((getScrambled()) ? "sIROI('" : "setItemRollOverImage('")).append(getItemRollOverImage()).append("');").toString());
        modifiedPropertiesList.add(new StringBuffer().append(((getScrambled()) ? "sFCI('" : "setFolderClosedImage('")).append(getFolderClosedImage()).append("');").toString());
        modifiedPropertiesList.add(new StringBuffer().append(((getScrambled()) ? "sFOI('" : "setFolderOpenedImage('")).append(getFolderOpenedImage()).append("');").toString());
        modifiedPropertiesList.add(new StringBuffer().append(((getScrambled()) ? "sFCROI('" : "setFolderClosedRollOverImage('")).append(getFolderClosedRollOverImage()).append("');").toString());
        modifiedPropertiesList.add(new StringBuffer().append(((getScrambled()) ? "sFOROI('" : "setFolderOpenedRollOverImage('")).append(getFolderOpenedRollOverImage()).append("');").toString());
        return modifiedPropertiesList;
    }

  /**
   *  Gets the Description attribute of the TreeItem
   *  object
   *
   *@return    The Description value
   */
  public String getDescription() {
    // get the entry from the localization manager
    return getLocalizationManager().getValue(fDescription);
  }


  /**
   *  Sets the Description attribute of the TreeItem
   *  object
   *
   *@param  aDescription     The new Description value
   */
  public void setDescription(String aDescription) {
    // Like the image setters, this records nothing in the modified list; only setItemStatusText
    // does.
    fDescription = aDescription;
  }


  /**
   *  Gets the Data attribute of the TreeItem object
   *
   *@return    The Data value
   */
  public String getData() {
    return getLocalizationManager().getValue(fData);
  }


  /**
   *  Sets the Data attribute of the TreeItem object
   *
   *@param  aData     The new Data value
   */
  public void setData(String aData) {
    fData = aData;
  }


  /**
   *  Gets the Item attribute of the TreeItem object
   *
   *@return    The Item value
   */
  public String getItemImage() {
    return getLocalizationManager().getValue(fItemImage);
  }


  /**
   *  Sets the Item attribute of the TreeItem object
   *
   *@param  aItem     The new Item value
   */
  public void setItemImage(String aItem) {
    fItemImage = aItem;
  }


  /**
   *  Gets the ItemRollOver attribute of the
   *  TreeItem object
   *
   *@return    The ItemRollOver value
   */
  public String getItemRollOverImage() {
    return getLocalizationManager().getValue(fItemRollOverImage);
  }


  /**
   *  Sets the ItemRollOver attribute of the
   *  TreeItem object
   *
   *@param  aItemRollOver     The new ItemRollOver
   *      value
   */
  public void setItemRollOverImage(String aItemRollOver) {
    fItemRollOverImage = aItemRollOver;
  }


  /**
   *  Gets the ItemStatusText attribute of the
   *  TreeItem object
   *
   *@return    The ItemStatusText value
   */
  public String getItemStatusText() {
    return getLocalizationManager().getValue(fItemStatusText);
  }


  /**
   *  Sets the ItemStatusText attribute of the
   *  TreeItem object
   *
   *@param  aItemStatusText     The new ItemStatusText
   *      value
   */
  public void setItemStatusText(String aItemStatusText) {
    // Uppercasing the empty string still gives the empty string. The check below therefore skips
    // only empty input; any other text passes.
    String itemStatusTextDefault = "".toUpperCase();
    // A null argument throws NullPointerException here, before anything is stored.
    if( ! aItemStatusText.toUpperCase().equals(itemStatusTextDefault) ) {
      fItemStatusText = aItemStatusText;
      // Every accepted call appends another entry, so setting the same text twice records it
      // twice.
      fModifiedPropertiesList.add(new StringBuffer().append(((getScrambled()) ? "sST('" : "setStatusText('")).append( aItemStatusText).append("');").toString());
    }
  }


  /**
   *  Gets the FolderClosed attribute of the
   *  TreeItem object
   *
   *@return    The FolderClosed value
   */
  public String getFolderClosedImage() {
    return getLocalizationManager().getValue(fFolderClosedImage);
  }


  /**
   *  Sets the FolderClosed attribute of the
   *  TreeItem object
   *
   *@param  aFolderClosed     The new FolderClosed
   *      value
   */
  public void setFolderClosedImage(String aFolderClosed) {
    fFolderClosedImage = aFolderClosed;
  }


  /**
   *  Gets the FolderOpened attribute of the
   *  TreeItem object
   *
   *@return    The FolderOpened value
   */
  public String getFolderOpenedImage() {
    return getLocalizationManager().getValue(fFolderOpenedImage);
  }


  /**
   *  Sets the FolderOpened attribute of the
   *  TreeItem object
   *
   *@param  aFolderOpened     The new FolderOpened
   *      value
   */
  public void setFolderOpenedImage(String aFolderOpened) {
    fFolderOpenedImage = aFolderOpened;
  }


  /**
   *  Gets the FolderClosedRollOver attribute of
   *  the TreeItem object
   *
   *@return    The FolderClosedRollOver value
   */
  public String getFolderClosedRollOverImage() {
    return getLocalizationManager().getValue(fFolderClosedRollOverImage);
  }


  /**
   *  Sets the FolderClosedRollOver attribute of
   *  the TreeItem object
   *
   *@param  aFolderClosedRollOver     The new
   *      FolderClosedRollOver value
   */
  public void setFolderClosedRollOverImage(String aFolderClosedRollOver) {
    fFolderClosedRollOverImage = aFolderClosedRollOver;
  }


  /**
   *  Gets the FolderOpenedRollOver attribute of
   *  the TreeItem object
   *
   *@return    The FolderOpenedRollOver value
   */
  public String getFolderOpenedRollOverImage() {
    return getLocalizationManager().getValue(fFolderOpenedRollOverImage);
  }


  /**
   *  Sets the FolderOpenedRollOver attribute of
   *  the TreeItem object
   *
   *@param  aFolderOpenedRollOver     The new
   *      FolderOpenedRollOver value
   */
  public void setFolderOpenedRollOverImage(String aFolderOpenedRollOver) {
    fFolderOpenedRollOverImage = aFolderOpenedRollOver;
  }


  /**
   *  This method fills the map between the item type
   *  short values and their type strings
   *
   */
  private static void initializeItemTypeToTypeStringMap() {
    // The keys are Short objects, so lookups must box a short the same way; an Integer key would
    // not match.
    fItemTypeToTypeStringMap.put(new Short((short) 1), "document");
    fItemTypeToTypeStringMap.put(new Short((short) 2), "folder");
  }


  /**
   *  This method returns the String value of the Type attribute
   *
   *@param  anItemType  The new ItemType value
   *@return             The ItemType String value
   */
  public static String getItemTypeString(short anItemType) {
    // Returns null for any number other than 1 or 2.
    return (String) fItemTypeToTypeStringMap.getValue(new Short(anItemType));
  }


  /**
   *  This method returns the short value of the Type attribute
   *
   *@param  anItemType  The new ItemType value
   *@return             The ItemType short value
   */
  public static short getItemTypeShortValue(String anItemType) {
   // Case-insensitive, because only lowercase names are stored: "Folder" gives 2, and "document"
   // gives 1.
   Short shortObject = (Short)fItemTypeToTypeStringMap.getKey(anItemType.toLowerCase());
   // An unknown name leaves shortObject null, and this line then throws NullPointerException.
   // Check the name with ItemTypeIsValid first.
   return shortObject.shortValue();
  }


/**
  *  This method checks whether the given type string is a known item type
  *
  *@param  anItemType  The ItemType string value
  *@return             true if the ItemType is known
  */
  public static boolean ItemTypeIsValid(String anItemType) {
   Object typeObject = null;
    // Lowercased like getItemTypeShortValue, so both accept the same names. A null argument throws
    // NullPointerException.
    typeObject = fItemTypeToTypeStringMap.getKey(anItemType.toLowerCase());
   return (typeObject != null );
  }


  /**
   * Opening marks this item and then every TreeItem ancestor as opened. Closing clears only this
   * item.
   */
  public void setOpened(boolean isOpened) {
      // Set before the walk, so that recursiveOpen sees this item as opened and does not call back
      // into setOpened, which would recurse forever.
      opened = isOpened;
      // if the item is opened all the ascendents must be opened too
      // walk up through the parent treeItems recursively
      if (isOpened) {
          recursiveOpen(this);
      }
  }

  /**
   * Walks up until a parent is not a TreeItem. An ancestor that was closed is opened through
   * setOpened, which starts its own walk from there. The walk still ends, because every item it
   * visits is already marked opened.
   */
  private static void recursiveOpen(TreeItem item) {
        if (!item.isOpened()) {
            item.setOpened(true);
        }
        if (item.getParentEntity() instanceof TreeItem) {
            recursiveOpen((TreeItem) item.getParentEntity());
        }
    }



  public boolean isOpened() {
    return opened;
  }

  /**
   * The id is "_id" followed by the generator's value; it is created once and cached.
   */
  public String getUniqueId() {
    if (uniqueId == null) {
        uniqueId = new StringBuffer().append("_id").append(UniqueIdGenerator.getUnique()).toString();
    }
    return uniqueId;
  }

	/**
	 * The six style fields default to null and are never added to the modified properties list.
	 */
	private String defaultTreeItemStyle = null;
	public void setDefaultTreeItemStyle( String val ) { defaultTreeItemStyle = val; }
	public String getDefaultTreeItemStyle(){ return defaultTreeItemStyle; }

	private String defaultTreeItemStyleClass = null;
	public void setDefaultTreeItemStyleClass( String val ) { defaultTreeItemStyleClass = val; }
	public String getDefaultTreeItemStyleClass(){ return defaultTreeItemStyleClass; }

	private String selectedTreeItemStyle = null;
	public void setSelectedTreeItemStyle( String val ) { selectedTreeItemStyle = val; }
	public String getSelectedTreeItemStyle(){ return selectedTreeItemStyle; }

	private String selectedTreeItemStyleClass = null;
	public void setSelectedTreeItemStyleClass( String val ) { selectedTreeItemStyleClass = val; }
	public String getSelectedTreeItemStyleClass(){ return selectedTreeItemStyleClass; }

	private String highlightTreeItemStyle = null;
	public void setHighlightTreeItemStyle( String val ) { highlightTreeItemStyle = val; }
	public String getHighlightTreeItemStyle(){ return highlightTreeItemStyle; }

	private String highlightTreeItemStyleClass = null;
	public void setHighlightTreeItemStyleClass( String val ) { highlightTreeItemStyleClass = val; }
	public String getHighlightTreeItemStyleClass(){ return highlightTreeItemStyleClass; }

}
