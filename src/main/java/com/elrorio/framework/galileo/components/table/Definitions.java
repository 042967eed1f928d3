/*
 * Holds int codes for the table's rules, frame, editor mode and caption alignment settings, plus
 * two string scopes for row selection. Each numeric group is numbered consecutively, and its MIN
 * and MAX constants equal the group's first and last code, so a value can be range-checked as MIN
 * <= v <= MAX.
 */
package com.elrorio.framework.galileo.components.table;

/**
 * Definitions interface.
 * <p>This interface contains constant definitions for the table attributes.</p>
 */
public interface Definitions {

  // Rules attribute
  static final int RULES_MIN_VALUE = 1;
  static final int RULES_ALL_VALUE = 1;
  static final int RULES_COLS_VALUE = 2;
  static final int RULES_GROUPS_VALUE = 3;
  static final int RULES_NONE_VALUE = 4;
  static final int RULES_ROWS_VALUE = 5;
  static final int RULES_MAX_VALUE = 5;

  /**
   * Frame codes run from 1 to 8, so FRAME_MAX_VALUE must rise if a code is added after
   * FRAME_VSIDES_VALUE.
   */
  static final int FRAME_MIN_VALUE = 1;
  static final int FRAME_ABOVE_VALUE = 1;
  static final int FRAME_BELOW_VALUE = 2;
  static final int FRAME_BOX_VALUE = 3;
  static final int FRAME_INSIDES_VALUE = 4;
  static final int FRAME_LHS_VALUE = 5;
  static final int FRAME_RHS_VALUE = 6;
  static final int FRAME_VOID_VALUE = 7;
  static final int FRAME_VSIDES_VALUE = 8;
  static final int FRAME_MAX_VALUE = 8;

  /**
   * Editor mode is the only group that starts at 0.
   */
  static final int EDITOR_MODE_MIN_VALUE = 0;
  static final int EDITOR_MODE_JUST = 0;
  static final int EDITOR_MODE_INPLACE = 1;
  static final int EDITOR_MODE_MAX_VALUE = 1;

  static final int CAPTION_ALIGN_MIN_VALUE = 1;
  static final int CAPTION_ALIGN_RIGHT = 1;
  static final int CAPTION_ALIGN_LEFT = 2;
  static final int CAPTION_ALIGN_TOP = 3;
  static final int CAPTION_ALIGN_BOTTOM = 4;
  static final int CAPTION_ALIGN_MAX_VALUE = 4;

  /**
   * Scopes are strings, so they are compared with equals rather than by range.
   */
  static final String ROW_SELECTION_SCOPE_TABLE = "TABLE";
    static final String ROW_SELECTION_SCOPE_PAGE = "PAGE";
}
