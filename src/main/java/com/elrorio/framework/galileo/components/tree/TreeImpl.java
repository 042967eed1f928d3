package com.elrorio.framework.galileo.components.tree;

import com.elrorio.framework.galileo.components.base.AbstractHierarchicalComponent;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.renderers.html.tree.TreeRendererImpl;
import com.elrorio.framework.galileo.support.components.input.InputImpl;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

/**
 * Implementation of Tree object. It is used by GUI framework to bind server
 * side component with the client side code.
 */

public class TreeImpl extends AbstractHierarchicalComponent implements Tree {

	protected TreeInterfaceManager fInterfaceManager;

	private short fType = 7;

	/**
	 * Stores the list of modified properties, and later used to dynamically
	 * create the JavaScript that sets them on the client side.
	 */
	private ArrayList fModifiedPropertiesList = new ArrayList();

	/**
	 * Generated trigger method names.
	 */
	private String fServerSideOnBeforeItemSelectTrigger = null;
	private String fServerSideOnAfterItemSelectTrigger = null;

	/**
	 * Handler used for processing of selection events performed in the tree.
	 */
	private String fUserOnItemSelect = "";

	/**
	 * Handler used for processing of "Clear selection" events performed in
	 * the tree.
	 */
	private String fUserOnClearSelection = "";

	/**
	 * Handler to run when adding a new folder.
	 */
	private String fUserAddToFolder = "";

	/**
	 * Specifies whether the tree will be generated using the lazy load
	 * technique.
	 */
	private String fUseLazyLoad = "false";

	/**
	 * If set to true build tree using server side lazy loading technique.
	 */
	private String useServerSideLazyLoad = "false";

	private boolean fScrambled = false;

	/**
	 * Specifies how many levels the first load of the tree will contain.
	 */
	private String fLazyLoadLevel = "1";

	private String fLazyLoadTimeout = "0";

	private String fLazyLoadHideTimeout = "0";

	private String fNodeStatusText = "";

	private String fWhenLoadingText = "Building tree structure...";

	private String fAdvancedSelection = "true";

	private String fMultipleOpenedBranches = "true";

	private String fStatusMode = "true";

	private String fMixedStatusMode = "false";

	private String fHeader = "";

	private String fFooter = "";

	private String fOnMouseOverExpandCollapse = "false";

	private String fOnMouseOverExpandCollapseTimeout = "500";

	private String fFrameless = "false";

	private String fTreeHeight = "100%";

	private String fContainerBg = "white";

	private boolean serverSideBranchSelectedAction = false;

	private boolean serverSideBranchOpenedAction = false;

	private boolean itemSelectOnRightClick = false;

	private boolean dblClickAction = false;

	private String userFunctionOnRightClick = null;
	
	private String userFunctionAfterLazyLoading = null;

	private String userFunctionOnDblClick = null;

	private boolean serverSideBranchClosedAction = false;

	private boolean serverSideLeafSelectedAction = false;

	private String dataModelName = null;

	public String getUserOnContextMenu() {
		// This value lives in the properties storage, not in the modified list, so it never
		// appears in getModifiedPropertiesList. The same holds for the style properties below.
		return getPropertiesStorage().getPropertyValueAsString(
				"userOnContextMenu");
	}
	public void setUserOnContextMenu(String userOnContextMenu) {
		getPropertiesStorage().setPropertyValue(
				"userOnContextMenu", userOnContextMenu);
	}
	
	private String clientId = null;

	public boolean isItemSelectOnRightClick() {
		return itemSelectOnRightClick;
	}

	public void setItemSelectOnRightClick(boolean itemSelectOnRightClick) {
		this.itemSelectOnRightClick = itemSelectOnRightClick;
	}

	public String getUserFunctionOnRightClick() {
		return userFunctionOnRightClick;
	}

	public void setUserFunctionOnRightClick(String userFunctionOnRightClick) {
		this.userFunctionOnRightClick = userFunctionOnRightClick;
	}

	public String getUserFunctionAfterLazyLoading() {
		return userFunctionAfterLazyLoading;
	}

	public void setUserFunctionAfterLazyLoading(String userFunctionAfterLazyLoad) {
		this.userFunctionAfterLazyLoading = userFunctionAfterLazyLoad;
	}
	
	public String getUserFunctionOnDblClick() {
		return userFunctionOnDblClick;
	}

	public void setUserFunctionOnDblClick(String userFunctionOnDblClick) {
		this.userFunctionOnDblClick = userFunctionOnDblClick;
	}

	/**
	 * Default constructor for TreeImpl object.
	 */
	public TreeImpl() {
		String serverSideDynamicRendererName = null;
		// If looking up the servlet URL throws, the exception is dropped and the renderer is built
		// with a null name.
		try {
			serverSideDynamicRendererName = RenderingUtils
					.getTreeDynamicDataModelProviderServletUrl();
		} catch (Exception e) {
		}
		Renderer fTreeViewRenderer = new TreeRendererImpl(this,
				serverSideDynamicRendererName);
		setRenderer(fTreeViewRenderer);
	}

	/***
	 * Returns the value of property interfaceManager as an TreeInterfaceManager
	 * object. A default instance is created on first access if none was set.
	 * 
	 * @return the interface manager object.
	 */
	public TreeInterfaceManager getTreeInterfaceManager() {
		// The manager is created lazily, so a tree works without one being set explicitly. Once
		// set or created, the same instance is returned on every call.
		if (fInterfaceManager == null) {
			fInterfaceManager = new TreeInterfaceManagerImpl();
		}
		return fInterfaceManager;
	}

