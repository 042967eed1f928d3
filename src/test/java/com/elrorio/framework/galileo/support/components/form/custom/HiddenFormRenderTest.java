/*
 * Builds a hidden form with two fields, method code 2, an onSubmit handler and the current request
 * URL as action. It renders the form once and checks the whole FORM element, the script path and
 * the window variable.
 */
package com.elrorio.framework.galileo.support.components.form.custom;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.elrorio.framework.galileo.WebTestSupport;
import com.elrorio.framework.galileo.components.base.ComponentDefinitions;

/** A hidden form with its fields, method and the current URL as action. */
public class HiddenFormRenderTest {

    @Test
    public void rendersFieldsMethodAndCurrentUrlAction() throws Exception {
        HiddenFormImpl form = new HiddenFormImpl();
        form.setId("hf");
        // Method code 2 renders as METHOD="post".
        form.setMethod(2);
        form.useCurrentURLAction(true);
        form.addField("op", "save");
        // A field added without a value renders with no VALUE attribute, unlike op.
        form.addField("row");
        form.addPresentationEvent(ComponentDefinitions.EVENT_ONSUBMIT, "return check()");

        String out = WebTestSupport.render(form, WebTestSupport.request(WebTestSupport.init(), null));
        assertTrue(out, out.contains("/demo/repository/scripts/ns/hformcomponent.js"));
        assertTrue(out, out.contains("<FORM  id=\"hf\"  name=\"hf\"  onSubmit=\"return check()\"  METHOD=\"post\""
                + "  ACTION=\"http://localhost/demo/index.jsp\">"
                + "<input  name=\"op\"  type=\"HIDDEN\"  VALUE=\"save\"><input  name=\"row\"  type=\"HIDDEN\"></FORM>"));
        assertTrue(out, out.contains("window.hidden_form_hf= new HFormComponent(\"hf\");"));
    }
}
