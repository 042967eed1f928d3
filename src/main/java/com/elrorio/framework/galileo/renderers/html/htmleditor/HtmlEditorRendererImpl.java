/*
 * Renders an HTML editor component in one of two ways: as a script-driven textarea when the
 * session's client agent info reports an Explorer browser, and otherwise as an applet backed by a
 * hidden textarea. doRender first resets the shared locale and resPath fields. It then emits the
 * editor script includes only if a request attribute shows they were not already written during
 * this request, and delegates the markup to renderHtmlEditor. Both the include step and the markup
 * step decide the mode through isScriptMode, so within one call they agree. The combined string is
 * printed to the JSP writer in page-context mode and is returned in either mode.
 */
package com.elrorio.framework.galileo.renderers.html.htmleditor;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.htmleditor.HtmlEditor;
import com.elrorio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.elrorio.framework.galileo.support.components.clientagent.ClientAgentInfo;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * <p>
 * Title: HtmlEditor</p>
 * <p>
 * Description: The class renders HtmlEditor as html/javascript content</p>
 */
public class HtmlEditorRendererImpl extends ContextRendererImpl implements Renderer {
    /** attribute name to set in the Request Scope of request passed to renderer. */
    private static final String HTMLEDITOR_SCRIPT_WAS_LOADED =
            "HTMLEDITOR_SCRIPT_WAS_LOADED";

    /**
     * Set to "en" on each doRender; selects the config_en.js include and the applet's locale
     * param.
     */
    private String locale;
    /**
     * Base URL of the editor resources, rebuilt on each doRender; the render helpers read it, so
     * they only see a current value when called from doRender.
     */
    private String resPath;

    /**
     * Default constructor
     */
    public HtmlEditorRendererImpl() {
        super();
    }


    /**
     * Constructs instance of HtmlEditorRendererImpl class in pair with <code>HtmlEditor</code> component.
     * @param component the specified HtmlEditor instance.
     */
    public HtmlEditorRendererImpl(Component component) {
        super();
        setComponent(component);
    }


    /** outstream for custom html code processing */
    JspWriter fOut = null;

