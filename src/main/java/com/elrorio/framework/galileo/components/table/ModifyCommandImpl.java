/*
 * Turns table change requests, taken from a servlet request or a map, into edits on a Table. Each
 * supported request key is the table id, an underscore and an operation suffix such as "sort", and
 * init() maps every key both to a lazily created changer class and to a priority, so a table must
 * be set first. setChangeRequest keeps the parameter strings of recognized keys, with their
 * priority, in fChangeRequestMap. changeTable then walks that map's key iterator, hands each
 * changer the table and its strings, and makeChange applies them one at a time, adding a success
 * or failure message to the table for each.
 */
package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.components.base.event.ComponentEvent;
import com.elrorio.framework.galileo.components.listmodel.Interval;
import com.elrorio.framework.galileo.components.table.event.HeaderValueChangedEvent;
import com.elrorio.framework.galileo.components.table.event.NavigationChangedEvent;
import com.elrorio.framework.galileo.components.table.event.SortChangedEvent;
import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.util.LazyHashMap;
import com.elrorio.framework.galileo.support.util.PriorityHashMap;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletRequest;

public class ModifyCommandImpl implements ModifyCommand {
    /**
     * Operation names head the success messages built by makeChange, for example "Set page( 2 )
     * was Successful."
     */
    private static final String OPERATION_VALUE_CHANGE;
    private static final String OPERATION_ROW_DELETE;
    private static final String OPERATION_COLUMN_DELETE;
    private static final String OPERATION_SORT_BYCOLUMN;
    private static final String OPERATION_SET_PAGE;
    private static final String OPERATION_SELECT_ROW;
    private static final String OPERATION_SELECT_COLUMN;
    private static final String OPERATION_SMODEL_ROW;
    private static final String OPERATION_SMODEL_COLUMN;
    private static final String OPERATION_COLUMN_SIZE;
    private static final String OPERATION_COLUMN_MOVE;
    private static final int PRIORITY_COLUMN_SIZE;
    private static final int PRIORITY_COLUMN_MOVE;
    private static final int PRIORITY_VALUE_CHANGE;
    private static final int PRIORITY_ROW_DELETE;
    private static final int PRIORITY_COLUMN_DELETE;
    private static final int PRIORITY_HEADER_VALUE_CHANGE;
    private static final int PRIORITY_SMODEL_COLUMN;
    private static final int PRIORITY_SMODEL_ROW;
    private static final int PRIORITY_SELECT_COLUMN;
    private static final int PRIORITY_SELECT_ROW;
    private static final int PRIORITY_SORT_BYCOLUMN;
    private static final int PRIORITY_SET_PAGE;
    static {
        OPERATION_VALUE_CHANGE = "Change cell value";
        OPERATION_ROW_DELETE = "Delete row";
        OPERATION_COLUMN_DELETE = "Column delete";
        OPERATION_SORT_BYCOLUMN = "Sort by column";
        OPERATION_SET_PAGE = "Set page";
        OPERATION_SELECT_ROW = "Select row";
        OPERATION_SELECT_COLUMN = "Select column";
        OPERATION_SMODEL_ROW = "Change row selection model";
        OPERATION_SMODEL_COLUMN = "Change column selection model";
        OPERATION_COLUMN_SIZE = "Change column size";
        OPERATION_COLUMN_MOVE = "Column move";
      // Resulting priorities: column move 22, column size 21, cell value 20, row and column delete
      // 10, row and column selection model 5, row and column select 3, header value 2, sort 1, set
      // page 0. Both deletes share 10, so their relative order is left to PriorityHashMap.
      PRIORITY_COLUMN_SIZE      = 21;
      PRIORITY_COLUMN_MOVE      = PRIORITY_COLUMN_SIZE   + 1;
      PRIORITY_VALUE_CHANGE     = PRIORITY_COLUMN_SIZE    - 1;
      PRIORITY_ROW_DELETE       = 10;
      PRIORITY_COLUMN_DELETE    = 10;
      PRIORITY_HEADER_VALUE_CHANGE = PRIORITY_COLUMN_DELETE  - 8;
      PRIORITY_SMODEL_COLUMN    = PRIORITY_COLUMN_DELETE  - 5;
      PRIORITY_SMODEL_ROW       = PRIORITY_COLUMN_DELETE - 5;
      PRIORITY_SELECT_COLUMN    = PRIORITY_SMODEL_COLUMN  - 2;
      PRIORITY_SELECT_ROW       = PRIORITY_SMODEL_ROW - 2;
      PRIORITY_SORT_BYCOLUMN    = PRIORITY_SELECT_ROW  - 2;
      PRIORITY_SET_PAGE         = PRIORITY_SORT_BYCOLUMN - 1;

    }
    
