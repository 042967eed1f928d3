/*
 * Creates one of each listed renderer with no component set and calls render on it. Every one must
 * throw IllegalStateException with a message ending in " is null.", compared case-insensitively.
 */
package com.elrorio.framework.galileo.renderers.html;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.elrorio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.elrorio.framework.galileo.renderers.html.calcdialog.CalcDialogRendererImpl;
import com.elrorio.framework.galileo.renderers.html.calendar.CalendarRendererImpl;
import com.elrorio.framework.galileo.renderers.html.colordialog.ColorDialogRendererImpl;
import com.elrorio.framework.galileo.renderers.html.htmleditor.HtmlEditorRendererImpl;
import com.elrorio.framework.galileo.renderers.html.popupdialog.PopupDialogRendererImpl;
import com.elrorio.framework.galileo.renderers.html.progressbar.ProgressBarRendererImpl;
import com.elrorio.framework.galileo.renderers.html.spinner.SpinnerRendererImpl;
import com.elrorio.framework.galileo.renderers.html.timepicker.TimePickerRendererImpl;

public class RenderersWithoutComponentTest {
    @Test
    public void eachRendererRefusesToRenderWithoutItsComponent() throws Exception {
        // All are held as ContextRendererImpl, so render() is called through that common type.
        ContextRendererImpl[] renderers = {new CalendarRendererImpl(), new TimePickerRendererImpl(),
            new SpinnerRendererImpl(), new PopupDialogRendererImpl(), new CalcDialogRendererImpl(),
            new ColorDialogRendererImpl(), new HtmlEditorRendererImpl(), new ProgressBarRendererImpl()};
        for (ContextRendererImpl renderer : renderers) {
            try {
                renderer.render();
                // Reached only when render returned normally; the class name tells which renderer
                // did so.
                fail(renderer.getClass().getName());
            } catch (IllegalStateException e) {
                assertTrue(e.getMessage(), e.getMessage().toLowerCase().endsWith(" is null."));
            }
        }
    }
}