	/**
	 * Changes the value of property interfaceManager. This property cannot have
	 * null value.
	 * 
	 * @param aInterfaceManager
	 *            the interface manager to set
	 * 
	 * @throws IllegalArgumentException
	 *             if new value is null.
	 */
	public void setTreeInterfaceManager(
			TreeInterfaceManager aInterfaceManager) {
		// Null is rejected with IllegalArgumentException, so getTreeInterfaceManager never returns
		// null.
		validateValue(aInterfaceManager, "InterfaceManager");
		fInterfaceManager = aInterfaceManager;
	}

	/**
	 * Returns the type of tree component as string.
	 * 
	 * @return string representation of type
	 */
	public String getComponentTypeName() {
		return InputImpl.getComponentTypeString(fType);
	}

	/**
	 * Returns the value of property serverSideOnAfterItemSelectTrigger as an
	 * String object. Default value of this property is null.
	 * 
	 * @return the serverSideOnAfterItemSelectTrigger
	 */
	public String getServerSideOnAfterItemSelectTrigger() {
		// The field is null until set, and it is passed to the localization manager as is.
		return getLocalizationManager().getValue(
				fServerSideOnAfterItemSelectTrigger);
	}

	/**
	 * Changes the value of property serverSideOnAfterItemSelectTrigger.
	 * 
	 * @param aServerSideOnAfterItemSelectTrigger
	 *            the serverSideOnAfterItemSelectTrigger to set
	 */
	public void setServerSideOnAfterItemSelectTrigger(
			String aServerSideOnAfterItemSelectTrigger) {
		String serverSideOnAfterItemSelectTriggerDefault = null;
		fServerSideOnAfterItemSelectTrigger = aServerSideOnAfterItemSelectTrigger;
		// This is a reference comparison with null. Any non-null value, even an empty string, is
		// recorded wrapped in single quotes exactly as given. A null value is stored but never
		// recorded.
		if (serverSideOnAfterItemSelectTriggerDefault != aServerSideOnAfterItemSelectTrigger) {
			// The short or long script function name is picked when this setter runs, so the
			// isScrambled value at that moment decides the form of the recorded entry.
			fModifiedPropertiesList.add((isScrambled() ? "sSSOAIST('"
					: "setServerSideOnAfterItemSelectTrigger('")
					+ aServerSideOnAfterItemSelectTrigger + "');");
		}
	}

	/**
	 * Returns the value of property serverSideOnBeforeItemSelectTrigger as an
	 * String object. Default value of this property is null.
	 * 
	 * @return the serverSideOnBeforeItemSelectTrigger
	 */
	public String getServerSideOnBeforeItemSelectTrigger() {
		return getLocalizationManager().getValue(
				fServerSideOnBeforeItemSelectTrigger);
	}

	/**
	 * Changes the value of property serverSideOnBeforeItemSelectTrigger.
	 * 
	 * @param aServerSideOnBeforeItemSelectTrigger
	 *            the serverSideOnBeforeItemSelectTrigger to set
	 */
	public void setServerSideOnBeforeItemSelectTrigger(
			String aServerSideOnBeforeItemSelectTrigger) {
		String serverSideOnBeforeItemSelectTriggerDefault = null;
		fServerSideOnBeforeItemSelectTrigger = aServerSideOnBeforeItemSelectTrigger;
		// As with the after-select trigger, any non-null value is recorded quoted and null is
		// stored without an entry.
		if (serverSideOnBeforeItemSelectTriggerDefault != aServerSideOnBeforeItemSelectTrigger) {
			fModifiedPropertiesList.add((isScrambled() ? "sSSOBIST('"
					: "setServerSideOnBeforeItemSelectTrigger('")
					+ aServerSideOnBeforeItemSelectTrigger + "');");
		}
	}

	/**
	 * Returns the value of property scrambled as an boolean object. Default
	 * value of this property is false.
	 * 
	 * @return the scrambled
	 */
	public boolean isScrambled() {
		return fScrambled;
	}

	/***
	 * 
	 * This method is used by Renderer to collection all modified properties and
	 * create common JavaScript code that is used to define all properties.
	 * 
	 * @return ArrayList that holds all modified properties.
	 */
	public ArrayList getModifiedPropertiesList() {
		// The stored list is copied so callers can change the result without touching it. The
		// tree's own entries come first, then the manager's, each in the order they were added.
		ArrayList result = new ArrayList();
		result.addAll(fModifiedPropertiesList);
		// getTreeInterfaceManager creates a manager on first use, so this check always passes and
		// calling this method creates the manager as a side effect.
		if (getTreeInterfaceManager() != null) {
			result.addAll(getTreeInterfaceManager()
					.getModifiedPropertiesList());
		}

		return result;
	}

	/**
	 * Returns the value of property userOnItemSelect as an String object.
	 * Default value of this property is an empty string.
	 * 
	 * @return the userOnItemSelect
	 */
	public String getUserOnItemSelect() {
		// The stored value goes through the localization manager, so the getter returns what the
		// manager gives, which need not equal the value that was set.
		return getLocalizationManager().getValue(fUserOnItemSelect);
	}

