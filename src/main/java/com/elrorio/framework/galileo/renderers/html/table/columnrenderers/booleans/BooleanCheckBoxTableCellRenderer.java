/*
 * Renders a boolean table cell as a display-only HTML checkbox input. It tags the input with the
 * table's cell component id and builds the markup in one pass: attributes, then DISABLED, a
 * transparent background, and CHECKED only when the value is true.
 */
package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.booleans;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

/**
 * Render for boolean values in table cell. This class is extended javascript
 * code in makeRender method.
 */

public class BooleanCheckBoxTableCellRenderer extends AbstractBooleanCellRenderer {

	public String makeRender() throws RendererException {
		Table table = getTable();
		// The cell value must be a non-null Boolean, since it is cast and unboxed directly.
		boolean checkStatus = ((Boolean) getValue()).booleanValue();
		int rowIndex = getRowIndex();
		int columnIndex = getColumnIndex();
		String cellId = RendererUtils.getTableCellComponentId(table, rowIndex,
				columnIndex);
		StringBuffer sBuffer = new StringBuffer("<input ");
		sBuffer.append(getAttributesAsString());
		sBuffer.append(' ');
		sBuffer.append(RenderingUtils.createHtmlStylePropertyString("id", cellId));
		sBuffer.append(' ');
		sBuffer.append(RenderingUtils.createHtmlStylePropertyString("type",
				"CHECKBOX"));
		sBuffer.append(' ');
		// DISABLED keeps the box display-only, and unlike the editor it gets no focus, blur or
		// click script.
		sBuffer.append(RenderingUtils.createHtmlStylePropertyString("DISABLED",
				null));
		sBuffer.append(' ');
		sBuffer.append(RenderingUtils.createHtmlStylePropertyString("style",
				"BACKGROUND:TRANSPARENT"));
		// Only true adds CHECKED, so false renders unchecked.
		if (checkStatus) {
			sBuffer.append(' ');
			sBuffer.append(RenderingUtils
					.createHtmlStylePropertyString("CHECKED", null));
		}
		sBuffer.append('>');
		return sBuffer.toString();
	}
}
