/*
 * Fetches the chart page, extracts the single chart img's src, then requests that URL and checks
 * that the reply is a PNG.
 */
package com.elrorio.framework.galileo.components.chart;

import static org.junit.Assert.*;

import com.elrorio.framework.galileo.WebTestSupport;

import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class ChartTest {

	@Test
	public void pageRendersImgWhoseSrcServesThePng() throws Exception {
		String base = WebTestSupport.startExample();
		String page = WebTestSupport.get(base + "/chart.jsp");
		Matcher img = Pattern.compile("<img id=\"exampleChart\"[^>]* height=\"300\" width=\"400\" alt=\"Languages\""
				+ " src=\"(/demo/chart\\?filename=[^\"]+\\.png)\">").matcher(page);
		assertTrue(page, img.find());
		String src = img.group(1);
		assertFalse("rendered once", img.find());
		String png = WebTestSupport.get(new URL(new URL(base), src).toString());
		// PNG data starts with one non-ASCII byte followed by "PNG", so once decoded the text
		// "PNG" sits at offset 1.
		assertTrue(png.startsWith("PNG", 1));
	}
}