	/**
	 * Changes the value of property userOnItemSelect.
	 * 
	 * @param aUserOnItemSelect
	 *            the userOnItemSelect to set
	 */
	public void setUserOnItemSelect(String aUserOnItemSelect) {
		String userOnItemSelectDefault = "".toUpperCase();
		fUserOnItemSelect = aUserOnItemSelect;
		// Both sides are upper-cased, so the test ignores case, and passing the default again
		// records nothing. Each non-default call appends a further entry, so setting a property
		// twice leaves two statements in the list. A null argument is stored first and then throws
		// NullPointerException here.
		if (!aUserOnItemSelect.toUpperCase().equals(userOnItemSelectDefault)) {
			fModifiedPropertiesList.add((isScrambled() ? "sUOIS('"
					: "setUserOnItemSelect('") + aUserOnItemSelect + "');");
		}
	}

	/**
	 * Returns the value of property userOnClearSelection as an String object.
	 * Default value of this property is an empty string.
	 * 
	 * @return the userOnClearSelection
	 */
	public String getUserOnClearSelection() {
		return getLocalizationManager().getValue(fUserOnClearSelection);
	}

	/**
	 * Changes the value of property userOnClearSelection.
	 * 
	 * @param aUserOnClearSelection
	 *            the userOnClearSelection to set
	 */
	public void setUserOnClearSelection(String aUserOnClearSelection) {
		String userOnClearSelectionDefault = "".toUpperCase();
		fUserOnClearSelection = aUserOnClearSelection;
		if (!aUserOnClearSelection.toUpperCase().equals(
				userOnClearSelectionDefault)) {
			fModifiedPropertiesList.add((isScrambled() ? "sUOCS('"
					: "setUserOnClearSelection('") + aUserOnClearSelection
					+ "');");
		}
	}

	/**
	 * Returns the value of property userAddToFolder as an String object.
	 * Default value of this property is an empty string.
	 * 
	 * @return the userAddToFolder
	 */
	public String getUserAddToFolder() {
		return getLocalizationManager().getValue(fUserAddToFolder);
	}

	/**
	 * Changes the value of property userAddToFolder.
	 * 
	 * @param aUserAddToFolder
	 *            the userAddToFolder to set
	 */
	public void setUserAddToFolder(String aUserAddToFolder) {
		String userAddToFolderDefault = "".toUpperCase();
		fUserAddToFolder = aUserAddToFolder;
		if (!aUserAddToFolder.toUpperCase().equals(userAddToFolderDefault)) {
			fModifiedPropertiesList.add((isScrambled() ? "sUATF('"
					: "setUserAddToFolder('") + aUserAddToFolder + "');");
		}
	}

	/**
	 * Returns the value of property useLazyLoad as an boolean object. Default
	 * value of this property is false.
	 * 
	 * @return the useLazyLoad
	 */
	public boolean getUseLazyLoad() {
		// Boolean.valueOf yields true only for "true" in any case. Any other text, or null from
		// the localization manager, gives false.
		return Boolean.valueOf(getLocalizationManager().getValue(fUseLazyLoad))
				.booleanValue();
	}

	/**
	 * Changes the value of property useLazyLoad.
	 * 
	 * @param aUseLazyLoad
	 *            the useLazyLoad to set
	 */
	public void setUseLazyLoad(boolean aUseLazyLoad) {
		// This delegates to the String overload, so "true" and "false" are compared and recorded
		// the same way as text values.
		setUseLazyLoad(String.valueOf(aUseLazyLoad));
	}

	public void setUseLazyLoad(String aUseLazyLoad) {
		String useLazyLoadDefault = "false".toUpperCase();
		fUseLazyLoad = aUseLazyLoad;
		// "false" in any case counts as the default, so "FALSE" records nothing. Any other text is
		// recorded unquoted as a script literal. For example, "true" gives
		// "setUseLazyLoad(true);", or "sULL(true);" when scrambled.
		if (!aUseLazyLoad.toUpperCase().equals(useLazyLoadDefault)) {
			fModifiedPropertiesList.add((isScrambled() ? "sULL("
					: "setUseLazyLoad(") + aUseLazyLoad + ");");
		}
	}

	/***
	 * 
	 * Returns the value of property fLazyLoadLevel as a String object. Default
	 * value of this property is 1.
	 * 
	 * @return the fLazyLoadLevel
	 */
	public String getLazyLoadLevel() {
		return getLocalizationManager().getValue(fLazyLoadLevel);
	}

	/***
	 * Changes the value of property fLazyLoadLevel.
	 * 
	 * @param aLazyLoadLevel
	 *            the aLazyLoadLevel to set
	 */
	public void setLazyLoadLevel(String aLazyLoadLevel) {
		String lazyLoadLevelDefault = "1".toUpperCase();
		fLazyLoadLevel = aLazyLoadLevel;
		// The value goes into the script unquoted. For example, "3" gives "setLazyLoadLevel(3);",
		// while "1" records nothing.
		if (!aLazyLoadLevel.toUpperCase().equals(lazyLoadLevelDefault)) {
			fModifiedPropertiesList.add((isScrambled() ? "sLLL("
					: "setLazyLoadLevel(") + aLazyLoadLevel + ");");
		}
	}

	/**
	 * Returns the value of property nodeStatusText as an String object. Default
	 * value of this property is an empty string.
	 * 
	 * @return the nodeStatusText
	 */
	public String getNodeStatusText() {
		return getLocalizationManager().getValue(fNodeStatusText);
	}

