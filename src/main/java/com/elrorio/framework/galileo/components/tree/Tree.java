package com.elrorio.framework.galileo.components.tree;

import com.elrorio.framework.galileo.components.base.HierarchicalComponent;

import java.util.ArrayList;

/**
 *  <p>
 *  The tree interface. This interface contains all the
 *  properties available to
 *  the tree component. Each property of the
 *  tree will have a setter and a getter method.
 *  <p>
 *  This interface holds the properties.
 *
 */
public interface Tree extends HierarchicalComponent, TreeIMSupported, TreeCss, TreeItemCss {

	/**
	 * Gets and sets the server side onAfterItemSelect trigger
	 */
	  public String getServerSideOnAfterItemSelectTrigger();
	  /**
	   * The before and after trigger properties are held as plain strings; this interface does not
	   * check their content.
	   */
	  public void setServerSideOnAfterItemSelectTrigger(String serverSideOnAfterItemSelectTrigger);

	/**
	 * Gets and sets the server side onBeforeItemSelect trigger
	 */
	  public String getServerSideOnBeforeItemSelectTrigger();
	  /**
	   * Kept apart from the after trigger, so each one is read and set on its own.
	   */
	  public void setServerSideOnBeforeItemSelectTrigger(String serverSideOnBeforeItemSelectTrigger);


    /**
     * Declared with the raw ArrayList type. TreeInterfaceManager has the same signature, so a
     * class implementing both interfaces supplies one method for both.
     */
    public ArrayList getModifiedPropertiesList();

  /**
   *  Gets the OnItemSelect attribute of the Tree object
   *
   *@return    The OnItemSelect value
   */
  public String getUserOnItemSelect();


  /**
   *  Sets the OnItemSelect attribute of the Tree object
   *
   *@param  aOnItemSelect     The new OnItemSelect value
   */
  public void setUserOnItemSelect(String aOnItemSelect);


  /**
   *  Gets the OnClearSelection attribute of the Tree object
   *
   *@return    The OnClearSelection value
   */
  public String getUserOnClearSelection();


  /**
   *  Sets the OnClearSelection attribute of the Tree object
   *
   *@param  aOnClearSelection     The new OnClearSelection value
   */
  public void setUserOnClearSelection(String aOnClearSelection);


  /**
   *  Gets the AddToFolder attribute of the Tree object
   *
   *@return    The AddToFolder value
   */
  public String getUserAddToFolder();


  /**
   *  Sets the AddToFolder attribute of the Tree object
   *
   *@param  anAddToFolder     The new AddToFolder value
   */
  public void setUserAddToFolder(String anAddToFolder);


  /**
   *  Gets the UseLazyLoad attribute of the Tree object
   *
   *@return    The UseLazyLoad value
   */
  public boolean getUseLazyLoad();


  /**
   *  Sets the UseLazyLoad attribute of the Tree object
   *
   *@param  aUseLazyLoad     The new UseLazyLoad value
   */
  public void setUseLazyLoad(String aUseLazyLoad);


  /**
   * Boolean overload of the same property as the String setter above; getUseLazyLoad returns a
   * boolean whichever overload set it.
   */
  public void setUseLazyLoad(boolean aUseLazyLoad);


  /**
   *  Gets the LazyLoadLevel attribute of the Tree object
   *
   *@return    The LazyLoadLevel value
   */
  public String getLazyLoadLevel();


  /**
   *  Sets the LazyLoadLevel attribute of the Tree object
   *
   *@param  aLazyLoadLevel     The new LazyLoadLevel value
   */
  public void setLazyLoadLevel(String aLazyLoadLevel);


  /**
   *  Gets the NodeStatusText attribute of the Tree object
   *
   *@return    The NodeStatusText value
   */
  public String getNodeStatusText();

  /**
   *  Sets the NodeStatusText attribute of the Tree object
   *
   *@param  aNodeStatusText     The new NodeStatusText value
   */
  public void setNodeStatusText(String aNodeStatusText);

