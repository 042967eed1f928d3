/*
 * Edits percentage cells with the table locale's percent format, appending any missing positive
 * prefix or suffix before NumberModifier parses the text.
 */
package com.elrorio.framework.galileo.components.table.ext.modifiers;

import com.elrorio.framework.galileo.components.table.Table;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class PercentModifier extends NumberModifier {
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
		if (prefix != null && !value.startsWith(prefix)) {
			sBuffer.append(prefix);
		}
		sBuffer.append(value);
		// With a "%" suffix, input "25" becomes "25%", which the percent format parses as 0.25;
		// "25%" is left as it is.
		if (suffix != null && !value.endsWith(suffix)) {
			sBuffer.append(suffix);
		}
		return sBuffer.toString();
	}

	protected void initCellChanger(Table aTable, int aRowIndex, int aColumnIndex) {
		Locale locale = aTable.getInterfaceManager().getLocale();
		setNumberFormat(NumberFormat.getPercentInstance(locale));
	}
}
