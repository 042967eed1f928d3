/*
 * Builds a tree table whose rows pair each tree item with a size, keeps it in a mock session and
 * drives it through request parameters: tt_ctreemodel toggles the folder at a row, and tt_sort
 * sorts by a column. The checks show that sorting keeps every child under its parent and orders
 * siblings only among themselves. A direct TreeComparator check covers siblings separated by
 * another parent's item.
 */
package com.elrorio.framework.galileo.components.treetable;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;

import com.elrorio.framework.galileo.WebTestSupport;
import com.elrorio.framework.galileo.components.table.InterfaceManagerImpl;
import com.elrorio.framework.galileo.components.tree.TreeItem;
import com.elrorio.framework.galileo.components.treetable.comparator.TreeComparator;
import com.elrorio.framework.galileo.renderers.html.tree.TreeRendererUtil;
import com.elrorio.framework.galileo.renderers.html.treetable.TreeEditor;

/**
 * A session-kept tree table: rows open and close with tt_ctreemodel and sort within their branch.
 */
public class TreeTableRequestTest {

    @Test
    public void opensClosesAndSortsWithinBranches() throws Exception {
        MockServletContext context = WebTestSupport.init();
        MockHttpSession session = new MockHttpSession(context);

        TreeItem root = TreeRendererUtil.createFolder(null, "Root");
        TreeItem a = TreeRendererUtil.createFolder(root, "A");
        TreeItem a1 = TreeRendererUtil.createDoc(a, "A1");
        TreeItem a2 = TreeRendererUtil.createDoc(a, "A2");
        TreeItem b = TreeRendererUtil.createFolder(root, "B");
        TreeItem b1 = TreeRendererUtil.createDoc(b, "B1");
        // Rows follow the items in creation order: 0 Root, 1 A, 2 A1, 3 A2, 4 B, 5 B1; column 0 is
        // item and column 1 size.
        TreeTableDataModelImpl model = new TreeTableDataModelImpl(new Object[][]{{"Root", new Integer(0)},
                {"A", new Integer(5)}, {"A1", new Integer(2)}, {"A2", new Integer(1)},
                {"B", new Integer(3)}, {"B1", new Integer(4)}}, new Object[]{"item", "size"});
        model.setTreeDataModel(root);
        // Six rows, one per item, each with an editable tree cell in column 0.
        for (int r = 0; r < 6; r++) {
            model.setCellEditable(r, 0, true);
        }
        TreeTableImpl tt = new TreeTableImpl(model);
        tt.setId("tt");
        tt.setInterfaceManager(new InterfaceManagerImpl());
        tt.getTableColumnModel().findColumn(0).setCellEditor(new TreeEditor());

        String html = render(tt, context, session);
        // While folder A at row 1 is closed, its toggle script is written but its child A1 is not.
        assertTrue(html.contains("table_tt.chFolderState('1')"));
        assertFalse(html.contains(">A1<"));

        // Toggling row 1 opens A, so the visible rows are Root, A, A1, A2 and B; B1 stays hidden
        // under closed B.
        html = render(tt, context, session, "tt_ctreemodel", "1");
        assertTrue(a.isOpened());
        assertArrayEquals(new int[]{0, 1, 2, 3, 4}, tt.getAllVisibleRows());
        assertTrue(html.contains(">A1<"));

        // The same parameter again closes A, so it toggles rather than sets.
        render(tt, context, session, "tt_ctreemodel", "1");
        assertFalse(a.isOpened());

        // siblings that another parent's item separates are still sorted
        List mixed = new ArrayList(Arrays.asList(a2, b1, a1));
        Collections.sort(mixed, new TreeComparator());
        assertEquals(Arrays.asList(a1, a2, b1), mixed);

        // Sorting by column 1 ascending: among root's children B(3) precedes A(5), and A's
        // children A2(1) precede A1(2), each child staying under its parent.
        render(tt, context, session, "tt_sort", "1");
        String[] order = {"Root", "B", "B1", "A", "A2", "A1"};
        int[] sizes = {0, 3, 4, 5, 1, 2};
        // All six rows are read, even though A and B are closed.
        assertEquals(order.length, tt.getRowCount());
        assertEquals(2, tt.getTableDataModel().getColumnCount());
        for (int i = 0; i < order.length; i++) {
            assertEquals(order[i], ((TreeItem) tt.getValueAt(i, 0)).getDescription());
            assertEquals(new Integer(sizes[i]), tt.getValueAt(i, 1));
        }

        // The expected order is descending by name: B before A, and A2 before A1.
        render(tt, context, session, "tt_sort", "-0");
        String[] byText = {"Root", "B", "B1", "A", "A2", "A1"};
        for (int i = 0; i < byText.length; i++) {
            assertEquals(byText[i], ((TreeItem) tt.getValueAt(i, 0)).getDescription());
        }
    }

    /**
     * Extra arguments alternate parameter name and value.
     */
    private static String render(TreeTableImpl tt, MockServletContext context, MockHttpSession session,
                                 String... params) throws Exception {
        MockHttpServletRequest request = WebTestSupport.request(context, session);
        for (int i = 0; i < params.length; i += 2) {
            request.addParameter(params[i], params[i + 1]);
        }
        return WebTestSupport.render(tt, request);
    }
}
