/*
 * Base of component events: each subclass decides which listeners it fits and how it notifies each
 * one, and queue hands the event to its own component's queueEvent.
 */
package com.elrorio.framework.galileo.components.base.event;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.listener.ComponentEventListener;

import java.io.Serializable;

public abstract class ComponentEvent implements Serializable {
    /**
     * Transient, so a deserialized event holds no component.
     */
    protected transient Component component;

    public ComponentEvent(Component component) {
        if (component == null) {
            throw new IllegalArgumentException("null component");
        }
        this.component = component;
    }

    protected Component getComponent() {
        return this.component;
    }

    public abstract boolean isAppropriateListener(ComponentEventListener listener);

    public void queue() {
        getComponent().queueEvent(this);
    }

    public abstract void processListener(ComponentEventListener listener);
}
