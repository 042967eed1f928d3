/*
 * Wraps a servlet request so that a multipart body is parsed once, in the constructor, with
 * Commons FileUpload. A listener on the item factory reports each file's name and every byte
 * written to an upload status stored in the session. The status is marked finished only when
 * parsing succeeds. Form fields are merged over a copy of the request's own parameter map, and all
 * four parameter methods read that merged map instead of the wrapped request. Files are kept by
 * field name. A FileUploadException is stored for getError rather than thrown, so construction
 * still completes with the request's own parameters.
 */
package com.elrorio.framework.galileo.support.upload;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

/**
 * UploadRequestWrapper parses a multipart request when it is created. While the bytes arrive an
 * UploadStatusImpl is kept in the session under UploadUtil.UPLOAD_STATUS_SESSION_ATTRIBUTE. The
 * form's fields are then given as request parameters, the files through getUploadedFile, and a
 * parse failure through getError (see UploadUtil.getUploadError).
 *
 * @see com.elrorio.framework.galileo.support.upload.UploadUtil
 * @see com.elrorio.framework.galileo.support.upload.MonitorableFileItemFactory
 */
public class UploadRequestWrapper extends HttpServletRequestWrapper
{
    /**
     * The request's own parameters plus the form fields, name to String[].
     */
    private Map       parameters = null;
    /**
     * Uploaded files by field name.
     */
    private Map       files      = new HashMap ();
    /**
     * Set only when parseRequest throws FileUploadException. In that case parameters are still
     * built from the request's own map, and files holds nothing, because the loop never ran.
     */
    private Exception error      = null;


    /**
     * Parses the request if it is multipart, otherwise only wraps it.
     *
     * @param request HttpServletRequest to parse.
     * @param sizeMax maximum allowed request size in bytes, -1 for no limit.
     */
    public UploadRequestWrapper (HttpServletRequest request, long sizeMax)
    {
        super (request);

        Map fields = new HashMap ();
        // A request that is not multipart skips parsing. No status is put in the session and files
        // stays empty, and the parameters end up as a plain copy of the request's.
        if (ServletFileUpload.isMultipartContent (request) == true)
        {
            // Sized from Content-Length, which the servlet API gives as -1 when the length is
            // unknown.
            final UploadStatusImpl status = new UploadStatusImpl (request.getContentLength ());
            // Stored before parsing starts, so the session holds it while the body is still being
            // read. It replaces any status left there by an earlier upload in the same session.
            request.getSession ().setAttribute (UploadUtil.UPLOAD_STATUS_SESSION_ATTRIBUTE, status);

            MonitorableFileItemFactory factory = new MonitorableFileItemFactory (new DiskFileItemFactory ());
            factory.addListener (new FileItemFactoryListener ()
            {
                public void itemCreated (FileItem item)
                {
                    // Only file items set the current file name. Bytes of form fields are still
                    // counted, because the stream listener below is attached to every item.
                    if (item.isFormField () == false)
                    {
                        status.setCurrentFile (item.getName ());
                    }
                    // The cast requires the factory's items to return a MonitorableOutputStream.
                    // Every write on it then reports its byte count to status.portionUploaded. The
                    // IllegalStateException thrown on failure is not a FileUploadException, so the
                    // catch below does not store it in error.
                    try
                    {
                        ((MonitorableOutputStream) item.getOutputStream ()).addListener (new StreamListener ()
                        {
                            public void bytesTransfered (int bytes)
                            {
                                status.portionUploaded (bytes);
                            }
                        });
                    }
                    catch (java.io.IOException e)
                    {
                        throw new IllegalStateException (e.toString ());
                    }
                }
            });

            ServletFileUpload upload = new ServletFileUpload (factory);
            // With -1 there is no limit. A larger body makes parseRequest throw
            // FileUploadException, which ends up in error.
            upload.setSizeMax (sizeMax);
            try
            {
                Iterator it = upload.parseRequest (request).iterator ();
                while (it.hasNext ())
                {
                    FileItem item = (FileItem) it.next ();
                    if (item.isFormField () == true)
                    {
                        // Repeated fields keep their order. Two fields named tag with values a and
                        // b give the list [a, b], and later the array {"a", "b"}.
                        List values = (List) fields.get (item.getFieldName ());
                        if (values == null)
                        {
                            values = new ArrayList ();
                            fields.put (item.getFieldName (), values);
                        }
                        values.add (getString (item, request.getCharacterEncoding ()));
                    }
                    else
                    {
                        // A second file under the same field name replaces the first, so only the
                        // last one can be read through getUploadedFile.
                        files.put (item.getFieldName (), new FileItemUploadedFile (item));
                    }
                }
                // Reached only if the whole body parsed. On a failure the status in the session is
                // never marked finished.
                status.finished ();
            }
            catch (FileUploadException e)
            {
                error = e;
            }
        }

        // The request's map is copied, so the wrapped request is never changed. Form fields then
        // overwrite same-named entries: a query name=x with a body field name=y makes
        // getParameter("name") return y.
        parameters = new HashMap (request.getParameterMap ());
        Iterator it = fields.entrySet ().iterator ();
        while (it.hasNext ())
        {
            Map.Entry entry = (Map.Entry) it.next ();
            List values = (List) entry.getValue ();
            parameters.put (entry.getKey (), values.toArray (new String[values.size ()]));
        }
    }


    /**
     * A null encoding or one the JVM does not support both fall back to item.getString(), the
     * item's default charset, instead of failing the parse.
     */
    private static String getString (FileItem item, String encoding)
    {
        if (encoding == null)
        {
            return item.getString ();
        }
        try
        {
            return item.getString (encoding);
        }
        catch (UnsupportedEncodingException e)
        {
            return item.getString ();
        }
    }


    /**
     * Returns the exception thrown while parsing the upload, or null.
     */
    public Exception getError ()
    {
        return error;
    }


    /**
     * Returns the file uploaded in the given field, or null.
     */
    public UploadedFile getUploadedFile (String fieldName)
    {
        return (UploadedFile) files.get (fieldName);
    }


    public String getParameter (String name)
    {
        String[] values = getParameterValues (name);
        // Returns the first value for the name, or null when the merged map has no such name.
        return (values == null) ? null : values[0];
    }


    public String[] getParameterValues (String name)
    {
        return (String[]) parameters.get (name);
    }


    public Map getParameterMap ()
    {
        // Read-only view of the merged map, so callers cannot add or change parameters through it.
        return Collections.unmodifiableMap (parameters);
    }


    public Enumeration getParameterNames ()
    {
        return Collections.enumeration (parameters.keySet ());
    }


    /**
     * UploadedFile over a parsed FileItem.
     */
    private static class FileItemUploadedFile implements UploadedFile
    {
        private FileItem item = null;

        /**
         * getContent, getContentType, getFileName and getSize below all pass straight through to
         * this item.
         */
        FileItemUploadedFile (FileItem item)
        {
            this.item = item;
        }

        public byte[] getContent ()
        {
            return item.get ();
        }

        public String getContentType ()
        {
            return item.getContentType ();
        }

        public String getFileName ()
        {
            return item.getName ();
        }

        public long getSize ()
        {
            return item.getSize ();
        }
    }
}