    /**
     * Performs the rendering of the <code>HtmlEditor</code> component. The render process is defined as follows:
     * the editor scripts are located under the javascript path of the application server. Next, it ensures that
     * the javascript will be included into result output only once. The real rendering
     * of the HtmlEditor is done in the separated renderHtmlEditor() method
     * @return resulting html/javascript string generated basing on the tree of properties of the component
     * @throws RendererException thrown if any processing exception occurs during rendering
     */
    public String doRender() throws RendererException {
        try {
            // Both fields are reassigned before any output is built, because renderHtmlEditor and
            // its helpers read them later in this method.
            locale = "en";
            resPath = RenderingUtils.getPathToJavaScriptsExplorer() + "htmlEditor/";
            StringBuffer fGeneratedContent = new StringBuffer();
            HtmlEditor htmleditor = (HtmlEditor) getComponent();

            //defensive check for htmleditor
            if (htmleditor == null) {
                throw new IllegalStateException("htmleditor : htmleditor is null.");
            }

            Object flag;
            // The flag is read through the page context in request scope or directly from the
            // request, and either way it finds the attribute that is set on the request below.
            if (htmleditor.isPageContextRendering()) {
                flag =
                        ((JspContext) fPageContext).getAttribute(HTMLEDITOR_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
            } else {
                flag = ((ServletRequest) request).getAttribute(HTMLEDITOR_SCRIPT_WAS_LOADED);
            }

            // include the scripts only once per request
            if (flag == null) {
                // Script mode defines the _editor_url global before loading the editor scripts;
                // e.g. with resPath "R/htmlEditor/" it includes R/htmlEditor/editor.js and then
                // R/htmlEditor/config_en.js.
                if (isScriptMode()) {
                    fGeneratedContent.append("<script TYPE=\"text/javascript\" language=\"Javascript1.2\">\n");


                    fGeneratedContent.append("_editor_url=\"" + resPath + "\";\n");
                    fGeneratedContent.append(RenderingUtils.createJScriptEndTag());
                    fGeneratedContent.append(RenderingUtils.createJScriptBeginTag(resPath + "editor.js"));
                    fGeneratedContent.append(RenderingUtils.createJScriptEndTag());
                    fGeneratedContent.append(RenderingUtils.createJScriptBeginTag(resPath + "config_" + locale +
                            ".js"));
                    fGeneratedContent.append(RenderingUtils.createJScriptEndTag());
                    fGeneratedContent.append("\n");
                } else {
                    // Applet mode includes only prew.js from the same resource folder.
                    fGeneratedContent.append(RenderingUtils.createJScriptBeginTag(resPath + "prew.js"));
                    fGeneratedContent.append(RenderingUtils.createJScriptEndTag());
                }
                // set context attribute
                ((ServletRequest) request).setAttribute(HTMLEDITOR_SCRIPT_WAS_LOADED, HTMLEDITOR_SCRIPT_WAS_LOADED);
            }

            fGeneratedContent.append(renderHtmlEditor());
            String result = fGeneratedContent.toString();

            // Only page-context rendering writes to the JSP output; in the other mode the caller
            // receives the same string and nothing is written here.
            if (htmleditor.isPageContextRendering()) {
                fOut = ((JspContext) fPageContext).getOut(); // out output stream
                fOut.println(result);
            }

            return result; // returns that we have just created
        } catch (IOException e) {
            // The IOException from println is rethrown unchecked, carrying only its toString text
            // and not the original exception as cause.
            throw new IllegalStateException(e.toString());
        }
    }

    /**
     * Method is merely used for readability. Creates initial html/Javascript for HtmlEditor component
     * @return String representation of html and/or Javascript tags.
     */
    private String renderHtmlEditorAsJs() {
        StringBuffer generated = new StringBuffer();
        HtmlEditor htmleditor = (HtmlEditor) getComponent();
        String id = htmleditor.getId(); // gets the id of the component
        // The textarea is named by the component id, and width and height are inserted unquoted
        // into the CSS. A null html value yields an empty textarea; non-null html is escaped. A
        // Config object named config_<id> is then created and given the same width and height.
        generated.append(new StringBuffer().append("<textarea name=\"").append(id).append("\"  ")
                .append("style=\"width:").append(htmleditor.getWidth()).append("; ")
                .append("height:").append(htmleditor.getHeight()).append("\">")
                .append(htmleditor.getHtml() == null ? "" : escapeHtmlText(htmleditor.getHtml()))
                .append("</textarea>\n")
                .append("<script TYPE=\"text/javascript\" language=\"Javascript1.2\">\n")
                .append("var config_").append(id).append(" = new Config('").append(id).append("');\n")
                .append("config_").append(id).append(".width=").append(htmleditor.getWidth()).append(";\n")
                .append("config_").append(id).append(".height=").append(htmleditor.getHeight()).append(";\n").toString());
        // Upload URLs are prefixed with the application root context; getProperty drops any null
        // value, so unset colours emit no line.
        generated.append(getProperty(RenderingUtils.getApplicationRootContext() + "/UploadServlet", "config_" +
                id + ".impUploadUrl"));
        generated.append(getProperty(RenderingUtils.getApplicationRootContext() + "/upload/", "config_" + id +
                ".impUploadedUrl"));
        generated.append(getProperty(htmleditor.getBgColor(), "config_" + id + ".bgColor"));
        generated.append(getProperty(htmleditor.getTextColor(), "config_" + id + ".textColor"));
        generated.append(getProperty(htmleditor.getBorderColor(), "config_" + id + ".borderColor"));
        generated.append(getProperty(htmleditor.getBorderHiColor(), "config_" + id + ".borderHiColor"));
        generated.append(getProperty(htmleditor.getEditorBgColor(), "config_" + id + ".editorBgColor"));
        // editor_generate runs last, so it sees every property assigned above.
        generated.append(new StringBuffer().append("editor_generate(config_").append(id).append(");\n")
                .append(RenderingUtils.createJScriptEndTag()).toString());
        return generated.toString();
    }

    /**
     * Escapes only &, < and >, which is enough for textarea content but leaves quotes unchanged;
     * e.g. "a<b&c" becomes "a&lt;b&amp;c". A null argument would throw, which is why the caller
     * checks for null first.
     */
    private static String escapeHtmlText(String text) {
        StringBuffer escaped = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': escaped.append("&amp;"); break;
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

    /**
     * Returns one JavaScript assignment or an empty string; e.g. ("#fff", "config_ed.bgColor")
     * gives config_ed.bgColor="#fff"; followed by a newline.
     */
    private String getProperty(Object value, String property) {
        return value == null ? "" : property + "=\"" + value + "\";\n";
    }

    /**
     * The name is written unquoted and the value is quoted but not escaped; e.g. ("en", "locale")
     * gives <param name=locale value="en">.
     */
    private String getParam(Object value, String property) {
        return value == null ? "" : "<param name=" + property + " value=\"" + value + "\">\n";
    }

    /**
     * Returns true only when a request exists and the agent info identifies an Explorer browser,
     * so a null request falls through to applet mode. When a request exists but its session lacks
     * USER_AGENT_INFO, this throws instead of choosing a mode.
     */
    private boolean isScriptMode() {
        boolean isExplorer = false;
        if (request != null) {
            Object userAgentInfo = request.getSession().getAttribute("USER_AGENT_INFO");
            if (userAgentInfo == null) {
                throw new IllegalStateException(
                        "HtmlEditorRendererImpl : UserAgentInfo must be put in Context ");
            }
            isExplorer = RenderingUtils.isExplorerBrowser((ClientAgentInfo) userAgentInfo);
        }
        return  isExplorer;
    }

    private String renderHtmlEditorAsApplet() {
        StringBuffer generated = new StringBuffer();
        HtmlEditor htmleditor = (HtmlEditor) getComponent();
        String id = htmleditor.getId(); // gets the id of the component
        // The applet is named id plus "_applet", and both its codebase and archive are resolved
        // under resPath.
        generated.append(new StringBuffer().append("<applet MAYSCRIPT name=\"").append(id).append("_applet\"")
                .append("codebase=\"").append(resPath).append("classes\"\n")
                .append("code=\"htmlEditor.HtmlEditor\" \n")
                .append("archive=\"").append(resPath).append("htmlEditor.jar\"\n")
                .append("width=").append(htmleditor.getWidth())
                .append(" height=").append(htmleditor.getHeight()).append(">\n").toString());

        generated.append(getParam(locale, "locale"));
        generated.append(getParam(id, "name"));
        // Unlike script mode, the upload path is passed without the root context, which is
        // supplied separately in the base param.
        generated.append(getParam("/UploadServlet", "impUploadUrl"));
        generated.append(getParam(RenderingUtils.getApplicationRootContext(), "base"));
        generated.append(getParam(htmleditor.getBgColor(), "bgColor"));
        generated.append(getParam(htmleditor.getTextColor(), "textColor"));
        generated.append(getParam(htmleditor.getBorderColor(), "borderColor"));
        generated.append(getParam(htmleditor.getBorderHiColor(), "borderHiColor"));
        generated.append(getParam(htmleditor.getEditorBgColor(), "editorBgColor"));
        String html = htmleditor.getHtml();
        // Double quotes are turned into single quotes so the value cannot close the quoted param
        // attribute; e.g. <a href="x"> becomes <a href='x'>.
        if (html != null) html = html.replace('"','\'');
        generated.append(getParam(html, "initHtml"));
        generated.append("</applet>\n");
        // A hidden textarea carries the id as both id and name, and the following script passes
        // the applet and this textarea to updateCommadns, looked up by those names.
        generated.append(
                new StringBuffer().append("<textarea style=\"DISPLAY: none\" id=\"").append(id).append("\" name=\"")
                        .append(id).append("\"></textarea>\n").toString());
        generated.append(new StringBuffer().append("<script TYPE=\"text/javascript\">")
                .append("updateCommadns(getObjByName(\"").append(id).append("_applet\")")
                .append(", getObjByName(\"").append(id).append("\"));")
                .append(RenderingUtils.createJScriptEndTag()).toString());
        return generated.toString();
    }

    private String renderHtmlEditor() {
        // The same isScriptMode check used for the includes picks the markup, so the markup
        // matches the scripts loaded earlier in the call.
        if (isScriptMode()) {
            return renderHtmlEditorAsJs();
        } else {
            return renderHtmlEditorAsApplet();
        }
    }
}
