/*
 * Edits a cell as a list of checkboxes backed by a hidden input that holds the cell value.
 * makeRender writes a div containing the hidden input and a table with one checkbox row per
 * ListDataModel entry. It then emits a script that creates a window-level CheckListBox object for
 * the cell, and each checkbox's onclick calls that object's onCheck. getEventFunctions supplies
 * the focus, blur and change handlers for every checkbox, and escapeHtml encodes the text written
 * into attributes and cells.
 */
package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.object;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.label.model.LabelModel;
import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.renderers.html.table.AbstractCellEditor;
import com.elrorio.framework.galileo.renderers.html.table.AbstractTableRenderer;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

public class CheckListCellEditor
        extends AbstractCellEditor {

    public Object getValue() {
        int row = getRowIndex();
        int col = getColumnIndex();
        Object res = getTable().getValueAt(row, col);
        // instanceof Object holds for every non-null reference, so only null is rejected here.
        if (res != null && res instanceof Object) {
            return res;
        } else {
            return generateExceptionIfTypeNotCompartable(row, col, res);
        }
    }

    /**
     * Builds the onfocus, onblur and onchange attributes, each preceded by a space, for splicing
     * into a checkbox tag.
     */
    private String getEventFunctions(Table table, int rowIndex, int columnIndex) {
        String elementName = RendererUtils.getTableCellEditorId(table, rowIndex,
                columnIndex);
        StringBuffer sBuffer = new StringBuffer();
        String onFocus = null;
        String jFunction = AbstractTableRenderer.createEventFunction(
                table.getInterfaceManager().getJScriptFunctionOnEditFocus(
                        rowIndex, columnIndex), rowIndex, columnIndex);
        // When the cell-specific focus function yields nothing, the table's generic edit_focus
        // event is used instead; the blur handler below falls back to edit_blur in the same way.
        if (jFunction == null) {
            jFunction = AbstractTableRenderer.createEventFunction(table,
                    "edit_focus", rowIndex, columnIndex);
        }
        onFocus = jFunction;

        String onBlur = null;
        jFunction = AbstractTableRenderer.createEventFunction(table.getInterfaceManager().getJScriptFunctionOnEditBlur(
                rowIndex, columnIndex), rowIndex, columnIndex);
        if (jFunction == null) {
            jFunction = AbstractTableRenderer.createEventFunction(table,
                    "edit_blur", rowIndex, columnIndex);
        }
        onBlur = jFunction;

        // The change handler is keyed to the editor id, which is also the id of the hidden input
        // in makeRender.
        String onChange = getFunctionOnChange(elementName, rowIndex, columnIndex);

        sBuffer.append(' ');
        sBuffer.append(RenderingUtils.createHtmlStylePropertyString("onfocus", onFocus));
        sBuffer.append(' ');
        sBuffer.append(RenderingUtils.createHtmlStylePropertyString("onblur", onBlur));
        sBuffer.append(' ');
        sBuffer.append(RenderingUtils.createHtmlStylePropertyString("onchange", onChange));

        return sBuffer.toString();
    }

    /**
     * Replaces &, <, >, double quotes and single quotes with entities, so a<b becomes a&lt;b. Null
     * input returns null, which StringBuffer.append writes out as the text "null".
     */
    private static String escapeHtml(String text) {
        if (text == null) {
            return null;
        }
        StringBuffer out = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&#39;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    public String makeRender() throws RendererException {
        Table table = getTable();
        String value = getValue().toString();
        StringBuffer sBuffer = new StringBuffer();

        int row = getRowIndex();
        int col = getColumnIndex();
        String elementName = RendererUtils.getTableCellEditorId(table, row, col);
        // The _v suffix names the script variable. The wrapper div uses _div, and each checkbox
        // uses _check plus its index.
        String variableName = elementName + "_v";
        sBuffer.append("<div id=\"" + elementName + "_div\" ");
        sBuffer.append(getAttributesAsString());
        sBuffer.append(">\n");
        // hidden input
        String onChange = getFunctionOnChange(elementName, row, col);
        // The hidden input carries the cell value and the change handler, while the checkboxes
        // carry only item texts.
        sBuffer.append("<input id=\"" + elementName + "\" " +
                "type=\"hidden\" " +
                RenderingUtils.createHtmlStylePropertyString("onchange", onChange) +
                " value=\"" + escapeHtml(value) + "\">" + "\n" +
                "\n" +
                "<table border=\"0\" " +
                "width=\"11%\" " +
                "height=\"1\" " +
                "cellSpacing=\"0\" " +
                "cellPadding=\"0\">\n");

        ListDataModel dataModel = null;
        // A ListDataModel given in the dataModel attribute takes priority over the interface
        // manager's editor model; an attribute of any other type is ignored.
        Object obj = getAttributes().get("dataModel");
        if (obj instanceof ListDataModel) {
            dataModel = (ListDataModel) obj;
        }
        if (dataModel == null) {
            dataModel = table.getInterfaceManager().getEditorDataModel(row, col);
        }
        if (dataModel == null) {
            throw new RendererException("Editor data model must be set for row: " + row +
                    " and column: " + col);
        }
        int dataModelSize = dataModel.getSize();
        for (int i = 0; i < dataModelSize; i++) {
            // Every entry must be a LabelModel or the cast throws. Its text becomes the checkbox
            // value, and its hint text becomes the visible caption.
            LabelModel item = (LabelModel) dataModel.getValuetAt(i);

            sBuffer.append("<tr><td><input type=\"checkbox\" ");
            sBuffer.append("id=\"");
            sBuffer.append(elementName);
            sBuffer.append("_check");
            sBuffer.append(i);
            sBuffer.append("\" ");
            // The handlers depend only on the cell, yet they are rebuilt for each row.
            sBuffer.append(getEventFunctions(table, row, col));
            sBuffer.append("onclick=\"");
            sBuffer.append(variableName);
            sBuffer.append(".onCheck()\" value=\"");
            sBuffer.append(escapeHtml(item.getText()));
            sBuffer.append("\">\n</td>\n<td><nobr>");
            sBuffer.append(escapeHtml(item.getHintText()));
            sBuffer.append("</nobr></td>\n</tr>\n");
        }
        sBuffer.append("</table>\n");
        sBuffer.append("</div>");
        // script creating the CheckListBox variable
        sBuffer.append(RenderingUtils.createJScriptBeginTag());
        // Arguments in order are row, column, "table_" plus the table id, the hidden input id, the
        // variable name and the checkbox count. For editor id E and table id T, this gives
        // window.E_v= new CheckListBox(2,3,"table_T","E","E_v", 4);
        sBuffer.append("window.");
        sBuffer.append(variableName);
        sBuffer.append("= new CheckListBox(");
        sBuffer.append(getRowIndex());
        sBuffer.append(",");
        sBuffer.append(getColumnIndex());
        sBuffer.append(",\"table_");
        sBuffer.append(table.getId());
        sBuffer.append("\"");
        sBuffer.append(",\"");
        sBuffer.append(elementName);
        sBuffer.append("\"");
        sBuffer.append(",\"");
        sBuffer.append(variableName);
        sBuffer.append("\", ");
        sBuffer.append(dataModelSize);
        sBuffer.append(");");
        sBuffer.append(RenderingUtils.createJScriptEndTag());

        return sBuffer.toString();
    }
}
