package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.bitset;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.label.model.LabelModel;
import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.renderers.html.table.DefaultCellRenderer;

import java.util.BitSet;

/**
 * Renderer for a table column with BitSet values.
 */
public class BitSetTableCellRenderer extends DefaultCellRenderer {
	/**
	 * Positions whose bit is clear are shown as this space.
	 */
	private final static char DEFAULT_FALSE_CHAR = ' '; // this space
	/**
	 * Helper flag indicating whether a null value should generate an exception.
	 */
	protected final static boolean GENERATE_EXCEPTION_NULL_VALUE = false;

	public Object getValue() {
		int rowIndex = getRowIndex();
		int columnIndex = getColumnIndex();
		Object value = getTable().getValueAt(rowIndex, columnIndex);
		// Null is passed through. Any other non-BitSet value is handed to
		// generateExceptionIfTypeNotCompartable, and its result is returned.
		if ((value != null) && !(value instanceof BitSet)) {
			return generateExceptionIfTypeNotCompartable(
					rowIndex, columnIndex, value);
		}
		return value;
	}

	/**
	 * Returns cell text value: each set bit is shown as the upper-cased
	 * character at the same position of the renderer data text.
	 */
	protected String getTextValue() throws RendererException {
		Object value = getValue();
		if (value != null) {
			int rowIndex = getRowIndex();
			int columnIndex = getColumnIndex();
			ListDataModel rendererData = getTable().getInterfaceManager()
					.getRendererDataModel(rowIndex, columnIndex);
			// rendererException always throws, so rendering stops here.
			if (rendererData == null) {
				BitSetTableCellRenderer
						.rendererException("Can't render without renderer data model.");
			}
			Object object = rendererData.getValuetAt(0);
			String text;
			if (object instanceof LabelModel) {
				text = ((LabelModel) object).getText();
			} else {
				text = object.toString();
			}
			if (text == null || text.length() == 0) {
				BitSetTableCellRenderer
						.rendererException("Can't render without text data.");
			}
			char[] bitSetCharMapping = text.toCharArray();
			int size = bitSetCharMapping.length;
			StringBuffer sBuffer = new StringBuffer(size);
			// Only as many bits as the mapping text has characters are shown; higher bits are
			// ignored. For example, text "abc" with bits 0 and 2 set gives "A C".
			for (int i = 0; i < size; i++) {
				sBuffer.append(((BitSet) value).get(i) ? Character
						.toUpperCase(bitSetCharMapping[i]) : DEFAULT_FALSE_CHAR);
			}
			String result = sBuffer.toString();
			// If no bit in range is set, the result is all spaces and becomes "&nbsp;".
			return result.trim().length() == 0 ? "&nbsp;"
					: result;
		}
		return "&nbsp;";
	}

	protected static void rendererException(String aText) throws RendererException {
		throw new RendererException("BitSet Renderer: " + aText);
	}

}
