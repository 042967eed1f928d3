/*
 * Contract for a frame that holds child frames, reachable by position or by id, and hands their
 * arrangement to a FrameLayoutManager. It also carries an optional block of raw HTML.
 */
package com.elrorio.framework.galileo.support.components.frame;

import com.elrorio.framework.galileo.support.components.frame.layout.FrameLayoutManager;
import com.elrorio.framework.galileo.support.components.rawdata.RawData;

import java.util.Iterator;
import java.util.List;

public interface FrameContainer extends Frame {
    public abstract int getFramesCount();

    public abstract Frame getFrame(int aIndex);

    public abstract Frame getFrame(String aId);

    public abstract Iterator getFrames();

    public abstract Frame[] getFramesArray();

    /**
     * FrameContainerImpl returns its live backing list here, and the border layout manager
     * rewrites that list in place during layout.
     */
    public abstract List getFramesList();

     public abstract void addFrame(Frame aFrame);

    public abstract void removeFrame(int aIndex);

    public abstract void removeFrame(Frame aFrame);

    public abstract void removeFrame(String aId);

    public abstract void removeAllFrames();

    public abstract boolean isEmpty();

    /**
     * In FrameContainerImpl both overloads check direct children only.
     */
    public abstract boolean isAncestorOf(Frame aFrame);

    public abstract boolean isAncestorOf(String aId);

    public abstract FrameLayoutManager getFrameLayoutManager();

    public abstract void setFrameLayoutManager(FrameLayoutManager aFrameLayoutManager);

    public void setRawHtml(RawData aRawHtml);

    public RawData getRawHtml();
}
