/*
 * Builds the HTML for one tab of a tabbed panel and returns it as a string. doRender reads the
 * Tab, its label model and its parent panel, then nests tables into left, center and right cells,
 * with the label image, label text and a hidden key-holder cell inside the center. The parent
 * panel's two orientation flags decide whether cells share one row or are split into stacked rows.
 * The useJS flag (default true) decides whether the component script is emitted, whether
 * backgrounds and image sources appear in the markup, and whether a JavaScript variable follows
 * the table. A request attribute, shared by all tabs rendered in the same request, makes sure the
 * script is emitted at most once.
 */
package com.elrorio.framework.galileo.renderers.html.tabbedpanel.tab;

import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.base.PresentationEvent;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.label.model.LabelModel;
import com.elrorio.framework.galileo.components.tabbedpanel.TabbedPanel;
import com.elrorio.framework.galileo.components.tabbedpanel.tab.Tab;
import com.elrorio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResource;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResourceProviderBase;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 *
 * 
 * HTML renderer for Tab component
 * 
 */
public class TabRenderer extends ContextRendererImpl {
	/**
	 * Request-scope attribute key whose presence means the tab script has already been written in
	 * this request; its value is the key itself, and only non-null matters.
	 */
	private static final String TAB_SCRIPT_WAS_LOADED = "TAB_SCRIPT_WAS_LOADED";
	/**
	 * Name of the JavaScript constructor passed to createHtmlJScriptVariable, which builds the
	 * client-side variable for this tab.
	 */
	private static final String TAB_SCRIPT_FUNCTION = "TabComponent";

	/**
	 * Constructor for TabRenderer.
	 *
	 */
	public TabRenderer() {
	}

	/**
	 * Constructor for TabRenderer.
	 *
	 * @param tc The Tab that is contained inside the TabbedPanel 
	 * this renderer will be renderer.
	 */
	public TabRenderer(ComponentBase tc) {
		// doRender casts the component to Tab, so tc must be a Tab or rendering fails with a
		// ClassCastException.
		super(tc);
	}

