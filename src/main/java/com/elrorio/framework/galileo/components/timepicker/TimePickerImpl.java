package com.elrorio.framework.galileo.components.timepicker;

import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.components.base.PropertiesStorage;
import com.elrorio.framework.galileo.renderers.html.timepicker.TimePickerRendererImpl;
import com.elrorio.framework.galileo.support.components.input.InputImpl;

/**
 * Implementation of TimePicker disign component
 *
 */
public class TimePickerImpl extends ComponentImpl implements TimePicker {
	
	/**
	 * Passed to InputImpl.getComponentTypeString to produce the name returned by
	 * getComponentTypeName, so changing it changes the reported component type.
	 */
	private short fType = 128;
	
	/**
	 *	Creates new instance of TimePicker
	 */	
	public TimePickerImpl() {
		// The renderer is attached before init so that it is in place before any defaults are
		// written.
		setRenderer(new TimePickerRendererImpl());
		init();		
	}
	
	public TimePickerImpl(PropertiesStorage aPropStorage) {
		// The renderer is attached first here as in the default constructor.
		setRenderer(new TimePickerRendererImpl());
		// The storage must be set before init, because init writes its defaults through
		// getPropertiesStorage; set afterwards, the defaults would land in a different storage.
		// Init then overwrites any separator and dragAndDrop values already held in aPropStorage.
		setPropertiesStorage(aPropStorage);
		init();		
	}
	
	/**
	 * Initialization method, which sets all needed default properties...
	 */		 
	protected void init() {
		// Base defaults are applied first so the picker's own defaults below win over them.
		super.init();
		setSeparator(":");
		// The property is string-typed, so the default is stored as the text form of false.
		setDragAndDrop(String.valueOf(Boolean.FALSE));
	}
	
	/**
	 * Returns component type string name 
	 */
	public String getComponentTypeName() {
		return InputImpl.getComponentTypeString(fType);
	}
	
	/**
	 * Method returns separator string set in taglib component...It should separate hours, minutes anf seconds
	 */ 
	public String getSeparator() {
		// Each getter reads the same key string its setter writes; the two must be kept identical.
		return getPropertiesStorage().getPropertyValueAsString("separator");
	}
	
	/**
	 * sets separator String...
	 */ 
	public void setSeparator(String aSeparator) {
		getPropertiesStorage().setPropertyValue("separator", aSeparator);
	}
	
	/**
	 * id of input field which in be invoked by this TimePicker component...
	 */ 
	public void setInputFieldId(String id) {
		getPropertiesStorage().setPropertyValue("inputFieldId", id);
	}
	/**
	 * Returns id of input dateField property ...
	 */ 
	public String getInputFieldId() {
		return getPropertiesStorage().getPropertyValueAsString("inputFieldId");
	}

	/**
	 * Returns selected cell css style class
	 */
	public String getSelectedCellLabelStyleClass() {
		return getPropertiesStorage().getPropertyValueAsString("selectedCellLabelStyleClass");
	}

	/**
	 * Sets selected cell css style class
	 */
	public void setSelectedCellLabelStyleClass(String selectedCellLabelStyleClass) {
		getPropertiesStorage().setPropertyValue("selectedCellLabelStyleClass", selectedCellLabelStyleClass);
	}

	/**
	 * Returns table cell css style class
	 */
	public String getCellStyleClass() {
		return getPropertiesStorage().getPropertyValueAsString("cellStyleClass");
	}
	
	/**
	 * Sets table cell css style class
	 */
	public void setCellStyleClass(String cellStyleClass) {
		getPropertiesStorage().setPropertyValue("cellStyleClass", cellStyleClass);
	}

	/**
	 * Returns cell css style class
	 */
	public String getCellLabelStyleClass() {
		return getPropertiesStorage().getPropertyValueAsString("cellLabelStyleClass");
	}
	
	/**
	 * Sets cell css style class
	 */
	public void setCellLabelStyleClass(String cellLabelStyleClass) {
		getPropertiesStorage().setPropertyValue("cellLabelStyleClass", cellLabelStyleClass);
	}

	/**
	 * Returns border css style class
	 */
	public String getBorderStyleClass() {
		return getPropertiesStorage().getPropertyValueAsString("borderStyleClass");
	}
	
	/**
	 * Sets border css style class
	 */
	public void setBorderStyleClass(String borderStyleClass) {
		getPropertiesStorage().setPropertyValue("borderStyleClass", borderStyleClass);
	}

	/**
	 * Returns time picker wrapper css style class
	 */
	public String getTimePickerWrapperStyleClass() {
		return getPropertiesStorage().getPropertyValueAsString("timePickerWrapperStyleClass");
	}

	/**
	 * Sets time picker wrapper css style class
	 */
	public void setTimePickerWrapperStyleClass(String timePickerWrapperStyleClass) {
		getPropertiesStorage().setPropertyValue("timePickerWrapperStyleClass", timePickerWrapperStyleClass);
	}

	/**
	 * Returns is drag'n drop enabled
	 */
	public String getDragAndDrop() {
		return getPropertiesStorage().getPropertyValueAsString("dragAndDrop");
	}
	
	/**
	 * Sets is drag'n drop enabled
	 */
	public void setDragAndDrop(String dragAndDrop) {
		getPropertiesStorage().setPropertyValue("dragAndDrop", dragAndDrop);
	}
}
