/*
 * Shows the two paths a raw data component takes depending on its data type. text/html is written
 * into the rendered output, wrapped in a DIV when the envelope is on. text/csv goes to the
 * response as content type and body, and the render returns an empty string. A model that reports
 * no data type makes the render throw IllegalStateException.
 */
package com.elrorio.framework.galileo.support.components.rawdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;

import com.elrorio.framework.galileo.WebTestSupport;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

/** Raw HTML inline (optionally in a DIV); any other type streamed to the response. */
public class RawDataRenderTest {

    /**
     * The id is always raw, and the data is the string's bytes in the platform default charset.
     */
    private static RawDataImpl raw(String type, String data) {
        RawDataImpl raw = new RawDataImpl();
        raw.setId("raw");
        raw.getDataModel().setDataType(type);
        raw.getDataModel().setData(data.getBytes());
        return raw;
    }

    @Test
    public void htmlGoesInlineInItsEnvelopeAndOtherTypesGoToTheResponse() throws Exception {
        MockHttpServletRequest request = WebTestSupport.request(WebTestSupport.init(), null);
        RawDataImpl html = raw("text/html", "<b>news</b>");
        html.setEnvelope(true);
        String out = WebTestSupport.render(html, request);
        assertTrue(out, out.contains("<DIV  id=\"raw\"  name=\"raw\"><b>news</b></DIV>"));

        RawDataImpl csv = raw("text/csv", "a;b");
        // The envelope is on here too, yet the render returns an empty string, so no DIV is
        // produced.
        csv.setEnvelope(true);
        final String[] type = new String[1];
        // This override records the content type without calling the superclass, so the array
        // captures exactly what the renderer passed.
        MockHttpServletResponse response = new MockHttpServletResponse() {
            public void setContentType(String contentType) {
                type[0] = contentType;
            }
        };
        // componentRender is called directly because only it accepts a page context built on this
        // response.
        String returned = RenderingUtils.componentRender(csv, new MockPageContext(request.getServletContext(), request, response));
        assertEquals("", returned);
        assertEquals("text/csv", type[0]);
        // The data landed in the response body; trim tolerates whitespace around it.
        assertEquals("a;b", new String(response.getContentAsByteArray()).trim());
    }

    @Test
    public void aModelWithoutADataTypeFailsTheRender() throws Exception {
        RawDataImpl raw = new RawDataImpl();
        raw.setId("raw");
        // This model reports null for the data type whatever is set, and the render throws with
        // the exact message checked below.
        raw.setDataModel(new RawDataModelImpl() {
            public String getDataType() {
                return null;
            }
        });
        try {
            WebTestSupport.render(raw, WebTestSupport.request(WebTestSupport.init(), null));
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("RawData: type of data must be set.", expected.getMessage());
        }
    }
}
