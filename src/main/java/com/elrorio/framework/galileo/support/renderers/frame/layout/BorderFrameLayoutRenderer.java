/*
 * Renders a frame container that uses a border layout as nested HTML FRAMESET markup. The main
 * frameset splits the page into three bands along one axis (north, inner, south, or east, inner,
 * west). The inner band is split across the other axis (west, center, east, or north, center,
 * south). Static rule sets decide whether a set's sizes go into COLS or ROWS, and those sizes come
 * from the frames' BorderConstraint width or height. Opening tags and the areas' frames are
 * printed straight to the JSP writer in document order, while the closing tag and the optional
 * NOFRAMES fallback are returned and printed only for page-context rendering.
 */
package com.elrorio.framework.galileo.support.renderers.frame.layout;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.elrorio.framework.galileo.support.components.Constraint;
import com.elrorio.framework.galileo.support.components.container.constraint.BorderConstraint;
import com.elrorio.framework.galileo.support.components.frame.Frame;
import com.elrorio.framework.galileo.support.components.frame.FrameContainer;
import com.elrorio.framework.galileo.support.components.frame.layout.FrameBorderLayoutManager;
import com.elrorio.framework.galileo.support.components.rawdata.RawData;
import com.elrorio.framework.galileo.support.renderers.ColorFactory;
import com.elrorio.framework.galileo.support.renderers.HtmlProperty;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspWriter;

public class BorderFrameLayoutRenderer extends ContextRendererImpl {	
	
	/**
	 * Compared against the layout manager's getType() result to choose the orientation.
	 */
	private final static int TYPE_NORTH_SOUTH = 1;
	private final static int TYPE_EAST_WEST = 2;
	
	/**
	 * Pseudo area codes, kept outside the real area range 0–4 so they can share the rule sets and
	 * the id map with real areas.
	 */
	private final static int FRAMESET_MAIN = 11;
	private final static int FRAMESET_INNER = 12; 
	
	private final static int ATTRIBUTE_ROWS = 1;
	private final static int ATTRIBUTE_COLS = 2;

	private final static String FRAMECONTAINER_SCRIPT_WAS_LOADED = "FRAMECONTAINER_SCRIPT_WAS_LOADED";
	private final static String FRAMECONTAINER_SCRIPT_FUNCTION = "Container";
	private final static String FRAMECONTAINER_ACTION_SCRIPT = "container.js";
								
	/**
	 * Area codes whose frameset divides by COLS for each orientation; a code that is not listed
	 * divides by ROWS. These are static, shared by every instance and filled once.
	 */
	private static HashSet fRules_North_South = new HashSet();
	private static HashSet fRules_East_West = new HashSet();
	/**
	 * Maps an area code to the suffix appended to the container id to form a nested frameset's id.
	 */
	private static HashMap fAreasFrameIdMap = new HashMap(); 	
	
	// area codes: 0 center, 1 west, 2 south, 3 east, 4 north
	private final static int[] fMainFrameAreasNorthSouth = 
		{ 4, FRAMESET_INNER, 2 };
	/**
	 * Array order is both the order in which sizes are listed and the order in which bands are
	 * rendered, so the two must stay in step.
	 */
	private final static int[] fMainFrameAreasEastWest  = 
		{ 3, FRAMESET_INNER, 1 };	
	private final static int[] fInnerFrameAreasNorthSouth =
		{ 1, 0, 3 }; 
	private final static int[] fInnerFrameAreasEastWest =
		{ 4, 0, 2 }; 
																	
	static {
		// Runs once when the class loads, before any render can read the rule sets or the id map.
		initRulesSetByColumnsAttribute();
		initAreasFrameIdMap();
	}

