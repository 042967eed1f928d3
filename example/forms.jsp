<%@ page contentType="text/html; charset=UTF-8" import="com.elrorio.framework.galileo.components.listmodel.*,com.elrorio.framework.galileo.support.components.input.*,com.elrorio.framework.galileo.support.components.button.*,com.elrorio.framework.galileo.support.components.listbox.*,com.elrorio.framework.galileo.support.components.label.*,com.elrorio.framework.galileo.support.components.form.custom.*,com.elrorio.framework.galileo.support.renderers.RenderingUtils" %>
<%
    // The widgets are built per request; the values the form posts back fill them in again.
    LabelImpl label = new LabelImpl();
    label.setId("nameLabel");
    label.getAdvancedLabelModel().setText("Name");
    InputImpl name = new InputImpl(InputConstants.INPUT_COMPONENT_TYPE_TEXT);
    name.setId("name");
    name.getDataModel().setValue(request.getParameter("name") != null ? request.getParameter("name") : "");
    ListBoxComponentImpl colour = new ListBoxComponentImpl();
    colour.setId("colour");
    colour.setListBox(false);
    colour.getListDataModel().addValues(new Object[] {"red", "green", "blue"});
    if (request.getParameter("colour") != null) {
        colour.getListSelectionModel().setSelectionInterval(new Interval(colour.getListDataModel().indexOf(request.getParameter("colour"))));
    }
    Submit send = new Submit();
    send.setId("send");
    send.setValue("Send");
    HiddenFormImpl later = new HiddenFormImpl();
    later.setId("later");
    later.addField("name", name.getDataModel().getValue());
    later.setAction("forms.jsp");
%>
<html>
<head><title>Form widgets</title></head>
<body>
<form id="f" method="get" action="forms.jsp">
<% RenderingUtils.componentRender(label, pageContext); %>
<% RenderingUtils.componentRender(name, pageContext); %>
<% RenderingUtils.componentRender(colour, pageContext); %>
<% RenderingUtils.componentRender(send, pageContext); %>
</form>
<% RenderingUtils.componentRender(later, pageContext); %>
</body>
</html>
