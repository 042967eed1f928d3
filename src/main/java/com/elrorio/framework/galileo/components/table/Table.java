package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.MetaModel;
import com.elrorio.framework.galileo.components.listmodel.Interval;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;
import com.elrorio.framework.galileo.components.table.ext.datawriter.TableDataWriter;
import com.elrorio.framework.galileo.renderers.html.table.CellRenderer;
import com.elrorio.framework.galileo.renderers.html.table.HeaderRenderer;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletRequest;

/**
 * Contract for the table component. Many properties come as a String overload beside an int or
 * boolean overload. Enumerated properties pair a String getter with an int getter ending in Code,
 * as getFrame and getFrameCode do. Column indexes have a view form and a model form, converted by
 * convertColumnIndexToModel and convertColumnIndexToView.
 */
public interface Table extends Component {
    
    /**
     * Read side of setAjaxRefreshEnabled.
     */
    boolean isAjaxRefreshEnabled();
    
    /**
     * Boolean only. No String overload is declared for this flag.
     */
    void setAjaxRefreshEnabled(boolean aAjaxRefreshEnabled);
    
    /**
     * Set table editor mode.
     * @param aEditorMode editor mode
     */
    void setEditorMode(String aEditorMode);

    /**
     * Set table editor mode.
     * @param aEditorMode editor mode
     */
    void setEditorMode(int aEditorMode);

    /**
     * Get  editor mode.
     * @return String editor mode
     */
    String getEditorMode();

    /**
     * Get editor mode.
     * @return int editor mode
     */
    int getEditorModeCode();

    /**
     * Set border color.
     * @param aColor String border color
     */
    void setBorderColor(String aColor);

    /**
     * Set border color.
     * @param aColor int border color
     */
    void setBorderColor(int aColor);

    /**
     * Get border color.
     * @return String border color
     */
    String getBorderColor();
    
    /**
     * Set cellPadding.
     * @param aCellPadding cellpadding
     */
    void setCellpadding(String aCellPadding);

    /**
     * Set cellPadding.
     * @param aCellPadding cellpadding
     */
    void setCellpadding(int aCellPadding);

    /**
     * Get cellPadding.
     * @return int cellpadding
     */
    int getCellpadding();

    /**
     * Set cellPadding.
     * @param aCellPadding cellpadding
     */
    void setCellPadding(String aCellPadding);

    /**
     * Set cellPadding.
     * @param aCellPadding cellpadding
     */
    void setCellPadding(int aCellPadding);

    /**
     * Get cellPadding.
     * @return int cellpadding
     */
    int getCellPadding();

    /**
     * Set cellSpacing.
     * @param aCellSpacing cellspacing
     */
    void setCellspacing(String aCellSpacing);

    /**
     * Set cellSpacing.
     * @param aCellSpacing cellspacing
     */
    void setCellspacing(int aCellSpacing);

    /**
     * Get cellSpacing.
     * @return int cellspacing
     */
    int getCellspacing();

    /**
     * Set cellSpacing.
     * @param aCellSpacing cellspacing
     */
    void setCellSpacing(String aCellSpacing);

    /**
     * Set cellspacing.
     * @param aCellSpacing cellspacing
     */
    void setCellSpacing(int aCellSpacing);

    /**
     * Get cellSpacing.
     * @return int cellspacing
     */
    int getCellSpacing();

    /**
     * Set border.
     * @param aBorder border
     */
    void setBorder(String aBorder);

    /**
     * Set border.
     * @param aBorder border
     */
    void setBorder(int aBorder);

    /**
     * Get border.
     * @return int border
     */
    int getBorder();

    /**
     * Set table frame.
     * @param aTableFrame table frame
     */
    void setFrame(String aTableFrame);
    
    /**
     * Set table frame.
     * @param aTableFrame table frame
     */
    void setFrame(int aTableFrame);

    /**
     * Get table frame.
     * @return table frame
     */
    String getFrame();

    /**
     * Get table frame.
     * @return table frame
     */
    int getFrameCode();
    
    /**
     * Set table rules.
     * @param aTableRules table rules
     */
    void setRules(String aTableRules);

    /**
     * Set table rules.
     * @param aTableRules table rules
     */
    void setRules(int aTableRules);
    
    /**
     * Get table rules.
     * @return table rules
     */
    String getRules();
    
    /**
     * Get table rules.
     * @return table rules
     */
    int getRulesCode();
    
    /**
     * Set table background color. 
     * @param aBackGround table background color
     */
    void setBackGround(String aBackGround);

