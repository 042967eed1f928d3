/*
 * Holds default settings for a tree component as public string constants, plus short codes for
 * item kinds. Every setting, booleans and numbers included, is stored as text such as "true", "18"
 * or "100%", so a consumer must parse or emit them as strings. Image paths carry the literal
 * {pathToImages} prefix, and nothing in this class substitutes it.
 */
package com.elrorio.framework.galileo.support.components.tree;

public class TreeDefinitions {

  
    /**
     * The user callback defaults are empty strings, so a tree starts with no text in these handler
     * settings.
     */
    public static final String USER_ON_ITEM_SELECT_DEFAULT = "";
    public static final String USER_ON_CLEAR_SELECTION_DEFAULT = "";
    public static final String USER_ADD_TO_FOLDER_DEFAULT = "";
    
    /**
     * Lazy loading is off by default in both forms; the level "1" and the two "0" timeouts are
     * numbers held as strings.
     */
    public static final String USE_LAZY_LOAD_DEFAULT = "false";
    public static final String USE_SERVER_SIDE_LAZY_LOAD_DEFAULT = "false";
    public static final String LAZY_LOAD_LEVEL_DEFAULT = "1";
    public static final String LAZY_LOAD_TIMEOUT_DEFAULT = "0";
    public static final String LAZY_LOAD_HIDE_TIMEOUT_DEFAULT = "0";


    public static final String NODE_STATUS_TEXT_DEFAULT = "";
    public static final String WHEN_LOADING_TEXT_DEFAULT = "Building tree structure...";
    public static final String ADVANCED_SELECTION_DEFAULT = "true";
    public static final String ROOT_NODE_OPENED_DEFAULT = "true";
    public static final String ROOT_NODE_IMAGE_PRESENT_DEFAULT = "false";
    public static final String ALL_NODES_EXPANDED_DEFAULT = "false";
    public static final String NO_TREE_ICONS_DEFAULT = "false";
    public static final String ROOT_NODE_VISIBLE_DEFAULT = "true";
    public static final String MULTIPLE_OPENED_BRANCHES_DEFAULT = "true";
    public static final String NODES_VISIBILITY_DEFAULT = "true";
    public static final String STATUS_MODE_DEFAULT = "true";
    public static final String MIXED_STATUS_MODE_DEFAULT = "false";
    public static final String HEADER_DEFAULT = "";
    public static final String FOOTER_DEFAULT = "";
    public static final String ON_MOUSE_OVER_EXPAND_COLLAPSE_DEFAULT = "false";
    /**
     * The timeout is a number held as text, "500", with no unit stated here; it pairs with the
     * mouse-over expand/collapse setting, which defaults to off.
     */
    public static final String ON_MOUSE_OVER_EXPAND_COLLAPSE_TIMEOUT_DEFAULT = "500";
    public static final String TEXT_WRAP_DEFAULT = "false";
    public static final String FRAMELESS_DEFAULT = "false";
    public static final String TREE_HEIGHT_DEFAULT = "100%";

