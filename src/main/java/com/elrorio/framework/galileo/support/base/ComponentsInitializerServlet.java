/*
 * At servlet start-up, copies this servlet's init parameters into static settings on
 * RenderingUtils and publishes ComponentState.LIST in the servlet context. Parameters are checked
 * in a fixed order: application root context, Explorer script path, Netscape script path, then
 * images path. The first missing one aborts with a ServletException and leaves the settings made
 * before it in place. The tree data model provider URL is optional and is passed on only when
 * present.
 */
package com.elrorio.framework.galileo.support.base;

import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

public class ComponentsInitializerServlet extends HttpServlet {
    private static final String PATH_TO_IMAGES_PARAMETER = "pathToImages";
    private static final String PATH_TO_RENDERERS_PARAMETER = "pathToRenderers";
    private static final String APPLICATION_ROOT_CONTEXT_PARAMETER = "applicationRootContext";
    private static final String PATH_TO_JAVA_SCRIPTS_EXPLORER_PARAMETER = "pathToJavaScriptsExplorer";
    private static final String PATH_TO_JAVA_SCRIPTS_NETSCAPE_PARAMETER = "pathToJavaScriptsNetscape";
    private static final String PATH_TO_JAVA_SCRIPTS_OPERA_PARAMETER = "pathToJavaScriptsOpera";
    private static final String PATH_TO_JAVA_SCRIPTS_ICE_PARAMETER = "pathToJavaScriptsIce";
    private static final String TREE_DYNAMIC_DATA_MODEL_PROVIDER_SERVLET_URL_PARAMETER = "treeDynamicDataModelProviderServletUrl";

    public void init() throws ServletException {
        ServletContext servletContext = getServletContext();
        // Done before any parameter check, so RenderingUtils holds the context and LIST is
        // published even when init fails later on.
        RenderingUtils.setServletContext(servletContext);
        servletContext.setAttribute("LIST", ComponentState.LIST);
        // ServletConfig parameters are the init-param entries of this servlet's own declaration,
        // not context-wide parameters.
        String applicationRootContext = getServletConfig().getInitParameter(APPLICATION_ROOT_CONTEXT_PARAMETER);
        if (applicationRootContext == null) {
            // Throwing from init means the container does not put this servlet into service.
            throw new ServletException(APPLICATION_ROOT_CONTEXT_PARAMETER + " parameter must be set in web.xml config file");
        } else {
            RenderingUtils.setApplicationRootContext(applicationRootContext);
            String componentsJsExplorerFolder = getServletConfig().getInitParameter(PATH_TO_JAVA_SCRIPTS_EXPLORER_PARAMETER);
            if (componentsJsExplorerFolder == null) {
                throw new ServletException(PATH_TO_JAVA_SCRIPTS_EXPLORER_PARAMETER + " parameter must be set in web.xml config file");
            } else {
                RenderingUtils.setPathToJavaScriptsExplorer(componentsJsExplorerFolder);
                String componentsJsNetscapeFolder = getServletConfig().getInitParameter(PATH_TO_JAVA_SCRIPTS_NETSCAPE_PARAMETER);
                if (componentsJsNetscapeFolder == null) {
                    throw new ServletException(PATH_TO_JAVA_SCRIPTS_NETSCAPE_PARAMETER + " parameter must be set in web.xml config file");
                } else {
                    RenderingUtils.setPathToJavaScriptsNetscape(componentsJsNetscapeFolder);
                    String pathToImages = getServletConfig().getInitParameter(PATH_TO_IMAGES_PARAMETER);
                    if (pathToImages == null) {
                        throw new ServletException(PATH_TO_IMAGES_PARAMETER + " parameter must be set in web.xml config file");
                    } else {
                        RenderingUtils.setPathToImages(pathToImages);
                        String treeDynamicDataModelProviderServletUrl = getServletConfig().getInitParameter(TREE_DYNAMIC_DATA_MODEL_PROVIDER_SERVLET_URL_PARAMETER);
                        // When absent, the setter is not called, so RenderingUtils keeps whatever
                        // URL it already held.
                        if (treeDynamicDataModelProviderServletUrl != null) {
                            RenderingUtils.setTreeDynamicDataModelProviderServletUrl(treeDynamicDataModelProviderServletUrl);
                        }
                    }
                }
            }
        }
    }
}
