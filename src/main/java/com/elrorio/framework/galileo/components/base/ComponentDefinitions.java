package com.elrorio.framework.galileo.components.base;

/**
 * Galileo component general definitions.
 * Contains some common definitions used by components.
 */
public interface ComponentDefinitions {

    /**
     * Events values.
     */

    /* minimum event value */
    int EVENT_MIN_VALUE = 1;

    /**
     * Interface constants are compiled into the classes that use them, so changing any value here
     * requires recompiling those classes.
     */
    int EVENT_ONDBLCLICK = 1;
    int EVENT_ONMOUSEDOWN = 2;
    int EVENT_ONMOUSEOUT = 3;
    int EVENT_ONMOUSEUP = 4;
    int EVENT_ONMOUSEOVER = 5;
    int EVENT_ONRESET = 6;
    int EVENT_ONSUBMIT = 7;
    int EVENT_ONBLUR = 8;
    int EVENT_ONSELECT = 9;
    int EVENT_ONSCROLL = 10;
    int EVENT_ONUNLOAD = 11;
    int EVENT_ONRESIZE = 12;
    int EVENT_ONFOCUS = 13;
    int EVENT_ONHELP = 14;
    int EVENT_ONKEYDOWN = 15;
    int EVENT_ONKEYPRESS = 16;
    int EVENT_ONKEYUP = 17;
    int EVENT_ONCHANGE = 18;
    int EVENT_ONAFTERUPDATE = 19;
    int EVENT_ONBEFOREUPDATE = 20;
    int EVENT_ONBEFOREUNLOAD = 21;
    int EVENT_ONCLICK = 22;
    int EVENT_ONROWEXIT = 23;
    int EVENT_ONROWENTER = 24;
    int EVENT_ONDRAGSTART = 25;
    int EVENT_ONFILTERCHANGE = 26;
    int EVENT_ONERRORUPDATE = 27;
    int EVENT_ONSELECTSTART = 28;
    int EVENT_ONABORT = 29;
    int EVENT_ONERROR = 30;
    int EVENT_ONLOAD = 31;
    int EVENT_ONCONTEXTMENU = 32;
    /* maximum event value */
    int EVENT_MAX_VALUE = 33;



    /**
     * Align values.
     */

    /* minimum align value */
    int ALIGN_MIN_VALUE = 1;

    /**
     * These codes are meaningful only within their own group. For example, 3 is ALIGN_CENTER here
     * but IFRAME_ALIGN_TOP below.
     */
    int ALIGN_RIGHT = 1;
    int ALIGN_LEFT = 2;
    int ALIGN_CENTER = 3;
    /* maximum align value */
    int ALIGN_MAX_VALUE = 3;



    /**
     * Valign values.
     */

    /* minimum valign value */
    int VALIGN_MIN_VALUE = 1;

    /**
     * The valign codes run from 2 to 5.
     */
    int VALIGN_MIDDLE = 2;
    int VALIGN_TOP = 3;
    int VALIGN_BOTTOM = 4;
    int VALIGN_BASELINE = 5;
    /* maximum valign value */
    int VALIGN_MAX_VALUE = 5;



    /**
     * Iframe align values.
     */

    /* minimum align value */
    int IFRAME_ALIGN_MIN_VALUE = 1;

    /**
     * The iframe align group shares 1 and 2 with ALIGN_RIGHT and ALIGN_LEFT but adds its own
     * values from 3 to 6.
     */
    int IFRAME_ALIGN_RIGHT = 1;
    int IFRAME_ALIGN_LEFT = 2;
    int IFRAME_ALIGN_TOP = 3;
    int IFRAME_ALIGN_BOTTOM = 4;
    int IFRAME_ALIGN_MIDDLE = 5;
    int IFRAME_ALIGN_BASELINE = 6;
    /* maximum align value */
    int IFRAME_ALIGN_MAX_VALUE = 6;



