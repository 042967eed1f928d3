package com.elrorio.framework.galileo.components.base;

/**
 * This component holds common names and values used during implementation BaseComponentImpl.
 * This values and names can be used on the visual tier as static fields to set some standard properties.
 */
public class BaseComponentConsts {

    /**
     * orientation property name
     */
    public static final String ORIENTATION_PROPERTY = "orientation";    

    /**
     * varName property name
     */
    public static final String VAR_NAME_PROPERTY = "varName";
    
    /**
     * height property name
     */
    public static final String HEIGHT_PROPERTY = "height";
    
    /**
     * width property name
     */
    public static final String WIDTH_PROPERTY = "width";
    
    /**
     * top property name
     */
    public static final String TOP_PROPERTY = "top";
    
    /**
     * top possible value
     */
    public static final String TOP_VALUE = "top";
    
    /**
     * left property name
     */
    public static final String LEFT_PROPERTY = "left";
    
    /**
     * left possible value
     */
    public static final String LEFT_VALUE = "left";
    
    /**
     * right possible value
     */
    public static final String RIGHT_VALUE = "right";

    /**
     * bottom possible value
     */
    public static final String BOTTOM_VALUE = "bottom";

    /**
     * center possible value
     */
    public static final String CENTER_VALUE = "center";

    /**
     * middle possible value
     */
    public static final String MIDDLE_VALUE = "middle";

    /**
     * align property name
     */
    public static final String ALIGN_PROPERTY = "align";

    /**
     * valign property name
     */
    public static final String VALIGN_PROPERTY = "valign";

    /**
     * visible property name
     */
    public static final String VISIBLE_PROPERTY = "visible";

    /**
     * style property name
     */
    public static final String STYLE_PROPERTY = "style";
    
    /**
     * title property name
     */
    public static final String TITLE_PROPERTY = "title";
    
    
    /**
     * lazy property name
     */
    public static final String LAZY_PROPERTY = "lazy";    
    
    /**
     * non-breaking space value
     */
    public static final String NBSP_VALUE = "&nbsp;";    
    
    /**
     * hintText property name
     */
    public static final String HINT_TEXT_PROPERTY = "hintText";

    /**
     * tabIndex property name
     */
    public static final String TAB_INDEX_PROPERTY = "tabIndex";

    /**
     * name property name
     */
    public static final String NAME_PROPERTY = "name";

    /**
     * enabled property name
     */
    public static final String ENABLED_PROPERTY = "enabled";

    /**
     * src property name
     */
    public static final String SRC_PROPERTY = "src";

    /**
     * accessKey property name
     */
    public static final String ACCESS_KEY_PROPERTY = "accessKey";

    /**
     * zIndex property name
     */
    public static final String Z_INDEX_PROPERTY = "zindex";

    /**
     * styleClass property name
     */
    public static final String STYLE_CLASS_PROPERTY = "styleClass";

    /**
     * class property name
     */
    public static final String CLASS_PROPERTY = "class";

    /**
     * overflow property name
     */
    public static final String OVERFLOW_PROPERTY = "overflow";

    /**
     * immediate property name
     */
    public static final String IMMEDIATE_PROPERTY = "immediate";

    /**
     * size property name
     */
    public static final String SIZE_PROPERTY = "size";

    /**
     * maxlength property name
     */
    public static final String MAX_LENGTH_PROPERTY = "maxlength";

    /**
     * accept property name
     */
    public static final String ACCEPT_PROPERTY = "accept";

    /**
     * on click event property name
     */
    public static final String ON_CLICK_PROPERTY = "onclick";

    /**
     * onchange event property name
     */
    public static final String ON_CHANGE_PROPERTY = "onchange";

    /**
     * onBlur event property name
     */
    public static final String ON_BLUR_PROPERTY = "onblur";

    /**
     * value property name
     */
    public static final String VALUE_PROPERTY = "value";

    /**
     * id property name
     */
    public static final String ID_PROPERTY = "id";

    /**
     * type property name
     */
    public static final String TYPE_PROPERTY = "type";

    /**
     * border property name
     */
    public static final String BORDER_PROPERTY = "border";

    /**
     * opened input tag
     */
    public static final String OPENED_INPUT_TAG = "<input ";

    /**
     * opened table tag
     */ 
    public static final String OPENED_TABLE_TAG = "<table ";
    
    /**
     * cellspacing property name
     */ 
    public static final String CELLSPACING_PROPERTY = "cellspacing";

    /**
     * cellpadding property name
     */ 
    public static final String CELLPADDING_PROPERTY = "cellpadding";
    
    /**
     * text orientation property name
     */
    public static final String TEXT_ORIENTATION_PROPERTY = "textOrientation";    
}