    /**
     * Keys look like "<tableId>_cdelete"; values are changer classes, which the map turns into
     * instances on lookup, as noted in initChangeTypesMap.
     */
    protected LazyHashMap fChangeTypesMap   = null;
    /**
     * Same keys as fChangeTypesMap, mapped to Integer priorities. Both maps hold the same twelve
     * keys, which the unboxing in both setChangeRequest methods relies on; a key missing here
     * would raise NullPointerException there.
     */
    protected HashMap fChangePriorityMap    = null;
    /**
     * Shared by all instances and read by the static TableSetPage class. This null initializer
     * runs before the static block below fills the set, because static initializers run in textual
     * order; moving that block above this field would leave the set null.
     */
    private static HashSet fCursorCommandSet    = null;
    
    //ключи - имена команд вида "id_тип", значения - параметры команд с их приоритетом.
    protected PriorityHashMap fChangeRequestMap = null;
    
    /**
     * Set only through the constructor or setTable, both of which rebuild the maps, because every
     * request key embeds this table's id.
     */
    private Table fTable = null;
    
    static {
      fCursorCommandSet = new HashSet();
      initCursorCommnadSet();
    }
    
    /**
     * init() calls getTable(), so a null table makes the constructor throw IllegalStateException.
     */
    public ModifyCommandImpl(Table aTable) 
    {
        fTable = aTable;
        init();
    }
    
    /**
     * Replaces all three maps, discarding any pending request. The type and priority maps must be
     * filled after fTable is set, since their keys are built from its id.
     */
    public void init() 
    {
        fChangeTypesMap    = new LazyHashMap();
        fChangePriorityMap = new HashMap();
        fChangeRequestMap  = new PriorityHashMap();

        initChangeTypesMap();
        initChangePriorityMap();  
        
    }
    
	/**
	 * Rebuilding is needed because keys change with the id: a table with id "t1" answers
	 * "t1_sort", a new table with id "t2" answers "t2_sort".
	 */
	public void setTable(Table aTable) 
	{
		fTable = aTable;
		init();
	}
	
	public Table getTable() 
	{
		if (fTable == null) 
		{
			throw new IllegalStateException("TableChangeRequest: Table can't be null. ");
		}
		return fTable;
	}

    /**
     * The four words TableSetPage treats as cursor moves rather than page numbers.
     */
    protected static void initCursorCommnadSet()
    {
      fCursorCommandSet.add("forward");
      fCursorCommandSet.add("backward");
      fCursorCommandSet.add("end");
      fCursorCommandSet.add("start");
    }
    