    /**
     * Get background color.
     * @return background color
     */
    String getBackGround();

    /**
     * Set row height.
     * @param aRowHeight row height
     */
    void setRowHeight(String aRowHeight);

    /**
     * Get row height to string.
     * @return row height
     */
    String getRowHeight();

    /**
     * Set horizontal border style.
     * @param aStyle style
     */
    void setHorizontalBorderStyle(String aStyle);

    /**
     * Get horizontal border style.
     * @return horizontal border style
     */
    String getHorizontalBorderStyle();

    /**
     * Set vertical border style.
     * @param aStyle style
     */
    void setVerticalBorderStyle(String aStyle);

    /**
     * Get vertical border style.
     * @return vertical border style
     */
    String getVerticalBorderStyle();
    
    /**
     * Set caption. 
     * @param aCaption table caption
     */
    void setCaption(String aCaption);

    /**
     * Get caption.
     * @return caption
     */
    String getCaption();

    /**
     * Set caption align. 
     * @param aAlign caption align
     */
    void setCaptionAlign(String aAlign);
    
    /**
     * Set caption align.
     * @param aAlign caption align
     */
    void setCaptionAlign(int aAlign);
    
    /**
     * Get caption align.
     * @return caption align
     */
    String getCaptionAlign();
    
    /**
     * Get caption align.
     * @return caption align
     */
    int getCaptionAlignCode();
    
    /**
     * Set SimpleView mode: simple/complex column types allowed. 
     * <p> In simple view mode all columns have simple view temporary. 
     * @param aSimpleViewModet mode
     */
    void setSimpleViewMode(boolean aSimpleViewModet);

    /**
     * Get simple view mode. 
     * @return simple view mode
     */
    boolean isSimpleViewMode();

    /**
     * Set table header 
     * @param aTableHeader <code>Header</code> for table
     */
    void setTableHeader(Header aTableHeader);
    
    /**
     * Get table header.
     * @return <code>Header</code> for table
     */
    Header getTableHeader();    
        
    /**
     * Set table column model 
     * @param aDataColumnModel <code>ColumnModel</code> for table
     */
    void setTableColumnModel(ColumnModel aDataColumnModel);
    
    /**
     * Get data column model for table
     * @return <code>ColumnModel</code> for table
     */
    ColumnModel getTableColumnModel();
    
    /**
     * Set data model for table.
     * @param aDataTableModel <code>DataModel</code> for table 
     */
    void setTableDataModel(DataModel aDataTableModel);
    
    /**
     * Get table model.
     * @return <code>DataModel</code> for table
     */
    DataModel getTableDataModel();
    
    /**
     * Set interface manager for table.
     * @param aInterfaceManager <code>InterfaceManager</code> for table
     */
    void setInterfaceManager(InterfaceManager aInterfaceManager);
    
    /**
     * Get interface manager for table.
     * @return <code>InterfaceManager</code> for table
     */
    InterfaceManager getInterfaceManager();
    
    /**
     * Convert View Column Index To Data Index. 
     * @param aViewIndex index
     * @return converted index
     */
    int convertColumnIndexToModel(int aViewIndex);

    /**
     * Convert Data Index to View Column Index. 
     * @param aModelIndex index
     * @return converted index
     */
    int convertColumnIndexToView(int aModelIndex);

    /**
     * Returns the row count.
     * @return row count
     */    
    int getRowCount();
    
    /**
     * Returns the column count.
     * @return column count
     */
    int getColumnCount();    

    /**
     * Get visible columns count.
     * @return visivle columns count
     */
    int getVisibleColumnsCount();
    
    /**
     * Return array with indexes of visible columns.
     * @return visivle columns array
     */
    int[] getVisibleColumns();

    /**
     * Removes the specified row.
     * @param aRowIndex
     */
    void removeRow(int aRowIndex);
    
    /**
     * Moves from index row to index to.
     * @param aFromIndex
     * @param aToIndex
     */
    void moveRow(int aFromIndex, int aToIndex);
    
    /**
     * Get column identefier.
     * @param aColumnIndex column index
     * @return column identefier
     */
    public Object getColumnID(int aColumnIndex);
    
    /**
     * Set column identefier.
     * @param aColumnIndex column index
     * @param aColumnID column identefier
     */
    public void setColumnID(int aColumnIndex, Object aColumnID);
    
    /**
     * Set dataType for given column.
     * @param aColumnIndex column index
     * @param aColumnClass data type
     */
    void setColumnClass(int aColumnIndex, Class aColumnClass);

