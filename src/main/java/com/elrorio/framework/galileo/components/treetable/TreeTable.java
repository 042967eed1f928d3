package com.elrorio.framework.galileo.components.treetable;

import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.components.tree.TreeIMSupported;

/**
 * A table whose tree column holds tree items, so rows can be hidden under closed parents and
 * opened or closed all at once.
 */
public interface TreeTable extends Table, TreeIMSupported {
	/**
	   * Gets the indices of all currently visible rows in this tree table.
	   * 
	   * @return array of row indices
	   */
	  int[] getVisibleRows();

	  /**
	   * Gets the indices of all possible visible rows in this tree table with
	   * unlimited visible row count.
	   * 
	   * @return array of row indices
	   */
	  int[] getAllVisibleRows();

	  /**
	   * Gets treeTableColumnIndex.
	   * 
	   * @return value of treeTableColumnIndex
	   */
	  int getTreeColumnIndex();

	  /**
	   * Expands all nodes in table.
	   */
	  void expandAll();

	  /**
	   * Collapses all but root nodes in table.
	   */
	  void collapseAll();

}
