package com.elrorio.framework.galileo.renderers.html.toolbar;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.elrorio.framework.galileo.WebTestSupport;

/** The toolbar and menu as a user runs them: example/toolbar.jsp in Tomcat, on a new session's first request. */
public class ToolbarPageTest {
    @Test
    public void menuAndToolbarRenderOnTheFirstRequest() throws Exception {
        String page = WebTestSupport.get(WebTestSupport.startExample() + "/toolbar.jsp");
        assertTrue(page, page.contains("toolbar_exampleToolbar.init('exampleToolbarpage0_page_1',1,'_largeIcons');"));
        assertTrue(page, page.contains(">\nInbox</a>"));
        assertTrue(page, page.contains("menu_exampleMenu.addItem(\"0,0\",\"Open\",\"alert('open')\""));
    }
}
