/*
 * Builds a tree kept in a mock session, renders it once, then posts the tree's action parameters
 * back and checks both the tree's state and the listeners reached. Listeners are added either as
 * lambda objects or as a class name, which the tree instantiates per event, so that class reports
 * through a static list. The second test compares a first render of a lazily loaded tree with the
 * render produced by a postback.
 */
package com.elrorio.framework.galileo.components.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;

import com.elrorio.framework.galileo.WebTestSupport;
import com.elrorio.framework.galileo.components.tree.event.TreeBaseEvent;
import com.elrorio.framework.galileo.components.tree.listener.TreeItemSelectedListener;
import com.elrorio.framework.galileo.components.tree.listener.TreeNodeClosedListener;
import com.elrorio.framework.galileo.components.tree.listener.TreeNodeOpenedListener;
import com.elrorio.framework.galileo.components.tree.listener.TreeNodeSelectedListener;
import com.elrorio.framework.galileo.renderers.html.tree.TreeRendererUtil;

/** A session-kept tree rendered, then open/close/select actions posted back. */
public class TreeRequestTest {
    /** Registered by class name, so each event gets a new instance: it records into a static list. */
    public static class SelectionRecorder implements TreeNodeSelectedListener, TreeItemSelectedListener {
        /**
         * Cleared in setUp, since being static it would otherwise carry entries from an earlier
         * test.
         */
        static final List<Object> SEEN = new ArrayList<Object>();

        public void processTreeEvent(TreeBaseEvent event) {
            SEEN.add(event.getClass().getSimpleName());
            // Two entries per event: the event's simple class name, then the item selected when it
            // fired.
            SEEN.add(event.getTree().getSelectedItem());
        }
    }

    private MockServletContext context;
    private MockHttpSession session;
    private TreeImpl tree;
    private TreeItem folderA;
    private TreeItem leaf;

    @Before
    public void setUp() throws Exception {
        context = WebTestSupport.init();
        session = new MockHttpSession(context);
        tree = new TreeImpl();
        tree.setId("tree1");
        // Root holds folder A, which holds doc A1, and doc Leaf; the assertions show path "0,0"
        // naming A and "0,1" naming Leaf.
        TreeItem root = TreeRendererUtil.createFolder(null, "Root");
        folderA = TreeRendererUtil.createFolder(root, "A");
        TreeRendererUtil.createDoc(folderA, "A1");
        leaf = TreeRendererUtil.createDoc(root, "Leaf");
        tree.getDataModel().addElement(root);
        SelectionRecorder.SEEN.clear();
    }

    /**
     * Each parameter name is the tree id "tree1" plus a suffix, and every postback uses the test's
     * shared session.
     */
    private String postBack(String action, String additional, String state, String actionData) throws Exception {
        MockHttpServletRequest request = WebTestSupport.request(context, session);
        request.setMethod("POST");
        request.addParameter("tree1_Action", action);
        request.addParameter("tree1_AdditionalActionData", additional);
        request.addParameter("tree1_State", state);
        request.addParameter("tree1_ActionData", actionData);
        return WebTestSupport.render(tree, request);
    }

    @Test
    public void actionsUpdateTheTreeAndReachListenersAddedAsObjectsOrClassNames() throws Exception {
        final List<String> branches = new ArrayList<String>();
        // The cast fixes which listener interface the lambda implements; e.getSelection() yields
        // the acted-on branch path, "0,0" here.
        tree.addListener((TreeNodeOpenedListener) e -> branches.add("opened " + e.getSelection()));
        tree.addListener((TreeNodeClosedListener) e -> branches.add("closed " + e.getSelection()));
        tree.addListener(SelectionRecorder.class.getName());
        // An initial render with no session, before any postback.
        WebTestSupport.render(tree, WebTestSupport.request(context, null));

        // The state pairs the folder's unique id with its new open flag, and the additional data
        // carries the branch path.
        postBack("onTreeBranchOpened", "0,0", folderA.getUniqueId() + "=true", "");
        assertTrue(folderA.isOpened());
        postBack("onTreeBranchClosed", "0,0", folderA.getUniqueId() + "=false", "");
        assertFalse(folderA.isOpened());
        assertEquals("[opened 0,0, closed 0,0]", branches.toString());

        // Selection actions carry the path in the action data instead; "0,0" makes folder A the
        // current selection.
        postBack("onTreeBranchSelected", "", "", "0,0");
        assertEquals("0,0", tree.getSelectionModel().getCurrentSelection());
        postBack("onTreeLeafSelected", "", "", "0,1");
        // Four entries: the node event for A and the item event for Leaf, two entries each.
        assertEquals(4, SelectionRecorder.SEEN.size());
        assertEquals("TreeNodeSelectedEvent", SelectionRecorder.SEEN.get(0));
        assertSame(folderA, SelectionRecorder.SEEN.get(1));
        assertEquals("TreeItemSelectedEvent", SelectionRecorder.SEEN.get(2));
        assertSame(leaf, SelectionRecorder.SEEN.get(3));
    }

    @Test
    public void aPostbackRendersTheSameMarkupWithImagePathsExpanded() throws Exception {
        // With server-side lazy load on, an opened-branch postback leaves the markup unchanged, as
        // the equality below requires.
        tree.setUseServerSideLazyLoad(true);
        String first = WebTestSupport.render(tree, WebTestSupport.request(context, session));
        String second = postBack("onTreeBranchOpened", "0,0", "", "");

        assertEquals(first, second);
        assertTrue(second.contains("tree_tree1 = new TreeViewComponent('tree_tree1','tree1','/demo/repository/images/');"));
        // The {pathToImages} placeholder must have been replaced by the images root.
        assertFalse(second, second.contains("{pathToImages}"));
        assertTrue(second.contains("setFolderClosedImage('/demo/repository/images/tree/folderClosed.gif');"));
    }
}
