package com.elrorio.framework.galileo.renderers.html.table.columnrenderers;

import com.elrorio.framework.galileo.components.listmodel.ListDataModel;

import java.text.Format;

/**
 * The class is defatul cell renderer for cell using date format render.
 */
public class DefaultFormatedTableCellRenderer extends
        AbstractFormatedTableCellRenderer {
    /*
     * Returns cell format for this cell renderer:
     *  Trying to get renderer data model for this cell.
     *  Internal logic  of this method in exception if renderer data for cell not found or not support java.text.Format.
     */
    protected Format getFormat() {

        int rowIndex = getRowIndex();
        int columnIndex = getColumnIndex();

        // Only the first entry of the renderer data model is used. It must be a non-null
        // java.text.Format, otherwise it is reported as incompatible.
        ListDataModel rendererData = getTable().getInterfaceManager().getRendererDataModel(rowIndex , columnIndex);
        if(rendererData == null) {
            generateExceptionIfTypeNotCompartable(rowIndex, columnIndex, rendererData);
        }

        Object object = rendererData.getValuetAt(0);
        if (object == null || !(object instanceof Format)) {
                generateExceptionIfTypeNotCompartable(rowIndex, columnIndex, object);
        }

        return (Format)object;
    }

}
