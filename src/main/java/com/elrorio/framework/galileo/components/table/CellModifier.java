package com.elrorio.framework.galileo.components.table;

/**
 * Responsible for modifying of table cell values from string values.
 */
public interface CellModifier {
    /**
     * Failure to turn the text into a cell value is reported as ModifyException.
     */
    public void updateCellValue(Table aTable, String aValue, int rowIndex, int colIndex) throws ModifyException;
}