    /**
     * Get dataType for given column.
     * @param aColumnIndex column index
     * @return data type or null for not typed column
     */
    Class getColumnClass(int aColumnIndex);

    /**
     * Get dataType for given cell.
     * @param aRowIndex row index
     * @param aColumnIndex column index
     * @return data type or null
     */
    Class getCellClass(int aRowIndex, int aColumnIndex);
    
    /**
     * Set column header text.
     * @param aColumnIndex coulmn index
     * @param aColumnName column name
    */  
    void setColumnHeaderValue(int aColumnIndex, Object aColumnName);

    /**
     * Get column header text.
     * @param aColumnIndex coulmn index
     * @return column name
    */
    Object getColumnHeaderValue(int aColumnIndex);

    /**
     * Returns the value of the given cell.
     * @param aRowIndex
     * @param aColumnIndex
     * @return Object from they cell
     */
    Object getValueAt(int aRowIndex, int aColumnIndex);
    
    /**
     * Sets the value of the given cell.
     * @param aValue
     * @param aRowIndex
     * @param aColumnIndex
     */
    void setValueAt(Object aValue, int aRowIndex, int aColumnIndex);
    
    /**
     * Method <CODE>isCellEditable</CODE> - determines whether the cell can be edited.
     * @param aRowIndex 
		 * @param aColumnIndex
     * @return boolean result
     */
    boolean isCellEditable(int aRowIndex, int aColumnIndex);
    
    /**
     * Returns the editable cells.
     * @return Iterator
     */            
    Iterator getEditableCells();    
    
    /**
     * Columns can be removed either by the Column instance or by an int index, as the two
     * overloads below show.
     */
    void addColumn(Column aColumn);
    
    /**
     * Removes by Column instance. Compare with the index form below.
     */
    void removeColumn(Column aColumn);
    
    /**
     * Removes by position. The index is a plain int, the same kind taken by moveColumn.
     */
    void removeColumn(int aColumnIndex);

    /**
     * Moves a column from one index to another.
     * @param aFromIndex
     * @param aToIndex
     */
    void moveColumn(int aFromIndex, int aToIndex);

    /**
     * Set sortable for a column with correct index
     *
     * @param aColumnIndex - column index
     * @param aSortSupported - boolean.
     */
    void setColumnSortSupported(int aColumnIndex, boolean aSortSupported);
    
    /** Returns is sort supported
     *
     * @param aColumnIndex - column index
     * @return - true, if this is sortable mode
     */
    boolean isColumnSortSupported(int aColumnIndex);
    
    /**
     * Set visibility for a column with correct index
     *
     * @param aColumnIndex - collum index
     * @param aVisible - boolean. true, if visibility
     */
    void setColumnVisible(int aColumnIndex, boolean aVisible);

    /**
     * Is column visible
     *
     * @param aColumnIndex - column index
     * @return - true, if visible mode
     */    
    boolean isColumnVisible(int aColumnIndex);
    
    /**
     * Set highlight allowed mode for a column with correct index
     *
     * @param aColumnIndex - collum index
     * @param aHighLightAllowed - boolean. true, if highlight
     */
    void setColoumnHighLightAllowed(int aColumnIndex, boolean aHighLightAllowed);
    
    /**
     * Is highlighted column
     *
     * @param aColumnIndex - column index
     * @return - true, if highlight mode
     */    
    boolean isColumnHighLightAllowed(int aColumnIndex);

    /**
     * Set no wrap mode for a column with correct index
     *
     * @param aColumnIndex - collum index
     * @param aNoWrap - boolean. true, if nowrap
     */
    void setColumnNoWrapMode(int aColumnIndex, boolean aNoWrap);
    
    /**
     * Is no wrap column
     *
     * @param aColumnIndex - column index
     * @return - true, if no wrap mode
     */    
    boolean isColumnNoWrapMode(int aColumnIndex);

    /**
     * Set hint text for a column with correct index
     *
     * @param aColumnIndex - collum index
     * @param aHintText - hint text for column
     */
    void setColumnHintText(int aColumnIndex, String aHintText);
    
    /**
     * Get hint text for a column with correct index
     *
     * @param aColumnIndex - collum index
     * @return - hint text for column
     */
    String getColumnHintText(int aColumnIndex);

    /**
     * Set prefered column width.
     *
     * @param aColumnIndex - collum index
     * @param aPrefferedWidth - prefered width for column
     */
    void setColumnPrefferedWidth(int aColumnIndex, String aPrefferedWidth);