    public static final String CONTAINER_BG_DEFAULT = "white";
    public static final String USE_IMAGE_SCALING_DEFAULT = "true";
    /**
     * Image sizes default to 18 by 18 for both the connector images and the node images, as
     * strings.
     */
    public static final String IMAGE_WIDTH_DEFAULT = "18";
    public static final String IMAGE_HEIGHT_DEFAULT = "18";
    public static final String NODE_IMAGE_WIDTH_DEFAULT = "18";
    public static final String NODE_IMAGE_HEIGHT_DEFAULT = "18";
    public static final String IMAGES_FOLDER_DEFAULT = "{pathToImages}tree/";
    /**
     * Each connector image below is this preset folder plus a file name, so switching presets
     * means changing every one of those paths, not only this constant.
     */
    public static final String IMAGES_PRESET_DEFAULT = "{pathToImages}tree/gray_4/";
    public static final String ROOT_NODE_OPENED_IMAGE_DEFAULT = "{pathToImages}tree/gray_4/minusonly.gif";
    public static final String ROOT_NODE_CLOSED_IMAGE_DEFAULT = "{pathToImages}tree/gray_4/plusonly.gif";
    public static final String FOLDER_OPENED_TOP_NODE_IMAGE_DEFAULT = "{pathToImages}tree/gray_4/minustopnode.gif";
    public static final String FOLDER_OPENED_LAST_NODE_IMAGE_DEFAULT = "{pathToImages}tree/gray_4/minuslastnode.gif";
    public static final String FOLDER_OPENED_NODE_IMAGE_DEFAULT = "{pathToImages}tree/gray_4/minusnode.gif";
    public static final String FOLDER_CLOSED_TOP_NODE_IMAGE_DEFAULT = "{pathToImages}tree/gray_4/plustopnode.gif";
    public static final String FOLDER_CLOSED_LAST_NODE_IMAGE_DEFAULT = "{pathToImages}tree/gray_4/pluslastnode.gif";
    public static final String FOLDER_CLOSED_NODE_IMAGE_DEFAULT = "{pathToImages}tree/gray_4/plusnode.gif";
    public static final String VERTICAL_LINE_IMAGE_DEFAULT = "{pathToImages}tree/gray_4/vertline.gif";
    public static final String ITEM_TOP_NODE_IMAGE_DEFAULT = "{pathToImages}tree/gray_4/itemtopnode.gif";
    public static final String ITEM_LAST_NODE_IMAGE_DEFAULT = "{pathToImages}tree/gray_4/itemlastnode.gif";
    public static final String ITEM_NODE_IMAGE_DEFAULT = "{pathToImages}tree/gray_4/itemnode.gif";

    public static final String FONT_COLOR_DEFAULT = "black";
    public static final String FONT_COLOR_HILITE_DEFAULT = "white";
    public static final String FONT_FAMILY_DEFAULT = "arial,helvetica,espy,sans-serif";
    public static final String FONT_WEIGHT_DEFAULT = "plain";
    public static final String FONT_STYLE_DEFAULT = "normal";
    public static final String FONT_SIZE_DEFAULT = "11";

    public static final String BG_COLOR_DEFAULT = "white";
    public static final String BG_COLOR_HILITE_DEFAULT = "cornflowerblue";

    public static final String ITEM_DATA_DEFAULT = "";
    public static final String ITEM_IMAGE_DEFAULT = "{pathToImages}tree/item.gif";
    public static final String ITEM_ROLLOVER_IMAGE_DEFAULT = "{pathToImages}tree/item.gif";
    public static final String ITEM_STATUS_TEXT_DEFAULT = "";
    /**
     * The folder rollover defaults swap images: an opened folder rolls over to folderClosed.gif
     * and a closed folder to folderOpen.gif, while items use item.gif for both.
     */
    public static final String FOLDER_OPENED_IMAGE_DEFAULT = "{pathToImages}tree/folderOpen.gif";
    public static final String FOLDER_OPENED_ROLLOVER_IMAGE_DEFAULT = "{pathToImages}tree/folderClosed.gif";
    public static final String FOLDER_CLOSED_IMAGE_DEFAULT = "{pathToImages}tree/folderClosed.gif";
    public static final String FOLDER_CLOSED_ROLLOVER_IMAGE_DEFAULT = "{pathToImages}tree/folderOpen.gif";

    public static final String BLANK_IMAGE_DEFAULT = "{pathToImages}common/blank.gif";
    
    
    // types of tree items
    public static final short ITEM_TYPE_UNKNOWN           = 0;
    public static final short ITEM_TYPE_DOCUMENT          = 1;
    public static final short ITEM_TYPE_FOLDER            = 2;
    /**
     * ITEM_TYPE_LAST repeats the highest code, 2, the same as ITEM_TYPE_FOLDER, so a check like
     * type <= ITEM_TYPE_LAST accepts unknown, document and folder; adding a kind means raising it
     * too.
     */
    public static final short ITEM_TYPE_LAST              = 2;
}
