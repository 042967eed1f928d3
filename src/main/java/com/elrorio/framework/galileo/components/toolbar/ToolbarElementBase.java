package com.elrorio.framework.galileo.components.toolbar;

import com.elrorio.framework.galileo.components.base.ComponentDefinitions;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;
import com.elrorio.framework.galileo.support.base.SupportUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Base class for all elements which can be placed in toolbar....
 */
public class ToolbarElementBase extends BaseTreeDataModelImpl implements CommonItem, BaseTreeDataModel, TreeEntity {

    /**
     * Align is always kept as a string value; the default is built from code 3 through
     * getAlignValue, so the default and both setAlign overloads share one representation.
     */
    private String align = SupportUtils.getAlignValue(ComponentDefinitions.ALIGN_CENTER);
    
    private String fText = null;
    
    private String fHintText = null;
    
    private String fDefaultImage = null;
    
    private String fDefaultSmallImage = null;
    
    private String fDisabledImage = null;
    
    private String fDisabledSmallImage = null;
    
    private String fActiveImage = null;
    
    private String fActiveSmallImage = null;
    
    private String fHightLightImage = null;
	
    private String fHightLightSmallImage = null;
    
    /**
     * Opaque caller data; it is neither localized nor counted by hasImages.
     */
    private Object data = null;
    
    public Object getData() {
		return data;
	}
	
    public void setData(Object data) {
		this.data = data;
	}
    
    /**
     *
     * @return align code
     */
    public int getAlign() {
    	// The stored string is localized first and only then converted to a code, so a
    	// localization key may be stored as the align value. An unrecognized value is not rejected
    	// by either setter and only reaches getAlignCode here.
    	return SupportUtils.getAlignCode(getLocalizationManager().getValue(align));
    }
   
    /**
     *
     * @param align align value
     */
    public void setAlign(String align){
    	// Stored raw, without checking that it is a known align value.
    	this.align = align;
    }
    
    /**
     *
     * @param align align integer value
     */    
    public void setAlign(int align) {
    	// Converted to its string value at once, so getAlign later runs it back through
    	// localization and getAlignCode.
    	this.align = SupportUtils.getAlignValue(align);
    }
    
    /**
     *
     * @param aText element text
     */
    public void setText(String aText) {
        this.fText = aText;
    }

    /**
     *
     * @return element text
     */
    public String getText() {
        // Getters localize on every read and setters store the raw value, so the stored text may
        // be a localization key.
        return getLocalizationManager().getValue(fText);
    }

    /**
     *
     * @param aHintText hint text for this element
     */
    public void setHintText(String aHintText) {
        this.fHintText = aHintText;
    }

    /**
     * Returns hint text
     * @return hint text
     */
    public String getHintText() {
        return getLocalizationManager().getValue(fHintText);
    }

    /**
     *
     * @param aDefaultImage default image path(for normal state photo)
     */
    public void setDefaultImage(String aDefaultImage) {
        this.fDefaultImage = aDefaultImage;
    }

    /**
     * Returns default image path for normal state photo
     * @return default image path
     */
    public String getDefaultImage() {
        return getLocalizationManager().getValue(fDefaultImage);
    }

    /**
     *
     * @param aDefaultSmallImage default small photo path(for normal state photo)
     * Shown in rigth top corner of Static version of the toolbar...
     */
    public void setDefaultSmallImage(String aDefaultSmallImage) {
        this.fDefaultSmallImage = aDefaultSmallImage;
    }

    /**
     * Returns small default image path for normal state photo
     * Shown in rigth top corner of the Static version of the toolbar...
     * @return small default image path
     */
    public String getDefaultSmallImage() {
        return getLocalizationManager().getValue(fDefaultSmallImage);
    }

    /**
     *
     * @param aDisabledImage setup disabled image path(for disabled state photo)
     */
    public void setDisabledImage(String aDisabledImage) {
        this.fDisabledImage = aDisabledImage;
    }

