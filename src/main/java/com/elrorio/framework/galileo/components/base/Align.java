package com.elrorio.framework.galileo.components.base;

/**
 * Define align property for InputComponent.
 * Possible values are:
 * <br>'left'
 * <br>'right'
 * <br>'center'
 */
public class Align {
    public static String LEFT = "left";
    public static String RIGHT = "right";
    public static String CENTER = "center";

    /**
     * Each instance wraps the matching string above. The constructor is protected, so other
     * instances can come only from this package or from subclasses.
     */
    public static Align LEFT_ALIGN = new Align(LEFT);
    public static Align LEFT_RIGHT = new Align(RIGHT);
    public static Align LEFT_CENTER = new Align(CENTER);

    /**
     * Constructor
     * @param align  align value
     */
    protected Align(String align) {
        this.align = align;
    }

    /**
     * Holds align value
     */
    private String align;
}
