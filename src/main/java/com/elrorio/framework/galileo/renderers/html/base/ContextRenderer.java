package com.elrorio.framework.galileo.renderers.html.base;

import com.elrorio.framework.galileo.components.base.PresentationContext;
import com.elrorio.framework.galileo.components.base.Renderer;

import javax.servlet.jsp.PageContext;

/**
 * This interface provivdes a framework for component rendering.
 */
public interface ContextRenderer extends Renderer {

    /**
     * Sets the JSP page context for building the component.
     * @param aPageContext JspContext
     */
    void setPageContext(PageContext aPageContext);

    /**
     * Returns the current JSP page context.
     * @return JspContext
     */
    PageContext getPageContext();

    /**
     * Initializes presentation context during the rendering,
     * that used in JSP pages
     * @param aContext presentation context
     */
    void setContext(PresentationContext aContext);

    /**
     * Returns the current contextRenderer's presentation context.
     * @return PresentationContext
     */
    PresentationContext getContext();
}
