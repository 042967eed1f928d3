/*
 * Drives the example tabbed panel over HTTP: the first GET must select tab 0, and a GET carrying
 * exampleTabs_ActionData=2 must select tab 2 while rendering the panel only once.
 */
package com.elrorio.framework.galileo.components.tabbedpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.elrorio.framework.galileo.WebTestSupport;

/** The tabbed panel as a user runs it: example/tabbedpanel.jsp keeps the panel in the session, a click posts the tab index. */
public class TabbedPanelPageTest {
    @Test
    public void aPostedTabIndexSelectsThatTabOnTheNextRenderWithoutRepeatingThePanel() throws Exception {
        String url = WebTestSupport.startExample() + "/tabbedpanel.jsp";
        String first = WebTestSupport.get(url);
        assertTrue(first, first.contains("window.tabbedpanel_exampleTabs= new TabsetComponent(\"exampleTabs\",true,0,"));
        assertTrue(first, first.contains(">Contacts</span>"));

        // The shared cookie store sends the same session, so this request reaches the panel the
        // first GET created.
        String next = WebTestSupport.get(url + "?exampleTabs_ActionData=2");
        assertTrue(next, next.contains("window.tabbedpanel_exampleTabs= new TabsetComponent(\"exampleTabs\",true,2,"));
        // split with limit -1 keeps the trailing empty piece, so the number of pieces minus one is
        // the number of occurrences. Exactly one script constructor and one Contacts tab are
        // required.
        assertEquals(next, 1, next.split("new TabsetComponent", -1).length - 1);
        assertEquals(next, 1, next.split(">Contacts</span>", -1).length - 1);
    }
}
