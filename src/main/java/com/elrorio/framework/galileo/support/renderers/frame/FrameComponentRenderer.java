/*
 * Builds the opening tag of an HTML FRAME element for a frame component. The component's base HTML
 * properties come first, and then each frame-specific attribute that is set, with a space before
 * every entry. Unset attributes are recognised by sentinel values and left out: null for strings,
 * 0 for border colour and border, and -1 for scrolling and margins. The tag is written to the page
 * only when the component asks for page-context rendering, and it is returned in that case as
 * well.
 */
package com.elrorio.framework.galileo.support.renderers.frame;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.components.frame.FrameComponent;
import com.elrorio.framework.galileo.support.renderers.ColorFactory;
import com.elrorio.framework.galileo.support.renderers.HtmlProperty;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspWriter;

public class FrameComponentRenderer extends ContextRendererImpl {

	private final static String FRAME_MODEL_SCRIPT_WAS_LOADED = "FRAME_MODEL_SCRIPT_WAS_LOADED";
	private final static String FRAME_SCRIPT_FUNCTION = "FrameComponent"; 
	private final static String FRAME_MODEL_SCRIPT = "framecomponent.js";
	
	public String doRender() throws RendererException {
		JspWriter out = ((JspContext)fPageContext).getOut();
		FrameComponent frame = (FrameComponent)getComponent();			
		try {
			// The tag is built in memory and written in one call, so a failure part-way never
			// leaves a half-written tag on the page.
			StringBuffer sBuffer = new StringBuffer("<");
			sBuffer.append("FRAME");
			Iterator htmlProperties = RenderingUtils.componentBaseHtmlPropertiesIterator(frame);
			while (htmlProperties.hasNext()) {
				sBuffer.append(' ');
				HtmlProperty htmlProperty = (HtmlProperty)htmlProperties.next();
				sBuffer.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
			}
			// Frame-specific attributes are gathered in this list and appended after the loop, so
			// they always follow the base properties in the tag.
			ArrayList aList = new ArrayList();
			if (frame.getSrc() != null) {
				aList.add(new HtmlProperty("src",frame.getSrc()));
			}
			if (frame.getHintText() != null) {
				aList.add(new HtmlProperty("title",frame.getHintText()));		
			}
			if (frame.getFrameBorder() != null) {
				aList.add(new HtmlProperty("FRAMEBORDER",frame.getFrameBorder()));
			}			
			// A colour value of 0 counts as unset, so no BORDERCOLOR is written for it; any other
			// value is converted to its HTML colour text first.
			if (frame.getBorderColor() != 0) {
				String color = ColorFactory.convertColorFromIntToHtml(frame.getBorderColor());				
				aList.add(new HtmlProperty("BORDERCOLOR",color));
			}
			if (frame.getBorder() != 0) {
				aList.add(new HtmlProperty("border",frame.getBorder()));
			}			
			// -1 means scrolling is unset; any other code is turned into the attribute text by
			// SupportUtils.
			if (frame.getScrolling() != -1) {				
				String scrolling  = SupportUtils.getScrollingValue(frame.getScrolling());
				aList.add(new HtmlProperty("SCROLLING",scrolling));
			}
			// NORESIZE is a bare flag, so it carries a null value and is added whenever the frame
			// is not resizable.
			if (!frame.isResizable()) {
				aList.add(new HtmlProperty("NORESIZE",null));
			}
			// Only -1 suppresses a margin, so a margin of 0 is still written.
			if (frame.getMarginHeight() != -1) {
				aList.add(new HtmlProperty("MARGINHEIGHT",frame.getMarginHeight()));
			}
			if (frame.getMarginWidth() != -1) {
				aList.add(new HtmlProperty("MARGINWIDTH",frame.getMarginWidth()));
			}
			Iterator uniqHtmlProperty = aList.iterator();
			while (uniqHtmlProperty.hasNext()) {
				sBuffer.append(' ');
				HtmlProperty htmlProperty = (HtmlProperty)uniqHtmlProperty.next();
				sBuffer.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
			}
			sBuffer.append(">");
			String result = sBuffer.toString();
			if (frame.isPageContextRendering()) {
				out.println(result);
			}
			return result;
		}catch(IOException e) {
			throw new RendererException(e.toString());
		}
	}
	
}
