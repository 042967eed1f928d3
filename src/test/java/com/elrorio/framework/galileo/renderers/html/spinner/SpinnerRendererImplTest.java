/*
 * Renders a spinner tied to an input the page already has. The Spinner constructor gets that
 * field's id, a variable name built from the component id, and min, max and step as bare numbers:
 * "count", spinner_s1, 0, 10, 2.
 */
package com.elrorio.framework.galileo.renderers.html.spinner;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.elrorio.framework.galileo.WebTestSupport;
import com.elrorio.framework.galileo.components.spinner.SpinnerImpl;

public class SpinnerRendererImplTest {
    @Test
    public void bindsToThePagesOwnInputWithMinMaxAndStep() throws Exception {
        SpinnerImpl spinner = new SpinnerImpl();
        spinner.setId("s1");
        spinner.setInputFieldId("count");
        spinner.setMin("0");
        spinner.setMax("10");
        spinner.setStep("2");
        String out = WebTestSupport.render(spinner, WebTestSupport.request(WebTestSupport.init(), null));
        assertTrue(out, out.contains("spinner.js"));
        assertTrue(out, out.contains("window.spinner_s1 = new Spinner(\"count\",\"spinner_s1\",0,10,2);"));
    }
}
