/*
 * Builds the HTML for an input component as one string. It starts with an optional script block
 * holding the input component's JavaScript, then the start tag that a subclass's doSpecificRender
 * opens, then the shared attributes, the closing '>' and a JavaScript variable for the component.
 * doRender stores the component in fInputComponent before it calls doSpecificRender, so subclasses
 * read the component from that field. A request attribute marks that the component script has been
 * written, so later inputs in the same request skip it. In page context rendering the markup is
 * also printed to the JSP writer, and the string is returned either way.
 */
package com.elrorio.framework.galileo.support.renderers.input;

import com.elrorio.framework.galileo.components.base.PresentationEvent;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.renderers.html.base.ContextRenderer;
import com.elrorio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.elrorio.framework.galileo.support.components.input.InputImpl;
import com.elrorio.framework.galileo.support.renderers.HtmlProperty;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResource;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResourceProviderBase;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * Abstract class, that serves for rendering InputComponents
 */

public abstract class InputRendererWorker extends ContextRendererImpl implements ContextRenderer {
    /**
     * Request attribute name used as the marker; its presence, with any value, means the input
     * script block was already emitted.
     */
    private static final String INPUT_MODEL_SCRIPT_WAS_LOADED = "INPUT_MODEL_SCRIPT_WAS_LOADED";

    /**
     * Name passed to createHtmlJScriptVariable for the script variable appended after the closed
     * tag.
     */
    private static final String JS_INPUT_COMPONENT = "InputComponent";

    /**
     * Class {@link com.elrorio.framework.galileo.support.components.input.InputImpl},
     * that is being rendered
     */
    InputImpl fInputComponent = null;

    /**
     * Rendering component.
     */
    @Override
    public String doRender() throws RendererException {
        // Must be set before doSpecificRender runs, because subclasses such as InputTextRenderer
        // read the max length from this field.
        fInputComponent = (InputImpl) getComponent();

        // Check if JavaScript has been loaded into context.
        Object flag = null;
        // In page context rendering the marker is read from request scope through the page
        // context; otherwise it is read straight from the request attribute.
        if (fInputComponent.isPageContextRendering()) {
            flag = ((JspContext) fPageContext).getAttribute(INPUT_MODEL_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
        } else {
            flag = ((ServletRequest) request).getAttribute(INPUT_MODEL_SCRIPT_WAS_LOADED);
        }

        // Render component.
        try {
            StringBuffer sBuffer = new StringBuffer();

            // If JavaScript has not been loaded into context yet, load it.
            if (flag == null) {
                // Marker absent: emit the script for this component type name, then set the marker
                // on the request so later inputs in the same request see it.
                JavaScriptResourceProviderBase resourceProvider = new JavaScriptResourceProviderBase();
                JavaScriptResource javaScriptResource = resourceProvider.getJavaScriptResource(request);
                sBuffer.append(RenderingUtils.createJScriptBeginTag(javaScriptResource.getComponentJavaScriptSource(
                        fInputComponent.getComponentTypeName())));
                sBuffer.append(RenderingUtils.createJScriptEndTag());
                sBuffer.append("\n");

                ((ServletRequest) request).setAttribute(INPUT_MODEL_SCRIPT_WAS_LOADED, INPUT_MODEL_SCRIPT_WAS_LOADED);
            }

            // Render the component body.
            String specificRenderResult = doSpecificRender();
            // doSpecificRender must return an open start tag, since the attributes below and the
            // closing '>' are appended to it; InputTextRenderer, for example, returns '<input
            // type=... maxlength=... '.
            sBuffer.append(specificRenderResult);

            // Render HTML properties.
            Iterator htmlProperties = RenderingUtils.componentHtmlPropertiesIterator(fInputComponent);
            // Each attribute is followed by a space so the next one stays separated.
            while (htmlProperties.hasNext()) {
                HtmlProperty htmlProperty = (HtmlProperty) htmlProperties.next();
                sBuffer.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
                sBuffer.append(' ');
            }

            // Non-editable inputs are rendered read-only.
            if (!fInputComponent.isEditable()) {
                HtmlProperty htmlProperty = new HtmlProperty("READONLY", fInputComponent.isEditable());
                sBuffer.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
                sBuffer.append(' ');
            }
            HtmlProperty htmlProperty = new HtmlProperty("size", fInputComponent.getSize());
            sBuffer.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
            sBuffer.append(' ');

            // The data model's current value goes into the VALUE attribute.
            htmlProperty = new HtmlProperty("VALUE", fInputComponent.getDataModel().getValue());
            sBuffer.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
            sBuffer.append(' ');

            // Render presentation events.
            Iterator presentationEvents = fInputComponent.getPresentationEvents();
            // Each presentation event becomes an attribute named after its event type, with the
            // event value as its text.
            while (presentationEvents.hasNext()) {
                PresentationEvent presentationEvent = (PresentationEvent) presentationEvents.next();
                String eventType = RenderingUtils.getPresentationEventName(presentationEvent.getType());
                String eventValue = presentationEvent.getValue();
                sBuffer.append(RenderingUtils.createHtmlStylePropertyString(eventType, eventValue)).append(' ');
            }

            // Close the input tag.
            sBuffer.append(">");

            // Render required JavaScript.
            String params = String.valueOf(fInputComponent.isFocused());
            // The focus flag is passed as the string 'true' or 'false' into the script variable.
            sBuffer.append(RenderingUtils.createHtmlJScriptVariable(fInputComponent, JS_INPUT_COMPONENT, params));

            // Return computed result.
            String result = sBuffer.toString();
            // Render component, if it is necessary.
            if (fInputComponent.isPageContextRendering()) {
                // The same markup is both printed to the JSP output and returned.
                JspWriter out = ((JspContext) fPageContext).getOut();
                out.println(result);
            }
            return result;
        }

        catch (IOException e) {
            // Only the exception's text is carried into RendererException; the cause object is not
            // attached.
            throw new RendererException(e.toString());
        }
    }

    /**
     * Inheritors must implement this method, implementing rendering of
     * the input component.
     *
     * @return html-code that is being render
     */
    abstract String doSpecificRender();
}
