/*
 * Builds the HTML and inline JavaScript for a toolbar page's items as one string, turning each
 * PageItem in the list into a table row that holds a clickable image and a text link. The setters
 * must supply the item list, page id, toolbar id and Toolbar before doRender is called, or it
 * throws RendererException. The Toolbar supplies icon sizes, item styles and font settings. The
 * orientation field chooses small or large icons and places the text either right of or below the
 * image, and the scrambled flag switches every emitted JavaScript function name between two naming
 * sets.
 */
package com.elrorio.framework.galileo.renderers.html.toolbar;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.toolbar.PageItem;
import com.elrorio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.util.Iterator;
import java.util.List;

/**
 * Item renderer implementation for the ToolBar component.
 */
public class ItemRendererImpl extends ContextRendererImpl implements ItemRenderer {

	//	PageId
	private String fPageId = null;

	// ToolBarId
	private String fToolBarId = null;

	//	List of PageItems
	private List fItemList = null;

	//	ToolBar
	private com.elrorio.framework.galileo.components.toolbar.Toolbar fToolBar = null;

	//  Is Explorer
	private boolean fIsExplorer = false;

	//  Is scrambling
	private boolean fScrambled = true;

	// specifies how items should be layed out: 1 = small icons with text on the right, 2 = large icons with text below.
	private short fItemTextOrientation = 2;

	//	Prefix of the JavaScript toolbar variable.
	private final String TOOLBAR_VARIABLE_PREFIX = "toolbar";

	/**
	 * Holds the Toolbar that doRender reads icon sizes, item style, style class, page background
	 * colour and font settings from; it is required.
	 */
	public void setToolBar( com.elrorio.framework.galileo.components.toolbar.Toolbar aToolBar ) {
		fToolBar = aToolBar;
	}

	/**
	 * When true, the text link's handlers refer to the anchor and image by their bare id;
	 * otherwise they look them up with document.getElementById.
	 */
	public void setIsExplorer( boolean anIndicator ) {
		fIsExplorer = anIndicator;
	}

	public boolean getIsExplorer() {
		return fIsExplorer;
	}

	/**
	 * Prefix for every generated element id, so items of different pages get distinct ids.
	 */
	public void setPageId( String aPageId ) {
		fPageId  = aPageId;
	}

	/**
	 * Appended to "toolbar_" to name the JavaScript variable whose methods the generated handlers
	 * call; for example, id "main" gives toolbar_main.
	 */
	public void setToolBarId( String aToolBarId ) {
		fToolBarId  = aToolBarId;
	}

	/**
	 * Raw list; doRender casts each element to PageItem, so any other element type fails with
	 * ClassCastException.
	 */
	public void setItemList( List anItemList ) {
		fItemList = anItemList;
	}

	/**
	 * doRender's switches handle only the values 1 and 2.
	 */
	public void setItemTextOrientation(short anItemTextOrientation)  {
		fItemTextOrientation = anItemTextOrientation;
	}

