/*
 * setUp builds a three-tab panel over a fresh mock context and session. Each test renders it
 * through WebTestSupport, passing any action data as the tabs_ActionData request parameter. The
 * panel and session live through the whole test, so each render starts from the selection the
 * previous render left behind.
 */
package com.elrorio.framework.galileo.components.tabbedpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;

import com.elrorio.framework.galileo.WebTestSupport;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.label.model.LabelModelImpl;

/** The tabbed panel's listener flag, its tab images, and the action data it rejects. */
public class TabbedPanelRenderTest {
    private MockServletContext context;
    private MockHttpSession session;
    private TabbedPanelImpl tabs;
    /**
     * The first tab's label model, kept so tests can give it images.
     */
    private LabelModelImpl first;

    @Before
    public void setUp() throws Exception {
        context = WebTestSupport.init();
        session = new MockHttpSession(context);
        tabs = new TabbedPanelImpl();
        tabs.setId("tabs");
        for (String text : new String[] {"One", "Two", "Three"}) {
            LabelModelImpl label = new LabelModelImpl();
            label.setText(text);
            tabs.getListDataModel().addValue(label);
        }
        first = (LabelModelImpl) tabs.getListDataModel().getValuetAt(0);
    }

    /**
     * Null sends no action data, so the render just shows the current state.
     */
    private String render(String actionData) throws Exception {
        MockHttpServletRequest request = WebTestSupport.request(context, session);
        if (actionData != null) {
            request.addParameter("tabs_ActionData", actionData);
        }
        return WebTestSupport.render(tabs, request);
    }

    @Test
    public void tabSelectedListenerTellsTheClientToPostTheSelection() throws Exception {
        assertTrue(render(null).contains("tabbedpanel_tabs.serverSideTabSelectedAction=false;"));
        tabs.setTabSelectedListener(true);
        assertTrue(render(null).contains("tabbedpanel_tabs.serverSideTabSelectedAction=true;"));
    }

    @Test
    public void smallTabImagesGetTheirOwnWidthAndHeight() throws Exception {
        first.setDefaultSmallImage("small.gif");
        tabs.setKindOfImagesUsedTabComponent(true);
        tabs.setTabComponentSmallImageWidth(16);
        tabs.setTabComponentSmallImageHeight(12);
        String page = render(null);
        // With small images chosen, the tab image gets the small sizes in points: 16 and 12 render
        // as width="16pt" and height="12pt".
        assertTrue(page, page.contains("id=\"tabs_0_image\"  width=\"16pt\"  height=\"12pt\""));
    }

    @Test
    public void wrappedTabsWithoutAWidthStayInOneRow() throws Exception {
        tabs.setWrap("true");
        // With wrapping on, the output must contain no empty table row. This is checked with the
        // default widths and again with zero image widths and a 100% text width.
        assertFalse(render(null).contains("<TR></TR>"));
        tabs.setImagesWidth(0);
        tabs.setTabComponentImageWidth(0);
        tabs.setTextWidth("100%");
        assertFalse(render(null).contains("<TR></TR>"));
    }

    @Test
    public void negativeOrNonNumericActionDataLeavesTheSelection() throws Exception {
        render("1");
        // Index 1 is selected first, and the later -1 must not change that selection.
        render("-1");
        assertEquals(1, tabs.getListSelectionModel().getLastSelection());
        try {
            // Non-numeric data fails the whole render with a RendererException whose message names
            // NumberFormatException, and the selection stays at 1.
            render("two");
            fail("non-numeric action data rendered");
        } catch (RendererException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("NumberFormatException"));
        }
        assertEquals(1, tabs.getListSelectionModel().getLastSelection());
    }

    @Test
    public void anEmptyModelRendersNothingAndANullModelIsRefused() throws Exception {
        // An empty model renders neither the hidden action field nor the tab script. A null model
        // is refused with an IllegalStateException carrying this exact message.
        tabs.setListDataModel(new TabbedPanelDataModel());
        String page = render(null);
        assertFalse(page, page.contains("tabs_ActionData") || page.contains("TabsetComponent"));
        tabs.setListDataModel(null);
        try {
            render(null);
            fail("rendered without a data model");
        } catch (IllegalStateException e) {
            assertEquals("Data model cann't be null", e.getMessage());
        }
    }
}