    /**
     * Get prefered column width.
     *
     * @param aColumnIndex - collum index
     * @return - prefered width for column
     */
    String getColumnPrefferedWidth(int aColumnIndex);

    /**
     * Sets a horizontal align mode for a column with correct index
     *
     * @param aColumnIndex - collum index
     * @param aHorizontalAlign Column horizontal align mode
     */
    void setColumnAlignMode(int aColumnIndex, int aHorizontalAlign);    

    /**
     * Gets a horizontal align mode for a column with correct index
     *
     * @param aColumnIndex - collum index
     * @return aHorizontalAlign Column horizontal align mode
     */
    int getColumnAlignMode(int aColumnIndex);    

    /**
     * Sets a max length for a column with correct index
     *
     * @param aColumnIndex - collum index
     * @param aMaxLength - the maximum number of characters
     */
    void setColumnMaxLength(int aColumnIndex, int aMaxLength);    

    /**
     * Gets a max length for a column with correct index
     *
     * @param aColumnIndex - collum index
     * @return int aMaxLength max length for a column with correct index
     */
    int getColumnMaxLength(int aColumnIndex);    
    
    /**
     * Vertical counterpart of setColumnAlignMode. Unlike the header version, it is declared with
     * an int code only.
     */
    void setColumnValignMode(int aColumnIndex, int aVAlign);

    /**
     * Returns the int code set by setColumnValignMode.
     */
    int getColumnValignMode(int aColumnIndex);
    
    /**
     * Set auto create columns based on table data model and column model mode.
     * @param aAutoColumnCreationMode auto creation mode
     */
    void setAutoColumnCreationMode(String aAutoColumnCreationMode);
    
    /**
     * Set auto create columns based on table data model and column model mode.
     * @param aAutoColumnCreationMode auto creation mode
     */
    void setAutoColumnCreationMode(boolean aAutoColumnCreationMode);

    /**
     * Get auto create columns based on table data model and column model mode.
     * @return state of auto creation mode
     */
    boolean isAutoColumnCreationMode();
    
    /**
     * Sorts data by the given column.
     */
    void sortData(int aColumnIndex, boolean aAsc);
    
    /**
     * Determines is the key column is sorted.
     * @param aColumnIndex column index
     * @return sort criteria
     */
    boolean isColumnSortKey(int aColumnIndex);

    /**
     * Return key sort column
     * @return sort column index
     */
    int getColumnSortedKey();

    /** Return sort order */
    boolean isColumnSortedAsc();
        
    /**
     * Get cursor for data.
     * @return cursor
     */    
    Cursor getCursor();
	
    /**
     * Returns the data of the current cursor page.
     * @return Iterator
     */
    Iterator getDataByCursor();    

    /**
     * Get row counter by cursor
     */    
    int getRowCountByCursor();

    /**
     * Get server first number of currant page
     * @return int first row in current page 
     */    
    int getFirstRowIndexByCursor();

    /**
     * Get server last number of currant page
     * @return int last row in current page 
     */    
    int getLastRowIndexByCursor();

    /**
     * Set displayed page size	
     * @param aPageSize cursor row counter for page
     */    
    void setPageSize(String aPageSize);
      
    /**
     * Set cursor page size	
     * @param aPageSize cursor row counter for page
     */    
    void setCursorPageSize(int aPageSize);
	
	/**
     * Get cursor page size
     * @return int cursor row counter for page
     */    
    int getCursorPageSize();

    /**
     * Get displayed page size	
     * @return int cursor row counter for page
     */    
    String getPageSize();

    /**
     * Get cursor pages count
     * @return int cursor pageCount
     */    
    int getCursorPagesCount();

    /**
     * Get current page number
     * @return int cursor pageNumber
     */    
    int getCursorCurrentPage();

    /**
     * Move cursor to the begin of table.
     */
    void cursorToStart();

    /**
     * Move cursor to the end of table.
     */
    void cursorToEnd();

    /**
     * Move cursor to one page forward.
     */
    void cursorStepForward();

    /**
     * Move cursor to one page backward.
     */
    void cursorStepBackward();

    /** 
     * Move cursor to <code>aPageNum</code> page.
     * @param aPageNum
     */
    void cursorGoToPage(int aPageNum);

    /**
     * Determines is this first cursor page or not.
     * @return true, if cursor current page is first; fale - othervise
     */
    boolean isCursorFirstPage();

