package com.elrorio.framework.galileo.components.table;

import static org.junit.Assert.*;

import org.junit.Test;

import com.elrorio.framework.galileo.WebTestSupport;

/** The table as a user runs it: example/table.jsp keeps the table in the session; each GET sorts or pages it. */
public class TablePageTest {
    @Test
    public void thePageSortsAndPagesTheSessionTable() throws Exception {
        String base = WebTestSupport.startExample();
        String page = WebTestSupport.get(base + "/table.jsp");
        assertTrue(page, page.contains("<form  id=\"t1_form\"  method=\"get\""));
        assertTrue(page, page.contains(">row09</p>"));

        page = WebTestSupport.get(base + "/table.jsp?t1_sort=-1");
        assertTrue(page, page.contains(">row24</p>"));
        assertFalse(page, page.contains(">row09</p>"));

        page = WebTestSupport.get(base + "/table.jsp?t1_page=end");
        assertTrue(page, page.contains(">row00</p>"));
        assertFalse(page, page.contains(">row05</p>"));
    }
}
