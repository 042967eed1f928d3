<%@ page contentType="text/html; charset=UTF-8" import="com.elrorio.framework.galileo.components.htmleditor.HtmlEditorImpl,com.elrorio.framework.galileo.components.progressbar.ProgressBarImpl,com.elrorio.framework.galileo.components.timepicker.TimePickerImpl,com.elrorio.framework.galileo.renderers.html.progressbar.ProgressBarRendererImpl,com.elrorio.framework.galileo.support.renderers.RenderingUtils" %><%
    // the progress bar is kept in the HTTP session; editor.jsp?status=1 gives the XML its script polls for
    ProgressBarImpl bar = (ProgressBarImpl) session.getAttribute("exampleProgress");
    if (bar == null) {
        bar = new ProgressBarImpl();
        bar.setId("exampleProgress");
        session.setAttribute("exampleProgress", bar);
    }
    if (request.getParameter("value") != null) {
        bar.setValue(request.getParameter("value"));
    }
    if (request.getParameter("status") != null) {
        out.print(ProgressBarRendererImpl.ajaxHandler(bar));
        return;
    }
    // the editor's text comes back in the request under the editor's id
    HtmlEditorImpl editor = new HtmlEditorImpl();
    editor.setId("body");
    editor.setHtml(request.getParameter("body") != null ? request.getParameter("body") : "<p>Hello</p>");
    editor.setWidth("500");
    editor.setHeight("200");
    // the time picker fills the page's own input "start"
    TimePickerImpl picker = new TimePickerImpl();
    picker.setId("startPicker");
    picker.setInputFieldId("start");
%>
<html>
<head><title>Editor</title></head>
<body>
<form method="get" action="editor.jsp">
<input id="start" name="start"/>
<% RenderingUtils.componentRender(picker, pageContext); %>
<% RenderingUtils.componentRender(editor, pageContext); %>
<input type="submit" value="Send"/>
</form>
<%= RenderingUtils.componentRender(bar, pageContext) %>
</body>
</html>
