/*
 * Integer codes for border regions and for layout kinds and directions, shared as plain int
 * constants.
 */
package com.elrorio.framework.galileo.support.components.container;

public class LayoutConsts {
   public static final int    BORDER_MIN_VALUE            = 0;
   /**
    * Center shares code 0 with the minimum, so the accepted border range 0 to 4 starts at center.
    */
   public static final int    BORDER_CENTER_VALUE         = 0;
   public static final int    BORDER_WEST_VALUE           = 1;
   public static final int    BORDER_SOUTH_VALUE          = 2;
   public static final int    BORDER_EAST_VALUE           = 3;
   public static final int    BORDER_NORTH_VALUE          = 4;
   public static final int    BORDER_MAX_VALUE            = 4;
   /**
    * These codes start at 1 and reuse values that also appear among the border codes, so the
    * meaning of a number depends on where it is used.
    */
   public static final int    BORDER_LAYOUT_NORTH_SOUTH   = 1;
   public static final int    BORDER_LAYOUT_EAST_WEST     = 2;
   public static final int    LAYOUT_DIRECTION_VERTICAL   = 1;
   public static final int    LAYOUT_DIRECTION_HORIZONTAL = 2;
}
