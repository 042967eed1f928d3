/*
 * Starts the example web application, fetches the tree page, reads the tree's generated id from
 * its script and asks the branch servlet for one folder's children under that id. The branch reply
 * is checked for the script lines that create the folder's items, with image paths under the same
 * prefix as the servlet URL.
 */
package com.elrorio.framework.galileo.components.tree;

import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.elrorio.framework.galileo.WebTestSupport;

/** The lazy tree as a user runs it: example/tree.jsp renders a lazy tree, then the mapped servlet serves a branch. */
public class TreePageTest {
    @Test
    public void theMappedServletServesTheBranchOfTheTreeRenderedInTheSameSession() throws Exception {
        String base = WebTestSupport.startExample();
        String page = WebTestSupport.get(base + "/tree.jsp");
        assertTrue(page, page.contains("lazyTree.setServerSideDynamicRendererUrl('/demo/TreeDynamicDataModelProviderServlet');"));
        // Group 1 captures the id between the single quotes, and the branch request below sends it
        // as componentId.
        Matcher id = Pattern.compile("lazyTree.uniqueId = '([^']+)'").matcher(page);
        assertTrue(page, id.find());

        String branch = WebTestSupport.get(base + "/TreeDynamicDataModelProviderServlet?componentId=" + id.group(1)
                + "&folder=lazyTreeFolder0&path=0,0&charSet=UTF-8");
        assertTrue(branch, branch.contains("lazyTreeFolder0_1 = new Item('lazyTreeFolder0_1');"));
        assertTrue(branch, branch.contains("lazyTreeFolder0_0.setItemImage('/demo/repository/images/tree/item.gif');"));
    }
}
