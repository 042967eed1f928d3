/*
 * Requests the forms page of the running example application, once with query values and once
 * without. It checks that each widget renders the submitted value: the text field and the hidden
 * field carry name=Ann, and the select marks blue as SELECTED. With no parameters, both fields
 * render an empty VALUE.
 */
package com.elrorio.framework.galileo.support.components;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.elrorio.framework.galileo.WebTestSupport;

/** Through the example application: example/forms.jsp filled in from the fields it posted. */
public class FormWidgetsPageTest {

    @Test
    public void thePostedFieldsComeBackIntoTheWidgets() throws Exception {
        // send=Send is the submitted button; the page still renders the submit button with the id
        // send.
        String page = WebTestSupport.get(WebTestSupport.startExample() + "/forms.jsp?name=Ann&colour=blue&send=Send");

        assertTrue(page, page.contains(">\nName\n</DIV>"));
        assertTrue(page, page.contains("id=\"name\"  name=\"name\"  size=\"50\"  VALUE=\"Ann\""));
        assertTrue(page, page.contains("<OPTION>red</OPTION><OPTION>green</OPTION><OPTION SELECTED>blue</OPTION></SELECT>"));
        assertTrue(page, page.contains("type=\"SUBMIT\"  id=\"send\""));
        assertTrue(page, page.contains("<input  name=\"name\"  type=\"HIDDEN\"  VALUE=\"Ann\"></FORM>"));
        assertTrue(page, page.contains("</body>"));
    }

    @Test
    public void emptyValuesRenderEmpty() throws Exception {
        String page = WebTestSupport.get(WebTestSupport.startExample() + "/forms.jsp");

        assertTrue(page, page.contains("size=\"50\"  VALUE=\"\" >"));
        assertTrue(page, page.contains("<input  name=\"name\"  type=\"HIDDEN\"  VALUE=\"\"></FORM>"));
    }
}
