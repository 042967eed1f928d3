package com.elrorio.framework.galileo.renderers.html.table.columnrenderers;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.table.InterfaceManager;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.renderers.html.table.AbstractCellRenderer;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.renderers.ColorFactory;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

/**
 * Helper class which contains methods to rendering images and string in table
 * column.
 * All images and text output need use methods.
 */

public abstract class AbstractImageTableCellRenderer extends AbstractCellRenderer {

	/**
	 * Determines the order position where image and text will be rendered for
	 * renderLabel method.
	 * 
	 * @return <code>true</code> if image rendered before text.
	 * @see renderLabel
	 */
	protected boolean isImageFirst() {
		// Subclasses return false to put the text before the images in renderLabel.
		return true;
	}

	/** Helper render Label method
	 * @param aText - text inside html tag.
	 * @param aImage - image URL.
	 * @param aHintText - text for tooltip .
	 * @return generated html code.
	 * @throws RendererException
	 */
	public String renderLabel(String aText, String aImage, String aHintText,
			int aCountOfImages) throws RendererException {
		int rowIndex = getRowIndex();
		int columnIndex = getColumnIndex();
		int indentLevel = 1;
		StringBuffer sBuffer = new StringBuffer();
		// A wrapping table is built when text and image must sit side by side, or when a count is
		// passed explicitly. Even a count of 0 builds one. The three-argument overload passes -1
		// and gets bare markup when only one of text or image is given.
		boolean createTable = (aText != null && aImage != null) // Need for
																// possition

				|| aCountOfImages != -1; // Need for many img
		try {
			if (createTable) {
				sBuffer.append("<table ");
				sBuffer.append(getAttributesAsString());
				sBuffer.append(' ');
				sBuffer.append(RenderingUtils.createHtmlStylePropertyString(
						"border", 0));
				if (aHintText != null) {
					sBuffer.append(' ');
					sBuffer.append(RenderingUtils.createHtmlStylePropertyString(
							"title", aHintText));
				}
				sBuffer.append('>');
				sBuffer.append(RenderingUtils.indentString(indentLevel++, "<TR>"));
			}
			Table table = getTable();
			String cellId = RendererUtils.getTableCellComponentId(table, rowIndex,
					columnIndex);
			int countOfImages;
			// -1 means "not given" and renders one image. Any other value is used as is, so 0
			// renders no image at all.
			if (aCountOfImages == -1) {
				countOfImages = 1;
			} else {
				countOfImages = aCountOfImages;
			}
			// With no images and no text, "&nbsp;" keeps the cell from being empty.
			if (aCountOfImages == 0) {
				if (aText == null)
					aText = "&nbsp;";
			}
			if (aText != null && !isImageFirst()) {
				
				if (createTable) {
					sBuffer.append(RenderingUtils.indentString(indentLevel++, getTDstart()));
				}
				sBuffer.append( RenderingUtils.indentString(indentLevel++, getText(aText, cellId)) );
				if (createTable) {
					sBuffer.append(RenderingUtils.indentString(indentLevel--,"</TD>"
							));
				}
				
			}
			if (aImage != null) {
				String hintText;
				// With a wrapping table, the hint is already the table's title, so the images get
				// no ALT.
				if (createTable) {
					hintText = null;
					// add title to table and not to images
				} else {
					hintText = aHintText;
				}
				for (int i = 0; i < countOfImages; i++) {
					if (createTable) {
						sBuffer.append(RenderingUtils.indentString(indentLevel++, getTDstart()));
					}
					String cell_ID;
					// The cell id goes on one element only: the text when there is text, otherwise
					// the first image. For example, three images and no text put the id on the
					// first image alone.
					if (aText == null && i == 0) {
						cell_ID = cellId;
						// no text, no tree - only one image
					} else {
						cell_ID = null;
					}
					
					sBuffer.append( getImage(aImage, hintText, cell_ID));
					
					if (createTable) {
						sBuffer.append(RenderingUtils.indentString(indentLevel--,"</TD>"));
					}
				}
			}
			if (aText != null && isImageFirst()) {
				if (createTable) {
					sBuffer.append(RenderingUtils.indentString(indentLevel++, getTDstart()));
				}
				sBuffer.append(RenderingUtils.indentString(indentLevel++, getText(aText, cellId)) );
				if (createTable) {
					sBuffer.append(RenderingUtils.indentString(indentLevel--,"</TD>"));
				}
			}
			if (createTable) {
				sBuffer.append(RenderingUtils.indentString(indentLevel--, "</TR>"));
				sBuffer.append(RenderingUtils.indentString(indentLevel--, "</TABLE>"));
			}

		} catch (Exception e) {
			// Any failure while building, including runtime errors from the helpers, is rethrown
			// as RendererException carrying only the cause's toString.
			throw new RendererException(e.toString());
		}
		return sBuffer.toString();
	}

