package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.booleans;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.table.InterfaceManager;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.renderers.html.table.AbstractHeaderRenderer;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

/**
 * Render for headers values which is use CheckBox to render and set value.
 * "header checkbox" working procces describe in comments for
 * getCheckBoxStatus() method. This class is extended javascript code in
 * makeRender method.
 */

public class BooleanCheckBoxTableHeaderRenderer extends AbstractHeaderRenderer {

	/**
	 * Computes the header checkbox state from the editable cells of the
	 * column in the rows covered by the cursor.
	 * 
	 * @param table -
	 *            the table.
	 * @param columnIndex -
	 *            column index
	 * @return true if at least one editable cell is checked and none is
	 *         unchecked, otherwise false.
	 */

	public static boolean getCheckBoxStatus(Table table, int columnIndex) {
		// The row range is inclusive at both ends. Only editable cells count, and each of them
		// must hold a non-null Boolean.
		int firstIn = table.getTableDataModel().getFirstRowIndexByCursor();
		int lastIn = table.getTableDataModel().getLastRowIndexByCursor();
		int trueCount = 0;
		int falseCount = 0;
		for (int rowIndex = firstIn; rowIndex <= lastIn; rowIndex++) {
			if (table.getTableDataModel().isCellEditable(rowIndex, columnIndex)) {
				if (((Boolean) table.getTableDataModel().getValueAt(rowIndex,
						columnIndex)).booleanValue()) {
					trueCount++;
				} else {
					falseCount++;
				}
			}
		}
		// Mixed values leave the header unchecked. For example, true, true, false gives false.
		if ((trueCount > 0 && falseCount > 0)) {
			// not all values are checked in table
			return false;
		}
		if (trueCount > 0) {
			// all values are checked return true
			return true;
		}
		// An empty range, or one with no editable cells, also gives false.
		return false;
	}

	public String makeRender() throws RendererException {
		int col = getColumnIndex();
		Table table = getTable();
		StringBuffer sBuffer = new StringBuffer();
		try {
			String headerId = RendererUtils.getTableHeaderComponentId(table, col)
					+ "_checkbox";
			sBuffer.append("<div ");
			StringBuffer style = new StringBuffer("width:100%;");
			if (table.isHeaderNoWrapMode()) {
				style.append("white-space:nowrap;");
			}
			sBuffer.append(RenderingUtils.createHtmlStylePropertyString("style",
					style.toString()));
			sBuffer.append(RenderingUtils.createHtmlStylePropertyString("id",
					RendererUtils.getTableHeaderComponentId(table, col)));
			sBuffer.append('>');
			// The header value must be a String.
			sBuffer.append((String) getValue());
			// img
			if (table.isColumnSortSupported(col)) {
				InterfaceManager interfaceManager = table.getInterfaceManager();
				boolean ascMode = table.isColumnSortedAsc();
				boolean sorted = table.isColumnSortKey(col);
				String image = interfaceManager
						.getHeaderImage(sorted, ascMode, col);
				sBuffer.append("&nbsp;&nbsp;");
				sBuffer.append("<img");
				sBuffer.append(' ');
				sBuffer.append(RenderingUtils.createHtmlStylePropertyString(
						"src", image));
				String altText = interfaceManager.getHeaderAltText(sorted,
						ascMode, col);
				if (altText != null) {
					sBuffer.append(' ');
					sBuffer.append(RenderingUtils.createHtmlStylePropertyString(
							"alt", altText));
				}
				sBuffer.append('>');
			}
			sBuffer.append("<br>");
			// end img
			sBuffer.append("<input ");
			sBuffer.append(getAttributesAsString());
			sBuffer.append(' ');
			sBuffer.append(RenderingUtils.createHtmlStylePropertyString("id",
					headerId));
			sBuffer.append(' ');
			sBuffer.append(RenderingUtils.createHtmlStylePropertyString("type",
					"CHECKBOX"));
			sBuffer.append(' ');
			sBuffer.append(RenderingUtils.createHtmlStylePropertyString("style",
					"BACKGROUND:TRANSPARENT"));
			sBuffer.append(' ');
			// This status is computed at render time and is also embedded in the change request
			// below. For example, column 2 with all editable cells checked sends "2_true", the
			// state before the click.
			boolean checkBoxStatus = getCheckBoxStatus(getTable(),
					getColumnIndex());
			if (checkBoxStatus) {
				sBuffer.append(RenderingUtils.createHtmlStylePropertyString(
						"CHECKED", null));
			} else {
				sBuffer.append(RenderingUtils.createHtmlStylePropertyString(
						"UNCHECKED", null));
			}
			sBuffer.append(" onclick='");
			// The "onclick" attribute is enclosed in single quotes, so the
			// script inside it uses only double quotes.
			sBuffer.append(RenderingUtils.createJScriptVariableName(table));
			sBuffer.append(".setHeaderCellIdValue(this.checked);");
			// Column selection is requested only when the table allows it, both on the client and
			// as a "_cselect" change request.
			if (table.isColumnSelectionAllowed()) {

				sBuffer.append(RenderingUtils.createJScriptVariableName(table));
				sBuffer.append(".columnSelection(");
				sBuffer.append(col);
				sBuffer.append(");");

				sBuffer.append(RenderingUtils.createJScriptVariableName(table));
				sBuffer.append(".addChangeRequest(\"").append(table.getId()).append("_cselect\",")
				.append(col).append(");");
			}
			// The action field is set before the change request is queued, and refresh runs last,
			// after everything it sends has been set up.
			sBuffer.append("$(");
			sBuffer.append(RenderingUtils.createJScriptVariableName(table));
			sBuffer.append(".getId() + \"_Action\").value = \"onTableHeaderValueChanged\";");
			sBuffer.append(RenderingUtils.createJScriptVariableName(table));
			sBuffer.append(".addChangeRequest(\"").append(table.getId()).append("_sethvalue\", \"")
				.append(col).append("_").append(checkBoxStatus).append("\");");
			sBuffer.append(RenderingUtils.createJScriptVariableName(table));
			sBuffer.append(".refresh();'");
			sBuffer.append('>');
			sBuffer.append("</div>");
		} catch (Exception e) {
			throw new RendererException(e.toString());
		}
		return sBuffer.toString();
	}

}