	/**
	 * Changes the value of property nodeStatusText.
	 * 
	 * @param aNodeStatusText
	 *            the nodeStatusText to set
	 */
	public void setNodeStatusText(String aNodeStatusText) {
		String nodeStatusTextDefault = "".toUpperCase();
		fNodeStatusText = aNodeStatusText;
		if (!aNodeStatusText.toUpperCase().equals(nodeStatusTextDefault)) {
			fModifiedPropertiesList.add((isScrambled() ? "sNST('"
					: "setNodeStatusText('") + aNodeStatusText + "');");
		}
	}

	/**
	 * Returns the value of property whenLoadingText as an String object.
	 * Default value of this property is Building tree structure....
	 * 
	 * @return the whenLoadingText
	 */
	public String getWhenLoadingText() {
		return getLocalizationManager().getValue(fWhenLoadingText);
	}

	/**
	 * Changes the value of property fWhenLoadingText.
	 * 
	 * @param aWhenLoadingText
	 *            the aWhenLoadingText to set
	 */
	public void setWhenLoadingText(String aWhenLoadingText) {
		String whenLoadingTextDefault = ("Building tree structure..."
				.toUpperCase());
		fWhenLoadingText = aWhenLoadingText;
		// Because of the upper-casing, "building tree structure..." also counts as the default and
		// records nothing.
		if (!aWhenLoadingText.toUpperCase().equals(whenLoadingTextDefault)) {
			fModifiedPropertiesList.add((isScrambled() ? "sWLT('"
					: "setWhenLoadingText('") + aWhenLoadingText + "');");
		}
	}

	/**
	 * Returns the value of property advancedSelection as an boolean object.
	 * Default value of this property is true.
	 * 
	 * @return the advancedSelection
	 */
	public boolean getAdvancedSelection() {
		return Boolean.valueOf(
				getLocalizationManager().getValue(fAdvancedSelection))
				.booleanValue();
	}

	/**
	 * Changes the value of property advancedSelection.
	 * 
	 * @param aAdvancedSelection
	 *            the advancedSelection to set
	 */
	public void setAdvancedSelection(boolean aAdvancedSelection) {
		setAdvancedSelection(String.valueOf(aAdvancedSelection));
	}

	public void setAdvancedSelection(String aAdvancedSelection) {
		String advancedSelectionDefault = "true".toUpperCase();
		fAdvancedSelection = aAdvancedSelection;
		if (!aAdvancedSelection.toUpperCase().equals(advancedSelectionDefault)) {
			fModifiedPropertiesList.add((isScrambled() ? "sAS("
					: "setAdvancedSelection(") + aAdvancedSelection + ");");
		}
	}

	/**
	 * Returns the value of property multipleOpenedBranches as an boolean
	 * object. Default value of this property is true.
	 * 
	 * @return the multipleOpenedBranches
	 */
	public boolean getMultipleOpenedBranches() {
		return Boolean.valueOf(
				getLocalizationManager().getValue(fMultipleOpenedBranches))
				.booleanValue();
	}

	/**
	 * Changes the value of property multipleOpenedBranches.
	 * 
	 * @param aMultipleOpenedBranches
	 *            the multipleOpenedBranches to set
	 */
	public void setMultipleOpenedBranches(boolean aMultipleOpenedBranches) {
		setMultipleOpenedBranches(String.valueOf(aMultipleOpenedBranches));
	}

	public void setMultipleOpenedBranches(String aMultipleOpenedBranches) {
		String multipleOpenedBranchesDefault = "true".toUpperCase();
		fMultipleOpenedBranches = aMultipleOpenedBranches;
		if (!aMultipleOpenedBranches.toUpperCase().equals(
				multipleOpenedBranchesDefault)) {
			fModifiedPropertiesList.add((isScrambled() ? "sMOB("
					: "setMultipleOpenedBranches(") + aMultipleOpenedBranches
					+ ");");
		}
	}

	/**
	 * Returns the value of property statusMode as an String object. Default
	 * value of this property is true.
	 * 
	 * @return the statusMode
	 */
	public String getStatusMode() {
		return getLocalizationManager().getValue(fStatusMode);
	}

	/**
	 * Changes the value of property statusMode.
	 * 
	 * @param aStatusMode
	 *            the statusMode to set
	 */
	public void setStatusMode(String aStatusMode) {
		String statusModeDefault = "true".toUpperCase();
		fStatusMode = aStatusMode;
		// The getter returns text even though the default is "true". A non-default value is
		// recorded unquoted, for example "setStatusMode(false);".
		if (!aStatusMode.toUpperCase().equals(statusModeDefault)) {
			fModifiedPropertiesList.add((isScrambled() ? "sSM("
					: "setStatusMode(") + aStatusMode + ");");
		}
	}

	/**
	 * Returns the value of property header as an String object. Default value
	 * of this property is an empty string.
	 * 
	 * @return the header
	 */
	public String getHeader() {
		return getLocalizationManager().getValue(fHeader);
	}

	/**
	 * Changes the value of property header.
	 * 
	 * @param aHeader
	 *            the header to set
	 */
	public void setHeader(String aHeader) {
		String headerDefault = "".toUpperCase();
		fHeader = aHeader;
		if (!aHeader.toUpperCase().equals(headerDefault)) {
			// Header text is recorded inside single quotes exactly as given. For example, "Files"
			// gives "setHeader('Files');".
			fModifiedPropertiesList.add((isScrambled() ? "sH('" : "setHeader('")
					+ aHeader + "');");
		}
	}