  /**
   *  Gets the WhenLoadingText attribute of the Tree object
   *
   *@return    The WhenLoadingText value
   */
  public String getWhenLoadingText();

  /**
   *  Sets the WhenLoadingText attribute of the Tree object
   *
   *@param  aWhenLoadingText     The new WhenLoadingText value
   */
  public void setWhenLoadingText(String aWhenLoadingText);


  /**
   *  Gets the AdvancedSelection attribute of the Tree object
   *
   *@return    The AdvancedSelection value
   */
  public boolean getAdvancedSelection();


  /**
   *  Sets the AdvancedSelection attribute of the Tree object
   *
   *@param  aAdvancedSelectionSet     The new AdvancedSelection value
   */
  public void setAdvancedSelection(String aAdvancedSelectionSet);


  /**
   * Boolean overload of AdvancedSelection; the String setter above takes the same flag as text,
   * and the getter returns boolean.
   */
  public void setAdvancedSelection(boolean aAdvancedSelection);


  /**
   *  Gets the MultipleOpenedBranches attribute of the
   *  Tree object
   *
   *@return    The MultipleOpenedBranches value
   */
  public boolean getMultipleOpenedBranches();


  /**
   *  Sets the MultipleOpenedBranches attribute of the
   *  Tree object
   *
   *@param  aMultipleOpenedBranches     The new MultipleOpenedBranches value
   */
  public void setMultipleOpenedBranches(String aMultipleOpenedBranches);


  /**
   * Boolean overload of MultipleOpenedBranches, paired with the String setter above;
   * getMultipleOpenedBranches still returns boolean.
   */
  public void setMultipleOpenedBranches(boolean aMultipleOpenedBranches);


  /**
   *  Gets the StatusMode attribute of the Tree object
   *
   *@return    The StatusMode value
   */
  public String getStatusMode();


  /**
   *  Sets the StatusMode attribute of the Tree object
   *
   *@param  aStatusMode     The new StatusMode value
   */
  public void setStatusMode(String aStatusMode);


  /**
   *  Gets the Header attribute of the
   *  Tree object
   *
   *@return    The Header value
   */
  public String getHeader();


  /**
   *  Sets the Header attribute of the
   *  Tree object
   *
   *@param  aHeader     The new Header value
   */
  public void setHeader(String aHeader);


  /**
   *  Gets the Footer attribute of the
   *  Tree object
   *
   *@return    The Footer value
   */
  public String getFooter();


  /**
   *  Sets the Footer attribute of the
   *  Tree object
   *
   *@param  aFooter     The new Footer value
   */
  public void setFooter(String aFooter);


  /**
   *  Gets the OnMouseOverExpandCollapse attribute of
   *  the Tree object
   *
   *@return    The OnMouseOverExpandCollapse value
   */
  public String getOnMouseOverExpandCollapse();


  /**
   *  Sets the OnMouseOverExpandCollapse attribute of
   *  the Tree object
   *
   *@param  anOnMouseOverExpandCollapse     The new OnMouseOverExpandCollapse value
   */
  public void setOnMouseOverExpandCollapse(String anOnMouseOverExpandCollapse);


  /**
   *  Gets the OnMouseOverExpandCollapseTimeout attribute
   *  of the Tree object
   *
   *@return    The OnMouseOverExpandCollapseTimeout value
   */
  public String getOnMouseOverExpandCollapseTimeout();


  /**
   *  Sets the OnMouseOverExpandCollapseTimeout
   *  attribute of the Tree object
   *
   *@param  aOnMouseOverExpandCollapseTimeout     The new
   *      OnMouseOverExpandCollapseTimeout value
   */
  public void setOnMouseOverExpandCollapseTimeout(String aOnMouseOverExpandCollapseTimeout);


  /**
   *  Gets the Frameless attribute of the Tree object
   *
   *@return    The Frameless value
   */
  public boolean getFrameless();


