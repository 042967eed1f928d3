/*
 * Constraint state that adds a border-region code to the inherited align, valign, width and height
 * fields.
 */
package com.elrorio.framework.galileo.support.components.container.constraint;

import com.elrorio.framework.galileo.support.components.container.LayoutConsts;

class BorderConstraintObject extends ConstraintObject implements BorderConstraintInt {
   private int fBorder;

   public BorderConstraintObject() {
      // -1 marks no region chosen; setBorder cannot restore it because -1 lies below the accepted
      // range.
      fBorder = -1;
   }

   public void setBorder(int aBorder) {
      // Accepts 0 through 4 from LayoutConsts; for example, 5 or -1 throws
      // IllegalArgumentException and leaves the previous region in place.
      if (aBorder < LayoutConsts.BORDER_MIN_VALUE || aBorder > LayoutConsts.BORDER_MAX_VALUE) {
         throw new IllegalArgumentException("BorderConstraint: value not supported.");
      } else {
         fBorder = aBorder;
         return;
      }
   }

   public int getBorder() {
      return fBorder;
   }
}
