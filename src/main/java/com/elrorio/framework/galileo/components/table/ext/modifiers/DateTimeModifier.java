/*
 * A DateModifier whose initCellChanger installs a date-and-time format of MEDIUM style for both
 * date and time, taken from the table's locale.
 */
package com.elrorio.framework.galileo.components.table.ext.modifiers;

import com.elrorio.framework.galileo.components.table.Table;

import java.text.DateFormat;
import java.util.Locale;

public class DateTimeModifier extends DateModifier {
	protected void initCellChanger(Table aTable, int aRowIndex, int aColumnIndex) {
		Locale locale = aTable.getInterfaceManager().getLocale();
		setDateFormat(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale));
	}
}