    //registers the changer classes, instantiated lazily, by request key
     protected void initChangeTypesMap() 
     {
         // For a table with id "grid" the keys become "grid_cdelete", "grid_rdelete" and so on. A
         // new operation needs an entry here and one in initChangePriorityMap.
         String id = getTable().getId() + "_";

         fChangeTypesMap.putLazyValue((id + "cdelete"), 
                                      TableColumnDelete.class );
     
         fChangeTypesMap.putLazyValue((id + "rdelete"), 
                                      TableRowDelete.class );
     
         fChangeTypesMap.putLazyValue((id + "page"), 
                                      TableSetPage.class );
     
         fChangeTypesMap.putLazyValue((id + "sort"), 
                                      TableSortByColumn.class );
     
         fChangeTypesMap.putLazyValue((id + "change"), 
                                      TableChangeCellValue.class );
     
         fChangeTypesMap.putLazyValue((id + "cselect"), 
                                      TableSelectColumn.class );
     
         fChangeTypesMap.putLazyValue((id + "rselect"), 
                                      TableSelectRow.class );

         fChangeTypesMap.putLazyValue((id + "cmodel"), 
                                      TableChangeColumnSelectionModel.class );
         fChangeTypesMap.putLazyValue((id + "sethvalue"), 
                                      TableChangeHeaderColumnValue.class );
         fChangeTypesMap.putLazyValue((id + "rmodel"), 
                                      TableChangeRowSelectionModel.class );
         fChangeTypesMap.putLazyValue((id + "cchsize"), 
                                      TableChangeColumnSize.class );
         fChangeTypesMap.putLazyValue((id + "cchorder"), 
                                      TableChangeColumnOrder.class );
     }

     //сопоставляет каждому типу изменения его приоритет
     protected void initChangePriorityMap() {
         String id = getTable().getId() + "_";

         fChangePriorityMap.put((id + "cdelete"), new Integer(PRIORITY_COLUMN_DELETE));
         fChangePriorityMap.put((id + "rdelete"), new Integer(PRIORITY_ROW_DELETE));
         fChangePriorityMap.put((id + "page"), new Integer(PRIORITY_SET_PAGE));
         fChangePriorityMap.put((id + "sort"), new Integer(PRIORITY_SORT_BYCOLUMN));
         fChangePriorityMap.put((id + "sethvalue"), new Integer(PRIORITY_HEADER_VALUE_CHANGE));
         fChangePriorityMap.put((id + "change"), new Integer(PRIORITY_VALUE_CHANGE));
         fChangePriorityMap.put((id + "cselect"), new Integer(PRIORITY_SELECT_COLUMN));
         fChangePriorityMap.put((id + "rselect"), new Integer(PRIORITY_SELECT_ROW));
         fChangePriorityMap.put((id + "cmodel"), new Integer(PRIORITY_SMODEL_COLUMN));
         fChangePriorityMap.put((id + "rmodel"), new Integer(PRIORITY_SMODEL_ROW));
         fChangePriorityMap.put((id + "cchsize"), new Integer(PRIORITY_COLUMN_SIZE));
         fChangePriorityMap.put((id + "cchorder"), new Integer(PRIORITY_COLUMN_MOVE));
     }

    /**
     * приходят  все значения который соответствуют типу 
     */

    public void setChangeRequest(Map aChangesMap) 
    {
        clearChangeRequest();
        if (aChangesMap != null) 
        {
            Iterator supportedParams = fChangeTypesMap.keySet().iterator();
            while (supportedParams.hasNext()) 
            {
                String name = (String)supportedParams.next();
                String key = name;
                if (aChangesMap.containsKey(key)) 
                {
                    int priority = ((Integer)fChangePriorityMap.get(key)).intValue();
                    fChangeRequestMap.put(key, aChangesMap.get(name), priority);
                }
            }
        }
    }

