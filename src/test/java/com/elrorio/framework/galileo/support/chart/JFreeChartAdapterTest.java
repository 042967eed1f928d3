/*
 * Checks how JFreeChartAdapter turns a Chart description into a JFreeChart. Each chart type gives
 * its own plot class, and the comma-separated colour list is applied in order to pie sections or
 * to series. Settings given as strings, such as explode percentages, depth, orientation, outline
 * and alpha, are converted into plot values. It also checks image files written to the temp
 * directory and the exception that each bad input raises. chart() gives every test red then blue,
 * so the colour checks read only index 0 and 1, or keys a and b.
 */
package com.elrorio.framework.galileo.support.chart;

import static org.junit.Assert.*;

import com.elrorio.framework.galileo.components.chart.BaseChart;
import com.elrorio.framework.galileo.components.chart.Chart;

import java.awt.Color;
import java.io.File;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.PolarPlot;
import org.jfree.chart.plot.RingPlot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.gantt.TaskSeriesCollection;
import org.jfree.data.general.Dataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.statistics.DefaultBoxAndWhiskerXYDataset;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.xy.DefaultHighLowDataset;
import org.jfree.data.xy.DefaultWindDataset;
import org.jfree.data.xy.DefaultXYZDataset;
import org.jfree.data.xy.XYSeriesCollection;
import org.junit.Test;

public class JFreeChartAdapterTest {

	/**
	 * The colour list has a space after the comma, and a named colour next to a hex one. They must
	 * still come out as Color.RED and Color.BLUE.
	 */
	private static Chart chart(int type, Dataset data) {
		Chart chart = new Chart();
		chart.setType(type);
		chart.setDatasource(data);
		chart.setColors("red, #0000ff");
		return chart;
	}

	/**
	 * Two keys, a and b, which get red and blue in that order.
	 */
	private static DefaultPieDataset pie() {
		DefaultPieDataset data = new DefaultPieDataset();
		data.setValue("a", 1);
		data.setValue("b", 2);
		return data;
	}

	@Test
	public void pieTypesTakeSectionColoursExplodeAndDepth() {
		// i selects three variants: 0 is a flat pie, 1 a 3D pie and 2 a ring. Each instanceof
		// check is therefore true for exactly one i.
		for (int i = 0; i < 3; i++) {
			Chart chart = chart(i == 2 ? BaseChart.RING_TYPE : BaseChart.PIE_TYPE, pie());
			chart.setIs3D(i == 1);
			// "1,25" is read as section index 1 and 25 percent, so section b gets 0.25.
			chart.setExplodePersents("1,25");
			// A depth of "20" becomes a depth factor of 0.2, which is checked only for the 3D pie.
			chart.setDepth("20");
			PiePlot plot = (PiePlot) new JFreeChartAdapter(chart).getFreeChart().getPlot();
			assertEquals(i == 1, plot instanceof PiePlot3D);
			assertEquals(i == 2, plot instanceof RingPlot);
			assertEquals(Color.RED, plot.getSectionPaint("a"));
			assertEquals(Color.BLUE, plot.getSectionPaint("b"));
			assertEquals(0.25, plot.getExplodePercent("b"), 1e-9);
			if (i == 1) {
				assertEquals(0.2, ((PiePlot3D) plot).getDepthFactor(), 1e-9);
			}
		}
	}

	@Test
	public void categoryTypesTakeSeriesColoursOrientationAndBarOutline() {
		int[] types = { BaseChart.BAR_TYPE, BaseChart.STACKED_BAR_TYPE, BaseChart.LINE_TYPE, BaseChart.AREA_TYPE,
				BaseChart.STACKED_AREA_TYPE, BaseChart.WATER_FALL_TYPE, BaseChart.GANTT_TYPE };
		// Each type runs twice: flat in the first pass and 3D in the second, since i >=
		// types.length holds only in the second half.
		for (int i = 0; i < types.length * 2; i++) {
			int type = types[i % types.length];
			// Gantt needs a TaskSeriesCollection and the other types take a
			// DefaultCategoryDataset. Both are empty, since only plot settings are checked.
			Chart chart = chart(type, type == BaseChart.GANTT_TYPE ? new TaskSeriesCollection() : new DefaultCategoryDataset());
			chart.setIs3D(i >= types.length);
			chart.setOrientation("Horizontal");
			chart.setOutline(true);
			CategoryPlot plot = (CategoryPlot) new JFreeChartAdapter(chart).getFreeChart().getPlot();
			assertEquals(Color.RED, plot.getRenderer().getSeriesPaint(0));
			assertEquals(Color.BLUE, plot.getRenderer().getSeriesPaint(1));
			assertEquals(PlotOrientation.HORIZONTAL, plot.getOrientation());
			// Only bar-type renderers are checked for the outline; line and area renderers skip
			// this check.
			if (plot.getRenderer() instanceof BarRenderer) {
				assertTrue(((BarRenderer) plot.getRenderer()).isDrawBarOutline());
			}
		}
	}

