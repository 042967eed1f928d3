package com.elrorio.framework.galileo.renderers.html.table.columnrenderers;

import com.elrorio.framework.galileo.components.listmodel.ListDataModel;

import java.text.Format;

/**
 * The class is defatul cell editor for cell using date format render.
 */

public class DefaultFormatedTableCellEditor extends
    AbstractFormatedTableCellEditor {
    /** Returns cell format for this cell editor:
     *  Trying to get editor data model for this cell.
     *  Internal logic  of this method in exception if editor data for cell not found or not support java.text.Format.
     * @return  java.text.Format
     */
    protected Format getFormat() {
        int rowIndex = getRowIndex();
        int columnIndex = getColumnIndex();
        ListDataModel rendererData = getTable().getInterfaceManager().
        getEditorDataModel(rowIndex, columnIndex);
        // A missing editor data model is reported through generateExceptionIfTypeNotCompartable
        // with the null model as the offending value.
        if (rendererData == null) {
            generateExceptionIfTypeNotCompartable(rowIndex,
                    columnIndex,
                    rendererData);
        }
        // Only the first entry of the editor data model is used as the format, and it must be a
        // java.text.Format.
        Object object = rendererData.getValuetAt(0);
        if ( (object == null) || (!(object instanceof java.text.Format))) {
            generateExceptionIfTypeNotCompartable(rowIndex, columnIndex, object);
        }
        return (Format) object;
    }
}
