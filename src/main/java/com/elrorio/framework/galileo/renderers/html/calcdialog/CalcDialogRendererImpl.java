package com.elrorio.framework.galileo.renderers.html.calcdialog;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.calcdialog.CalcDialog;
import com.elrorio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResource;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResourceProviderBase;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * <p>
 * Title: CalcDialog</p>
 * <p>
 * Description: The class renders CalcDialog as html/javascript content</p>
 */
public class CalcDialogRendererImpl extends ContextRendererImpl implements Renderer {
    /** attribute name to set in the Request Scope of request passed to renderer. */
    private static final String CALCDIALOG_SCRIPT_WAS_LOADED =
            "CALCDIALOG_SCRIPT_WAS_LOADED";

    /**
     * Default constructor
     */
    public CalcDialogRendererImpl() {
        super();
    }

    /**
     * Constructs instance of CalcDialogRendererImpl class in pair with <code>CalcDialog</code> component.
     * @param component the specified CalcDialog instance.
     */
    public CalcDialogRendererImpl(Component component) {
        super();
        setComponent(component);
    }

    /** outstream for custom html code processing */
    JspWriter fOut = null;

    /**
     * Performs the rendering of the <code>CalcDialog</code> component. The render process is defined as follows:
     * JavaScriptResourceProviderBase class is used to retrieve the location of the javascript file stored on application
     * server. Next, it ensures that the javascript will be included into result output only once. The real rendering
     * of the CalcDialog is done in the separated renderCalcDialog() method
     * @return resulting html/javascript string generated basing on the tree of properties of the component
     * @throws RendererException thrown if any processing exception occurs during rendering
     */
    public String doRender() throws RendererException {
        try {
            StringBuffer fGeneratedContent = new StringBuffer();
            CalcDialog calcDialog = (CalcDialog) getComponent();
            //defensive check for calcDialog
            if (calcDialog == null) {
                throw new IllegalStateException("CalcDialog : CalcDialog is null.");
            }
            if (calcDialog.getVarName() == null) {
                calcDialog.setVarName(RenderingUtils.createJScriptVariableName(calcDialog));
            }
            Object flag = null;
            if (calcDialog.isPageContextRendering()) {
                flag =
                        ((JspContext) fPageContext).getAttribute(CALCDIALOG_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
            } else {
                flag = ((ServletRequest) request).getAttribute(CALCDIALOG_SCRIPT_WAS_LOADED);
            }
            // include the scripts only once per request
            if (flag == null) {
                JavaScriptResource javaScriptResource = (new JavaScriptResourceProviderBase()).getJavaScriptResource(
                        request);
                fGeneratedContent.append(RenderingUtils.createJScriptBeginTag(
                        javaScriptResource.getComponentJavaScriptSource("CALCULATOR")));
                fGeneratedContent.append(RenderingUtils.createJScriptEndTag());
                fGeneratedContent.append(RenderingUtils.createJScriptBeginTag(
                        javaScriptResource.getComponentJavaScriptSource(calcDialog.getComponentTypeName())));
                fGeneratedContent.append(RenderingUtils.createJScriptEndTag());
                fGeneratedContent.append("\n");
                // set context attribute
                ((ServletRequest) request).setAttribute(CALCDIALOG_SCRIPT_WAS_LOADED, CALCDIALOG_SCRIPT_WAS_LOADED);
            }
            fGeneratedContent.append(renderCalcDialog());
            String result = fGeneratedContent.toString();
            if (calcDialog.isPageContextRendering()) {
                fOut = ((JspContext) fPageContext).getOut(); // out output stream
                fOut.println(result);
            }
            return result; // returns that we have just created
        } catch (IOException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    /**
     * Method is merely used for readability. Creates initial html/Javascript for CalcDialog component
     * @return String representation of html and/or Javascript tags.
     */
    private String renderCalcDialog() {
        StringBuffer generated = new StringBuffer();
        CalcDialog calcDialog = (CalcDialog) getComponent();
        String id = calcDialog.getId(); // gets the id of the component
        String paramsDialog = new StringBuffer().append("'").append(id).append("', ").toString();
        paramsDialog = paramsDialog + "'" + RenderingUtils.escapeJavaScript(calcDialog.getTitle()) + "'";
        generated.append(RenderingUtils.createJScriptBeginTag());
        generated.append(new StringBuffer().append("var ").append(calcDialog.getVarName()).append("=new CalcDialog(")
                         .append(paramsDialog).append(");").toString());
        if (calcDialog.getOnClose() != null) {
            generated.append(new StringBuffer().append(calcDialog.getVarName()).append(".setOnClose(\"")
                             .append(calcDialog.getOnClose()).append("\");").toString());
        }
        generated.append(RenderingUtils.createJScriptEndTag());
        return generated.toString();
    }

}
