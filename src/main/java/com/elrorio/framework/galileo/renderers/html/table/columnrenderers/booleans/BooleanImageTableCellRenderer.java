/*
 * Renders a boolean table cell as a label by mapping the cell's Boolean to one entry of the cell's
 * renderer data model. getValue checks the cell type, and makeRender uses that value to pick index
 * 0 for true or 1 for false. It then renders the chosen entry either as plain text or as a label
 * with text, image and hint. Every failure goes through rendererException, which prefixes the
 * message and throws.
 */
package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.booleans;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.label.model.LabelModel;
import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.table.InterfaceManager;
import com.elrorio.framework.galileo.renderers.html.table.columnrenderers.AbstractImageTableCellRenderer;

public class BooleanImageTableCellRenderer extends AbstractImageTableCellRenderer {

    // Returns logic value as java.lang.Boolean for current cell.
    public Object getValue() {
        int rowIndex = getRowIndex();
        int columnIndex = getColumnIndex();

        Object value = getTable().getValueAt(rowIndex, columnIndex);
        if ( (value != null) && (value instanceof Boolean) ) {
            return value;
        } else {
            return generateExceptionIfTypeNotCompartable(rowIndex, columnIndex, value);
        }
    }

    public String makeRender() throws RendererException {
        InterfaceManager interfaceManager = getTable().getInterfaceManager();
        int rowIndex = getRowIndex();
        int columnIndex = getColumnIndex();

        StringBuffer sBuffer = new StringBuffer();

        ListDataModel rendererData = interfaceManager.getRendererDataModel(rowIndex, columnIndex);
        // rendererException always throws, so a missing model stops rendering here instead of
        // failing at getValuetAt below.
        if (rendererData == null) {
            rendererException("Can't render without renderer data model.");
        }
        boolean value = ((Boolean)getValue()).booleanValue();
        // True reads entry 0 and false reads entry 1, so for a false cell the second entry of the
        // model is rendered.
        Object object = rendererData.getValuetAt(value ? 0 : 1);

        if (object instanceof java.lang.String) {
            sBuffer.append(renderLabel( (java.lang.String) object, null, null));
        } else if (object instanceof LabelModel) {
            LabelModel label = (LabelModel) object;
            String text = label.getText();
            String image = label.getDefaultImage();
            if (text == null && image == null) {
                rendererException("Can't render label without image and text.");
            }
            String hintText = null;
            // A hint is set only when there is an image; without an explicit hint it falls back to
            // the text true or false.
            if (image != null) {
                hintText = ( label.getHintText() != null ) ? label.getHintText() : String.valueOf(value);
            }
            sBuffer.append(renderLabel(text, image, hintText));
        } else {
            rendererException("Can't recognize type of renderer data model.");
        }
        return sBuffer.toString();
    }

    // Throws RendererException with string.
    protected static void rendererException(String text)
            throws RendererException {
        throw new RendererException(new StringBuffer().
                append("Boolean as Label Renderer: ").append(text).toString());
    }
}
