package com.elrorio.framework.galileo.support.upload;

/**
 * UploadStatus class represents current upload status, i.e. name of the file being
 * uploaded at the moment, overall upload size and uploaded size.
 *
 * <p><p>This interface used in the upload monitoring process, it usually is accessed
 * from different threads in paralle. Thus it's imlementation should provide
 * multithreaded safe access to it's data.
 */
public interface UploadStatus
{
    /**
     * Returns name of the file currently being uploaded.
     *
     * @return String object representing file name.
     */
    String getCurrentFile ();

    /**
     * Returns upload overall size.
     *
     * @return long value representing overall upload size.
     */
    long getOverallSize ();

    /**
     * Returns uploaded portion size.
     *
     * @return long value representing uploaded portion size.
     */
    long getUploadedSize ();
}
