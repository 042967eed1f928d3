<%@ page contentType="text/html; charset=UTF-8" import="com.elrorio.framework.galileo.components.tabbedpanel.*,com.elrorio.framework.galileo.components.label.model.LabelModelImpl,com.elrorio.framework.galileo.support.renderers.RenderingUtils" %>
<%
    // a tabbed panel kept in the HTTP session; a click posts exampleTabs_ActionData=<tab index>
    TabbedPanelImpl tabs = (TabbedPanelImpl) session.getAttribute("exampleTabs");
    if (tabs == null) {
        tabs = new TabbedPanelImpl();
        tabs.setId("exampleTabs");
        String[] names = {"Mail", "Calendar", "Contacts"};
        for (int i = 0; i < names.length; i++) {
            LabelModelImpl label = new LabelModelImpl();
            label.setText(names[i]);
            tabs.getListDataModel().addValue(label);
        }
        tabs.setTabSelectedListener(true);
        session.setAttribute("exampleTabs", tabs);
    }
%>
<html>
<head><title>Tabbed panel</title></head>
<body>
<form method="post" action="tabbedpanel.jsp">
<% RenderingUtils.componentRender(tabs, pageContext); %>
</form>
</body>
</html>
