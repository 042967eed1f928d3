/*
 * Tests a TableImpl that lives across renders in one mock session. Each test builds a table,
 * usually renders it once, then renders it again with request parameters such as t1_sort, t1_page,
 * t1_change or t1_rselect, which the table reads during that render. Assertions check the table's
 * state through its getters as well as the HTML. The change-exception messages show whether input
 * was rejected. One helper builds a 25-row, two-column table and another a one-row table with a
 * column for each editable class.
 */
package com.elrorio.framework.galileo.components.table;

import static org.junit.Assert.*;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;

import com.elrorio.framework.galileo.WebTestSupport;
import com.elrorio.framework.galileo.components.base.PresentationContext;
import com.elrorio.framework.galileo.components.table.event.TableEvent;
import com.elrorio.framework.galileo.components.table.ext.Link;
import com.elrorio.framework.galileo.components.table.listener.SortChangedListener;

/**
 * Each job of a session-kept TableImpl: render, then the next request's parameters go through the
 * table's own request handling inside the next render.
 */
public class TableRequestTest {
    private MockServletContext context;
    /**
     * One session per test, shared by every render in it, as a browser session would be.
     */
    private MockHttpSession session;

    @Before
    public void setUp() throws Exception {
        context = WebTestSupport.init();
        session = new MockHttpSession(context);
    }

    /** id t1, 25 rows of (name, value), an InterfaceManagerImpl, everything else default. */
    private static TableImpl table() {
        Object[][] rows = new Object[25][];
        for (int i = 0; i < rows.length; i++) {
            // Names are zero-padded to two digits, so row00 to row24 sort as text in the same
            // order as their numbers. The value column holds i as a Double.
            rows[i] = new Object[]{"row" + (i < 10 ? "0" : "") + i, new Double(i)};
        }
        TableImpl t = new TableImpl(new DataModelImpl(rows, new Object[]{"name", "value"}));
        t.setId("t1");
        t.setInterfaceManager(new InterfaceManagerImpl());
        return t;
    }

    /** Renders the table for a request carrying the given name/value pairs. */
    private String render(Table t, String... params) throws Exception {
        MockHttpServletRequest request = WebTestSupport.request(context, session);
        // params must come as name and value pairs. For example "t1_page", "end" adds t1_page=end.
        for (int i = 0; i < params.length; i += 2) {
            request.addParameter(params[i], params[i + 1]);
        }
        return WebTestSupport.render(t, request);
    }

