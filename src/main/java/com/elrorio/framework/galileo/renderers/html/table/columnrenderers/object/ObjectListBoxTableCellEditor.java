/*
 * Renders an editable table cell as an HTML drop-down list. makeRender writes a SELECT element
 * with the cell's editor id, a colour style and focus, blur and change handlers. It then adds one
 * OPTION for each entry of the editor data model that the interface manager supplies for that row
 * and column. getOptionTag builds each option and marks it selected when its value string equals
 * the cell's current value string. getValue and getVisibleText turn an entry into its submitted
 * value and its displayed label, and escapeHtml escapes the label.
 */
package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.object;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.label.model.LabelModel;
import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.table.InterfaceManager;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.renderers.html.table.AbstractTableRenderer;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.renderers.ColorFactory;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

public class ObjectListBoxTableCellEditor extends AbstractObjectCellEditor {

	public String makeRender() throws RendererException {

		// prepare attributes
		Table table = getTable();
        // The cell's current value as a string, compared later against each option's value string
        // to decide which options get SELECTED.
        String value = getValue().toString();
		InterfaceManager interfaceManager = table.getInterfaceManager();

		// prepare all text
		StringBuffer sBuffer = new StringBuffer();

		int rowIndex = getRowIndex();
		int columnIndex = getColumnIndex();
		// The same id is written as the id attribute and passed to getFunctionOnChange, so the
		// change handler is built for this element.
		String editId =
			RendererUtils.getTableCellEditorId(table, rowIndex, columnIndex);

		sBuffer.append("<SELECT ");
        sBuffer.append(getAttributesAsString());

		sBuffer.append(' ');
		sBuffer.append(
			RenderingUtils.createHtmlStylePropertyString("id", editId));

		// prepare style attribute
		StringBuffer style = new StringBuffer();


		// prepare foreground color value
		boolean selected = table.isCellSelected(rowIndex, columnIndex);

		// Colours are requested as for a cell that is neither focused nor being edited; only the
		// selection state comes from the table.
		boolean edited = false;
		boolean focused = false;
		int foreground =
			interfaceManager.getCellForeground(
				selected,
				focused,
				edited,
				rowIndex,
				columnIndex);
		// A colour of 0 is treated as unset, so no COLOR entry is written and the list keeps its
		// inherited colour.
		if (foreground != 0) {
			String color = ColorFactory.convertColorFromIntToHtml(foreground);
			style.append(RenderingUtils.createHtmlStyleString("COLOR", color));
		}

		// prepare background color value
		int background =
			interfaceManager.getCellBackground(
				selected,
				focused,
				edited,
				rowIndex,
				columnIndex);
		if (background != 0) {
			String color = ColorFactory.convertColorFromIntToHtml(background);
			style.append(
				RenderingUtils.createHtmlStyleString("BACKGROUND", color));
		}

		// add style
		sBuffer.append(' ');
		// The style attribute is written even when both colours are 0, in which case it carries an
		// empty string.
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
		// When the interface manager's per-cell function yields null, the table-wide handler named
		// edit_focus is used instead.
		if (funcOnFocus == null) {
			funcOnFocus =
				AbstractTableRenderer.createEventFunction(
					table,
					"edit_focus",
					rowIndex,
					columnIndex);
		}

		sBuffer.append(' ');
		sBuffer.append(RendererUtils.createHtmlEvent(AbstractTableRenderer.EVENT_ONFOCUS, funcOnFocus));

		String funcOnBlur =
			AbstractTableRenderer.createEventFunction(
				interfaceManager.getJScriptFunctionOnEditBlur(
					rowIndex,
					columnIndex),
				rowIndex,
				columnIndex);
		// Same fallback as for focus, using the table-wide edit_blur handler.
		if (funcOnBlur == null) {
			funcOnBlur =
				AbstractTableRenderer.createEventFunction(
					table,
					"edit_blur",
					rowIndex,
					columnIndex);
		}

		sBuffer.append(' ');
		sBuffer.append(RendererUtils.createHtmlEvent(AbstractTableRenderer.EVENT_ONBLUR, funcOnBlur));

		// Get onChange function
		String funcOnChange =
			getFunctionOnChange(editId, rowIndex, columnIndex);

		// add onchange
		sBuffer.append(' ');
		sBuffer.append(
			RenderingUtils.createHtmlStylePropertyString(
				"onchange",
				funcOnChange));

		sBuffer.append('>');

		// prepare editor data model
		ListDataModel dataModel =
			table.getInterfaceManager().getEditorDataModel(rowIndex, columnIndex);

		// Options come only from the editor data model, so a missing model stops rendering, with
		// the row and column in the message.
		if (dataModel == null) {
			throw new RendererException(
				"Editor data model must be set for row: "
					+ rowIndex
					+ " and column: "
					+ columnIndex);
		}

		// get list of values and for each value add <option> tag
		try {
            // The size is read once, so the loop runs over the entries present when rendering
            // starts.
            int dataModelSize = dataModel.getSize();
			for (int i = 0; i < dataModelSize; i++) {
				// Each entry becomes one OPTION tag. For example, entries "A" and "B" with cell
				// value "B" give an unmarked option A and a SELECTED option B.
				sBuffer.append(getOptionTag(dataModel.getValuetAt(i), value));
			}
			sBuffer.append("</SELECT>");
		} catch (Exception e) {
			// Any failure while building the options, such as one from getValuetAt, reaches the
			// caller as a RendererException that carries only e.toString().
			throw new RendererException(e.toString());
		}

		return sBuffer.toString();
	}
    