  /**
   *  Sets the Frameless attribute of the Tree object
   *
   *@param  aFramelessSet     The new Frameless value
   */
  public void setFrameless(boolean aFramelessSet);


  /**
   * String overload of Frameless; here the boolean setter comes first. Both set the same property
   * read by getFrameless.
   */
  public void setFrameless(String aFramelessSet);


  /**
   *  Gets the TreeHeight attribute of the
   *  Tree object
   *
   *@return    The TreeHeight value
   */
  public String getTreeHeight();


  /**
   *  Sets the TreeHeight attribute of the
   *  Tree object
   *
   *@param  aTreeHeight     The new TreeHeight value
   */
  public void setTreeHeight(String aTreeHeight);

  /**
   *  Gets the ContainerBg attribute of the Tree object
   *
   *@return    The ContainerBg value
   */
  public String getContainerBg();

  /**
   *  Sets the ContainerBg attribute of the Tree object
   *
   *@param  aContainerBg     The new ContainerBg value
   */
  public void setContainerBg(String aContainerBg);

  /**
   *  Gets the MixedStatusMode attribute of the Tree object
   *
   *@return    The MixedStatusMode value
   */
  public boolean getMixedStatusMode();


  /**
   *  Sets the MixedStatusMode attribute of the Tree object
   *
   *@param  aMixedStatusMode     The new MixedStatusMode value
   */
  public void setMixedStatusMode(boolean aMixedStatusMode);

  /**
   * String overload of MixedStatusMode, next to the boolean setter; getMixedStatusMode returns
   * boolean in both cases.
   */
  public void setMixedStatusMode(String aMixedStatusMode);

  /**
   *  Gets the UseServerSideLazyLoad attribute of the Tree object
   *
   *@return    The UseServerSideLazyLoad value
   */
  public boolean getUseServerSideLazyLoad();


  /**
   *  Sets the UseServerSideLazyLoad attribute of the Tree object
   *
   *@param  aUseServerSideLazyLoad     The new UseServerSideLazyLoad value
   */
  public void setUseServerSideLazyLoad(boolean aUseServerSideLazyLoad);

  /**
   * String overload of UseServerSideLazyLoad. This flag is declared apart from UseLazyLoad, and
   * the two are set through separate methods.
   */
  public void setUseServerSideLazyLoad(String aUseServerSideLazyLoad);

  /**
   *  Gets the LazyLoadTimeout attribute of the Tree object
   *
   *@return    The Lazy Load Timeout value
   */
  public String getLazyLoadTimeout();


  /**
   *  Sets the LazyLoadTimeout attribute of the Tree object
   *
   *@param  aQueryDelay     The new LazyLoadTimeout value
   */
  public void setLazyLoadTimeout(String aQueryDelay);


  /**
   *  Gets the LazyLoadHideTimeout attribute of the Tree object
   *
   *@return    The Lazy Load Hide Timeout value
   */
  public String getLazyLoadHideTimeout();


  /**
   *  Sets the LazyLoadHideTimeout attribute of the Tree object
   *
   *@param  aQueryDelay     The new LazyLoadHideTimeout value
   */
  public void setLazyLoadHideTimeout(String aQueryDelay);


  /**
   *  Gets the value indicating if there is a treeLeafSelectedListener attached.
   */
  public boolean isTreeLeafSelectedListener();

   /**
    * Sets the value indicating if there is a treeLeafSelectedListener attached.
    */
  public void setTreeLeafSelectedListener(boolean treeLeafSelected);

    /**
    * Sets the value indicating if there is a treeBranchSelectedListener attached.
    */
  public void setTreeBranchSelectedListener(boolean treeBranchSelected);

    /**
    * Sets the value indicating if there is a treeBranchOpenedListener attached.
    */
  public void setTreeBranchOpenedListener(boolean treeBranchOpened);

    /**
    * Sets the value indicating if there is a treeBranchClosedListener attached.
    */
  public void setTreeBranchClosedListener(boolean treeBranchClosed);

