/*
 * Builds a frame container from frames with border constraints and checks by position in the
 * output how it lays them out. The top frame goes in an outer FRAMESET with its height as a row.
 * The other frames go in a nested FRAMESET with the side width as a column, followed by a NOFRAMES
 * block holding raw data. A second test shows addFrame refusing a frame with no constraint and one
 * with an order constraint, each with its own exception type.
 */
package com.elrorio.framework.galileo.support.components.frame;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.elrorio.framework.galileo.WebTestSupport;
import com.elrorio.framework.galileo.support.components.container.constraint.BorderConstraint;
import com.elrorio.framework.galileo.support.components.container.constraint.OrderConstraint;
import com.elrorio.framework.galileo.support.components.rawdata.RawDataImpl;

/** Frames placed by border in a FRAMESET, with a NOFRAMES fallback. */
public class FrameContainerRenderTest {

    /**
     * src is the id plus ".html", and width or height is set on the constraint only when given, so
     * null leaves it unset.
     */
    private static FrameComponent frame(String id, int border, String width, String height) {
        FrameComponent frame = new FrameComponent();
        frame.setId(id);
        frame.setSrc(id + ".html");
        BorderConstraint constraint = new BorderConstraint(border);
        if (width != null) constraint.setWidth(width);
        if (height != null) constraint.setHeight(height);
        frame.setConstraint(constraint);
        return frame;
    }

    /**
     * Each part is searched for after the previous match, so the parts must occur in the given
     * order; a missing or earlier part fails with the position reached.
     */
    private static void assertInOrder(String out, String... parts) {
        int at = -1;
        for (String part : parts) {
            int next = out.indexOf(part, at + 1);
            assertTrue(part + " after " + at + " in " + out, next > at);
            at = next;
        }
    }

    @Test
    public void framesRenderInsideTheirFramesetsInBorderOrder() throws Exception {
        FrameContainerImpl frames = new FrameContainerImpl();
        frames.setId("fs");
        // The frame with border 4 and height 80 goes into the outer FRAMESET, which gives
        // ROWS="80,*".
        frames.addFrame(frame("top", 4, null, "80"));
        frames.addFrame(frame("main", 0, null, null));
        // The 20% width becomes the inner COLS="20%,*", and nav renders before main although it
        // was added after it, so the order follows the border value, not insertion.
        frames.addFrame(frame("nav", 1, "20%", null));
        RawDataImpl fallback = new RawDataImpl();
        fallback.setId("nf");
        fallback.getDataModel().setData("Needs frames".getBytes());
        // The raw data is written inside NOFRAMES after both FRAMESETs close.
        frames.setRawHtml(fallback);

        String out = WebTestSupport.render(frames, WebTestSupport.request(WebTestSupport.init(), null));
        assertInOrder(out, "<FRAMESET  id=\"fs\"  name=\"fs\"  border=\"0\"  ROWS=\"80,*\"  COLS=\"*\">",
                "<FRAME  id=\"top\"  name=\"top\"  src=\"top.html\">",
                "<FRAMESET  id=\"fs_inner\"  ROWS=\"*\"  COLS=\"20%,*\">",
                "<FRAME  id=\"nav\"", "<FRAME  id=\"main\"", "</FRAMESET>", "</FRAMESET>",
                "<NOFRAMES>", "Needs frames", "</NOFRAMES>");
    }

    @Test
    public void theBorderLayoutRejectsFramesWithoutABorderConstraint() throws Exception {
        FrameContainerImpl frames = new FrameContainerImpl();
        FrameComponent bare = new FrameComponent();
        bare.setId("bare");
        try {
            // A frame with no constraint is refused with IllegalArgumentException.
            frames.addFrame(bare);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        FrameComponent ordered = new FrameComponent();
        ordered.setId("ordered");
        ordered.setConstraint(new OrderConstraint(1));
        try {
            // An order constraint fails differently, with IllegalStateException, so the two cases
            // are told apart by exception type.
            frames.addFrame(ordered);
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
