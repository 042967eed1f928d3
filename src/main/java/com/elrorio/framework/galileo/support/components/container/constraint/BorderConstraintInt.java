/*
 * Adds a border-region code to the shared layout constraint contract, set and read as an int.
 */
package com.elrorio.framework.galileo.support.components.container.constraint;

public interface BorderConstraintInt extends LayoutConstraintInt {
   void setBorder(int aBorder);

   int getBorder();
}
