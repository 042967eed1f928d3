/*
 * Posts multipart bodies to the example upload page and reads the plain-text report it prints. The
 * report gives field values, file names with sizes and contents, the error class, and an upload
 * status of bytes read over the total plus the last file name. Bodies are built with part() around
 * a fixed boundary. One test caps the size with a max parameter, and another cuts the body short
 * inside the last part.
 */
package com.elrorio.framework.galileo.support.upload;

import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

import com.elrorio.framework.galileo.WebTestSupport;

/** A multipart POST parsed by UploadRequestWrapper in example/upload.jsp. */
public class UploadRequestWrapperTest {
    /**
     * Must match the boundary in the Content-Type that post sends, or the parts cannot be split.
     */
    private static final String BOUNDARY = "----galileo";

    /**
     * Each part starts with "--" and the boundary. A file name adds a filename attribute and a
     * text/plain Content-Type line, and a blank line separates the headers from the content.
     */
    private static String part(String name, String fileName, String content) {
        return "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + name + "\""
                + (fileName == null ? "" : "; filename=\"" + fileName + "\"\r\nContent-Type: text/plain")
                + "\r\n\r\n" + content + "\r\n";
    }

    private static String post(String url, byte[] body) throws Exception {
        return WebTestSupport.post(url, "multipart/form-data; boundary=" + BOUNDARY, body);
    }

    /**
     * The closing delimiter ends with "--", so this body is complete; the status totals below use
     * its byte length.
     */
    private static final byte[] BODY = (part("note", null, "hello") + part("file1", "a.txt", "alpha")
            + part("file2", "b.txt", "beta") + "--" + BOUNDARY + "--\r\n").getBytes(StandardCharsets.UTF_8);

    @Test
    public void givesFilesFieldAndStatusInTheSession() throws Exception {
        String url = WebTestSupport.startExample() + "/upload.jsp";
        String page = post(url, BODY);
        assertTrue(page, page.contains("note=hello\n"));
        // Each file line gives name, size in bytes and content: alpha is 5 bytes and beta 4.
        assertTrue(page, page.contains("file1=a.txt 5 alpha\n"));
        assertTrue(page, page.contains("file2=b.txt 4 beta\n"));
        assertTrue(page, page.contains("error=null"));
        // a poller in the same session reads the finished status
        String status = "status=" + BODY.length + "/" + BODY.length + " b.txt";
        assertTrue(page, page.contains(status));
        page = WebTestSupport.get(url);
        assertTrue(page, page.contains(status));
    }

    @Test
    public void requestOverTheSizeLimitReportsItsError() throws Exception {
        // max=100 is below the body length, so parsing fails with the size limit exception and no
        // field value is set.
        String page = post(WebTestSupport.startExample() + "/upload.jsp?max=100", BODY);
        assertTrue(page, page.contains("error=org.apache.commons.fileupload.FileUploadBase$SizeLimitExceededException"));
        assertTrue(page, page.contains("note=null"));
    }

    @Test
    public void brokenUploadLeavesTheBytesCountedSoFarAndItsError() throws Exception {
        // the body ends inside file2: only note and file1 (5 + 5 bytes) were counted
        byte[] body = (part("note", null, "hello") + part("file1", "a.txt", "alpha") + part("file2", "b.txt", "be"))
                .getBytes(StandardCharsets.UTF_8);
        String page = post(WebTestSupport.startExample() + "/upload.jsp", body);
        // The total is still the full length of the body sent, and b.txt is named because its part
        // had begun.
        assertTrue(page, page.contains("status=10/" + body.length + " b.txt"));
        assertTrue(page, page.contains("Stream ended unexpectedly"));
    }
}
