package com.elrorio.framework.galileo.renderers.html.base;

import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.base.PresentationContext;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.base.RendererImpl;
import com.elrorio.framework.galileo.components.tree.Tree;
import com.elrorio.framework.galileo.support.components.ListException;
import com.elrorio.framework.galileo.support.components.ListVariables;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResource;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResourceProviderBase;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.ComponentFinder;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.PageContext;

/**
 * This class provides base implementation of the ContextRenderer interface.
 */
public abstract class ContextRendererImpl extends RendererImpl implements ContextRenderer {

    protected PageContext fPageContext = null;
    protected PresentationContext context = null;
    protected HttpServletRequest request = null;
    protected Object response = null;

    /**
     * A session attribute whose presence means ListVariables.performListing has already run for
     * that session.
     */
    protected static final String LICENSE_VERIFIED_ATT = "LCNS";
    public static final String NEW_LINE_CONSTANT = "\n";

    /**
     * A request attribute set once the shared script tags have been emitted. Later components in
     * the same request then skip them.
     */
    private static final String COMPONENT_SCRIPT_WAS_LOADED = "COMPONENT_SCRIPT_WAS_LOADED";

    /**
     * Default constructor.
     */
    public ContextRendererImpl() {
    }

    /**
     * Constructs a ContextRendererImpl that renders a compoenent.
     * @param component to render
     */
    public ContextRendererImpl(final ComponentBase component) {
        setComponent(component);
    }

    /**
     * Sets the JSP page context for building the component.
     * @param aPageContext JspContext
     */
    public void setPageContext(final PageContext aPageContext) {
        fPageContext = aPageContext;
    }

    /**
     * Returns the current JSP page context.
     * @return JspContext
     */
    public PageContext getPageContext() {
        return fPageContext;
    }

    /**
     * Abstract method which renders the specific component.
     * @return String - the html component code
     * @throws RendererException
     */
    public abstract String doRender()
            throws RendererException;

