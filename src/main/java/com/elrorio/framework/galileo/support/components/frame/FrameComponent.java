/*
 * A leaf frame that adds a source string, a margin height and width, a scrolling mode and a
 * resizable flag to the properties it shares with FrameImpl. It draws itself with the
 * FrameComponentRenderer set in its constructor. Its setters check their input before storing it,
 * so a rejected value leaves the old one in place.
 */
package com.elrorio.framework.galileo.support.components.frame;

import com.elrorio.framework.galileo.components.base.ComponentDefinitions;
import com.elrorio.framework.galileo.support.renderers.frame.FrameComponentRenderer;
import com.elrorio.framework.galileo.support.util.Validation;

public class FrameComponent extends FrameImpl {
    private String fSrc = null;
    /**
     * The margins and scrolling start at -1 and keep that value until a setter stores another.
     */
    private int fMarginHeight = -1;
    private int fMarginWidth = -1;
    private int fScrolling = -1;
    private boolean fResizable = true;

    public FrameComponent() {
        super();
        setRenderer(new FrameComponentRenderer());
    }

    public String getComponentTypeName() {
        return "FRAME_COMPONENT";
    }

    public String getSrc() {
        return fSrc;
    }

    public void setSrc(String aSrc) {
        Validation.validateValue(aSrc, "Component: Src");
        this.fSrc = aSrc;
    }

    public int getMarginHeight() {
        return fMarginHeight;
    }

    public void setMarginHeight(int aMarginHeight) {
        // The field is stored only if the Validation check returns without throwing; the same
        // holds for the margin width.
        Validation.validateIntLessZero(aMarginHeight, "Component: MarginHeight");
        this.fMarginHeight = aMarginHeight;
    }

    public int getMarginWidth() {
        return fMarginWidth;
    }

    public void setMarginWidth(int aMarginWidth) {
        Validation.validateIntLessZero(aMarginWidth, "Component: MarginWidth");
        this.fMarginWidth = aMarginWidth;
    }

    public int getScrolling() {
        return fScrolling;
    }

    public void setScrolling(int aScrolling) {
        // Only values from ComponentDefinitions.SCROLLING_MIN to SCROLLING_MAX inclusive are
        // accepted; anything else throws before the field changes.
        if (aScrolling < ComponentDefinitions.SCROLLING_MIN || aScrolling > ComponentDefinitions.SCROLLING_MAX) {
            throw new IllegalArgumentException("Frame: scrolling value invalid.");
        }
        this.fScrolling = aScrolling;
    }


    public boolean isResizable() {
        return fResizable;
    }

    public void setResizable(boolean aResizable) {
        this.fResizable = aResizable;
    }

}
