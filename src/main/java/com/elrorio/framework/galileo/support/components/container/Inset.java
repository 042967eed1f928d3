/*
 * Holds four padding values, left, right, top and bottom, as free-form strings with no parsing or
 * checks; each setter replaces one side without touching the others.
 */
package com.elrorio.framework.galileo.support.components.container;

public class Inset {
   private String fPaddingLeft;
   private String fPaddingRight;
   private String fPaddingTop;
   private String fPaddingBottom;

   /**
    * Every side starts as null, so any reader must handle an unset padding on each side
    * separately.
    */
   public Inset() {
      fPaddingLeft = null;
      fPaddingRight = null;
      fPaddingTop = null;
      fPaddingBottom = null;
   }

   public void setPaddingLeft(String aPaddingLeft) {
      fPaddingLeft = aPaddingLeft;
   }

   public String getPaddingLeft() {
      return fPaddingLeft;
   }

   public void setPaddingRight(String aPaddingRight) {
      fPaddingRight = aPaddingRight;
   }

   public String getPaddingRight() {
      return fPaddingRight;
   }

   public void setPaddingTop(String aPaddingTop) {
      fPaddingTop = aPaddingTop;
   }

   public String getPaddingTop() {
      return fPaddingTop;
   }

   public void setPaddingBottom(String aPaddingBottom) {
      fPaddingBottom = aPaddingBottom;
   }

   public String getPaddingBottom() {
      return fPaddingBottom;
   }
}
