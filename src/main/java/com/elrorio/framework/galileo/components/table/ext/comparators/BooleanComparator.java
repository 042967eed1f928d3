/*
 * Orders boolean values so that true sorts before false, reading non-Boolean arguments through
 * their string form.
 */
package com.elrorio.framework.galileo.components.table.ext.comparators;

import com.elrorio.framework.galileo.components.table.BaseComparator;

/**
 * Title: Compares boolean instances.
 */
public class BooleanComparator extends BaseComparator {

    private static final boolean EXCEPTION_IF_TYPE_NOT_COMPLIANCE = false;

    public int compareValue(Object aValue1, Object aValue2) {
        boolean value1, value2;
        if (aValue1 instanceof Boolean && aValue2 instanceof Boolean) {
            value1 = ((Boolean) aValue1).booleanValue();
            value2 = ((Boolean) aValue2).booleanValue();
        } else {
            exceptionIfTypeNotCompliance();
            // Boolean.valueOf gives true only for "true" in any letter case, so "yes" or "1" count
            // as false; a null argument throws NullPointerException at toString.
            value1 = Boolean.valueOf(aValue1.toString()).booleanValue();
            value2 = Boolean.valueOf(aValue2.toString()).booleanValue();
        }
        if (!(value1 ^ value2)) {
            return 0;
        } else {
            // Reached only when the values differ: (true, false) gives -1 and (false, true) gives
            // 1, putting true first.
            return value1 ? -1 : 1;
        }
    }

    // Type mismatches are tolerated; the string forms are compared instead.
    private static void exceptionIfTypeNotCompliance() {
    }
}
