/*
 * Renders a read-only table cell as formatted text. The raw value at the cell's row and column
 * goes to a java.text.Format taken from the first entry of the renderer data model. The escaped
 * result is wrapped in a FONT element that carries the cell's component id and, when set, its
 * foreground colour. A missing data model, or a first entry that is not a Format, stops rendering
 * with a RendererException prefixed by the renderer name.
 */
package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.string;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.table.InterfaceManager;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.renderers.html.table.AbstractCellRenderer;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.renderers.ColorFactory;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.text.Format;

public class StringFormatedStringTableCellRenderer
	extends AbstractCellRenderer {

	public StringFormatedStringTableCellRenderer() {
		super();
	}

	/**
	 * Returns the table model's value unchanged, so the Format receives the original object rather
	 * than a string.
	 */
	public Object getValue() {

		int rowIndex = getRowIndex();
		int columnIndex = getColumnIndex();

		Object value = getTable().getValueAt(rowIndex, columnIndex);

		return value;
	}

	public String makeRender() throws RendererException {

		// prepare attributes
		Table table = getTable();
		InterfaceManager interfaceManager = table.getInterfaceManager();

		// prepare all text
		StringBuffer sBuffer = new StringBuffer();

		int rowIndex = getRowIndex();
		int columnIndex = getColumnIndex();

		// Get renderer data model
		ListDataModel rendererData =
			interfaceManager.getRendererDataModel(rowIndex, columnIndex);

		if (rendererData == null) {
			// rendererException always throws, so this call ends makeRender, and the lines below
			// can assume the model is present.
			rendererException("Can't render without renderer data model.");
		}

		// Only the first entry of the model is read; it must hold the Format to use.
		Object object = rendererData.getValuetAt(0);

		if (!(object instanceof Format)) {
			rendererException("Can't recognize type of renderer data model.");
		}

		Format format = (Format) object;
		
		// Format.format throws IllegalArgumentException for objects it cannot format. This call
		// sits outside the try block, so such an error reaches the caller as is rather than as a
		// RendererException.
		String text = format.format(getValue());

		try {

			String cellId =
				RendererUtils.getTableCellComponentId(
					table,
					rowIndex,
					columnIndex);
			sBuffer.append("<FONT");
			sBuffer.append(' ');
			sBuffer.append(
				RenderingUtils.createHtmlStylePropertyString("id", cellId));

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
			// The colour is written as a FONT COLOR attribute rather than as a style entry, and 0
			// means none is written.
			if (foreground != 0) {
				String color =
					ColorFactory.convertColorFromIntToHtml(foreground);
				sBuffer.append(' ');
				sBuffer.append(
					RenderingUtils.createHtmlStylePropertyString("COLOR", color));
			}

			sBuffer.append('>');

			// The text body is passed at indent level 2 and the closing tag at level 1.
			sBuffer.append(RenderingUtils.indentString(2, escapeHtml(text)));

			sBuffer.append(RenderingUtils.indentString(1, "</FONT>"));

		} catch (Exception e) {
			throw new RendererException(e.toString());
		}

		return sBuffer.toString();
	}

	/**
	 * Always throws, adding the renderer's name to the front of the message.
	 */
	protected void rendererException(String aText) throws RendererException {
		throw new RendererException("StringFormated Renderer: " + aText);
	}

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
