package com.elrorio.framework.galileo.support.renderers.input;

import com.elrorio.framework.galileo.support.components.input.InputConstants;
import com.elrorio.framework.galileo.support.renderers.HtmlProperty;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.ReverseHashMap;

/**
 * Implementation of specific {@link com.elrorio.framework.galileo.components.input.InputText}
 * renderer
 */
public class InputTextRenderer extends InputRendererWorker {
    private short fInputType = 0;

    private static ReverseHashMap fComponentTypeToHtmlStyleMap = new ReverseHashMap();

    static {
        initializeComponentTypeToHtmlStyleMap();
    }

    /**
     * Creates a new InputTextRenderer object, storing <i>type</i> of the component to be rendered.
     *
     * @param type <i>type</i> of the component to be rendered.
     */
    public InputTextRenderer(short type) {
        fInputType = type;
    }

    /**
     * Specific rendering for the current input component.
     *
     * @return HTML code.
     */
    String doSpecificRender() {
        String type = (String) fComponentTypeToHtmlStyleMap.getValue(new Short(fInputType));
        StringBuffer sBuffer = new StringBuffer();
        HtmlProperty htmlProperty = null;

        sBuffer.append("<input ");

        // Render HTML tag <input> type property.
        htmlProperty = new HtmlProperty("type", type);
        sBuffer.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
        sBuffer.append(' ');

        // Render HTML tag <input> maxlength property.
        htmlProperty = new HtmlProperty("maxlength", fInputComponent.getMaxLength());
        sBuffer.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
        sBuffer.append(' ');

        return sBuffer.toString();
    }

    // //////////////////////////////////////////////////////////////////////////
    // Private section.
    // //////////////////////////////////////////////////////////////////////////

    private static void initializeComponentTypeToHtmlStyleMap() {
        fComponentTypeToHtmlStyleMap.put(new Short(InputConstants.INPUT_COMPONENT_TYPE_TEXT), "text");
        fComponentTypeToHtmlStyleMap.put(new Short(InputConstants.INPUT_COMPONENT_TYPE_PASSWORD), "password");
        fComponentTypeToHtmlStyleMap.put(new Short(InputConstants.INPUT_COMPONENT_TYPE_HIDDEN), "hidden");
    }
}
