/*
 * Checks the servlet that sets the library up. After WebTestSupport.init the image path points
 * under the context and a tree renders with its scripts. init fails with a message that names the
 * missing parameter. Rendering is refused when the web root has no licence key, or has one the
 * check rejects as corrupted. The licence test replaces the servlet context held by
 * RenderingUtils, so it calls WebTestSupport.init again to restore the shared state. The last test
 * goes through the running example application instead of mock objects.
 */
package com.elrorio.framework.galileo.support.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import javax.servlet.ServletException;

import org.junit.Test;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.mock.web.MockServletContext;

import com.elrorio.framework.galileo.WebTestSupport;
import com.elrorio.framework.galileo.components.tree.TreeImpl;
import com.elrorio.framework.galileo.components.tree.TreeItem;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.renderers.html.tree.TreeRendererUtil;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

public class ComponentsInitializerServletTest {

    /**
     * One folder holding two documents; the tests that render it check that all three names
     * appear.
     */
    private static TreeImpl tree() {
        TreeImpl tree = new TreeImpl();
        tree.setId("tree1");
        TreeItem folder = TreeRendererUtil.createFolder(null, "Documents");
        TreeRendererUtil.createDoc(folder, "Report.txt");
        TreeRendererUtil.createDoc(folder, "Notes.txt");
        tree.getDataModel().addElement(folder);
        return tree;
    }

    @Test
    public void initSetsTheLibraryUpAndAComponentRenders() throws Exception {
        MockServletContext context = WebTestSupport.init();
        assertEquals("/demo/repository/images/", RenderingUtils.getPathToImages());
        String page = WebTestSupport.render(tree(), WebTestSupport.request(context, null));
        assertTrue(page, page.contains("/demo/repository/scripts/prototype.js"));
        assertTrue(page, page.contains("Documents"));
        assertTrue(page, page.contains("Report.txt"));
        assertTrue(page, page.contains("Notes.txt"));
    }

    @Test
    public void initFailsWhenARequiredParameterIsMissing() {
        // Three parameters are given and pathToImages is left out, so the failure message has to
        // start with that name.
        MockServletConfig config = new MockServletConfig(new MockServletContext(), "init");
        config.addInitParameter("applicationRootContext", "/demo");
        config.addInitParameter("pathToJavaScriptsExplorer", "/demo/scripts/");
        config.addInitParameter("pathToJavaScriptsNetscape", "/demo/scripts/ns/");
        try {
            new ComponentsInitializerServlet().init(config);
            fail("init passed without pathToImages");
        } catch (ServletException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("pathToImages"));
        }
    }

    @Test
    public void theLicenceCheckRefusesARenderWithoutAValidKey() throws Exception {
        // A new empty directory serves as the web root, so the first check finds no key file at
        // all.
        File webRoot = Files.createTempDirectory("webapp").toFile();
        try {
            assertRefused(webRoot, "LICENSE FILE NOT FOUND");
            // The key is placed at WEB-INF/webgalileo.key under the web root. Before this file
            // exists, the refusal reads LICENSE FILE NOT FOUND.
            File key = new File(webRoot, "WEB-INF/webgalileo.key");
            key.getParentFile().mkdirs();
            // The bytes are there only to be rejected: the check needs a key file that exists but
            // fails to read as a valid licence.
            Files.write(key.toPath(), new byte[] {0, 0, 0, 0, 0, 0, 0, 1, 42, 42});
            assertRefused(webRoot, "LICENSE FILE IS CORRUPTED");
        } finally {
            // Runs even when an assertion fails, so later tests do not inherit the temporary
            // context.
            WebTestSupport.init();
        }
    }

    private static void assertRefused(File webRoot, String reason) throws Exception {
        // init first puts the library into a known state. The context rooted at the temp directory
        // is then installed over it.
        WebTestSupport.init();
        MockServletContext context = new MockServletContext("file:" + webRoot.getAbsolutePath());
        context.setAttribute("LIST", Boolean.FALSE);
        RenderingUtils.setServletContext(context);
        try {
            WebTestSupport.render(tree(), WebTestSupport.request(context, null));
            fail("rendered without a licence");
        } catch (RendererException e) {
            // The whole message is compared, not a fragment, so each refusal reason must match
            // exactly.
            assertEquals(reason, e.getMessage());
        }
    }

    @Test
    public void theExampleApplicationServesTheTreePage() throws Exception {
        String page = WebTestSupport.get(WebTestSupport.startExample() + "/");
        assertTrue(page, page.contains("Report.txt"));
        assertTrue(page, page.contains("Notes.txt"));
        assertTrue(page, page.contains("new TreeViewComponent"));
    }
}
