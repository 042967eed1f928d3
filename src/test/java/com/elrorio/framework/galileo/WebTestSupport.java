/*
 * Test helpers in two groups. init, request and render drive a component in memory against Spring
 * mock servlet objects, after ComponentsInitializerServlet has been set up with the example
 * application's paths. startExample, get and post reach the example application over HTTP in
 * embedded Tomcat. The Tomcat instance is started once and kept in a static field, so every HTTP
 * test in the JVM shares one server and one cookie store. Both kinds of request send the same
 * Firefox User-Agent.
 */
package com.elrorio.framework.galileo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.servlet.ServletException;

import org.apache.catalina.startup.Tomcat;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.mock.web.MockServletContext;

import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.support.base.ComponentsInitializerServlet;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

/**
 * Sets the library up as the example's web.xml does, renders components into a mock JSP page,
 * and runs the example application for tests that go over HTTP.
 */
public final class WebTestSupport {
    public static final String FIREFOX =
        "Mozilla/5.0 (X11; Linux x86_64; rv:128.0) Gecko/20100101 Firefox/128.0";

    /**
     * Created lazily by startExample and never stopped here, so one server serves every HTTP test
     * in the run.
     */
    private static Tomcat example;

    private WebTestSupport() {
    }

    /**
     * The servlet object is dropped once init returns. Callers keep using the returned context,
     * passing it to request and to new sessions.
     */
    public static MockServletContext init() throws ServletException {
        MockServletContext context = new MockServletContext();
        MockServletConfig config = new MockServletConfig(context, "ComponentsInitializerServlet");
        config.addInitParameter("applicationRootContext", "/demo");
        config.addInitParameter("pathToJavaScriptsExplorer", "/demo/repository/scripts/");
        config.addInitParameter("pathToJavaScriptsNetscape", "/demo/repository/scripts/ns/");
        config.addInitParameter("pathToImages", "/demo/repository/images/");
        config.addInitParameter("treeDynamicDataModelProviderServletUrl", "/demo/TreeDynamicDataModelProviderServlet");
        new ComponentsInitializerServlet().init(config);
        return context;
    }

    /**
     * Passing the same session to several calls keeps session-held state between renders, while
     * null gives each request a fresh session.
     */
    public static MockHttpServletRequest request(MockServletContext context, MockHttpSession session) {
        MockHttpServletRequest request = new MockHttpServletRequest(context, "GET", "/demo/index.jsp");
        request.setContextPath("/demo");
        request.addHeader("User-Agent", FIREFOX);
        request.setSession(session != null ? session : new MockHttpSession(context));
        return request;
    }

    /**
     * The page's JspWriter is flushed first, so everything written to the page is in the response.
     * The string returned by componentRender is then added after that body.
     */
    public static String render(ComponentBase component, MockHttpServletRequest request) throws Exception {
        MockHttpServletResponse response = new MockHttpServletResponse();
        MockPageContext pageContext = new MockPageContext(request.getServletContext(), request, response);
        String returned = RenderingUtils.componentRender(component, pageContext);
        pageContext.getOut().flush();
        return response.getContentAsString() + returned;
    }

    public static synchronized String startExample() throws Exception {
        if (example == null) {
            // The cookie manager is installed as the JVM-wide default before the first connection.
            // HttpURLConnection then sends the session cookie back, and pages that keep components
            // in the session see the same session on each get and post.
            CookieHandler.setDefault(new CookieManager());
            // Port 0 lets the system choose a free port. Callers read the real port back through
            // getLocalPort.
            example = ExampleServer.start(0);
        }
        return "http://localhost:" + example.getConnector().getLocalPort() + "/demo";
    }

    public static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestProperty("User-Agent", FIREFOX);
        return read(connection);
    }

    public static String post(String url, String contentType, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestProperty("User-Agent", FIREFOX);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", contentType);
        connection.setDoOutput(true);
        // setDoOutput has to come before getOutputStream, and writing the body is what sends the
        // POST.
        connection.getOutputStream().write(body);
        return read(connection);
    }

    private static String read(HttpURLConnection connection) throws IOException {
        int status = connection.getResponseCode();
        // For error statuses the body comes from the error stream, which may be null. The loop
        // below checks for that.
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; in != null && (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        if (status >= 400) {
            // The response body is put into the message, so a failing test shows what the server
            // answered.
            throw new IOException("HTTP " + status + " for " + connection.getURL() + ": " + bytes.toString("UTF-8"));
        }
        // Decoded as UTF-8 whatever charset the response declares.
        return bytes.toString("UTF-8");
    }
}
