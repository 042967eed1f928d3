/*
 * Renders a colour dialog with a title and checks that the dialogs script is loaded. It also
 * checks that the constructor call is followed, after a newline, by setting scriptsRoot to the
 * application's scripts path.
 */
package com.elrorio.framework.galileo.renderers.html.colordialog;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.elrorio.framework.galileo.WebTestSupport;
import com.elrorio.framework.galileo.components.colordialog.ColorDialogImpl;

public class ColorDialogRendererImplTest {
    @Test
    public void buildsTheDialogWithTheScriptsRoot() throws Exception {
        ColorDialogImpl dialog = new ColorDialogImpl();
        dialog.setId("k1");
        dialog.setRenderer(new ColorDialogRendererImpl());
        dialog.setTitle("Colour");
        String out = WebTestSupport.render(dialog, WebTestSupport.request(WebTestSupport.init(), null));
        assertTrue(out, out.contains("dialogs.js"));
        assertTrue(out, out.contains("var colordialog_k1=new ColorDialog('k1', 'Colour');\nscriptsRoot=\"/demo/repository/scripts/\";"));
    }
}
