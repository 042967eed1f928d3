package com.elrorio.framework.galileo.components.table.ext.modifiers;

import com.elrorio.framework.galileo.components.table.BaseCellModifier;
import com.elrorio.framework.galileo.components.table.ModifyException;
import com.elrorio.framework.galileo.components.table.Table;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public class DateModifier extends BaseCellModifier {
	/**
	 * Stays null until setDateFormat is called, normally from initCellChanger.
	 */
	private DateFormat fDateFormat;

	public DateModifier() {
	}

	protected void setDateFormat(DateFormat aDateFormat) {
		fDateFormat = aDateFormat;
	}

	protected DateFormat getDateFormat() {
		return fDateFormat;
	}

	/**
	 * A null cell class gives null without parsing. A Date subclass (java.sql.Time, Timestamp...)
	 * is built from the parsed milliseconds; java.util.Date is returned as parsed; the Number
	 * column markers get a Long of milliseconds, which the date editors accept.
	 */
	protected Object createNewCellObject(Class aCellClass, String aValue) throws ModifyException {
		if (aCellClass != null) {
			try {
				Date date = getDateFormat().parse(aValue.trim());
				if (aCellClass == Date.class) {
					return date;
				} else if (Date.class.isAssignableFrom(aCellClass)) {
					return aCellClass.getConstructor(new Class[]{long.class}).newInstance(new Object[]{new Long(date.getTime())});
				}
				return new Long(date.getTime());
			} catch (Exception e) {
				throw new ModifyException(e.toString(), e);
			}
		} else {
			return null;
		}
	}

	protected void initCellChanger(Table aTable, int aRowIndex, int aColumnIndex) {
		Locale locale = aTable.getInterfaceManager().getLocale();
		// The format is the one DateTableCellEditor shows, so an edit round-trips.
		setDateFormat(DateFormat.getDateInstance(DateFormat.MEDIUM, locale));
	}
}
