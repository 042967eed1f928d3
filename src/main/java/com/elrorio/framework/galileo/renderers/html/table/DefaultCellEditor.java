/*
 * Renders the editor for one table cell as an HTML text input, whose value is the cell value
 * passed through a DefaultEditorConverter. makeRender takes the column's width, length and
 * alignment settings, the selection colour and the script handlers from the Table and its
 * InterfaceManager. The table, row index and column index must be set before rendering.
 */
package com.elrorio.framework.galileo.renderers.html.table;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.table.Definitions;
import com.elrorio.framework.galileo.components.table.InterfaceManager;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.components.table.ext.converter.DefaultEditorConverter;
import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.renderers.ColorFactory;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

public class DefaultCellEditor extends AbstractCellEditor {

    public DefaultCellEditor() {
        setConverter(new DefaultEditorConverter());
    }


    /**
     * Throws IllegalStateException on a null cell value instead of handing null to the converter.
     */
    public Object getValue() {
        Object value = getTable().getValueAt(getRowIndex(), getColumnIndex());
        if (value == null) throw new IllegalStateException("value is null: row=" + getRowIndex() + " column=" + getColumnIndex());
        return getConvertedValue(value);
    }

    /**
     * Same lookup as getValue, typed as the text written into the input's VALUE attribute.
     */
    protected String getTextValue() {
        Object value = getTable().getValueAt(getRowIndex(), getColumnIndex());
        if (value == null) throw new IllegalStateException("value is null: row=" + getRowIndex() + " column=" + getColumnIndex());
        return getConvertedValue(value);
    }

    public String makeRender() throws RendererException {
        Table table = getTable();
        InterfaceManager interfaceManager = table.getInterfaceManager();
        StringBuffer sBuffer = new StringBuffer();
        int rowIndex = getRowIndex();
        int columnIndex = getColumnIndex();
        // The same id is passed to getFunctionOnChange below.
        String editId = RendererUtils.getTableCellEditorId(table, rowIndex, columnIndex);
        sBuffer.append("<input ");
        // Caller-supplied attributes come first, ahead of the fixed id, type and value.
        sBuffer.append(getAttributesAsString());
        sBuffer.append(' ');
        sBuffer.append(RenderingUtils.createHtmlStylePropertyString("id", editId));

        sBuffer.append(' ');
        sBuffer.append(RenderingUtils.createHtmlStylePropertyString("type", "TEXT"));
        sBuffer.append(' ');
        sBuffer.append("VALUE=\""+getTextValue()+"\"");
        int maxLength = table.getColumnMaxLength(columnIndex);
        // A maximum length of -1 leaves the input without a maxlength attribute.
        if (maxLength != -1) {
            sBuffer.append(' ');
            sBuffer.append(RenderingUtils.createHtmlStylePropertyString("maxlength", maxLength));
        }
        // style property
        int alignMode = table.getTableColumnModel().findColumn(columnIndex).getAlignMode();
        String align = SupportUtils.getAlignValue(alignMode);

        StringBuffer style = new StringBuffer();
		// The transparent background lets the cell's own background show through the input.
		style.append(RenderingUtils.createHtmlStyleString("BACKGROUND", "TRANSPARENT"));
		
        if (align != null && !align.equals("")) {
            style.append(RenderingUtils.createHtmlStyleString("text-align", align));
        }
        // The input fills the cell's width when the column has a preferred width or the table
        // edits in place. The height follows the same rule, using the row height.
        if (table.getColumnPrefferedWidth(columnIndex) != null || table.getEditorModeCode() == Definitions.EDITOR_MODE_INPLACE)
            style.append(RenderingUtils.createHtmlStyleString("width", "100%"));


        if (table.getRowHeight() != null || table.getEditorModeCode() == Definitions.EDITOR_MODE_INPLACE)
             style.append(RenderingUtils.createHtmlStyleString("height", "100%"));


        boolean selected = table.isCellSelected(rowIndex, columnIndex);
        // Only selection affects the colour here, because edited and focused are passed as false.
        // A foreground of 0 means no colour, so the style gets no COLOR entry.
        boolean edited = false;
        boolean focused = false;
        int foreground = interfaceManager.getCellForeground(selected, focused, edited, rowIndex, columnIndex);
        if (foreground != 0) {
            String color = ColorFactory.convertColorFromIntToHtml(foreground);
            style.append(RenderingUtils.createHtmlStyleString("COLOR", color));
        }
        sBuffer.append(' ');
        sBuffer.append(RenderingUtils.createHtmlStylePropertyString("style", style.toString()));  
        //html events
        String funcOnFocus = AbstractTableRenderer.createEventFunction(interfaceManager.getJScriptFunctionOnEditFocus(rowIndex, columnIndex), rowIndex, columnIndex);
        if (funcOnFocus == null) {
            funcOnFocus = AbstractTableRenderer.createEventFunction(table, "edit_focus", rowIndex, columnIndex);
        }
        if (funcOnFocus != null) {
            sBuffer.append(' ');
            sBuffer.append(RendererUtils.createHtmlEvent(AbstractTableRenderer.EVENT_ONFOCUS, funcOnFocus));
        }
        // Blur follows the same fallback, to the table's edit_blur handler.
        String funcOnBlur = AbstractTableRenderer.createEventFunction(interfaceManager.getJScriptFunctionOnEditBlur(rowIndex, columnIndex), rowIndex, columnIndex);
        if (funcOnBlur == null) {
            funcOnBlur = AbstractTableRenderer.createEventFunction(table, "edit_blur", rowIndex, columnIndex);
        }
        if (funcOnBlur != null) {
            sBuffer.append(' ');
            sBuffer.append(RendererUtils.createHtmlEvent(AbstractTableRenderer.EVENT_ONBLUR, funcOnBlur));
        }
        // The onchange handler comes from the inherited getFunctionOnChange and is written only
        // when it is non-null.
        String funcOnChange = getFunctionOnChange(editId, rowIndex, columnIndex);
        if (funcOnChange != null){
            sBuffer.append(' ');
            sBuffer.append(RenderingUtils.createHtmlStylePropertyString("onchange",funcOnChange));
        }
        // The input is left as an open void tag with no closing element.
        sBuffer.append('>');
        return sBuffer.toString();
    }

}
