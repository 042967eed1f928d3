/*
 * Serves one tree branch as HTML for both GET and POST. It sets the content type, gets the branch
 * string from the request through TreeRendererUtil, passes it through
 * RenderingUtils.prepareHtmlSetParams, and writes the result.
 */
package com.elrorio.framework.galileo.support.base;

import com.elrorio.framework.galileo.renderers.html.tree.TreeRendererUtil;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TreeDynamicDataModelProviderServlet extends HttpServlet {
    private static final String CHARSET_PARAM = "charSet";
    private static final String CONTENT_TYPE = "text/html";
    
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException,
                                                                                 IOException {
        String charSet = req.getParameter(CHARSET_PARAM);
        // The content type is set before getWriter is first called, because the writer's encoding
        // is fixed at that point; charSet=UTF-8 yields text/html;charset=UTF-8.
        if (charSet != null) {
            resp.setContentType(CONTENT_TYPE + new StringBuffer().
                                append(";charset=").append(charSet).toString());
        } else {
            resp.setContentType(CONTENT_TYPE);
        }
        
        String branch = TreeRendererUtil.getBranch(req);
        
        resp.getWriter().write(RenderingUtils.prepareHtmlSetParams(branch));
        // Flushing commits the response to the client.
        resp.getWriter().flush();
    }
    
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException,
                                                                                  IOException {
        doGet(req, resp);                                                                                  
    }    
}