    /**
     * Parameters whose names do not carry this table's id prefix are ignored, so one servlet
     * request can address several tables. getParameter returns only the first value of a repeated
     * parameter.
     */
    public void setChangeRequest(ServletRequest aServletRequest) 
    {
        clearChangeRequest();
        if (aServletRequest != null) 
        {
            Enumeration paramsName = aServletRequest.getParameterNames();
            while (paramsName.hasMoreElements()) 
            {
                String name = (String)paramsName.nextElement();
                String key = name;
                if (fChangeTypesMap.containsKey(key)) 
                {
                    String value = aServletRequest.getParameter(name);
                    // An absent or empty value schedules nothing for that key.
                    if (value == null || value.equals("")) 
                    {
                        continue;
                    }
                    // StringTokenizer drops empty tokens: "1;;4" yields {"1","4"}, and ";" yields
                    // an empty array, for which makeChange applies nothing.
                    StringTokenizer sTokenizer = new StringTokenizer(value, ";");
                    int count = sTokenizer.countTokens();
                    String[] values = new String[count];
                    for (int i = 0; i < count; i ++) 
                    {
                        values[i] = sTokenizer.nextToken();
                    }
                    int priority = ((Integer)fChangePriorityMap.get(key)).intValue();
                    fChangeRequestMap.put(key, values, priority);
                }
            }
        }
    }

    /**
     * Requests are applied in the iteration order of fChangeRequestMap. The map is not cleared
     * here, so a second call without a new setChangeRequest applies the same request again.
     */
    public void changeTable() 
    {
        Table table = getTable();
        Iterator keys = fChangeRequestMap.getKeyIterator();
        while (keys.hasNext()) 
        {
            String task = (String)keys.next();
            // A null result means no changer could be produced for the key; that is reported as a
            // change result instead of throwing.
            TableChanger tableChanger = (TableChanger)fChangeTypesMap.get(task);
            if (tableChanger != null) 
            {
                // Order matters: makeChange reads the table and parameters set by the two calls
                // before it.
                tableChanger.setTable(table);
                String[] params = (String[])fChangeRequestMap.get(task);
                tableChanger.setParams(params);
                tableChanger.makeChange();
            }
            else 
            {
                table.addChangeResult("Can't create method for task' " + task + " '.");
            }
        }
    }

    public void clearChangeRequest() 
    {
        fChangeRequestMap.clear();
    }

    
    /**
     * The keys returned include the table id prefix, for example "grid_page".
     */
    public Iterator getSupportedParams() 
    {
        return fChangeTypesMap.keySet().iterator();
    }

    /**
     * Always throws, so in the changers below code after a call to it is never reached, although
     * it is not written in an else branch.
     */
    private static void throwTableChangeException(String aValue) throws ModifyException
    {
        throw new ModifyException("TableChangeRequest: " + aValue);
    }



    //changements realization
    public  static class TableChangeColumnOrder extends AbstractTableChanger
    {
        protected String getOperationName() 
        {
            return OPERATION_COLUMN_MOVE;
        }
        
        /**
         * The parameter is "from_to": "2_5" calls moveColumn(2, 5). A missing part or a
         * non-numeric part leaves -1, so nothing moves, yet no exception reaches makeChange, which
         * then still records success.
         */
        protected void operation(Table aTable, String aParam) throws ModifyException 
        {
            int col1 = -1;
            int col2 = -1;
            try {
                String[] data = aParam.split("_");
                col1 = Integer.parseInt(data[0]);
                col2 = Integer.parseInt(data[1]);
            } 
	    catch(Exception e){}

            if( col1 != -1 && col2 != -1)
                aTable.getTableColumnModel().moveColumn( col1, col2);
        }
    }    
    
    public  static class TableChangeColumnSize extends AbstractTableChanger
    {
        protected String getOperationName() 
        {
            return OPERATION_COLUMN_SIZE;
        }
        
        /**
         * The parameter is "index_width": "3_120" maps display index 3 through getColumnID to a
         * column and passes "120" to it as text, unparsed. Any failure leaves column null, so
         * nothing changes and no error is reported.
         */
        protected void operation(Table aTable, String aParam) throws ModifyException 
        {
            Column column = null;
            String size = null;
            try {
                String[] data = aParam.split("_");
                size = data[1];
                column = aTable.getTableColumnModel().findColumn( aTable.getColumnID(Integer.parseInt(data[0])));
            } 
	    catch(Exception e){}
            if ( column != null)
                column.setPrefferedWidth(size); 
        }
    }

