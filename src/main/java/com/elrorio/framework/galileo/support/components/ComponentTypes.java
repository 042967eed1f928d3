/*
 * Holds only public String constants, each naming a component type by a fixed key, with no methods
 * or state. Every value is distinct, so each key maps back to exactly one constant. Values often
 * differ from their constant names: many lack the TYPE_ prefix or the _COMPONENT suffix, and some
 * use another word entirely, such as "EDIT" for the text input. Code that compares keys must
 * therefore use the values exactly as written.
 */
package com.elrorio.framework.galileo.support.components;

public class ComponentTypes {

	// BASE TYPES
	public static final String TYPE_BASE_COMPONENT = "BASE_COMPONENT";
		
	public static final String TYPE_PROTOTYPE = "PROTOTYPE";
		
	/**
	 * The DDI constants keep the "TYPE_" prefix inside their values, so here each value equals its
	 * constant name.
	 */
	public static final String TYPE_DDI_DOM_EXTENSIONS = "TYPE_DDI_DOM_EXTENSIONS";

	public static final String TYPE_DDI_DDI = "TYPE_DDI_DDI";
	
	/**
	 * All plugin keys share the "TYPE_DDI_PLUGIN_" prefix and must match character for character,
	 * including the spelling "AJUST".
	 */
	public static final String TYPE_DDI_PLUGIN_AJUST_Z_INDEX = "TYPE_DDI_PLUGIN_AJUST_Z_INDEX";
	public static final String TYPE_DDI_PLUGIN_DRAG_STATE_AS_CURSOR = "TYPE_DDI_PLUGIN_DRAG_STATE_AS_CURSOR";
	public static final String TYPE_DDI_PLUGIN_DRAGGED_ELEMENT_TIP = "TYPE_DDI_PLUGIN_DRAGGED_ELEMENT_TIP";
	public static final String TYPE_DDI_PLUGIN_FIX_NO_MOUSE_SELECT = "TYPE_DDI_PLUGIN_FIX_NO_MOUSE_SELECT";
	public static final String TYPE_DDI_PLUGIN_FIX_DRAG_IN_MZ = "TYPE_DDI_PLUGIN_FIX_DRAG_IN_MZ";
	public static final String TYPE_DDI_PLUGIN_FIX_DRAG_IN_IE = "TYPE_DDI_PLUGIN_FIX_DRAG_IN_IE";
	public static final String TYPE_DDI_PLUGIN_LOCK_CURSOR_AS_DEFAULT = "TYPE_DDI_PLUGIN_LOCK_CURSOR_AS_DEFAULT";
	public static final String TYPE_DDI_PLUGIN_RESIZE_IT = "TYPE_DDI_PLUGIN_RESIZE_IT";
	public static final String TYPE_DDI_PLUGIN_MOVE_IT = "TYPE_DDI_PLUGIN_MOVE_IT";	
	
	public static final String TYPE_PANEL_BAR = "PANEL_BAR";
	// PLAIN TYPES	
	public static final String TYPE_ANCHOR_COMPONENT = "ANCHOR_COMPONENT";
	/**
	 * The button keys share the "BUTTON_" prefix and drop "_COMPONENT".
	 */
	public static final String TYPE_BUTTON_SUBMIT_COMPONENT = "BUTTON_SUBMIT";
	public static final String TYPE_BUTTON_RESET_COMPONENT = "BUTTON_RESET";
	public static final String TYPE_BUTTON_IMAGE_COMPONENT = "BUTTON_IMAGE";
	public static final String TYPE_BUTTON_CHECKBOX_COMPONENT = "BUTTON_CHECKBOX";
	public static final String TYPE_BUTTON_RADIO_COMPONENT = "BUTTON_RADIO";
	public static final String TYPE_BUTTON_COMMON_COMPONENT = "BUTTON_COMMON";
	public static final String TYPE_CONTAINER_COMPONENT = "CONTAINER";
	/**
	 * "HIDDEN_FORM" is a different key from the plain hidden input "HIDDEN" below.
	 */
	public static final String TYPE_HIDDEN_FORM_COMPONENT = "HIDDEN_FORM";
	public static final String TYPE_FRAME_COMPONENT = "FRAME_COMPONENT";
	public static final String TYPE_FRAMESET_CONTAINER_COMPONENT = "FRAMESET_CONTAINER";	
	public static final String TYPE_IMAGE_COMPONENT = "IMAGE";
	// INPUT
	public static final String TYPE_INPUT_TEXT_COMPONENT = "EDIT";
	public static final String TYPE_INPUT_PASSWORD_COMPONENT = "PASSWORD";
	public static final String TYPE_INPUT_HIDDEN_COMPONENT = "HIDDEN";
	public static final String TYPE_INPUT_TEXTAREA_COMPONENT = "TEXTAREA";
	// COMPLEX TYPES
	public static final String TYPE_TOOLBAR_COMPONENT = "TOOLBAR";
	/**
	 * The menu bar key is just "MENU" and the tree view is just "TREE", separate from "FLEX_MENU"
	 * and "TREE_COMMON".
	 */
	public static final String TYPE_MENUBAR_COMPONENT = "MENU";
	public static final String TYPE_TREEVIEW_COMPONENT = "TREE";
	public static final String TYPE_POPUPWINDOW_COMPONENT = "POPUPWINDOW";
    // FLEX MENU
	public static final String FLEX_MENU_COMPONENT = "FLEX_MENU";
	public static final String FLEX_MENU_TEXT_ITEM_COMPONENT = "FLEX_MENU_TEXT_ITEM";
	public static final String FLEX_MENU_SEPARATOR_ITEM_COMPONENT = "FLEX_MENU_SEPARATOR_ITEM";

