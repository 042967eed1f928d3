/*
 * Turns the settings of a BaseChart component into a styled JFreeChart, saves it as an image file
 * and builds a link to that file. createFreeChart picks the ChartFactory method from the
 * component's type and casts the component's datasource to the dataset type that method takes.
 * getFreeChart then applies antialiasing, backgrounds and alpha, plus the pie, category or XY
 * setup. saveFreeChartImage renders the chart at the component's width and height through
 * ServletUtilities, and getFreeChartImageSrc puts the returned file name into a "/chart?filename="
 * link under the context path. The component is read again on each call, so every call builds a
 * fresh chart and writes a new file.
 */
package com.elrorio.framework.galileo.support.chart;

import com.elrorio.framework.galileo.components.chart.BaseChart;

import java.awt.Color;
import java.io.IOException;
import java.util.StringTokenizer;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.chart.plot.Plot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.AbstractRenderer;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.servlet.ServletUtilities;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.IntervalCategoryDataset;
import org.jfree.data.general.PieDataset;
import org.jfree.data.statistics.BoxAndWhiskerXYDataset;
import org.jfree.data.xy.IntervalXYDataset;
import org.jfree.data.xy.OHLCDataset;
import org.jfree.data.xy.WindDataset;
import org.jfree.data.xy.XYDataset;
import org.jfree.data.xy.XYZDataset;

public class JFreeChartAdapter {

	/**
	 * The component is read on every call, so changes to its settings show up in the next chart
	 * built.
	 */
	private BaseChart component;
	private ColorHelper colorHelper;

	public JFreeChartAdapter(BaseChart component) {
		this.component = component;
		colorHelper = new ColorHelper();
	}

	/**
	 * Each comma-separated token becomes the paint of the next series, starting at 0, so two
	 * tokens color series 0 and 1. StringTokenizer skips empty tokens, so "a,,b" still gives b to
	 * series 1, and an empty string changes nothing.
	 */
	private void fillRendererColors(String colors, AbstractRenderer renderer) {
		StringTokenizer tokenizer = new StringTokenizer(colors, ",");
		int i = 0;
		while (tokenizer.hasMoreTokens()) {
			String color = tokenizer.nextToken();
			renderer.setSeriesPaint(i++, colorHelper.getColorFromString(color));
		}
	}

	/**
	 * Uses the same indexing as the series colors, but applied to pie sections by position: the
	 * first token colors section 0, the second section 1, and so on.
	 */
	private void fillSectionColors(String colors, PiePlot plot) {
		StringTokenizer tokenizer = new StringTokenizer(colors, ",");
		int i = 0;
		while (tokenizer.hasMoreTokens()) {
			String color = tokenizer.nextToken();
			plot.setSectionPaint(i++, colorHelper.getColorFromString(color));
		}
	}

	/**
	 * Pairs are separated by ";" and each holds "index,percent". The text before the last comma is
	 * the section index and the rest is a percent, so "0,20;2,5" explodes section 0 by 0.2 and
	 * section 2 by 0.05. A pair with no comma makes substring(0, -1) throw
	 * StringIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
	 */
	private void fillExplodePercents(String percents, PiePlot plot) {
		StringTokenizer tokenizer = new StringTokenizer(percents, ";");
		while (tokenizer.hasMoreTokens()) {
			String pair = tokenizer.nextToken();
			int id = Integer.valueOf(pair.substring(0, pair.lastIndexOf(',')));
			double percent = Double.valueOf(pair.substring(pair.lastIndexOf(',') + 1)) / 100D;

			plot.setExplodePercent(id, percent);
		}
	}

	/**
	 * Start angle and circular shape are always applied, while section colors and explode percents
	 * are applied only when their strings are set, so a null leaves the library's defaults.
	 */
	private void setupPiePlot(PiePlot plot) {
		plot.setStartAngle(component.getStartAngle());
		plot.setCircular(component.isCircle());
		// Only 3D pies have a depth factor; the depth is treated as a percent, so 20 gives 0.2.
		if (plot instanceof PiePlot3D) {
			((PiePlot3D) plot).setDepthFactor(component.getDepth() / 100D);
		}
		if (component.getColors() != null) {
			fillSectionColors(component.getColors(), plot);
		}
		if (component.getExplodePersents() != null) {
			fillExplodePercents(component.getExplodePersents(), plot);
		}
	}

