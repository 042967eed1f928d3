/*
 * Orders table cell values with null before any non-null value and treats two nulls as equal.
 * Otherwise it uses the first value's compareTo when that value is Comparable, and compares the
 * toString texts when it is not.
 */
package com.elrorio.framework.galileo.components.table;

import java.util.Comparator;

/**
 * This is default class for compare table cell values.
 */
public class BaseComparator implements Comparator {
    /**
     * Both arguments are non-null when this is reached from compare. For example, Integers 10 and
     * 9 give a positive result.
     */
    public int compareValue(Object aValue1, Object aValue2) {
        if (aValue1 instanceof Comparable) {
            return ((Comparable) aValue1).compareTo(aValue2);
        } else {
            return aValue1.toString().compareTo(aValue2.toString());
        }
    }

    public int compare(Object aObject1, Object aObject2) {
        if (aObject1 != null) {
            if (aObject2 != null) {
                return compareValue(aObject1, aObject2);
            } else {
                return 1;
            }
        } else {
            if (aObject2 != null) {
                return -1;
            } else {
                return 0;
            }
        }
    }

    public boolean equals(Object aObject) {
        return false;
    }
}
