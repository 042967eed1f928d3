package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.booleans;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.table.InterfaceManager;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.renderers.html.table.AbstractTableRenderer;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.renderers.ColorFactory;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

/** Render for editors for a column of boolean values which is use CheckBox  to
 *  to render and set value.
 *  This class is extended javascript code in makeRender method.
 */

public class BooleanCheckBoxTableCellEditor extends AbstractBooleanCellEditor {

	
	public String makeRender() throws RendererException {
		Table table = getTable();
		// The cell value must be a non-null Boolean, otherwise this cast fails.
		boolean checkStatus = ((Boolean) getValue()).booleanValue();
		InterfaceManager interfaceManager = table.getInterfaceManager();
		int rowIndex = getRowIndex();
		int columnIndex = getColumnIndex();
		String editId = RendererUtils.getTableCellEditorId(table, rowIndex,
				columnIndex);
		StringBuffer sBuffer = new StringBuffer("<input ");
		sBuffer.append(getAttributesAsString());
		sBuffer.append(' ');
		sBuffer.append(RenderingUtils.createHtmlStylePropertyString("id", editId));
		sBuffer.append(' ');
		sBuffer.append(RenderingUtils.createHtmlStylePropertyString("type",
				"CHECKBOX"));
		StringBuffer style = new StringBuffer();
		style.append(RenderingUtils.createHtmlStyleString("BACKGROUND",
				"TRANSPARENT"));
		// The text color is computed as for an unfocused, non-edited cell, with only the selection
		// state taken into account.
		boolean selected = table.isCellSelected(rowIndex, columnIndex);
		boolean edited = false;
		boolean focused = false;
		int foreground = interfaceManager.getCellForeground(selected, focused,
				edited, rowIndex, columnIndex);
		if (foreground != 0) {
			String color = ColorFactory.convertColorFromIntToHtml(foreground);
			style.append(RenderingUtils.createHtmlStyleString("COLOR", color));
		}
		sBuffer.append(' ');
		sBuffer.append(RenderingUtils.createHtmlStylePropertyString("style", style
				.toString()));
		if (checkStatus) {
			sBuffer.append(' ');
			sBuffer
					.append(RenderingUtils.createHtmlStylePropertyString("CHECKED",
							null));
		}
		// event on focus/blur to check them by table and add info to this cell
		// for
		// onEditFocus event (noted to request
		String func = AbstractTableRenderer.createEventFunction(
				interfaceManager.getJScriptFunctionOnEditFocus(rowIndex,
						columnIndex), rowIndex, columnIndex);
		// The interface manager's handler takes precedence. When none is returned, the table's
		// default "edit_focus" event is used.
		if (func == null) {
			func = AbstractTableRenderer.createEventFunction(table, "edit_focus",
					rowIndex, columnIndex);
		}
		sBuffer.append(' ');
		sBuffer
				.append(RendererUtils.createHtmlEvent(AbstractTableRenderer.EVENT_ONFOCUS,
						func));
		// event on focus/blur to check them by table and add info to this
		// cell for
		// onEditFocus event (noted to request
		func = AbstractTableRenderer.createEventFunction(interfaceManager
				.getJScriptFunctionOnEditBlur(rowIndex, columnIndex), rowIndex,
				columnIndex);
		// Same fallback for blur: the table's default "edit_blur" event is used when the interface
		// manager supplies none.
		if (func == null) {
			func = AbstractTableRenderer.createEventFunction(table, "edit_blur",
					rowIndex, columnIndex);
		}
		sBuffer.append(' ');
		sBuffer.append(RendererUtils.createHtmlEvent(
				AbstractTableRenderer.EVENT_ONBLUR, func));
		// The change handler is bound to the editor id, not the display cell id, and is attached
		// to onClick so every toggle reports the change.
		String functionOnChange = getFunctionOnChange(editId, rowIndex, columnIndex);

		sBuffer.append(' ');
		sBuffer.append(RenderingUtils.createHtmlStylePropertyString(
				"onClick", functionOnChange));
		sBuffer.append('>');
		return sBuffer.toString();
	}
}
