/*
 * Renders one anchor component through RenderingUtils.componentRender. The page context is built
 * on a response whose encodeURL appends a fixed session id. The test then checks that the emitted
 * A tag carries the encoded href, the rel, target and text, and the id repeated as the name
 * attribute.
 */
package com.elrorio.framework.galileo.support.components.anc;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;

import com.elrorio.framework.galileo.WebTestSupport;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

/** An anchor whose href goes through the response's URL encoding. */
public class AncRenderTest {

    @Test
    public void rendersAnEncodedHrefWithRelAndTarget() throws Exception {
        AncImpl anchor = new AncImpl();
        anchor.setId("next");
        anchor.setHref("list.jsp");
        anchor.setRel("next");
        anchor.setTarget("_top");
        anchor.setText("Next page");
        MockHttpServletRequest request = WebTestSupport.request(WebTestSupport.init(), null);
        // Overriding encodeURL makes the encoding visible in the output: "list.jsp" must come back
        // as "list.jsp;jsessionid=S1", so an href written without going through the response fails
        // the match.
        MockHttpServletResponse response = new MockHttpServletResponse() {
            public String encodeURL(String url) {
                return url + ";jsessionid=S1";
            }
        };

        // WebTestSupport.render takes only a request, so the custom response reaches the renderer
        // through a MockPageContext built here.
        String returned = RenderingUtils.componentRender(anchor,
                new MockPageContext(request.getServletContext(), request, response));
        assertTrue(returned, returned.contains(
                "<A  id=\"next\"  name=\"next\"  HREF=\"list.jsp;jsessionid=S1\"  REL=\"next\"  TARGET=\"_top\">Next page</A>"));
    }
}
