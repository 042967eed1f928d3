/*
 * Stores a layout constraint's alignment, vertical alignment, width and height, and validates each
 * value when it is written. Alignments are kept as int codes and converted to and from strings
 * through SupportUtils, so the string setters end in the range checks of the int setters. Width
 * and height are strings that must be non-empty when set.
 */
package com.elrorio.framework.galileo.support.components.container.constraint;

import com.elrorio.framework.galileo.components.base.ComponentDefinitions;
import com.elrorio.framework.galileo.support.base.SupportUtils;

public class ConstraintObject implements LayoutConstraintInt {
   protected int    fAlign;
   protected int    fValign;
   protected String fWidth;
   protected String fHeight;

   public ConstraintObject() {
      // -1 means unset for both alignments; until a setter runs, getAlign and getValign pass -1 to
      // SupportUtils.
      fAlign = -1;
      fValign = -1;
      fWidth = null;
      fHeight = null;
   }

   public String getAlign() {
      return SupportUtils.getAlignValue(fAlign);
   }

   public int getAlignCode() {
      return fAlign;
   }

   /**
    * The name is mapped to a code first, and the range check in setAlign(int) then applies to
    * whatever code SupportUtils returns.
    */
   public void setAlign(String aAlign) {
      setAlign(SupportUtils.getAlignCode(aAlign));
   }

   public void setAlign(int aAlign) {
      // Bounds come from ComponentDefinitions; an out-of-range code throws
      // IllegalArgumentException and keeps the earlier alignment.
      if (aAlign < ComponentDefinitions.ALIGN_MIN_VALUE || aAlign > ComponentDefinitions.ALIGN_MAX_VALUE) {
         throw new IllegalArgumentException("Constraint object: Align value is not supported.");
      } else {
         fAlign = aAlign;
         return;
      }
   }

   public String getValign() {
      return SupportUtils.getValignValue(fValign);
   }

   public int getValignCode() {
      return fValign;
   }

   /**
    * Same pattern as setAlign, using the valign bounds; a rejected value leaves fValign unchanged.
    */
   public void setValign(int aValign) {
      if (aValign < ComponentDefinitions.VALIGN_MIN_VALUE || aValign > ComponentDefinitions.VALIGN_MAX_VALUE)
         throw new IllegalArgumentException("Constraint object: Valign value is not supported.");
      else
         fValign = aValign;
   }

   public void setValign(String aValign) {
      setValign(SupportUtils.getValignCode(aValign));
   }

   public String getWidth() {
      return fWidth;
   }

   /**
    * Validation runs before assignment, so a rejected width keeps the old value, and width cannot
    * be set back to null here.
    */
   public void setWidth(String aWidth) {
      validateValue(aWidth, "width");
      fWidth = aWidth;
   }

   public String getHeight() {
      return fHeight;
   }

   public void setHeight(String aHeight) {
      validateValue(aHeight, "height");
      fHeight = aHeight;
   }

   /**
    * Null and empty strings both fail, with IllegalStateException rather than the
    * IllegalArgumentException used by the alignment setters.
    */
   private void validateValue(String aValue, String aName) {
      if (aValue == null || aValue.length() == 0) {
         throw new IllegalStateException((new StringBuffer()).append("Constraint: ").append(aName)
               .append(" can't be null.").toString());
      } else {
         return;
      }
   }
}