    /**
     * Determines is this last cursor page or not.
     * @return true, if cursor current page is last; fale - othervise
     */
    boolean isCursorLastPage();

    /**
     * Set show header or not
     * @param aShowHeader as boolean
     */
    void setShowHeader(String aShowHeader);
    
    /**
     * Set show header or not
     * @param aShowHeader
     */
    void setShowHeader(boolean aShowHeader);

    /**
     * Get show header or not
     * @return as boolean
     */
    boolean isShowHeader();

    /**
     * Gets the column header renderer.
     * @param aColumnIndex index
     * @return header renderer 
     */
    HeaderRenderer getColumnHeaderRenderer(int aColumnIndex);
    
    /**
     * Sets no wrap mode for headers
     *
     * @param aNoWrapMode Default value for HeaderNoWrap property
    */
    public void setHeaderNoWrapMode(String aNoWrapMode);
    
    /**
     * Sets no wrap mode for headers
     *
     * @param aNoWrapMode Default value for HeaderNoWrap property
    */
    public void setHeaderNoWrapMode(boolean aNoWrapMode);
    
    /**
     * Gets no wrap mode for headers
     *
     * @return is headers should be no wrap text 
    */
    public boolean isHeaderNoWrapMode();

    /**
     * Sets dafault hint text for all headers
     * @param aHeaderHintText
     */
    public void setHeaderHintText(String aHeaderHintText);

    /**
     * Gets hint text for header with aHeaderIndex
     * @param aHeaderIndex
     */
    public String getHeaderHintText(int aHeaderIndex);

    /**
     * Gets default hint text for headers
     */
    public String getHeaderHintText();

    /**
    *
    * Sets default header height
    *
    * @param aHeaderHeight header height
    */
    public void setHeaderHeight(String aHeaderHeight);
    
    /**
     * Gets default value for header height
     *
     * @return column header height 
     */
    public String getHeaderHeight();
    
    /**
     * Sets the alignment of text in headers. 
     * 
     * @param aHeaderAlignMode
     */
    public void setHeaderAlignMode(String aHeaderAlignMode);

    /**
     * Sets the alignment of text in headers. 
     * 
     * @param aHeaderAlignMode
     */
    public void setHeaderAlignMode(int aHeaderAlignMode);
    
    /**
     * Gets the alignment of text in headers. 
     * 
     * @return headers alignment mode 
     */
    public int getHeaderAlignMode();

    /**
     * Sets the vertical alignment of text in headers.
     *
     * @param aHeaderValignMode
     */
    public void setHeaderValignMode(String aHeaderValignMode);

    /**
     * int-code form of setHeaderValignMode(String) above.
     */
    public void setHeaderValignMode(int aHeaderValignMode);

    /**
     * Returns the header vertical alignment as an int code. No String getter is declared for it.
     */
    public int getHeaderValignMode();
    
    /**
     * Sets to highlight headers
     *
     * @param aHighLightAllowed default value for HighLightedHeaders property
     */    
    public void setHeaderHighLightAllowed(String aHighLightAllowed);
    
    /**
     * Boolean form of setHeaderHighLightAllowed(String). isHeaderHighLightAllowed reads the result
     * of either overload.
     */
    public void setHeaderHighLightAllowed(boolean aHighLightAllowed);
    
    /**
     * Is header highlighting allowed
     *
     * @return true, if headers may be highlighted
     */    
    public boolean isHeaderHighLightAllowed();
    
    /**
     * Set cell renderer to all values related to given class.
     */
    public void setDefaultRendererByClass(Class aValueClass, CellRenderer aCellRenderer);
    
    /**
     * Set cell renderer type to all values related to given class.
     */
    public void setDefaultRendererByClass(Class aValueClass, Class aCellRendererClass);
    
    /**
     * Get value initializer related to custom given value class.
     */
    public Class getClassInitializerByClass(Class aValueClass);

    /**
     * Get initial default value for value given class.
     */
    public Object getDefaultValueByClass(Class aValueClass);

    /**
     * Get registered custom class renderer.
     * @param aValueClass value class
     * @return cell renderer
     */
    public CellRenderer getDefaultRendererByClass(Class aValueClass);

    /**
     * Set cell renderer to all cells related to given value class.
     * @param aValueClass custom value class
     * @param aCellEditor custom cell renderer
     */
    public void setDefaultEditorByClass(Class aValueClass, CellRenderer aCellEditor);

