/*
 * Edits numeric table cells: initCellChanger picks the number format of the table's locale, and
 * setValue parses typed text with it into a new object of the cell's current class. Subclasses
 * swap the format and reshape the text in getValue.
 */
package com.elrorio.framework.galileo.components.table.ext.modifiers;

import com.elrorio.framework.galileo.components.table.BaseCellModifier;
import com.elrorio.framework.galileo.components.table.ModifyException;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.components.table.ext.NumberUtil;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class NumberModifier extends BaseCellModifier {
	/**
	 * Stays null until initCellChanger or setNumberFormat runs, and parsing needs it set.
	 */
	private NumberFormat fNumberFormat;

	public NumberModifier() {
	}

	protected void setNumberFormat(NumberFormat aNumberFormat) {
		fNumberFormat = aNumberFormat;
	}

	protected NumberFormat getNumberFormat() {
		return fNumberFormat;
	}

	protected String getValue(String aValue) {
		return aValue.trim();
	}

	protected Object createNewCellObject(Class aCellClass, String aValue) throws ModifyException {
		if (aCellClass != null) {
			try {
				// NumberFormat.parse reads from the start and may stop early, so "12abc" yields
				// 12; text with no leading number throws ParseException.
				Number number = getNumberFormat().parse(getValue(aValue));
				return NumberUtil.createNumber(aCellClass, number);
			} catch (ParseException e) {
				throw new ModifyException(e.toString(), e);
			}
		} else {
			return null;
		}
	}

	protected Object setValue(Object aCellObject, String aValue) throws ModifyException {
		return createNewCellObject(aCellObject.getClass(), aValue);
	}

	protected void initCellChanger(Table aTable, int aRowIndex, int aColumnIndex) {
		Locale locale = aTable.getInterfaceManager().getLocale();
		setNumberFormat(NumberFormat.getNumberInstance(locale));
	}
}
