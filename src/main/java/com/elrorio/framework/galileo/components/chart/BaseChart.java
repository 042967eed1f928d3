/*
 * Declares the contract for a chart component: the chart type and output format as int codes, a
 * JFreeChart Dataset as data source, and display, 3D, pie and HTML event attributes, most of them
 * held as strings. Every property with a non-string type also has a String setter overload, so a
 * value can arrive as text. How that text is converted is left to the implementing class; Chart
 * shows one case, where the datasource text names a Dataset class to create.
 */
package com.elrorio.framework.galileo.components.chart;

import org.jfree.data.general.Dataset;

public interface BaseChart {
	/**
	 * Attribute names of the chart as plain strings, covering the properties below plus id, title
	 * and rendered, which have no accessors in this interface.
	 */
	static final String[] fieldsArray = { "id", "title", "datasource", "type", "orientation", 
				 "background", "foreground", "xlabel", "ylabel", "height", "width", 
				 "rendered", "is3D", "antialiasing", "legend", "outline", "alpha",
				 "depth", "startAngle", "circle", "explodePersents", "colors",
				 "alt", "chartTitle", "onClick", "onDblClick", "onMouseDown",
				 "onMouseUp", "onMouseOver", "onMouseMove", "onMouseOut", "onKeyPress", 
				 "onKeyDown", "onKeyUp", "output", "usemap"};
	
	/**
	 * Pie type
	 */
	public static final int PIE_TYPE = 1000;
	
	/**
	 *  Bar type
	 */
	public static final int BAR_TYPE = 1100;
	
	/**
	 * Stacked bar type
	 */
	public static final int STACKED_BAR_TYPE = 1110;
	
	/**
	 * Line type
	 */
	public static final int LINE_TYPE = 1200;
	
	/**
	 * Area type
	 */
	public static final int AREA_TYPE = 1300;
	
	/**
	 * Stacked area type
	 */
	public static final int STACKED_AREA_TYPE = 1310;
	
	/**
	 * Waterfall type
	 */
	public static final int WATER_FALL_TYPE = 1400;
	
	/**
	 * Time series type
	 */
	public static final int TIME_SERIES_TYPE = 1500;
	
	/**
	 * XY line type
	 */
	public static final int X_Y_LINE_TYPE = 1600;
	
	/**
	 * Polar type
	 */
	public static final int POLAR_TYPE = 1700;
	
	/**
	 * Ring type
	 */
	public static final int RING_TYPE = 1800;
	
	/**
	 * Scatter type
	 */
	public static final int SCATTER_TYPE = 1900;
	/**
	 * Variant codes keep the hundreds of their base type and add steps of ten. The XY area, step
	 * area and step codes follow X_Y_LINE_TYPE (1600) as 1610, 1620 and 1630, just as
	 * STACKED_BAR_TYPE (1110) follows BAR_TYPE (1100).
	 */
	public static final int X_Y_AREA_TYPE = 1610;
	public static final int X_Y_STEP_AREA_TYPE = 1620;
	public static final int X_Y_STEP_TYPE = 1630;
	/**
	 * From 2000 up the codes continue in steps of one hundred beyond SCATTER_TYPE at 1900.
	 */
	public static final int BUBBLE_TYPE = 2000;
	public static final int CANDLESTICK_TYPE = 2100;
	public static final int GANTT_TYPE = 2200;
	public static final int BOX_AND_WHISKER_TYPE = 2300;
	public static final int HIGH_LOW_TYPE = 2400;
	public static final int SIGNAL_TYPE = 2500;
	public static final int WIND_TYPE = 2600;
	
	/**
	 * JPEG output format
	 */
	public static final int JPEG = 1000;
	
	/**
	 * PNG output format
	 */
	public static final int PNG = 2000;

	/**
	 * The data source is a JFreeChart Dataset; the String overload lets it be given as text
	 * instead, and Chart reads that text as a class name.
	 */
	public Dataset getDatasource();

	public void setDatasource(Dataset datasource);

	public void setDatasource(String datasource);

	/**
	 * The chart kind is one of the type codes above; setType(String) takes the same choice as
	 * text.
	 */
	public int getType();

	public void setType(int type);

	public void setType(String type);

	public String getOrientation();

	public void setOrientation(String orientation);

	public String getBackground();

	public void setBackground(String background);

	public String getForeground();

	public void setForeground(String foreground);

	public String getXlabel();

	public void setXlabel(String xlabel);

	public String getYlabel();

	public void setYlabel(String ylabel);

	public String getHeight();

	public void setHeight(String height);

	public String getWidth();

	public void setWidth(String width);

	/**
	 * Boolean and double properties pair a typed setter with a String one, so a value written as
	 * attribute text can be set without converting it first.
	 */
	public boolean isIs3D();

	public void setIs3D(boolean is3D);

	public void setIs3D(String is3D);

	public boolean isAntialiasing();

	public void setAntialiasing(boolean antialiasing);

	public void setAntialiasing(String antialiasing);

	public boolean isLegend();

	public void setLegend(boolean legend);

	public void setLegend(String legend);

	public boolean isOutline();

	public void setOutline(boolean outline);

	public void setOutline(String outline);

	public String getAlpha();

	public void setAlpha(String alpha);

	public double getDepth();

	public void setDepth(double depth);

	public void setDepth(String depth);

	public double getStartAngle();

	public void setStartAngle(double startAngle);

	public void setStartAngle(String startAngle);

	public boolean isCircle();

	public void setCircle(boolean circle);

	public void setCircle(String circle);

	/**
	 * Pie explode settings and the colour list are each kept as a single string rather than as
	 * arrays.
	 */
	public String getExplodePersents();

	public void setExplodePersents(String explodePersents);

	public String getColors();

	public void setColors(String colors);

	public String getAlt();

	public void setAlt(String alt);

	public String getChartTitle();

	public void setChartTitle(String chartTitle);

	/**
	 * Event handlers from onClick to onKeyUp are held as strings, one getter and setter pair per
	 * event named in fieldsArray.
	 */
	public String getOnClick();

	public void setOnClick(String onClick);

	public String getOnDblClick();

	public void setOnDblClick(String onDblClick);

	public String getOnMouseDown();

	public void setOnMouseDown(String onMouseDown);

	public String getOnMouseUp();

	public void setOnMouseUp(String onMouseUp);

	public String getOnMouseOver();

	public void setOnMouseOver(String onMouseOver);

	public String getOnMouseMove();

	public void setOnMouseMove(String onMouseMove);

	public String getOnMouseOut();

	public void setOnMouseOut(String onMouseOut);

	public String getOnKeyPress();

	public void setOnKeyPress(String onKeyPress);

	public String getOnKeyDown();

	public void setOnKeyDown(String onKeyDown);

	public String getOnKeyUp();

	public void setOnKeyUp(String onKeyUp);

	/**
	 * The format codes are JPEG (1000) and PNG (2000), the same numbers as PIE_TYPE and
	 * BUBBLE_TYPE, so a value from this property must not be checked against the type constants.
	 */
	public int getOutput();

	public void setOutput(int output);

	public void setOutput(String output);

	public String getUsemap();

	public void setUsemap(String usemap);
	
}
