/*
 * Adds an integer order to the shared layout constraint contract, set and read as given.
 */
package com.elrorio.framework.galileo.support.components.container.constraint;

public interface OrderConstraintInt extends LayoutConstraintInt {
   void setOrder(int aOrder);

   int getOrder();
}
