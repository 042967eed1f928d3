/*
 * Renders six button kinds one after another against one shared request and matches each to its
 * HTML input type by index in two parallel arrays. All outputs are joined into one page string.
 * The test then checks the attributes set on some buttons and counts how often the button script
 * path occurs across the whole page.
 */
package com.elrorio.framework.galileo.support.components.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import com.elrorio.framework.galileo.WebTestSupport;

/** Every button kind rendered from one page. */
public class ButtonRenderTest {

    @Test
    public void eachButtonKindRendersAsItsInputTypeAndTheScriptLoadsOnce() throws Exception {
        MockHttpServletRequest request = WebTestSupport.request(WebTestSupport.init(), null);
        Submit submit = new Submit();
        submit.setValue("OK");
        Image image = new Image();
        image.setImageSrc("go.gif");
        Check check = new Check();
        check.getButtonModel().setPressed(true);
        // buttons and types are paired by index, so reordering one array without the other breaks
        // the type assertion for both entries.
        ButtonImpl[] buttons = {submit, new Reset(), image, check, new Radio(), new CommonButton()};
        String[] types = {"SUBMIT", "RESET", "IMAGE", "CHECKBOX", "RADIO", "BUTTON"};

        String page = "";
        for (int i = 0; i < buttons.length; i++) {
            // Ids b0 to b5 follow the array index, so b0 is the Submit with value OK, b2 the
            // Image, b3 the pressed Check and b4 the unpressed Radio.
            buttons[i].setId("b" + i);
            String out = WebTestSupport.render(buttons[i], request);
            assertTrue(out, out.contains("<input   type=\"" + types[i] + "\"  id=\"b" + i + "\""));
            // The window variable is the lower-cased component type name, an underscore and the
            // id, and its constructor takes the id followed by two false flags.
            assertTrue(out, out.contains("window." + buttons[i].getComponentTypeName().toLowerCase()
                    + "_b" + i + "= new ButtonComponent(\"b" + i + "\",false,false);"));
            // page accumulates every render so the later asserts can look at all six buttons and
            // count the script path over the shared request.
            page += out;
        }
        assertTrue(page, page.contains("id=\"b0\"  name=\"b0\"  VALUE=\"OK\">"));
        assertTrue(page, page.contains("id=\"b2\"  name=\"b2\"  src=\"go.gif\">"));
        assertTrue(page, page.contains("id=\"b3\"  name=\"b3\"  CHECKED>"));
        // The Radio at b4 was never pressed, so its tag must lack CHECKED; the mark comes from the
        // button model, not from the input type.
        assertFalse(page, page.contains("id=\"b4\"  name=\"b4\"  CHECKED>"));
        // printed and returned once, by the first button only
        assertEquals(page, 2, page.split("/demo/repository/scripts/ns/buttoncomponent.js").length - 1);
    }
}