    private static int count(String text, String part) {
        // Counts occurrences. Splitting "a,b,a" on "a" with limit -1 gives three pieces, so the
        // count is 2.
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    private static List messages(Table t) {
        List result = new ArrayList();
        for (Iterator i = t.getChangeExceptionsMessages(); i.hasNext(); ) {
            // String.valueOf turns a null message into the text "null" instead of failing.
            result.add(String.valueOf(i.next()));
        }
        return result;
    }

    @Test
    public void rendersWithDefaultsAndNavigationBarWithoutPilingUpScripts() throws Exception {
        TableImpl t = table();
        String first = render(t);
        // The default page size is 10, so the first page shows row00 to row09 and not row10. With
        // 25 rows there are pages 0 to 2, so a goToPage(2) link appears.
        assertTrue(first.contains("Rows per page :"));
        assertTrue(first.contains("table_t1.goToPage(2)"));
        assertTrue(first.contains(">Last</font>"));
        assertTrue(first.contains("<input type=\"hidden\" id=\"t1_page\" name=\"t1_page\"/>"));
        assertTrue(first.contains(">row09</p>"));
        assertFalse(first.contains(">row10</p>"));
        String second = render(t);
        // A second render of the same session-held table must emit as many cell script variables
        // as the first did, so scripts do not pile up.
        assertEquals(count(first, "window.cell_t1_0_0_c="), count(second, "window.cell_t1_0_0_c="));
    }

    @Test
    public void rendersAModelWithoutColumnIdentifiers() throws Exception {
        TableImpl t = new TableImpl(new DataModelImpl(new Object[][]{{"a", "b"}}));
        t.setId("t1");
        t.setInterfaceManager(new InterfaceManagerImpl());
        // With no column identifiers given, the cell "b" still renders.
        assertTrue(render(t).contains(">b</p>"));
    }

    @Test
    public void rowsShorterThanTheColumnCountReadAsEmptyCells() throws Exception {
        List rows = new ArrayList();
        rows.add(new ArrayList(Arrays.asList("a", "1")));
        rows.add(new ArrayList(Arrays.asList("b")));
        RowIdDataModelImpl data = new RowIdDataModelImpl(rows, Arrays.asList("name", "value"));
        // Row "b" has one value, so column 1 reads as null. After raising the column count to 3,
        // column 2 of the full row "a" reads as null too.
        assertNull(new TableImpl(data).getValueAt(1, 1));
        data.setColumnCount(3);
        assertNull(data.getValueAt(0, 2));
    }

    @Test
    public void aColumnModelBuiltSortedSortsTheRowsItIsGiven() throws Exception {
        DataModelImpl data = new DataModelImpl(new Object[][]{{"a"}, {"c"}, {"b"}}, new Object[]{"name"});
        ColumnModel columns = data.createDefaultColumnModel();
        // Column 0 descending is set before the table is built. The constructor's order is
        // therefore c, b, a rather than the given a, c, b.
        columns.setColumnSortedKey(0);
        columns.setColumnSortedAsc(false);
        TableImpl t = new TableImpl(data, columns);
        assertEquals("c", t.getValueAt(0, 0));
        assertEquals("a", t.getValueAt(2, 0));
    }

    @Test
    public void navigationLinksFollowThePageSizeTheComboKeeps() throws Exception {
        TableImpl t = table();
        t.setPageSize("15");
        String html = render(t);
        // After rendering, the cursor keeps a page size of 10 even though "15" was set. With 25
        // rows at 10 per page, the link to page 2 is still there.
        assertEquals(10, t.getCursorPageSize());
        assertTrue(html.contains("table_t1.goToPage(2)"));
    }

    @Test
    public void rendersOutsidePageModeWithEachRequestsContext() throws Exception {
        TableImpl t = table();
        // Outside page-context mode, render uses the PresentationContext set before each call.
        // Each pass supplies a new request and context.
        t.setPageContextRendering(false);
        String html = null;
        for (int i = 0; i < 2; i++) {
            MockHttpServletRequest request = WebTestSupport.request(context, session);
            // "-0" sorts column 0 descending, so the first page starts at row24.
            request.addParameter("t1_sort", "-0");
            PresentationContext pc = new PresentationContext();
            pc.setRequest(request);
            pc.setResponse(new MockHttpServletResponse());
            pc.setContext(context);
            t.setPresentationContext(pc);
            html = t.render();
            // as the container recycles a request once it is answered
            request.close();
        }
        assertTrue(html.contains(">row24</p>"));
    }

    @Test
    public void pagesFromTheFirstRequestOn() throws Exception {
        TableImpl t = table();
        // forward moves from page 0 to page 1, which shows row10 to row19. end then goes to page
        // 2, which shows row20 to row24.
        assertTrue(render(t, "t1_page", "forward").contains(">row19</p>"));
        assertEquals(1, t.getCursorCurrentPage());
        assertTrue(render(t, "t1_page", "end").contains(">row24</p>"));
        render(t, "t1_page", "backward");
        assertEquals(1, t.getCursorCurrentPage());
        render(t, "t1_page", "start");
        assertEquals(0, t.getCursorCurrentPage());
        String html = render(t, "t1_page", "2");
        assertEquals(2, t.getCursorCurrentPage());
        assertFalse(html.contains(">row19</p>"));
        // "size:20" sets 20 rows per page and returns to page 0, so row00 to row19, including
        // row19, are shown.
        html = render(t, "t1_page", "size:20");
        assertEquals(20, t.getCursorPageSize());
        assertEquals(0, t.getCursorCurrentPage());
        assertTrue(html.contains(">row19</p>"));
        assertTrue(messages(t).isEmpty());
    }

    @Test
    public void pageNumberOnAFreshTableIsNotAnError() throws Exception {
        TableImpl t = table();
        // A page number on the table's very first request is accepted without any error message.
        render(t, "t1_page", "1");
        assertEquals(1, t.getCursorCurrentPage());
        assertTrue(messages(t).isEmpty());
    }

    @Test
    public void sortsAndCallsTheSortChangedListener() throws Exception {
        TableImpl t = table();
        final List events = new ArrayList();
        t.addListener(new SortChangedListener() {
            public void processTableEvent(TableEvent tableEvent) {
                events.add(tableEvent);
            }
        });
        render(t);
        // "-1" sorts the value column descending. Row 0 becomes row24, the first page holds row24
        // down to row15, and row00 drops off. The listener has fired once, because the earlier
        // render without a sort fired none.
        String html = render(t, "t1_sort", "-1");
        assertEquals("row24", t.getValueAt(0, 0));
        assertTrue(html.contains(">row15</p>"));
        assertFalse(html.contains(">row00</p>"));
        assertEquals(1, events.size());
        // "0" sorts the name column ascending and fires a second event.
        render(t, "t1_sort", "0");
        assertEquals("row00", t.getValueAt(0, 0));
        assertTrue(t.isColumnSortedAsc());
        assertEquals(2, events.size());
    }

    @Test
    public void selectsRowsAndColumnsInTheRequestedModes() throws Exception {
        TableImpl t = table();
        t.setColumnSelectionAllowed(true);
        render(t);
        // Code 3 is multiple selection, for rows and for columns.
        render(t, "t1_rmodel", "multiple", "t1_cmodel", "multiple");
        assertEquals(3, t.getRowSelectionTypeCode());
        assertEquals(3, t.getColumnSelectionTypeCode());
        // Selected rows are separated by ";". The following "-0" leaves the row selection at 3 and
        // 5.
        render(t, "t1_rselect", "3;5", "t1_cselect", "1");
        render(t, "t1_rselect", "-0");
        assertArrayEquals(new int[]{3, 5}, t.getSelectedRows());
        assertArrayEquals(new int[]{1}, t.getSelectedColumns());
        // The selection is written back into the client script as initSelection(3,5).
        assertTrue(render(t).contains("table_t1.rowSelectionModel.initSelection(3,5)"));
    }

    /** One row with a column of each editable class, every cell editable. */
    private static TableImpl typedTable() throws Exception {
        // One value per editable class: text, number, currency, percent, date, time, boolean and
        // Link. The loop below sets each column's class and makes its cell editable.
        Object[] row = {"text", new Double(1), new Double(10), new Double(0.5), new java.util.Date(0),
                new java.sql.Time(0), Boolean.FALSE, new Link("home", "/demo/")};
        Class[] classes = {String.class, Double.class, ColumnsClass.Currency.class, ColumnsClass.Percent.class,
                java.util.Date.class, java.sql.Time.class, Boolean.class, ColumnsClass.Link.class};
        DataModelImpl model = new DataModelImpl(new Object[][]{row},
                new Object[]{"s", "n", "cur", "pct", "date", "time", "bool", "link"});
        TableImpl t = new TableImpl(model);
        t.setId("t1");
        t.setInterfaceManager(new InterfaceManagerImpl());
        for (int c = 0; c < classes.length; c++) {
            t.getTableColumnModel().findColumn(c).setColumnClass(classes[c]);
            model.setCellEditable(0, c, true);
        }
        return t;
    }

    @Test
    public void editsCellsOfEveryColumnType() throws Exception {
        TableImpl t = typedTable();
        render(t);
        java.util.Date date = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US).parse("Mar 5, 2024");
        // 3723000 ms is 1 h 2 min 3 s after the epoch, formatted in the US medium style so that
        // the table parses it back.
        String time = DateFormat.getTimeInstance(DateFormat.MEDIUM, Locale.US).format(new java.sql.Time(3723000L));
        // t1_change holds edits separated by ";", each written as row^column^value.
        String html = render(t, "t1_change", "0^0^new text;0^1^42;0^2^1234.5;0^3^15;0^4^Mar 5, 2024;0^5^" + time
                + ";0^6^true;0^7^/demo/next.jsp");
        assertTrue(messages(t).toString(), messages(t).isEmpty());
        assertEquals("new text", t.getValueAt(0, 0));
        assertEquals(new Double(42), t.getValueAt(0, 1));
        assertEquals(new Double(1234.5), t.getValueAt(0, 2));
        // A percent input of 15 is stored as 0.15 and renders as 15%. A currency input of 1234.5
        // renders as $1,234.50.
        assertEquals(new Double(0.15), t.getValueAt(0, 3));
        assertEquals(date, t.getValueAt(0, 4));
        // Compared as strings rather than with equals.
        assertEquals(new java.sql.Time(3723000L).toString(), t.getValueAt(0, 5).toString());
        assertEquals(Boolean.TRUE, t.getValueAt(0, 6));
        assertEquals("/demo/next.jsp", ((Link) t.getValueAt(0, 7)).getSrc());
        assertTrue(html.contains("$1,234.50"));
        assertTrue(html.contains("15%"));
        assertTrue(html.contains("CHECKED"));
        assertTrue(html.contains("href=\"/demo/next.jsp\""));
    }