    /**
     * Returns disabled image path(for disabled state photo)
     * @return disabled image path(for disabled state photo)
     */
    public String getDisabledImage() {
        return getLocalizationManager().getValue(fDisabledImage);
    }

    /**
     *
     * @param aDisabledSmallImage setup disabled small image path (for disabled state photo)..
     * Shown in rigth top corner of the Static version of the toolbar...
     */
    public void setDisabledSmallImage(String aDisabledSmallImage) {
        this.fDisabledSmallImage = aDisabledSmallImage;
    }

    /**
     *
     * @return disabled small image path (for disabled state photo)..
     * Shown in rigth top corner of the Static version of the toolbar...
     */
    public String getDisabledSmallImage() {
        return getLocalizationManager().getValue(fDisabledSmallImage);
    }

    /**
     *
     * @param anActiveImage setup active image path (for active state photo)...
     */
    public void setActiveImage(String anActiveImage) {
        this.fActiveImage = anActiveImage;
    }

    /**
     * Returns active image path (for active state photo)...
     * @return active image path (for active state photo)
     */
    public String getActiveImage() {
        return getLocalizationManager().getValue(fActiveImage);
    }

    /**
     *
     * @param anActiveSmallImage setup active small image path (for active state photo)...
     * Shown in rigth top corner of the Static version of the toolbar...
     */
    public void setActiveSmallImage(String anActiveSmallImage) {
        this.fActiveSmallImage = anActiveSmallImage;
    }

    /**
     * Returns active small image path (for active state photo)...
     * Shown in rigth top corner of the Static version of the toolbar...
     * @return active small image path (for active state photo)
     */
    public String getActiveSmallImage() {
        return getLocalizationManager().getValue(fActiveSmallImage);
    }

    /**
     *
     * @param aHightLighImage setup high light image path(for isHightLighted state photo)
     */
    public void setHightLightImage(String aHightLighImage) {
        this.fHightLightImage = aHightLighImage;
    }

    /**
     *
     * @return high light image path(for isHightLighted state photo)
     */
    public String getHightLightImage() {
        return getLocalizationManager().getValue(fHightLightImage);
    }

    /**
     *
     * @param aHightLighSmallImage setup high light small image path(for isHightLighted state photo)...
     * Shown in rigth top corner of the Static version of the toolbar...
     */
    public void setHightLightSmallImage(String aHightLighSmallImage) {
        this.fHightLightSmallImage = aHightLighSmallImage;
    }

    /**
     *
     * @return high light small image path(for isHightLighted state photo)
     * Shown in rigth top corner of the Static version of the toolbar...
     */
    public String getHightLightSmallImage() {
        return getLocalizationManager().getValue(fHightLightSmallImage);
    }

    /**
     * Returns all of 6 images available by this object
     * @return iterator for all of 6 images available by this object
     */
    public Iterator imagesIterator() {
        // Holds the raw, unlocalized fields, including nulls for images that were never set. The
        // disabled and disabled-small images are not included, so the list always has exactly six
        // entries.
        ArrayList imArray = new ArrayList();
        // Order is active, default, highlight, then the small versions in the same order.
        imArray.add(fActiveImage);
        imArray.add(fDefaultImage);
        imArray.add(fHightLightImage);
        imArray.add(fActiveSmallImage);
        imArray.add(fDefaultSmallImage);
        imArray.add(fHightLightSmallImage);
        return  imArray.iterator();
    }

    /**
     *
     * @return true, if CommonItem has any images, in other case it returns false
     */
    public boolean hasImages() {
        // True as soon as any of the six images is non-null; an empty string counts as set, and
        // disabled images never count.
        Iterator imgIterator = imagesIterator();
        while(imgIterator.hasNext()) {
            if(imgIterator.next() != null) {
                return true;
            }
        }
        return false;
    }
}
