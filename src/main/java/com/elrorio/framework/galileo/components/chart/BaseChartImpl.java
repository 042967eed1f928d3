/*
 * Holds the chart component's settings as plain fields: the JFreeChart dataset, int codes for type
 * and output, label, colour and alt text, boolean display flags, pie geometry numbers and a set of
 * On... texts. Nothing is computed or validated here; each getter returns exactly what the last
 * setter stored. Every String overload converts its text and then calls the typed setter, so the
 * typed setter is the only place that writes the field.
 */
package com.elrorio.framework.galileo.components.chart;

import com.elrorio.framework.galileo.components.base.ComponentImpl;

import org.jfree.data.general.Dataset;

/**
 * Base implementation of the chart bean. Width, height, id and title come from the component base
 * classes. Each String setter parses its text into the typed property: int codes with
 * Integer.parseInt, numbers with Double.parseDouble and flags with Boolean.valueOf.
 */
public abstract class BaseChartImpl extends ComponentImpl implements BaseChart {
	/**
	 * Held by reference as passed in and null until setDatasource is called.
	 */
	private Dataset fDatasource;
	/**
	 * An int code with no range check; any integer is accepted and the field starts at 0.
	 */
	private int fType;
	private String fOrientation;
	private String fBackground;
	private String fForeground;
	private String fXlabel;
	private String fYlabel;
	/**
	 * The boolean flags start false, which is also what the String setters store for null or for
	 * any text other than "true" in any case.
	 */
	private boolean fIs3D;
	private boolean fAntialiasing;
	private boolean fLegend;
	private boolean fOutline;
	/**
	 * Kept as raw text, unlike depth and start angle, so it is never parsed and malformed text is
	 * stored as is.
	 */
	private String fAlpha;
	/**
	 * Both doubles start at 0.0 until set.
	 */
	private double fDepth;
	private double fStartAngle;
	private boolean fCircle;
	/**
	 * Stored as given, unparsed, like fColors.
	 */
	private String fExplodePersents;
	private String fColors;
	private String fAlt;
	private String fChartTitle;
	/**
	 * The On... fields hold text stored verbatim; none of them is checked or escaped here, and
	 * null means not set.
	 */
	private String fOnClick;
	private String fOnDblClick;
	private String fOnMouseDown;
	private String fOnMouseUp;
	private String fOnMouseOver;
	private String fOnMouseMove;
	private String fOnMouseOut;
	private String fOnKeyPress;
	private String fOnKeyDown;
	private String fOnKeyUp;
	/**
	 * Another int code with no range check, parsed from text the same way as fType.
	 */
	private int fOutput;
	private String fUsemap;

	public BaseChartImpl() {
		super();
	}

	public Dataset getDatasource() {
		return fDatasource;
	}

	public void setDatasource(Dataset datasource) {
		fDatasource = datasource;
	}

	public int getType() {
		return fType;
	}

	public void setType(int type) {
		fType = type;
	}

	/**
	 * Integer.parseInt throws NumberFormatException for null, blank, decimal or out-of-range text
	 * such as "1.5" or "3000000000". When it throws, the typed setter is never reached and the
	 * field keeps its previous value.
	 */
	public void setType(String type) {
		setType(Integer.parseInt(type));
	}

	public String getOrientation() {
		return fOrientation;
	}

	public void setOrientation(String orientation) {
		fOrientation = orientation;
	}

	public String getBackground() {
		return fBackground;
	}

	public void setBackground(String background) {
		fBackground = background;
	}

	public String getForeground() {
		return fForeground;
	}

	public void setForeground(String foreground) {
		fForeground = foreground;
	}

	public String getXlabel() {
		return fXlabel;
	}

	public void setXlabel(String xlabel) {
		fXlabel = xlabel;
	}

	public String getYlabel() {
		return fYlabel;
	}

	public void setYlabel(String ylabel) {
		fYlabel = ylabel;
	}

	public boolean isIs3D() {
		return fIs3D;
	}

	public void setIs3D(boolean is3D) {
		fIs3D = is3D;
	}

	/**
	 * Boolean.valueOf never throws: "TRUE" gives true, while null, "yes" or "1" all give false, so
	 * a misspelt value silently clears the flag.
	 */
	public void setIs3D(String is3D) {
		setIs3D(Boolean.valueOf(is3D).booleanValue());
	}

	public boolean isAntialiasing() {
		return fAntialiasing;
	}

	public void setAntialiasing(boolean antialiasing) {
		fAntialiasing = antialiasing;
	}

