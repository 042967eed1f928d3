/*
 * Wraps an orientation name, accepting only HORIZONTAL or VERTICAL in any case, and exposes shared
 * instances for both. The name is kept exactly as passed, so toString returns its original case
 * while equals ignores case.
 */
package com.elrorio.framework.galileo.components.base;

/**
 * Represents GUI logical orientation.
 *
 *
 *
 */
public class Orientation {

    /**
     * Method Orientation.
     * @param orientation the orientation direction, it can be "HORIZONTAL" or "VERTICAL" (case-insensitive)
     */
    public Orientation(String orientation) {
        // For example, "vertical" passes and toString gives "vertical"; "diagonal" or null throws
        // IllegalStateException.
        checkCorrectness(orientation);
        this.orientation =  orientation;
    }

    /**
     * Method Orientation is private.
     */
    private Orientation() {
        this(HORIZONTAL);
    }

    public boolean equals(Object obj) {
        if (obj instanceof Orientation) {
            return ((Orientation)obj).orientation.equalsIgnoreCase(orientation);
        }
        return false;
    }

    public String toString() {
        return orientation;
    }

    private static String HORIZONTAL = "HORIZONTAL";
    private static String VERTIACAL = "VERTICAL";
    private static void checkCorrectness(String orientation) {
        if (orientation==null) {
            throw new IllegalStateException("null value cannot be set to orientation");
        }
        if (!orientation.equalsIgnoreCase(HORIZONTAL) && !orientation.equalsIgnoreCase(VERTIACAL)) {
            throw new IllegalStateException("Wrong value orientation: "+orientation);
        }
    }
    

    /**
     * These must stay below the name strings: static fields initialize in textual order, so
     * placing them earlier would pass null and fail class loading.
     */
    public static Orientation ORIENTATION_HORIZONTAL = new Orientation(HORIZONTAL);
    public static Orientation ORIENTATION_VERTICAL   = new Orientation(VERTIACAL);

    private String orientation = HORIZONTAL;
}
