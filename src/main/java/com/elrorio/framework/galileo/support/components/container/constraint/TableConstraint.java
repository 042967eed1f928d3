/*
 * Layout constraint that places a component in a table cell by row and column, with optional row
 * and column spans. The values live in a TableConstraintObject, reached by casting the stored
 * constraint, which rejects negative numbers. The constructors chain so that row and column are
 * set before the spans.
 */
package com.elrorio.framework.galileo.support.components.container.constraint;

public class TableConstraint extends LayoutConstraint implements TableConstraintInt {
   public TableConstraint() {
      super(new TableConstraintObject());
   }

   public TableConstraint(int aRow, int aColumn) {
      this();

      setRow(aRow);
      setColumn(aColumn);
   }

   /**
    * Example: (1, 2, 0, 3) sets row 1, column 2, row span 0 and column span 3; any negative
    * argument throws IllegalStateException at its own setter.
    */
   public TableConstraint(int aRow, int aColumn, int aRowSpan, int aColumnSpan) {
      this(aRow, aColumn);

      setRowSpan(aRowSpan);
      setColSpan(aColumnSpan);
   }

   /**
    * Depends on every constructor having installed a TableConstraintObject through the superclass.
    */
   private TableConstraintObject getTableConstraintObject() {
      return (TableConstraintObject) getConstraint();
   }

   public void setRow(int aRow) {
      getTableConstraintObject().setRow(aRow);
   }

   public int getRow() {
      return getTableConstraintObject().getRow();
   }

   public void setColumn(int aColumn) {
      getTableConstraintObject().setColumn(aColumn);
   }

   public int getColumn() {
      return getTableConstraintObject().getColumn();
   }

   public void setRowSpan(int aRowSpan) {
      getTableConstraintObject().setRowSpan(aRowSpan);
   }

   public int getRowSpan() {
      return getTableConstraintObject().getRowSpan();
   }

   public void setColSpan(int aColSpan) {
      getTableConstraintObject().setColSpan(aColSpan);
   }

   public int getColSpan() {
      return getTableConstraintObject().getColSpan();
   }
}
