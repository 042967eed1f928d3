package com.elrorio.framework.galileo.support.renderers;

import com.elrorio.framework.galileo.support.components.clientagent.ClientAgentInfo;

import javax.servlet.http.HttpServletRequest;

/**
 * Container of JavaScriptResource objects.
 *
 */
public interface JavaScriptResourceProvider {
    /**
     * Returns JavaScriptResource appropriate for specified request.
     *
     * @param aRequest servlet request
     * @return browser specific javascript resource
     */
    public JavaScriptResource getJavaScriptResource(HttpServletRequest aRequest);

    /**
     * Returns JavaScriptResource appropriate for specified client agent information.
     *
     * @param aClientAgentInfo client agent information
     * @return browser specific javascript resource
     */
    public JavaScriptResource getJavaScriptResource(ClientAgentInfo aClientAgentInfo);
}