	/** Helper render Label method.
	 * @param aText -  text inside html tag.
	 * @param aImage - image URL.
	 * @param aHintText - text for tooltip .
	 * @return generated html code.
	 * @throws RendererException
	 */
	
	public String renderLabel(String aText, String aImage, String aHintText)
			throws RendererException {
		return renderLabel(aText, aImage, aHintText, -1);
	}

	/**Method which returns  html string to render text a table cell.
	 * @param aText
	 * @param aCellId -  id to all renderer html element.
	 * @return generated html string.
	 */
	protected String getText(String aText, String aCellId) {
		if (aText != null) {
			int rowIndex = getRowIndex();
			int columnIndex = getColumnIndex();
			StringBuffer sBuffer = new StringBuffer("<P");

			if (aCellId != null) {
				sBuffer.append(' ');
				sBuffer.append(RenderingUtils.createHtmlStylePropertyString("id",
						aCellId));
			}
			/*
			 * start add foreground from cell, we know what is selected cell
			 */
			InterfaceManager interfaceManager = getTable().getInterfaceManager(); 
			// The color is looked up as for an unfocused, non-edited cell. Only the selection
			// state varies.
			boolean selected = getTable().isCellSelected(rowIndex, columnIndex); 
			boolean edited = false; 
			boolean focused = false;
			int foreground = interfaceManager.getCellForeground(selected,
					focused, edited, rowIndex, columnIndex);
			// A foreground of 0 adds no COLOR style, so the paragraph keeps its inherited color.
			if (foreground != 0) {
				String color = ColorFactory.convertColorFromIntToHtml(foreground);
				sBuffer.append(' ');
				String style = RenderingUtils
						.createHtmlStyleString("COLOR", color);
				sBuffer.append(RenderingUtils.createHtmlStylePropertyString(
						"style", style));
			}
			/* end add foreground from cell */

			sBuffer.append('>');
			sBuffer.append(aText);
			return sBuffer.toString();
		}
		return null;
	}

	/**Method which returns  html string to render image a table cell.
	 * @param aImage - image URL.
	 * @param aHintText - tooltip text.
	 * @param aCellId -  aCellId id to all renderer html element.
	 * @return generated html string.
	 */
	public String getImage(String aImage, String aHintText, String aCellId) {
		// A null image yields null rather than an empty tag.
		if (aImage != null) {
			StringBuffer sBuffer = new StringBuffer("<IMG");
			if (aCellId != null) {
				sBuffer.append(' ');
				sBuffer.append(RenderingUtils.createHtmlStylePropertyString("id",
						aCellId));
			}
			sBuffer.append(' ');
			sBuffer.append(RenderingUtils.createHtmlStylePropertyString("src",
					aImage));
			if (aHintText != null) {
				sBuffer.append(' ');
				sBuffer.append(RenderingUtils.createHtmlStylePropertyString("ALT",
						aHintText));
			}
			sBuffer.append('>');
			return sBuffer.toString();
		}
		return null;
	}

	/**
	 * Every cell gets the same opening tag, independent of row and column.
	 */
	static protected String getTDstart() {
		StringBuffer sBuffer = new StringBuffer("<TD");
		sBuffer.append(' ');
		sBuffer.append(RenderingUtils.createHtmlStylePropertyString("valign",
				"center"));
		sBuffer.append('>');
		return sBuffer.toString();
	}
}
