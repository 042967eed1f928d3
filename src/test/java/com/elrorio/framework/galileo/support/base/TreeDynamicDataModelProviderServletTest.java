/*
 * Tests the servlet that returns the children of a lazily loaded tree branch. setUp renders a tree
 * with server-side lazy loading on a session. Each branch() call then sends componentId, folder
 * and path on that same session and returns the response body. The listener named on the tree adds
 * children to the model while the request runs, so the tests check the model as well as the
 * script. Bad input is checked by the type of exception thrown.
 */
package com.elrorio.framework.galileo.support.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import javax.servlet.http.HttpServletResponseWrapper;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;

import com.elrorio.framework.galileo.WebTestSupport;
import com.elrorio.framework.galileo.components.tree.TreeImpl;
import com.elrorio.framework.galileo.components.tree.TreeItem;
import com.elrorio.framework.galileo.components.tree.event.TreeBaseEvent;
import com.elrorio.framework.galileo.components.tree.listener.TreeLazyLoadingListener;
import com.elrorio.framework.galileo.renderers.html.tree.TreeRendererUtil;

/** Children of a lazily loaded branch served for a tree rendered earlier in the session. */
public class TreeDynamicDataModelProviderServletTest {
    /** Adds two documents under the requested branch, unless it already has children. */
    public static class TwoDocsLoader implements TreeLazyLoadingListener {
        /**
         * The event's selection is the path of the branch being opened. Children are added only
         * when the folder is empty, so asking for the same branch again does not add them twice.
         */
        public void processTreeEvent(TreeBaseEvent event) {
            TreeItem folder = (TreeItem) event.getTree().getDataModel().getElementAt(event.getSelection());
            if (folder.isEmpty()) {
                TreeRendererUtil.createDoc(folder, "Doc one");
                TreeRendererUtil.createDoc(folder, "Doc two");
            }
        }
    }

    private MockServletContext context;
    private MockHttpSession session;
    private TreeImpl tree;

    @Before
    public void setUp() throws Exception {
        context = WebTestSupport.init();
        session = new MockHttpSession(context);
        tree = new TreeImpl();
        tree.setId("tree1");
        // The variable name tree1 is the prefix of the script names, such as tree1Folder0, that
        // the requests below use.
        tree.setVarName("tree1");
        tree.setUseServerSideLazyLoad(true);
        // The listener is given by class name, not as an instance.
        tree.setLazyLoadingListener(TwoDocsLoader.class.getName());
        // Root has path 0 and its folder A has path 0,0, the branch the tests open. A starts
        // empty, so the listener fills it.
        TreeItem root = TreeRendererUtil.createFolder(null, "Root");
        TreeRendererUtil.createFolder(root, "A");
        tree.getDataModel().addElement(root);
        // This render must come before any branch request. The servlet later looks the tree up by
        // tree.getUniqueId() on the same session.
        WebTestSupport.render(tree, WebTestSupport.request(context, session));
    }

    /**
     * Sends one branch request with the given method and parameters, and returns the text the
     * servlet wrote to the response.
     */
    private String branch(String method, String componentId, String folder, String path) throws Exception {
        MockHttpServletRequest request = WebTestSupport.request(context, session);
        request.setMethod(method);
        request.setRequestURI("/demo/TreeDynamicDataModelProviderServlet");
        request.addParameter("componentId", componentId);
        request.addParameter("folder", folder);
        request.addParameter("path", path);
        MockHttpServletResponse response = new MockHttpServletResponse();
        // the mock's setContentType needs spring-web, which the build does not carry
        new TreeDynamicDataModelProviderServlet().service(request, new HttpServletResponseWrapper(response) {
            public void setContentType(String type) {
            }
        });
        return response.getContentAsString();
    }

    @Test
    public void getReturnsTheChildrenTheListenerAddedWithImagePathsExpanded() throws Exception {
        // "tree1Folder0" is the script name of the folder being expanded. Its children come out as
        // tree1Folder0_0 and tree1Folder0_1.
        String out = branch("GET", tree.getUniqueId(), "tree1Folder0", "0,0");

        assertTrue(out, out.contains("<span id='tree1Folder0_0_desc'   >Doc one</span>"));
        assertTrue(out, out.contains("tree1Folder0_1 = new Item('tree1Folder0_1');"));
        assertTrue(out, out.contains("tree1Folder0.addChild(tree1Folder0_1);"));
        assertTrue(out, out.contains("setItemImage('/demo/repository/images/tree/item.gif');"));
        assertFalse(out, out.contains("{pathToImages}"));
        // The model under A now holds the two documents, so the listener changed the server-side
        // model and not just the output.
        assertEquals(2, tree.getDataModel().getElementAt("0,0").getChildren().size());
    }

    @Test
    public void unknownComponentBadPathOrFolderAreRefused() {
        // "_idNone" names no component, so IllegalStateException; the path "A" is not numeric, so
        // NumberFormatException; a folder name that is not a plain identifier gives
        // IllegalArgumentException.
        assertThrows(IllegalStateException.class, () -> branch("POST", "_idNone", "tree1Folder0", "0,0"));
        assertThrows(NumberFormatException.class, () -> branch("POST", tree.getUniqueId(), "tree1Folder0", "A"));
        assertThrows(IllegalArgumentException.class,
                () -> branch("POST", tree.getUniqueId(), "x);alert(1", "0,0"));
    }
}
