/*
 * Contract for objects that track a container's frames by constraint, arrange them on demand and
 * lend their renderer to the container they manage.
 */
package com.elrorio.framework.galileo.support.components.frame.layout;

import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.support.components.Constraint;
import com.elrorio.framework.galileo.support.components.frame.Frame;
import com.elrorio.framework.galileo.support.components.frame.FrameContainer;

import java.util.Iterator;

public interface FrameLayoutManager {

    /**
     * Border values also serve as bucket indexes, running from 0 to 4 with center at 0.
     */
    int BORDER_MIN_VALUE = 0;
    int BORDER_CENTER_VALUE = 0;
    int BORDER_WEST_VALUE = 1;
    int BORDER_SOUTH_VALUE = 2;
    int BORDER_EAST_VALUE = 3;
    int BORDER_NORTH_VALUE = 4;
    int BORDER_MAX_VALUE = 4;
    /**
     * Type codes for FrameBorderLayoutManager.setType, which rejects any other value.
     */
    int BORDER_LAYOUT_NORTH_SOUTH = 1;
    int BORDER_LAYOUT_EAST_WEST = 2;


    void addLayoutFrame(Frame aFrame);

    void removeLayoutFrame(Frame aFrame);

    void removeAllLayoutFrames();

    void doLayout(FrameContainer aFrameContainer);

    void delegateRenderer(FrameContainer aFrameContainer);

    void setRenderer(Renderer aRenderer);

    Renderer getRenderer();

    Iterator getLayoutFrames(Constraint aConstraint);

    int getCountLayoutFrames(Constraint aConstraint);

}
