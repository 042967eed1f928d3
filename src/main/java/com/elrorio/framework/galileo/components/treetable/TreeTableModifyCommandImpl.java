/*
 * Adds a toggle-tree-item change type to the table modify command: a request key made of the table
 * id, an underscore and ctreemodel maps to TableChangeTreeSelection with priority 0. That changer
 * parses the request parameter as a row index and flips the opened state of the TreeItem in that
 * row's tree column, leaving other tables and cells untouched.
 */
package com.elrorio.framework.galileo.components.treetable;

import com.elrorio.framework.galileo.components.table.ModifyCommandImpl;
import com.elrorio.framework.galileo.components.table.ModifyException;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.components.tree.TreeItem;
import com.elrorio.framework.galileo.renderers.html.treetable.TreeEditor;

public class TreeTableModifyCommandImpl extends ModifyCommandImpl {
	  public static final String CHANGE_TREE_COLUMN = "ctreemodel";

	  private static final String OPERATION_TREE_COLUMN = "Change tree column selection";

	  private static final int PRIORITY_TREE_COLUMN = 0;
	public TreeTableModifyCommandImpl(Table aTable) {
		super(aTable);
	}
	protected void initChangeTypesMap() {
		super.initChangeTypesMap();
		// Keys are prefixed with the table id so requests for several tables on one page stay
		// distinct; the priority map below uses the same key form.
		String id = getTable().getId() + "_";
		fChangeTypesMap.putLazyValue(id + CHANGE_TREE_COLUMN,
	              TableChangeTreeSelection.class);
	}
	protected void initChangePriorityMap() {
	    super.initChangePriorityMap();
	    String id = getTable().getId() + "_";
	    fChangePriorityMap.put(id + CHANGE_TREE_COLUMN, new Integer(PRIORITY_TREE_COLUMN));
	}

	  /**
	   * The inner class that changes selection.
	   */
	  public static class TableChangeTreeSelection extends AbstractTableChanger {

	    /**
	     * @see ModifyCommandImpl.AbstractTableChanger#getOperationName()
	     */
	    protected String getOperationName() {
	      return (OPERATION_TREE_COLUMN);
	    }

	    /**
	     * @see ModifyCommandImpl.AbstractTableChanger#operation(Table,String)
	     */
	    protected void operation(Table aTable, String aParam) throws ModifyException {
	      // A non-numeric parameter throws NumberFormatException here rather than ModifyException.
	      int row = Integer.parseInt(aParam);
	      if (aTable instanceof TreeTable) {
	        TreeTable treeTable = (TreeTable) aTable;
	        int colIndex = treeTable.getTreeColumnIndex();
	        if (colIndex >= 0) {
	          Object cellEditor = treeTable.getCellEditor(row, colIndex);
	          if (cellEditor instanceof TreeEditor) {
	            Object treeItem = aTable.getValueAt(row, colIndex);
	            if (treeItem instanceof TreeItem) {
	              TreeItem item = (TreeItem) treeItem;
	              // Flipping rather than setting lets one request both open and close an item.
	              item.setOpened(!item.isOpened());
	            }
	          }
	        }
	      }
	    }
	  }

}
