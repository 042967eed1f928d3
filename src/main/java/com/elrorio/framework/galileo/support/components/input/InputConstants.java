/*
 * Holds the short type codes used to tell input components apart, along with default sizes,
 * enumerated option codes and default style values for text areas, toolbars and menubars.
 * InputBase compares its type code against these, and InputImpl maps each type code to a display
 * name and picks a renderer by it. Many style defaults are strings, even numeric ones and
 * booleans, so they can be used as text without conversion.
 */
package com.elrorio.framework.galileo.support.components.input;

public class InputConstants
{
    /**
     * Type codes must stay distinct, since getType returns only the number and two types sharing a
     * value could not be told apart there or in the name lookup.
     */
    public static final short INPUT_COMPONENT_TYPE_UNKNOWN = 0;
    public static final short INPUT_COMPONENT_TYPE_TEXT = 1;
    public static final short INPUT_COMPONENT_TYPE_PASSWORD = 2;
    public static final short INPUT_COMPONENT_TYPE_HIDDEN = 3;
    public static final short INPUT_COMPONENT_TYPE_TEXTAREA = 4;
    public static final short INPUT_COMPONENT_TYPE_TOOLBAR = 5;
    public static final short INPUT_COMPONENT_TYPE_MENUBAR = 6;
    public static final short INPUT_COMPONENT_TYPE_TREEVIEW = 7;
    /**
     * The codes jump from the 0 to 8 block to 123 to 129; declaration order is irrelevant, so
     * CONTAINER at 127 sits between COLORDIALOG 126 and TIME_PICKER 128 by value.
     */
    public static final short INPUT_COMPONENT_TYPE_CONTAINER = 127;
    public static final short INPUT_COMPONENT_TYPE_CALENDAR = 123;
    public static final short INPUT_COMPONENT_TYPE_POPUPDIALOG = 124;
    public static final short INPUT_COMPONENT_TYPE_CALCDIALOG = 125;
    public static final short INPUT_COMPONENT_TYPE_COLORDIALOG = 126;
    /**
     * 128 and 129 exceed the byte range but fit in short, so these still compile as short
     * constants without a cast.
     */
    public static final short INPUT_COMPONENT_TYPE_TIME_PICKER = 128;
    public static final short INPUT_COMPONENT_TYPE_SPINNER = 129;
    public static final short INPUT_COMPONENT_TYPE_HTMLEDITOR = 8;
    
    /**
     * Ints, unlike the string style defaults below; InputImpl starts every instance with size 50
     * and maximum length 100.
     */
    public static final int INPUT_DEFAULT_MAXLENGTH = 100;
    public static final int INPUT_DEFAULT_SIZE = 50;

    public static final short TEXTAREA_WRAP_TYPE_UNKNOWN = 0;
    public static final short TEXTAREA_WRAP_TYPE_OFF = 1;
    public static final short TEXTAREA_WRAP_TYPE_SOFT = 2;
    public static final short TEXTAREA_WRAP_TYPE_HARD = 3;
    /**
     * LAST equals the value of HARD, the highest wrap code, so it bounds the range 0 to 3.
     */
    public static final short TEXTAREA_WRAP_TYPE_LAST = 3;
    
    /**
     * Text area defaults of 30 columns by 20 rows.
     */
    public static final int TEXTAREA_DEFAULT_COLS = 30;
    public static final int TEXTAREA_DEFAULT_ROWS = 20;

    public static final short TOOLBAR_ELEMENT_UNKNOWN = 0;
    public static final short TOOLBAR_ELEMENT_HEADER = 1;
    public static final short TOOLBAR_ELEMENT_ITEM = 2;
    /**
     * LAST equals ITEM at 2, the highest toolbar element code.
     */
    public static final short TOOLBAR_ELEMENT_LAST = 2;
    
    public static final short TOOLBAR_ICON_MODE_UNKNOWN = 0;
    public static final short TOOLBAR_ICON_MODE_SMALL = 1;
    public static final short TOOLBAR_ICON_MODE_LARGE = 2;
    public static final short TOOLBAR_ICON_MODE_LAST = 2;
    /**
     * The default aliases LARGE, so changing LARGE's value changes the default as well.
     */
    public static final short TOOLBAR_ICON_MODE_DEFAULT = TOOLBAR_ICON_MODE_LARGE;
    
    /**
     * Colors mix hex strings such as #808080 with named colors such as white and gray.
     */
    public static final String TOOLBAR_BGCOLOR_DEFAULT = "#808080";
    public static final String TOOLBAR_BORDERCOLOR_DARK_DEFAULT = "white";
    public static final String TOOLBAR_BORDERCOLOR_LIGHT_DEFAULT = "gray";

    public static final String TOOLBAR_PAGE_BGCOLOR_DEFAULT = "#808080";
    public static final String TOOLBAR_PAGE_BORDERCOLOR_DEFAULT = "#808080"; 
    public static final String TOOLBAR_PAGE_HEADER_BGCOLOR_DEFAULT = "#CFCFCF";
    public static final String TOOLBAR_FONT_FAMILY_DEFAULT = "Arial";
    public static final String TOOLBAR_FONT_WEIGHT_DEFAULT = "normal";
    public static final String TOOLBAR_FONT_STYLE_DEFAULT = "normal";
    public static final String TOOLBAR_FONT_COLOR_DEFAULT = "black";
    
    public static final String TOOLBAR_SELECTED_FONT_COLOR_DEFAULT = "white";
    public static final String TOOLBAR_ITEM_FONT_COLOR_DEFAULT = "white";
    
    /**
     * This font size carries a unit, pt, while MENUBAR_FONT_SIZE_DEFAULT below is the bare number
     * 15.
     */
    public static final String TOOLBAR_FONT_SIZE_DEFAULT = "8pt";
    
