/*
 * Renders an editable table cell as an HTML text area. makeRender writes a TEXTAREA with the
 * cell's editor id, the escaped text value and an optional maxlength. The text value appears both
 * as a VALUE attribute and as the element body. The style comes from the column alignment, the
 * table's width, height and editor mode, and the cell's foreground colour. Focus, blur and change
 * handlers are attached only when they resolve to non-null strings.
 */
package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.object;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.table.Definitions;
import com.elrorio.framework.galileo.components.table.InterfaceManager;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.renderers.html.table.AbstractTableRenderer;
import com.elrorio.framework.galileo.renderers.html.table.DefaultCellEditor;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.renderers.ColorFactory;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

public class TextAreaCellEditor extends DefaultCellEditor {

	public String makeRender() throws RendererException {

		// prepare attributes
		Table table = getTable();
		InterfaceManager interfaceManager = table.getInterfaceManager();

		// prepare all text
		StringBuffer sBuffer = new StringBuffer();

		int rowIndex = getRowIndex();
		int columnIndex = getColumnIndex();
		String editId =
			RendererUtils.getTableCellEditorId(table, rowIndex, columnIndex);

		sBuffer.append("<TEXTAREA ");

		sBuffer.append(getAttributesAsString());

		sBuffer.append(' ');
		sBuffer.append(
			RenderingUtils.createHtmlStylePropertyString("id", editId));

		sBuffer.append(' ');
		sBuffer.append(
			RenderingUtils.createHtmlStylePropertyString("type", "TEXT"));

		sBuffer.append(' ');
		// The text is escaped so that a quote in the value cannot end the attribute early; for
		// example, 5" tall becomes 5&quot; tall.
		sBuffer.append("VALUE=\"" + escapeHtml(getTextValue()) + "\"");

		// set maximum length
		int maxLength = table.getColumnMaxLength(columnIndex);

		// A maximum length of -1 means the column has no limit, so no maxlength attribute is
		// written.
		if (maxLength != -1) {
			sBuffer.append(' ');
			sBuffer.append(
				RenderingUtils.createHtmlStylePropertyString(
					"maxlength",
					maxLength));
		}

		// get column alignment
		int alignMode =
			table.getTableColumnModel().findColumn(columnIndex).getAlignMode();
		String align = SupportUtils.getAlignValue(alignMode);

		// prepare style attribute
		StringBuffer style = new StringBuffer();

		// set background transparent
		style.append(
			RenderingUtils.createHtmlStyleString("BACKGROUND", "TRANSPARENT"));

		// A null or empty alignment adds no text-align entry, leaving the browser default.
		if (align != null && !align.equals("")) {
			style.append(RenderingUtils.createHtmlStyleString("text-align", align));
		}
		
		// The area fills the cell's width when the column has a preferred width or the table edits
		// in place; otherwise it keeps its default width.
		if (table.getColumnPrefferedWidth(columnIndex) != null
			|| table.getEditorModeCode() == Definitions.EDITOR_MODE_INPLACE) {
			style.append(RenderingUtils.createHtmlStyleString("width", "100%"));
		}

		// Same rule for height, keyed on the table's row height or the in-place editor mode.
		if (table.getRowHeight() != null
			|| table.getEditorModeCode() == Definitions.EDITOR_MODE_INPLACE) {
			style.append(RenderingUtils.createHtmlStyleString("height", "100%"));
		}

        // Hides the text area's scrollbars so that it fits inside the cell.
        style.append(RenderingUtils.createHtmlStyleString("overflow", "hidden"));

		boolean selected = table.isCellSelected(rowIndex, columnIndex);

		boolean edited = false;
		boolean focused = false;
		int foreground =
			interfaceManager.getCellForeground(
				selected,
				focused,
				edited,
				rowIndex,
				columnIndex);
		// Only the foreground colour is applied, since the background was already set to
		// transparent above. A value of 0 writes no COLOR.
		if (foreground != 0) {
			String color = ColorFactory.convertColorFromIntToHtml(foreground);
			style.append(RenderingUtils.createHtmlStyleString("COLOR", color));
		}

		sBuffer.append(' ');
		sBuffer.append(
			RenderingUtils.createHtmlStylePropertyString(
				"style",
				style.toString()));

		String funcOnFocus =
			AbstractTableRenderer.createEventFunction(
				interfaceManager.getJScriptFunctionOnEditFocus(
					rowIndex,
					columnIndex),				
				rowIndex,
				columnIndex);
		if (funcOnFocus == null) {
			funcOnFocus =
				AbstractTableRenderer.createEventFunction(
					table,
					"edit_focus",
					rowIndex,
					columnIndex);
		}

		// If the fallback also yields null, no onfocus attribute is written.
		if (funcOnFocus != null) {
			sBuffer.append(' ');
			sBuffer.append(RendererUtils.createHtmlEvent(AbstractTableRenderer.EVENT_ONFOCUS, funcOnFocus));
		}

		String funcOnBlur =
			AbstractTableRenderer.createEventFunction(
				interfaceManager.getJScriptFunctionOnEditBlur(
					rowIndex,
					columnIndex),
				rowIndex,
				columnIndex);
		if (funcOnBlur == null) {
			funcOnBlur =
				AbstractTableRenderer.createEventFunction(
					table,
					"edit_blur",
					rowIndex,
					columnIndex);
		}

		// If the fallback also yields null, no onblur attribute is written.
		if (funcOnBlur != null) {
			sBuffer.append(' ');
			sBuffer.append(RendererUtils.createHtmlEvent(AbstractTableRenderer.EVENT_ONBLUR, funcOnBlur));
		}

		// Get onChange function
		String funcOnChange =
			getFunctionOnChange(editId, rowIndex, columnIndex);

		// add onchange
		if (funcOnChange != null) {
			sBuffer.append(' ');
			sBuffer.append(
				RenderingUtils.createHtmlStylePropertyString(
					"onchange",
					funcOnChange));
		}

		sBuffer.append('>');

		// The same escaped text is written as the element body, which is the content a browser
		// shows in a TEXTAREA.
		sBuffer.append(escapeHtml(getTextValue()));

		sBuffer.append("</TEXTAREA>");

		return sBuffer.toString();
	}

	/**
	 * Replaces the five HTML-special characters with entities and returns null for null input. For
	 * example, it's <b> becomes it&#39;s &lt;b&gt;.
	 */
	private static String escapeHtml(String aText) {
		if (aText == null) {
			return null;
		}
		StringBuffer result = new StringBuffer(aText.length());
		for (int i = 0; i < aText.length(); i++) {
			char c = aText.charAt(i);
			switch (c) {
				case '<': result.append("&lt;"); break;
				case '>': result.append("&gt;"); break;
				case '&': result.append("&amp;"); break;
				case '"': result.append("&quot;"); break;
				case '\'': result.append("&#39;"); break;
				default: result.append(c);
			}
		}
		return result.toString();
	}
}
