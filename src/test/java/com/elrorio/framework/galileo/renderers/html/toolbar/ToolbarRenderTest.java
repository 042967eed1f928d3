/*
 * Renders a toolbar of two pages, each a header followed by items, and checks the markup and the
 * init call that select the page holding the selection. It then checks each condition that makes
 * the renderer refuse with IllegalStateException. setUp gives every test a fresh context and
 * toolbar, so the refusal test can remove one part at a time and restore it before the next check.
 */
package com.elrorio.framework.galileo.renderers.html.toolbar;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockServletContext;

import com.elrorio.framework.galileo.WebTestSupport;
import com.elrorio.framework.galileo.components.toolbar.PageHeaderImpl;
import com.elrorio.framework.galileo.components.toolbar.PageImpl;
import com.elrorio.framework.galileo.components.toolbar.PageItemImpl;
import com.elrorio.framework.galileo.components.toolbar.ToolbarDataModel;
import com.elrorio.framework.galileo.components.toolbar.ToolbarImpl;
import com.elrorio.framework.galileo.components.toolbar.ToolbarSelectionModel;

/** A toolbar of pages holding a header and items, rendered from a page. */
public class ToolbarRenderTest {
    /**
     * Shared by setUp, the tests and assertRefused, so every render in a test runs against the
     * same context and toolbar.
     */
    private MockServletContext context;
    private ToolbarImpl toolbar;

    @Before
    public void setUp() throws Exception {
        context = WebTestSupport.init();
        toolbar = new ToolbarImpl();
        toolbar.setId("tb");
        ToolbarDataModel model = new ToolbarDataModel();
        model.addElement(page("Mail", "Inbox", "Sent"));
        model.addElement(page("Notes", "Drafts"));
        toolbar.setDataModel(model);
        ToolbarSelectionModel selection = new ToolbarSelectionModel();
        // "1,1" names page 1 (Notes) and its element 1 (Drafts), because each page's header is
        // element 0.
        selection.setCurrentSelection("1,1");
        toolbar.setSelectionModel(selection);
    }

    /**
     * The header is always added first, followed by the items in argument order: page("Notes",
     * "Drafts") gives the header at 0 and Drafts at 1.
     */
    private static PageImpl page(String header, String... items) {
        PageImpl page = new PageImpl();
        PageHeaderImpl pageHeader = new PageHeaderImpl();
        pageHeader.setText(header);
        page.addElement(pageHeader);
        for (String text : items) {
            PageItemImpl item = new PageItemImpl();
            item.setText(text);
            page.addElement(item);
        }
        return page;
    }

    @Test
    public void rendersPagesHeadersAndItemsOnASessionsFirstRequest() throws Exception {
        String out = WebTestSupport.render(toolbar, WebTestSupport.request(context, null));

        assertTrue(out, out.contains("id=\"tb_Action\""));
        assertTrue(out, out.contains("src=\"/demo/repository/scripts/toolbar.js\""));
        assertTrue(out, out.contains("var toolbar_tb= new ToolBarComponent('tb'"));
        // Headers render as table-cell text and items as link text that starts on a new line, so
        // each name is matched together with the markup around it.
        for (String name : new String[] {">Mail</TD>", ">\nInbox</a>", ">\nSent</a>", ">Notes</TD>", ">\nDrafts</a>"}) {
            assertTrue(name, out.contains(name));
        }
        // the second page holds the selected item, so it is shown and init gets its header
        assertTrue(out, out.contains("<DIV ID=\"tbpage1_largeIcons\" style=\"margin-left:2px;margin-top:1px;"
                + "border-left:1px solid black;border-top:1px solid black;border-right:1px solid white;"
                + "border-bottom:1px solid white;background:#808080;display:block;"));
        assertTrue(out, out.contains("toolbar_tb.init('tbpage1_page_2',2,'_largeIcons');"));
    }

    @Test
    public void refusesAToolbarWithoutSelectionSubRenderersOrOneOfItsDimensions() throws Exception {
        // After clear() the selection is empty. It is then reset to "0" so that each later check
        // reaches the refusal for its own cause.
        toolbar.getSelectionModel().clear();
        assertRefused("selection must be set");
        toolbar.getSelectionModel().setCurrentSelection("0");

        // The cast depends on the toolbar's renderer being a LayoutRenderer. Each sub-renderer is
        // set to null and then replaced, so only one part is missing at a time.
        LayoutRenderer layout = (LayoutRenderer) toolbar.getRenderer();
        layout.setToolBarItemRenderer(null);
        assertRefused("ItemRenderer hasn't been set");
        layout.setToolBarItemRenderer(new ItemRendererImpl());
        layout.setToolBarHeaderRenderer(null);
        assertRefused("HeaderRenderer hasn't been set");
        layout.setToolBarHeaderRenderer(new HeaderRendererImpl());

        // Only the width is set and the height stays unset, which is the mixed case the renderer
        // refuses.
        toolbar.setWidth("200");
        assertRefused("Attributes width and height should be both set or both not set.");
    }

    /**
     * Renders with a fresh request on the shared context. It passes only if IllegalStateException
     * is thrown and its message contains the expected text.
     */
    private void assertRefused(String message) throws Exception {
        try {
            WebTestSupport.render(toolbar, WebTestSupport.request(context, null));
            fail("rendered");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(message));
        }
    }
}
