/*
 * Renders a tabbed panel component as one HTML string, built in fGeneratedContent, which doRender
 * starts afresh on each call. It first reads the selection state from the request, so the selected
 * index sent to the browser reflects a submitted page. It then emits hidden action and submit
 * fields, the component's script source (only once per request, marked by a request attribute),
 * and a script model variable built from comma-joined positional parameters. Next comes a table
 * holding one cell per list data model item, each rendered through one shared Tab component. It
 * ends with script commands that initialise the model and set its options.
 */
package com.elrorio.framework.galileo.renderers.html.tabbedpanel;

import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.base.ComponentDefinitions;
import com.elrorio.framework.galileo.components.base.PresentationEvent;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.label.model.LabelModel;
import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.tabbedpanel.TabbedPanel;
import com.elrorio.framework.galileo.components.tabbedpanel.tab.Tab;
import com.elrorio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.elrorio.framework.galileo.support.renderers.HtmlProperty;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResource;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResourceProviderBase;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class TabbedpanelRenderer extends ContextRendererImpl {
	
	/**
	 * Stored as both the name and the value of a request attribute; its presence means an earlier
	 * tabbed panel in the same request already emitted the script source.
	 */
	private static final String TABSET_MODEL_SCRIPT_WAS_LOADED = "TABSET_MODEL_SCRIPT_WAS_LOADED";
	private static final String TABSET_SCRIPT_FUNCTION         = "TabsetComponent";
	
	/**
	 * Content of the current render; doRender starts it afresh on each call.
	 */
	private StringBuffer fGeneratedContent = new StringBuffer();

	public TabbedpanelRenderer() {
		super();
	}

	public TabbedpanelRenderer(ComponentBase component) {
		super(component);
	}

	/**
	 * A null data model throws IllegalStateException outside the try block. An empty model returns
	 * "" before the request selection is read, so no hidden fields or script are emitted.
	 */
	public String doRender() throws RendererException {
		TabbedPanel tabset = (TabbedPanel) getComponent();

		Object flag = null;
		
		if (tabset.getListDataModel() == null)
			throw new IllegalStateException ("Data model cann't be null");
		
		if (tabset.getListDataModel().getSize() == 0) {
			return "";
		}
				
		// read selection state from a submitted page
		tabset.updateSelectionModelFromRequest (request);
		fGeneratedContent = new StringBuffer();

		// check if we must submit form to obtain user selection
		fGeneratedContent.append(RenderingUtils.actionFieldRender(tabset.getId()));
		fGeneratedContent.append(RenderingUtils.submitHiddenButtonRender(tabset.getId()));
		
		// Both branches read request-scope attributes, and the flag is always set on the request,
		// so either rendering mode sees a flag left by an earlier panel.
		if (tabset.isPageContextRendering()) {
			flag = ((JspContext) fPageContext).getAttribute (
					TABSET_MODEL_SCRIPT_WAS_LOADED, 
					PageContext.REQUEST_SCOPE);
		}
		else {
			flag = ((ServletRequest) request).getAttribute (
					TABSET_MODEL_SCRIPT_WAS_LOADED);
		}

		try {
			// store in request that tabbed panel stuff will be on page
			if (flag == null) {
				// Runs only for the first tabbed panel rendered in a request; later panels rely on
				// the script already on the page.
				JavaScriptResource javaScriptResource = new JavaScriptResourceProviderBase().getJavaScriptResource(request);
				fGeneratedContent.append(RenderingUtils.createJScriptBeginTag (
						javaScriptResource.getComponentJavaScriptSource(tabset.getComponentTypeName())));
				fGeneratedContent.append(RenderingUtils.createJScriptEndTag ());			
				fGeneratedContent.append ("\n");
				((ServletRequest) request).setAttribute (
						TABSET_MODEL_SCRIPT_WAS_LOADED,
						TABSET_MODEL_SCRIPT_WAS_LOADED);
			}
			
			// prepare parameters
			List propertyArray = new ArrayList();
			// Order is significant because these are positional arguments to the script function.
			// Strings are wrapped with bracketString, while numbers and booleans go in raw via
			// String.valueOf. The 23 entries are joined below, with no trailing comma, giving for
			// example "true,2,false,...".
			propertyArray.add (String.valueOf (tabset.isOrientation()));
			propertyArray.add (String.valueOf (tabset.getListSelectionModel().getLastSelection()));
			propertyArray.add (String.valueOf (tabset.isRequired()));
			propertyArray.add (String.valueOf (tabset.getListDataModel().getSize()));
			propertyArray.add (String.valueOf (tabset.getImagesWidth()));
			propertyArray.add (String.valueOf (tabset.getImagesHeight()));
			propertyArray.add (RenderingUtils.bracketString (tabset.getLeftActiveImage()));
			propertyArray.add (RenderingUtils.bracketString (tabset.getCenterActiveImage()));
			propertyArray.add (RenderingUtils.bracketString (tabset.getRightActiveImage()));
			propertyArray.add (RenderingUtils.bracketString (tabset.getLeftInactiveImage()));
			propertyArray.add (RenderingUtils.bracketString (tabset.getCenterInactiveImage()));
			propertyArray.add (RenderingUtils.bracketString (tabset.getRightInactiveImage()));
			propertyArray.add (String.valueOf (tabset.getTabComponentImageWidth()));
			propertyArray.add (String.valueOf (tabset.getTabComponentImageHeight()));
			propertyArray.add (String.valueOf (tabset.getTabComponentSmallImageWidth()));
			propertyArray.add (String.valueOf (tabset.getTabComponentSmallImageHeight()));
			propertyArray.add (String.valueOf (tabset.isKindOfImagesUsedTabComponent()));
			propertyArray.add (RenderingUtils.bracketString (tabset.getTabComponentActiveStyle()));
			propertyArray.add (RenderingUtils.bracketString (tabset.getTabComponentStyle()));
			propertyArray.add (RenderingUtils.bracketString (tabset.getTabComponentHLightStyle()));
			propertyArray.add (RenderingUtils.bracketString (tabset.getTabComponentActiveStyleClass()));
			propertyArray.add (RenderingUtils.bracketString (tabset.getTabComponentStyleClass()));
			propertyArray.add (RenderingUtils.bracketString (tabset.getTabComponentHLightStyleClass()));
			
			// 			print parameters
			Iterator pIterator = propertyArray.iterator();
			StringBuffer params = new StringBuffer();
			while(pIterator.hasNext()) {
				params.append((String) pIterator.next());
				if(pIterator.hasNext())
					params.append(',');
			}
			
			// 			create tabset java script model
			fGeneratedContent.append(
					RenderingUtils.createHtmlJScriptVariable (
							tabset, 
							TABSET_SCRIPT_FUNCTION, 
							params.toString()));
			
			// 			html rendering			
			fGeneratedContent.append("<table ");
							//			do not render style for table
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString(
					"border",0  ));
			// Border, cellpadding and cellspacing are all forced to 0 before the component's own
			// properties are appended.
			fGeneratedContent.append(' ');
							// cellpadding and cellspacing
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString(
					"cellpadding",0  ));
			fGeneratedContent.append(' ');
			fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString(
					"cellspacing", 0));
							// styles of tabbedpanel 
			String oldHeight = tabset.getHeight();
			// The height is cleared only while the table's properties are iterated and is restored
			// straight after, so the component keeps its height value once rendering finishes.
			tabset.setHeight(null);
			Iterator htmlProperties = RenderingUtils.componentHtmlPropertiesIterator(tabset);
			while(htmlProperties.hasNext()) {
				fGeneratedContent.append(' ');
				HtmlProperty htmlProperty = (HtmlProperty)htmlProperties.next();
				fGeneratedContent.append(
						RenderingUtils.createHtmlStylePropertyString(htmlProperty)); 
			}
			tabset.setHeight(oldHeight);
			// events handling
			Iterator presentationEvents = tabset.getPresentationEvents();
			// Each presentation event becomes an attribute on the table tag, named by
			// getPresentationEventName.
			while(presentationEvents.hasNext()) {
				fGeneratedContent.append(' ');
				PresentationEvent presentationEvent = (PresentationEvent)presentationEvents.next();
				String type = RenderingUtils.getPresentationEventName(presentationEvent.getType());
				String value = presentationEvent.getValue();
				fGeneratedContent.append(RenderingUtils.createHtmlStylePropertyString(type, value));
			}
		
			
			fGeneratedContent.append(">");