    @Test
    public void editorsWriteTheirValuesOnce() throws Exception {
        TableImpl t = typedTable();
        t.setValueAt("new york", 0, 0);
        String html = render(t);
        // The space in the value is rendered as &#32; inside VALUE.
        assertTrue(html.contains("VALUE=\"new&#32;york\""));
        // The date cell at row 0, column 4 gets an editor script with the id t1_0_4_e.
        assertTrue(html.contains("new TableEdit(\"t1_0_4_e\",0)"));
    }

    @Test
    public void rejectedValueIsReportedAndLeavesTheCell() throws Exception {
        TableImpl t = typedTable();
        render(t);
        // %0, %1 and %2 take the row, the column and the input. Row 0, column 1 and "abc" give the
        // message asserted below.
        t.getTableColumnModel().findColumn(1).setValidationErrorMessage("Row %0 column %1: '%2' is not a number");
        String html = render(t, "t1_change", "0^1^abc;0^4^not a date");
        assertTrue(html.contains("table_t1.errorMessage='Row 0 column 1: \\'abc\\' is not a number';"));
        // Both bad inputs are reported, the number and the date. The two cells keep their old
        // values, 1 and Date(0).
        assertEquals(2, messages(t).size());
        assertEquals(new Double(1), t.getValueAt(0, 1));
        assertEquals(new java.util.Date(0), t.getValueAt(0, 4));
    }

