<%@ page contentType="text/plain; charset=UTF-8" import="com.elrorio.framework.galileo.support.upload.*" %><%
    // A multipart POST (enctype=multipart/form-data) is parsed here; "max" limits its size in bytes.
    // Its status stays in the session, so a later GET of this page reports it.
    String max = request.getParameter("max");
    UploadRequestWrapper upload = new UploadRequestWrapper(request, max == null ? -1 : Long.parseLong(max));
    out.println("note=" + upload.getParameter("note"));
    for (int i = 1; i <= 2; i++) {
        UploadedFile file = upload.getUploadedFile("file" + i);
        if (file != null) {
            out.println("file" + i + "=" + file.getFileName() + " " + file.getSize() + " " + new String(file.getContent(), "UTF-8"));
        }
    }
    UploadStatus status = UploadUtil.getUploadStatus(session);
    if (status != null) {
        out.println("status=" + status.getUploadedSize() + "/" + status.getOverallSize() + " " + status.getCurrentFile());
    }
    out.println("error=" + UploadUtil.getUploadError(upload));
%>
