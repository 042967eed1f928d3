/*
 * Renders header decorators whose parent is a tabbed panel and checks the markup and script that
 * tie the header to that panel. The tab script is loaded, the text sits in a span, and a click
 * toggles the panel and switches the header's selection. The header also starts selected. setUp
 * builds a fresh header with id hd before each test; empty text is refused by the setter, and
 * rendering with no parent fails inside the renderer.
 */
package com.elrorio.framework.galileo.support.components.container.decorator;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockServletContext;

import com.elrorio.framework.galileo.WebTestSupport;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.tabbedpanel.TabbedPanelImpl;

/** Header decorator: a tab-like header drawn by HeaderDecoratorRenderer over its tabbed-panel parent. */
public class HeaderDecoratorRenderTest {
    private MockServletContext context;
    /**
     * Rebuilt in setUp before each test, so the failed empty-text call in one test leaves the
     * others untouched.
     */
    private HeaderDecoratorImpl header;

    @Before
    public void setUp() throws Exception {
        context = WebTestSupport.init();
        header = new HeaderDecoratorImpl();
        header.setId("hd");
        header.setText("Header");
    }

    @Test
    public void headerOverATabbedPanelTogglesItsParentAndStartsSelected() throws Exception {
        TabbedPanelImpl parent = new TabbedPanelImpl();
        parent.setId("tabs");
        // The parent must be set before rendering: its id tabs becomes the script variable
        // tabbedpanel_tabs used in the click handler and in the TabComponent constructor.
        header.setParentComponent(parent);
        String page = WebTestSupport.render(header, WebTestSupport.request(context, null));
        assertTrue(page, page.contains("tab.js"));
        assertTrue(page, page.contains("<span  id=\"hd_data\">Header</span>"));
        // When the panel is hidden the handler calls show and tselect, and otherwise hide and
        // tdeselect, so the header's selection follows the panel's visibility.
        assertTrue(page, page.contains("onClick=\"if (tabbedpanel_tabs.isHidden()){tabbedpanel_tabs.show();"
                + "decorator_header_hd.tselect();}else{tabbedpanel_tabs.hide();decorator_header_hd.tdeselect();}\""));
        assertTrue(page, page.contains("window.decorator_header_hd= new TabComponent(\"hd\",null,tabbedpanel_tabs,"));
        // Comparing positions requires a tselect call after the TabComponent is created, so the
        // header starts selected once its script object exists.
        assertTrue(page, page.lastIndexOf("decorator_header_hd.tselect();") > page.indexOf("new TabComponent"));
    }

    @Test
    public void simpleHeaderRendersOverATabbedPanel() throws Exception {
        SimpleHeaderDecoratorImpl simple = new SimpleHeaderDecoratorImpl();
        simple.setId("shd");
        simple.setText("Simple");
        TabbedPanelImpl parent = new TabbedPanelImpl();
        parent.setId("tabs");
        simple.setParentComponent(parent);
        // For the simple variant only the tab script and the text closing its span are checked.
        String page = WebTestSupport.render(simple, WebTestSupport.request(context, null));
        assertTrue(page, page.contains("tab.js"));
        assertTrue(page, page.contains(">Simple</span>"));
    }

    @Test
    public void emptyTextAndAMissingParentAreRefused() throws Exception {
        try {
            // Empty text is refused as missing: the message says null although an empty string was
            // passed.
            header.setText("");
            fail("empty text accepted");
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Text value is null"));
        }
        try {
            // This header never got a parent, so rendering hits null and the RendererException
            // message names NullPointerException.
            WebTestSupport.render(header, WebTestSupport.request(context, null));
            fail("rendered without a tabbed-panel parent");
        } catch (RendererException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("NullPointerException"));
        }
    }
}
