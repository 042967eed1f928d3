/*
 * Compares two numbers, exactly as long values when both are integral types that fit in 64 bits,
 * otherwise as doubles; non-Number arguments are parsed from their text as doubles.
 */
package com.elrorio.framework.galileo.components.table.ext.comparators;

import com.elrorio.framework.galileo.components.table.BaseComparator;

import java.math.BigInteger;

/**
 * Title: Comparator for Integer, Short, Long, Float, Double, BigDecimal, BigInteger
 */
public class NumberComparator extends BaseComparator {

    private static final boolean EXCEPTION_IF_TYPE_NOT_COMPLIANCE = false;

    public int compareValue(Object aValue1, Object aValue2) {
        double value1, value2;
        if (aValue1 instanceof Number && aValue2 instanceof Number) {
            // integral values that fit into a long are compared as long
            if (aValue1 instanceof Integer || aValue1 instanceof Long || aValue1 instanceof Short ||
                    (aValue1 instanceof BigInteger && ((BigInteger) aValue1).bitLength() < 64)) {
                // A BigInteger counts as integral only when its bitLength is below 64, which keeps
                // longValue exact; 2^63 has bitLength 64 and takes the double path.
                long value1l = ((Number) aValue1).longValue();
                if (aValue2 instanceof Integer || aValue2 instanceof Long || aValue2 instanceof Short ||
                        (aValue2 instanceof BigInteger && ((BigInteger) aValue2).bitLength() < 64)) {
                    long value2l = ((Number) aValue2).longValue();
                    // Staying in long keeps large values apart: Long.MAX_VALUE against
                    // Long.MAX_VALUE - 1 gives 1 here, while as doubles both round to the same
                    // value and would compare equal.
                    return (value1l < value2l) ? -1 : ((value1l == value2l) ? 0 : 1);
                } else {
                    value2 = ((Number) aValue2).doubleValue();
                    // The long is promoted to double for the comparison, so Integer 5 against
                    // Double 5.0 gives 0.
                    return (value1l < value2) ? -1 : ((value1l == value2) ? 0 : 1);
                }
            }
            value1 = ((Number) aValue1).doubleValue();
            if (aValue2 instanceof Integer || aValue2 instanceof Long || aValue2 instanceof Short ||
                    (aValue2 instanceof BigInteger && ((BigInteger) aValue2).bitLength() < 64)) {
                long value2l = ((Number) aValue2).longValue();
                return (value1 < value2l) ? -1 : ((value1 == value2l) ? 0 : 1);
            } else {
                value2 = ((Number) aValue2).doubleValue();
                // A NaN operand fails both tests and yields 1.
                return (value1 < value2) ? -1 : ((value1 == value2) ? 0 : 1);
            }
        } else {
            exceptionIfTypeNotCompliance();
            try {
                value1 = Double.parseDouble(aValue1.toString());
                value2 = Double.parseDouble(aValue2.toString());
                return (value1 < value2) ? -1 : ((value1 == value2) ? 0 : 1);
            } catch (NumberFormatException e) {
                // Unparseable text such as "abc" surfaces as IllegalStateException carrying the
                // parse error's message.
                throw new IllegalStateException(e.toString());
            }
        }
    }

    // Type mismatches are tolerated; the string forms are parsed instead.
    private static void exceptionIfTypeNotCompliance() {
    }
}
