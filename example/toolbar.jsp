<%@ page contentType="text/html; charset=UTF-8" import="com.elrorio.framework.galileo.components.toolbar.*,com.elrorio.framework.galileo.components.menu.*,com.elrorio.framework.galileo.support.renderers.RenderingUtils" %>
<%
    // a menu bar and an Outlook-style toolbar, both kept in the HTTP session
    MenuImpl menu = (MenuImpl) session.getAttribute("exampleMenu");
    ToolbarImpl toolbar = (ToolbarImpl) session.getAttribute("exampleToolbar");
    if (menu == null) {
        menu = new MenuImpl();
        menu.setId("exampleMenu");
        MenuItemImpl file = new MenuItemImpl();
        file.setText("File");
        MenuItemImpl open = new MenuItemImpl();
        open.setText("Open");
        open.setAction("alert('open')");
        file.addElement(open);
        menu.getDataModel().addElement(file);
        session.setAttribute("exampleMenu", menu);

        toolbar = new ToolbarImpl();
        toolbar.setId("exampleToolbar");
        PageImpl mail = new PageImpl();
        PageHeaderImpl header = new PageHeaderImpl();
        header.setText("Mail");
        mail.addElement(header);
        PageItemImpl inbox = new PageItemImpl();
        inbox.setText("Inbox");
        mail.addElement(inbox);
        ToolbarDataModel model = new ToolbarDataModel();
        model.addElement(mail);
        toolbar.setDataModel(model);
        ToolbarSelectionModel selection = new ToolbarSelectionModel();
        selection.setCurrentSelection("0");
        toolbar.setSelectionModel(selection);
        session.setAttribute("exampleToolbar", toolbar);
    }
%>
<html>
<head><title>Menu and toolbar</title></head>
<body>
<form method="post" action="toolbar.jsp">
<% RenderingUtils.componentRender(menu, pageContext); %>
<% RenderingUtils.componentRender(toolbar, pageContext); %>
</form>
</body>
</html>