    /**
    * Gets the value indicating if there is a treeBranchSelectedListener attached.
    */
  public boolean isTreeBranchSelectedListener();

    /**
    * Gets the value indicating if there is a treeBranchOpenedListener attached.
    */
  public boolean isTreeBranchOpenedListener();

    /**
    * Gets the value indicating if there is a treeBranchClosedListener attached.
    */
  public boolean isTreeBranchClosedListener();

   /**
    * Set the name of the data model attached to the tree component.
    */
  public void setDataModelName(String dataModelName);

  /**
   * Gets the name of the data model attached to the tree component.
   */
  public String getDataModelName();

  /**
   *
   * @param aLazyLoadingListener The code that this listener executes
   */
  public void setLazyLoadingListener(String aLazyLoadingListener);

  /**
   *
   * @return The code that the listener executes
   */
  public String getLazyLoadingListener();

  /**
   * Remove all the childnodes from the tree (including sub).
   */
  public void clear();

  /**
   * The text displayed when lazy loading is called.
   *
   * @return The text displayed when lazy loading is called
   */
  public String getWhenLazyLoadingText();

  /**
   * The text displayed when lazy loading is called.
   *
   * @param aWhenLazyLoadingText the text displayed when lazy loading is called
   */
  public void setWhenLazyLoadingText(String aWhenLazyLoadingText);

/**
   * Gets the user function called on right click.
   *
   * @return the user function called on right click
   */
  public String getUserFunctionOnRightClick();

/**
   * Sets the user function called after lazy loading.
   *
   * @param aUserFunctionAfterLazyLoading the user function called after lazy loading
   */
  public void setUserFunctionAfterLazyLoading(String aUserFunctionAfterLazyLoading);
  /**
   * Getter for the function run after lazy loading. Like the other user function properties it
   * holds the function as text.
   */
  public String getUserFunctionAfterLazyLoading();


/**
   * Sets the user function called on right click.
   *
   * @param aUserFunctionOnRightClick the user function called on right click
   */
  public void setUserFunctionOnRightClick(String aUserFunctionOnRightClick);


/**
   * Gets the user function called on double click.
   *
   * @return the user function called on double click
   */
  public String getUserFunctionOnDblClick();

/**
   * Sets the user function called on double click.
   *
   * @param aUserFunctionOnDblClick the user function called on double click
   */
  public void setUserFunctionOnDblClick(String aUserFunctionOnDblClick);

/**
   * Checks if the tree select an item on right click.
   *
   */
  public boolean isItemSelectOnRightClick();


/**
   * Checks if the tree select an item on double click.
   *
   */
  public boolean isDblClickAction();

/**
   * Sets the tree to select an item on right click.
   *
   */
  public void setItemSelectOnRightClick(boolean aOnRightClickAction);


/**
   * Sets the tree to select an item on double click.
   *
   */
  public void setDblClickAction(boolean aUserDblClickAction);



  /**
   * Meta model flag. Unlike UseLazyLoad, AdvancedSelection and the other flags above, it has no
   * String overload.
   */
  public boolean isUseMetaModel();

  /**
   * Boolean only; callers holding the value as text must convert it first.
   */
  public void setUseMetaModel(boolean useMetaModel);

    /**
     * Client id of the tree. It is a separate property from the ids that tree items create for
     * themselves in getUniqueId.
     */
    public void setClientId(String aID);
    /**
     * Returns whatever setClientId last stored; this interface adds no default.
     */
    public String getClientId();



  /**
   * Returns the Scrambled value of the object that implements this method.
   * @return the Scrambled value
   */
  public boolean isScrambled();




  /**
   * Context menu handler, held as text like the other user handler properties.
   */
  public void setUserOnContextMenu(String aOnContextMenu);
  /**
   * Getter paired with setUserOnContextMenu above.
   */
  public String getUserOnContextMenu();


}