	private static void initRulesSetByColumnsAttribute() {
		fRules_East_West.add(new Integer(3));
		fRules_East_West.add(new Integer(1));
		fRules_East_West.add(new Integer(0));
		fRules_East_West.add(new Integer(FRAMESET_MAIN));
		fRules_North_South.add(new Integer(3));
		fRules_North_South.add(new Integer(1));
		fRules_North_South.add(new Integer(FRAMESET_INNER));
	}
	private static void initAreasFrameIdMap() {
		fAreasFrameIdMap.put(new Integer(4),"_north");
		fAreasFrameIdMap.put(new Integer(2),"_sorth");
		fAreasFrameIdMap.put(new Integer(3),"_east");
		fAreasFrameIdMap.put(new Integer(1),"_west");
		fAreasFrameIdMap.put(new Integer(0),"_center");
		fAreasFrameIdMap.put(new Integer(BorderFrameLayoutRenderer.FRAMESET_INNER),"_inner");					
	}
	/**
	 * For example, the inner frameset under TYPE_NORTH_SOUTH is in the north-south set and so gets
	 * COLS; under TYPE_EAST_WEST it is not in the east-west set and so gets ROWS.
	 */
	private static int getAttributeToCalculate(int aArea, int aType) {
		Integer area = new Integer(aArea);		
		if (
			(aType == TYPE_EAST_WEST) && (fRules_East_West.contains(area)) || 
			(aType == TYPE_NORTH_SOUTH) && (fRules_North_South.contains(area))
		) {
				return ATTRIBUTE_COLS;
		}
		return ATTRIBUTE_ROWS;				 		
	}
	/**
	 * Only the five real areas and FRAMESET_INNER have a suffix; callers pass only those codes.
	 */
	private static String getFrameSetIdPrefix(int aArea) {		
		return (String)fAreasFrameIdMap.get(new Integer(aArea));
	}
	
