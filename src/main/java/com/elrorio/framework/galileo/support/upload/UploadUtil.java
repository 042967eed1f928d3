package com.elrorio.framework.galileo.support.upload;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpSession;

/**
 * UploadUtil contains helper methods for uploading.
 */
public class UploadUtil
{
    /**
     * Key for accessing upload status from the session.
     * @see #getUploadStatus
     * @see com.elrorio.framework.galileo.support.upload.UploadStatus
     */
    public static final  String UPLOAD_STATUS_SESSION_ATTRIBUTE = "wgUploadStatus";


    /**
     * Searches for the appended upload request wrapper implementation instance. If
     * current request contains UploadRequestWrapper or one of it's subclasses the
     * instance will be returned.
     *
     * @param request Request to look for the wrapper instance.
     * @return UploadRequestWrapper instance if it availalble, otherwise null.
     */
    public static UploadRequestWrapper getUploadRequestWrapper (ServletRequest request)
    {
        // Check parameters
        if (request == null)
        {
            throw new IllegalArgumentException ("Request not specified");
        }

        // Walks the wrapper chain from the outermost request inward and returns the first
        // UploadRequestWrapper. A request that is not an HttpServletRequestWrapper ends the
        // search, so a match beneath a plain ServletRequestWrapper is not found.
        while (request != null)
        {
            // check for the upload request wrapper
            if (request instanceof UploadRequestWrapper)
            {
                return (UploadRequestWrapper) request;
            }

            if (request instanceof HttpServletRequestWrapper)
            {
                // take the next wrapper from the wrappers chain
                request = ((HttpServletRequestWrapper)request).getRequest ();
            }
            else
            {
                // reached last wrapper or UploadRequestWrapper is not
                // in wrappers chain, no reason to search more
                break;
            }
        }

        // if we here no wrappers
        return null;
    }

    /**
     * Returns current upload status instance from the session associated
     * with current request. To get session you will need to access HttpServletRequest
     * instance of the current request and then invoke `getSession` method.
     *
     * @param session HttpSession instance associated with current request.
     * @return UploadStatus instance assotiated with session (can be null).
     * @see com.elrorio.framework.galileo.support.upload.UploadStatus
     */
    public static UploadStatus getUploadStatus (HttpSession session)
    {
        // Check parameters
        if (session == null)
        {
            throw new IllegalArgumentException ("Session not specified");
        }

        // Null when nothing is stored under the key. A value of another type throws
        // ClassCastException.
        return (UploadStatus) session.getAttribute (UPLOAD_STATUS_SESSION_ATTRIBUTE);
    }


    /**
     * Removes instance of the UploadStatus from the session.
     *
     * @param session HttpSession instance to clear status from.
     */
    public static void clearUploadStatus (HttpSession session)
    {
        // Check parameters
        if (session == null)
        {
            throw new IllegalArgumentException ("Session not specified");
        }

        // Under the Servlet API, removing an absent attribute is a no-op.
        session.removeAttribute (UPLOAD_STATUS_SESSION_ATTRIBUTE);
    }


    /**
     * Returns exception instance occured during upload processing.
     *
     * @param request Request to look for the error at.
     * @return Exception instance occured during upload or null if no uplod occured
     * or no errors occured on upload.
     */
    public static Exception getUploadError (ServletRequest request)
    {
        // Check parameters
        if (request == null)
        {
            throw new IllegalArgumentException ("Request not specified");
        }

        // search for wrapper
        UploadRequestWrapper  urw = getUploadRequestWrapper (request);

        // Null both when no wrapper is in the chain and when the wrapper holds no error, so null
        // alone does not show that an upload took place.
        return (urw == null) ? null : urw.getError ();
    }


    private UploadUtil ()
    {
        // utility constructor
    }
}