    public static class TableChangeRowSelectionModel extends AbstractTableChanger 
    {
        protected String getOperationName() 
        {
            return OPERATION_SMODEL_ROW;
        }

        protected void operation(Table aTable, String aParam) throws ModifyException 
        {
            // -1 marks an unknown selection name.
            int code = SupportUtils.getSelectionCode(aParam);
            if (code == -1) 
            {
                throwTableChangeException("Selection model type not supported.");
            }
            aTable.setRowSelectionType(code);
        }
    }
    
    /**
     * The parameter "column_checked" carries the header checkbox's current state, and the
     * operation applies the opposite to the rows of the current page.
     */
    public static class TableChangeHeaderColumnValue extends AbstractTableChanger 
    {
        protected String getOperationName() 
        {
            return "sethvalue";
        }

        /**
         * Example: "4_true" sets every editable cell of column 4 on the page to false and removes
         * those rows from the selection. Parse errors here are not turned into ModifyException, so
         * they escape makeChange and changeTable.
         */
        protected void operation(Table aTable, String aParam) throws ModifyException 
        {
            String[] values = aParam.split("_");
          int columnIndex = Integer.parseInt(values[0]);
          boolean checked = Boolean.valueOf(values[1]).booleanValue();
          checkBoxSelecting(aTable, String.valueOf(!checked), columnIndex);

          ComponentEvent event = new HeaderValueChangedEvent(aTable);
            aTable.queueEvent(event);
        }
        private boolean getCheckBoxStatus( Table table, int columnIndex){
		int firstIn = table.getTableDataModel().getFirstRowIndexByCursor();
		int lastIn = table.getTableDataModel().getLastRowIndexByCursor();
		boolean editFlag = true;
		for ( int rowIndex = firstIn +1; rowIndex <= lastIn; rowIndex++){
		    if(table.getTableDataModel().isCellEditable(rowIndex, columnIndex) ){
			editFlag = false;
			if( !table.getTableDataModel().getValueAt(rowIndex, columnIndex).equals(
			    table.getTableDataModel().getValueAt(rowIndex-1, columnIndex))) return false;
        	    }
   		}
		if( editFlag) return false;
		else
		    return ((Boolean)table.getTableDataModel().getValueAt( lastIn, columnIndex)).booleanValue();
        }

	/**
	 * Covers rows from the first to the last index of the current cursor page, both inclusive;
	 * only editable cells are written.
	 */
	private void checkBoxSelecting(Table table, String val, int columnIndex){
	    int start = table.getTableDataModel().getFirstRowIndexByCursor();
	    int finish = table.getTableDataModel().getLastRowIndexByCursor();
	    for( int i=start; i<=finish; i++)
		if( table.getTableDataModel().isCellEditable( i, columnIndex) )
		     table.getTableDataModel().setValueAt( Boolean.valueOf(val), i, columnIndex);
	    // The selection change covers the whole page range, including rows whose cell was not
	    // editable.
	    if( Boolean.valueOf(val).booleanValue()== true)
		    table.getRowSelectionModel().setSelectionInterval( new Interval(start,finish));
	    else table.getRowSelectionModel().removeSelectionInterval(new Interval(start, finish));
	}
    }

    public static class TableChangeColumnSelectionModel extends AbstractTableChanger 
    {
        protected String getOperationName() 
        {
            return OPERATION_SMODEL_COLUMN;
        }

        protected void operation(Table aTable, String aParam) throws ModifyException 
        {
            int code = SupportUtils.getSelectionCode(aParam);
            if (code == -1) 
            {
                throwTableChangeException("Selection model type not supported.");
            }
            aTable.setColumnSelectionType(code);
        }
    }

    /**
     * The parameter is a row index: "5" adds row 5 to the selection, "-5" removes row 5.
     */
    public static class TableSelectRow extends AbstractTableChanger 
    {
        protected String getOperationName() 
        {
            return OPERATION_SELECT_ROW;
        }

