/*
 * Renders a calculator dialog with a title and close handler, then checks that both of its scripts
 * are loaded and that the dialog's script variable is created and given the handler.
 */
package com.elrorio.framework.galileo.renderers.html.calcdialog;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.elrorio.framework.galileo.WebTestSupport;
import com.elrorio.framework.galileo.components.calcdialog.CalcDialogImpl;

public class CalcDialogRendererImplTest {
    @Test
    public void loadsBothScriptsAndBuildsTheDialog() throws Exception {
        CalcDialogImpl dialog = new CalcDialogImpl();
        dialog.setId("c1");
        dialog.setRenderer(new CalcDialogRendererImpl());
        dialog.setTitle("Sum");
        dialog.setOnClose("done()");
        String out = WebTestSupport.render(dialog, WebTestSupport.request(WebTestSupport.init(), null));
        assertTrue(out, out.contains("calculator.js"));
        assertTrue(out, out.contains("dialogs.js"));
        // The title goes in single quotes and the handler in escaped double quotes, with no space
        // between the two statements.
        assertTrue(out, out.contains("var calcdialog_c1=new CalcDialog('c1', 'Sum');calcdialog_c1.setOnClose(\"done()\");"));
    }
}
