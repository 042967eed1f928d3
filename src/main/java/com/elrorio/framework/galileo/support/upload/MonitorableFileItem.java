/*
 * Wraps an upload FileItem so that bytes written to it during parsing can be counted. Every call
 * goes straight to the wrapped item except getOutputStream. That method wraps the item's stream
 * once and returns the same MonitorableOutputStream afterwards, so StreamListeners registered on
 * it see each later write.
 */
package com.elrorio.framework.galileo.support.upload;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import org.apache.commons.fileupload.FileItem;

/**
 * MonitorableFileItem is an implementation of the FileItem interface that delegates
 * method calls to the FileItem instance passed in constructor and that redefines method
 * <code>getOutputStream</code> as method returning MonitorableOutputStream instance.
 *
 * @see org.apache.commons.fileupload.FileItem
 * @see com.elrorio.framework.galileo.support.upload.MonitorableOutputStream
 */
public class MonitorableFileItem implements FileItem
{
    /**
     * Internal FileItem instance the method calls are delegated to.
     */
    private FileItem  fileItem = null;

    /**
     * Created on the first getOutputStream call and reused after that, so listeners added to it
     * stay attached.
     */
    private MonitorableOutputStream outputStream = null;

    /**
     * Rejecting null here means every delegating method has an item to call.
     */
    public MonitorableFileItem (FileItem fileItem)
    {
        // Check parameters
        if (fileItem == null)
        {
            throw new IllegalArgumentException ("File item not specified");
        }

        this.fileItem = fileItem;
    }

    public InputStream getInputStream () throws IOException
    {
        return fileItem.getInputStream ();
    }


    public String getContentType ()
    {
        return fileItem.getContentType ();
    }


    public String getName ()
    {
        return fileItem.getName ();
    }


    public boolean isInMemory ()
    {
        return fileItem.isInMemory ();
    }


    public long getSize ()
    {
        return fileItem.getSize ();
    }


    public byte[] get ()
    {
        return fileItem.get ();
    }


    public String getString (String charsetName) throws UnsupportedEncodingException
    {
        return fileItem.getString (charsetName);
    }


    public String getString ()
    {
        return fileItem.getString ();
    }


    /**
     * The wrapped item copies its own content here without going through the monitored stream, so
     * no byte counts are reported for this copy.
     */
    public void write (File file) throws Exception
    {
        fileItem.write (file);
    }


    public void delete ()
    {
        fileItem.delete ();
    }


    public String getFieldName ()
    {
        return fileItem.getFieldName ();
    }


    public void setFieldName (String fieldName)
    {
        fileItem.setFieldName (fieldName);
    }


    public boolean isFormField ()
    {
        return fileItem.isFormField ();
    }


    public void setFormField (boolean formField)
    {
        fileItem.setFormField (formField);
    }


    /**
     * The delegate's stream is requested only on the first call, and later calls return the cached
     * wrapper.
     */
    public OutputStream getOutputStream () throws IOException
    {
        if (outputStream == null)
        {
            outputStream = new MonitorableOutputStream (fileItem.getOutputStream ());
        }

        return outputStream;
    }
}
