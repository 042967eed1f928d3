/*
 * Renders a number cell as a repeated image. The number of images is the absolute value of the
 * cell, drawn with the first entry of the cell's renderer data model. getValue accepts only
 * non-null Numbers, makeRender builds the HTML through renderLabel, and rendererException turns
 * every failure into a RendererException with a fixed prefix.
 */
package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.number;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.label.model.LabelModel;
import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.table.InterfaceManager;
import com.elrorio.framework.galileo.renderers.html.table.columnrenderers.AbstractImageTableCellRenderer;

public class NumberDiagramTableCellRenderer extends AbstractImageTableCellRenderer {

    /**
     * Overrided method from parent. Returns the number value of the cell in table.
     */
    public Object getValue() {
        int row = getRowIndex();
        int col = getColumnIndex();
        Object res = getTable().getValueAt(row, col);
        if (res!=null && res instanceof Number) {
            return res;
        }
        return generateExceptionIfTypeNotCompartable(row, col, res);
    }

    protected boolean isImageFirst() {
        return false;
    }

    public String makeRender() throws RendererException {
        int row = getRowIndex();
        int col = getColumnIndex();

        InterfaceManager im = getTable().getInterfaceManager();

        ListDataModel labels = im.getRendererDataModel(row, col);
        StringBuffer sBuffer = new StringBuffer();
        // rendererException always throws, so a missing model never reaches the getValuetAt call
        // below.
        if (labels == null) {
            rendererException("Can't render without renderer data model.");
        }
        int value = ((Number) getValue()).intValue();

        // Negative values are mirrored, so -3 and 3 both give three images; intValue drops
        // fractions, so 2.9 gives two.
        int countOfImages = value < 0 ? -value : value;

        // Only entry 0 of the model is used. A plain String entry is rendered as text only, with
        // no repetition.
        Object label = labels.getValuetAt(0);
        if (label instanceof String) {
            sBuffer.append(renderLabel((String) label, null, null));
        } else if (label instanceof LabelModel) {
            LabelModel lm = (LabelModel) label;
            String imgURI = lm.getDefaultImage();
            String text = lm.getText();
            if (text == null && imgURI == null) {
                rendererException("Can't render label without image and text.");
            }
            String title = null;
            if (imgURI != null) {
                // The hint text becomes the tooltip when present; otherwise the signed cell value,
                // such as "-3", is used. There is no title without an image.
                title = lm.getHintText() != null ? lm.getHintText() : String.valueOf(
                        value);
            }
            sBuffer.append(renderLabel(text, imgURI, title, countOfImages));
        } else {
            rendererException("Can't recognize type of renderer data model.");
        }

        return sBuffer.toString();
    }

    protected void rendererException(String aText)
            throws RendererException {
        throw new RendererException("Number as Label Renderer: " + aText);
    }
}
