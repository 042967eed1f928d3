package com.elrorio.framework.galileo.components.treemodel;

import com.elrorio.framework.galileo.components.base.SelectionModel;

import java.util.List;

/**
 * Selected items are path strings. Type code 1 is SINGLE and code 2 is MULTIPLE.
 */
public interface BaseTreeSelectionModel extends SelectionModel {
	/**
	 * Sets SelectionType for this tree selection model
	 *
	 * @param aSelectionType single selection = 1 or multiple selection = 2
	 */
	public void setSelectionType(short aSelectionType);
	/**
	 * Sets SelectionType for this tree selection model
	 *
	 * @param aSelectionType SINGLE or MULTIPLE
	 */
	public void setSelectionType(String aSelectionType);
	/**
	 * Returns type of active selection for this selection model
	 *
	 * @return active selection type for current selection model
	 */
	public String getSelectionType();
	/**
	 * Returns code of active selection type for this selection model
	 *
	 * @return Code of selection type
	 */
	public short getSelectionTypeCode();
	/**
	 * Replaces the current selection with the given one
	 *
	 * @param aCurrentSelection selection to set
	 */
	public void setCurrentSelection(String aCurrentSelection);
	/**
	 * Adds to the current selection and keeps the items already selected. setCurrentSelection
	 * clears them first.
	 */
	public void addSelection(String anItem);
	/**
	 * Returns current selection for this selection model
	 *
	 * @return Current selection
	 */
	public String getCurrentSelection();
	/**
	 * Returns list of selected items.
	 *
	 * @return list of selected items
	 */
	public List getCurrentSelections();
	/**
	 * Returns true if the selection has been changed
	 *
	 * @return true if current selection has been changed
	 */
	public boolean isSelectionChanged();
	/**
	 * Returns true if given element is selected
	 *
	 * @param  anItem an item to test
	 * @return        true if the item is selected
	 */
	public boolean isSelected(String anItem);
}
