/*
 * Produces ids from a shared counter and the clock, e.g. the first call gives "0_" followed by the
 * current milliseconds.
 */
package com.elrorio.framework.galileo.support.util;

public class UniqueIdGenerator {
    private static int uniqueId=0;

    public static synchronized String getUnique() {
        long ms = System.currentTimeMillis();
        return String.valueOf(uniqueId++ + "_" + ms);
    }
}