    /**
     * Yields the submitted option value. A LabelModel gives its text, falls back to its hint text,
     * and gives "" when both are null. A null entry gives "", and any other object gives its
     * toString(). This static overload is separate from the no-argument getValue used in
     * makeRender.
     */
    private static String getValue(Object aValueToRender) {
        if (aValueToRender == null) {
            return ""; //$NON-NLS-1$
        } else if(aValueToRender instanceof LabelModel) {
            LabelModel label = ((LabelModel)aValueToRender);
            if(label.getText() != null) {
                return label.getText();                
            }
            else if(label.getHintText() != null) {
                return label.getHintText();                
            }
            else {
                return ""; //$NON-NLS-1$
            }        
        }  
        else {
            return aValueToRender.toString();
        }
    }

    /**
     * Yields the displayed label, preferring hint text over text, the reverse of getValue. For a
     * LabelModel with text "DE" and hint "Germany", the option submits "DE" but shows "Germany".
     * With a null hint, both are "DE".
     */
    private static String getVisibleText(Object aValueToRender) {
        if (aValueToRender == null) {
            return ""; //$NON-NLS-1$
        } else if(aValueToRender instanceof LabelModel) {
            LabelModel label = ((LabelModel)aValueToRender);
            if(label.getHintText() != null) {
                return label.getHintText();                
            }
            else if(label.getText() != null) {
                return label.getText();                
            }
            else {
                return ""; //$NON-NLS-1$
            }        
        }  
        else {
            return aValueToRender.toString();
        }
    }
	
    protected String getOptionTag(
        Object aValueToRender,
        String valueInCell) {
    
        StringBuffer sBuffer = new StringBuffer("<OPTION");//$NON-NLS-1$
        
        sBuffer.append(' ');
        sBuffer.append(
            RenderingUtils.createHtmlStylePropertyString("VALUE", getValue(aValueToRender))); //$NON-NLS-1$
        
        // Exact, case-sensitive string match. If several entries share the cell's value, each of
        // them gets SELECTED.
        if (getValue(aValueToRender).equals(valueInCell)) {
            sBuffer.append(' ');
            sBuffer.append(
                RenderingUtils.createHtmlStylePropertyString("SELECTED", true)); //$NON-NLS-1$
        }
        
        sBuffer.append('>');
        // Only the displayed label goes through escapeHtml here; the VALUE attribute is built by
        // createHtmlStylePropertyString.
        sBuffer.append(escapeHtml(getVisibleText(aValueToRender)));
        sBuffer.append("</OPTION>");//$NON-NLS-1$
        
        return sBuffer.toString();
    }

    /**
     * Replaces the five HTML-special characters with entities and returns null for null input. For
     * example, a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
     */
    private static String escapeHtml(String aText) {
        if (aText == null) {
            return null;
        }
        // The capacity starts at the input length and grows as multi-character entities are
        // appended.
        StringBuffer result = new StringBuffer(aText.length());
        for (int i = 0; i < aText.length(); i++) {
            char c = aText.charAt(i);
            switch (c) {
                case '<': result.append("&lt;"); break; //$NON-NLS-1$
                case '>': result.append("&gt;"); break; //$NON-NLS-1$
                case '&': result.append("&amp;"); break; //$NON-NLS-1$
                case '"': result.append("&quot;"); break; //$NON-NLS-1$
                case '\'': result.append("&#39;"); break; //$NON-NLS-1$
                default: result.append(c);
            }
        }
        return result.toString();
    }
    

}
