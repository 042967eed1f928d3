/*
 * Layout constraint that adds a position index, kept in an OrderConstraintObject and reached by
 * casting the stored constraint.
 */
package com.elrorio.framework.galileo.support.components.container.constraint;

public class OrderConstraint extends LayoutConstraint implements OrderConstraintInt {
   public OrderConstraint() {
      super(new OrderConstraintObject());
   }

   public OrderConstraint(int aOrder) {
      this();

      setOrder(aOrder);
   }

   /**
    * Order is set before align, so a negative order fails before the align range is checked.
    */
   public OrderConstraint(int aOrder, int aAlign) {
      this(aOrder);

      setAlign(aAlign);
   }

   private OrderConstraintObject getOrderConstraintObject() {
      return (OrderConstraintObject) getConstraint();
   }

   /**
    * A negative order throws IllegalArgumentException from the backing object; zero is accepted.
    */
   public void setOrder(int aOrder) {
      getOrderConstraintObject().setOrder(aOrder);
   }

   public int getOrder() {
      return getOrderConstraintObject().getOrder();
   }
}
