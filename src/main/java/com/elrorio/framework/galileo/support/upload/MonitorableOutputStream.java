package com.elrorio.framework.galileo.support.upload;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * MonitorableOutputStream is an implementation of the OutputStream that delegates
 * calls to the OutputStream instance passed in constructor and that notifies all
 * registered StreamListeners about written bytes amount.
 *
 * To get notifications about stream status you need to implement StreamListener
 * interface and register it by calling `addListener` method.
 *
 * @see java.io.OutputStream
 * @see com.elrorio.framework.galileo.support.upload.StreamListener
 */
public class MonitorableOutputStream extends OutputStream
{
    private OutputStream out       = null;
    private ArrayList    listeners = new ArrayList ();


    public MonitorableOutputStream (OutputStream out)
    {
        // Check parameters
        if (out == null)
        {
            throw new IllegalArgumentException ("Output stream not specified");
        }

        this.out = out;
    }


    /**
     * Adds listener to the stream's listeners list.
     *
     * @param listener StreamListener instance.
     */
    public void addListener (StreamListener listener)
    {
        // Check parameters
        if (listener == null)
        {
            throw new IllegalArgumentException ("Listener not specified");
        }

        if (listeners.contains (listener) == true)
        {
            // listener already added
            // do nothing
            return;
        }

        listeners.add (listener);
    }


    /**
     * Removes listener from the stream's listeners list.
     *
     * @param listener StreamListener instance.
     */
    public void removeListener (StreamListener listener)
    {
        // Check parameters
        if (listener == null)
        {
            throw new IllegalArgumentException ("Listener not specified");
        }

        listeners.remove (listener);
    }


    /**
     * @see java.io.OutputStream#close
     */
    public void close () throws IOException
    {
        out.close ();
    }


    /**
     * @see java.io.OutputStream#flush
     */
    public void flush () throws IOException
    {
        out.flush ();
    }


    /**
     * Listeners are notified only after the underlying write returns, so a write that throws
     * reports nothing.
     */
    public void write (int b) throws IOException
    {
        out.write (b);

        // notify listeners
        notifyListeners (1);
    }


    /**
     * Reports b.length. A null array fails inside out.write before any notification.
     */
    public void write (byte[] b) throws IOException
    {
        out.write (b);

        // notify listeners
        notifyListeners (b.length);
    }


    /**
     * Reports the requested len, whatever off is. A zero-length write still notifies with 0.
     */
    public void write (byte[] b, int off, int len) throws IOException
    {
        out.write (b, off, len);

        // notify listeners
        notifyListeners (len);
    }


    /**
     * Runs on the writing thread, with listeners in registration order. Each listener's time adds
     * to every write call.
     */
    protected void notifyListeners (int bytes)
    {
        Iterator it = listeners.iterator ();

        while (it.hasNext ())
        {
            StreamListener listener = (StreamListener) it.next ();
            listener.bytesTransfered (bytes);
        }
    }
}
