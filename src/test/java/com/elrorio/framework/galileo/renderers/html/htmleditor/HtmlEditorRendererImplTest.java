/*
 * Checks that the HTML editor renderer picks its output by browser. With an Internet Explorer
 * User-Agent it writes a script editor: a visible textarea holding the HTML-escaped content, and a
 * config object named after the id that takes the width, height and upload URL. With the default
 * request it writes an applet whose initial HTML has its double quotes turned into single quotes,
 * plus an empty hidden textarea named by the id. Both tests render the same editor from editor().
 */
package com.elrorio.framework.galileo.renderers.html.htmleditor;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import com.elrorio.framework.galileo.WebTestSupport;
import com.elrorio.framework.galileo.components.htmleditor.HtmlEditorImpl;

public class HtmlEditorRendererImplTest {
    private static HtmlEditorImpl editor() {
        HtmlEditorImpl editor = new HtmlEditorImpl();
        editor.setId("body");
        // The markup and double quotes let both tests see the escaping: the textarea gets
        // &lt;b&gt; with the quotes kept, while the applet param keeps the tags and gets 'all'.
        editor.setHtml("<b>Hi</b> \"all\"");
        editor.setWidth("400");
        editor.setHeight("200");
        return editor;
    }

    @Test
    public void explorerGetsTheScriptEditorInATextareaNamedByTheId() throws Exception {
        MockHttpServletRequest request = WebTestSupport.request(WebTestSupport.init(), null);
        // The header is removed before the new one is added, so the Explorer string is the
        // header's only value and not a second one after the default.
        request.removeHeader("User-Agent");
        request.addHeader("User-Agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1)");
        String out = WebTestSupport.render(editor(), request);
        assertTrue(out, out.contains("_editor_url=\"/demo/repository/scripts/htmlEditor/\";"));
        assertTrue(out, out.contains("<textarea name=\"body\"  style=\"width:400; height:200\">&lt;b&gt;Hi&lt;/b&gt; \"all\"</textarea>"));
        assertTrue(out, out.contains("config_body.width=400;\nconfig_body.height=200;\nconfig_body.impUploadUrl=\"/demo/UploadServlet\";"));
        assertTrue(out, out.contains("editor_generate(config_body);"));
    }

    @Test
    public void otherBrowsersGetTheAppletAndAHiddenTextareaNamedByTheId() throws Exception {
        String out = WebTestSupport.render(editor(), WebTestSupport.request(WebTestSupport.init(), null));
        assertTrue(out, out.contains("prew.js"));
        assertTrue(out, out.contains("<param name=initHtml value=\"<b>Hi</b> 'all'\">"));
        assertTrue(out, out.contains("<textarea style=\"DISPLAY: none\" id=\"body\" name=\"body\"></textarea>"));
    }
}
