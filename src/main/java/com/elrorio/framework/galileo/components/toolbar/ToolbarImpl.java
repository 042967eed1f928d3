/*
 * Holds a toolbar's display settings, most of them as strings, and wires up its HTML renderers.
 * Most getters pass the stored string through the localization manager's getValue before returning
 * it. The header icon sizes, the raw header alignment and the style fields are returned unchanged.
 * Two static reverse maps translate item text orientation and header alignment between short codes
 * and uppercase names. getSelectedItem combines the selection model with the data model to resolve
 * the selected tree entity.
 */
package com.elrorio.framework.galileo.components.toolbar;

import com.elrorio.framework.galileo.components.base.AbstractHierarchicalComponent;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;
import com.elrorio.framework.galileo.renderers.html.toolbar.HeaderRendererImpl;
import com.elrorio.framework.galileo.renderers.html.toolbar.ItemRendererImpl;
import com.elrorio.framework.galileo.renderers.html.toolbar.LayoutRenderer;
import com.elrorio.framework.galileo.renderers.html.toolbar.LayoutRendererImpl;
import com.elrorio.framework.galileo.support.components.input.InputImpl;
import com.elrorio.framework.galileo.support.util.ReverseHashMap;

/**
 * Toolbar component implementation.
 * @see Toolbar
 */
public class ToolbarImpl extends AbstractHierarchicalComponent implements Toolbar {
	/**
	 * Component type code, handed to InputImpl.getComponentTypeString to produce the type name.
	 */
	private short fType = (short)5;
	private String fBgColor = "#808080";
	private String fPageBgColor = "#808080";
	private String fBorderColorDark = "white";
	private String fBorderColorLight = "gray";
	private String fPageHeaderBgColor = "#CFCFCF";
	private String fFontFamily = "Arial";
	private String fFontWeight = "normal";
	private String fFontStyle = "normal";
	private String fFontColor = "black";
	private String fItemFontColor = "white";
	private String fSelectedFontColor = "white";
	private String fFontSize = "8pt";
	private String fIconSizeWidth    = "40";
	private String fIconSizeHeight   = "40";
	private String fSmallIconSizeWidth    = "30";
	private String fSmallIconSizeHeight   = "30";
	private String fHeaderIconSizeWidth    = "30";
	private String fHeaderIconSizeHeight   = "30";
	private String fHeaderSmallIconSizeWidth    = "20";
	private String fHeaderSmallIconSizeHeight   = "20";
	private String fVerticalSize = "100";
	/**
	 * JavaScript run when a header is selected; the empty default passes through localization like
	 * the other values.
	 */
	private String fUserOnHeaderSelect = ""; // javascript
	private String fUserOnItemSelect = ""; // javascript
	// 2 = large item text orientation
	private String fItemTextOrientation = String.valueOf(2);
	// 2 = center header alignment
	private String fHeaderAlign = String.valueOf(2);
	/**
	 * Kept as a string so it can hold either "true"/"false" or text that the localization manager
	 * resolves; isFrameMode interprets it.
	 */
	private String fFrameMode = "false";
	private boolean fScrambled = false;
	
	/**
	 * This is a reverse map for translating ToolbarImpl s item text orientation short const to human readable String.
	 */
	private static ReverseHashMap fItemTextOrientationTypeToStringMap = new ReverseHashMap();// <Short, String>
	
	/**
	 * This is a reverse map for translating ToolbarImpl s header align short const to human readable String.
	 */
	private static ReverseHashMap fHeaderAlignTypeToStringMap = new ReverseHashMap();// <Short, String>
	
	/**
	 * Constructor. Initializes layout renderer. 
	 */
	public ToolbarImpl() {
		// The layout renderer receives this toolbar and hands header and item output to the two
		// sub-renderers set on it below.
		LayoutRenderer layoutRenderer = new LayoutRendererImpl(this);
		layoutRenderer.setToolBarHeaderRenderer(new HeaderRendererImpl());
		layoutRenderer.setToolBarItemRenderer(new ItemRendererImpl());
		setRenderer(layoutRenderer);
	}

