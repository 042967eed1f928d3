/*
 * Sorts a container's frames into five border buckets, indexed by the border value carried by each
 * frame's BorderConstraint. The container reports every add and remove to it. doLayout compares
 * the flattened buckets with the container's list and, if they differ, rebuilds the buckets and
 * rewrites the list into bucket order. Row and column counts depend on which buckets are filled,
 * read as a north row, a south row and a middle band; the type decides whether these stack as rows
 * or sit side by side as columns.
 */
package com.elrorio.framework.galileo.support.components.frame.layout;

import com.elrorio.framework.galileo.support.components.Constraint;
import com.elrorio.framework.galileo.support.components.container.constraint.BorderConstraint;
import com.elrorio.framework.galileo.support.components.frame.Frame;
import com.elrorio.framework.galileo.support.components.frame.FrameContainer;
import com.elrorio.framework.galileo.support.renderers.frame.layout.BorderFrameLayoutRenderer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class FrameBorderLayoutManager extends FrameLayoutManagerImpl implements FrameLayoutManager {
    private static final int MAX_COUNT = 5;
    private int fType = BORDER_LAYOUT_NORTH_SOUTH;
    /**
     * One list per border value, from 0 (center) to 4 (north); the lists are created once in the
     * constructor and after that are only cleared, never replaced.
     */
    private ArrayList[] fFramesArray = new ArrayList[MAX_COUNT];

    public FrameBorderLayoutManager() {
        super();
        for (int i = 0; i < MAX_COUNT; i++) {
            fFramesArray[i] = new ArrayList();
        }
        setRenderer(new BorderFrameLayoutRenderer());
    }

    public void setType(int aType) {
        if (aType != BORDER_LAYOUT_NORTH_SOUTH && aType != BORDER_LAYOUT_EAST_WEST) {
            throw new IllegalArgumentException("FrameBorderLayoutManager: type not supported.");
        }
        fType = aType;
    }

    public int getType() {
        return fType;
    }

    public Iterator getLayoutFrames(int aBorder) {
        validateBorder(aBorder);

        return fFramesArray[aBorder].iterator();
    }

    public Iterator getLayoutFrames(Constraint aConstraint) {
        return getLayoutFrames(getBorderValue(aConstraint));
    }

    public int getCountLayoutFrames(int aBorder) {
        validateBorder(aBorder);
        return fFramesArray[aBorder].size();
    }

    public int getCountLayoutFrames(Constraint aConstraint) {
        return getCountLayoutFrames(getBorderValue(aConstraint));
    }

    public void addLayoutFrame(Frame aFrame) {

        if (aFrame != null) {
            int border = getBorderValue(aFrame.getConstraint());
            // The border value indexes the bucket array directly, so it must lie between 0 and 4.
            fFramesArray[border].add(aFrame);
        }
    }

    public void removeLayoutFrame(Frame aFrame) {

        if (aFrame != null) {
            int border = getBorderValue(aFrame.getConstraint());
            fFramesArray[border].remove(aFrame);
        }
    }

    public void removeAllLayoutFrames() {

        for (int i = 0; i < MAX_COUNT; i++) {
            fFramesArray[i].clear();
        }
    }

    public int getCountRows(FrameContainer aFrameContainer) {
        doLayout(aFrameContainer);

        int result = 0;

        if (getType() == BORDER_LAYOUT_NORTH_SOUTH) {

            // Example: frames in north and center give 2 rows, one for north and one for the
            // middle band; west, center and east all share that band.
            if (!fFramesArray[BORDER_NORTH_VALUE].isEmpty()) {
                result++;
            }

            if (!fFramesArray[BORDER_SOUTH_VALUE].isEmpty()) {
                result++;
            }

            if (!fFramesArray[BORDER_WEST_VALUE].isEmpty() || !fFramesArray[BORDER_CENTER_VALUE].isEmpty() || !fFramesArray[BORDER_EAST_VALUE].isEmpty()) {
                result++;
            }
        } else {
            // The east-west type always reports a single row.
            result = 1;
        }
        return result;
    }

    public int getCountColumns(FrameContainer aFrameContainer) {
        doLayout(aFrameContainer);

        int result = 0;

        if (getType() == BORDER_LAYOUT_NORTH_SOUTH) {
            result = 1;
        } else {

            // The same three tests count columns here: north, south and the west/center/east band
            // each add one.
            if (!fFramesArray[BORDER_NORTH_VALUE].isEmpty()) {
                result++;
            }

            if (!fFramesArray[BORDER_SOUTH_VALUE].isEmpty()) {
                result++;
            }

            if (!fFramesArray[BORDER_WEST_VALUE].isEmpty() || !fFramesArray[BORDER_CENTER_VALUE].isEmpty() || !fFramesArray[BORDER_EAST_VALUE].isEmpty()) {
                result++;
            }

        }
        return result;
    }

    public void doLayout(FrameContainer aFrameContainer) {
        validateFrameContainer(aFrameContainer);

        // Flattening in index order gives center, west, south, east, north.
        ArrayList layoutFramesList = new ArrayList();
        for (int i = 0; i < MAX_COUNT; i++) {
            layoutFramesList.addAll(fFramesArray[i]);
        }

        // Example: a container list of [A(north), B(center)] flattens to [B, A], which differs, so
        // the buckets are rebuilt and the container list becomes [B, A]; a later call finds the
        // two equal and does nothing.
        if (!Arrays.equals(layoutFramesList.toArray(), aFrameContainer.getFramesArray())) {
            removeAllLayoutFrames();
            Iterator componentsIterator = aFrameContainer.getFrames();
            while (componentsIterator.hasNext()) {
                addLayoutFrame((Frame) componentsIterator.next());
            }

            // The container's live list is rewritten in place; its id map is left alone, since
            // only the order changes.
            aFrameContainer.getFramesList().clear();
            for (int i = 0; i < MAX_COUNT; i++) {
                aFrameContainer.getFramesList().addAll(fFramesArray[i]);
            }
        }
    }

    private void validateBorder(int aBorder) {
        // Accepts 0 through BORDER_NORTH_VALUE, which is 4, the last bucket index.
        if (aBorder >= 0 && aBorder <= BORDER_NORTH_VALUE) {
            return;
        }
        throw new IllegalArgumentException("FrameBorderLayoutManager: border value is not supported.");
    }

    private int getBorderValue(Constraint aConstraint) {
        int border = BORDER_CENTER_VALUE;

        // Null and any constraint that is not a BorderConstraint throw, so the center default is
        // never returned.
        if (aConstraint == null) {
            throw new IllegalArgumentException("FrameBorderLayoutManager: constraint is null.");
        } else if (aConstraint instanceof BorderConstraint) {
            border = ((BorderConstraint) aConstraint).getBorder();
        } else {
            throw new IllegalStateException("FrameBorderLayoutManager: type of constraint is not supported.");
        }
        return border;
    }

}
