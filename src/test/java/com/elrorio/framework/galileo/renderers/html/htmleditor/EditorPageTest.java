/*
 * Starts the example web application and fetches the editor page with a value and an encoded HTML
 * body. It checks that the body reaches the editor's initHtml parameter and that the picker and
 * progress bar scripts appear. A second request with status=1 returns an XML status message.
 */
package com.elrorio.framework.galileo.renderers.html.htmleditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URLEncoder;

import org.junit.Test;

import com.elrorio.framework.galileo.WebTestSupport;

public class EditorPageTest {
    @Test
    public void pageRendersEditorPickerAndBarAndAnswersTheStatusPoll() throws Exception {
        String base = WebTestSupport.startExample();
        // URL-encoding lets the body's angle brackets travel in the query string, and the page
        // echoes it unescaped.
        String page = WebTestSupport.get(base + "/editor.jsp?value=40&body=" + URLEncoder.encode("<p>Sent back</p>", "UTF-8"));
        assertTrue(page, page.contains("<param name=initHtml value=\"<p>Sent back</p>\">"));
        assertTrue(page, page.contains("id=\"body\" name=\"body\"></textarea>"));
        assertTrue(page, page.contains("window.timepicker_startPicker = new timePicker(\"start\",\"timepicker_startPicker\",false);"));
        assertTrue(page, page.contains("var exampleProgress = new ProgressBar(\"exampleProgress\","));
        // The poll sends no value, yet the reply carries 40, so the value from the first request
        // is kept between the two.
        assertEquals("<message><progress>40</progress><status>1</status></message>",
                WebTestSupport.get(base + "/editor.jsp?status=1").trim());
    }
}