	/**
	 * {@inheritDoc}
	 */
	public String getComponentTypeName() {
		return InputImpl.getComponentTypeString(fType);
	}
	
	public String getBgColor() {
		// The setter stores the raw string, and the localization manager is consulted on every
		// read, so a changed resolution shows up without setting the value again.
		return getLocalizationManager().getValue(fBgColor);
	}
	
	public void setBgColor(String aBgColor) {
		fBgColor = aBgColor;
	}
	
	public String getVerticalSize() {
		return getLocalizationManager().getValue(fVerticalSize);
	}
	public void setVerticalSize(String aVerticalSize) {
		fVerticalSize = aVerticalSize;
	}
	
	public String getUserOnHeaderSelect() {
		return getLocalizationManager().getValue(fUserOnHeaderSelect);
	}
	
	public void setUserOnHeaderSelect(String aUserOnHeaderSelect) {
		fUserOnHeaderSelect = aUserOnHeaderSelect;
	}
	
	public String getUserOnItemSelect() {
		return getLocalizationManager().getValue(fUserOnItemSelect);
	}
	
	public void setUserOnItemSelect(String aUserOnItemSelect) {
		fUserOnItemSelect = aUserOnItemSelect;
	}
	
	public String getBorderColorDark() {
		return getLocalizationManager().getValue(fBorderColorDark);
	}
	
	public void setBorderColorDark(String aBorderColorDark) {
		fBorderColorDark = aBorderColorDark;
	}
	
	public String getBorderColorLight() {
		return getLocalizationManager().getValue(fBorderColorLight);
	}
	
	public void setBorderColorLight(String aBorderColorLight) {
		fBorderColorLight = aBorderColorLight;
	}
	
	public void setHeaderIconSizeWidth(String anHeaderIconSizeWidth) {
		fHeaderIconSizeWidth = anHeaderIconSizeWidth;
	}
	
	public void setIconSizeWidth(String anIconSizeWidth) {
		fIconSizeWidth = anIconSizeWidth;
	}
	
	public String getIconSizeWidth() {
		return getLocalizationManager().getValue(fIconSizeWidth);
	}
	
	public String getHeaderIconSizeWidth() {
		// Unlike the item icon sizes, header sizes are returned raw, without localization.
		return fHeaderIconSizeWidth;
	}
	
	public String getHeaderIconSizeHeight() {
		return fHeaderIconSizeHeight;
	}
	
	public void setHeaderIconSizeHeight(String anHeaderIconSizeHeight) {
		fHeaderIconSizeHeight = anHeaderIconSizeHeight;
	}
	
	public void setIconSizeHeight(String anIconSizeHeight) {
		fIconSizeHeight = anIconSizeHeight;
	}
	
	public String getIconSizeHeight() {
		return getLocalizationManager().getValue(fIconSizeHeight);
	}
	
	public void setHeaderSmallIconSizeWidth(String anHeaderSmallIconSizeWidth) {
		fHeaderSmallIconSizeWidth = anHeaderSmallIconSizeWidth;
	}
	
	public void setSmallIconSizeWidth(String anSmallIconSizeWidth) {
		fSmallIconSizeWidth = anSmallIconSizeWidth;
	}
	
	public String getHeaderSmallIconSizeWidth() {
		return fHeaderSmallIconSizeWidth;
	}
	
	public String getSmallIconSizeWidth() {
		return getLocalizationManager().getValue(fSmallIconSizeWidth);
	}
	
	public void setHeaderSmallIconSizeHeight(String anHeaderSmallIconSizeHeight) {
		fHeaderSmallIconSizeHeight = anHeaderSmallIconSizeHeight;
	}
	
	public void setSmallIconSizeHeight(String anSmallIconSizeHeight) {
		fSmallIconSizeHeight = anSmallIconSizeHeight;
	}
	