    public static final short TOOLBAR_HEADER_ALIGN_UNKNOWN = 0;
    public static final short TOOLBAR_HEADER_ALIGN_LEFT = 1;
    public static final short TOOLBAR_HEADER_ALIGN_CENTER = 2;
    public static final short TOOLBAR_HEADER_ALIGN_RIGHT = 3;
    public static final short TOOLBAR_HEADER_ALIGN_LAST = 2;
    /**
     * The default aliases CENTER, whose value is 2.
     */
    public static final short TOOLBAR_HEADER_ALIGN_DEFAULT = TOOLBAR_HEADER_ALIGN_CENTER;
    
    public static final short SELECTION_TYPE_SINGLE = 1;
    public static final short SELECTION_TYPE_MULTIPLE = 2;
    /**
     * Single selection, value 1, is the default through this alias.
     */
    public static final short SELECTION_TYPE_DEFAULT = SELECTION_TYPE_SINGLE;
    
    /**
     * Icon dimensions are kept as numeric strings: 40 for large toolbar icons, 30 for small ones,
     * and 30 and 20 for header icons.
     */
    public static final String TOOLBAR_ICON_SIZE_HEIGHT_DEFAULT = "40";
    public static final String TOOLBAR_ICON_SIZE_WIDTH_DEFAULT = "40";
    
    public static final String TOOLBAR_SMALLICON_SIZE_HEIGHT_DEFAULT = "30";
    public static final String TOOLBAR_SMALLICON_SIZE_WIDTH_DEFAULT = "30";
    
    public static final String TOOLBAR_HEADER_ICON_SIZE_HEIGHT_DEFAULT = "30";
    public static final String TOOLBAR_HEADER_ICON_SIZE_WIDTH_DEFAULT = "30";
    
    public static final String TOOLBAR_HEADER_SMALLICON_SIZE_HEIGHT_DEFAULT = "20";
    public static final String TOOLBAR_HEADER_SMALLICON_SIZE_WIDTH_DEFAULT = "20";
    
    
    public static final String TOOLBAR_VERTICAL_SIZE_DEFAULT = "100";
    
/*
    * Callback Functions
*/    
    
    public static final String TOOLBAR_USER_ON_HEADER_SELECT_DEFAULT = "";
    public static final String TOOLBAR_USER_ON_ITEM_SELECT_DEFAULT = "";
    public static final String MENUBAR_USER_ON_ITEM_SELECT_DEFAULT = "";

/*
    * Menubar specific style attributes
*/    
    public static final String MENUBAR_FONT_SIZE_DEFAULT = "15";
    /**
     * Menubar images default to 17 by 17, again as strings.
     */
    public static final String MENUBAR_IMAGE_WIDTH_DEFAULT = "17";
    public static final String MENUBAR_IMAGE_HEIGHT_DEFAULT = "17";
    public static final String MENUBAR_FONT_WEIGHT_DEFAULT = "plain";
    /**
     * A comma-separated list of font families in a single string.
     */
    public static final String MENUBAR_FONT_FAMILY_DEFAULT = "arial,helvetica,espy,sans-serif";
    public static final String MENUBAR_FONT_COLOR_DEFAULT = "#FFFFFF";
    public static final String MENUBAR_FONT_COLOR_HILITE_DEFAULT = "red";
    public static final String MENUBAR_BG_COLOR_DEFAULT = "#555555";
    public static final String MENUBAR_MENU_BORDER_DEFAULT = "0";
    public static final String MENUBAR_MENU_ITEM_BORDER_DEFAULT = "0";
    public static final String MENUBAR_MENU_ITEM_BG_COLOR_DEFAULT = "cornflowerblue";    
    public static final String MENUBAR_MENU_HILITE_BG_COLOR_DEFAULT = "silver";
    public static final String MENUBAR_MENU_LITE_BG_COLOR_DEFAULT = "#FFFFFF";
    public static final String MENUBAR_MENU_BORDER_BG_COLOR_DEFAULT = "#777777";
    public static final String MENUBAR_MENU_CONTAINER_BG_COLOR_DEFAULT = "#CCCCCC";
    /**
     * The child-menu and separator icons default to the same image path.
     */
    public static final String MENUBAR_CHILD_MENU_ICON_DEFAULT = "images/arrows.gif";
    public static final String MENUBAR_SEPARATOR_ICON_DEFAULT = "images/arrows.gif";
    /**
     * Boolean options are the strings true and false, not Java booleans.
     */
    public static final String MENUBAR_ABSOLUTE_POSITION_DEFAULT = "false";
    public static final String MENUBAR_VERTICAL_LAYOUT_DEFAULT = "false";
    public static final String MENUBAR_SEPARATOR_DEFAULT = "true";
    public static final String MENUBAR_ROOT_MENU_DEFAULT = "false";
    public static final String MENUBAR_SUBMENU_VERTICAL_LAYOUT_DEFAULT = "true";
    /**
     * A default menu item is 150 wide and 20 high.
     */
    public static final String MENUBAR_MENU_ITEM_WIDTH_DEFAULT = "150";
    public static final String MENUBAR_MENU_ITEM_HEIGHT_DEFAULT = "20";
    public static final String MENUBAR_MENU_3D_LOOK_DEFAULT = "true";
    public static final String MENUBAR_MENU_LAST_SEPARATOR_DEFAULT = "false";
    public static final String MENUBAR_MENU_ITEM_IMAGE_DEFAULT = "";
    public static final String MENUBAR_MENU_ITEM_ROLLOVER_IMAGE_DEFAULT = "";
    public static final String MENUBAR_MENU_ITEM_SELECTED_IMAGE_DEFAULT = "";
    
}
