/*
 * A DateModifier whose initCellChanger installs a time-only DateFormat in MEDIUM style, taken from
 * the locale of the table's interface manager.
 */
package com.elrorio.framework.galileo.components.table.ext.modifiers;

import com.elrorio.framework.galileo.components.table.Table;

import java.text.DateFormat;
import java.util.Locale;

public class TimeModifier extends DateModifier {
	protected void initCellChanger(Table aTable, int aRowIndex, int aColumnIndex) {
		Locale locale = aTable.getInterfaceManager().getLocale();
		setDateFormat(DateFormat.getTimeInstance(DateFormat.MEDIUM, locale));
	}
}