	/**
	 * Colors go to the renderer's series paints, so they follow series order, not category order.
	 * The outline flag is applied only when the renderer is a BarRenderer or one of its
	 * subclasses.
	 */
	private void setupCategoryPlot(CategoryPlot plot) {
		if (component.getColors() != null) {
			fillRendererColors(component.getColors(), (AbstractRenderer) plot.getRenderer());
		}
		if (plot.getRenderer() instanceof BarRenderer) {
			((BarRenderer) plot.getRenderer()).setDrawBarOutline(component.isOutline());
		}
	}

	/**
	 * XY plots take only the series colors; the outline, depth and explode settings do not reach
	 * them.
	 */
	private void setupXYPlot(XYPlot plot) {
		if (component.getColors() != null) {
			fillRendererColors(component.getColors(), (AbstractRenderer) plot.getRenderer());
		}
	}

	/**
	 * Null settings fall back to an empty title and the axis labels "x" and "y". Orientation is
	 * horizontal only for "horizontal" in any letter case; any other value, null included, gives
	 * vertical, because equalsIgnoreCase(null) returns false.
	 */
	private JFreeChart createFreeChart() {
		String title = component.getChartTitle() != null ? component.getChartTitle() : "";
		String xlabel = component.getXlabel() != null ? component.getXlabel() : "x";
		String ylabel = component.getYlabel() != null ? component.getYlabel() : "y";
		PlotOrientation orientation = "horizontal".equalsIgnoreCase(component.getOrientation()) ? PlotOrientation.HORIZONTAL
				: PlotOrientation.VERTICAL;
		JFreeChart chart = null;
		// Each branch casts the datasource to the dataset type its factory method needs, so a
		// mismatched datasource fails here with ClassCastException, and a type with no branch
		// throws IllegalStateException. Where a factory method takes them, the trailing true and
		// false request tooltips but no URLs.
		switch (component.getType()) {
			case BaseChart.PIE_TYPE:
				// The 3D flag is honored only for the pie, bar, stacked bar and line types.
				if (component.isIs3D()) {
					chart = ChartFactory.createPieChart3D(title, (PieDataset) component.getDatasource(),
							component.isLegend(), true, false);
				}
				else {
					chart = ChartFactory.createPieChart(title, (PieDataset) component.getDatasource(),
							component.isLegend(), true, false);
				}
				break;
			case BaseChart.BAR_TYPE:
				if (component.isIs3D()) {
					chart = ChartFactory.createBarChart3D(title, xlabel, ylabel,
							(CategoryDataset) component.getDatasource(), orientation, component.isLegend(), true,
							false);
				}
				else {
					chart = ChartFactory.createBarChart(title, xlabel, ylabel, (CategoryDataset) component
							.getDatasource(), orientation, component.isLegend(), true, false);
				}
				break;
			case BaseChart.STACKED_BAR_TYPE:
				if (component.isIs3D()) {
					chart = ChartFactory.createStackedBarChart3D(title, xlabel, ylabel,
							(CategoryDataset) component.getDatasource(), orientation, component.isLegend(), true,
							false);
				}
				else {
					chart = ChartFactory.createStackedBarChart(title, xlabel, ylabel,
							(CategoryDataset) component.getDatasource(), orientation, component.isLegend(), true,
							false);
				}
				break;
			case BaseChart.LINE_TYPE:
				if (component.isIs3D()) {
					chart = ChartFactory.createLineChart3D(title, xlabel, ylabel,
							(CategoryDataset) component.getDatasource(), orientation, component.isLegend(), true,
							false);
				}
				else {
					chart = ChartFactory.createLineChart(title, xlabel, ylabel, (CategoryDataset) component
							.getDatasource(), orientation, component.isLegend(), true, false);
				}
				break;
			case BaseChart.AREA_TYPE:
				chart = ChartFactory.createAreaChart(title, xlabel, ylabel,
						(CategoryDataset) component.getDatasource(), orientation, component.isLegend(), true, false);
				break;
			case BaseChart.STACKED_AREA_TYPE:
				chart = ChartFactory.createStackedAreaChart(title, xlabel, ylabel,
						(CategoryDataset) component.getDatasource(), orientation, component.isLegend(), true, false);
				break;
			case BaseChart.WATER_FALL_TYPE:
				chart = ChartFactory.createWaterfallChart(title, xlabel, ylabel,
						(CategoryDataset) component.getDatasource(), orientation, component.isLegend(), true, false);
				break;
			// The time series, polar, ring, Gantt, candlestick, box-and-whisker, high-low and wind
			// factories take no orientation, so the component's orientation is ignored for those
			// types.
			case BaseChart.TIME_SERIES_TYPE:
				chart = ChartFactory.createTimeSeriesChart(title, xlabel, ylabel,
						(XYDataset) component.getDatasource(), component.isLegend(), true, false);
				break;
			case BaseChart.X_Y_LINE_TYPE:
				chart = ChartFactory.createXYLineChart(title, xlabel, ylabel, (XYDataset) component.getDatasource(),
						orientation, component.isLegend(), true, false);
				break;
			case BaseChart.X_Y_AREA_TYPE:
				chart = ChartFactory.createXYAreaChart(title, xlabel, ylabel, (XYDataset) component.getDatasource(),
						orientation, component.isLegend(), true, false);
				break;
			case BaseChart.X_Y_STEP_AREA_TYPE:
				chart = ChartFactory.createXYStepAreaChart(title, xlabel, ylabel,
						(XYDataset) component.getDatasource(), orientation, component.isLegend(), true, false);
				break;
			case BaseChart.X_Y_STEP_TYPE:
				chart = ChartFactory.createXYStepChart(title, xlabel, ylabel, (XYDataset) component.getDatasource(),
						orientation, component.isLegend(), true, false);
				break;
			case BaseChart.POLAR_TYPE:
				chart = ChartFactory.createPolarChart(title, (XYDataset) component.getDatasource(), component
						.isLegend(), true, false);
				break;
			case BaseChart.RING_TYPE:
				chart = ChartFactory.createRingChart(title, (PieDataset) component.getDatasource(), component
						.isLegend(), true, false);
				break;
			case BaseChart.SCATTER_TYPE:
				chart = ChartFactory.createScatterPlot(title, xlabel, ylabel, (XYDataset) component.getDatasource(),
						orientation, component.isLegend(), true, false);
				break;
			case BaseChart.BUBBLE_TYPE:
				chart = ChartFactory.createBubbleChart(title, xlabel, ylabel, (XYZDataset) component.getDatasource(),
						orientation, component.isLegend(), true, false);
				break;
			// The candlestick, box-and-whisker and high-low factories take only the legend flag,
			// so tooltips and URLs are left to the library.
			case BaseChart.CANDLESTICK_TYPE:
				chart = ChartFactory.createCandlestickChart(title, xlabel, ylabel,
						(OHLCDataset) component.getDatasource(), component.isLegend());
				break;
			case BaseChart.GANTT_TYPE:
				chart = ChartFactory.createGanttChart(title, xlabel, ylabel, (IntervalCategoryDataset) component
						.getDatasource(), component.isLegend(), true, false);
				break;
			case BaseChart.BOX_AND_WHISKER_TYPE:
				chart = ChartFactory.createBoxAndWhiskerChart(title, xlabel, ylabel,
						(BoxAndWhiskerXYDataset) component.getDatasource(), component.isLegend());
				break;
			case BaseChart.HIGH_LOW_TYPE:
				chart = ChartFactory.createHighLowChart(title, xlabel, ylabel,
						(OHLCDataset) component.getDatasource(), component.isLegend());
				break;
			// The signal type is drawn as a histogram and needs an IntervalXYDataset.
			case BaseChart.SIGNAL_TYPE:
				chart = ChartFactory.createHistogram(title, xlabel, ylabel, (IntervalXYDataset) component
						.getDatasource(), orientation, component.isLegend(), true, false);
				break;
			case BaseChart.WIND_TYPE:
				chart = ChartFactory.createWindPlot(title, xlabel, ylabel, (WindDataset) component.getDatasource(),
						component.isLegend(), true, false);
				break;
			default:
				throw new IllegalStateException("Incapability JFreeChart type.");
		}

		return chart;
	}