    /**
     * Set cell editor type to all values related to given class.
     * @param aValueClass value class
     * @param aCellEditorClass cell renderer type related to value class
     */
    public void setDefaultEditorByClass(Class aValueClass, Class aCellEditorClass);
    
    /**
     * Get cell renderer related to custom value class.
     */
    public CellRenderer getDefaultEditorByClass(Class aValueClass);
    
    /**
     * Set default custom comparator for all values related to given class.
     */
    public void setDefaultComparatorByClass(Class aValueClass, Comparator aComparator);
    
    /**
     * Set comparator type for all values related to given class.
     */
    public void setDefaultComparatorByClass(Class aValueClass, Class aComparatorClass);
    
    /**
     * Get default comparator related to custom given value class.
     */
    public Comparator getDefaultComparatorByClass(Class aValueClass);
    
    /**
     * Set custome cell changer to all values related to given value class.
     */
    public void setDefaultCellChangerByClass(Class aValueClass, CellModifier aCellChanger);
    
    /**
     * Set custom cell changer type to all values related to given class.
     */
    public void setDefaultCellChangerByClass(Class aValueClass, Class aCellChangerClass);
    
    /**
     * Get default cell changer related to custom given value class.
     */
    public CellModifier getDefaultCellChangerByClass(Class aValueClass);

    /**
     * Specifies cell renderer by current table component state.
     * 
     * @param aRowIndex Value Row Index
     * @param aColumnIndex Column value index
     */
    public CellRenderer getCellRenderer(int aRowIndex, int aColumnIndex);

    /**
     * Specifies cell editors by current table component state.
     * 
     * @param aRowIndex Value Row Index
     * @param aColumnIndex Column value index
     */
    public CellRenderer getCellEditor(int aRowIndex, int aColumnIndex);

    /**
     * Specifies sell changers by current table component state.
     * 
     * @param aRowIndex Value Row Index
     * @param aColumnIndex Column value index
     */
    public CellModifier getCellChanger(int aRowIndex, int aColumnIndex);

    /**
     * Specifies comparator for data column
     * 
     * @param aColumnIndex Column value index
     */
    public Comparator getDataColumnComparator(int aColumnIndex);

    /**
     * Sets to enable row selection 
     * @param aRowSelectionAllowed
     */    
    void setRowSelectionAllowed(String aRowSelectionAllowed);

    /**
     * Sets to enable row selection 
     * @param aRowSelectionAllowed
     */    
    void setRowSelectionAllowed(boolean aRowSelectionAllowed);
    
    /**
     * Is row can be selected
     * @return true, if row selection allowed
     */
    boolean isRowSelectionAllowed();

    /**
     * Sets row selection model.
     * @param aRowSelectionModel row selection model
     */
    void setRowSelectionModel(ListSelectionModel aRowSelectionModel);
    
    /**
     * Gets row selection model.
     * @return row selection model
     */
    ListSelectionModel getRowSelectionModel();
    
    /**
     * Sets a row selection type
     * @param aType row selection type
     */
    void setRowSelectionType(String aType);

    /**
     * Sets a row selection type
     * @param aType row selection type
     */
    void setRowSelectionType(int aType);
    
    /**
     * Gets row selection type
     * @return row selection type
     */
    String getRowSelectionType();
    
    /**
     * Gets row selection type code
     * @return mode code
     */
    int getRowSelectionTypeCode();
    
    /** 
     * Selects rows in the interval [index0, index1] inclusive.
     *
     * @param aIntrerval an <code>Interval</code> object describing the rows to be selected
     */
    void setRowSelectionInterval(Interval aIntrerval);
    
    /**
     * Adds rows in the interval [index0, index1] inclusive to the
     * current selection.
     *
     * @param aInterval an <code>Interval</code> object describing the rows to be added.
     */
    void addRowSelectionInterval(Interval aInterval);

    /**
     * Removes rows in the interval [index0, index1] inclusive from
     * the current selection.  
     *
     * @param aInterval an <code>Interval</code> object describing the rows to be removed.
     */
    void removeRowSelectionInterval(Interval aInterval);

    /**
     * Gets an array of <code>Interval</code> objects describing
     * the current selection.
     *
     * @return an array of <code>Interval</code> objects.
     */
    Interval[] getRowSelectionIntervals();

    /**
     * Returns an array of all the selected rows.
     *
     * @return array of the selected rows; returns an empty array if nothing is selected
     */
    int[] getSelectedRows();

    /**
     * Gets get selected rows count.
     *
     * @return selected rows count
     */
    int getSelectedRowsCount();
    