	public String doRender() throws RendererException {
		JspWriter out = ((JspContext)fPageContext).getOut();
		FrameContainer container  = (FrameContainer)getComponent();

		FrameBorderLayoutManager borderLayoutManager = (FrameBorderLayoutManager)container.getFrameLayoutManager();
		// The container is laid out before any area is queried, and every count, frame list and
		// size below is read from this same manager.
		borderLayoutManager.doLayout(container);
		
		try {
			StringBuffer sBuffer = new StringBuffer("<");
			sBuffer.append("FRAMESET");
			Iterator htmlProperties = RenderingUtils.componentBaseHtmlPropertiesIterator(container);
			while (htmlProperties.hasNext()) {
				sBuffer.append(' ');
				HtmlProperty htmlProperty = (HtmlProperty)htmlProperties.next();
				sBuffer.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
			}
			ArrayList aList = new ArrayList();						
			if (container.getHintText() != null) {
				aList.add(new HtmlProperty("title",container.getHintText()));		
			}
			if (container.getFrameBorder() != null) {
				aList.add(new HtmlProperty("FRAMEBORDER",container.getFrameBorder()));
			}			
			if (container.getBorderColor() != 0) {
				String color = ColorFactory.convertColorFromIntToHtml(container.getBorderColor());				
				aList.add(new HtmlProperty("BORDERCOLOR",color));
			}
			// For the container only -1 means unset, so a border of 0 is written here.
			if (container.getBorder() != -1) {
				aList.add(new HtmlProperty("border",container.getBorder()));
			}
			// ROWS COLS
			int type = borderLayoutManager.getType();
			// The main frameset lists its sizes on the computed axis and gives the other axis a
			// single "*".
			int attribute = getAttributeToCalculate(FRAMESET_MAIN,type);
			// For example, with a north-south layout, a north frame of height "100", a center
			// frame without a constraint, an empty west area and a south height of "50", the
			// result is "100,*,50".
			String size = getSizeForFrameSet(
				(type == TYPE_NORTH_SOUTH) ? fMainFrameAreasNorthSouth : fMainFrameAreasEastWest,
				borderLayoutManager,
				attribute
			);
			if (attribute == ATTRIBUTE_COLS) {
				aList.add(new HtmlProperty("ROWS","*"));
				aList.add(new HtmlProperty("COLS",size));
			}else {
				aList.add(new HtmlProperty("ROWS",size));
				aList.add(new HtmlProperty("COLS","*"));
			}										
			Iterator uniqHtmlProperty = aList.iterator();
			while (uniqHtmlProperty.hasNext()) {
				sBuffer.append(' ');
				HtmlProperty htmlProperty = (HtmlProperty)uniqHtmlProperty.next();
				sBuffer.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
			}
			sBuffer.append('>');			
			// The areas print their frames straight to the page, so the opening tag goes first.
			out.println(sBuffer.toString());
			// The buffer is cleared so that the returned string holds only what follows the
			// already printed opening tag and areas.
			sBuffer.setLength(0);
			// Bands are rendered in the same order as their sizes, so each band lines up with its
			// ROWS or COLS entry.
			if (type == TYPE_NORTH_SOUTH) {
				renderArea(4,container,1);				
				renderInnerFrameSet(fInnerFrameAreasNorthSouth,container);				
				renderArea(2,container,1);
			}else {
				renderArea(3,container,1);
				renderInnerFrameSet(fInnerFrameAreasEastWest,container);
				renderArea(1,container,1);
			}
			sBuffer.append("</FRAMESET>");
			
			//fallback support render
			RawData rawHtml = container.getRawHtml();
			if (rawHtml != null) {
				sBuffer.append("\n");
				sBuffer.append("<NOFRAMES>");
				// The raw HTML prints itself to the page too, so what precedes it goes out first.
				out.print(sBuffer.toString());
				sBuffer.setLength(0);
				// The raw HTML is rendered between the printed NOFRAMES opening and the closing
				// tag kept in the buffer.
				RenderingUtils.componentRender(rawHtml,fPageContext);
				sBuffer.append("\n");
				sBuffer.append("</NOFRAMES>");
			}
			String result = sBuffer.toString();
			if (container.isPageContextRendering()) {			
				out.println(result);			
			}
			return result;												
		}catch (IOException e) {
			throw new RendererException(e.toString());
		}		
	}
	/**
	 * An empty area prints nothing. A single frame is printed directly at indent aInset+1. Several
	 * frames are wrapped in their own frameset, with the id set to the container id plus the area
	 * suffix, and are printed at indent aInset+2.
	 */
	private void renderArea(int aBorder, FrameContainer aContainer, int aInset) throws RendererException, IOException {		
		FrameBorderLayoutManager layoutManager = (FrameBorderLayoutManager)aContainer.getFrameLayoutManager();		
		int count = layoutManager.getCountLayoutFrames(aBorder);		
		if (count > 0) {
			Iterator frames = layoutManager.getLayoutFrames(aBorder);
			JspWriter out = ((JspContext)fPageContext).getOut();			
			if (count > 1) {				
				// Frames within one area are divided along the area's own axis, for example side
				// by side (COLS) for east or west in either orientation.
				int attribute = getAttributeToCalculate(aBorder,layoutManager.getType());								
				String size = getSizeForArea(aBorder,layoutManager);				
				StringBuffer sBuffer = new StringBuffer("<");
				sBuffer.append("FRAMESET");
				sBuffer.append(' ');
				String id = aContainer.getId() + getFrameSetIdPrefix(aBorder);
				sBuffer.append(RenderingUtils.createHtmlStylePropertyString("id",id));
				sBuffer.append(' ');
				if (attribute == ATTRIBUTE_COLS) {
					sBuffer.append(RenderingUtils.createHtmlStylePropertyString("ROWS","*"));
					sBuffer.append(' ');
					sBuffer.append(RenderingUtils.createHtmlStylePropertyString("COLS",size));					
				}else {
					sBuffer.append(RenderingUtils.createHtmlStylePropertyString("ROWS",size));
					sBuffer.append(' ');
					sBuffer.append(RenderingUtils.createHtmlStylePropertyString("COLS","*"));
				}				
				sBuffer.append('>');
				out.println(RenderingUtils.indentString(aInset,sBuffer.toString()));
			}									
			String indent = RenderingUtils.indentString((count > 1) ? aInset + 2 : aInset + 1);
			while (frames.hasNext()) {	
				out.print(indent);																							
				RenderingUtils.componentRender((Frame)frames.next(),fPageContext);				
			}
			if (count > 1) {
				out.println(RenderingUtils.indentString(aInset,"</FRAMESET>"));
				out.println();
			}										
		}		
	}			
	/**
	 * Lists each frame's own size in layout order, using "*" for a null size; for example, sizes
	 * "30%", null and "20%" give "30%,*,20%".
	 */
	private String getSizeForArea(int aBorder, FrameBorderLayoutManager aLayoutManager) {		
		Iterator frames = aLayoutManager.getLayoutFrames(aBorder);
		StringBuffer sBuffer = new StringBuffer();
		while (frames.hasNext()) {
			Frame frame = (Frame)frames.next();
			sBuffer.append(
				(frame.getSize() != null) ? frame.getSize() : "*"
			);
			if (frames.hasNext()) {
				sBuffer.append(',');
			}
		}
		return sBuffer.toString(); 
	}
	/**
	 * Counts the non-empty inner areas. When only one area is non-empty, its frames are rendered
	 * without an inner frameset wrapper. renderArea skips empty areas itself, so all three are
	 * passed to it.
	 */
	private void renderInnerFrameSet(int[] aBorders, FrameContainer aContainer) throws RendererException, IOException {
		FrameBorderLayoutManager layoutManager = (FrameBorderLayoutManager)aContainer.getFrameLayoutManager();
		int count = 0;
		for (int i = 0; i < aBorders.length; i++) {
			if (layoutManager.getCountLayoutFrames(aBorders[i]) > 0) {
				count++;
			}
		}		
		if (count > 0) {
			JspWriter out = ((JspContext)fPageContext).getOut();						
			if (count > 1) {
				int attribute = getAttributeToCalculate(FRAMESET_INNER,layoutManager.getType());				
				String size = getSizeForFrameSet(aBorders,layoutManager,attribute);									
				StringBuffer sBuffer = new StringBuffer("<");
				sBuffer.append("FRAMESET");
				sBuffer.append(' ');
				String id = aContainer.getId() + getFrameSetIdPrefix(FRAMESET_INNER);
				sBuffer.append(RenderingUtils.createHtmlStylePropertyString("id",id));
				sBuffer.append(' ');
				if (attribute == ATTRIBUTE_COLS) {
					sBuffer.append(RenderingUtils.createHtmlStylePropertyString("ROWS","*"));
					sBuffer.append(' ');
					sBuffer.append(RenderingUtils.createHtmlStylePropertyString("COLS",size));					
				}else {
					sBuffer.append(RenderingUtils.createHtmlStylePropertyString("ROWS",size));
					sBuffer.append(' ');
					sBuffer.append(RenderingUtils.createHtmlStylePropertyString("COLS","*"));
				}				
				sBuffer.append('>');											
				out.println(RenderingUtils.indentString(1,sBuffer.toString()));
				out.println();
			}		
			for (int i = 0; i < aBorders.length; i++) {
				renderArea(aBorders[i],aContainer,2);
			}
			if (count > 1) {
				out.println(RenderingUtils.indentString(1,"</FRAMESET>"));
				out.println();
			}			
		}
	}
	/**
	 * Returns null for an empty area and "*" when no frame has a BorderConstraint with the wanted
	 * dimension. Otherwise it returns the width (COLS) or height (ROWS) of the first frame that
	 * has one.
	 */
	private String getSizeForOneAreaByConstraint(int aBorder, FrameBorderLayoutManager aLayoutManager, int aAttribute) {		
		Iterator frames = aLayoutManager.getLayoutFrames(aBorder);		
		String result = frames.hasNext() ? "*" : null; 
		while (frames.hasNext()) {
			Frame frame = (Frame)frames.next();
			Constraint constraint = frame.getConstraint();
			// The instanceof test alone already rejects null.
			if (constraint != null && constraint instanceof BorderConstraint) {
				BorderConstraint borderConstraint = (BorderConstraint)constraint;
				if ((aAttribute == ATTRIBUTE_COLS) && (borderConstraint.getWidth() != null)) {
					result = borderConstraint.getWidth();
					break;
				}
				if ((aAttribute == ATTRIBUTE_ROWS) && (borderConstraint.getHeight() != null)) {
					result = borderConstraint.getHeight();					
					break;
				}
			}
		}
		return result;
	}
	/**
	 * Each area adds at most one size, and an empty area adds none. The inner band takes the size
	 * of the first non-empty inner area, read with the same attribute as the main set.
	 */
	private String getSizeForFrameSet(int[] aBorders, FrameBorderLayoutManager aLayoutManager, int aAttribute) {		 
		StringBuffer sBuffer = new StringBuffer();
		int type = aLayoutManager.getType();		
		for (int i = 0; i < aBorders.length; i++) {
			String size = null;
			int border = aBorders[i];
			if (border == FRAMESET_INNER) {
				int[] areas = (type == TYPE_NORTH_SOUTH) ? 
					fInnerFrameAreasNorthSouth : fInnerFrameAreasEastWest;				
				for (int j = 0; j < areas.length; j++) {
					size = getSizeForOneAreaByConstraint(areas[j],aLayoutManager,aAttribute);
					if (size != null) {								
						break;		
					}
				}
			}else {
				size = getSizeForOneAreaByConstraint(border,aLayoutManager,aAttribute);													
			}
			if (size != null) {
				sBuffer.append(size);
				sBuffer.append(',');	
			}
		}
		// Every size is followed by a comma, so the last comma is removed; when no area has frames
		// the result is an empty string.
		if (    
			sBuffer.length() > 0 && 
			sBuffer.charAt(sBuffer.length() - 1) == ','
		) {					
			sBuffer.setLength(sBuffer.length() - 1);		
		}		
		return sBuffer.toString();
	}
}
