/*
 * Maps between numeric codes and attribute names through fixed name tables, one per attribute
 * kind, where code n stands for slot n-1. Two shared helpers do all the table work: getValue reads
 * a slot by code, and getCode scans the table for a case-insensitive match. Each public method
 * only picks a table. Orientation and image size are boolean and use a direct two-way test instead
 * of a table.
 */
package com.elrorio.framework.galileo.support.base;

import com.elrorio.framework.galileo.components.base.ComponentDefinitions;
import com.elrorio.framework.galileo.support.components.anc.Anc;

/**
 * Converts the int (or boolean) codes of ComponentDefinitions to the names of SupportDefinitions
 * and back. A code with no name gives null; a name with no code (or null) gives -1. Names are
 * compared ignoring case.
 */
public class SupportUtils {
    /**
     * Slot order fixes the codes, so right is 1, left 2 and center 3. Reordering any table changes
     * what every stored code means.
     */
    private static final String[] ALIGN_NAMES = {
        SupportDefinitions.ALIGN_RIGHT_STR, SupportDefinitions.ALIGN_LEFT_STR,
        SupportDefinitions.ALIGN_CENTER_STR};
    /**
     * Slot 0 is null, so valign code 1 maps to no name and no name maps back to 1; middle is 2.
     */
    private static final String[] VALIGN_NAMES = {
        null, SupportDefinitions.VALIGN_MIDDLE_STR, SupportDefinitions.VALIGN_TOP_STR,
        SupportDefinitions.VALIGN_BOTTOM_STR, SupportDefinitions.VALIGN_BASELINE_STR};
    private static final String[] RULES_NAMES = {
        SupportDefinitions.RULES_ALL_NAME, SupportDefinitions.RULES_COLS_NAME,
        SupportDefinitions.RULES_GROUPS_NAME, SupportDefinitions.RULES_NONE_NAME,
        SupportDefinitions.RULES_ROWS_NAME};
    private static final String[] SELECTION_NAMES = {
        SupportDefinitions.SELECTION_SINGLE_STR, SupportDefinitions.SELECTION_SINGLE_INTERVAL_STR,
        SupportDefinitions.SELECTION_MULTIPLE_INTERVAL_STR};
    /**
     * Form method, scrolling and target have only the code-to-name direction here.
     */
    private static final String[] FORM_METHOD_NAMES = {
        SupportDefinitions.FORM_METHOD_GET_NAME, SupportDefinitions.FORM_METHOD_POST_NAME};
    private static final String[] SCROLLING_NAMES = {
        SupportDefinitions.SCROLLING_YES_NAME, SupportDefinitions.SCROLLING_NO_NAME,
        SupportDefinitions.SCROLLING_AUTO_NAME};
    private static final String[] TARGET_NAMES = {
        Anc.TARGET_WINDOW_PARENT_NAME, Anc.TARGET_WINDOW_BLANK_NAME,
        Anc.TARGET_WINDOW_TOP_NAME, Anc.TARGET_WINDOW_SELF_NAME};

    /**
     * Names are stored from code 1 on.
     */
    private static String getValue(String[] aNames, int aCode) {
        // Example: getValue(ALIGN_NAMES, 3) is the center name, while 0 or 4 fall outside and give
        // null instead of an index exception.
        return (aCode >= 1 && aCode <= aNames.length) ? aNames[aCode - 1] : null;
    }

    /**
     * A linear scan that returns the first match. A null aValue matches nothing, because
     * equalsIgnoreCase(null) is false, and null slots are skipped before comparing.
     */
    private static int getCode(String[] aNames, String aValue) {
        for (int i = 0; i < aNames.length; i++) {
            if (aNames[i] != null && aNames[i].equalsIgnoreCase(aValue)) {
                return i + 1;
            }
        }
        return ComponentDefinitions.VALUE_NOT_GIVEN;
    }

    public static String getAlignValue(int aAlign) {
        return getValue(ALIGN_NAMES, aAlign);
    }

    public static int getAlignCode(String aAlign) {
        return getCode(ALIGN_NAMES, aAlign);
    }

    public static String getValignValue(int aValign) {
        return getValue(VALIGN_NAMES, aValign);
    }

    public static int getValignCode(String aValign) {
        return getCode(VALIGN_NAMES, aValign);
    }

    public static String getRulesValue(int aRules) {
        return getValue(RULES_NAMES, aRules);
    }

    public static int getRulesCode(String aRules) {
        return getCode(RULES_NAMES, aRules);
    }

    public static String getSelectionValue(int aSelection) {
        return getValue(SELECTION_NAMES, aSelection);
    }

    public static int getSelectionCode(String aSelection) {
        return getCode(SELECTION_NAMES, aSelection);
    }

    public static String getFormMethodValue(int aMethod) {
        return getValue(FORM_METHOD_NAMES, aMethod);
    }

    public static String getScrollingValue(int aScrolling) {
        return getValue(SCROLLING_NAMES, aScrolling);
    }

    public static String getTargetValue(int aTarget) {
        return getValue(TARGET_NAMES, aTarget);
    }

    /**
     * Compares the flag with ORIENTATION_X, so which boolean means which name follows that
     * constant.
     */
    public static String getOrientationValue(boolean aOrientation) {
        return aOrientation == ComponentDefinitions.ORIENTATION_X ?
            SupportDefinitions.ORIENTATION_X_NAME : SupportDefinitions.ORIENTATION_Y_NAME;
    }

    /**
     * Only the X name, in any case, gives ORIENTATION_X; null, blank or unknown text all fall back
     * to ORIENTATION_Y rather than a not-given code.
     */
    public static boolean getOrientationCode(String aOrientation) {
        return SupportDefinitions.ORIENTATION_X_NAME.equalsIgnoreCase(aOrientation) ?
            ComponentDefinitions.ORIENTATION_X : ComponentDefinitions.ORIENTATION_Y;
    }

    public static String getKindOfImagesValue(boolean aKindOfImages) {
        return aKindOfImages == ComponentDefinitions.IMAGES_SMALL ?
            SupportDefinitions.IMAGES_SMALL_NAME : SupportDefinitions.IMAGES_BIG_NAME;
    }

    /**
     * Same fallback: anything other than the small name, null included, gives IMAGES_BIG.
     */
    public static boolean getKindOfImagesCode(String aKindOfImages) {
        return SupportDefinitions.IMAGES_SMALL_NAME.equalsIgnoreCase(aKindOfImages) ?
            ComponentDefinitions.IMAGES_SMALL : ComponentDefinitions.IMAGES_BIG;
    }
}