	public void setAntialiasing(String antialiasing) {
		setAntialiasing(Boolean.valueOf(antialiasing).booleanValue());
	}

	public boolean isLegend() {
		return fLegend;
	}

	public void setLegend(boolean legend) {
		fLegend = legend;
	}

	public void setLegend(String legend) {
		setLegend(Boolean.valueOf(legend).booleanValue());
	}

	public boolean isOutline() {
		return fOutline;
	}

	public void setOutline(boolean outline) {
		fOutline = outline;
	}

	public void setOutline(String outline) {
		setOutline(Boolean.valueOf(outline).booleanValue());
	}

	public String getAlpha() {
		return fAlpha;
	}

	public void setAlpha(String alpha) {
		fAlpha = alpha;
	}

	public double getDepth() {
		return fDepth;
	}

	public void setDepth(double depth) {
		fDepth = depth;
	}

	/**
	 * Double.parseDouble ignores surrounding spaces in " 12.5 " and accepts "1e2" as 100.0. Null
	 * throws NullPointerException and "abc" throws NumberFormatException; in both cases fDepth
	 * stays unchanged.
	 */
	public void setDepth(String depth) {
		setDepth(Double.parseDouble(depth));
	}

	public double getStartAngle() {
		return fStartAngle;
	}

	public void setStartAngle(double startAngle) {
		fStartAngle = startAngle;
	}

	public void setStartAngle(String startAngle) {
		setStartAngle(Double.parseDouble(startAngle));
	}

	public boolean isCircle() {
		return fCircle;
	}

	public void setCircle(boolean circle) {
		fCircle = circle;
	}

	public void setCircle(String circle) {
		setCircle(Boolean.valueOf(circle).booleanValue());
	}

	public String getExplodePersents() {
		return fExplodePersents;
	}

	public void setExplodePersents(String explodePersents) {
		fExplodePersents = explodePersents;
	}

	public String getColors() {
		return fColors;
	}

	public void setColors(String colors) {
		fColors = colors;
	}

	public String getAlt() {
		return fAlt;
	}

	public void setAlt(String alt) {
		fAlt = alt;
	}

	public String getChartTitle() {
		return fChartTitle;
	}

	public void setChartTitle(String chartTitle) {
		fChartTitle = chartTitle;
	}

	public String getOnClick() {
		return fOnClick;
	}

	public void setOnClick(String onClick) {
		fOnClick = onClick;
	}

	public String getOnDblClick() {
		return fOnDblClick;
	}

	public void setOnDblClick(String onDblClick) {
		fOnDblClick = onDblClick;
	}

	public String getOnMouseDown() {
		return fOnMouseDown;
	}

	public void setOnMouseDown(String onMouseDown) {
		fOnMouseDown = onMouseDown;
	}

	public String getOnMouseUp() {
		return fOnMouseUp;
	}

	public void setOnMouseUp(String onMouseUp) {
		fOnMouseUp = onMouseUp;
	}

	public String getOnMouseOver() {
		return fOnMouseOver;
	}

	public void setOnMouseOver(String onMouseOver) {
		fOnMouseOver = onMouseOver;
	}

	public String getOnMouseMove() {
		return fOnMouseMove;
	}

	public void setOnMouseMove(String onMouseMove) {
		fOnMouseMove = onMouseMove;
	}

	public String getOnMouseOut() {
		return fOnMouseOut;
	}

	public void setOnMouseOut(String onMouseOut) {
		fOnMouseOut = onMouseOut;
	}

	public String getOnKeyPress() {
		return fOnKeyPress;
	}

	public void setOnKeyPress(String onKeyPress) {
		fOnKeyPress = onKeyPress;
	}

	public String getOnKeyDown() {
		return fOnKeyDown;
	}

	public void setOnKeyDown(String onKeyDown) {
		fOnKeyDown = onKeyDown;
	}

	public String getOnKeyUp() {
		return fOnKeyUp;
	}

	public void setOnKeyUp(String onKeyUp) {
		fOnKeyUp = onKeyUp;
	}

	public int getOutput() {
		return fOutput;
	}

	public void setOutput(int output) {
		fOutput = output;
	}

	/**
	 * Same parsing and failure rule as setType(String): bad text throws and leaves fOutput as it
	 * was.
	 */
	public void setOutput(String output) {
		setOutput(Integer.parseInt(output));
	}

	public String getUsemap() {
		return fUsemap;
	}

	public void setUsemap(String usemap) {
		fUsemap = usemap;
	}
}
