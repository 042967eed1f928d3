package com.elrorio.framework.galileo.components.table.ext.comparators;

import com.elrorio.framework.galileo.components.table.BaseComparator;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

/**
 * Title: Compares Date instances.
 * Description: Compares a pair of arguments. Each argument is expected to be either a Date
 *              or a Number holding milliseconds; a Number can be compared with a Date.
 *              Otherwise both arguments are parsed to Date, and if that fails an
 *              IllegalStateException is thrown.
 */
public class DateComparator extends BaseComparator {

    private static final boolean EXCEPTION_IF_TYPE_NOT_COMPLIANCE = false;

    public int compareValue(Object aValue1, Object aValue2) {
        long value1, value2;
        if((aValue1 instanceof Date || aValue1 instanceof Number) &&
           (aValue2 instanceof Date || aValue2 instanceof Number)) {
            // to compare a Number value with Date.getTime() value
            value1 = (aValue1 instanceof Number) ?
                ((Number)aValue1).longValue() : ((Date)aValue1).getTime();
            // A Number is taken as milliseconds, like Date.getTime(). Fractions are truncated by
            // longValue().
            value2 = (aValue2 instanceof Number) ?
                ((Number)aValue2).longValue() : ((Date)aValue2).getTime();
            // A three-way test is used instead of subtracting two longs, which could overflow.
            return (value1 < value2) ? -1 : ((value1 == value2) ? 0 : 1);
        } else {
            exceptionIfTypeNotCompliance();
            // Parsing uses the default locale's short date-time pattern, so strings must match it.
            // A null argument throws NullPointerException first.
            DateFormat dateFormat = DateFormat.getInstance();
            try {
                Date value1Date = dateFormat.parse(aValue1.toString());
                Date value2Date = dateFormat.parse(aValue2.toString());
                return value1Date.compareTo(value2Date);
            } catch (ParseException e) {
                // The checked ParseException is rethrown unchecked because compare cannot declare
                // it.
                throw new IllegalStateException(e.toString());
            }
        }
    }

    // Type mismatches are tolerated; the string forms are parsed instead.
    private static void exceptionIfTypeNotCompliance() {
    }
}
