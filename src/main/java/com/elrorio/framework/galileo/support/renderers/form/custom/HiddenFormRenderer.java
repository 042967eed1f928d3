/*
 * Renders a hidden form component as an HTML FORM of hidden inputs, followed by a script that
 * creates its HFormComponent object. The model script for that object is written once per request:
 * a request-scope attribute records that it has been emitted, so later hidden forms in the same
 * request skip it. Properties, events, method and action become FORM attributes, and each field
 * becomes a hidden input.
 */
package com.elrorio.framework.galileo.support.renderers.form.custom;

import com.elrorio.framework.galileo.components.base.PresentationEvent;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.components.form.custom.HiddenForm;
import com.elrorio.framework.galileo.support.renderers.HtmlProperty;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResource;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResourceProviderBase;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class HiddenFormRenderer extends ContextRendererImpl {

    /**
     * This is a request-scope attribute key; only its presence is checked, and the stored value is
     * not read here.
     */
    private static final String HFORM_MODEL_SCRIPT_WAS_LOADED = "HFORM_MODEL_SCRIPT_WAS_LOADED";
    private static final String HFORM_JSCRIPT_FUNCTION = "HFormComponent";
    private static final String HFORM_MODEL_SCRIPT = "hformcomponent.js";

    public String doRender() throws RendererException {
        JspWriter out = fPageContext.getOut();
        HiddenForm form = (HiddenForm)getComponent();
        try {
            Object flag = fPageContext.getAttribute(HFORM_MODEL_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
            StringBuffer sBuffer = new StringBuffer();
            // The script block goes to the page writer at once in both rendering modes, so it
            // comes before the form markup whether or not the caller writes the returned string
            // later. The flag is set only after both tags are written, so if writing throws, the
            // next form in the request tries again.
            if(flag == null) {
                // load model's resource js file
                JavaScriptResource javaScriptResource =
                        new JavaScriptResourceProviderBase().getJavaScriptResource((HttpServletRequest)fPageContext.getRequest());
                fPageContext.getOut().println(
                        RenderingUtils.createJScriptBeginTag(javaScriptResource.getComponentJavaScriptSource("HIDDEN_FORM")));
                fPageContext.getOut().println(RenderingUtils.createJScriptEndTag());
                fPageContext.setAttribute(HFORM_MODEL_SCRIPT_WAS_LOADED, HFORM_MODEL_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
            }
            // start processing form
            sBuffer.append("<FORM");
            // set component properties in HTML
            Iterator htmlProperties = RenderingUtils.componentHtmlPropertiesIterator(form);
            while(htmlProperties.hasNext()) {
                sBuffer.append(' ');
                HtmlProperty htmlProperty = (HtmlProperty)htmlProperties.next();
                sBuffer.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
            }
            // set components presentation events
            Iterator presentationEvents = form.getPresentationEvents();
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
            String action;
            // The action is either the current JSP path or the form's configured action; when it
            // is null, the ACTION attribute is left out and getEncodedURL is not called.
            if(form.isUseCurrentURLAction()) {
                action = RenderingUtils.getJSPPath(fPageContext);
            }
            else {
                action = form.getAction();
            }
            if(action!=null) {
                sBuffer.append(' ');
                action = RenderingUtils.getEncodedURL(action, fPageContext);
                sBuffer.append(RenderingUtils.createHtmlStylePropertyString("ACTION", action));
            }
            sBuffer.append('>');

            // write form's fields. Use simple HIDDEN input field here.
            Iterator formFields = form.getFields();
            // Inputs are appended with no separators or line breaks, so the whole form ends up on
            // one line; VALUE is left out for a field whose value is null.
            while(formFields.hasNext()) {
                String field = (String)formFields.next();
                sBuffer.append("<input ");
                sBuffer.append(RenderingUtils.createHtmlStylePropertyString("name", field));
                sBuffer.append(' ');
                sBuffer.append(RenderingUtils.createHtmlStylePropertyString("type", "HIDDEN"));
                String value = form.getValue(field);
                if(value!=null) {
                    sBuffer.append(' ');
                    sBuffer.append(RenderingUtils.createHtmlStylePropertyString("VALUE", value));
                }
                sBuffer.append('>');
            }
            sBuffer.append("</FORM>");
            // The variable-creation script comes after </FORM> and uses HFormComponent as the
            // constructor name, so the form markup comes before the script that refers to it.
            sBuffer.append(RenderingUtils.createHtmlJScriptVariable(form, HFORM_JSCRIPT_FUNCTION));
            // Page-context mode writes the markup and returns an empty string (render() passes the
            // result on, so it can't be null). Otherwise the caller gets the markup and must output it.
            if(form.isPageContextRendering()) {
                out.println(sBuffer.toString());
                return "";
            }
            else {
                return sBuffer.toString();
            }
        }
        catch(IOException e) {
            // IO failures from the page writer surface as RendererException, which carries only
            // the exception text.
            throw new RendererException(e.toString());
        }
    }

}