    @Test
    public void deletesChecksAllResizesAndMovesColumns() throws Exception {
        Object[][] rows = {{"a", Boolean.FALSE, "x"}, {"b", Boolean.TRUE, "y"}, {"c", Boolean.FALSE, "z"}};
        DataModelImpl model = new DataModelImpl(rows, new Object[]{"name", "flag", "other"});
        TableImpl t = new TableImpl(model);
        t.setId("t1");
        t.setInterfaceManager(new InterfaceManagerImpl());
        t.getTableColumnModel().findColumn(1).setColumnClass(Boolean.class);
        for (int r = 0; r < 3; r++) {
            model.setCellEditable(r, 1, true);
        }
        render(t);
        // After "1_false" every cell in column 1 reads TRUE, including the two that were FALSE.
        render(t, "t1_sethvalue", "1_false");
        for (int r = 0; r < 3; r++) {
            assertEquals(Boolean.TRUE, t.getValueAt(r, 1));
        }
        // "0_120" stores the preferred width of column 0 as the string "120".
        render(t, "t1_cchsize", "0_120");
        assertEquals("120", t.getTableColumnModel().findColumn(0).getPrefferedWidth());
        render(t, "t1_sort", "0");
        // After sorting by name, "0_2" moves the name column to position 2, and the sort key
        // follows it there.
        render(t, "t1_cchorder", "0_2");
        assertEquals("name", t.getTableColumnModel().findColumn(2).getID());
        assertTrue(t.isColumnSortKey(2));
        // With the name order ascending, row 0 is "a", so two rows remain.
        render(t, "t1_rdelete", "0");
        assertEquals(2, t.getRowCount());
        // Column 2 is now the moved name column. Deleting it removes the names, so "b" no longer
        // appears in the HTML.
        render(t, "t1_cdelete", "2");
        String html = render(t);
        assertEquals(2, t.getColumnCount());
        assertTrue(messages(t).toString(), messages(t).isEmpty());
        assertFalse(html.contains(">b</p>"));
    }

    @Test
    public void frameAndCaptionAlignGivenAsCodesRender() throws Exception {
        TableImpl t = table();
        // Frame code 3 renders as frame="box", and caption align code 4 renders as align="bottom".
        t.setFrame(3);
        t.setCaption("People");
        t.setCaptionAlign(4);
        String html = render(t);
        assertTrue(html.contains("frame=\"box\""));
        assertTrue(html.contains("<caption  align=\"bottom\">"));
    }
}