        protected void operation(Table aTable, String aParam) throws ModifyException 
        {
            // Checked before parsing, so a malformed parameter still reports that row selection is
            // not allowed.
            if (!aTable.isRowSelectionAllowed()) 
            {
                throwTableChangeException("Row selection not allowed.");
            }
            try 
            {
                boolean select = true;
                int row = Integer.parseInt(aParam);
                // The sign is read from the text, not the number, so "-0" removes row 0 even
                // though it parses to 0.
                if (aParam.charAt(0) == '-') 
                {
                    select = false;
                }
                if (select) 
                {
                    aTable.addRowSelectionInterval(new Interval(row));
                }
                else 
                {
                    aTable.removeRowSelectionInterval(new Interval(-row));
                }
            } 
            catch (Exception e) 
            {
                throwTableChangeException(e.toString());
            }
        }
    }
    /**
     * Same scheme as TableSelectRow: "2" selects column 2, "-2" deselects it, "-0" deselects
     * column 0.
     */
    public static class TableSelectColumn extends AbstractTableChanger 
    {
        protected String getOperationName() 
        {
            return OPERATION_SELECT_COLUMN;
        }

        protected void operation(Table aTable, String aParam) throws ModifyException 
        {
            if (!aTable.isColumnSelectionAllowed()) 
            {
                throwTableChangeException("Column selection not allowed.");
            }
            try 
            {
                boolean select = true;
                int column = Integer.parseInt(aParam);
                if (aParam.charAt(0) == '-') 
                {
                    select = false;
                }
                if (select) 
                {
                    aTable.addColumnSelectionInterval(new Interval(column));
                }
                else 
                {
                    aTable.removeColumnSelectionInterval(new Interval(-column));
                }
            } 
            catch (Exception e) 
            {
                throwTableChangeException(e.toString());
            }
        }
    }

    
    public static class TableChangeCellValue extends AbstractTableChanger 
    {
        protected String getOperationName() 
        {
            return OPERATION_VALUE_CHANGE;
        }

        /**
         * The parameter is "row^column^value": "2^3^abc" asks the cell changer of row 2, column 3
         * to store "abc".
         */
        protected void operation(Table aTable, String aParam) throws ModifyException 
        {

            try 
            {
                // Both '^' and ';' separate tokens, so a value containing either is cut: "2^3^a^b"
                // stores "a". Within a servlet request ';' never reaches here, as the request was
                // already split on it.
                StringTokenizer sTokenizer = new StringTokenizer(aParam, "^;");
		// This ModifyException is thrown inside the try, so the outer catch wraps it again and the
		// message gains a second "TableChangeRequest: " prefix.
		if ( sTokenizer.countTokens() < 2)
        	        throwTableChangeException("Wrong count of parametrs.");
                int row = Integer.parseInt(sTokenizer.nextToken());
                int column = Integer.parseInt(sTokenizer.nextToken());
                // The cell changer is fetched before the value is read, so an unknown cell fails
                // before any value handling.
                CellModifier changer = aTable.getCellChanger(row, column);
                
                String value;
                // With no third token, as in "2^3" or "2^3^", the empty string is passed as the
                // new value.
                if (sTokenizer.hasMoreTokens()) 
                {
                    value = sTokenizer.nextToken();
                }
                else 
                {
                    value = "";
                }

		try{
			changer.updateCellValue(aTable, value, row, column);
                } catch (ModifyException e) {
			String errorMessage = aTable.getTableColumnModel().findColumn( column).getValidationErrorMessage();
			if( errorMessage != null){
				StringBuffer errMess =new StringBuffer( errorMessage);
				// Each placeholder is replaced once, at its first occurrence: %0 by the row, %1 by
				// the column, %2 by the submitted value. Each position is looked up in the message
				// as the earlier replacements left it. Nothing is added when the column has no
				// validation message.
				int index0 = errMess.indexOf("%0");
				if( index0 >= 0  ) errMess.replace( index0, index0 + "%0".length(), String.valueOf(row));
				int index1 = errMess.indexOf("%1");
				if( index1 >= 0  ) errMess.replace( index1, index1 + "%1".length(), String.valueOf(column));
				int index2 = errMess.indexOf("%2");
				if( index2 >= 0 ) errMess.replace( index2, index2 + "%2".length(), String.valueOf(value));
				aTable.addErrorMessage(errMess.toString());
			}

			// After a rejected value the cell keeps its value, and the exception is rethrown.
			// The outer catch rewraps it, so the reported message is the original exception's
			// toString.
            		throw e;
			}
            } 
            catch (Exception e) 
            {
                throwTableChangeException(e.toString());
            }
        }
        

    }
    
