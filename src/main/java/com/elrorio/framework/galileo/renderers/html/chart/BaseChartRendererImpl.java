package com.elrorio.framework.galileo.renderers.html.chart;

import com.elrorio.framework.galileo.components.chart.Chart;
import com.elrorio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.elrorio.framework.galileo.support.renderers.tag.Tag;

/**
 * A base class for the chart renderer implementations.
 */
public abstract class BaseChartRendererImpl extends ContextRendererImpl {
    /** HTML Tag to render. */
    private Tag tag = new Tag();

    /**
     * Returns HTML tag.
     * @return  HTML tag.
     */
    public Tag getTag() {
        return tag;
    }

    /**
     * Setups simple html attributes for the tag defined in the component.
     * @param custom the specified component.
     */
    public void setupSimpleAttributes(Chart custom) {
        tag.addAttribute("id", custom.getId());
        tag.addAttribute("title", custom.getTitle());
        tag.addAttribute("height", custom.getHeight());
        tag.addAttribute("width", custom.getWidth());
        tag.addAttribute("alt", custom.getAlt());
        tag.addAttribute("onClick", custom.getOnClick());
        tag.addAttribute("onDblClick", custom.getOnDblClick());
        tag.addAttribute("onMouseDown", custom.getOnMouseDown());
        tag.addAttribute("onMouseUp", custom.getOnMouseUp());
        tag.addAttribute("onMouseOver", custom.getOnMouseOver());
        tag.addAttribute("onMouseMove", custom.getOnMouseMove());
        tag.addAttribute("onMouseOut", custom.getOnMouseOut());
        tag.addAttribute("onKeyPress", custom.getOnKeyPress());
        tag.addAttribute("onKeyDown", custom.getOnKeyDown());
        tag.addAttribute("onKeyUp", custom.getOnKeyUp());
        tag.addAttribute("usemap", custom.getUsemap());
    }
}
