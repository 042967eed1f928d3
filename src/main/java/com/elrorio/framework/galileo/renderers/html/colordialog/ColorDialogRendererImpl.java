package com.elrorio.framework.galileo.renderers.html.colordialog;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.colordialog.ColorDialog;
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
 * Title: ColorDialog</p>
 * <p>
 * Description: The class renders ColorDialog as html/javascript content</p>
 */
public class ColorDialogRendererImpl extends ContextRendererImpl implements Renderer {
    /** attribute name to set in the Request Scope of request passed to renderer. */
    private static final String COLORDIALOG_SCRIPT_WAS_LOADED =
            "COLORDIALOG_SCRIPT_WAS_LOADED";

    /**
     * Default constructor
     */
    public ColorDialogRendererImpl() {
        super();
    }

    /**
     * Constructs instance of ColorDialogRendererImpl class in pair with <code>ColorDialog</code> component.
     * @param component the specified ColorDialog instance.
     */
    public ColorDialogRendererImpl(Component component) {
        super();
        setComponent(component);
    }

    /** outstream for custom html code processing */
    JspWriter fOut = null;

    /**
     * Performs the rendering of the <code>ColorDialog</code> component. The render process is defined as follows:
     * JavaScriptResourceProviderBase class is used to retrieve the location of the javascript file stored on application
     * server. Next, it ensures that the javascript will be included into result output only once. The real rendering
     * of the ColorDialog is done in the separated renderColorDialog() method
     * @return resulting html/javascript string generated basing on the tree of properties of the component
     * @throws RendererException thrown if any processing exception occurs during rendering
     */
    public String doRender() throws RendererException {
        try {
            StringBuffer fGeneratedContent = new StringBuffer();
            ColorDialog colorDialog = (ColorDialog) getComponent();
            //defensive check for colorDialog
            if (colorDialog == null) {
                throw new IllegalStateException("ColorDialog : ColorDialog is null.");
            }
            if (colorDialog.getVarName() == null) {
                colorDialog.setVarName(RenderingUtils.createJScriptVariableName(colorDialog));
            }
            Object flag;
            if (colorDialog.isPageContextRendering()) {
                flag =
                        ((JspContext) fPageContext).getAttribute(COLORDIALOG_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
            } else {
                flag = ((ServletRequest) request).getAttribute(COLORDIALOG_SCRIPT_WAS_LOADED);
            }
            // include the script only once per request
            if (flag == null) {
                JavaScriptResource javaScriptResource = (new JavaScriptResourceProviderBase()).getJavaScriptResource(
                        request);
                fGeneratedContent.append(RenderingUtils.createJScriptBeginTag(
                        javaScriptResource.getComponentJavaScriptSource(colorDialog.getComponentTypeName())));
                fGeneratedContent.append(RenderingUtils.createJScriptEndTag());
                fGeneratedContent.append("\n");
                // set context attribute
                ((ServletRequest) request).setAttribute(COLORDIALOG_SCRIPT_WAS_LOADED, COLORDIALOG_SCRIPT_WAS_LOADED);
            }
            fGeneratedContent.append(renderColorDialog());
            String result = fGeneratedContent.toString();
            if (colorDialog.isPageContextRendering()) {
                fOut = ((JspContext) fPageContext).getOut(); // out output stream
                fOut.println(result);
            }
            return result; // returns that we have just created
        } catch (IOException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    /**
     * Method is merely used for readability. Creates initial html/Javascript for ColorDialog component
     * @return String representation of html and/or Javascript tags.
     */
    private String renderColorDialog() {
        StringBuffer generated = new StringBuffer();
        ColorDialog colorDialog = (ColorDialog) getComponent();
        String id = colorDialog.getId(); // gets the id of the component
        String paramsDialog = new StringBuffer().append("'").append(RenderingUtils.escapeJavaScript(id)).append("', ").toString();
        paramsDialog = paramsDialog + "'" + RenderingUtils.escapeJavaScript(colorDialog.getTitle()) + "'";
        generated.append(RenderingUtils.createJScriptBeginTag());
        generated.append("var ").append(colorDialog.getVarName()).append("=new ColorDialog(").append(paramsDialog).
                append(");");
        if (colorDialog.getOnClose() != null) {
            generated.append(colorDialog.getVarName()).append(".setOnClose(\"").append(colorDialog.getOnClose()).
                    append("\");");
        }
        // set the root path of the scripts
        generated.append("\nscriptsRoot=\"").append(RenderingUtils.getPathToJavaScriptsExplorer()).append("\";");
        generated.append(RenderingUtils.createJScriptEndTag());
        return generated.toString();
    }

}
