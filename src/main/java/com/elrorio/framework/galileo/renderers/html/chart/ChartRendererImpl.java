package com.elrorio.framework.galileo.renderers.html.chart;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.chart.Chart;
import com.elrorio.framework.galileo.support.chart.JFreeChartAdapter;

import java.io.IOException;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspWriter;

/**
 * <p>Title: Chart Tag</p>
 * <p>Description: Image</p>
 */

public class ChartRendererImpl extends BaseChartRendererImpl {
    /**
     * Performs the rendering of the <code>chart</code> component.
     * @return resulting html string generated basing on the tree of properties of the component
     * @throws RendererException thrown if any processing exception occurs during rendering
     */
    public String doRender() throws RendererException {
        // get the chart
        Chart chart = (Chart) getComponent();

        if (chart == null) {
            throw new IllegalStateException("Chart chart was not set.");
        }

        //get the custom chart adapter
        JFreeChartAdapter adapter = new JFreeChartAdapter(chart);

        getTag().setName("img");

        setupSimpleAttributes(chart);

        // configure style or styleClass
        if (chart.getStyleClass() != null) {
            getTag().addAttribute("class", chart.getStyleClass());
        } else if (chart.getStyle() != null) {
            getTag().addAttribute("style", chart.getStyle());
        }

        try {
            getTag().addAttribute("src", adapter.getFreeChartImageSrc(request.getContextPath()));
            JspWriter writer = ((JspContext) fPageContext).getOut();
            writer.println(getTag().toString());
        } catch (IOException e) {
            throw new IllegalStateException("JFreeChart chart could not be rendered: " + e.getMessage(), e);
        }

        return getTag().toString();
    }
}
