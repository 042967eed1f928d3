/*
 * Renders a progress bar and checks both kinds of output. The first is the page markup: a
 * positioned div and a ProgressBar script whose interval and text follow the setters. The second
 * is the XML that ajaxHandler returns for polling. Its status is 1 while the value is 40 and 0
 * once the value reaches 100, which is why the test sets the value twice on the same bar.
 */
package com.elrorio.framework.galileo.renderers.html.progressbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.elrorio.framework.galileo.WebTestSupport;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarImpl;

public class ProgressBarRendererImplTest {
    @Test
    public void rendersTheBarAndReportsProgressAndStatus() throws Exception {
        ProgressBarImpl bar = new ProgressBarImpl();
        bar.setId("pb1");
        bar.setValue("40");
        bar.setText("Loading");
        bar.setInterval(500);
        String out = WebTestSupport.render(bar, WebTestSupport.request(WebTestSupport.init(), null));
        assertTrue(out, out.contains("<div id=\"pb1\" style=\"position:absolute;z-index:600;\"></div>"));
        assertTrue(out, out.contains("src=\"/demo/repository/scripts/progressbar.js\""));
        assertTrue(out, out.contains("var pb1 = new ProgressBar(\"pb1\",1,100,250,25,\"%\",\"0\");\npb1.interval=500;\npb1.text=\"Loading\";"));
        assertTrue(out, out.contains("pb1.init();"));
        assertEquals("<message><progress>40</progress><status>1</status></message>", ProgressBarRendererImpl.ajaxHandler(bar));
        bar.setValue("100");
        assertEquals("<message><progress>100</progress><status>0</status></message>", ProgressBarRendererImpl.ajaxHandler(bar));
    }
}