    /**
     * Returns a true if the specified row is selected.
     *
     * @param aRow the row to be queried for selection state
     * @return true if <code>aRow</code> is selected, else false
     */
    boolean isRowSelected(int aRow);
    
    /**
     * Sets to enable column selection 
     * @param aColumnSelectionAllowed
     */    
    void setColumnSelectionAllowed(String aColumnSelectionAllowed);

    /**
     * Sets to enable column selection 
     * @param aColumnSelectionAllowed
     */    
    void setColumnSelectionAllowed(boolean aColumnSelectionAllowed);

    /**
     * Is columns can be selected
     * @return true, if column selection allowed
     */
    boolean isColumnSelectionAllowed();

    /** 
     * Selects columns in the interval [index0, index1] inclusive.
     *
     * @param aIntrerval an <code>Interval</code> object describing the columns to be selected
     */
    void setColumnSelectionInterval(Interval aIntrerval);
    
    /**
     * Adds columns in the interval [index0, index1] inclusive to the
     * current selection.
     *
     * @param aInterval an <code>Interval</code> object describing the columns to be added.
     */
    void addColumnSelectionInterval(Interval aInterval);

    /**
     * Removes columns in the interval [index0, index1] inclusive from
     * the current selection.  
     *
     * @param aInterval an <code>Interval</code> object describing the columns to be removed.
     */
    void removeColumnSelectionInterval(Interval aInterval);

    /**
     * Gets an array of <code>Interval</code> objects describing
     * the current selection.
     *
     * @return an array of <code>Interval</code> objects.
     */
    Interval[] getColumnSelectionIntervals();
    
    /**
     * Returns an array of all the selected columns.
     *
     * @return array of the selected columns; returns an empty array if nothing is selected
     */
    int[] getSelectedColumns();

    /**
     * Gets get selected columns count.
     *
     * @return selected columns count
     */
    int getSelectedColumnsCount();
    
    /**
     * Returns a true if the specified column is selected.
     *
     * @param aColumn the column to be queried for selection state
     * @return true if <code>aColumn</code> is selected, else false
     */
    boolean isColumnSelected(int aColumn);

    /**
     * Sets column selection model.
     * @param aColumnSelectionModel column selection model
     */
    void setColumnSelectionModel(ListSelectionModel aColumnSelectionModel);
    
    /**
     * Gets column selection model.
     * @return column selection model
     */
    ListSelectionModel getColumnSelectionModel();
        
    /**
     * Sets a column selection type
     * @param aType column selection type
     */
    void setColumnSelectionType(String aType);

    /**
     * Sets a column selection type
     * @param aType column selection type
     */
    void setColumnSelectionType(int aType);
    
    /**
     * Gets column selection type
     * @return column selection type
     */
    String getColumnSelectionType();
    
    /**
     * Gets column selection type code
     * @return mode code
     */
    int getColumnSelectionTypeCode();

    /**
     * Sets the whether or not it is possible for the user to extend
     * the selection to include cells in the specified column and range
     * of rows.
     */
    void setCellSelectionEnabled(boolean aCellSelectionEnabled);

    /** 
     * Returns true if cell selection is enabled.
     */
    boolean isCellSelectionEnabled();
    
    /** 
     * Returns true if the specified cell is selected.
     */
    boolean isCellSelected(int aRow, int aColumn);
    
    /**
     * Selects all rows, columns, and cells in the table.
     */
    void selectAll();
    
    /**
     * Deselects all selected columns and rows.
     */
    void clearSelection();
    
    /**
     * Changes row selection according to cursor.
     */
    void changeRowSelectionByCursor();

    /**
     * Get table change request.
     * @return Request for change table
     */
    ModifyCommand getTableChangeRequest();            
    
    /** 
     * Set change requset 
     */
    void setChangeRequest(Map aModifyRequest);
    
    /** 
     * Set change requset 
     */
    void setChangeRequest(ServletRequest aServletRequest);
    
    /**
     * Changes table by change request.
     */
    void changeTableByRequest();

    /**
     * Get table change result.
     * @return Result of change
     */
    ModifyResult getTableChangeResponse();

    /**                                                 
     * Add value to the List of change responses.
     * @param aModifyResult result of add or delete row response
     */
    void addChangeResult(Object aModifyResult);

    /** Returns count of successful changes. */
    int getCountSuccessChanges();

    /** Returns count of change exceptions. */
    int getCountChangeExceptions();
    
