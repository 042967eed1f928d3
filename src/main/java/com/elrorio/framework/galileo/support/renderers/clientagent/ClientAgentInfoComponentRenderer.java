/*
 * Writes markup that reports the browser's capabilities back to the server: a Refresh header,
 * script-version probes, a client-capabilities element, a hidden form and an inline script.
 * render() drives all of it and writes straight to the writer of the page context given to
 * setPageContext(), which must be called first. hFormRenderer() writes the FORM whose id is later
 * passed to the HFormComponent constructor. writeFile() inlines the two script resources, so the
 * form markup and the model script both come before the calls that use them.
 */
package com.elrorio.framework.galileo.support.renderers.clientagent;

import com.elrorio.framework.galileo.components.base.PresentationContext;
import com.elrorio.framework.galileo.components.base.PresentationEvent;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.base.RendererImpl;
import com.elrorio.framework.galileo.renderers.html.base.ContextRenderer;
import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.components.clientagent.ClientAgentInfoComponent;
import com.elrorio.framework.galileo.support.components.form.custom.HiddenForm;
import com.elrorio.framework.galileo.support.renderers.HtmlProperty;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StreamUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class ClientAgentInfoComponentRenderer  extends RendererImpl implements ContextRenderer {

    /**
     * The generated script uses these names: writeFile() inlines the two files, and the generated
     * calls use the constructor, variable and function names, so the inlined files must define
     * them.
     */
    private static final String USER_AGENT_INFO_SCRIPT = "useragentinfo.js";
    private static final String USER_AGENT_INFO_METHOD = "getUserAgentInfo";
    private static final String HFORM_JSCRIPT_FUNCTION = "HFormComponent";
    private static final String HFORM_MODEL_SCRIPT = "hformcomponent.js";
    private static final String HFORM_VARIABLE_NAME = "hForm";

    /**
     * Supplies the response and the writer; render() uses it with no null check, so
     * setPageContext() must be called before rendering.
     */
    protected PageContext fPageContext = null;
    protected PresentationContext context = null;

    public void setPageContext(PageContext pageContext) {
        fPageContext = pageContext;
    }

    public PageContext getPageContext() {
        return fPageContext;
    }

    /**
     * @return      generated HTML code representing the component material appearance.
     *
     * @exception   RendererException
     */
    public String render() throws RendererException {
        ClientAgentInfoComponent agentInfocomponent = (ClientAgentInfoComponent)getComponent();
        HttpServletResponse response = (HttpServletResponse)fPageContext.getResponse();
        // The header is added before any body output, because a committed response no longer
        // accepts headers; its value is the component's refresh rate.
        response.addIntHeader("Refresh", agentInfocomponent.getRefreshRate());
        JspWriter out = fPageContext.getOut();
        try {
            // stub js code to choose correct js resource
            for(int i=0; i<4; i++) {
                out.println(generateScriptVersionTest(1f+i*0.1f));
            }
            // definition for xml namespace 
            out.println("<xml:namespace ns='http://www.microsoft.com/ie' prefix='MSIE'>"); 
            // stub css style
            out.println("<STYLE>"); 
            out.println("@media all { MSIE\\:clientCaps {behavior:url(#default#clientcaps);}  }");
            out.println("</STYLE>");
            // stub component to get client pc profile
            out.println("<MSIE:CLIENTCAPS ID='fClientCaps'/>");

            // The form is written before the script, so its markup comes before the code that
            // refers to its id.
            HiddenForm hiddenForm = agentInfocomponent.getHiddenForm();
            hFormRenderer(hiddenForm, fPageContext);
            StringBuffer sBuffer = new StringBuffer("<script TYPE=\"text/javascript\"");
            sBuffer.append(' ').append(RenderingUtils.createHtmlStylePropertyString("LANGUAGE", "JavaScript"));
            sBuffer.append(' ').append(RenderingUtils.createHtmlStylePropertyString("type", "text/javascript"));
            sBuffer.append('>');
            out.println(sBuffer);

            // The model script must come before the constructor call below, and the agent-info
            // script before the getUserAgentInfo call; a missing resource raises IOException,
            // which the catch turns into RendererException.
            writeFile(HFORM_MODEL_SCRIPT, out);
            out.println();
            writeFile(USER_AGENT_INFO_SCRIPT, out);
            out.println();

            sBuffer = new StringBuffer(HFORM_VARIABLE_NAME);
            sBuffer.append("= new ").append(HFORM_JSCRIPT_FUNCTION);
            String formId = hiddenForm.getId();
            // Yields hForm= new HFormComponent(X); where X is the form id as formatted by
            // RenderingUtils.bracketString.
            sBuffer.append('(').append(RenderingUtils.bracketString(formId)).append(");");
            out.println(sBuffer.toString());
            out.println();
            // write user agent info
            sBuffer = new StringBuffer(USER_AGENT_INFO_METHOD);
            sBuffer.append('(').append(HFORM_VARIABLE_NAME).append(");");
            out.println(sBuffer);

            out.println(RenderingUtils.createJScriptEndTag());
            // Everything has already gone to the page writer, so no string is returned.
            return null;
        }
        catch(IOException e) {
            throw new RendererException(e.toString());
        }
    }


    /**
     * Generates java script stub how to identify scripting languare version.
     *
     * @return		String HTML string representation of java script
     */
    protected static String generateScriptVersionTest(float version) {
        // For 1.0f this yields LANGUAGE="JavaScript1.0"; String.valueOf(float) keeps the decimal
        // part, so 1f prints as 1.0.
        StringBuffer sBuffer = new StringBuffer("<script TYPE=\"text/javascript\" LANGUAGE=");
        sBuffer.append('"').append("JavaScript").append(version).append('"');
        sBuffer.append('>').append("\n");
        sBuffer.append("<!--").append("\n");
        // Dots become underscores to form a valid identifier: 1.0 gives var js1_0=1;.
        String ver = String.valueOf(version).replace('.', '_');
        sBuffer.append("var js").append(ver).append("=1;").append("\n");
        sBuffer.append("// -->").append("\n");
        sBuffer.append(RenderingUtils.createJScriptEndTag());
        return sBuffer.toString();
    }

    protected void writeFile(String fileName, JspWriter writer) throws IOException {
        // If the scripts path plus fileName came out as /app/js/hformcomponent.js with root /app,
        // the resource path becomes /js/hformcomponent.js.
        StringBuffer path = new StringBuffer(RenderingUtils.getPathToJavaScriptsExplorer());
        path.append(fileName);
        // The script path is a browser URL under the application root; the servlet context wants
        // it relative to that root.
        String root = RenderingUtils.getApplicationRootContext();
        // The prefix is stripped only when the root is non-null and begins the path; otherwise the
        // path is used as is.
        if(root != null && path.toString().startsWith(root)) path.delete(0, root.length());
        InputStream input = null;
        try {
            input = fPageContext.getServletContext().getResourceAsStream(path.toString());
            // getResourceAsStream returns null when nothing is found; the full path is logged to
            // standard error, while the exception names only the file.
            if(input == null) {
                System.err.println(new StringBuffer("Resource not found '").append(path).append("'."));
                throw new IOException(new StringBuffer("Resource not found '").append(fileName).append("'.").toString());
            }
            StreamUtil.copy(input, writer);
        }
        finally {
            // Closing in finally releases the stream even when the copy fails.
            if(input!=null) input.close();
        }

    }

    /**
     * Renderes hidden form in HTML.
     *
     * @param form      HiddenForm component
     * @param pageContext JSP page context
     * @exception IOException exception
     */
    protected void hFormRenderer(HiddenForm form, PageContext pageContext) throws IOException{
        JspWriter out = fPageContext.getOut();
        // Attributes are added in a fixed order: HTML properties, presentation events, METHOD,
        // then ACTION.
        StringBuffer sBuffer = new StringBuffer("<FORM");
        // set component properties in HTML
        Iterator htmlProperties = RenderingUtils.componentHtmlPropertiesIterator(form);
        while(htmlProperties.hasNext()) {
            sBuffer.append(' ');
            HtmlProperty htmlProperty = (HtmlProperty)htmlProperties.next();
            sBuffer.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
        }
        // set components presentation events
        Iterator presentationEvents = form.getPresentationEvents();
        // Each event attribute, like METHOD, adds its own leading space, so attributes never run
        // together.
        while(presentationEvents.hasNext()) {
            PresentationEvent presentationEvent = (PresentationEvent)presentationEvents.next();
            String type = RenderingUtils.getPresentationEventName(presentationEvent.getType());
            String value = presentationEvent.getValue();
            sBuffer.append(' ');
            sBuffer.append(RenderingUtils.createHtmlStylePropertyString(type, value));
        }
        // set method
        String method = SupportUtils.getFormMethodValue(form.getMethod());
        sBuffer.append(' ');
        sBuffer.append(RenderingUtils.createHtmlStylePropertyString("METHOD", method));
        // set action
        String action = RenderingUtils.getJSPPath(fPageContext);
        action = RenderingUtils.getEncodedURL(action, fPageContext);
        sBuffer.append(' ');
        sBuffer.append(RenderingUtils.createHtmlStylePropertyString("ACTION", action));
        sBuffer.append('>');
        out.println(sBuffer);

        // write form's fields. Use simple HIDDEN input field here.
        Iterator formFields = form.getFields();
        while(formFields.hasNext()) {
            String field = (String)formFields.next();
            // Each field becomes one indented hidden input line; VALUE is left out when getValue
            // returns null.
            sBuffer = new StringBuffer("<input ");
            sBuffer.append(RenderingUtils.createHtmlStylePropertyString("name", field));
            sBuffer.append(' ');
            sBuffer.append(RenderingUtils.createHtmlStylePropertyString("type", "HIDDEN"));
            String value = form.getValue(field);
            if(value!=null) {
                sBuffer.append(' ');
                sBuffer.append(RenderingUtils.createHtmlStylePropertyString("VALUE", value));
            }
            sBuffer.append('>');
            out.println(RenderingUtils.indentString(1, sBuffer.toString()));
        }
        out.println("</FORM>");
    }

    public PresentationContext getContext() {
        return context;
    }

    public void setContext(PresentationContext context) {
        this.context = context;
    }
}