	/**
	 * Returns the value of property footer as an String object. Default value
	 * of this property is an empty string.
	 * 
	 * @return the footer
	 */
	public String getFooter() {
		return getLocalizationManager().getValue(fFooter);
	}

	/**
	 * Changes the value of property footer.
	 * 
	 * @param aFooter
	 *            the footer to set
	 */
	public void setFooter(String aFooter) {
		String footerDefault = "".toUpperCase();
		fFooter = aFooter;
		if (!aFooter.toUpperCase().equals(footerDefault)) {
			fModifiedPropertiesList.add((isScrambled() ? "sF('" : "setFooter('")
					+ aFooter + "');");
		}
	}

	/**
	 * Returns the value of property OnMouseOverExpandCollapse as an String
	 * object. Default value of this property is false.
	 * 
	 * @return the OnMouseOverExpandCollapse
	 */
	public String getOnMouseOverExpandCollapse() {
		return getLocalizationManager().getValue(fOnMouseOverExpandCollapse);
	}

	/**
	 * Changes the value of property OnMouseOverExpandCollapse.
	 * 
	 * @param aOnMouseOverExpandCollapse
	 *            the OnMouseOverExpandCollapse to set
	 */
	public void setOnMouseOverExpandCollapse(
			String aOnMouseOverExpandCollapse) {
		String onMouseOverExpandCollapseDefault = "false".toUpperCase();
		fOnMouseOverExpandCollapse = aOnMouseOverExpandCollapse;
		if (!aOnMouseOverExpandCollapse.toUpperCase().equals(
				onMouseOverExpandCollapseDefault)) {
			fModifiedPropertiesList.add((isScrambled() ? "sOMOEC("
					: "setOnMouseOverExpandCollapse(")
					+ aOnMouseOverExpandCollapse + ");");
		}
	}

	/**
	 * Returns the value of property
	 * OnMouseOverExpandCollapseTimeout as an String object. Default value of
	 * this property is 500.
	 * 
	 * @return the OnMouseOverExpandCollapseTimeout
	 */
	public String getOnMouseOverExpandCollapseTimeout() {
		return getLocalizationManager().getValue(
				fOnMouseOverExpandCollapseTimeout);
	}

	/**
	 * Changes the value of property OnMouseOverExpandCollapseTimeout.
	 * 
	 * @param aOnMouseOverExpandCollapseTimeout
	 *            the OnMouseOverExpandCollapseTimeout to set
	 */
	public void setOnMouseOverExpandCollapseTimeout(
			String aOnMouseOverExpandCollapseTimeout) {
		String onMouseOverExpandCollapseTimeoutDefault = "500".toUpperCase();
		fOnMouseOverExpandCollapseTimeout = aOnMouseOverExpandCollapseTimeout;
		if (!aOnMouseOverExpandCollapseTimeout.toUpperCase().equals(
				onMouseOverExpandCollapseTimeoutDefault)) {
			// For example, "300" gives "setOnMouseOverExpandCollapseTimeout(300);", or
			// "sOMOECTO(300);" when scrambled, while "500" records nothing.
			fModifiedPropertiesList.add((isScrambled() ? "sOMOECTO("
					: "setOnMouseOverExpandCollapseTimeout(")
					+ aOnMouseOverExpandCollapseTimeout + ");");
		}
	}

	/**
	 * Returns the value of property frameless as an boolean object. Default
	 * value of this property is False.
	 * 
	 * @return the frameless
	 */
	public boolean getFrameless() {
		return Boolean.valueOf(getLocalizationManager().getValue(fFrameless))
				.booleanValue();
	}

	/**
	 * Changes the value of property frameless.
	 * 
	 * @param aFrameless
	 *            the frameless to set
	 */
	public void setFrameless(boolean aFrameless) {
		setFrameless(String.valueOf(aFrameless));
	}

	/**
	 * <DT><B>Default: </B></DT> <DL> <DD>false</DD> </DL>
	 */
	public void setFrameless(String aFrameless) {
		String framelessDefault = "false".toUpperCase();
		fFrameless = aFrameless;
		if (!aFrameless.toUpperCase().equals(framelessDefault)) {
			fModifiedPropertiesList.add((isScrambled() ? "sFL("
					: "setFrameless(") + aFrameless + ");");
		}
	}

	/**
	 * Returns the value of property treeHeight as an String object. Default
	 * value of this property is 100%.
	 * 
	 * @return the treeHeight
	 */
	public String getTreeHeight() {
		return getLocalizationManager().getValue(fTreeHeight);
	}

	/**
	 * Changes the value of property aTreeHeight.
	 * 
	 * @param aTreeHeight
	 *            the aTreeHeight to set
	 */
	public void setTreeHeight(String aTreeHeight) {
		String treeHeightDefault = "100%".toUpperCase();
		fTreeHeight = aTreeHeight;
		if (!aTreeHeight.toUpperCase().equals(treeHeightDefault)) {
			// Height values are quoted. For example, "50%" gives "setTreeHeight('50%');".
			fModifiedPropertiesList.add((isScrambled() ? "sTH('"
					: "setTreeHeight('") + aTreeHeight + "');");
		}
	}

	/**
	 * Returns the value of property containerBg as an String object. Default
	 * value of this property is white.
	 * 
	 * @return the containerBg
	 */
	public String getContainerBg() {
		return getLocalizationManager().getValue(fContainerBg);
	}

