/*
 * Constraint state for a table cell: row, column and two spans, each checked to be non-negative
 * before it is stored.
 */
package com.elrorio.framework.galileo.support.components.container.constraint;

class TableConstraintObject extends ConstraintObject implements TableConstraintInt {
   private int fRow;
   private int fColumn;
   private int fColSpan;
   private int fRowSpan;

   public TableConstraintObject() {
      // Row and column start at -1, meaning not placed, while the spans start at 0, a value the
      // setters also accept.
      fRow = -1;
      fColumn = -1;
      fColSpan = 0;
      fRowSpan = 0;
   }

   public void setRow(int aRow) {
      validateValue(aRow, "Row");

      fRow = aRow;
   }

   public int getRow() {
      return fRow;
   }

   public void setColumn(int aColumn) {
      validateValue(aColumn, "Column");

      fColumn = aColumn;
   }

   public int getColumn() {
      return fColumn;
   }

   public void setRowSpan(int aRowSpan) {
      validateValue(aRowSpan, "RowSpan");

      fRowSpan = aRowSpan;
   }

   public int getRowSpan() {
      return fRowSpan;
   }

   public void setColSpan(int aColSpan) {
      validateValue(aColSpan, "ColSpan");

      fColSpan = aColSpan;
   }

   public int getColSpan() {
      return fColSpan;
   }

   /**
    * Only values below zero throw, so 0 passes; for example, setRowSpan(-1) throws
    * IllegalStateException with the message Table constraint: RowSpan must be positive.
    */
   private void validateValue(int aValue, String aName) {
      if (aValue < 0) {
         throw new IllegalStateException((new StringBuffer()).append("Table constraint: ").append(aName).append(
               " must be positive.").toString());
      }
   }
}
