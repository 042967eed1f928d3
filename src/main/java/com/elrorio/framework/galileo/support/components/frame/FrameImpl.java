/*
 * Shared base for frames that keeps hint text, a frame-border string, a size, a border width and a
 * border colour in protected fields, which subclasses may read directly. Only the border width is
 * checked on set; the other setters store their argument as given, null included.
 */
package com.elrorio.framework.galileo.support.components.frame;

import com.elrorio.framework.galileo.components.base.ComponentBaseImpl;
import com.elrorio.framework.galileo.support.util.Validation;

public abstract class FrameImpl extends ComponentBaseImpl implements Frame {
    protected String fHintText = null;
    protected String fFrameBorder = null;
    protected String fSize = null;
    /**
     * Width and colour default to 0, and the strings default to null.
     */
    protected int fBorder = 0;
    protected int fBorderColor = 0;

    public FrameImpl() {
        super();
    }

    public int getBorder() {
        return fBorder;
    }

    public void setBorder(int aBorder) {
        // The field keeps its old value if this Validation call throws.
        Validation.validateIntLessZero(aBorder, "Component: Border");
        this.fBorder = aBorder;
    }

    public int getBorderColor() {
        return fBorderColor;
    }

    public void setBorderColor(int aBorderColor) {
        this.fBorderColor = aBorderColor;
    }

    public String getFrameBorder() {
        return fFrameBorder;
    }

    public void setFrameBorder(String aFrameBorder) {
        this.fFrameBorder = aFrameBorder;
    }


    public String getHintText() {
        return fHintText;
    }

    public void setHintText(String aHintText) {
        this.fHintText = aHintText;
    }

    public String getSize() {
        return fSize;
    }

    public void setSize(String aSize) {
        this.fSize = aSize;
    }
}
