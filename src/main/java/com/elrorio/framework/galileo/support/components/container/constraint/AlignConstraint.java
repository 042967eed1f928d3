/*
 * Layout constraint that carries only the shared align, valign, width and height values, backed by
 * a plain ConstraintObject.
 */
package com.elrorio.framework.galileo.support.components.container.constraint;

public class AlignConstraint extends LayoutConstraint implements AlignConstraintInt {
   public AlignConstraint() {
      super(new ConstraintObject());
   }

   public AlignConstraint(int aAlign) {
      this();

      setAlign(aAlign);
   }

   /**
    * Align is checked first; a null or empty width then throws IllegalStateException.
    */
   public AlignConstraint(int aAlign, String aWidth) {
      this(aAlign);

      setWidth(aWidth);
   }
}
