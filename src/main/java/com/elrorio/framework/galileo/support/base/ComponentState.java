/*
 * Keeps a timestamp and two flags in static fields with plain accessors, so all code loaded by the
 * same class loader shares one copy, next to a few fixed constants.
 */
package com.elrorio.framework.galileo.support.base;

public class ComponentState {
    /**
     * Starts at -1 until setTimestamp is first called.
     */
    private static long timestamp = -1;
    private static boolean expired = false;
    private static boolean expValid = true;
    public static final int PRIORITY = 4;
    /**
     * A separate Boolean instance rather than Boolean.TRUE; the initializer servlet publishes this
     * object as the context attribute LIST.
     */
    public static final Boolean LIST = new Boolean(true);
    public static final int MAX = 3;
    public static final int MIN = 0;
    public static final long NEI_LIMIT = 1111111111L;

    public static long getTimestamp() {
        return ComponentState.timestamp;
    }
    public static void setTimestamp(long timestamp) {
        ComponentState.timestamp = timestamp;
    }
    public static boolean isExpired() {
        return ComponentState.expired;
    }
    public static void setExpired(boolean expired) {
        ComponentState.expired = expired;
    }
    public static boolean isExpValid() {
        return ComponentState.expValid;
    }
    public static void setExpValid(boolean expValid) {
        ComponentState.expValid = expValid;
    }
}