    /**
     * Multiple orientations definitions
     */

    /* horizontal orientation constant */
    boolean ORIENTATION_X = true;
    /* vertical orientation constant */
    boolean ORIENTATION_Y = false;



    /**
     * Multiple images definitions
     */

    /**
     * Big size images constant
     */
    boolean IMAGES_BIG = false;
    /**
     * Small size images constant
     */
    boolean IMAGES_SMALL = true;



    /**
     * Values definitions
     */

    /* this constant show that value is not given (for padding, spacing etc.) */
    int VALUE_NOT_GIVEN = -1;
    /* this constant show that color is not given */
    int COLOR_NOT_GIVEN = 0;
    /* this constant show that char value is not given */
    char CHAR_NOT_GIVEN = '\0';
    /* notation for false value for boolean properties */
    int BOOLEAN_FALSE = 0;
    /* notation for true value for boolean properties */
    int BOOLEAN_TRUE = 1;



    /**
     * Scrolling values.
     */

    int SCROLLING_MIN = 1;
    /**
     * Each group below brackets its codes with MIN and MAX constants equal to its first and last
     * code. Range checks can use those bounds.
     */
    int SCROLLING_YES = 1;
    int SCROLLING_NO = 2;
    int SCROLLING_AUTO = 3;
    int SCROLLING_MAX = 3;



    /**
     * Overflow values.
     */

    int OVERFLOW_MIN = 1;
    int OVERFLOW_SCROLL = 1;
    int OVERFLOW_AUTO = 2;
    int OVERFLOW_VISIBLE = 3;
    int OVERFLOW_HIDDEN = 4;
    int OVERFLOW_MAX = 4;



    /**
     * Border style value.
     */

    int BORDER_MIN = 1;
    /**
     * The border codes run from 1 to 7, with BORDER_NONE as the lowest.
     */
    int BORDER_NONE = 1;
    int BORDER_OUTSET = 2;
    int BORDER_ONSET = 3;
    int BORDER_RIDGE = 4;
    int BORDER_GROOVE = 5;
    int BORDER_DOUBLE = 6;
    int BORDER_SOLID = 7;
    int BORDER_MAX = 7;



    /**
     * SORT MODE values.
     */

    /* sort mode ascending */
    boolean SORTED_MODE_ASC = true;
    /* sort mode descending */
    boolean SORTED_MODE_DSC = false;



    /**
     * RULES values.
     */
    /* minimum rules value */
    int RULES_MIN_VALUE = 1;

    int RULES_ALL_VALUE = 1;
    int RULES_COLS_VALUE = 2;
    int RULES_GROUPS_VALUE = 3;
    int RULES_NONE_VALUE = 4;
    int RULES_ROWS_VALUE = 5;
    /* maximum rules value */
    int RULES_MAX_VALUE = 5;



    /**
     * FORM METHOD values
     */
    /* minimum form method value */
    int FORM_METHOD_MIN_VALUE = 1;

    /**
     * There are only two codes, bounded by FORM_METHOD_MIN_VALUE and FORM_METHOD_MAX_VALUE.
     */
    int FORM_METHOD_GET_VALUE = 1;
    int FORM_METHOD_POST_VALUE = 2;
    /* maximum form method value */
    int FORM_METHOD_MAX_VALUE = 2;



    /**
     * TARGET WINDOW values
     */
    /* minimum target window value */
    int TARGET_WINDOW_MIN_VALUE = 1;

    /**
     * The target window codes run from 1 to 4.
     */
    int TARGET_WINDOW_PARENT = 1;
    int TARGET_WINDOW_BLANK = 2;
    int TARGET_WINDOW_TOP = 3;
    int TARGET_WINDOW_SELF = 4;
    /* maximum target window value */
    int TARGET_WINDOW_MAX_VALUE = 4;



    String WSBL_AT = "WSBL_AT";        // WSBL Application Template field name

    int N_A_S = 10;
}
