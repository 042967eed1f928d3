package com.elrorio.framework.galileo.components.table.ext;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Number helpers shared by the number cell renderers, editors and modifiers.
 */
public final class NumberUtil {

	private NumberUtil() {
	}

	/**
	 * The currency format of the locale. The same format displays the value and parses the edit,
	 * so it reads its own output.
	 */
	public static Format getCurrencyFormat(Locale aLocale) {
		return NumberFormat.getCurrencyInstance(aLocale);
	}

	/**
	 * Converts a parsed number (Long or Double from NumberFormat.parse) to the cell's class. A
	 * number already of that class is returned as is; the abstract column markers (Currency,
	 * Percent) and any other class give a Double.
	 */
	public static Number createNumber(Class aCellClass, Number aNumber) {
		if (aCellClass.isInstance(aNumber)) {
			return aNumber;
		}
		if (aCellClass == Integer.class) {
			return new Integer(aNumber.intValue());
		} else if (aCellClass == Long.class) {
			return new Long(aNumber.longValue());
		} else if (aCellClass == Short.class) {
			return new Short(aNumber.shortValue());
		} else if (aCellClass == Byte.class) {
			return new Byte(aNumber.byteValue());
		} else if (aCellClass == Float.class) {
			return new Float(aNumber.floatValue());
		} else if (aCellClass == BigDecimal.class) {
			return new BigDecimal(aNumber.toString());
		} else if (aCellClass == BigInteger.class) {
			return BigInteger.valueOf(aNumber.longValue());
		}
		return new Double(aNumber.doubleValue());
	}
}
