/*
 * Edits currency cells with the table locale's currency format, completing typed text with the
 * format's positive prefix and suffix so that NumberModifier can parse it.
 */
package com.elrorio.framework.galileo.components.table.ext.modifiers;

import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.components.table.ext.NumberUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class CurrencyModifier extends NumberModifier {
	protected String getValue(String aValue) {
		NumberFormat format = getNumberFormat();
		String prefix = null, suffix = null;
		if (format instanceof DecimalFormat) {
			DecimalFormat dformat = (DecimalFormat)format;
			prefix = dformat.getPositivePrefix();
			suffix = dformat.getPositiveSuffix();
		}
		String value = aValue.trim();
		StringBuffer sBuffer = new StringBuffer();
		// Prefix and suffix are added only when missing, so with a "$" prefix both "12.50" and
		// "$12.50" become "$12.50"; a format that is not a DecimalFormat leaves both null and the
		// text only trimmed.
		if (prefix != null && !value.startsWith(prefix)) {
			sBuffer.append(prefix);
		}
		sBuffer.append(value);
		if (suffix != null && !value.endsWith(suffix)) {
			sBuffer.append(suffix);
		}
		return sBuffer.toString();
	}

	protected void initCellChanger(Table aTable, int aRowIndex, int aColumnIndex) {
		Locale locale = aTable.getInterfaceManager().getLocale();
		setNumberFormat((NumberFormat)NumberUtil.getCurrencyFormat(locale));
	}
}