	/**
	 * Steps run in this order: the alpha, then the chart, then the chart-wide paint, then the
	 * setup for the plot's kind, then the settings shared by every plot. The component's
	 * background colors the area around the plot and its foreground colors the plot area itself,
	 * each with Color.WHITE passed as the fallback.
	 */
	public JFreeChart getFreeChart() {
		// Alpha is a percent string, so "75" gives 0.75f, and null gives 1f (opaque). It is parsed
		// before the chart is built, so non-numeric text throws NumberFormatException.
		float alpha = component.getAlpha() != null ? (Float.parseFloat(component.getAlpha())) / 100F : 1F;
		JFreeChart chart = createFreeChart();
		chart.setAntiAlias(component.isAntialiasing());
		chart.setBackgroundPaint(colorHelper.getColorFromString(component.getBackground(), Color.WHITE));

		// A plot of none of the three kinds, such as the polar chart's plot, gets only the shared
		// settings below.
		Plot plot = chart.getPlot();
		if (plot instanceof PiePlot) {
			setupPiePlot((PiePlot) plot);
		}
		else if (plot instanceof CategoryPlot) {
			setupCategoryPlot((CategoryPlot) plot);
		}
		else if (plot instanceof XYPlot) {
			setupXYPlot((XYPlot) plot);
		}
		// These settings run after the plot-specific setup and for every plot kind. The alpha sets
		// how opaque the drawn data is, so 0.75 lets the plot background show through.
		plot.setBackgroundPaint(colorHelper.getColorFromString(component.getForeground(), Color.WHITE));
		plot.setOutlinePaint(Color.BLACK);
		plot.setNoDataMessage("Where is not data found for draw chart.");
		plot.setNoDataMessagePaint(Color.RED);
		plot.setForegroundAlpha(alpha);

		return chart;
	}

