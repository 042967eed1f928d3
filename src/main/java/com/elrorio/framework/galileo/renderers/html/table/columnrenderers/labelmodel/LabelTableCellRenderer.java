/*
 * Renders a cell holding a LabelModel through the inherited renderLabel, passing its text, default
 * image and hint text. getValue lets null and LabelModel values through and hands any other type
 * to generateExceptionIfTypeNotCompartable; makeRender casts the result to LabelModel.
 */
package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.labelmodel;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.label.model.LabelModel;
import com.elrorio.framework.galileo.renderers.html.table.columnrenderers.AbstractImageTableCellRenderer;

public class LabelTableCellRenderer extends AbstractImageTableCellRenderer {
    public Object getValue() {
        int rowIndex = getRowIndex();
        int columnIndex = getColumnIndex();

        Object value = getTable().getValueAt(rowIndex, columnIndex);
        if ( (value != null) && (!(value instanceof LabelModel)) ) {
            return generateExceptionIfTypeNotCompartable(rowIndex, columnIndex, value);
        } else {
            return value;
        }
    }

    public String makeRender() throws RendererException {
        LabelModel value = (LabelModel)getValue();

        StringBuffer sBuffer = new StringBuffer();
        // An empty cell still renders a label, with a non-breaking space as text and no image or
        // hint.
        if (value == null) {
            sBuffer.append( renderLabel("&nbsp;", null, null) );
        } else {
            sBuffer.append( renderLabel(value.getText(), value.getDefaultImage(), value.getHintText()) );
        }
        return sBuffer.toString();
    }
}
