/*
 * Collects string and sentinel constants used as HTML attribute values, event attribute names,
 * scope names and layout keywords. Fields of an interface are implicitly public, static and final,
 * so implementing classes can use them unqualified. The String and primitive ones are compile-time
 * constants inlined into callers, so changing a value needs those callers recompiled. Several
 * groups share the same literals, so comparing by value cannot tell which group a string came
 * from.
 */
package com.elrorio.framework.galileo.support.base;

public interface SupportDefinitions {
    /**
     * Lowercase names of intrinsic event handler attributes; each is matched or emitted as the
     * exact literal shown.
     */
    public static final String EVENT_ONDBLCLICK_STR = "ondblclick";
    public static final String EVENT_ONMOUSEDOWN_STR = "onmousedown";
    public static final String EVENT_ONMOUSEOUT_STR = "onmouseout";
    public static final String EVENT_ONMOUSEUP_STR = "onmouseup";
    public static final String EVENT_ONMOUSEOVER_STR = "onmouseover";
    public static final String EVENT_ONRESET_STR = "onreset";
    public static final String EVENT_ONSUBMIT_STR = "onsubmit";
    public static final String EVENT_ONBLUR_STR = "onblur";
    public static final String EVENT_ONSELECT_STR = "onselect";
    public static final String EVENT_ONSCROLL_STR = "onscroll";
    public static final String EVENT_ONUNLOAD_STR = "onunload";
    public static final String EVENT_ONRESIZE_STR = "onresize";
    public static final String EVENT_ONFOCUS_STR = "onfocus";
    public static final String EVENT_ONHELP_STR = "onhelp";
    public static final String EVENT_ONKEYDOWN_STR = "onkeydown";
    public static final String EVENT_ONKEYPRESS_STR = "onkeypress";
    public static final String EVENT_ONKEYUP_STR = "onkeyup";
    public static final String EVENT_ONCHANGE_STR = "onchange";
    public static final String EVENT_ONAFTERUPDATE_STR = "onafterupdate";
    public static final String EVENT_ONBEFORUPADTE_STR = "onbeforupdate";
    public static final String EVENT_ONBEFORUNLOAD_STR = "onbeforunload";
    public static final String EVENT_ONABORT_STR = "onabort";
    public static final String EVENT_ONERROR_STR = "onerror";
    public static final String EVENT_ONLOAD_STR = "onload";  

    /**
     * Selection mode keywords; the multiple-interval constant holds just "multiple", which is the
     * string callers must supply.
     */
    public static final String SELECTION_SINGLE_STR = "single";
    public static final String SELECTION_SINGLE_INTERVAL_STR = "single_interval";
    public static final String SELECTION_MULTIPLE_INTERVAL_STR = "multiple";
    
    public static final String ALIGN_LEFT_STR = "left";
    public static final String ALIGN_RIGHT_STR = "right";
    public static final String ALIGN_CENTER_STR = "center";
    
    /**
     * Vertical alignment keywords; top, middle, bottom and baseline reappear among the iframe
     * values below, so equal strings compare equal across groups.
     */
    public static final String VALIGN_MIDDLE_STR = "middle";
    public static final String VALIGN_TOP_STR = "top";
    public static final String VALIGN_BOTTOM_STR = "bottom";        
    public static final String VALIGN_BASELINE_STR = "baseline";
    
    /**
     * Iframe align values reuse the same literals as the horizontal and vertical alignment groups
     * above.
     */
    public static final String IFRAME_ALIGN_RIGHT_STR = "right";
    public static final String IFRAME_ALIGN_LEFT_STR = "left";
    public static final String IFRAME_ALIGN_TOP_STR = "top";
    public static final String IFRAME_ALIGN_BOTTOM_STR = "bottom";
    public static final String IFRAME_ALIGN_MIDDLE_STR = "middle";
    public static final String IFRAME_ALIGN_BASELINE_STR = "baseline";
    
    /**
     * Names of the four JSP attribute scopes as lowercase strings.
     */
    public static final String SCOPE_REQUEST = "request";
    public static final String SCOPE_SESSION = "session";
    public static final String SCOPE_APPLICTION = "application";
    public static final String SCOPE_PAGE = "page";
    
    /**
     * Sentinel for an int attribute that was not supplied, so -1 itself cannot be told apart from
     * a missing value.
     */
    public static final int VALUE_NOT_GIVEN = -1;
    /**
     * Sentinel for an unset char attribute: the character with code 0.
     */
    public static final char CHAR_NOT_GIVEN = (char) 0;
    
    public static final String REQUEST_BEAN_COMPONENT_NAME = "bean_component_name";
    
    public static final String IMAGES_BIG_NAME = "big";
    public static final String IMAGES_SMALL_NAME = "small";
    
    /**
     * Booleans as lowercase strings, the form that Boolean.valueOf(String) accepts, ignoring case.
     */
    public static final String BOOLEAN_TRUE = "true";
    public static final String BOOLEAN_FALSE = "false";    
    
    /**
     * Border region names; "center" is the same literal as ALIGN_CENTER_STR.
     */
    public static final String BORDER_WEST_NAME = "west";
    public static final String BORDER_SOUTH_NAME = "south";
    public static final String BORDER_EAST_NAME = "east";
    public static final String BORDER_NORTH_NAME = "north";
    public static final String BORDER_CENTER_NAME = "center";
    
    /**
     * Frame scrolling attribute values; "auto" also equals OVERFLOW_AUTO_NAME below.
     */
    public static final String SCROLLING_AUTO_NAME = "auto";
    public static final String SCROLLING_NO_NAME = "no";
    public static final String SCROLLING_YES_NAME = "yes";
    
    /**
     * CSS overflow property values.
     */
    public static final String OVERFLOW_AUTO_NAME = "auto";
    public static final String OVERFLOW_SCROLL_NAME = "scroll";
    public static final String OVERFLOW_HIDDEN_NAME = "hidden";
    public static final String OVERFLOW_VISIBLE_NAME = "visible";
    
    /**
     * Values of the HTML table rules attribute.
     */
    public static final String RULES_ALL_NAME = "all";
    public static final String RULES_COLS_NAME = "cols";
    public static final String RULES_GROUPS_NAME = "groups";
    public static final String RULES_NONE_NAME = "none";
    public static final String RULES_ROWS_NAME = "rows";
    
    public static final String FORM_METHOD_GET_NAME = "get";
    public static final String FORM_METHOD_POST_NAME = "post";
    
    public static final String BORDER_LAYOUT_TYPE_EAST_WEST_NAME = "east-west";
    public static final String BORDER_LAYOUT_TYPE_NORTH_SOUTH_NAME = "north-south";
    
    /**
     * Orientation and the layout direction group that follows share the literals horizontal and
     * vertical, so a constant from either group equals the matching one in the other.
     */
    public static final String ORIENTATION_X_NAME = "horizontal";
    public static final String ORIENTATION_Y_NAME = "vertical";
    
    public static final String LAYOUT_DIRECTION_HORIZONTAL_NAME = "horizontal";
    public static final String LAYOUT_DIRECTION_VERTICAL_NAME = "vertical";
}
