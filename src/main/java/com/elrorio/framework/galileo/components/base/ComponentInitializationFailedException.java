package com.elrorio.framework.galileo.components.base;

/**
 * Can be thrown on component's initialization when
 * it's properties have incorrect values.
 * 
 */
public class ComponentInitializationFailedException extends RuntimeException {

    /**
     * Constructs
     * <code>ComponentInitializationFailedException</code>
     */
    public ComponentInitializationFailedException() {
    }

    /**
     * Constructs
     * <code>ComponentInitializationFailedException</code>
     * with the specified detail message.
     * 
     * @param message the detail message.
     */
    public ComponentInitializationFailedException(String message) {
        // Leaves the cause null.
        this(message, null);
    }

    /**
     * Creates exception using wrapping cause
     * 
     * @param cause
     */
    public ComponentInitializationFailedException(Throwable cause) {
        // The message is copied from the cause. A null cause throws NullPointerException here, and
        // a cause without a message gives a null message.
        this(cause.getMessage(), cause);
    }

    /**
     * Constructs
     * <code>ComponentInitializationFailedException</code>
     * with the specified detail message and specified reason
     * 
     * @param message the detail message.
     * @param cause specified reason
     */
    public ComponentInitializationFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
