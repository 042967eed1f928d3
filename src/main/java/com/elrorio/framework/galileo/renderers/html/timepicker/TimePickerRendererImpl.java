/*
 * Renders a time picker component as HTML and script text. It first emits an action field and a
 * hidden submit button for the component id. It then emits the component's script source only once
 * per request, using a request attribute as the marker. After that come a wrapper div and an
 * inline script that builds a timePicker object and copies over any style settings that are set.
 * With page-context rendering, the same text is also printed to the page's JSP writer before it is
 * returned.
 */
package com.elrorio.framework.galileo.renderers.html.timepicker;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.timepicker.TimePicker;
import com.elrorio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResource;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResourceProviderBase;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.io.IOException;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class TimePickerRendererImpl extends ContextRendererImpl implements Renderer
{

    public TimePickerRendererImpl()
        {}

    /**
     * The component is later cast to TimePicker, so passing any other component type fails with a
     * ClassCastException when rendering starts.
     */
    public TimePickerRendererImpl(Component component)
        {
        setComponent(component);
        }

    /**
     * Assigned only in doRender, and only when page-context rendering is on.
     */
    JspWriter fOut = null;

    private TimePicker getTimePicker()
        {
        return (TimePicker) getComponent();
        }

    public String doRender() throws RendererException
        {
        try
            {
            StringBuffer fGeneratedContent = new StringBuffer();
            if (getTimePicker() == null)
                throw new IllegalStateException("calendar : calendar is null.");
            // The script variable name must exist before renderTimePicker runs, because both the
            // wrapper div id and the generated script are built from it.
            if (getTimePicker().getVarName() == null)
                getTimePicker().setVarName(RenderingUtils.createJScriptVariableName(getTimePicker()));

            fGeneratedContent.append(RenderingUtils.actionFieldRender(getTimePicker().getId()));
            fGeneratedContent.append(RenderingUtils.submitHiddenButtonRender(getTimePicker().getId()));

            Object flag;
            if (getTimePicker().isPageContextRendering())
                {
                // scope 2 is the request scope
                flag = ((JspContext) fPageContext).getAttribute(TIME_PICKER_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
                }
            else
                {
                flag = ((ServletRequest) request).getAttribute(TIME_PICKER_SCRIPT_WAS_LOADED);
                }

            if (flag == null)
                {
                // The script source is looked up by the component's type name, not by its id, so
                // it is shared by every time picker.
                JavaScriptResource javaScriptResource = new JavaScriptResourceProviderBase().getJavaScriptResource(request);
                fGeneratedContent.append(RenderingUtils.createJScriptBeginTag(javaScriptResource.getComponentJavaScriptSource(getComponent().getComponentTypeName())));
                fGeneratedContent.append(RenderingUtils.createJScriptEndTag());
                fGeneratedContent.append("\n");
                ((ServletRequest) request).setAttribute(TIME_PICKER_SCRIPT_WAS_LOADED, TIME_PICKER_SCRIPT_WAS_LOADED);
                }

            fGeneratedContent.append(renderTimePicker());

            String result = fGeneratedContent.toString();

            // In this mode the markup is written to the page immediately and is also returned to
            // the caller.
            if (getTimePicker().isPageContextRendering())
                {
                fOut = ((JspContext) fPageContext).getOut();
                fOut.println(result);
                }
            return result;
            }
        catch (IOException e)
            {
            // The IOException is wrapped in an unchecked exception that carries only its text.
            throw new IllegalStateException(e.toString());
            }
        }

    /**
     * Builds the script that creates the picker object. For example, a var name of tp1 gives
     * window.tp1 = new timePicker(..., ..., true or false). The drag-and-drop value always reaches
     * the script as a literal true or false.
     */
    private String getInitString()
        {
        StringBuffer res = new StringBuffer();
        res.append(RenderingUtils.createJScriptBeginTag());
        res.append("window." +
                getTimePicker().getVarName() + " = " +
                "new timePicker(" +
                StringUtils.getSurrounded(getTimePicker().getInputFieldId()) + "," +
                StringUtils.getSurrounded(getTimePicker().getVarName()) + "," +
                Boolean.valueOf(getTimePicker().getDragAndDrop()).booleanValue() + ");\n");
        // Each style property is written only when it is non-null. An unset property therefore
        // leaves whatever default the script object has. Values are placed inside single quotes
        // exactly as given.
        if (getTimePicker().getCellStyleClass() != null)
            {
            res.append(getTimePicker().getVarName() + ".cellStyleClass = '" + getTimePicker().getCellStyleClass() + "';\n");
            }
        if (getTimePicker().getBorderStyleClass() != null)
            {
            res.append(getTimePicker().getVarName() + ".borderStyleClass = '" + getTimePicker().getBorderStyleClass() + "';\n");
            }
        if (getTimePicker().getSelectedCellLabelStyleClass() != null)
            {
            res.append(getTimePicker().getVarName() + ".selectedCellLabelStyleClass = '" + getTimePicker().getSelectedCellLabelStyleClass() + "';\n");
            }
        if (getTimePicker().getCellLabelStyleClass() != null)
            {
            res.append(getTimePicker().getVarName() + ".cellLabelStyleClass = '" + getTimePicker().getCellLabelStyleClass() + "';\n");
            }
        if (getTimePicker().getSeparator() != null)
            {
            res.append(getTimePicker().getVarName() + ".separator = '" + getTimePicker().getSeparator() + "';\n");
            }
        res.append(RenderingUtils.createJScriptEndTag());
        return res.toString();
        }

    /**
     * The wrapper div id is the var name plus "_Wrapper"; for example, tp1 gives tp1_Wrapper. The
     * init script follows directly after the div in the output.
     */
    public String renderTimePicker()
        {
        StringBuffer generated = new StringBuffer();
        TimePicker timePicker = getTimePicker();
        timePicker.getId();
        generated.append("<div id=" + StringUtils.getSurrounded(getTimePicker().getVarName() + "_Wrapper") +
                " class=" + StringUtils.getSurrounded(getTimePicker().getTimePickerWrapperStyleClass()) + ">" +
                "</div>\n");
        generated.append(getInitString());
        return generated.toString();
        }

    /**
     * The constant is used as both the request attribute key and its stored value; only whether
     * the attribute is present is checked.
     */
    private static final String TIME_PICKER_SCRIPT_WAS_LOADED = "TIME_PICKER_SCRIPT_WAS_LOADED";
}
