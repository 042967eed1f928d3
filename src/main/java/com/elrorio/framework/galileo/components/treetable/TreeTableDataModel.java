package com.elrorio.framework.galileo.components.treetable;

import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.table.DataModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;

/**
 * The tree column is served from a list model holding tree entities by row index, while all other
 * cells come from a wrapped table data model.
 */
public interface TreeTableDataModel extends DataModel {
	 /**
	   * Gets treeListDataModel.
	   * 
	   * @return value of treeListDataModel
	   */
	  ListDataModel getTreeListDataModel();

	  /**
	   * Gets treeDataModel.
	   * 
	   * @return value of treeDataModel
	   */
	  BaseTreeDataModel getTreeDataModel();

	  /**
	   * Sets treeListDataModel.
	   * 
	   * @param aTreeListDataModel value of treeListDataModel
	   */
	  void setTreeListDataModel(ListDataModel aTreeListDataModel);

	  /**
	   * Sets treeDataModel.
	   * 
	   * @param aTreeDataModel value of treeDataModel
	   */
	  void setTreeDataModel(BaseTreeDataModel aTreeDataModel);

	  /**
	   * Gets tableDataModel.
	   * 
	   * @return value of tableDataModel
	   */
	  DataModel getTableDataModel();

	  /**
	   * Sets tableDataModel.
	   * 
	   * @param aTableDataModel value of tableDataModel
	   */
	  void setTableDataModel(DataModel aTableDataModel);

}
