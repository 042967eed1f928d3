/*
 * Layout constraint that also places a component in a border region, keeping the region code in a
 * BorderConstraintObject and reaching it by casting the stored constraint.
 */
package com.elrorio.framework.galileo.support.components.container.constraint;

public class BorderConstraint extends LayoutConstraint implements BorderConstraintInt {
   public BorderConstraint() {
      super(new BorderConstraintObject());
   }

   public BorderConstraint(int aBorder) {
      this();

      setBorder(aBorder);
   }

   /**
    * Both constructors install a BorderConstraintObject through the superclass, and this cast
    * depends on that.
    */
   private BorderConstraintObject getBorderConstraintObject() {
      return (BorderConstraintObject) getConstraint();
   }

   public void setBorder(int aBorder) {
      getBorderConstraintObject().setBorder(aBorder);
   }

   public int getBorder() {
      return getBorderConstraintObject().getBorder();
   }
}