	@Test
	public void xyTypesTakeSeriesColoursAndPolarOnlySharedSettings() {
		int[] types = { BaseChart.TIME_SERIES_TYPE, BaseChart.X_Y_LINE_TYPE, BaseChart.X_Y_AREA_TYPE,
				BaseChart.X_Y_STEP_AREA_TYPE, BaseChart.X_Y_STEP_TYPE, BaseChart.SCATTER_TYPE, BaseChart.BUBBLE_TYPE,
				BaseChart.CANDLESTICK_TYPE, BaseChart.BOX_AND_WHISKER_TYPE, BaseChart.HIGH_LOW_TYPE,
				BaseChart.SIGNAL_TYPE, BaseChart.WIND_TYPE };
		// One empty high-low dataset is used for both the candlestick and high-low types. data[i]
		// lines up with types[i].
		Dataset ohlc = new DefaultHighLowDataset("s", new java.util.Date[0], new double[0], new double[0],
				new double[0], new double[0], new double[0]);
		Dataset[] data = { new TimeSeriesCollection(), new XYSeriesCollection(), new XYSeriesCollection(),
				new XYSeriesCollection(), new XYSeriesCollection(), new XYSeriesCollection(), new DefaultXYZDataset(),
				ohlc, new DefaultBoxAndWhiskerXYDataset("s"), ohlc, new XYSeriesCollection(),
				new DefaultWindDataset() };
		for (int i = 0; i < types.length; i++) {
			XYPlot plot = (XYPlot) new JFreeChartAdapter(chart(types[i], data[i])).getFreeChart().getPlot();
			assertEquals(Color.RED, plot.getRenderer().getSeriesPaint(0));
			assertEquals(Color.BLUE, plot.getRenderer().getSeriesPaint(1));
		}
		// The polar plot gets no series-colour check; setForeground("Navy") shows up as its
		// background paint, 0x000080.
		Chart polar = chart(BaseChart.POLAR_TYPE, new XYSeriesCollection());
		polar.setForeground("Navy");
		PolarPlot plot = (PolarPlot) new JFreeChartAdapter(polar).getFreeChart().getPlot();
		assertEquals(new Color(0x000080), plot.getBackgroundPaint());
	}

	@Test
	public void backgroundsFallBackToWhiteAndMissingAlphaIsOpaque() {
		Chart chart = chart(BaseChart.PIE_TYPE, pie());
		// An unknown colour name makes both the chart and plot backgrounds white. With alpha
		// unset, the foreground alpha is 1.
		chart.setBackground("no-such-colour");
		JFreeChart free = new JFreeChartAdapter(chart).getFreeChart();
		assertEquals(Color.WHITE, free.getBackgroundPaint());
		assertEquals(Color.WHITE, free.getPlot().getBackgroundPaint());
		assertEquals(1F, free.getPlot().getForegroundAlpha(), 1e-6);
		// Alpha is a percentage: "50" becomes 0.5.
		chart.setAlpha("50");
		assertEquals(0.5F, new JFreeChartAdapter(chart).getFreeChart().getPlot().getForegroundAlpha(), 1e-6);
		// The three-digit hex value is not taken as a colour either, and the background stays
		// white.
		chart.setBackground("#00F");
		assertEquals(Color.WHITE, new JFreeChartAdapter(chart).getFreeChart().getBackgroundPaint());
	}

	@Test
	public void savesPngOrJpegAsOneTimeFileUnderContextChartUrl() throws Exception {
		Chart chart = chart(BaseChart.BAR_TYPE, new DefaultCategoryDataset());
		// The small size keeps the files small. The same chart is written once as PNG and once as
		// JPEG.
		chart.setWidth("40");
		chart.setHeight("30");
		for (int output : new int[] { BaseChart.PNG, BaseChart.JPEG }) {
			chart.setOutput(output);
			String src = new JFreeChartAdapter(chart).getFreeChartImageSrc("/ctx");
			assertTrue(src, src.startsWith("/ctx/chart?filename=jfreechart-onetime-"));
			assertTrue(src, src.endsWith(output == BaseChart.PNG ? ".png" : ".jpeg"));
			// The file name is the part of src after '=', and the file lies in java.io.tmpdir. It
			// must be non-empty and is deleted after the check.
			File file = new File(System.getProperty("java.io.tmpdir"), src.substring(src.indexOf('=') + 1));
			assertTrue(file.length() > 0);
			file.delete();
		}
	}

	@Test
	public void errorPaths() throws Exception {
		// Type 999 matches no type, so IllegalStateException. Bar type with a pie dataset gives
		// ClassCastException. Explode "1" has no comma, so StringIndexOutOfBoundsException. Alpha
		// "half" gives NumberFormatException. The width "wide" fails only when the image is made,
		// in getFreeChartImageSrc.
		Chart chart = chart(999, pie());
		assertThrows(IllegalStateException.class, () -> new JFreeChartAdapter(chart).getFreeChart());
		chart.setType(BaseChart.BAR_TYPE);
		assertThrows(ClassCastException.class, () -> new JFreeChartAdapter(chart).getFreeChart());
		chart.setType(BaseChart.PIE_TYPE);
		chart.setExplodePersents("1");
		assertThrows(StringIndexOutOfBoundsException.class, () -> new JFreeChartAdapter(chart).getFreeChart());
		chart.setExplodePersents(null);
		chart.setAlpha("half");
		assertThrows(NumberFormatException.class, () -> new JFreeChartAdapter(chart).getFreeChart());
		chart.setAlpha("100");
		chart.setWidth("wide");
		chart.setHeight("30");
		assertThrows(NumberFormatException.class, () -> new JFreeChartAdapter(chart).getFreeChartImageSrc("/ctx"));
	}
}