	/**
	 * Changes the value of property cotainerBg.
	 * 
	 * @param aContainerBg
	 *            the aContainerBg to set
	 */
	public void setContainerBg(String aContainerBg) {
		String containerBgDefault = "white".toUpperCase();
		fContainerBg = aContainerBg;
		if (!aContainerBg.toUpperCase().equals(containerBgDefault)) {
			fModifiedPropertiesList.add((isScrambled() ? "sCBG('"
					: "setContainerBg('") + aContainerBg + "');");
		}
	}

	/**
	 * Returns the value of property mixedStatusMode as an boolean object.
	 * Default value of this property is false.
	 * 
	 * @return the mixedStatusMode
	 */
	public boolean getMixedStatusMode() {
		return Boolean.valueOf(
				getLocalizationManager().getValue(fMixedStatusMode))
				.booleanValue();
	}

	/**
	 * Changes the value of property mixedStatusMode.
	 * 
	 * @param aMixedStatusMode
	 *            the mixedStatusMode to set
	 */
	public void setMixedStatusMode(boolean aMixedStatusMode) {
		setMixedStatusMode(String.valueOf(aMixedStatusMode));
	}

	public void setMixedStatusMode(String aMixedStatusMode) {
		String mixedStatusModeDefault = "false".toUpperCase();
		fMixedStatusMode = aMixedStatusMode;
		if (!aMixedStatusMode.toUpperCase().equals(mixedStatusModeDefault)) {
			fModifiedPropertiesList.add((isScrambled() ? "sMSM("
					: "setMixedStatusMode(") + aMixedStatusMode + ");");
		}
	}

	/**
	 * Returns the value of property useServerSideLazyLoad as an boolean object.
	 * Default value of this property is false.
	 * 
	 * @return the useServerSideLazyLoad
	 */
	public boolean getUseServerSideLazyLoad() {
		return Boolean.valueOf(
				getLocalizationManager().getValue(useServerSideLazyLoad))
				.booleanValue();
	}

	/**
	 * Changes the value of property useServerSideLazyLoad.
	 * 
	 * @param aUseServerSideLazyLoad
	 *            the useServerSideLazyLoad to set
	 */
	public void setUseServerSideLazyLoad(boolean aUseServerSideLazyLoad) {
		setUseServerSideLazyLoad(String.valueOf(aUseServerSideLazyLoad));
	}

	public void setUseServerSideLazyLoad(String aUseServerSideLazyLoad) {
		String useServerSideLazyLoadDefault = "false";
		useServerSideLazyLoad = aUseServerSideLazyLoad;
		// equalsIgnoreCase has the same effect as the upper-case comparison used by the other
		// setters. A null argument throws NullPointerException after being stored.
		if (!aUseServerSideLazyLoad
				.equalsIgnoreCase(useServerSideLazyLoadDefault)) {
			fModifiedPropertiesList.add((isScrambled() ? "sUSSLL("
					: "setUseServerSideLazyLoad(") + useServerSideLazyLoad
					+ ");");
		}
	}

	/**
	 * Returns the value of property lazyLoadTimeout as an String object.
	 * Default value of this property is 0.
	 * 
	 * @return the lazyLoadTimeout
	 */
	public String getLazyLoadTimeout() {
		return getLocalizationManager().getValue(fLazyLoadTimeout);
	}

	/**
	 * Changes the value of property lazyLoadTimeout.
	 * 
	 * @param aLazyLoadTimeout
	 *            the lazyLoadTimeout to set
	 */
	public void setLazyLoadTimeout(String aLazyLoadTimeout) {
		String lazyLoadTimeoutDefault = "0";
		fLazyLoadTimeout = aLazyLoadTimeout;
		// This comparison is case-sensitive and textual, so "0" records nothing but "00" is
		// recorded.
		if (!aLazyLoadTimeout.equals(lazyLoadTimeoutDefault)) {
			fModifiedPropertiesList.add((isScrambled() ? "sLLTO("
					: "setLazyLoadTimeout(") + aLazyLoadTimeout + ");");
		}
	}

	/**
	 * Returns the value of property lazyLoadHideTimeout as an String object.
	 * Default value of this property is 0.
	 * 
	 * @return the lazyLoadHideTimeout
	 */
	public String getLazyLoadHideTimeout() {
		return getLocalizationManager().getValue(fLazyLoadHideTimeout);
	}

	/**
	 * Changes the value of property lazyLoadHideTimeout.
	 * 
	 * @param aLazyLoadHideTimeout
	 *            the lazyLoadHideTimeout to set
	 */
	public void setLazyLoadHideTimeout(String aLazyLoadHideTimeout) {
		String lazyLoadHideTimeoutDefault = "0";
		fLazyLoadHideTimeout = aLazyLoadHideTimeout;
		// As with lazyLoadTimeout, only the exact text "0" is treated as the default.
		if (!aLazyLoadHideTimeout.equals(lazyLoadHideTimeoutDefault)) {
			fModifiedPropertiesList.add((isScrambled() ? "sLLHTO("
					: "setLazyLoadHideTimeout(") + aLazyLoadHideTimeout + ");");
		}
	}

	public boolean isTreeLeafSelectedListener() {
		return serverSideLeafSelectedAction;
	}
	
	public void setTreeLeafSelectedListener(boolean value) {
		this.serverSideLeafSelectedAction = value;
	}

	public void setTreeBranchSelectedListener(boolean val) {
		this.serverSideBranchSelectedAction = val;
	}

	public void setTreeBranchOpenedListener(boolean val) {
		this.serverSideBranchOpenedAction = val;
	}

