/*
 * Holds the renderer that a layout manager lends out and the null checks its subclasses share; the
 * bucket bookkeeping and the layout itself are left abstract.
 */
package com.elrorio.framework.galileo.support.components.frame.layout;

import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.support.components.Constraint;
import com.elrorio.framework.galileo.support.components.frame.Frame;
import com.elrorio.framework.galileo.support.components.frame.FrameContainer;

import java.util.Iterator;

public abstract class FrameLayoutManagerImpl implements FrameLayoutManager {

    protected Renderer fRenderer = null;

    public void setRenderer(Renderer aRenderer) {
        // A null renderer is rejected, and the one already stored is kept.
        validateRenderer(aRenderer);
        this.fRenderer = aRenderer;
    }

    public Renderer getRenderer() {
        return fRenderer;
    }

    public void delegateRenderer(FrameContainer aFrameContainer) {
        validateFrameContainer(aFrameContainer);
        // The container draws through the manager's renderer, and the renderer is then pointed at
        // the container. Nothing here checks the renderer for null, so it must be set before
        // delegation, as FrameBorderLayoutManager's constructor does.
        aFrameContainer.setRenderer(getRenderer());
        getRenderer().setComponent(aFrameContainer);
    }

    protected static void validateFrame(Frame aFrame) {
        validateValue(aFrame, "Frame");
    }

    protected static void validateFrameContainer(FrameContainer aFrameContainer) {
        validateValue(aFrameContainer, "Frame container");
    }

    protected static void validateRenderer(Renderer aRenderer) {
        validateValue(aRenderer, "Renderer");
    }

    /**
     * Each check throws IllegalArgumentException with a message that names the value, such as
     * "Frame layoutManager: Renderer can't be null."
     */
    private static void validateValue(Object aValue, String aName) {
        if (aValue == null) {
            throw new IllegalArgumentException("Frame layoutManager: " + aName + " can't be null.");
        }
    }

    public abstract int getCountLayoutFrames(Constraint aConstraint);

    public abstract Iterator getLayoutFrames(Constraint aConstraint);

    public abstract void doLayout(FrameContainer aFrameContainer);

    public abstract void removeAllLayoutFrames();

    public abstract void removeLayoutFrame(Frame aFrame);

    public abstract void addLayoutFrame(Frame aFrame);
}
