<%@ page contentType="text/html; charset=UTF-8" import="com.elrorio.framework.galileo.components.tree.*,com.elrorio.framework.galileo.renderers.html.tree.TreeRendererUtil,com.elrorio.framework.galileo.support.renderers.RenderingUtils" %>
<%
    // the tree is kept in the HTTP session, so the actions posted back apply to the same object
    Tree tree = (Tree) session.getAttribute("exampleTree");
    if (tree == null) {
        TreeImpl newTree = new TreeImpl();
        newTree.setId("exampleTree");
        TreeItem folder = TreeRendererUtil.createFolder(null, "Documents");
        TreeRendererUtil.createDoc(folder, "Report.txt");
        TreeRendererUtil.createDoc(folder, "Notes.txt");
        newTree.getDataModel().addElement(folder);
        session.setAttribute("exampleTree", newTree);
        tree = newTree;
    }
%>
<html>
<head><title>Galileo example</title></head>
<body>
<form method="post" action="index.jsp">
<% RenderingUtils.componentRender(tree, pageContext); %>
</form>
</body>
</html>