	/**
	 * Renders this Tab as HTML. When JavaScript is used, the Tab script is
	 * emitted once per request along with a JavaScript variable for the Tab.
	 *
	 * @return The String containing the HTML representation
	 * 						 
	 * @throws RendererException if writing to the page fails
	 */
	public String doRender() throws RendererException {
              // Renderer for Tab in HTML
		StringBuffer fGeneratedContent = null;

		// The label model supplies colors, hint, text, images and data; the tab's id is the prefix
		// for every element id below (for example "t1" gives "t1_row", "t1_left", "t1_center").
		Tab tabComponent = (Tab)getComponent();
		LabelModel tabLabelModel = tabComponent.getLabelModel();
		String tabId = tabComponent.getId();
		
		fGeneratedContent = new StringBuffer();
		
		// This flag only chooses which variable name goes into the JavaScript parameters; the
		// layout code further down casts the parent without checking it.
		ComponentBase parent = tabComponent.getParentComponent();
		boolean hasTabbedPanelParent = false;
		if((parent != null) && (parent instanceof TabbedPanel)){
			hasTabbedPanelParent = true; 
		}
		
		// flag stays null when JavaScript is off, but it is only read inside isUseJS() blocks, so
		// that case is never reached.
		Object flag = null;
		if(isUseJS()){
			if (tabComponent.isPageContextRendering())
				// 2 is the request scope
				flag = ((JspContext)fPageContext).getAttribute(TAB_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
			else
				flag = ((ServletRequest)request).getAttribute(TAB_SCRIPT_WAS_LOADED);
		}
		try {
		    if (isUseJS()){
		    	if(flag == null){
					// Fetches the script source for this component's type name and wraps it in
					// script tags; the attribute set right after makes later tabs in the same
					// request skip this block.
					JavaScriptResource javaScriptResource = new JavaScriptResourceProviderBase().getJavaScriptResource(request);
					fGeneratedContent.append(RenderingUtils.createJScriptBeginTag(javaScriptResource.getComponentJavaScriptSource( tabComponent.getComponentTypeName())));
					fGeneratedContent.append(RenderingUtils.createJScriptEndTag());
					fGeneratedContent.append("\n");
					((ServletRequest)request).setAttribute(TAB_SCRIPT_WAS_LOADED,TAB_SCRIPT_WAS_LOADED);
		    	}
		    }		    
			fGeneratedContent.append("<table style=\"cursor:default;");
			if (tabLabelModel.getBackgroundColor() != null) {
				fGeneratedContent.append("background-color:");
				fGeneratedContent.append(tabLabelModel.getBackgroundColor());
				fGeneratedContent.append(";");
			}				
			// Rendering requires a TabbedPanel parent, since this cast and every orientation test
			// below assume one.
			TabbedPanel tabbedPanel = (TabbedPanel)tabComponent.getParentComponent();			
			fGeneratedContent.append("height:");	
			// A panel with no height yields "height:0;".
			fGeneratedContent.append(tabbedPanel.getHeight() != null ? tabbedPanel.getHeight() : "0");				
			fGeneratedContent.append(";");	
            fGeneratedContent.append("\" ");
			if (tabLabelModel.getOnContextMenu() != null) {
				fGeneratedContent.append((RenderingUtils.createHtmlStylePropertyString("oncontextmenu", tabLabelModel.getOnContextMenu())));
				fGeneratedContent.append(' ');
			}			
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("id", tabId));
			fGeneratedContent.append(' ');
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("border", 0));
			fGeneratedContent.append(' ');
			fGeneratedContent.append(' ');
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("cellpadding", 0));
			fGeneratedContent.append(' ');
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("cellspacing", 0));
			fGeneratedContent.append(' ');
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("width", "100%"));
			if (tabLabelModel.getHintText() != null) {
				fGeneratedContent.append(' ');
				fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("title", tabLabelModel.getHintText()));
			}		
			// Presentation Events
			Iterator presentationEvents = tabComponent.getPresentationEvents();
			// Each presentation event becomes an extra attribute on the outer table, named by
			// getPresentationEventName from its type and set to its value.
			while(presentationEvents.hasNext()){
				fGeneratedContent.append(' ');
				PresentationEvent presentationEvent = (PresentationEvent)presentationEvents.next();
				String type = RenderingUtils.getPresentationEventName(presentationEvent.getType());
				String value = presentationEvent.getValue();
				fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString(type ,value));
			}				
			fGeneratedContent.append(">");
			fGeneratedContent.append("<tr");
			fGeneratedContent.append(' ');
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("id", tabId + "_row"));				
			fGeneratedContent.append(">");
			// Only positive sizes are emitted, with a "pt" unit: 12 gives width="12pt", while 0 or
			// a negative value leaves the attribute out of both the left and right cells.
			int imgWidth=tabComponent.getImagesWidth();
			int imgHeight=tabComponent.getImagesHeight();
			fGeneratedContent.append("<td");
			fGeneratedContent.append(' ');			
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("id",tabId + "_left"));
			fGeneratedContent.append(' ');
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("align", "right"));
			fGeneratedContent.append(' ');
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("valign", "bottom"));
			fGeneratedContent.append(' ');
			if(imgWidth>0){
				fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("width", imgWidth+ "pt"));
				fGeneratedContent.append(' ');
			}
			if(imgHeight>0){
				fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("height", imgHeight+ "pt"));
				fGeneratedContent.append(' ');
			}
			// selected is never set to true here, so only the inactive left, center and right
			// images are ever chosen below.
			boolean selected = false;
			String add="";
			// Without JavaScript the image is written inline as a background; with JavaScript add
			// stays empty, so the markup has no image URL.
			if(!isUseJS())
				add = " background-image: url(" + (selected ? tabComponent.getLeftActiveImage() : tabComponent.getLeftInactiveImage()) + "); ";
			// There are three cases. With both flags false the cells are stacked and the image
			// sits bottom left. With only text orientation set it sits top right. With orientation
			// set no position is given.
			if(!((TabbedPanel) parent).isOrientation() && !((TabbedPanel) parent).isTextOrientation()){ 
				fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("style", add + "text-decoration: none; background-repeat:no-repeat;background-position: bottom left;"));
			} else if (!((TabbedPanel) parent).isOrientation()){				
				fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("style", add + "text-decoration: none; background-repeat:no-repeat; background-position: top right;"));
			} else {
				fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("style", add + "text-decoration: none; background-repeat:no-repeat;"));
			}
			fGeneratedContent.append(">");
			// With JavaScript the cell has no background image in the markup, so &nbsp; keeps it
			// from being empty.
			if(isUseJS())
				fGeneratedContent.append("&nbsp;");
			fGeneratedContent.append("</td>");
			// With both flags false each following cell starts a new row, which stacks left,
			// center and right vertically.
			if(!((TabbedPanel) parent).isOrientation() && !((TabbedPanel) parent).isTextOrientation()){
				fGeneratedContent.append("</tr><tr>");
			}
			fGeneratedContent.append("<td");
			fGeneratedContent.append(' ');			
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("id", tabId + "_center"));				
			fGeneratedContent.append(' ');
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("align", "center"));
			fGeneratedContent.append(' ');
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("valign", "middle"));
			fGeneratedContent.append(' ');
			add="";
			if(!isUseJS())
				add = " background-image: url(" + (selected ? tabComponent.getCenterActiveImage() : tabComponent.getCenterInactiveImage()) + "); ";
			// Stacked cells repeat the center image vertically; the other layouts repeat it
			// horizontally.
			if(!((TabbedPanel) parent).isOrientation() && !((TabbedPanel) parent).isTextOrientation()){ 
				fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("style", add + "background-repeat:repeat-y;"));
			}else{				
				fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("style", add + "background-repeat:repeat-x;"));
			}
			fGeneratedContent.append('>');
			// Label Tab
			fGeneratedContent.append("<table ");
			fGeneratedContent.append(' ');
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("id", tabId + "_labeltab"));
			fGeneratedContent.append(' ');
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("border", 0));
			fGeneratedContent.append(' ');
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("cellpadding", 1));									
			fGeneratedContent.append(' ');
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("cellspacing", 0));									
			fGeneratedContent.append(' ');
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("width", "100%"));
			fGeneratedContent.append('>');
			fGeneratedContent.append("<tr");
			fGeneratedContent.append(' ');				
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("id", tabId + "_labelrow"));				
			fGeneratedContent.append(">");		
			// The image cell is written only when the label model has images; otherwise the row
			// starts with the text cell.
			if(tabLabelModel.hasImages()){				
				int width, height;
				// A false result picks the label model's regular image size, and a true result
				// picks its small image size.
				if(!tabComponent.getKindOfImagesUsedLabelModel()){ 
					width = tabComponent.getLabelModelImageWidth();
					height = tabComponent.getLabelModelImageHeight();
				} else {
					width = tabComponent.getLabelModelSmallImageWidth();
					height = tabComponent.getLabelModelSmallImageHeight();
				}
				// Default Label Model Image 
				fGeneratedContent.append("<td");
				fGeneratedContent.append(' ');				
				fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("id", tabId + "_labeltab_image"));
				fGeneratedContent.append(' ');
				fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("valign", "middle"));
				// -1 means no size, so the width attribute is left off both the cell and the
				// image.
				if(width != -1){
					fGeneratedContent.append(' ');
					fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("width", width + "pt"));
				}
				fGeneratedContent.append('>');
				fGeneratedContent.append("<img");
				fGeneratedContent.append(' ');
				fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("id", tabId + "_image"));
				if(width != -1){
					fGeneratedContent.append(' ');
					fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("width", width + "pt"));
				}
				if(height != -1){
					fGeneratedContent.append(' ');
					fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("height", height + "pt"));
				}	
				// With JavaScript the img has no src, leaving the image to be supplied outside
				// this markup.
				if(!isUseJS()){
					fGeneratedContent.append(' ');
					fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("src", tabLabelModel.getDefaultImage()));
				}	
				fGeneratedContent.append("/>");
				fGeneratedContent.append("</td>");			
			}
			if(!((TabbedPanel) parent).isOrientation() && !((TabbedPanel) parent).isTextOrientation()){
				fGeneratedContent.append("</tr><tr>");
			}			
			// Label text
			fGeneratedContent.append("<td");
			fGeneratedContent.append(' ');
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("id", tabId + "_labeltab_font"));
			fGeneratedContent.append(' ');
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("align", "center"));
			fGeneratedContent.append(' ');
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("valign", "middle"));
			fGeneratedContent.append('>');
			fGeneratedContent.append("<span");
			fGeneratedContent.append(' ');
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("id", tabId + "_data"));
			fGeneratedContent.append('>');			
			if(!((TabbedPanel) parent).isOrientation() && !((TabbedPanel) parent).isTextOrientation()){
				// In the vertical layout each character gets its own div so the label reads top to
				// bottom. Spaces become &nbsp; so the empty div keeps its height. "Ab c" gives
				// four divs: A, b, &nbsp;, c.
				char[] charArray = tabLabelModel.getText().toCharArray();
                // Iterates over every character of the label, including the spaces that become
                // &nbsp;.
                for (int i = 0; i < charArray.length; i++) {
                	fGeneratedContent.append("<div style=\"float:none\">");
                    if (charArray[i] == ' ') {
                        fGeneratedContent.append("&nbsp;");
                    } else {
                        fGeneratedContent.append(charArray[i]);
                    }
                    fGeneratedContent.append("</div>");
                }
			}else{
				fGeneratedContent.append(tabLabelModel.getText());				
			}
			fGeneratedContent.append("</span>");
			fGeneratedContent.append("</td>");
			if(!((TabbedPanel) parent).isOrientation() && !((TabbedPanel) parent).isTextOrientation()){
				fGeneratedContent.append("</tr><tr>");
			}
			// Cell holding the tab object
			fGeneratedContent.append("<td");
			fGeneratedContent.append(' ');
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("width", "1pt"));
			fGeneratedContent.append(' ');
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("id", tabId + "_labeltab_obj"));
			fGeneratedContent.append('>');
			// object to hold unique name for ID and accesskey
			fGeneratedContent.append("<div");
			fGeneratedContent.append(' ');
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("id", tabId + "_obj"));
			fGeneratedContent.append(' ');
			fGeneratedContent.append(' ');
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("style", "position:absolute; top:0; left:0;"));
			fGeneratedContent.append(' ');
			// A tab index of -1 means none. The attribute name is written lowercase as "tabindex".
			if (tabComponent.getTabIndex() != -1)  {
				fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("tabIndex".toLowerCase(), tabComponent.getTabIndex()));
			}														
			// Use the first upper-case char of the label as accesskey for the Tab
			char[] ch = tabComponent.getLabelModel().getText().toCharArray();
			char[] accessKey = new char[1];
			for(int i = 0; i <  ch.length; i++){
				
				if (Character.isUpperCase(ch[i])){
					accessKey[0] = ch[i];
					fGeneratedContent.append(' ');
					fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("accesskey", ch[i]));
					break;
				}
			}			
			fGeneratedContent.append('>');
			fGeneratedContent.append("</div>");
			fGeneratedContent.append("</td>");
			fGeneratedContent.append("</tr>");
			fGeneratedContent.append("</table>");
			fGeneratedContent.append(RenderingUtils.indentString(1, "</td>"));
			// Closes the center cell's row in the stacked layout so the right cell gets its own
			// row.
			if (!((TabbedPanel) parent).isOrientation() && !((TabbedPanel) parent).isTextOrientation()){
				fGeneratedContent.append("</tr><tr>");
			}
			
			fGeneratedContent.append("<td");
			fGeneratedContent.append(' ');			
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("id", tabId + "_right"));				
			fGeneratedContent.append(' ');			
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("align", "left"));
			fGeneratedContent.append(' ');
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("valign", "bottom"));
			fGeneratedContent.append(' ');
			if(imgWidth>0){
				fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("width", imgWidth + "pt"));
				fGeneratedContent.append(' ');
			}
			if(imgHeight>0){
				fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("height", imgHeight + "pt"));
				fGeneratedContent.append(' ');
			}
			add = "";
			if(!isUseJS())
				add = " background-image: url(" + (selected ? tabComponent.getRightActiveImage() : tabComponent.getRightInactiveImage()) + "); ";
			// Unlike the left cell, the right cell's style does not depend on the orientation
			// flags.
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString("style", add + "text-decoration: none; background-repeat:no-repeat;background-position: top left;"));					
			fGeneratedContent.append(">");
			if(isUseJS())
				fGeneratedContent.append("&nbsp;");
			fGeneratedContent.append("</td>");		
			fGeneratedContent.append("</tr>");			
			fGeneratedContent.append("</table>");						
			// The parameters, in order, are: the label data in double quotes or null, the variable
			// name of the parent panel (or of the tab itself), each label image bracketed, and the
			// selected text color in single quotes or null. For example, no data, no images and no
			// color give null,<var>,null.
			StringBuffer params = new StringBuffer();												
			
			// Data for Label Tab
			String data = (tabLabelModel.getData() != null) ? tabLabelModel.getData().toString() : null;
			if(data != null) {
				params.append("\"");
				params.append(data);
				params.append("\",");
			}
			else{
				params.append("null,");
			}
			// The variable name comes from the parent panel when there is one, otherwise from the
			// tab.
			if(hasTabbedPanelParent){
				params.append(RenderingUtils.createJScriptVariableName(parent));
			}
			else{
				params.append(RenderingUtils.createJScriptVariableName(tabComponent));
			}

			// Image files of the label model
			for(Iterator imagesIterator = tabLabelModel.imagesIterator(); imagesIterator.hasNext();){
				params.append(',');
				params.append(RenderingUtils.bracketString((String)imagesIterator.next()));
			}			
			params.append(",");
			if(tabLabelModel.getSelectedTextColor() != null){
				params.append("'").append(tabLabelModel.getSelectedTextColor()).append("'");
			} else {
				params.append("null");
			}
			
			// The variable is appended after the closing table, so it follows the markup in the
			// result.
			if(isUseJS())
				fGeneratedContent.append(RenderingUtils.createHtmlJScriptVariable(tabComponent, TAB_SCRIPT_FUNCTION, params.toString()));
			
			String result = fGeneratedContent.toString();
			// In page-context rendering with JavaScript, the markup is also printed straight to
			// the JSP writer, and the same string is still returned.
			if(isUseJS() && tabComponent.isPageContextRendering()){
				JspWriter out = ((JspContext)(fPageContext)).getOut();
				out.println(result);
			}
			return result;
		}  
		catch(IOException exception) {
			// Only the JSP writer's println can raise IOException here; its toString text becomes
			// the RendererException message.
			throw new RendererException(exception.toString());
		}
	}
	
	// Whether the Tab script and its JavaScript variable are rendered
	private boolean useJS = true;

	/**
	 * Must be set before doRender; every JavaScript-dependent branch reads it during rendering.
	 */
	public void setUseJS(boolean useJS){ 
		this.useJS = useJS; 
	}
	
	/**
	 * Also read while checking whether the script attribute is already set, so turning it off
	 * skips that lookup completely.
	 */
	public boolean isUseJS(){
		return useJS;
	}
}
