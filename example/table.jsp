<%@ page contentType="text/html; charset=UTF-8" import="com.elrorio.framework.galileo.components.table.*,com.elrorio.framework.galileo.support.renderers.RenderingUtils" %>
<%
    // a data table kept in the HTTP session: 25 rows of (name, value), 10 to a page; the table
    // writes its own form, and the next request's t1_page, t1_sort, t1_change... are applied
    // inside the next render
    TableImpl table = (TableImpl) session.getAttribute("exampleTable");
    if (table == null) {
        Object[][] rows = new Object[25][];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new Object[]{"row" + (i < 10 ? "0" : "") + i, new Double(i)};
        }
        table = new TableImpl(new DataModelImpl(rows, new Object[]{"name", "value"}));
        table.setId("t1");
        table.setInterfaceManager(new InterfaceManagerImpl());
        session.setAttribute("exampleTable", table);
    }
%>
<html>
<head><title>Data table</title></head>
<body>
<% RenderingUtils.componentRender(table, pageContext); %>
</body>
</html>
