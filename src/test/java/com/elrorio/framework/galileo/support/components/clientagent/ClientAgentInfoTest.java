/*
 * Exercises ClientAgentInfoGenerator and the components that rely on it. It covers the browser
 * name and version parsed from a User-Agent header, and the script directory a hidden form picks
 * from that result. It also covers the probe component's rendered form and the extra client
 * details read back from a post. Every request comes from the request helper, which binds it to
 * the context from setUp and leaves at most the one User-Agent header under test.
 */
package com.elrorio.framework.galileo.support.components.clientagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockServletContext;

import com.elrorio.framework.galileo.WebTestSupport;
import com.elrorio.framework.galileo.components.base.ComponentDefinitions;
import com.elrorio.framework.galileo.support.components.form.custom.HiddenForm;
import com.elrorio.framework.galileo.support.components.form.custom.HiddenFormImpl;

/** Browser detection from the User-Agent, the probe form and its post back. */
public class ClientAgentInfoTest {
    /**
     * Assigned in setUp before each test; every request built by the request helper is bound to
     * it.
     */
    private MockServletContext context;

    @Before
    public void setUp() throws Exception {
        context = WebTestSupport.init();
    }

    private MockHttpServletRequest request(String userAgent) {
        MockHttpServletRequest request = WebTestSupport.request(context, null);
        // Removing first clears any User-Agent the shared request builder may have set; with null
        // the request ends up with no such header at all.
        request.removeHeader("User-Agent");
        if (userAgent != null) {
            request.addHeader("User-Agent", userAgent);
        }
        return request;
    }

    private String classify(String userAgent) {
        // Name and version are joined with one space, so an empty name shows as a leading space,
        // as the no-header case expects.
        ClientAgentInfo info = new ClientAgentInfoGenerator().getUserAgentInfo(request(userAgent));
        return info.getBrowserName() + " " + info.getBrowserVersion();
    }

    @Test
    public void classifiesAgentsAndRenderersPickTheirScriptPath() throws Exception {
        // The MSIE token wins over the leading Mozilla/4.0, giving "MSIE 6.0"; the Netscape6
        // header likewise yields the token after its slash, 6.2.
        assertEquals("MSIE 6.0", classify("Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1)"));
        assertEquals("Netscape6 6.2", classify("Mozilla/5.0 (Windows; U; Windows NT 5.0; en-US) Netscape6/6.2"));
        assertEquals("Mozilla 5.0", classify(WebTestSupport.FIREFOX));
        assertEquals("Opera 7.11", classify("Opera 7.11 [en]"));
        assertEquals("ICE Browser 5.05", classify("ICE Browser 5.05 (Java 1.4.0; Windows 2000 5.0 x86)"));

        // The MSIE agent gets the scripts directory itself, while the FIREFOX agent gets the ns
        // subdirectory.
        assertTrue(renderForm("Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1)")
                .contains("src=\"/demo/repository/scripts/hformcomponent.js\""));
        assertTrue(renderForm(WebTestSupport.FIREFOX).contains("src=\"/demo/repository/scripts/ns/hformcomponent.js\""));
    }

    @Test
    public void agentsWithoutHeaderOrSlashStillRenderWithTheExplorerScripts() throws Exception {
        // With no header the name is empty and the version falls back to 1.0; a bare word with no
        // slash becomes the name, also with version 1.0.
        assertEquals(" 1.0", classify(null));
        assertEquals("curl 1.0", classify("curl"));
        // A missing header still renders, and it uses the same script path as MSIE.
        assertTrue(renderForm(null).contains("src=\"/demo/repository/scripts/hformcomponent.js\""));
    }

    /**
     * Renders a hidden form with id f under the given agent so callers can check which script path
     * it chose.
     */
    private String renderForm(String userAgent) throws Exception {
        HiddenFormImpl form = new HiddenFormImpl();
        form.setId("f");
        return WebTestSupport.render(form, request(userAgent));
    }

    @Test
    public void probeFormRendersAndItsPostIsReadBack() throws Exception {
        // The subclass adds an onSubmit handler to the probe's hidden form, so the FORM tag has a
        // known attribute to match.
        ClientAgentInfoComponent probe = new ClientAgentInfoComponent() {
            public HiddenForm getHiddenForm() {
                HiddenForm form = super.getHiddenForm();
                form.addPresentationEvent(ComponentDefinitions.EVENT_ONSUBMIT, "return true");
                return form;
            }
        };
        probe.setId("probe");
        String out = WebTestSupport.render(probe, request(WebTestSupport.FIREFOX));
        assertTrue(out, out.contains("name=\"" + ClientAgentInfoComponent.FIELD_SCREEN_WIDTH + "\""));
        // both scripts are read from the web application, relative to its root
        assertTrue(out, out.contains("test stand-in for hformcomponent.js"));
        assertTrue(out, out.contains("test stand-in for useragentinfo.js"));
        // The probe's form is named U_INFO, not after the probe's id, as both the script variable
        // and the FORM tag show.
        assertTrue(out, out.contains("hForm= new HFormComponent(\"U_INFO\");"));
        assertTrue(out, out.contains("name=\"U_INFO\"  onSubmit=\"return true\"  METHOD="));

        // The post back is a separate request that carries three of the fields as parameters, and
        // the generator reads the extra info from it.
        MockHttpServletRequest post = request(WebTestSupport.FIREFOX);
        post.setMethod("POST");
        post.addParameter(ClientAgentInfoComponent.FIELD_SCREEN_WIDTH, "1280");
        post.addParameter(ClientAgentInfoComponent.FIELD_JAVASCRIPT_VERSION, "1.5");
        // The Flash value is kept as the raw string, while the width and the JavaScript version
        // are parsed into numbers.
        post.addParameter(ClientAgentInfoComponent.FIELD_COMPONENT_FLASH, "9,0,0,0");
        ClientAgentExtraInfo info = new ClientAgentInfoGenerator().getUserAgentExtraInfo(post);
        assertEquals(1280, info.getScreenWidth());
        assertEquals(1.5f, info.getJavaScriptVersion(), 0f);
        assertEquals("9,0,0,0", info.getProperty(ClientAgentExtraInfo.COMPONENT_FLASH));
        // A field missing from the post reads back as -1, here the screen height.
        assertEquals(-1, info.getScreenHeight());
    }
}
