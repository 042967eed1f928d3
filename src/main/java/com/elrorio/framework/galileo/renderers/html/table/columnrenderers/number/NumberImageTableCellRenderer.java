/*
 * Renders a number cell as one label picked from the cell's renderer data model. The index is the
 * absolute cell value modulo the model size. A String entry becomes a text-only label, and a
 * LabelModel entry supplies text, image and tooltip. A missing model, an empty LabelModel or an
 * unknown entry type goes to rendererException, which always throws.
 */
package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.number;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.label.model.LabelModel;
import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.table.InterfaceManager;
import com.elrorio.framework.galileo.renderers.html.table.columnrenderers.AbstractImageTableCellRenderer;

public class NumberImageTableCellRenderer
        extends AbstractImageTableCellRenderer {

    /**
     * Overrided method from parent. Returns the number value of the cell in table.
     */
    public Object getValue() {
        int row = getRowIndex();
        int col = getColumnIndex();
        Object res = getTable().getValueAt(row, col);
        if (res!=null && res instanceof Number) {
            return res;
        } else {
            return generateExceptionIfTypeNotCompartable(row, col, res);
        }
    }

    public String makeRender() throws RendererException {
        int row = getRowIndex();
        int col = getColumnIndex();

        InterfaceManager im = getTable().getInterfaceManager();
        StringBuffer sBuffer = new StringBuffer();

        ListDataModel labels = im.getRendererDataModel(row, col);
        if (labels == null) {
            rendererException("Can't render without renderer data model.");
        }
        int bodyValue = ((Number) getValue()).intValue();
        // The index wraps around: with 3 labels, both 7 and -7 pick entry 1. An empty model makes
        // the int modulo throw ArithmeticException.
        int value = (bodyValue > 0 ? bodyValue : -bodyValue) % labels.getSize();
        Object label = labels.getValuetAt(value);
        if (label instanceof String) {
            sBuffer.append(renderLabel((String) label, null, null));
        } else {
            if (label instanceof LabelModel) {
                LabelModel lm = (LabelModel) label;
                String imgURI = lm.getDefaultImage();
                String text = lm.getText();
                if (text == null && imgURI == null) {
                    rendererException("Can't render label without image and text.");
                }
                String title = null;
                if (imgURI != null) {
                    // The tooltip falls back to the signed cell value, not the wrapped index, so a
                    // value of 7 shows "7" rather than "1".
                    title = lm.getHintText() != null ? lm.getHintText() : String.valueOf(
                            bodyValue);
                }
                // Only one image is drawn here, whatever the size of the value.
                sBuffer.append(renderLabel(text, imgURI, title));
            } else {
                rendererException("Can't recognize type of renderer data model.");
            }
        }
        return sBuffer.toString();
    }

    protected void rendererException(String aText)
            throws RendererException {
        throw new RendererException("Number as Label Renderer: " + aText);
    }
}
