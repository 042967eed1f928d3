/*
 * Keeps child frames in two parallel structures, an ordered list and a map keyed by id, and passes
 * every add and remove on to the layout manager so that its per-border buckets stay in step.
 * Adding sets this container as the child's parent, and removing clears that link. The constructor
 * installs a FrameBorderLayoutManager, which also hands its renderer to this container. Layout can
 * reorder the list in place, so positions may shift after a call to getFramesCount.
 */
package com.elrorio.framework.galileo.support.components.frame;

import com.elrorio.framework.galileo.support.components.frame.layout.FrameBorderLayoutManager;
import com.elrorio.framework.galileo.support.components.frame.layout.FrameLayoutManager;
import com.elrorio.framework.galileo.support.components.rawdata.RawData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class FrameContainerImpl extends FrameImpl implements FrameContainer {

    private RawData fRawHtml = null;
    private FrameLayoutManager fFrameLayoutManager = null;
    /**
     * The flag starts true and is only ever set to true, so each call to setFrameLayoutManager,
     * the constructor's call included, consults FrameContainerPolicy; because the policy returns
     * false, replacing the manager is allowed.
     */
    private boolean fFrameLayoutManagerAlreadyWasSet = true;
    private ArrayList fFrameList = new ArrayList();
    private HashMap fFrameIdMap = new HashMap();

    public FrameContainerImpl() {
        super();
        setFrameLayoutManager(new FrameBorderLayoutManager());
    }

    public String getComponentTypeName() {
        return "FRAMESET_CONTAINER";
    }

    public int getFramesCount() {
        // Layout runs first and may reorder fFrameList into border-bucket order before the size is
        // read; the count itself stays the same.
        getFrameLayoutManager().doLayout(this);
        return fFrameList.size();
    }

    public Frame getFrame(int aIndex) {
        return (Frame) fFrameList.get(aIndex);
    }

    public Frame getFrame(String aId) {
        return (Frame) fFrameIdMap.get(aId);
    }

    public Iterator getFrames() {
        return fFrameList.iterator();
    }

    public Frame[] getFramesArray() {
        Frame[] array = new Frame[fFrameList.size()];
        // toArray fills the array built here, so callers get a separate array whose edits do not
        // reach the container.
        return (Frame[]) fFrameList.toArray(array);
    }

    public List getFramesList() {
        return fFrameList;
    }

    public void addFrame(Frame aFrame) {
        // Null and an id already in the map are rejected before the list, the map or the layout
        // manager is touched.
        validateFrameID(aFrame);

        fFrameList.add(aFrame);
        fFrameIdMap.put(aFrame.getId(), aFrame);

        // The border manager files the frame under its constraint, so that constraint must be set
        // before the frame is added.
        fFrameLayoutManager.addLayoutFrame(aFrame);
        aFrame.setParentComponent(this);
    }

    public void removeFrame(int aIndex) {

        // An index out of range throws from the list lookup before anything is removed.
        removeFrame(getFrame(aIndex));
    }

    public void removeFrame(Frame aFrame) {

        // Null, such as the result of an unknown id passed to removeFrame(String), is ignored.
        if (aFrame != null) {
            fFrameList.remove(aFrame);
            fFrameIdMap.remove(aFrame.getId());

            fFrameLayoutManager.removeLayoutFrame(aFrame);
            aFrame.setParentComponent(null);
        }

    }

    public void removeFrame(String aId) {

        removeFrame(getFrame(aId));
    }

    public void removeAllFrames() {

        // Parent links are cleared first, while the list still holds the frames to walk.
        Iterator components = getFrames();
        while (components.hasNext()) {
            Frame component = (Frame) components.next();
            if (component != null) {
                component.setParentComponent(null);
            }
        }

        fFrameList.clear();
        fFrameIdMap.clear();

        fFrameLayoutManager.removeAllLayoutFrames();
    }

    public boolean isEmpty() {
        return fFrameList.isEmpty();
    }

    public boolean isAncestorOf(Frame aFrame) {
        return fFrameList.contains(aFrame);
    }

    public boolean isAncestorOf(String aId) {
        return fFrameIdMap.containsKey(aId);
    }

    public FrameLayoutManager getFrameLayoutManager() {
        return fFrameLayoutManager;
    }

    public void setFrameLayoutManager(FrameLayoutManager aFrameLayoutManager) {

        if (aFrameLayoutManager == null) {
            throw new IllegalArgumentException("Frame container: Layout manager can't be null.");
        }

        if (!fFrameLayoutManagerAlreadyWasSet) {
            fFrameLayoutManagerAlreadyWasSet = true;
        } else if (FrameContainerPolicy.generateExceptionIfFrameContainerAlreadyHasLayoutManager()) {
            throw new IllegalStateException("Frame container: container already has Layout manager.");
        }

        this.fFrameLayoutManager = aFrameLayoutManager;
        fFrameLayoutManager.delegateRenderer(this);
    }

    public void setRawHtml(RawData aRawHtml) {
        this.fRawHtml = aRawHtml;
    }

    public RawData getRawHtml() {
        return fRawHtml;
    }

    private static void validateFrame(Frame aFrame) {
        if (aFrame == null) {
            throw new IllegalArgumentException("Frame container: frame can't be null.");
        }
    }

    private void validateFrameID(Frame aFrame) {
        validateFrame(aFrame);
        if (fFrameIdMap.containsKey(aFrame.getId())) {
            throw new IllegalArgumentException("Frame container: frame's ID duplication.");
        }
    }

}
