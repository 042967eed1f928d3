/*
 * Renders four inputs of three types one at a time against one shared request; all four are built
 * before the first render. Each output must hold only its own input's type, id and value. The
 * input script path appears in the first render only. The window variable prefix follows the type:
 * edit for text and hidden for hidden.
 */
package com.elrorio.framework.galileo.support.components.input;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import com.elrorio.framework.galileo.WebTestSupport;

/** Text, password and hidden inputs rendered from one page. */
public class InputRenderTest {

    /**
     * The type code goes to the constructor, and the value goes into the data model, not onto the
     * component.
     */
    private static InputImpl input(short type, String id, String value) {
        InputImpl input = new InputImpl(type);
        input.setId(id);
        input.getDataModel().setValue(value);
        return input;
    }

    @Test
    public void eachInputRendersItsOwnTypeIdAndValueAndTheScriptLoadsOnce() throws Exception {
        MockHttpServletRequest request = WebTestSupport.request(WebTestSupport.init(), null);
        // All built before the first render, as a page holding them in the session does.
        InputImpl name = input(InputConstants.INPUT_COMPONENT_TYPE_TEXT, "name", "Bob");
        InputImpl city = input(InputConstants.INPUT_COMPONENT_TYPE_TEXT, "city", "Oslo");
        InputImpl pw = input(InputConstants.INPUT_COMPONENT_TYPE_PASSWORD, "pw", "s3");
        InputImpl token = input(InputConstants.INPUT_COMPONENT_TYPE_HIDDEN, "tok", "42");

        String out = WebTestSupport.render(name, request);
        assertTrue(out, out.contains("/demo/repository/scripts/ns/inputcomponent.js"));
        // Text inputs come out with maxlength 100 although the test never sets it.
        assertTrue(out, out.contains("<input  type=\"text\"  maxlength=\"100\"  id=\"name\"  name=\"name\""));
        assertTrue(out, out.contains("VALUE=\"Bob\""));
        assertTrue(out, out.contains("window.edit_name= new InputComponent(\"name\",false);"));
        // city already existed when name rendered; its absence shows that a render emits only its
        // own component's markup.
        assertFalse(out, out.contains("city"));

        out = WebTestSupport.render(city, request);
        assertTrue(out, out.contains("id=\"city\"") && out.contains("VALUE=\"Oslo\""));
        // The second render on the same request leaves the script out, because the first render
        // already emitted it.
        assertFalse(out, out.contains("inputcomponent.js"));

        out = WebTestSupport.render(pw, request);
        assertTrue(out, out.contains("type=\"password\"") && out.contains("id=\"pw\"") && out.contains("VALUE=\"s3\""));
        out = WebTestSupport.render(token, request);
        assertTrue(out, out.contains("type=\"hidden\"") && out.contains("id=\"tok\"") && out.contains("VALUE=\"42\""));
        // A hidden input uses the hidden_ prefix for its window variable.
        assertTrue(out, out.contains("window.hidden_tok= new InputComponent("));
    }
}