	public void setTreeBranchClosedListener(boolean val) {
		this.serverSideBranchClosedAction = val;
	}

	public boolean isTreeBranchSelectedListener() {
		return serverSideBranchSelectedAction;
	}

	public boolean isTreeBranchOpenedListener() {
		return serverSideBranchOpenedAction;
	}

	public boolean isTreeBranchClosedListener() {
		return serverSideBranchClosedAction;
	}

	/**
	 * @return selected item, or null unless the selection type code is 1 and
	 *         something is selected
	 */
	public TreeEntity getSelectedItem() {
		// Only selection type code 1 yields an item. For any other code null is returned even when
		// entries are selected.
		if (getSelectionModel().getSelectionTypeCode() != 1) {
			return null;
		}
		String selection = getSelectionModel().getCurrentSelection();
		if (selection == null) {
			return null;
		}
		// The selection is the index path into the data model, as the lazy loading servlet uses
		// it. For example, "0,3" is child 3 of the root.
		return getDataModel().getElementAt(selection);
	}

	/**
	 * @param string
	 */
	public void setDataModelName(String string) {
		dataModelName = string;
	}

	public String getDataModelName() {
		return dataModelName;
	}

	/** The lazy loading listener id */
	private String lazyLoadingListener = null;

	public String getLazyLoadingListener() {
		return lazyLoadingListener;
	}

	/**
	 * Sets the lazy loading listener id
	 * 
	 * @param listener
	 */
	public void setLazyLoadingListener(String listener) {
		this.lazyLoadingListener = listener;
	}

	/**
	 * This method clear all selection and records from tree data model
	 */
	public void clear() {
		// Both models are emptied, but the request flags stay set. A later update from the same
		// request therefore does not refill them.
		getDataModel().clear();
		getSelectionModel().clear();
	}

	private String whenLazyLoadingText = null;

	public String getWhenLazyLoadingText() {
		// The field is null until set, and only this getter routes it through the localization
		// manager.
		return getLocalizationManager().getValue(whenLazyLoadingText);
	}

	public void setWhenLazyLoadingText(String result) {
		whenLazyLoadingText = result;
	}

	/**
	 * Validate new value from setter method to ensure that it is not null.
	 * 
	 * @param aValue
	 *            value to verify.
	 * @param aName
	 *            name of property.
	 * @throws IllegalArgumentException
	 *             if aValue is null.
	 */

	private static void validateValue(Object aValue, String aName) {
		if (aValue == null) {
			throw new IllegalArgumentException("Table: " + aName
					+ " can't be null.");
		}
	}

	public static final String TREE_STATE_NODE_WAS_CHANGED_FROM_REQUEST = "tree_state_node_was_changed_from_request";

	protected String getTreeStateWasChangedFromRequestFlagName() {
		// The attribute name starts with the component id, so several trees handled in one request
		// keep separate flags. For example, id "t1" gives
		// "t1tree_state_node_was_changed_from_request".
		return getId() + TREE_STATE_NODE_WAS_CHANGED_FROM_REQUEST;
	}

	protected boolean isTreeStateWasChangedFromRequest(
			HttpServletRequest request) {
		// Only the presence of the attribute matters; its value is never read.
		return request.getAttribute(getTreeStateWasChangedFromRequestFlagName()) != null;
	}

	protected void setTreeStateWasChangedFromRequest(
			HttpServletRequest request) {
		// Boolean.TRUE is stored only to mark presence; the check above ignores the value.
		request.setAttribute(getTreeStateWasChangedFromRequestFlagName(),
				Boolean.TRUE);
	}

	private void updateSelectionModel(HttpServletRequest request) {
		// The flag is a request attribute, so the selection is rebuilt from request data at most
		// once per request, however often this is called.
		if (isSelectionModelWasChangedFromRequest(request)) {
			// value was changed from request. no reason for change again.
			return;
		}

		String actionData = RendererUtils.getActionDataFromRequest(request,
				getId());

		// Missing or empty action data leaves the current selection as it is, yet the request is
		// still marked as handled below.
		if (StringUtils.isNotEmpty(actionData)) {
			// The old selection is cleared first, so the request data replaces it rather than
			// adding to it.
			getSelectionModel().clear();
			// StringTokenizer skips empty tokens. For example, "a||b" adds exactly two selections,
			// "a" and "b".
			StringTokenizer st = new StringTokenizer(actionData, "|");
			while (st.hasMoreElements()) {
				String element = (String) st.nextElement();
				getSelectionModel().addSelection(element);
			}
		}
		// The flag is set after parsing, so later calls in the same request stop at the guard
		// above.
		setSelectionModelWasChangedFromRequest(request);
	}

	private void updateBranchesState(HttpServletRequest request) {
		// This is the same once-per-request guard as for the selection, but it uses its own
		// attribute, so each step is tracked separately.
		if (isTreeStateWasChangedFromRequest(request)) {
			// value was changed from request. no reason for change again.
			return;
		}
		String state = RendererUtils.getStateFromRequest(request, getId());
		// Missing or empty state leaves the branches unchanged and still sets the flag.
		if (StringUtils.isNotEmpty(state)) {
			RendererUtils.parseState(state, this);
		}
		setTreeStateWasChangedFromRequest(request);
	}