	public String getHeaderSmallIconSizeHeight() {
		return fHeaderSmallIconSizeHeight;
	}
	
	public String getSmallIconSizeHeight() {
		return getLocalizationManager().getValue(fSmallIconSizeHeight);
	}
	
	public void setItemTextOrientation(short anItemTextOrientation) {
			// Converts the code to its stored name, for example 1 becomes "SMALL"; an unmapped
			// code such as 7 becomes "LARGE".
			fItemTextOrientation = getItemTextOrientationValue(new Short(anItemTextOrientation));
	}
	
	public void setItemTextOrientation(String anItemTextOrientation) {
		fItemTextOrientation = anItemTextOrientation;
	}
	
	public short getItemTextOrientation() {
		// The localized string is mapped back to a code; any unmatched text, including the default
		// "2", yields 2.
		return getItemTextOrientationType(getLocalizationManager().getValue(fItemTextOrientation));
	}
	
	public void setHeaderAlign(short aHeaderAlign) {
			// Stores the name for the code; if no name is found, the lowercase fallback "center"
			// is stored, which getHeaderAlignType still maps to 2 because it uppercases first.
			fHeaderAlign = getHeaderAlignValue(new Short(aHeaderAlign));
	}
	
	public void setHeaderAlign(String aHeaderAlign) {
		fHeaderAlign = aHeaderAlign;
	}
	
	public String getHeaderAlign() {
		// Returns the stored string without localization or translation; use getHeaderAlignCode
		// for the numeric form.
		return fHeaderAlign;
	}
	
	public short getHeaderAlignCode(){
		return getHeaderAlignType(getLocalizationManager().getValue(fHeaderAlign));
	}
	
	/**
	 * Initializes the reverse map for translating ToolbarImpl s item text orientation short const to human readable String.
	 */
	private static void initializeItemTextOrientationTypeToStringMap()
    {
         // Names are stored in uppercase so that lookups, which uppercase their input first, match
         // regardless of case.
         fItemTextOrientationTypeToStringMap.put(new Short((short) 1),"SMALL");
         fItemTextOrientationTypeToStringMap.put(new Short((short) 2),"LARGE");
    }
	
	/**
	 * Initializes the reverse map for translating ToolbarImpl s header align short const to human readable String.
	 */
	private static void initializeHeaderAlignTypeToStringMap()
    {
         fHeaderAlignTypeToStringMap.put(new Short((short) 1),"left".toUpperCase());
         fHeaderAlignTypeToStringMap.put(new Short((short) 2),"center".toUpperCase());
         fHeaderAlignTypeToStringMap.put(new Short((short) 3),"right".toUpperCase());
    }
	
	 /**
	  * Static getter.
	  * @return Item text orientation map.
	  */
    public static ReverseHashMap getItemTextOrientationTypes()
    {
        return fItemTextOrientationTypeToStringMap;
    }
    
    /**
     * Static getter.
     * @return Header align map.
     */
    public static ReverseHashMap getHeaderAlignTypes()
    {
        return fHeaderAlignTypeToStringMap;
    }
    
    /**
     * Translates item text orientation string to short value.
     * @param anOrientationString
     */
    public static short getItemTextOrientationType(String anOrientationString)
    {
        // Uppercasing makes "small" and "Small" match "SMALL"; a null argument throws
        // NullPointerException here.
        String orientationString = anOrientationString.toUpperCase();
		// Reverse lookup from name to code; an unknown name gives null, which triggers the LARGE
		// fallback.
		Short orientationTypeObject = (Short)fItemTextOrientationTypeToStringMap.getKey(orientationString);
		if (orientationTypeObject == null){
        	return 2; // large
        }
        return orientationTypeObject.shortValue();
    }
    
    /**
     * Transforms item text orientation short value to string.
     * @param anOrientationCode
     */
    public static String getItemTextOrientationValue(Short anOrientationCode){
    	// Forward lookup from code to name through getValue.
    	String orientationValue = (String)fItemTextOrientationTypeToStringMap.getValue(anOrientationCode);
		if (orientationValue == null){
        	return "LARGE";
        }
        return orientationValue;
    }
    