    /**
     * Renders the current component.
     * @return String
     * @throws RendererException
     */
    public String render()
            throws RendererException {
        if (RenderingUtils.getServletContext() == null) {
        }

        ComponentBase component = getComponent();
        Object flag = null;
        StringBuffer generatedContent = new StringBuffer();
        try {
            // With no component, doRender output is returned without any context setup, session
            // work or script tags.
            if (component != null) {
                PresentationContext presentationContext = component.getPresentationContext();
                // initialization of context and response parameters
                if (component.isPageContextRendering()) {
                    // In PageContext-rendering mode, the request, response and script flag all
                    // come from the JSP PageContext, so the PageContext must be set first.
                    if (fPageContext == null) {
                        throw new RendererException("JSP PageContext mustn't be NULL in Component's PageContextRendering mode"
                                + " or setPageContextRendering(false) must be called on the component");
                    }
                    flag = ((JspContext) fPageContext).getAttribute(COMPONENT_SCRIPT_WAS_LOADED,
                                                     PageContext.REQUEST_SCOPE);
                    request = (HttpServletRequest) fPageContext.getRequest();
                    response = fPageContext.getResponse();
                    // The context is created once and reused on later renders, and the component
                    // is always switched to it.
                    if (context == null) {
                        context = new PresentationContext();
                    }
                    component.setPresentationContext(context);
                } else {
                    // The context is taken from the component, then from its top parent, then from
                    // this renderer. If none exists, rendering fails.
                    if (presentationContext == null) {
                        if ((component.getParentComponent() != null)
                                && (RenderingUtils.getTopParent(component)
                                .getPresentationContext() != null)) {
                            presentationContext = RenderingUtils.getTopParent(component)
                                    .getPresentationContext();
                        } else {
                            if (getContext() == null) {
                                throw new RendererException("PresentationContext must be initialized during Component instantiation");
                            }
                            presentationContext = getContext();
                        }
                    }
                    request = presentationContext.getRequest();
                    if (request != null) {
                        flag = ((ServletRequest) request).getAttribute(COMPONENT_SCRIPT_WAS_LOADED);
                    }
                    // Each render keeps the context it was given and reads the response from it.
                    this.context = presentationContext;
                    this.response = this.context.getResponse();
                }

                HttpSession session = null;
                if (request != null) {
                    // getSession() creates a session when none exists yet.
                    session = request.getSession();
                }
                String id = getComponent().getUniqueId();
                // Register tree components in the session
                if (session != null) {
                    // Trees are stored in the session under their unique id so ComponentFinder can
                    // find them on later requests.
                    if (getComponent() instanceof Tree) {
                        ComponentFinder.put(session, id, getComponent());
                    }
                    session.getServletContext()
                            .getServletContextName();
                    this.context.setContext(RenderingUtils.getServletContext());
                    // set JS on pages only 1 time
                    if (flag == null) {
                        JavaScriptResource javaScriptResource = new JavaScriptResourceProviderBase().
                                getJavaScriptResource(request);
                        generatedContent.append(RenderingUtils.createJScriptTag(javaScriptResource.getComponentJavaScriptSource(
                                "PROTOTYPE")));
                        generatedContent.append(RenderingUtils.createJScriptTag(javaScriptResource.getComponentJavaScriptSource(
                                "BASE_COMPONENT")));                        
                        ((ServletRequest) request).setAttribute(COMPONENT_SCRIPT_WAS_LOADED, COMPONENT_SCRIPT_WAS_LOADED);
                    }
                    // The servlet context must hold a Boolean "LIST" attribute. If it is missing,
                    // the NullPointerException ends up wrapped as a RendererException by the
                    // generic catch.
                    boolean list = ((Boolean) (this.context.getContext().getAttribute("LIST"))).booleanValue();
                    if (list == false) {
                        // if we need to start verification
                        Object obj = session.getAttribute(LICENSE_VERIFIED_ATT);
                        // Runs at most once per session, because the session attribute is set
                        // right after the call.
                        if (obj == null) {
                            ListVariables.performListing(this.context);
                            session.setAttribute(LICENSE_VERIFIED_ATT, new Object());
                        }

                    }
                }

                // Rendering
                if (component.isPageContextRendering()) {
                    // By default the script tags are written straight to the JSP output and only
                    // the markup is returned. With "no_write_to_out" set, scripts and markup are
                    // returned together.
                    if (this.context.getContext().getAttribute("no_write_to_out") == null) {
                        ((JspContext) fPageContext).getOut().println(generatedContent.toString());
                        return RenderingUtils.prepareHtmlSetParams(doRender());
                    } else {
                        return RenderingUtils.prepareHtmlSetParams(generatedContent +
                                doRender());
                    }
                } else {
                    // Outside PageContext mode, the scripts precede the markup in the returned
                    // string.
                    generatedContent.append(RenderingUtils.prepareHtmlSetParams(doRender()));
                    return generatedContent.toString();
                }
            } else {
                return RenderingUtils.prepareHtmlSetParams(doRender());
            }
        } catch (ListException e) {
            // ListException keeps only its message. IllegalStateException is logged and rethrown
            // with the same message, and anything else is logged and wrapped using toString.
            throw new RendererException(e.getMessage());
        } catch (IllegalStateException e) {
            e.printStackTrace(System.err);
            throw new IllegalStateException(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace(System.err);
            throw new RendererException(e.toString());
        }
    }


    /**
     * Returns current presentation context.
     * @return PresentationContext
     */
    public PresentationContext getContext() {
        return context;
    }

    /**
     * Sets current presentation context.
     * @param aContext PresentationContext
     */
    public void setContext(final PresentationContext aContext) {
        context = aContext;
    }

    /**
     * In case if passed in parameter <code>size</code> is a number without
     * units of measurement, <code>pt</code> will be added.
     * @param size height or width of an element as reported by UI
     * @return Edited size string
     */
    protected String getSizeDim(final String size) {
        String s = size;
        // Null or empty input is returned unchanged. Digits-only input gets "pt", so " 12 "
        // becomes "12pt". Any other character, as in "12px", "50%", "1.5" or "-5", leaves the
        // trimmed value as is.
        if ((size != null) && (size.length() > 0)) {
            s = size.trim();

            // Check if we have a dimension already mentioned
            boolean hasDimension = false;
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if ((c > '9') || (c < '0')) {
                    hasDimension = true;
                    break;
                }
            }

            if (!hasDimension) {
                s += "pt";
            }
        }
        return s;
    }

    /**
     * Converts style size value
     * @param styleName style parameter name
     * @param styleValue style parameter value(will be converted)
     * @return converted style string
     */
    protected String getStyleSize(final String styleName, final String styleValue) {
        return getStyleString(styleName, getSizeDim(styleValue));
    }

    /**
     * Transforms style property name and value.
     * @param styleName Style property name
     * @param styleValue Style value
     * @return Style string
     */
    protected String getStyleString(final String styleName, final String styleValue) {
        // A null or empty value gives "", so the property is left out. For example, ("width",
        // "12pt") gives "width:12pt;".
        if ((styleValue != null) && (styleValue.length() > 0)) {
            return styleName + ":" + styleValue + ";";
        }
        return "";
    }
}