	/**
	 * renders item text, image for a single page.
	 * @return string - to be used during rendering of items for the toolbar.
	 */
	public String doRender() throws RendererException {
		
		// All four inputs are checked before any output is built, so a missing one yields no
		// partial HTML.
		if ( fItemList == null  ) {
			throw new RendererException(" ItemRendererImpl : ItemList must be set to render items " );
		}
		if (fPageId == null )  {
			throw new RendererException(" ItemRendererImpl : PageId must be set to render items " );
		}
		if (fToolBarId == null )  {
			throw new RendererException(" ItemRendererImpl : ToolBarId must be set to render items " );
		}
		if (fToolBar == null )  {
			throw new RendererException(" ItemRendererImpl : ToolBar must be set to render items " );
		}

		StringBuffer sBuffer = new StringBuffer();
		String displayMode = null;
		String itemIconWidth = null;
		String itemIconHeight = null;
		String imageSrc = null;

		// Picks one id suffix and one set of icon dimensions for the whole list; the suffix keeps
		// the ids of a small-icon and a large-icon rendering of the same page apart.
		switch ( fItemTextOrientation ) {
			case 1 :	// small icons
				displayMode = "_smallIcons";
				itemIconWidth = fToolBar.getSmallIconSizeWidth();
				itemIconHeight = fToolBar.getSmallIconSizeHeight();
				break;
			case 2 :	// large icons
				displayMode = "_largeIcons";
				itemIconWidth = fToolBar.getIconSizeWidth();
				itemIconHeight = fToolBar.getIconSizeHeight();
				break;
		}
		sBuffer.append("<TABLE align=\"center\" cellpadding=\"0\" width=\"100%\" border=\"0\" >\n" );

		String handleImageMouseOverEventString = null;
		String handleImageMouseOutEventString = null;
		String createImageObjectString = null;

		Iterator itemListIterator = fItemList.iterator();
		int itemCounter = 0;
		String itemHint = "";

		// Read once so every handler in this rendering uses the same naming set.
		boolean scrambled = getScrambled();

		while ( itemListIterator.hasNext() ) {
			// The counter starts at 1 for the first item; it appears in the ids and is passed to
			// selectView as the item's position.
			++itemCounter;

			// For page "p1" in large-icon mode, the second item gets text id p12_largeIcons,
			// anchor id p1_a2_largeIcons and image id p1_i2_largeIcons.
			String itemValueId = fPageId + new Integer(itemCounter).toString() + displayMode;
			PageItem pageItem = ( PageItem ) itemListIterator.next();
			String itemName = fPageId + "_a" + itemCounter + displayMode;
			String imageName = fPageId + "_i" + itemCounter + displayMode;
			// Names of the two global JavaScript Image objects preloaded for each item, one for
			// the default image and one for the highlighted image.
			String imageObjectDefault  = imageName + "_default";
			String imageObjectHilite  = imageName + "_hilite";

			switch ( fItemTextOrientation ) {

			case 1 :
				// With no small image, small-icon mode falls back to the large default and
				// highlight images, shown at the small icon size.
				if ( pageItem.getDefaultSmallImage() == null ) //	Replicate the big Image
				{
					imageSrc = pageItem.getDefaultImage();
					if ( pageItem.getHightLightImage() != null) {
						createImageObjectString = RenderingUtils.createJScriptBeginTag() +
						imageObjectDefault + " = new Image();\n" +
						imageObjectDefault + ".src = '" + pageItem.getDefaultImage() + "';\n" +
						imageObjectHilite + " = new Image();\n" +
						imageObjectHilite + ".src = '" + pageItem.getHightLightImage() + "';\n" +
						RenderingUtils.createJScriptEndTag();
						// Hover handlers keyed by the image name are emitted only when a distinct
						// highlight image exists; the scrambled flag swaps the function names.
						handleImageMouseOverEventString = (scrambled ? "x7660226735('" :  "onImageOver('") + imageName + "');";
						handleImageMouseOutEventString = (scrambled ? "x7332053148449('" : "onItemImageOut('") + imageName + "');";
					}
					else {
						// Without a highlight image, both Image objects load the default image and
						// the extra over/out calls stay empty, so only the toolbar frame methods
						// run on hover.
						createImageObjectString = RenderingUtils.createJScriptBeginTag() +
						imageObjectDefault + " = new Image();\n" +
						imageObjectDefault + ".src = '" + pageItem.getDefaultImage() + "';\n" +
						imageObjectHilite + " = new Image();\n" +
						imageObjectHilite + ".src = '" + pageItem.getDefaultImage() + "';\n" +
						RenderingUtils.createJScriptEndTag();
						handleImageMouseOutEventString = "";
						handleImageMouseOverEventString = "";
					}
				}
				else {
					imageSrc = pageItem.getDefaultSmallImage();
					if ( pageItem.getHightLightSmallImage() != null) {
						createImageObjectString = RenderingUtils.createJScriptBeginTag() +
						imageObjectDefault + " = new Image();\n" +
						imageObjectDefault + ".src = '" + pageItem.getDefaultSmallImage() + "';\n" +
						imageObjectHilite + " = new Image();\n" +
						imageObjectHilite + ".src = '" + pageItem.getHightLightSmallImage() + "';\n" +
						RenderingUtils.createJScriptEndTag();
						handleImageMouseOverEventString = (scrambled ? "x7660226735('" :  "onImageOver('") + imageName + "');";
						handleImageMouseOutEventString = (scrambled ? "x7332053148449('" : "onItemImageOut('") + imageName + "');";
					}
					else {
						createImageObjectString = RenderingUtils.createJScriptBeginTag() +
						imageObjectDefault + " = new Image();\n" +
						imageObjectDefault + ".src = '" + pageItem.getDefaultSmallImage() + "';\n" +
						imageObjectHilite + " = new Image();\n" +
						imageObjectHilite + ".src = '" + pageItem.getDefaultSmallImage() + "';\n" +
						RenderingUtils.createJScriptEndTag();
						handleImageMouseOutEventString = "";
						handleImageMouseOverEventString = "";

					}
				}
				break;
			
			case 2 :
				// Large-icon mode always uses the default and highlight images and ignores the
				// small variants.
				imageSrc = pageItem.getDefaultImage();
				if ( pageItem.getHightLightImage() != null) {
					createImageObjectString = RenderingUtils.createJScriptBeginTag() +
					imageObjectDefault + " = new Image();\n" +
					imageObjectDefault + ".src = '" + pageItem.getDefaultImage() + "';\n" +
					imageObjectHilite + " = new Image();\n" +
					imageObjectHilite + ".src = '" + pageItem.getHightLightImage() + "';\n" +
					RenderingUtils.createJScriptEndTag();
					handleImageMouseOverEventString = (scrambled ? "x7660226735('" :  "onImageOver('") + imageName + "');";
					handleImageMouseOutEventString = (scrambled ? "x7332053148449('" : "onItemImageOut('") + imageName + "');";
				}
				else {
					createImageObjectString = RenderingUtils.createJScriptBeginTag() +
					imageObjectDefault + " = new Image();\n" +
					imageObjectDefault + ".src = '" + pageItem.getDefaultImage() + "';\n" +
					imageObjectHilite + " = new Image();\n" +
					imageObjectHilite + ".src = '" + pageItem.getDefaultImage() + "';\n" +
					RenderingUtils.createJScriptEndTag();
					handleImageMouseOutEventString = "";
					handleImageMouseOverEventString = "";
				}

				break;
			}

			// The preload script is emitted ahead of the item's row, so the Image objects exist
			// before the row's handlers can fire.
			sBuffer.append( createImageObjectString );

			// The same title attribute goes on both the image and the text link; it is reset on
			// each pass so one item's hint is not carried over to the next.
			if ( pageItem.getHintText() != null) {
				itemHint = "title=\"" + pageItem.getHintText() + "\"";
			}
			else {
				itemHint = "";
			}

			sBuffer.append( "<TR>\n" );
			String alignString;

			// Sets the image's alignment in the inner table: right so it sits against text placed
			// on the right, centered when the text goes below.
			if (fItemTextOrientation == 1) {
				alignString = "right";
			}
			else {   
				// make sure this is centered
				alignString = "center";
			}

			// The outer cell's alignment comes from the item's own align value, converted by
			// SupportUtils.
			String align = SupportUtils.getAlignValue(pageItem.getAlign());

			String jsComponentVariable = TOOLBAR_VARIABLE_PREFIX  + '_' + fToolBarId;
			// Clicking the image anchor calls selectView, or its scrambled name, with the image
			// name and the 1-based item position.
			sBuffer.append( "<TD " ).append( "align=\"" ).append( align ).append( "\">\n" ).append(
					"<TABLE cellpadding=\"0\" border=\"0\"><TR><TD  " ).append( "align=\"" ).append( alignString ).append(
							"\">\n" ).append( "<A ID=\"" ).append( itemName ).append( "\" " ).append( "onClick=\"" ).append(
									jsComponentVariable ).append( scrambled ? ".sV('" : ".selectView('" ).append(
											imageName ).append( "'," ).append( itemCounter ).append(
													")\" " ).append( ">\n " );

			sBuffer.append( "<IMG " ).append( itemHint ).append( " ID=\"" ).append(imageName).append( "\" " ).append(
					"NAME=\"" ).append( imageName ).append( "\" " );

			if ( fToolBar.getItemStyle() != null ) {
				sBuffer.append(" style=\"").append( fToolBar.getItemStyle() ).append("\" ");
			}

			if ( fToolBar.getItemStyleClass() != null ) {
				sBuffer.append(" class=\"").append( fToolBar.getItemStyleClass() ).append("\" ");
			}

			// When neither an item style nor a style class is set, the image gets a one-pixel
			// border in the page background colour.
			if ( fToolBar.getItemStyle() == null && fToolBar.getItemStyleClass() == null) {
				sBuffer.append(" style=\"border:1px solid ").append(fToolBar.getPageBgColor()).append("\" ");
			}

			sBuffer.append( "width=\"" ).append( itemIconWidth ).append( "\" " ).append("height=\"").append(itemIconHeight ).append( "\" " ).append( "src=\"" );

			// Hover first runs the item-specific handler, which may be empty, and then tells the
			// toolbar variable to switch the image frame.
			sBuffer.append( imageSrc ).append( "\" onmouseover=\"" ).append( handleImageMouseOverEventString ).append(
					jsComponentVariable ).append( scrambled ? ".sMOIF('" : ".setMouseOverImageFrame('" ).append(
							imageName ).append( "')\"" ).append(" onmouseout=\"" ).append( handleImageMouseOutEventString ).append(
									jsComponentVariable ).append( scrambled ? ".sDIF('" : ".setDefaultImageFrame('" ).append(
											imageName ).append( "')\"" ).append(
													" border=\"0\">\n" ).append( "</A>\n" ).append( "</TD>\n" );

			String itemText = pageItem.getText();

			String itemObject;
			String imageObject;

			// Handlers on the text link forward to the image anchor and the image, referenced
			// either by bare id or through getElementById.
			if ( getIsExplorer() ) {
				itemObject = itemName;
				imageObject = imageName;
			}
			else {
				itemObject = new StringBuffer().append( "document.getElementById('" ).append( itemName ).append( "')" ).toString();
				imageObject = new StringBuffer().append( "document.getElementById('" ).append( imageName ).append( "')" ).toString();
			}

			// Inline font style built from the Toolbar settings, used for the text link only when
			// no item style or class is given.
			String textStyle = new StringBuffer().append("style=\"").append("width:1;").append("cursor:default;").append(
					"font-family:").append( fToolBar.getFontFamily() ).append( ";" ).append(
							"font-weight:" ).append( fToolBar.getFontWeight() ).append( ";" ).append(
									"font-style:" ).append( fToolBar.getFontStyle() ).append( ";" ).append(
											"font-size:" ).append( fToolBar.getFontSize() ).append( ";" ).append(
													"color:" ).append( fToolBar.getItemFontColor() ).append( "\" ").toString();

			// Orientation 1 puts the text in a second cell of the same row; orientation 2 closes
			// the row and opens a new one so the text sits under the icon.
			switch ( fItemTextOrientation ) {
				
				case 1 :	// text on the right
					sBuffer.append( "<TD nowrap " ).append( "width=\"*\" align=\"left\">\n");
					break;
				case 2 :	// text below the icon
					sBuffer.append( "</TR>\n<TR>\n").append("<TD nowrap ").append("align=\"center\">\n");
					break;
			}

			sBuffer.append( "<a " ).append(itemHint).append( " ID=\"" ).append( itemValueId ).append( "\" " );

			if ( fToolBar.getItemStyle() != null ) {
				sBuffer.append(" style=\"").append( fToolBar.getItemStyle() ).append("\" ");
			}

			if ( fToolBar.getItemStyleClass() != null ) {
				sBuffer.append(" class=\"").append( fToolBar.getItemStyleClass() ).append("\" ");
			}

			// Without a style or class, the font style built above is used; otherwise an inline
			// border:none style is added.
			if ( fToolBar.getItemStyle() == null && fToolBar.getItemStyleClass() == null) {
				sBuffer.append(textStyle);
			}
			else {
				sBuffer.append(" style=\"border: none;\" ");
			}

			// Clicking the text triggers the image anchor's onclick, and hovering it replays the
			// image's mouseover and mouseout plus the toolbar's text-highlight calls, so text and
			// icon act as one item.
			sBuffer.append( "onClick=\"" ).append( itemObject ).append( ".onclick()\" " ).append(
					"onmouseover=\"" ).append( imageObject ).append( ".onmouseover();" ).append(
							jsComponentVariable ).append( ".setMouseOverItemText('" ).append(	itemValueId ).append(
									"');" ).append( "\" onmouseout=\"" ).append( imageObject ).append( ".onmouseout();" ).append(
											jsComponentVariable ).append( ".setMouseOutItemText('" ).append( itemValueId ).append(
													"');" ).append( "\">\n" );

			// Appends the item text as given, then closes the link, the inner table, the outer
			// cell and the row.
			sBuffer.append( itemText ).append( "</a></TD></TR></TABLE></TD></TR>\n");
		}

		// An empty item list still produces an empty TABLE element.
		sBuffer.append("</TABLE>\n");
		return sBuffer.toString();
	}

	/**
	 * Reads whether the toolbar should be scrambled.
	 * @return scrambled true if the toolbar content should be scrambled.
	 */
	public boolean getScrambled() {
		// Defaults to true, so the alternative function names are emitted unless
		// setScrambled(false) is called.
		return fScrambled;
	}

	/**
	 * Sets whether the toolbar should be scrambled.
	 * @param aScrambled true if the toolbar content should be scrambled.
	 */
	public void setScrambled(boolean aScrambled) {
		this.fScrambled = aScrambled;
	}

}