	/**
	 * Width and height are strings parsed here, so a null or non-numeric value throws
	 * NumberFormatException before any file is written. A non-null rendering is filled by
	 * ServletUtilities while the chart is drawn, and the method returns the file name
	 * ServletUtilities chose.
	 */
	public String saveFreeChartImage(ChartRenderingInfo rendering) throws IOException {
		JFreeChart chart = getFreeChart();
		int width = Integer.parseInt(component.getWidth());
		int height = Integer.parseInt(component.getHeight());
		// the PNG output code selects PNG, anything else JPEG
		if (BaseChart.PNG == component.getOutput()) {
			return ServletUtilities.saveChartAsPNG(chart, width, height, rendering, null);
		}
		else {
			return ServletUtilities.saveChartAsJPEG(chart, width, height, rendering, null);
		}
	}

	/**
	 * Passes no rendering info, so only the image is produced.
	 */
	public String getFreeChartImageSrc(String contextPath) throws IOException {
		return getFreeChartImageSrc(contextPath, null);
	}

	/**
	 * Each call renders and saves a new image. With the context path "/app" and a saved file
	 * "c1.png", the result is "/app/chart?filename=c1.png"; the name is appended as it is, without
	 * encoding.
	 */
	public String getFreeChartImageSrc(String contextPath, ChartRenderingInfo rendering) throws IOException {
		String fileName = saveFreeChartImage(rendering);
		return new StringBuffer(contextPath).append("/chart?filename=").append(fileName).toString();
	}
}
