/*
 * A table in which one column, found by carrying a TreeEditor as cell editor, shows tree items
 * with an opened or closed state while the other columns come from the table rows. getValueAt
 * answers the tree column from the data model's tree list by row index and every other column from
 * the table data. getAllVisibleRows keeps rows whose TreeItem ancestors are all opened, and
 * getVisibleRows trims that list to the current cursor page. sortData sorts siblings under each
 * parent, rebuilds the rows parent-before-children, then rewrites both the tree list and the table
 * rows; the tree list itself is copied from the interface manager when the data model or interface
 * manager is set.
 */
package com.elrorio.framework.galileo.components.treetable;

import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;
import com.elrorio.framework.galileo.components.table.ColumnModel;
import com.elrorio.framework.galileo.components.table.DataModel;
import com.elrorio.framework.galileo.components.table.InterfaceManager;
import com.elrorio.framework.galileo.components.table.ModifyCommand;
import com.elrorio.framework.galileo.components.table.TableImpl;
import com.elrorio.framework.galileo.components.tree.TreeInterfaceManager;
import com.elrorio.framework.galileo.components.tree.TreeInterfaceManagerImpl;
import com.elrorio.framework.galileo.components.tree.TreeItem;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;
import com.elrorio.framework.galileo.components.treetable.comparator.TreeComparator;
import com.elrorio.framework.galileo.renderers.html.treetable.TreeEditor;
import com.elrorio.framework.galileo.renderers.html.treetable.TreeTableRendererImpl;
import com.elrorio.framework.galileo.support.util.Validation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TreeTableImpl extends TableImpl implements TreeTable {
	/**
	 * Created on first call of getTreeInterfaceManager when none was set.
	 */
	private TreeInterfaceManager treeInterfaceManager;
	/**
	 * The shorter constructors pass null for every argument they do not take, ending in the
	 * four-argument constructor.
	 */
	public TreeTableImpl() {
		this(null);
	}

	public TreeTableImpl(DataModel aTableDataModel) {
		this(aTableDataModel, null);
	}

	public TreeTableImpl(DataModel aTableDataModel, ColumnModel aTableColumnModel) {
		this(aTableDataModel, aTableColumnModel, null);
	}

	public TreeTableImpl(DataModel aTableDataModel, ColumnModel aTableColumnModel,
			ListSelectionModel aListSelectionModel) {
		super(aTableDataModel, aTableColumnModel, aListSelectionModel);
		// Runs after the base constructor so the table renders through TreeTableRendererImpl.
		setRenderer(new TreeTableRendererImpl(this));
	}

	  /**
	   * Sets treeInterfaceManager.
	   * 
	   * @param aInterfaceManager value of treeInterfaceManager
	   */
	  public void setTreeInterfaceManager(TreeInterfaceManager aInterfaceManager) {
	    treeInterfaceManager = aInterfaceManager;
	  }

	  /**
	   * Gets treeInterfaceManager.
	   * 
	   * @return value of treeInterfaceManager
	   */
	  public TreeInterfaceManager getTreeInterfaceManager() {
	    if (treeInterfaceManager == null) {
	      treeInterfaceManager = new TreeInterfaceManagerImpl();
	    }
	    return treeInterfaceManager;
	  }
	  /**
	   * Takes the tree cell of row 0; if that item has a parent, row 0 is its first shown child
	   * and the parent is the root, otherwise row 0 is the root item itself. At least one row must
	   * exist.
	   */
	  private TreeEntity getTreeRootEntity() {
		    TreeEntity root = (TreeEntity) getValueAt(0, getTreeColumnIndex());
		    if (root.getParentEntity() != null) {
		      return root.getParentEntity();
		    }
		    else {
		      return root;
		    }
		  }


		  /**
		   * Linear scan of the tree column with equals, returning the first match or -1; because
		   * sortTreeTableData calls it once per node, a sort costs time proportional to the square
		   * of the row count.
		   */
		  private int getTreeEntityRowIndex(TreeEntity aItem) {
		    int col = getTreeColumnIndex();
		    for (int i = 0; i < getRowCount(); i++) {
		      if (getValueAt(i, col) instanceof TreeEntity && getValueAt(i, col).equals(aItem)) {
		        return i;
		      }
		    }
		    return -1;
		  }

		  /**
		   * Sorts a subtree recursively: each child's descendants are sorted first and kept by
		   * child, the child rows are sorted, the root's child list is rebuilt in that order, and
		   * each child row is emitted followed by its sorted descendants. Example: root with
		   * children C (holding c1) and A, ascending, yields rows A, C, c1.
		   */
		  private List sortTreeTableData(List aTableData, TreeEntity aRoot, Comparator aComparator) {
		    int col = getTreeColumnIndex();
		    List result = new ArrayList();
		    List sortData = new ArrayList();
		    Map sortedChildren = new HashMap();

		    List children = aRoot.getChildren();
		    for (Iterator i = children.iterator(); i.hasNext();) {
		      TreeEntity child = (TreeEntity) i.next();
		      List sortChildData = sortTreeTableData(aTableData, child, aComparator);
		      if (!sortChildData.isEmpty()) {
		        sortedChildren.put(child, sortChildData);
		      }
		      // Row indices come from the tree list, which still lines up with aTableData because
		      // neither has been reordered during the recursion.
		      int row = getTreeEntityRowIndex(child);
		      List column = (List) aTableData.get(row);
		      // Puts the tree entity into the row's tree cell in place, so the comparator compares
		      // entities and the rows later written by setData carry them.
		      column.set(col, child);
		      sortData.add(aTableData.get(row));
		    }

		    Collections.sort(sortData, aComparator);

		    ((com.elrorio.framework.galileo.components.base.DataModel) aRoot).clear();
		    // The root was just emptied, so re-adding each child here gives the tree model the
		    // same sibling order as the sorted rows.
		    for (Iterator i = sortData.iterator(); i.hasNext();) {
		      List row = (List) i.next();
		      result.add(row);
		      ((BaseTreeDataModel) aRoot).addElement((TreeEntity) row.get(col));

		      // indexOf finds the row's unsorted position, which still matches the tree list, to
		      // fetch the entity used as key into sortedChildren.
		      TreeItem entity = (TreeItem) getValueAt(aTableData.indexOf(row), col);
		      if (sortedChildren.get(entity) != null) {
		        List items = (List) sortedChildren.get(entity);
		        result.addAll(items);
		      }
		    }
		    return result;
		  }

		  /**
		   * Sorts all rows for one model column while keeping each row under its tree parent, then
		   * replaces both the tree list and the table data with the result.
		   */
		  private void updateTableModel(int aColumnIndex, boolean aAscSort) {
		    TreeTableDataModel model = (TreeTableDataModel) getTableDataModel();
		    List tableData = model.getTableDataModel().getDataList();
		    // The tree cells hold the tree items during the sort; TreeComparator orders them by text.
		    Comparator columnComparator = aColumnIndex == getTreeColumnIndex() ? new TreeComparator()
		        : getDataColumnComparator(aColumnIndex);
		    // Wraps the column comparator into a row comparator for the chosen column and
		    // direction.
		    Comparator rowComparator = getTableDataModel().getRowComparator(columnComparator, aColumnIndex,
		        aAscSort);

		    TreeEntity root = getTreeRootEntity();
		    List sorted = sortTreeTableData(tableData, root, rowComparator);
		    // A root item given as the tree has a row of its own; it stays on top.
		    if (root instanceof TreeItem) {
		      sorted.add(0, tableData.get(getTreeEntityRowIndex(root)));
		    }
		    // Must follow the row lookup above, since that lookup reads the old tree list which
		    // this call rebuilds from the reordered root.
		    model.setTreeDataModel(((BaseTreeDataModel) root));
		    // Rows are rewritten only after the tree list is rebuilt, so both are in the new order
		    // when this returns.
		    getTableDataModel().setData(sorted, getTableDataModel().getColumnCount());
		  }

	

		  /**
		   * A parent that is not a TreeItem, such as a bare tree model, ends the upward walk and
		   * yields null.
		   */
		  private TreeItem getTreeParentItem(TreeItem aItem) {
		    if (aItem.getParentEntity() != null && aItem.getParentEntity() instanceof TreeItem) {
		      return (TreeItem) aItem.getParentEntity();
		    }
		    return null;
		  }

		  /**
		   * An item is visible when every TreeItem ancestor is opened; its own state is ignored.
		   * Example: a under b under c, with c opened and b closed, hides a but shows b.
		   */
		  private boolean isTreeItemVisible(TreeItem aItem) {
		    TreeItem parent = getTreeParentItem(aItem);
		    while (parent != null) {
		      if (!parent.isOpened()) {
		        return false;
		      }
		      parent = getTreeParentItem(parent);
		    }
		    return true;
		  }

		  /**
		   * Copies the interface manager's editor model at cell (0,0) into the data model as the
		   * tree list, only when no tree list is set yet, so whichever of the two setters runs
		   * second completes the link and an existing list is never replaced.
		   */
		  private void copyTreeDataModel() {
			  DataModel dataModel = getTableDataModel();
			    InterfaceManager interfaceManager = getInterfaceManager();
		    if (dataModel instanceof TreeTableDataModel && interfaceManager != null
		        && ((TreeTableDataModel) dataModel).getTreeListDataModel() == null
		        && interfaceManager.getEditorDataModel(0, 0) != null) {
		      ((TreeTableDataModel) dataModel).setTreeListDataModel(interfaceManager
		          .getEditorDataModel(0, 0));
		    }
		  }

		  /**
		   * Sorting needs a tree column, a TreeTableDataModel and an attached tree list; sortData
		   * silently does nothing otherwise.
		   */
		  private boolean isTableConfigurationComplete() {
		    return getTreeColumnIndex() != -1 && getTableDataModel() instanceof TreeTableDataModel
		        && ((TreeTableDataModel) getTableDataModel()).getTreeListDataModel() != null;
		  }

		  /**
		   * Gets the modify command for this table, creating it on first use.
		   * 
		   */
		  public ModifyCommand getTableChangeRequest() {
		    // Created on first use so the tree toggle change type is registered alongside the
		    // table ones.
		    if (fTableChangeRequest == null) {
		      fTableChangeRequest = new TreeTableModifyCommandImpl(this);
		    }
		    return fTableChangeRequest;
		  }

		  /**
		   * Example: page size 10, first cursor row 20, 10 rows, 15 visible rows: toRow 30 is
		   * clamped to 15, fromRow 20 exceeds it and becomes 14 / 10 * 10 = 10, giving
		   * visibleRows[10..14].
		   */
		  public int[] getVisibleRows() {
		    int rowCount = getRowCountByCursor();
		    if (getVisibleRowCount() > 0 && rowCount > getVisibleRowCount()) {
		      rowCount = getVisibleRowCount();
		    }
		    int fromRow = getFirstRowIndexByCursor();
		    int toRow = fromRow + rowCount;
		    int[] visibleRows = getAllVisibleRows();
		    if (toRow > visibleRows.length) {
		      toRow = visibleRows.length;
		    }
		    if (fromRow > toRow) {
		      fromRow = (toRow - 1) / getCursorPageSize() * getCursorPageSize();
		    }
		    int[] result = new int[toRow - fromRow];
		    for (int j = fromRow; j < toRow; j++) {
		      result[j - fromRow] = visibleRows[j];
		    }
		    return result;
		  }

		  /**
		   * Returns ascending model row indices of visible rows, empty when there is no tree
		   * column; every tree cell must hold a TreeItem or the cast fails.
		   */
		  public int[] getAllVisibleRows() {
		    List visibleColumnsForTree = new ArrayList();
		    TreeTableDataModel dataModel = (TreeTableDataModel) getTableDataModel();
		    int col = getTreeColumnIndex();
		    if (col >= 0) {
		      for (int row = 0; row < dataModel.getRowCount(); row++) {
		        TreeItem current = (TreeItem) getValueAt(row, col);
		        if (isTreeItemVisible(current)) {
		          visibleColumnsForTree.add(new Integer(row));
		        }
		      }
		    }
		    int[] result = new int[visibleColumnsForTree.size()];
		    for (int i = 0; i < visibleColumnsForTree.size(); i++) {
		      Integer integer = (Integer) visibleColumnsForTree.get(i);
		      result[i] = integer.intValue();
		    }
		    return result;
		  }

		  /**
		   * Recomputed on every call by checking only row 0's editor in each column; the first
		   * column with a TreeEditor wins, and -1 means no tree column.
		   */
		  public int getTreeColumnIndex() {
		    int row = 0;
		    for (int i = 0; i < getTableColumnModel().getColumnCount(); i++) {
		      if (getCellEditor(row, i) instanceof TreeEditor) {
		        return i;
		      }
		    }
		    return -1;
		  }
		  /**
		   * Row 0 is skipped so the top item keeps its state, and rows whose editor is not a
		   * TreeEditor or whose value is not a TreeItem are left alone.
		   */
		  private void setAllItemsOpened(boolean aIsOpened) {
			    int colIndex = getTreeColumnIndex();
			    if (colIndex >= 0) {
			      for (int row = 0; row < getTableDataModel().getRowCount(); row++) {
			        Object cellEditor = getCellEditor(row, colIndex);
			        if (cellEditor instanceof TreeEditor) {
			          Object treeItem = getValueAt(row, colIndex);
			          if (treeItem instanceof TreeItem && row > 0) {
			            ((TreeItem) treeItem).setOpened(aIsOpened);
			          }
			        }
			      }
			    }
			  }

			  public void expandAll() {
			    setAllItemsOpened(true);
			  }

			  public void collapseAll() {
			    setAllItemsOpened(false);
			  }
	  
		  /**
		   * The sort works on the model column, but the column model records the view index and
		   * direction as the sorted key.
		   */
		  public void sortData(int aColumnIndex, boolean aAscSort) {
			    if (isTableConfigurationComplete()) {
			      int columnIndex = convertColumnIndexToModel(aColumnIndex);
			      validateFoundIndex(columnIndex);

			      updateTableModel(columnIndex, aAscSort);

			      getTableColumnModel().setColumnSortedKey(aColumnIndex);
			      getTableColumnModel().setColumnSortedAsc(aAscSort);
			    }
			  }

			  /**
			   * Linking the tree list here as well as in setInterfaceManager makes the result
			   * independent of setter order.
			   */
			  public void setTableDataModel(DataModel aTableDataModel) {
			    super.setTableDataModel(aTableDataModel);
			    copyTreeDataModel();
			  }

			  public void setInterfaceManager(InterfaceManager aInterfaceManager) {
			    super.setInterfaceManager(aInterfaceManager);
			    copyTreeDataModel();
			  }

			  /**
			   * Negative rows are rejected first; the tree column is then read from the tree list
			   * at the same row index, so that list must be at least as long as the table.
			   */
			  public Object getValueAt(int aRowIndex, int aViewColumnIndex) {
			    Validation.validateIntLessZero(aRowIndex, "Component: Row index");

			    int modelColumnIndex = convertColumnIndexToModel(aViewColumnIndex);
			    validateFoundIndex(modelColumnIndex);

			    if (modelColumnIndex == getTreeColumnIndex()) {
			      return ((TreeTableDataModel) getTableDataModel()).getTreeListDataModel().getValuetAt(
			          aRowIndex);
			    }
			    else {
			      return getTableDataModel().getValueAt(aRowIndex, modelColumnIndex);
			    }
			  }

}
