/*
 * Renders a list component as HTML: a script block written once per request, then a SELECT tag
 * with the component's HTML properties and event handlers, one OPTION per data-model element, and
 * a trailing script variable. Options are marked SELECTED by matching their position against the
 * selection model. In list-box mode the tag also gets a size attribute, and MULTIPLE when the
 * selection type allows it. doRender returns the markup, and in page-context rendering it also
 * prints it to the JSP writer. A request attribute records that the script was written, so later
 * list boxes in the same request skip it.
 */
package com.elrorio.framework.galileo.support.renderers.listbox;

import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.base.PresentationEvent;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.elrorio.framework.galileo.support.components.listbox.ListBoxComponent;
import com.elrorio.framework.galileo.support.renderers.HtmlProperty;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResource;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResourceProviderBase;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.util.Iterator;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class ListBoxRenderer extends ContextRendererImpl
{

    /**
     * Name of the client-side script function handed to createHtmlJScriptVariable together with
     * the list's parameters.
     */
    private static final String LIST_JSCRIPT_FUNCTION = "ListComponent";
    /**
     * Request attribute key whose presence means the list script block was already written in this
     * request; the key is stored as its own value.
     */
    private static final String LIST_MODEL_SCRIPT_WAS_LOADED = "LIST_MODEL_SCRIPT_WAS_LOADED";
    /**
     * Replaced by a fresh buffer at the start of every doRender call and holds the markup being
     * built.
     */
    private StringBuffer generatedContent = null;

    public ListBoxRenderer()
    {
    }

    /**
     * Binds the renderer to its component; doRender later casts that component to
     * ListBoxComponent.
     */
    public ListBoxRenderer(ComponentBase component)
    {
        setComponent(component);
    }

    public String doRender() throws RendererException
    {
        // The cast sits outside the try, so a component of another type raises a
        // ClassCastException that is not wrapped in RendererException.
        ListBoxComponent listBox = (ListBoxComponent) getComponent();

        Object flag = null;
        // In page-context mode the flag is read from the page context's request scope, otherwise
        // directly from the servlet request; both lookups reach the same request attribute.
        if (listBox.isPageContextRendering())
        {
            flag = ((JspContext) fPageContext)
                    .getAttribute(LIST_MODEL_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
        }
        else
        {
            flag = ((ServletRequest) request).getAttribute(LIST_MODEL_SCRIPT_WAS_LOADED);
        }
        generatedContent = new StringBuffer();
        String result = null;

        try
        {
            // The script is loaded once per request.
            if (flag == null)
            {
            // Wraps the script source for the component's type name in begin and end script tags;
            // setting the request attribute afterwards makes later list boxes in this request skip
            // this block.
            JavaScriptResource javaScriptResource = new JavaScriptResourceProviderBase()
                    .getJavaScriptResource(request);
            generatedContent.append(RenderingUtils.createJScriptBeginTag(javaScriptResource
                            .getComponentJavaScriptSource(listBox.getComponentTypeName())));
            generatedContent.append(RenderingUtils.createJScriptEndTag());
            generatedContent.append("\n");

            ((ServletRequest) request).setAttribute(LIST_MODEL_SCRIPT_WAS_LOADED,
                    LIST_MODEL_SCRIPT_WAS_LOADED);
            }

            // render internals
            generatedContent.append("<SELECT");
            HtmlProperty htmlProperty;
            // Each pass adds a space and reads the next property; the append sits in the update
            // clause, so it runs after next() has assigned htmlProperty.
            for (Iterator htmlProperties = RenderingUtils
                            .componentHtmlPropertiesIterator(listBox); htmlProperties.hasNext(); generatedContent
                            .append(RenderingUtils.createHtmlStylePropertyString(htmlProperty)))
            {
                generatedContent.append(' ');
                htmlProperty = (HtmlProperty) htmlProperties.next();
            }

            // Only list-box mode adds a size attribute; without size or MULTIPLE the browser shows
            // the SELECT as a drop-down.
            if (listBox.isListBox())
            {
                HtmlProperty size = new HtmlProperty("size", listBox.getSize());
                generatedContent.append(' ');
                generatedContent.append(RenderingUtils.createHtmlStylePropertyString(size));

                // Any selection type code other than 1 adds MULTIPLE, letting the browser select
                // several options.
                if (listBox.getListSelectionModel().getSelectionTypeCode() != 1)
                {
                    generatedContent.append(' ');
                    generatedContent.append("MULTIPLE");
                }
            }

            PresentationEvent presentationEvent;
            String eventHandlerType;
            String eventHandler;
            // Same pattern as the property loop: the event type is mapped to its HTML attribute
            // name and the handler code becomes its value, appended in the update clause.
            for (Iterator presentationEvents = listBox.getPresentationEvents(); presentationEvents
                            .hasNext(); generatedContent.append(RenderingUtils
                            .createHtmlStylePropertyString(eventHandlerType, eventHandler)))
            {
                generatedContent.append(' ');
                presentationEvent = (PresentationEvent) presentationEvents.next();
                eventHandlerType = RenderingUtils.getPresentationEventName(presentationEvent
                                .getType());
                eventHandler = presentationEvent.getValue();
            }

            generatedContent.append(">");
            // i counts elements in iteration order and is the index checked against the selection
            // model, so the third element is marked SELECTED when isSelected(2) is true.
            Iterator elements = listBox.getListDataModel().elements();
            int i = 0;
            while (elements.hasNext())
            {
                generatedContent.append("<OPTION");
                if (listBox.getListSelectionModel().isSelected(i))
                {
                    generatedContent.append(' ');
                    generatedContent.append("SELECTED");
                }
                generatedContent.append(">");
                // A null element or a null toString result throws here, and the catch turns that
                // into a RendererException.
                generatedContent.append(escapeHtml(elements.next().toString()));
                generatedContent.append("</OPTION>");
                i++;
            }
            generatedContent.append("</SELECT>");

            // Script parameters are "isListBox,isRequired", for example "true,false" for an
            // optional list box.
            StringBuffer params = new StringBuffer();
            params.append(listBox.isListBox());
            params.append(',');
            params.append(listBox.isRequired());
            generatedContent.append(RenderingUtils.createHtmlJScriptVariable(listBox,
                            LIST_JSCRIPT_FUNCTION, params.toString()));

            result = generatedContent.toString();
            if (listBox.isPageContextRendering())
            {
                JspWriter out = ((JspContext) fPageContext).getOut();
                out.println(result);
            }

            return result;
        }
        catch (Exception e)
        {
            // Every failure inside the try, including writer IO errors, is rethrown as a
            // RendererException whose message is the original exception's toString text.
            throw new RendererException(e.toString());
        }
    }

    /**
     * Escapes the five HTML-special characters in a single pass, so "a<b & 'c'" becomes "a&lt;b
     * &amp; &#39;c&#39;" and an existing "&lt;" becomes "&amp;lt;". Null text throws.
     */
    private static String escapeHtml(String text)
    {
        StringBuffer escaped = new StringBuffer(text.length());
        for (int j = 0; j < text.length(); j++)
        {
            char c = text.charAt(j);
            switch (c)
            {
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '&': escaped.append("&amp;"); break;
                case '"': escaped.append("&quot;"); break;
                case '\'': escaped.append("&#39;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }
}
