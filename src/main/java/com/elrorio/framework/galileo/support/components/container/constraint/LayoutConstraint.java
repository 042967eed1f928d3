/*
 * Public constraint type that stores a ConstraintObject through the Constraint superclass and
 * forwards every align, valign, width and height call to it. Subclasses pass in a more specific
 * ConstraintObject subclass and add their own accessors over the same stored object. All shared
 * validation therefore runs in ConstraintObject, not here.
 */
package com.elrorio.framework.galileo.support.components.container.constraint;

import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.components.Constraint;

public class LayoutConstraint extends Constraint implements LayoutConstraintInt {
   public LayoutConstraint(ConstraintObject aConstraintObject) {
      // Refusing null here means every accessor always has an object to delegate to after
      // construction.
      if (aConstraintObject == null) {
         throw new IllegalArgumentException("Layout constraint: Constraint object can't be null.");
      } else {
         setConstraint(aConstraintObject);
         return;
      }
   }

   /**
    * Casts the stored constraint back; subclasses read the same object through their own narrower
    * casts.
    */
   private ConstraintObject getConstraintObject() {
      return (ConstraintObject) getConstraint();
   }

   public int getAlignCode() {
      return getConstraintObject().getAlignCode();
   }

   public void setValign(int aValign) {
      getConstraintObject().setValign(aValign);
   }

   public String getAlign() {
      return getConstraintObject().getAlign();
   }

   /**
    * Converts the name here and then calls the int setter, which gives the same result as
    * ConstraintObject.setAlign(String).
    */
   public void setAlign(String aAlign) {
      getConstraintObject().setAlign(SupportUtils.getAlignCode(aAlign));
   }

   public void setAlign(int aAlign) {
      getConstraintObject().setAlign(aAlign);
   }

   public int getValignCode() {
      return getConstraintObject().getValignCode();
   }

   public String getValign() {
      return getConstraintObject().getValign();
   }

   /**
    * Like setAlign(String): the name becomes a code first, and the backing object then
    * range-checks that code.
    */
   public void setValign(String aValign) {
      getConstraintObject().setValign(SupportUtils.getValignCode(aValign));
   }

   public String getWidth() {
      return getConstraintObject().getWidth();
   }

   /**
    * Width and height checks happen in the wrapped object, which throws IllegalStateException on
    * null or empty input.
    */
   public void setWidth(String aWidth) {
      getConstraintObject().setWidth(aWidth);
   }

   public String getHeight() {
      return getConstraintObject().getHeight();
   }

   public void setHeight(String aHeight) {
      getConstraintObject().setHeight(aHeight);
   }
}
