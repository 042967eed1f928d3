package com.elrorio.framework.galileo.support.upload;

/**
 * StreamListener defines interface for listening stream transfer events.
 * StreamListener can be added to the MonitorableOutputStream instance
 * to be notified of the amount of bytes written.
 *
 * @see com.elrorio.framework.galileo.support.upload.MonitorableOutputStream
 */
public interface StreamListener
{
    /**
     * Receives the byte count of a single write call, not a running total. The count can be 0.
     */
    void bytesTransfered (int bytes);
}
