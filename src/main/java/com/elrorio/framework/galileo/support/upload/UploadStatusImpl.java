package com.elrorio.framework.galileo.support.upload;

/**
 * Default implementation of the UploadStatus interface. All UploadStatus methods are
 * synchronized to provide multithreaded safety.
 *
 * @see com.elrorio.framework.galileo.support.upload.UploadStatus
 */
public class UploadStatusImpl implements UploadStatus
{
    private String currentFile   = null;
    private long   overallSize   = -1;
    private long   uploadedSize  = 0;


    public UploadStatusImpl (long overallSize)
    {
        this.overallSize = overallSize;
    }


    /**
     * Sets new value for the current uploading file name. This method should be called
     * for each file uploaded on each upload request utill all files uploaded or upload
     * canceled.
     *
     * @param currentFile File name which should be uploaded with next upload request.
     */
    public synchronized void setCurrentFile (String currentFile)
    {
        this.currentFile = currentFile;
    }


    /**
     * Increments value of the amount of data already uploaded.
     *
     * @param size Size of the portion of data uploaded.
     */
    public synchronized void portionUploaded (int size)
    {
        // Totals add up across all files. Nothing caps them at overallSize.
        uploadedSize += size;
    }


    /**
     * Sets amount of data uploaded and amount of data passed to the request equal.
     */
    public synchronized void finished ()
    {
        // Makes readers see completion even when the counted bytes fell short. For example,
        // overall 1000 with 940 counted becomes 1000 of 1000.
        uploadedSize = overallSize;
    }


    /**
     * @see com.elrorio.framework.galileo.support.upload.UploadStatus#getCurrentFile
     */
    public synchronized String getCurrentFile ()
    {
        return currentFile;
    }


    /**
     * @see com.elrorio.framework.galileo.support.upload.UploadStatus#getOverallSize
     */
    public synchronized long getOverallSize ()
    {
        return overallSize;
    }


    /**
     * @see com.elrorio.framework.galileo.support.upload.UploadStatus#getUploadedSize
     */
    public synchronized long getUploadedSize ()
    {
        return uploadedSize;
    }
}
