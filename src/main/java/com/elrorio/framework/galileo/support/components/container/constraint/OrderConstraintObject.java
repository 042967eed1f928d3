/*
 * Constraint state that holds a non-negative order index alongside the inherited fields.
 */
package com.elrorio.framework.galileo.support.components.container.constraint;

class OrderConstraintObject extends ConstraintObject implements OrderConstraintInt {
   private int fOrder;

   public OrderConstraintObject() {
      // -1 marks the order as unset; setOrder accepts 0 upward, so this value cannot be set again
      // later.
      fOrder = -1;
   }

   public void setOrder(int aOrder) {
      if (aOrder < 0) {
         throw new IllegalArgumentException("Order constraint: order must be positive.");
      } else {
         fOrder = aOrder;
         return;
      }
   }

   public int getOrder() {
      return fOrder;
   }
}
