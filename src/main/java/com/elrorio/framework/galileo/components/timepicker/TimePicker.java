package com.elrorio.framework.galileo.components.timepicker;

import com.elrorio.framework.galileo.components.base.Component;

/**
 * Pannel component for rendering of Time Chooser IE static pannel UI component
 *
 */
public interface TimePicker extends Component {
	
	/**
	 * Method returns separator string set in taglib component...It should separate hours, minutes anf seconds
	 */ 
	public String getSeparator();
	
	/**
	 * sets separator String...
	 */ 
	public void setSeparator(String separator);
	
	/**
	 * id of input field which in be invoked by this TimePicker component...
	 */ 
	public void setInputFieldId(String id);
	
	/**
	 * Returns id of input dateField property ...
	 */ 
	public String getInputFieldId();

	/**
	 * Returns selected cell css style class
	 */
	public String getSelectedCellLabelStyleClass();

	/**
	 * Sets selected cell css style class
	 */
	public void setSelectedCellLabelStyleClass(String selectedCellLabelStyleClass);

	/**
	 * Returns cell css style class
	 */
	public String getCellLabelStyleClass();
	
	/**
	 * Sets cell css style class
	 */
	public void setCellLabelStyleClass(String cellLabelStyleClass);

	/**
	 * Returns table cell css style class
	 */
	public String getCellStyleClass();
	
	/**
	 * Sets table cell css style class
	 */
	public void setCellStyleClass(String cellStyleClass);

	/**
	 * Returns border css style class
	 */
	public String getBorderStyleClass();
	
	/**
	 * Sets border css style class
	 */
	public void setBorderStyleClass(String borderStyleClass);

	/**
	 * Returns time picker wrapper css style class
	 */
	public String getTimePickerWrapperStyleClass();

	/**
	 * Sets time picker wrapper css style class
	 */
	public void setTimePickerWrapperStyleClass(String timePickerWrapperStyleClass);

	/**
	 * Returns is drag'n drop enabled
	 */
	public String getDragAndDrop();
	
	/**
	 * Sets is drag'n drop enabled
	 */
	public void setDragAndDrop(String dragAndDrop);
}
