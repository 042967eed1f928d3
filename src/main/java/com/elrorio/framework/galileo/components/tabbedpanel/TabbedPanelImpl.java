/*
 * Implements the tabbed panel component on top of ComponentImpl, rendered by a TabbedpanelRenderer
 * that is handed the panel itself. Three collaborators live outside the properties storage: a list
 * data model for the tabs, a selection model seeded from Interval(0), and a Tab template to which
 * every tab image, size and style accessor is forwarded. Layout flags such as orientation, text
 * orientation, fixed item width, wrap, text width and the item select script sit in the inherited
 * properties storage, with defaults written by init(). On a request,
 * updateSelectionModelFromRequest reads the action data posted for this component's id, skips the
 * update when the request is already marked as changed, and otherwise applies it to the selection
 * model and then sets that mark.
 */
package com.elrorio.framework.galileo.components.tabbedpanel;

import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.listmodel.Interval;
import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.listmodel.ListDataModelImpl;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModelImpl;
import com.elrorio.framework.galileo.components.tabbedpanel.tab.Tab;
import com.elrorio.framework.galileo.components.tabbedpanel.tab.TabImpl;
import com.elrorio.framework.galileo.renderers.html.tabbedpanel.TabbedpanelRenderer;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class TabbedPanelImpl extends ComponentImpl implements TabbedPanel {
    /**
     * Holds the tab entries; setListDataModel swaps the reference, so the panel shares whatever
     * instance a caller passes in.
     */
    private ListDataModel fListDataModel = null;
    /**
     * updateSelectionModel writes into whichever instance is held here at that moment, so a
     * replacement installed later receives the request selections.
     */
    private ListSelectionModel fListSelectionModel = null;
    /**
     * Carries every image, size and style setting forwarded below; swapping it through
     * setTabComponent leaves those settings behind on the old instance.
     */
    private Tab fTabComponent;
    /**
     * Backs the TabSelectedListener accessors as a plain field, so unlike the layout flags it is
     * not kept in the properties storage.
     */
    private boolean serverSideTabSelectedAction = false;


    public TabbedPanelImpl() {
        super();
        fListDataModel = new ListDataModelImpl();
        fListSelectionModel = new ListSelectionModelImpl();
        // Seeds the selection with Interval(0), index 0, so a fresh panel has a selection before
        // any request data is applied.
        fListSelectionModel.setSelectionInterval(new Interval(0));
        fTabComponent = new TabImpl();

        // Created after the models and the tab template are assigned, and handed this panel as the
        // object it renders.
        Renderer tabsetRenderer = new TabbedpanelRenderer(this);
        setRenderer(tabsetRenderer);
    }


    /**
     * Runs the inherited initialisation first and then writes the panel defaults through the same
     * setters callers use, so any later setter call overrides them: both orientations as
     * getOrientationValue(true), fixed item width on, wrap as the string "false" and a text width
     * of "50pt".
     */
    protected void init() {
        super.init();
        setOrientation(SupportUtils.getOrientationValue(true));
        setTextOrientation(SupportUtils.getOrientationValue(true));
        setFixedItemWidth(true);
        setWrap("false");
        setTextWidth("50pt");
    }

    public String getComponentTypeName() {
        return "TABBEDPANEL";
    }

    public ListSelectionModel getListSelectionModel() {
        return fListSelectionModel;
    }

    public void setListSelectionModel(ListSelectionModel aListSelectionModel) {
        this.fListSelectionModel = aListSelectionModel;
    }

    public ListDataModel getListDataModel() {
        return fListDataModel;
    }

    public void setListDataModel(ListDataModel aListDataModel) {
        this.fListDataModel = aListDataModel;
    }

    /**
     * Stores the string that getOrientationValue returns for the flag; isOrientation maps the
     * stored string back to a boolean with getOrientationCode.
     */
    public void setOrientation(boolean aOrientation) {
        getPropertiesStorage().setPropertyValue("orientation", SupportUtils.getOrientationValue(aOrientation));
    }

    /**
     * Stores the string unchecked, so it needs to be a value that getOrientationCode understands,
     * such as one produced by getOrientationValue.
     */
    public void setOrientation(String aOrientation) {
        getPropertiesStorage().setPropertyValue("orientation", aOrientation);
    }

    public boolean isOrientation() {
        return SupportUtils.getOrientationCode(getPropertiesStorage().getPropertyValueAsString("orientation"));
    }

    /**
     * Replaces the template without copying settings from the previous tab; passing null makes
     * every forwarding accessor below throw NullPointerException.
     */
    public void setTabComponent(Tab aTabComponent) {
        this.fTabComponent = aTabComponent;
    }

    public Tab getTabComponent() {
        return this.fTabComponent;
    }

    /**
     * From here on, each accessor forwards to the current tab template rather than the properties
     * storage, so the value read depends on which Tab is installed when it is called.
     */
    public void setLeftActiveImage(String aLeftActiveImage) {
        this.fTabComponent.setLeftActiveImage(aLeftActiveImage);
    }

    public String getLeftActiveImage() {
        return this.fTabComponent.getLeftActiveImage();
    }

    public void setRightActiveImage(String aRightActiveImage) {
        this.fTabComponent.setRightActiveImage(aRightActiveImage);
    }

    public String getRightActiveImage() {
        return this.fTabComponent.getRightActiveImage();
    }

    public void setCenterActiveImage(String aCenterActiveImage) {
        this.fTabComponent.setCenterActiveImage(aCenterActiveImage);
    }

    public String getCenterActiveImage() {
        return this.fTabComponent.getCenterActiveImage();
    }

    public void setLeftInactiveImage(String aLeftInactiveImage) {
        this.fTabComponent.setLeftInactiveImage(aLeftInactiveImage);
    }

    public String getLeftInactiveImage() {
        return this.fTabComponent.getLeftInactiveImage();
    }

    public void setRightInactiveImage(String aRightInactiveImage) {
        this.fTabComponent.setRightInactiveImage(aRightInactiveImage);
    }

    public String getRightInactiveImage() {
        return this.fTabComponent.getRightInactiveImage();
    }

    public void setCenterInactiveImage(String aCenterInactiveImage) {
        this.fTabComponent.setCenterInactiveImage(aCenterInactiveImage);
    }

    public String getCenterInactiveImage() {
        return this.fTabComponent.getCenterInactiveImage();
    }

    public void setImagesWidth(int aWidth) {
        this.fTabComponent.setImagesWidth(aWidth);
    }

    public void setImagesWidth(String aWidth) {
        this.fTabComponent.setImagesWidth(aWidth);
    }

    public int getImagesWidth() {
        return this.fTabComponent.getImagesWidth();
    }

    public void setImagesHeight(int aHeight) {
        this.fTabComponent.setImagesHeight(aHeight);
    }

    public void setImagesHeight(String aHeight) {
        this.fTabComponent.setImagesHeight(aHeight);
    }

    public int getImagesHeight() {
        return this.fTabComponent.getImagesHeight();
    }

    /**
     * The TabComponent image and small image sizes map onto the tab's label model, not onto the
     * images width and height above; the int and String overloads both pass their argument to the
     * tab unchanged.
     */
    public void setTabComponentImageWidth(int aImageWidth) {
        this.fTabComponent.setLabelModelImageWidth(aImageWidth);
    }

    public void setTabComponentImageWidth(String aImageWidth) {
        this.fTabComponent.setLabelModelImageWidth(aImageWidth);
    }

    public int getTabComponentImageWidth() {
        return this.fTabComponent.getLabelModelImageWidth();
    }

    public void setTabComponentImageHeight(int aImageHeight) {
        this.fTabComponent.setLabelModelImageHeight(aImageHeight);
    }

    public void setTabComponentImageHeight(String aImageHeight) {
        this.fTabComponent.setLabelModelImageHeight(aImageHeight);
    }

    public int getTabComponentImageHeight() {
        return this.fTabComponent.getLabelModelImageHeight();
    }

    public void setTabComponentSmallImageWidth(int aImageWidth) {
        this.fTabComponent.setLabelModelSmallImageWidth(aImageWidth);
    }

    public void setTabComponentSmallImageWidth(String aImageWidth) {
        this.fTabComponent.setLabelModelSmallImageWidth(aImageWidth);
    }

    public int getTabComponentSmallImageWidth() {
        return this.fTabComponent.getLabelModelSmallImageWidth();
    }

    public void setTabComponentSmallImageHeight(int aImageHeight) {
        this.fTabComponent.setLabelModelSmallImageHeight(aImageHeight);
    }

    public void setTabComponentSmallImageHeight(String aImageHeight) {
        this.fTabComponent.setLabelModelSmallImageHeight(aImageHeight);
    }

    public int getTabComponentSmallImageHeight() {
        return this.fTabComponent.getLabelModelSmallImageHeight();
    }

    /**
     * Also kept on the label model, and read back through getKindOfImagesUsedLabelModel.
     */
    public void setKindOfImagesUsedTabComponent(boolean aKindOfImages) {
        this.fTabComponent.setKindOfImagesUsedLabelModel(aKindOfImages);
    }

    public void setKindOfImagesUsedTabComponent(String aKindOfImages) {
        this.fTabComponent.setKindOfImagesUsedLabelModel(aKindOfImages);
    }

    public boolean isKindOfImagesUsedTabComponent() {
        return this.fTabComponent.getKindOfImagesUsedLabelModel();
    }

    /**
     * Styles and style classes for the active, highlighted and plain tab states are held on the
     * tab template as well.
     */
    public void setTabComponentActiveStyle(String aActiveStyle) {
        this.fTabComponent.setActiveStyle(aActiveStyle);
    }

    public String getTabComponentActiveStyle() {
        return this.fTabComponent.getActiveStyle();
    }

    public void setTabComponentHLightStyle(String aHLightStyle) {
        this.fTabComponent.setHLightStyle(aHLightStyle);
    }

    public String getTabComponentHLightStyle() {
        return this.fTabComponent.getHLightStyle();
    }

    public void setTabComponentStyle(String aStyle) {
        this.fTabComponent.setStyle(aStyle);
    }

    public String getTabComponentStyle() {
        return this.fTabComponent.getStyle();
    }

    public void setTabComponentActiveStyleClass(String aActiveStyleClass) {
        this.fTabComponent.setActiveStyleClass(aActiveStyleClass);
    }

    public String getTabComponentActiveStyleClass() {
        return this.fTabComponent.getActiveStyleClass();
    }

    public void setTabComponentHLightStyleClass(String aHLighSttyleClass) {
        this.fTabComponent.setHLightStyleClass(aHLighSttyleClass);
    }

    public String getTabComponentHLightStyleClass() {
        return this.fTabComponent.getHLightStyleClass();
    }

    public void setTabComponentStyleClass(String aStyleClass) {
        this.fTabComponent.setStyleClass(aStyleClass);
    }

    public String getTabComponentStyleClass() {
        return this.fTabComponent.getStyleClass();
    }

    /**
     * Reports the serverSideTabSelectedAction field; getTabSelectedListener below returns the same
     * value under a get-style name.
     */
    public boolean isTabSelectedListener() {
        return serverSideTabSelectedAction;
    }

    public boolean getTabSelectedListener() {
        return isTabSelectedListener();
    }

    public void setTabSelectedListener(boolean value) {
        serverSideTabSelectedAction = value;
    }

    /**
     * Both overloads write the same key, and isFixedItemWidth reads it back through
     * getPropertyValueAsBoolean, so a String value is subject to that method's conversion.
     */
    public void setFixedItemWidth(boolean fixedItemWidth) {
        getPropertiesStorage().setPropertyValue("fixedItemWidth", fixedItemWidth);
    }

    public void setFixedItemWidth(String fixedItemWidth) {
        getPropertiesStorage().setPropertyValue("fixedItemWidth", fixedItemWidth);
    }

    public boolean isFixedItemWidth() {
        return getPropertiesStorage().getPropertyValueAsBoolean("fixedItemWidth");
    }

    /**
     * Stored exactly as given; getWrap returns this raw string while isWrap reads it as a boolean,
     * and init() seeds it with "false".
     */
    public void setWrap(String val) {
        getPropertiesStorage().setPropertyValue("wrap", val);
    }

    public String getWrap() {
        return getPropertiesStorage().getPropertyValueAsString("wrap");
    }

    public boolean isWrap() {
        return getPropertiesStorage().getPropertyValueAsBoolean("wrap");
    }

    /**
     * Kept as free text such as the "50pt" default; nothing here parses it or checks the unit.
     */
    public void setTextWidth(String val) {
        getPropertiesStorage().setPropertyValue("textWidth", val);
    }

    public String getTextWidth() {
        return getPropertiesStorage().getPropertyValueAsString("textWidth");
    }

    /**
     * Returns the same value as isFixedItemWidth under a get-style name.
     */
    public boolean getFixedItemWidth() {
        return isFixedItemWidth();
    }

    /**
     * Text orientation uses the same string encoding and SupportUtils helpers as the panel
     * orientation, under its own textOrientation key.
     */
    public void setTextOrientation(boolean aOrientation) {
        getPropertiesStorage().setPropertyValue("textOrientation", SupportUtils.getOrientationValue(aOrientation));
    }

    public void setTextOrientation(String aOrientation) {
        getPropertiesStorage().setPropertyValue("textOrientation", aOrientation);
    }

    public boolean isTextOrientation() {
        return SupportUtils.getOrientationCode(getPropertiesStorage().getPropertyValueAsString("textOrientation"));
    }

    /**
     * Passed through the properties storage as an unparsed string under userOnItemSelect.
     */
    public String getUserOnItemSelect() {
        return getPropertiesStorage().getPropertyValueAsString("userOnItemSelect");
    }

    public void setUserOnItemSelect(String userOnItemSelect) {
        getPropertiesStorage().setPropertyValue("userOnItemSelect", userOnItemSelect);
    }

	/**
	 * Reads the action data posted for this component's id from the parameter map and applies it,
	 * unless the map is already marked as having changed the selection. The mark is set only after
	 * updateSelectionModel returns, so if parsing throws, the mark is left unset.
	 */
	public void updateSelectionModelFromRequest(Map paramMap) {
    	if (!isSelectionModelWasChangedFromRequest(paramMap)) {
       		String actionData = RendererUtils.getActionDataFromRequest(paramMap, getId()); 
    		updateSelectionModel(actionData);
    		setSelectionModelWasChangedFromRequest(paramMap);
   		}
	}

	/**
	 * Follows the same check, apply and mark sequence as the map overload, with both the action
	 * data and the mark taken from the servlet request.
	 */
	public void updateSelectionModelFromRequest(HttpServletRequest request) {
    	if (!isSelectionModelWasChangedFromRequest(request)) {
       		String actionData = RendererUtils.getActionDataFromRequest(request, getId()); 
    		updateSelectionModel(actionData);
    		setSelectionModelWasChangedFromRequest(request);
   		}
 	}

    /**
     * Applies numeric action data to the current selection model: empty data leaves the selection
     * unchanged, "2" selects index 2, and "-1" parses but fails the check below. Non-numeric text
     * makes Integer.parseInt throw NumberFormatException, which reaches the caller.
     */
    protected void updateSelectionModel(String actionData) {
       	if (StringUtils.isNotEmpty(actionData)){
			int selection = Integer.parseInt(actionData);
   			// Only the lower bound is tested here; any non-negative index is passed to select() as
   			// it stands.
   			if (selection >= 0)
   				getListSelectionModel().select(selection);
  		}
   	}


}
