/*
 * Contract shared by constraint wrappers and their backing objects: alignment readable and
 * settable as a code or a string, plus string width and height.
 */
package com.elrorio.framework.galileo.support.components.container.constraint;

public interface LayoutConstraintInt {
   void setAlign(String aAlign);

   void setAlign(int aAlign);

   String getAlign();

   int getAlignCode();

   void setValign(int aValign);

   void setValign(String aValign);

   String getValign();

   int getValignCode();

   String getWidth();

   void setWidth(String aWidth);

   String getHeight();

   void setHeight(String aHeight);
}
