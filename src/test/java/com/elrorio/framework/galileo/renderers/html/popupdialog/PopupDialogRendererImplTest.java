/*
 * Renders a popup dialog with a title, a message and two buttons, and checks the script that
 * builds it. The apostrophe in the message comes out backslash-escaped inside its single-quoted
 * argument. The buttons appear as Button(title, value) entries in the order they were added. The
 * width becomes a setDialogWidth call placed after the constructor.
 */
package com.elrorio.framework.galileo.renderers.html.popupdialog;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.elrorio.framework.galileo.WebTestSupport;
import com.elrorio.framework.galileo.components.popupdialog.PopupDialogImpl;
import com.elrorio.framework.galileo.support.components.button.CommonButton;

public class PopupDialogRendererImplTest {
    @Test
    public void rendersTitleTextAndButtons() throws Exception {
        PopupDialogImpl dialog = new PopupDialogImpl();
        dialog.setId("p1");
        dialog.setRenderer(new PopupDialogRendererImpl());
        dialog.setTitle("Save?");
        dialog.setMessageText("Keep John's changes");
        dialog.setDialogWidth("300");
        dialog.addButton(button("OK", "1"));
        dialog.addButton(button("No", "0"));
        String out = WebTestSupport.render(dialog, WebTestSupport.request(WebTestSupport.init(), null));
        assertTrue(out, out.contains("popupdialog.js"));
        assertTrue(out, out.contains("var popupdialog_p1=new PopupDialog('p1', 'Save?', 'Keep John\\'s changes', 'null', "
                + " new Array(new Button('OK','1'),new Button('No','0')));popupdialog_p1.setDialogWidth(300);"));
    }

    /**
     * Sets only the title and value, the two fields that each Button entry in the script shows.
     */
    private static CommonButton button(String title, String value) {
        CommonButton button = new CommonButton();
        button.setTitle(title);
        button.setValue(value);
        return button;
    }
}