    /** Returns change exception messages. */
    Iterator getChangeExceptionsMessages();

    /** Returns successful changes. */
    Iterator getSuccessChanges();

    /**
     * Clear all change respons meassages.
     */
    void clearAllChangeResponseMeassages();

   /**
     * Sets table navigation selected listening.
    */
    void setTableNavigationSelectedListener(boolean aIsListening);

    /**
     * Is table navigation selected listening.
    */
    boolean isTableNavigationSelectedListener();

   /**
     * Sets table sort selected listening.
    */
    void setTableSortSelectedListener(boolean aIsListening);

    /**
     * Is table sort selected listening.
    */
    boolean isTableSortSelectedListener();


   /**
     * Sets table rows per page changed listening.
    */
    void setTableRowsPerPageChangedListener(boolean aIsListening);

    /**
     * Sets table value changed listening.
    */
    void setTableValueChangedListener(boolean aIsListening);

    /**
     * Read side of setTableRowsPerPageChangedListener.
     */
    boolean isTableRowsPerPageChangedListener();

    /**
     * Read side of setTableValueChangedListener.
     */
    boolean isTableValueChangedListener();

   /**
     * Sets table cell selected listening.
    */
    void setTableCellSelectedListener(boolean aIsListening);

    /**
     * Boolean-only flag, read back by isTableCellDblClickedListener.
     */
    void setTableCellDblClickedListener(boolean aIsListening);

    /**
     * Read side of setTableCellSelectedListener.
     */
    boolean isTableCellSelectedListener();

    /**
     * Read side of setTableCellDblClickedListener.
     */
    boolean isTableCellDblClickedListener();

    /**
     * Sets the Resource file name with resource Data.
     * @param aFileName resource file name
     */
    void setResourceFileName(String aFileName);

    /**
     * Gets the Resource file name.
     * @return String resource file name
     */
    String getResourceFileName();
    
    /**
     * Sets a visible row count
     * @param aVisibleRowCount - visible row count
     */
    void setVisibleRowCount(String aVisibleRowCount);
    
    /**
     * Sets a visible row count
     * @param aVisibleRowCount - visible row count
     */
    void setVisibleRowCount(int aVisibleRowCount);

    /**
     * Gets a visible row count
     */
    int getVisibleRowCount();

    /**
     * Set data writer.
     * @param aDataWriter data writer
     */
    void setTableDataWriter(TableDataWriter aDataWriter);

    /**
     * Set data writer class name.
     * @param aDataWriterClassName data writer className
     */
    void setTableDataWriter(String aDataWriterClassName);

    /**
     * Returns data writer.
     * @return data writer
     */
    TableDataWriter getTableDataWriter();

    /**
    * Sets a rows per page popup list.
    * @param aRowsPerPageValues rows per page popup list
    */
    void setRowsPerPageValues(String aRowsPerPageValues);

    /**
     * Gets a rows per page popup list.
     * @return rows per page popup list
     */
    String getRowsPerPageValues();
    
    /**
     * Gets error messages
     *
     * @return error messages
     */
    Collection getErrorMessages();

    /**
     * Adds an error message.
     * @param aMessage message text
     */
    void addErrorMessage(String aMessage);

    /**
     * Clears the message list.
     */
    void clearErrorMessages();

    /**
     * Sets single click sort
     *
     * @param aSingleClickSort single click sort
     */
    public void setSingleClickSort(String aSingleClickSort);

    /**
     * Sets single click sort
     *
     * @param aSingleClickSort single click sort
     */
    public void setSingleClickSort(boolean aSingleClickSort);
    
    /**
     * Is single click sort mode
     *
     * @return true, single click sort mode
     */
    public boolean isSingleClickSort();
    
    /**
     * Returns the table meta model.
     * @return table metamodel
     */
    MetaModel getMetaModel();

    /**
     * Sets the table meta model.
     * @param aMetaModel table metamodel
     */
    void setMetaModel(MetaModel aMetaModel);
    
    /**
     * Row selection scope
     */
    String getRowSelectionScope();    
    
    /**
     * Set row selection scope
     */
    void setRowSelectionScope(String aScope);

    /**
     * Returns the value before modification.
     * @return old table cell value
     */
    Object getOldValueAt(int aRow, int aCol);
    
    /**
     * Takes a String. getUserOnContextMenu reads it back.
     */
    void setUserOnContextMenu(String aExistContextMenu);
    
    /**
     * Returns the String given to setUserOnContextMenu.
     */
    String getUserOnContextMenu();    
}
