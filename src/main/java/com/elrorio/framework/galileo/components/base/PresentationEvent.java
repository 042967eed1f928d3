package com.elrorio.framework.galileo.components.base;

/**
 * This class is used for all components with
 * add/remove/query events interface.
 *
 *
 */
public class PresentationEvent implements ComponentDefinitions {
    /**
     * Constructor
     */
    public PresentationEvent() {
        fValue = null;
        fType = -1;
    }

    /**
     * Constructor
     * @param aType type of event
     * @param aValue script of event
     */
    public PresentationEvent(int aType, String aValue) {
        setValue(aValue);
        setType(aType);
    }

    /**
     * Returns script of event
     */
    public String getValue() {
        return fValue;
    }

    /**
     * Sets script for event
     */
    public void setValue(String aValue) {
        fValue = aValue;
    }

    /**
     * Sets event type
     */
    public void setType(int aType) {
        // Only types 1 to 33 are accepted. Anything else throws, and the value set just before is
        // kept.
        if (aType >= EVENT_MIN_VALUE && aType <= EVENT_MAX_VALUE) {
            fType = aType;
        } else {
            throw new IllegalArgumentException("Event type not supported.");
        }
    }

    /**
     * Returns event type
     */
    public int getType() {
        return fType;
    }

    /**
     * Equality compares the type only and ignores the script, matching the component map that
     * holds one script per type.
     */
    public boolean equals(Object aObject) {
        if (aObject instanceof PresentationEvent) {
            PresentationEvent objPresentEvent = (PresentationEvent)aObject;
            return (getType() == objPresentEvent.getType());
        } else {
            return false;
        }
    }

    /**
     * Hash code based on the type only, consistent with equals
     */
    public int hashCode() {
        return getType();
    }

    private String fValue;
    private int fType;
}
