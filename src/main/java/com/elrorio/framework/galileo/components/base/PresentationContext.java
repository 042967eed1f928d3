package com.elrorio.framework.galileo.components.base;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * What a render needs from the web request: the request, the response (a servlet or a portlet
 * response) and the web application's servlet context.
 */
public class PresentationContext {
    private HttpServletRequest request = null;
    private Object response = null;
    private ServletContext context = null;

    public HttpServletRequest getRequest() {
        return request;
    }

    public void setRequest(HttpServletRequest aRequest) {
        request = aRequest;
    }

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object aResponse) {
        response = aResponse;
    }

    public ServletContext getContext() {
        return context;
    }

    public void setContext(ServletContext aContext) {
        context = aContext;
    }
}