    public static class TableSortByColumn extends AbstractTableChanger 
    {
        protected String getOperationName() 
        {
            return OPERATION_SORT_BYCOLUMN;
        }

        /**
         * The parameter is a column index: "3" sorts column 3 ascending, "-3" descending; "-0"
         * sorts column 0 descending.
         */
        protected void operation(Table aTable, String aParam) throws ModifyException 
        {

            try {

                boolean asc = true;
                int column = Integer.parseInt(aParam);

                if (aParam.charAt(0) == '-') 
                {
                    asc = false;
                    column = -column;
                }

                // An unsupported column throws inside the try; the catch wraps it again, and no
                // SortChangedEvent is queued.
                if (aTable.isColumnSortSupported(column)) 
                {
                    aTable.sortData(column, asc);
                }
                else 
                {
                    throwTableChangeException("Column sort not supported.");
                }
                // Queued only after a sort has run, so listeners see no event for a rejected sort.
                ComponentEvent event = new SortChangedEvent(aTable);
                aTable.queueEvent(event);
            }
            catch (Exception e) 
            {
                throwTableChangeException(e.toString());
            }

        }
    }
    
    //устанавливаем текущую страницу в таблице 
    public static class TableSetPage extends AbstractTableChanger 
    {
        protected String getOperationName() 
        {
            return OPERATION_SET_PAGE;
        }

        /**
         * Accepts a cursor word, "something:size" to change the page size, or a bare page number.
         */
        protected void operation(Table aTable, String aParam) throws ModifyException 
        {
            String param = aParam;
            
            // Membership is tested first, so any other text, such as "Forward", falls through to
            // numeric parsing and fails there.
            if (fCursorCommandSet.contains(param)) 
            {
                if ("forward".equals(param)) 
                {
                    aTable.cursorStepForward();
                }
                else 
                if ("backward".equals(param)) 
                {
                    aTable.cursorStepBackward();
                }
                else 
                if ("start".equals(param)) 
                {
                    aTable.cursorToStart();
                }
                else 
                if ("end".equals(param)) 
                {
                    aTable.cursorToEnd();
                }
            }
            else 
            {
                try 
                {
		    // Only the text after the first colon is used; whatever precedes it is ignored.
		    if (param.indexOf(":") != -1) 
                    {
                        String value = param.substring(param.indexOf(":") + 1, param.length());
                        int pageSize = Integer.parseInt(value);
            		aTable.setCursorPageSize(pageSize);
			int seriesNumber = aTable.getCursorCurrentPage();
			int rowsTotal = aTable.getRowCount();
			int rowsPerPage = aTable.getCursorPageSize();
			// Page count rounded up: 45 rows at 10 per page give 45 % 10 = 5 > 0, so 45 / 10 + 1 =
			// 5 pages. If the current page number is 5 or more, 5 - 5 >= 0 sends the cursor to
			// page 0. A page size of 0 divides by zero, which the catch reports as a
			// ModifyException.
			int seriesTotal = rowsTotal%rowsPerPage > 0 ? rowsTotal/rowsPerPage +1 : rowsTotal/rowsPerPage;
			if ( seriesNumber - seriesTotal >=0 ) aTable.cursorGoToPage(0);
		    }else
			aTable.cursorGoToPage(Integer.parseInt(param));
                    
                }
                catch (Exception e) 
                {
                    throwTableChangeException(e.toString());
                }
            }
            // Reached only when no exception was thrown: the selection follows the cursor and a
            // NavigationChangedEvent is queued after every successful move or page change.
            aTable.changeRowSelectionByCursor();
            ComponentEvent event = new NavigationChangedEvent(aTable);
                aTable.queueEvent(event);
            
        }
    }
    