	// Java Script Support Components
	public static final String TYPE_CALENDAR_COMPONENT = "CALENDAR";
	public static final String TYPE_TIME_PICKER_COMPONENT = "TIMEPICKER";
	public static final String TYPE_SPINNER_COMPONENT = "SPINNER";
	public static final String TYPE_POPUPDIALOG_COMPONENT = "POPUPDIALOG";

	public static final String TYPE_LABEL_COMPONENT = "LABEL";
	public static final String TYPE_LISTBOX_COMPONENT = "LISTBOX";
	public static final String TYPE_COMBOBOX_COMPONENT = "COMBOBOX";
	public static final String TYPE_RAW_DATA_COMPONENT = "RAW_DATA";
	public static final String TYPE_TAB_COMPONENT = "TAB";
	public static final String TYPE_TABLE_COMPONENT = "TABLE";
	/**
	 * The tab set uses "TABBEDPANEL", while "TAB" names a single tab.
	 */
	public static final String TYPE_TABSET_COMPONENT = "TABBEDPANEL";
	/**
	 * The user agent info key is the short form "UINFO".
	 */
	public static final String TYPE_USER_AGENT_INFO_COMPONENT = "UINFO";
	
	// Abstract table componentes 
	public static final String TYPE_ABSTRACT_TABLE_CELL_EDITOR_COMPONENT = "T_CELL_EDITOR";
	/**
	 * The table part keys use the short "T_" prefix rather than their constant names.
	 */
	public static final String TYPE_ABSTRACT_TABLE_CELL_COMPONENT = "T_CELL";
	public static final String TYPE_ABSTRACT_TABLE_HEADER_COMPONENT = "T_HEADER";
		
	// Other Types
	public static final String TYPE_HTMLEDITOR_COMPONENT = "HTMLEDITOR";
	public static final String TYPE_CALCDIALOG_COMPONENT = "CALCDIALOG";
	public static final String TYPE_COLORDIALOG_COMPONENT = "COLORDIALOG";
	public static final String TYPE_CALCULATOR_COMPONENT = "CALCULATOR";
	public static final String TYPE_TREETABLE_COMPONENT = "TREETABLE";
	/**
	 * The value is "DAULLIST" as written, so a lookup with any other spelling finds no match.
	 */
	public static final String TYPE_DUAL_LIST_COMPONENT = "DAULLIST";
	public static final String TYPE_UPLOAD_COMPONENT = "UPLOAD_COMPONENT";
	public static final String TYPE_PROGRESSBAR = "PROGRESSBAR";
	public static final String TYPE_TREE_COMMON = "TREE_COMMON";

    /**
     * The value "GMAPS" carries no TYPE_ prefix or _COMPONENT suffix.
     */
    public static final String TYPE_GMAPS = "GMAPS";
	
	// FLOW CHART
	public static final String TYPE_FLOW_CHART = "FLOW_CHART";

	// DRAG AREA
	public static final String TYPE_AREA_DIV = "DRAG_AREA";
}
