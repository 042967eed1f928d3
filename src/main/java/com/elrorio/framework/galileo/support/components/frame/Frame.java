/*
 * Contract for a frame component: paired getters and setters for hint text, a frame-border string,
 * border width, border colour and a size string, on top of ComponentBase.
 */
package com.elrorio.framework.galileo.support.components.frame;

import com.elrorio.framework.galileo.components.base.ComponentBase;

public interface Frame extends ComponentBase {
    String getHintText();

    void setHintText(String aHintText);

    void setFrameBorder(String aFrameBorder);

    String getFrameBorder();

    void setBorderColor(int aBorderColor);

    int getBorderColor();

    void setBorder(int aBorder);

    int getBorder();

    String getSize();

    void setSize(String aSize);
}