//			 			render tabs
			// preprocess outside cycle
			
			StringBuffer sbStart = new StringBuffer("<TD");
			StringBuffer sbEnd = new StringBuffer("</TD>");
			// With orientation false, each tab gets its own right-aligned row, because the cell
			// prefix and suffix carry TR tags. With orientation true, all tabs share the single
			// row opened before the loop.
			if(!tabset.isOrientation()) {
				// prepend every html part with <TR> </TR>
				sbStart.insert(0, "<TR>");
				sbEnd.append("</TR>");
				// and alignment right
				sbStart.append(' ');			
				sbStart.append(RenderingUtils.createHtmlStylePropertyString("align", 
					"right"));
			}
			else  {
				// modify width of every tabitem
				if (tabset.isFixedItemWidth()) {
					// Integer division splits 100% evenly: 3 tabs give "33%" and 7 tabs give
					// "14%". The size is at least 1 here because an empty model returned early.
					String value = new StringBuffer().append(
							String.valueOf(100/tabset.getListDataModel().getSize())).append(
							"%").toString();
					sbStart.append(' ');
					sbStart.append(RenderingUtils.createHtmlStylePropertyString("width", value));
				}
				// and append  <TR> before cycle
				fGeneratedContent.append("<TR>");
			}
			
			sbStart.append('>');
			
			String tabsetJScriptVariable = RenderingUtils.createJScriptVariableName(tabset);
			// One Tab instance serves every item. Its id, label model, tab index and events are
			// overwritten on each iteration, and it is rendered at once, so each cell reflects the
			// current item.
			Tab tabComponent = tabset.getTabComponent();
			tabComponent.setParentComponent(tabset);
			// Page-context rendering is turned off so the tab's markup comes back as a string to
			// append here, rather than going through its own output path.
			tabComponent.setPageContextRendering(false);
			
			RenderingUtils.prepareNestedRendering(
					tabset, tabComponent, null);
			
			ListDataModel listDataModel = tabset.getListDataModel();
			// parseStrUnit returns -1 for a null width, which makes rowlength zero or negative and
			// so disables wrapping.
			int content_width = parseStrUnit(tabset.getWidth());
			
			int text_widht = parseStrUnit(tabset.getTextWidth());
			int image_width = tabset.getImagesWidth();
			int small_image_width = 0;
			
			if(tabset.isKindOfImagesUsedTabComponent()) {
				small_image_width = tabset.getTabComponentSmallImageWidth();
			} else {
				small_image_width = tabset.getTabComponentImageWidth();
			}

			//calculate number of tabs that should be located in one row
			int divisor = 2*image_width+small_image_width+text_widht+ 1;
			// Example: image width 10, small image 16 and text 80 give a divisor of 2*10+16+80+1 =
			// 117, and a width of 600 gives 600/117 = 5. The integer division happens before
			// Math.round, so no rounding actually occurs.
			int rowlength = divisor != 0 ? Math.round(content_width / divisor) : 0;
			int c = 1;
			// i is the item index, and c counts the tabs placed in the current row, starting at 1.
			for(int i = 0; i <listDataModel.getSize(); ++i, ++c) { // for all elements that should rendered
				
				// With wrap on and all tabs in a shared row, a new row starts after every positive
				// rowlength tabs, and c restarts at 1.
				// With wrap off, all tabs stay in the row chosen by orientation.
				if(c == rowlength+1 && rowlength > 0 && tabset.isWrap() && tabset.isOrientation())
				{
					// With rowlength 5 and 12 tabs, rows break before index 5 and index 10, giving
					// rows of 5, 5 and 2 tabs.
					fGeneratedContent.append("</TR><TR>");
					c = 1;
				}
				fGeneratedContent.append(sbStart.toString());

				// Gives each tab an id of the panel id plus "_" plus the index, for example
				// "tabs_0", "tabs_1".
				tabComponent.setId (
						new StringBuffer ()
						.append (tabset.getId())
						.append ("_")
						.append (String.valueOf(i))
						.toString()
				);
				
				tabComponent.setLabelModel((LabelModel)listDataModel.getValuetAt(i));
				
				// A value of -1 means no tab index. Otherwise tabs get consecutive values, so a
				// base of 10 gives 10, 11, 12.
				if(tabset.getTabIndex() != -1) {
					tabComponent.setTabIndex(Integer.toString(tabset.getTabIndex()+i));
				}
				
				String tabJScriptVariable = RenderingUtils.createJScriptVariableName(tabComponent);
				
				// add intface event handling from tabbed panel 
				// to event handling of every item (focus, blur)
				tabComponent.setPresentationEvent(ComponentDefinitions.EVENT_ONMOUSEOVER,
						new StringBuffer().append(tabJScriptVariable).append(".tfocus()").toString());
				// Mouse over and out call tfocus and tblur on the tab's own script variable. A
				// click tells the panel's selection model that item i was selected.
				tabComponent.setPresentationEvent(ComponentDefinitions.EVENT_ONMOUSEOUT,
						new StringBuffer().append(tabJScriptVariable).append(".tblur()").toString());
				
				// set onClick handler to notify the selection model
				// if user has clicked on this tab item
				tabComponent.setPresentationEvent(ComponentDefinitions.EVENT_ONCLICK,
						new StringBuffer().append(tabsetJScriptVariable).append(".selectionModel.setSelectionItem(")
							.append(String.valueOf(i)).append(")").toString());
				String tabContent = RenderingUtils.componentRender(tabComponent, fPageContext);
				fGeneratedContent.append(tabContent);
				fGeneratedContent.append(sbEnd.toString());
			}
			
			// Closes the shared row opened before the loop; in the other orientation each cell
			// closed its own row.
			if(tabset.isOrientation())
				fGeneratedContent.append("</TR>");
			
			fGeneratedContent.append("</table>");

			// init the tabbed panel
			
			
			fGeneratedContent.append (
				RenderingUtils.createHtmlJScriptCommand(
					new StringBuffer ()
					.append (tabsetJScriptVariable)
					.append (".init();")
					.toString())
			);

			
			// Passes the server-side tab-selected listener flag to the script model as a boolean
			// literal.
			fGeneratedContent.append (
				RenderingUtils.createHtmlJScriptCommand(
					new StringBuffer ()
					.append (tabsetJScriptVariable)
					.append (".serverSideTabSelectedAction=")
					.append (tabset.isTabSelectedListener())
					.append (";")
					.toString())
			);

			// The user expression is inserted verbatim inside try/catch, so a script error while
			// assigning it is swallowed in the browser.
			if(tabset.getUserOnItemSelect() != null) {
				fGeneratedContent.append (
					RenderingUtils.createHtmlJScriptCommand(
						new StringBuffer ("try{")
						.append (tabsetJScriptVariable)
						.append(".userOnItemSelect=")
						.append(tabset.getUserOnItemSelect())
						.append (";}catch(e){}")
						.toString())
				);
			}

			String result = fGeneratedContent.toString();
			// In page-context mode the markup is written to the JSP writer and is also returned to
			// the caller.
			if(tabset.isPageContextRendering()) {
				// output result
				JspWriter out = ((JspContext) fPageContext).getOut();
				out.println(result);
			}
			return result;
		}
		catch (Exception e) {
			// Any failure inside the block, such as an IOException from the writer or a
			// NumberFormatException from parseStrUnit, is printed to standard output. It is then
			// rethrown as a RendererException that carries only the message.
			e.printStackTrace (System.out);
			throw new RendererException(e.getMessage());
		}
		
	}
	
	/**
	 * Returns -1 for null or for any value containing "%". A plain integer is parsed directly.
	 * Otherwise "pt" is stripped, or else "px", so "120px" gives 120. Anything else, such as
	 * "10em", throws NumberFormatException from the second parse.
	 */
	private int parseStrUnit(String val) {
		if(val == null)
			return -1;
		int integer = 0;
		try {
			integer = Integer.parseInt(val);
		} catch(NumberFormatException ex) {
			if(val.indexOf("pt") != -1)
				val = val.replaceAll("pt", "");
			else if(val.indexOf("px") != -1)
				val = val.replaceAll("px", "");
			else if(val.indexOf("%") != -1)
				return -1;
			
			integer = Integer.parseInt(val);
		}
		return integer;
	}
}
