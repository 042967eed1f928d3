/*
 * Adds table placement to the shared layout constraint contract: row and column indices and row
 * and column spans, each a plain int with its own setter and getter.
 */
package com.elrorio.framework.galileo.support.components.container.constraint;

public interface TableConstraintInt extends LayoutConstraintInt {

	public abstract void setRow(int aRow);

	public abstract int getRow();

	public abstract void setColumn(int aColumn);

	public abstract int getColumn();

	public abstract void setRowSpan(int aRowSpan);

	public abstract int getRowSpan();

	public abstract void setColSpan(int aColSpan);

	public abstract int getColSpan();
}