    public static short getHeaderAlignType(String anAlignString){
        // Same case folding as the orientation lookup, so "right" resolves to 3.
        String alignString = anAlignString.toUpperCase();
		Short alignTypeObject = (Short)fHeaderAlignTypeToStringMap.getKey(alignString);
		if (alignTypeObject == null){
        	return 2; // center
        }
        return alignTypeObject.shortValue();
    }
    
    public static String getHeaderAlignValue(Short anAlignType){
        // Looks up by code with get, unlike the orientation counterpart, which uses getValue.
        String alignValue = (String)fHeaderAlignTypeToStringMap.get(anAlignType);
		if (alignValue == null){
        	return "center";
        }
        return alignValue;
    }
	public String getPageBgColor() {
		return getLocalizationManager().getValue(fPageBgColor);
	}
	public void setPageBgColor(String aPageBgColor) {
		fPageBgColor = aPageBgColor;
	}
	public String getPageHeaderBgColor() {
		return getLocalizationManager().getValue(fPageHeaderBgColor);
	}
	public void setPageHeaderBgColor(String aPageHeaderBgColor) {
		fPageHeaderBgColor = aPageHeaderBgColor;
	}
	public String getFontFamily() {
		return getLocalizationManager().getValue(fFontFamily);
	}
	public void setFontFamily(String aFontFamily) {
		fFontFamily = aFontFamily;
	}
	public String getFontWeight() {
		return getLocalizationManager().getValue(fFontWeight);
	}
	public void setFontWeight(String aFontWeight) {
		fFontWeight = aFontWeight;
	}
	public String getFontStyle() {
		return getLocalizationManager().getValue(fFontStyle);
	}
	public void setFontStyle(String aFontStyle) {
		fFontStyle = aFontStyle;
	}
	public String getFontColor() {
		return getLocalizationManager().getValue(fFontColor);
	}
	public void setFontColor(String aFontColor) {
		fFontColor = aFontColor;
	}
	public String getSelectedFontColor() {
		return getLocalizationManager().getValue(fSelectedFontColor);
	}
	public void setSelectedFontColor(String aSelectedFontColor) {
		fSelectedFontColor = aSelectedFontColor;
	}
	public String getFontSize() {
		return getLocalizationManager().getValue(fFontSize);
	}
	public void setFontSize(String aFontSize) {
		fFontSize = aFontSize;
	}
	
	public String getItemFontColor() {
		return getLocalizationManager().getValue(fItemFontColor);
	}
	public void setItemFontColor(String aItemFontColor) {
		fItemFontColor = aItemFontColor;
	}
	
	public boolean isFrameMode() {
		// "FrameMode" is passed along with the stored string for the manager's boolean
		// interpretation.
		return getLocalizationManager().getBooleanValue(fFrameMode, "FrameMode");
	}
	public void setFrameMode(boolean aFrameMode) {
		// The boolean is stored as "true" or "false" so both setters share one string field.
		fFrameMode = String.valueOf(aFrameMode);
	}
	public void setFrameMode(String aFrameMode) {
		fFrameMode = aFrameMode;
	}
	/**
	 * @return the value of the scrambled attribute.
	 */
	public boolean getScrambled() {
		return fScrambled;
	}
	
	
	/**
	 * Flags recording whether server-side listeners are registered for item and header selection;
	 * both start false.
	 */
	boolean serverSideItemSelectedAction = false;
	boolean serverSideHeaderSelectedAction = false;
	
	 public boolean isToolbarItemSelectedListener(){
		return serverSideItemSelectedAction;
	}
	 