	/**
	 * This method updates branches state and selection model from request data.
	 * 
	 * @param request
	 */
	public void updateSelectionModelFromRequest(HttpServletRequest request) {
		// A null request is reported as IllegalStateException rather than
		// IllegalArgumentException.
		if (request == null) {
			throw new IllegalStateException("Request is null");
		}

		// Branch state is applied before the selection, and each step is skipped if it already ran
		// for this request.
		updateBranchesState(request);
		updateSelectionModel(request);
	}

	private boolean useMetaModel = true;

	public boolean isUseMetaModel() {
		return useMetaModel;
	}

	public void setUseMetaModel(boolean useMetaModel) {
		this.useMetaModel = useMetaModel;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	/**
	 * @return Returns the dblClickAction.
	 */
	public boolean isDblClickAction() {
		return dblClickAction;
	}

	/**
	 * @param dblClickAction
	 *            The dblClickAction to set.
	 */
	public void setDblClickAction(boolean dblClickAction) {
		this.dblClickAction = dblClickAction;
	}

	/**
	 * Sets the value for the default X-Tree style name.
	 * @param val style class name.
	 */
	public void setDefaultTreeStyle(String val) {
		// This is stored in the properties storage with no entry in the modified list, so it does
		// not reach the script statements built from that list.
		getPropertiesStorage().setPropertyValue("defaultTreeStyle", val);
	}
	/**
	 * Returns the value of the default X-Tree style name.
	 * @return the value of the default X-Tree style name.
	 */
	public String getDefaultTreeStyle() {
		return getPropertiesStorage().getPropertyValueAsString("defaultTreeStyle");
	}

	/**
	 * Sets the name of the CSS class for the default
	 * to display the X-Tree element.
	 * @param val class name.
	 */
	public void setDefaultTreeStyleClass(String val) {
		getPropertiesStorage().setPropertyValue("defaultTreeStyleClass", val);
	}
	/**
	 * Returns the name of the CSS class for the default
	 * to display the X-Tree element.
	 * @return class name.
	 */
	public String getDefaultTreeStyleClass() {
		return getPropertiesStorage().getPropertyValueAsString("defaultTreeStyleClass");
	}

	/**
	 * Sets the value of the default X-Tree element style name.
	 * @param val style class name.
	 */
	public void setDefaultTreeItemStyle(String val) {
		getPropertiesStorage().setPropertyValue("defaultTreeItemStyle", val);
	}
	/**
	 * Returns the value of the default X-Tree element style name.
	 * @return the value of the default X-Tree element style name.
	 */
	public String getDefaultTreeItemStyle() {
		return getPropertiesStorage().getPropertyValueAsString("defaultTreeItemStyle");
	}

	/**
	 * Sets the name of the CSS class for the default
	 * to display the X-Tree element.
	 * @param val class name.
	 */
	public void setDefaultTreeItemStyleClass(String val) {
		getPropertiesStorage().setPropertyValue("defaultTreeItemStyleClass", val);
	}
	/**
	 * Returns the name of the CSS class for the default
	 * to display the X-Tree element.
	 * @return class name.
	 */
	public String getDefaultTreeItemStyleClass() {
		return getPropertiesStorage().getPropertyValueAsString("defaultTreeItemStyleClass");
	}
	// Selected
	/**
	 * Sets the value of the default X-Tree element style name for selected element.
	 * @param val style class name.
	 */
	public void setSelectedTreeItemStyle(String val) {
		getPropertiesStorage().setPropertyValue("selectedTreeItemStyle", val);
	}
	/**
	 * Returns the value of the default X-Tree element style name for a selected element.
	 * @return the value of the default X-Tree element style name for a selected element.
	 */
	public String getSelectedTreeItemStyle() {
		return getPropertiesStorage().getPropertyValueAsString("selectedTreeItemStyle");
	}
	/**
	 * Sets the name of the CSS class for the default
	 * to display the X-Tree element for selected element.
	 * @param val selected element class name.
	 */
	public void setSelectedTreeItemStyleClass(String val) {
		getPropertiesStorage().setPropertyValue("selectedTreeItemStyleClass", val);
	}
	/**
	 * Returns the name of the CSS class for the default
	 * to display the X-Tree element for selected element.
	 * @return selected element class name.
	 */
	public String getSelectedTreeItemStyleClass() {
		return getPropertiesStorage().getPropertyValueAsString("selectedTreeItemStyleClass");
	}

	// Highlight
	/**
	 * Sets the value of the default X-Tree hightlighted element style name.
	 * @param val style class name.
	 */
	public void setHighlightTreeItemStyle(String val) {
		getPropertiesStorage().setPropertyValue("highlightTreeItemStyle", val);
	}
	/**
	 * Returns the value of the default X-Tree element style name for a highlighted element.
	 * @return the value of the default X-Tree element style name for a highlighted element.
	 */
	public String getHighlightTreeItemStyle() {
		return getPropertiesStorage().getPropertyValueAsString("highlightTreeItemStyle");
	}

	/**
	 * Sets the name of the CSS class for the default
	 * to display the X-Tree element that hightlighted.
	 * @param val highlighted element class name.
	 */
	public void setHighlightTreeItemStyleClass(String val) {
		getPropertiesStorage().setPropertyValue("highlightTreeItemStyleClass", val);
	}
	/**
	 * Returns the name of the CSS class for the default
	 * to display the X-Tree element that hightlighted.
	 * @return highlighted element class name.
	 */
	public String getHighlightTreeItemStyleClass() {
		return getPropertiesStorage().getPropertyValueAsString("highlightTreeItemStyleClass");
	}


}
