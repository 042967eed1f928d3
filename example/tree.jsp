<%@ page contentType="text/html; charset=UTF-8" import="com.elrorio.framework.galileo.components.tree.*,com.elrorio.framework.galileo.renderers.html.tree.TreeRendererUtil,com.elrorio.framework.galileo.support.renderers.RenderingUtils" %>
<%
    // a lazily loaded tree kept in the HTTP session: folder "Inbox" is empty until tree.js asks
    // TreeDynamicDataModelProviderServlet for it, and the loader class then adds its documents
    TreeImpl tree = (TreeImpl) session.getAttribute("lazyTree");
    if (tree == null) {
        tree = new TreeImpl();
        tree.setId("lazyTree");
        tree.setVarName("lazyTree");
        tree.setUseServerSideLazyLoad(true);
        tree.setLazyLoadingListener("com.elrorio.framework.galileo.support.base.TreeDynamicDataModelProviderServletTest$TwoDocsLoader");
        TreeItem root = TreeRendererUtil.createFolder(null, "Mail");
        TreeRendererUtil.createFolder(root, "Inbox");
        tree.getDataModel().addElement(root);
        session.setAttribute("lazyTree", tree);
    }
%>
<html>
<head><title>Lazily loaded tree</title></head>
<body>
<form method="post" action="tree.jsp">
<% RenderingUtils.componentRender(tree, pageContext); %>
</form>
</body>
</html>