	public void setToolbarItemSelectedListener(boolean value){
		this.serverSideItemSelectedAction = value;
	}
	public void setToolbarHeaderSelectedListener(boolean value){
		this.serverSideHeaderSelectedAction = value;
	}
	
	 
	 public boolean isToolbarHeaderSelectedListener(){
		return this.serverSideHeaderSelectedAction;
	}
	 
	
	public TreeEntity getSelectedItem(){
		// only single selection (type code 1) yields a selected item
		if (getSelectionModel().getSelectionTypeCode() != 1){
			return null;
		}
		
		// The current selection string is used as the key for looking up the entity in the data
		// model.
		String selection = getSelectionModel().getCurrentSelection();
		return getDataModel().getElementAt(selection);
	}
	
	/**
	 * Style fields default to null and, unlike the color and font values, are returned without
	 * localization.
	 */
	private String headerStyle=null;
	public String getHeaderStyle(){
		return headerStyle;
	}
	public void setHeaderStyle(String headerStyle) {
		this.headerStyle = headerStyle;
	}
	
	private String headerStyleClass=null;
	public String getHeaderStyleClass(){
		return headerStyleClass;
	}
	public void setHeaderStyleClass(String headerStyleClass){
		this.headerStyleClass=headerStyleClass;
	}
	
	private String headerActiveStyle=null;
	public String getHeaderActiveStyle(){
		return headerActiveStyle;
	}
	public void setHeaderActiveStyle(String headerActiveStyle) {
		this.headerActiveStyle = headerActiveStyle;
	}
	
	private String headerActiveStyleClass=null;
	public String getHeaderActiveStyleClass(){
		return headerActiveStyleClass;
	}
	public void setHeaderActiveStyleClass(String headerActiveStyleClass){
		this.headerActiveStyleClass=headerActiveStyleClass;
	}
	
	private String headerRolloverStyle=null;
	public String getHeaderRolloverStyle() {
		return headerRolloverStyle;
	}
	public void setHeaderRolloverStyle(String headerRolloverStyle) {
		this.headerRolloverStyle = headerRolloverStyle;
	}
	
	private String headerRolloverStyleClass=null;
	public String getHeaderRolloverStyleClass() {
		return headerRolloverStyleClass;
	}
	public void setHeaderRolloverStyleClass(String headerRolloverStyleClass) {
		this.headerRolloverStyleClass = headerRolloverStyleClass;
	}
	
	private String itemStyle=null;
	public String getItemStyle(){
		return itemStyle;
	}
	public void setItemStyle(String itemStyle) {
		this.itemStyle = itemStyle;
	}
	
	private String itemStyleClass=null;
	public String getItemStyleClass(){
		return itemStyleClass;
	}
	public void setItemStyleClass(String itemStyleClass){
		this.itemStyleClass=itemStyleClass;
	}
	
	private String itemRolloverStyle=null;
	public String getItemRolloverStyle() {
		return itemRolloverStyle;
	}
	public void setItemRolloverStyle(String itemRolloverStyle) {
		this.itemRolloverStyle = itemRolloverStyle;
	}
	
	private String itemRolloverStyleClass=null;
	public String getItemRolloverStyleClass() {
		return itemRolloverStyleClass;
	}
	public void setItemRolloverStyleClass(String itemRolloverStyleClass) {
		this.itemRolloverStyleClass = itemRolloverStyleClass;
	}

	private String pageStyle=null;

	public String getPageStyle() {
		return pageStyle;
	}

	public void setPageStyle(String pageStyle) {
		this.pageStyle = pageStyle;
	}

	public String getPageStyleClass() {
		return pageStyleClass;
	}

	public void setPageStyleClass(String pageStyleClass) {
		this.pageStyleClass = pageStyleClass;
	}

	/**
	 * Declared after its accessors, which is legal because field order does not matter for
	 * instance methods.
	 */
	private String pageStyleClass=null;
	
	//static initializations
	static{
		// The block runs after the static map fields above are initialized, because static
		// initializers run in textual order; placing it before those declarations would make the
		// map fields null when the init methods run.
		initializeItemTextOrientationTypeToStringMap();
        initializeHeaderAlignTypeToStringMap();
	}
}
