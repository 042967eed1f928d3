package com.elrorio.framework.galileo.components.tree;

/**
 * Tree, TreeItem and TreeInterfaceManager all extend this interface. Each pair is an inline style
 * and a class name, for the default, selected and highlighted states.
 */
public interface TreeItemCss {

  /**
   * Each constant equals the property name of its accessors; for example, DEFAULT_TREEITEM_STYLE
   * is "defaultTreeItemStyle" for get/setDefaultTreeItemStyle. Keep them equal when renaming.
   */
  public static final String DEFAULT_TREEITEM_STYLE = "defaultTreeItemStyle";
  public static final String DEFAULT_TREEITEM_STYLECLASS = "defaultTreeItemStyleClass";
  /**
   * Selected-state pair; same naming rule as above.
   */
  public static final String SELECTED_TREEITEM_STYLE = "selectedTreeItemStyle";
  public static final String SELECTED_TREEITEM_STYLECLASS = "selectedTreeItemStyleClass";
  /**
   * Highlighted-state pair; same naming rule as above.
   */
  public static final String HIGHLIGHT_TREEITEM_STYLE = "highlightTreeItemStyle";
  public static final String HIGHLIGHT_TREEITEM_STYLECLASS = "highlightTreeItemStyleClass";

  /**
   *  Sets the DefaultTreeItemStyle attribute of the TreeItem object
   *
   *@param  aDefaultTreeItemStyle     The new DefaultTreeItemStyle value
   */
  public void setDefaultTreeItemStyle(String aDefaultTreeItemStyle);

  /**
   *  Gets the DefaultTreeItemStyle attribute of the TreeItem object
   *
   *@return    The DefaultTreeItemStyle value
   */
  public String getDefaultTreeItemStyle();


  /**
   *  Sets the DefaultTreeItemStyleClass attribute of the TreeItem object
   *
   *@param  aDefaultTreeItemStyleClass     The new DefaultTreeItemStyleClass value
   */
  public void setDefaultTreeItemStyleClass(String aDefaultTreeItemStyleClass);

  /**
   *  Gets the DefaultTreeItemStyleClass attribute of the TreeItem object
   *
   *@return    The DefaultTreeItemStyleClass value
   */
  public String getDefaultTreeItemStyleClass();

  /**
   *  Sets the SelectedTreeItemStyle attribute of the TreeItem object
   *
   *@param  aSelectedTreeItemStyle     The new SelectedTreeItemStyle value
   */  
  public void setSelectedTreeItemStyle(String aSelectedTreeItemStyle);

  /**
   *  Gets the SelectedTreeItemStyle attribute of the TreeItem object
   *
   *@return    The SelectedTreeItemStyle value
   */  
  public String getSelectedTreeItemStyle();  

  /**
   *  Sets the SelectedTreeItemStyleClass attribute of the TreeItem object
   *
   *@param  aSelectedTreeItemStyleClass     The new SelectedTreeItemStyleClass value
   */
  public void setSelectedTreeItemStyleClass(String aSelectedTreeItemStyleClass);


  /**
   *  Gets the SelectedTreeItemStyleClass attribute of the TreeItem object
   *
   *@return    The SelectedTreeItemStyleClass value
   */
  public String getSelectedTreeItemStyleClass();


  /**
   *  Sets the HighlightTreeItemStyle attribute of the TreeItem object
   *
   *@param  aHighlightTreeItemStyle     The new HighlightTreeItemStyle value
   */
  public void setHighlightTreeItemStyle(String aHighlightTreeItemStyle);

  /**
   *  Gets the HighlightTreeItemStyle attribute of the TreeItem object
   *
   *@return    The HighlightTreeItemStyle value
   */
  public String getHighlightTreeItemStyle();


  /**
   *  Sets the HighlightTreeItemStyleClass attribute of the TreeItem object
   *
   *@param  aHighlightTreeItemStyleClass     The new HighlightTreeItemStyleClass value
   */
  public void setHighlightTreeItemStyleClass(String aHighlightTreeItemStyleClass);


  /**
   *  Gets the HighlightTreeItemStyleClass attribute of the TreeItem object
   *
   *@return    The HighlightTreeItemStyleClass value
   */
  public String getHighlightTreeItemStyleClass();
  
}
