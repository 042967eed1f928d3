package com.elrorio.framework.galileo.support.upload;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileItemFactory;

/**
 * MonitorableFileItemFactory is an implementation of the FileItemFactory interface
 * that delegates calls to the factory passed in constructor and that intercept
 * all created FileItem instances by replacing them by MonitorableFileItem wrappers.
 *
 * <p><p>MonitorableFileItemFactory provides support for interception of the file item
 * creation. To be notified of the creation event register your FileItemFactoryListener
 * with the `addListener` method.
 *
 * @see org.apache.commons.fileupload.FileItemFactory
 * @see org.apache.commons.fileupload.FileItem
 * @see com.elrorio.framework.galileo.support.upload.MonitorableFileItem
 * @see com.elrorio.framework.galileo.support.upload.FileItemFactoryListener
 */
public class MonitorableFileItemFactory implements FileItemFactory
{
    /**
     * Internal FileItemFactory instance this one delegates calls to.
     */
    private FileItemFactory fileItemFactory = null;
    /**
     * Listeners in registration order, without duplicates. ArrayList is unsynchronized, so adding
     * or removing during createItem's iteration on another thread can throw
     * ConcurrentModificationException.
     */
    private ArrayList       listeners       = new ArrayList ();


    public MonitorableFileItemFactory (FileItemFactory fileItemFactory)
    {
        // Check parameters
        if (fileItemFactory == null)
        {
            throw new IllegalArgumentException ("File item factory not specified");
        }

        this.fileItemFactory = fileItemFactory;
    }


    /**
     * Adds listener to the factory's listeners list.
     *
     * @param listener FileItemFactoryListener instance.
     */
    public void addListener (FileItemFactoryListener listener)
    {
        // Check parameters
        if (listener == null)
        {
            throw new IllegalArgumentException ("Listener not specified");
        }

        // Registering the same listener again (by equals) is a no-op, so each listener is notified
        // once per item.
        if (listeners.contains (listener) == true)
        {
            // listner already added
            // do nothing
            return;
        }

        listeners.add (listener);
    }


    /**
     * Removes listener from the factory's listeners list.
     *
     * @param listener FileItemFactoryListener instance.
     */
    public void removeListener (FileItemFactoryListener listener)
    {
        // Check parameters
        if (listener == null)
        {
            throw new IllegalArgumentException ("Listener not specified");
        }

        // Removing a listener that was never added is a no-op.
        listeners.remove (listener);
    }


    /**
     * Every created item is wrapped, form fields included. Listeners receive the wrapper, so they
     * can attach a StreamListener before content arrives. An exception from a listener propagates,
     * and the item is not returned.
     */
    public FileItem createItem (String fieldName, String contentType, boolean isFormField,
                                String fileName)
    {
        MonitorableFileItem item = new MonitorableFileItem (fileItemFactory.createItem (fieldName, contentType,
            isFormField, fileName));

        Iterator it = listeners.iterator ();
        while (it.hasNext ())
        {
            FileItemFactoryListener listener = (FileItemFactoryListener) it.next ();
            listener.itemCreated (item);
        }

        return item;
    }
}