    public static class TableRowDelete extends AbstractTableChanger 
    {
        protected String getOperationName() 
        {
            return OPERATION_ROW_DELETE;
        }

        /**
         * The parameter is a row index; a non-numeric value or a failing removal becomes a
         * ModifyException.
         */
        protected void operation(Table aTable, String aParam) throws ModifyException 
        {
            try 
            {
                aTable.removeRow(Integer.parseInt(aParam));
            } 
            catch (Exception e) 
            {
                throwTableChangeException(e.toString());
            }
        }
    }
    
    public static class TableColumnDelete extends AbstractTableChanger 
    {
        protected String getOperationName() 
        {
            return OPERATION_COLUMN_DELETE;
        }

        /**
         * The parameter is a column index, handled like TableRowDelete.
         */
        protected void operation(Table aTable, String aParam) throws ModifyException 
        {
            try 
            {
                aTable.removeColumn(Integer.parseInt(aParam));
            }
            catch (Exception e) 
            {
                throwTableChangeException(e.toString());
            }
        }
    }

    /**
     * changeTable calls these in the order setTable, setParams, makeChange.
     */
    protected interface TableChanger 
    {
        void setTable(Table aTable);
        void setParams(String[] aParams);
        void makeChange();
    }

    /**
     * Subclasses supply only the operation name and the handling of one parameter string; looping
     * over the parameters and reporting results live here.
     */
    protected abstract static class AbstractTableChanger implements TableChanger 
    {
        protected Table fTable = null;
        protected String[] fParams = null;
        
        public void setTable(Table aTable) 
        {
            fTable = aTable;
        }

        protected Table getTable() 
        {
            if (fTable == null) 
            {
                throw new IllegalStateException("AbstractTableChanger: Table can't be null");
            }
            return fTable;
        }

        public void setParams(String[] aParams) 
        {
            fParams = aParams;
        }

        protected String[] getParams() 
        {
            return fParams;
        }

        protected abstract String getOperationName();
            
        /**
         * должен быть переопределён в классах - потомках
         * @throws ModifyException
         */
        protected abstract void operation(Table aTable, String aParam) throws ModifyException;
   
        /**
         * Each parameter is applied independently: a ModifyException for one is recorded and the
         * loop goes on with the next. Other exceptions are not caught and end the whole
         * changeTable run. Null parameters apply nothing.
         */
        public void makeChange() 
        {
            if (getParams() != null) 
            {
                String[] params = getParams();
                Table table = getTable();
                for (int i = 0; i < params.length; i++) 
                {
                    try 
                    {
                        operation(table, params[i]);
                        StringBuffer sBuffer = new StringBuffer();
                        sBuffer.append(getOperationName());
                        sBuffer.append("( ");
                        // Example for a sort of "-3": "Sort by column( -3 )  was Successful.",
                        // with the parameter lowercased.
                        sBuffer.append(params[i].toLowerCase());
                        sBuffer.append(" ) ");
                        sBuffer.append(" was Successful.");
                        table.getTableChangeResponse().addChangeResult(sBuffer.toString());
                    } 
                    catch (ModifyException e) 
                    {
                        // Failures go to the table's addChangeResult, while successes go to its
                        // change response object.
                        table.addChangeResult(e);
                    }
                }
            }
        }
    }
}
