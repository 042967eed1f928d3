package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.renderers.html.table.CellRenderer;
import com.elrorio.framework.galileo.renderers.html.table.HeaderRenderer;

import java.util.Comparator;

/**
 * Cell settings can be reached by int index or by String name; both forms cover renderer, editor
 * and cell class.
 */
public interface Column {
    public CellDefinition getCellDefinition(int anIndex);

    public CellDefinition getCellDefinition(String aColumnName);

    public CellRenderer getCellRenderer(int anIndex);

    public void setCellRenderer(int anIndex, CellRenderer aRenderer);

    public void setCellRenderer(String aColumnName, CellRenderer aRenderer);

    public CellRenderer getCellRenderer(String aColumnName);

    public CellRenderer getCellEditor(int anIndex);

    public void setCellEditor(int anIndex, CellRenderer aRenderer);

    public void setCellEditor(String aColumnName, CellRenderer aRenderer);

    public CellRenderer getCellEditor(String aColumnName);

    public Class getCellClass(int anIndex);

    public void setCellClass(int anIndex, Class aCellClass);

    public void setCellClass(String aColumnName, Class aCellClass);

    public Class getCellClass(String aColumnName);

    public void setValidationErrorMessage(String aValidationErrorMessage);

    public String getValidationErrorMessage();

    public void setID(Object anId);

    public Object getID();

    /**
     * The String and int forms set the same index, and the getter always answers as int.
     */
    public void setTableColumnModelIndex(String aColumnindex);

    public void setTableColumnModelIndex(int aColumnindex);

    public int getTableColumnModelIndex();

    /**
     * The forms without an index or name set one renderer or editor for the column as a whole,
     * apart from the indexed ones.
     */
    public void setCellRenderer(CellRenderer aCellRenderer);

    public CellRenderer getCellRenderer();

    public void setCellEditor(CellRenderer aCellEditor);

    public CellRenderer getCellEditor();

    /**
     * The changer turns submitted text into a cell value; BaseCellModifier is one such
     * implementation.
     */
    public void setCellChanger(CellModifier aCellChanger);

    public CellModifier getCellChanger();

    public void setHeaderRenderer(HeaderRenderer aDefaultHeaderRenderer);

    public HeaderRenderer getHeaderRenderer();

    /**
     * BaseComparator is the default comparator for cell values and orders nulls first.
     */
    public void setDataComparator(Comparator aDataComparator);

    public Comparator getDataComparator();

    /**
     * The String form names the class, while the Class form passes it directly.
     */
    public void setColumnClass(String aColumnClass);

    public void setColumnClass(Class aColumnClass);

    public Class getColumnClass();

    /**
     * Set column width.
     *
     * @param aPrefferedWidth - width of the column.
     */
    public void setPrefferedWidth(String aPrefferedWidth);

    public String getPrefferedWidth();

    /**
     * Sets the Object that is used to render the cell at the header of the column.
     *
     * @param aHeaderValue - header value.
     */
    public void setHeaderValue(Object aHeaderValue);

    public Object getHeaderValue();

    /**
     * Set text used for internal hint about the column when user hovers over the
     * column.
     *
     * @param aHintText - hint text.
     */
    public void setHintText(String aHintText);

    public String getHintText();

    /**
     * Sets text used for internal hint about the column when user hovers over the
     * column header.
     *
     * @param aHeaderHintText - hint text.
     */
    public void setHeaderHintText(String aHeaderHintText);

    public String getHeaderHintText();

    /**
     * Set no wrapping values in the table column cell elements.
     *
     * @param aNoWrapMode - if true, no wrapping will be made.
     */
    public void setNoWrapMode(String aNoWrapMode);

    /**
     * Many settings here have a String setter for text input next to a typed one; both set the
     * same value.
     */
    public void setNoWrapMode(boolean aNoWrapMode);

    public boolean isNoWrapMode();

    /**
     * Set the value with which values will be aligned inside table column.
     *
     * @param anAlignMode - alignment.
     */
    public void setAlignMode(String anAlignMode);

    /**
     * Alignment is read back as an int code, whichever setter form was used.
     */
    public void setAlignMode(int anAlignMode);

    public int getAlignMode();

    /**
     * Set vertical aligning for the column cells data.
     *
     * @param aValignMode - alignment.
     */
    public void setValignMode(String aValignMode);

    public void setValignMode(int aValignMode);

    public int getValignMode();

    /**
     * Return true if sorting in table is allowed for the column.
     *
     * @return true or false.
     */
    public boolean isSortSupported();

    /**
     * Set if column sort functionality is supported.
     */
    public void setSortSupported(String aSortSupported);

    public void setSortSupported(boolean aSortSupported);

    /**
     * Return true if the column is visible.
     *
     * @return true or false.
     */
    public boolean isVisible();

    /**
     * Set is this column visible.
     */
    public void setVisible(String aVisible);

    public void setVisible(boolean aVisible);

    /**
     * Set how many characters as maximum are allowed in the table's column.
     */
    public void setMaxLength(int aMaxLength);

    /**
     * Sets how many characters as maximum are allowed in the table's column
     */
    public void setMaxLength(String aMaxLength);

    /**
     * Read back as int, whichever setter form was used.
     */
    public int getMaxLength();

    public void setHighLightAllowed(boolean aHighLightAllowed);

    public void setHighLightAllowed(String aHighLightAllowed);

    public boolean isHighLightAllowed();

    /**
     * Set if changes in the data at column cells will be sent to the Server.
     */
    public void setTableValueChangedAction(String aTableValueChangedAction);

    /**
     * The value-change, cell-selection and double-click flags are separate, each deciding on its
     * own whether the server is told.
     */
    public void setTableValueChangedAction(boolean aTableValueChangedAction);

    public boolean getTableValueChangedAction();

    /**
     * Set to send information to the Server when cell is selected.
     */
    public void setTableCellSelectedAction(String aTableCellSelectedAction);

    public void setTableCellSelectedAction(boolean aTableCellSelectedAction);

    public boolean getTableCellSelectedAction();

    /**
     * Set to send information to the Server when cell is double clicked.
     */
    public void setTableCellDblClickedAction(String aTableCellDblClickedAction);

    public void setTableCellDblClickedAction(boolean aTableCellDblClickedAction);

    public boolean getTableCellDblClickedAction();

    public String getHotKey();

    public void setHotKey(String aHotKey);

    public void setHeaderStyleClass(String aHeaderStyleClass);

    public String getHeaderStyleClass();

    public void setHeaderStyle(String aHeaderStyle);

    public String getHeaderStyle();

    public void setColumnStyleClass(String aColumnStyleClass);

    public String getColumnStyleClass();

    public void setColumnStyle(String aColumnStyle);

    public String getColumnStyle();

    //Resizable
    public boolean isResizable();

    public void setResizable(boolean aResizable);

    /**
     * Sets resizing together with both size limits in one call. The limits are given as text, like
     * the preferred width.
     */
    public void setResizable(boolean aResizable, String aMinSize, String aMaxSize);

    /**
     * Minimum and maximum sizes are passed and returned as text, not as numbers.
     */
    public String getMaxSize();

    public void setMaxSize(String aMaxSize);

    public String getMinSize();

    public void setMinSize(String aMinSize);
}
