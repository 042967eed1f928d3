package com.elrorio.framework.galileo.support.chart;

import com.elrorio.framework.galileo.support.renderers.ColorFactory;

import java.awt.Color;

/**
 * Turns the HTML colors of chart properties, "#RRGGBB" or a ColorFactory color name in any case,
 * into opaque java.awt colors.
 */
public class ColorHelper {

	/**
	 * Null, empty or unknown text gives null, which JFreeChart takes as its own default paint.
	 */
	public Color getColorFromString(String color) {
		return getColorFromString(color, null);
	}

	/**
	 * Null, empty or unknown text gives the fallback. Surrounding spaces are ignored, so " red"
	 * from "blue, red" is red.
	 */
	public Color getColorFromString(String color, Color fallback) {
		// Checked here because ColorFactory passes the text through RenderingUtils first, which
		// fails on null.
		if (color == null || color.trim().length() == 0) {
			return fallback;
		}
		try {
			return new Color(ColorFactory.convertColorFromHtmlToInt(color.trim()));
		} catch (IllegalArgumentException e) {
			return fallback;
		}
	}
}
