/*
 * Writes an editable boolean cell as an HTML SELECT with a true and a false option, preselecting
 * the cell's current value. makeRender builds the opening tag from the shared attributes, an id
 * derived from the table and cell position, an inline color style, and focus, blur and change
 * handlers. It then appends the two OPTION tags built by getOptionTag and closes the element.
 */
package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.booleans;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.table.InterfaceManager;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.renderers.html.table.AbstractTableRenderer;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.renderers.ColorFactory;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

public class BooleanListBoxTableCellEditor extends AbstractBooleanCellEditor  {

    public String makeRender() throws RendererException {
        Table table = getTable();

        boolean value = ((Boolean)getValue()).booleanValue();

        InterfaceManager interfaceManager = table.getInterfaceManager();

        StringBuffer sBuffer = new StringBuffer();
        int rowIndex = getRowIndex();
        int columnIndex = getColumnIndex();

        String editId = RendererUtils.getTableCellEditorId(table, rowIndex, columnIndex);
        sBuffer.append("<SELECT ");
        sBuffer.append(getAttributesAsString());
        sBuffer.append(' ');
        sBuffer.append( RenderingUtils.createHtmlStylePropertyString("id", editId) );
        
        StringBuffer style = new StringBuffer();
        // Only the selection state varies the colors here; the cell is treated as neither edited
        // nor focused when picking them.
        boolean selected = table.isCellSelected(rowIndex, columnIndex);
        boolean edited = false;
        boolean focused = false;

        int foreground = interfaceManager.getCellForeground(selected, focused, edited, rowIndex, columnIndex);
        // A color of 0 adds nothing, so when both colors are 0 the style attribute is still
        // written, holding an empty string.
        if (foreground != 0) {
            String color = ColorFactory.convertColorFromIntToHtml(foreground);
            style.append(RenderingUtils.createHtmlStyleString("COLOR", color));
        }
        int background = interfaceManager.getCellBackground(selected, focused, edited, rowIndex, columnIndex);
        if (background != 0) {
            String color = ColorFactory.convertColorFromIntToHtml(background);
            style.append(RenderingUtils.createHtmlStyleString("BACKGROUND", color));
        }
        sBuffer.append(' ');
        sBuffer.append(RenderingUtils.createHtmlStylePropertyString("style", style.toString()));

        // Event onfocus.
        String funcOnFocus = AbstractTableRenderer.createEventFunction(interfaceManager.getJScriptFunctionOnEditFocus(rowIndex, columnIndex), rowIndex, columnIndex);
        // A per-cell handler from the interface manager wins; when it yields null, the table-level
        // edit_focus handler is used.
        if (funcOnFocus == null) {
            funcOnFocus = AbstractTableRenderer.createEventFunction(table, "edit_focus", rowIndex, columnIndex);
        }
        // The element id and .click(); are appended with no separator, so for a handler text H and
        // an id E the attribute holds HE.click();.
        funcOnFocus = new StringBuffer().append(funcOnFocus).append(editId).append(".click();").toString();
        sBuffer.append(' ');
        sBuffer.append(RendererUtils.createHtmlEvent(AbstractTableRenderer.EVENT_ONFOCUS, funcOnFocus));

        // Event onblur.
        String funcOnBlur = AbstractTableRenderer.createEventFunction(interfaceManager.getJScriptFunctionOnEditBlur(rowIndex, columnIndex), rowIndex, columnIndex);
        // Same fallback as for focus, using the table-level edit_blur handler; no click call is
        // added here.
        if (funcOnBlur == null) {
            funcOnBlur = AbstractTableRenderer.createEventFunction(table, "edit_blur", rowIndex, columnIndex);
        }
        sBuffer.append(' ');
        sBuffer.append(RendererUtils.createHtmlEvent(AbstractTableRenderer.EVENT_ONBLUR, funcOnBlur));

        String funcOnChange = getFunctionOnChange(editId, rowIndex, columnIndex);
        sBuffer.append(' ');
        sBuffer.append(RenderingUtils.createHtmlStylePropertyString("onchange", funcOnChange));
        
        sBuffer.append('>');

        // Option Elements.
        try {
            sBuffer.append(RenderingUtils.indentString(1, getOptionTag(true, value)));
            sBuffer.append(RenderingUtils.indentString(1, getOptionTag(false, value)));
            sBuffer.append("</SELECT>");
        } catch (Exception e) {
            throw new RendererException(e.toString());
        }
        return sBuffer.toString();
    }

    /**
     * Returns an OPTION start tag followed by its text, without a closing tag; VALUE and text are
     * both true or false. SELECTED is added only when optionValue equals selectedValue, so exactly
     * one of the two calls in makeRender marks its option.
     */
    protected String getOptionTag(boolean optionValue, boolean selectedValue) {
        String value = String.valueOf(optionValue);
        StringBuffer sBuffer = new StringBuffer("<OPTION");
        sBuffer.append(' ');
        sBuffer.append(RenderingUtils.createHtmlStylePropertyString("VALUE", value));
        if (optionValue == selectedValue) {
            sBuffer.append(' ');
            sBuffer.append(RenderingUtils.createHtmlStylePropertyString("SELECTED", null));
        }
        sBuffer.append('>');
        sBuffer.append(value);

        return sBuffer.toString();
    }
}
