package com.elrorio.framework.galileo.support.util;

public class Validation {

    /**
     * Zero passes; only negative values throw, with " can't be negative." appended to message.
     */
    public static void validateIntLessZero(int aValue, String message) {

        if (aValue < 0) {
            throw new IllegalArgumentException(message + " can't be negative.");
        }
    }

    /**
     * Validate the object
     *
     * @param aValue - anObjectValue to validate
     */
    public static void validateValue(Object aValue, String message) {

        if (aValue == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Validate the object
     *
     * @param aValue - anObjectValue to validate
     */
    public static void validateValue(String aValue, String message) {

        // Unlike the Object overload, an empty string also fails, and the message gets a suffix.
        if (aValue == null || aValue.length() == 0) {
            throw new IllegalArgumentException(message + " value is null or empty.");
        }
    }

    /**
     * Validates int value taking into account bond values
     */
    public static void validateRange(int min, int max, int value, String message) {
        // Both bounds are inclusive: min 1 and max 10 accept 1 and 10.
        if (value < min || value > max) {
            throw new IllegalArgumentException(message);
        }
    }

    /*
     * Validates interval parameters.
     */
    public static void validateInterval(int top, int bottom, String message) {
        // Only checks that neither end is negative; top greater than bottom is accepted.
        if (top < 0 || bottom < 0) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Validate the index
     *
     * @param aIndex - aIndex to validate
     */
    public static void validateIndex(int aIndex, String message) {

        if (aIndex < 0) {
            throw new IllegalArgumentException(message);
        }
    }


}
