package com.elrorio.framework.galileo.components.toolbar;

import java.util.Iterator;

/**
 * Represents common Item of the  Page or Toolbar component
 */
public interface CommonItem {
    /**
     *
     * @param anAlign align value
     */
    void setAlign(String anAlign);

    /**
     *
     * @param anAlign align integer value
     */
    void setAlign(int anAlign);


    /**
     *
     * @return align value
     */
    int getAlign();

    /**
     *
     * @param aText element text
     */
    void setText(String aText);

    /**
     *
     * @return element text
     */
    String getText();

    /**
     *
     * @param aHintText hint text for this element
     */
    void setHintText(String aHintText);

    /**
     * Returns hint text
     * @return hint text
     */
    String getHintText();

    /**
     *
     * @param aDefaultImage default image path(for normal state photo)
     */
    void setDefaultImage(String aDefaultImage);

    /**
     * Returns default image path for normal state photo
     * @return default image path
     */
    String getDefaultImage();

    /**
     *
     * @param aDefaultSmallImage default small photo path(for normal state photo)
     * Shown in rigth top corner of Static version of the toolbar...
     */
    void setDefaultSmallImage(String aDefaultSmallImage);

    /**
     * Returns small default image path for normal state photo
     * Shown in rigth top corner of the Static version of the toolbar...
     * @return small default image path
     */
    String getDefaultSmallImage();

    /**
     *
     * @param aDisabledImage setup disabled image path(for disabled state photo)
     */
    void setDisabledImage(String aDisabledImage);

    /**
     * Returns disabled image path(for disabled state photo)
     * @return disabled image path(for disabled state photo)
     */
    String getDisabledImage();

    /**
     *
     * @param aDisabledSmallImage setup disabled small image path (for disabled state photo)..
     * Shown in rigth top corner of the Static version of the toolbar...
     */
    void setDisabledSmallImage(String aDisabledSmallImage);

    /**
     *
     * @return disabled small image path (for disabled state photo)..
     * Shown in rigth top corner of the Static version of the toolbar...
     */
    String getDisabledSmallImage();

    /**
     *
     * @param anActiveImage setup active image path (for active state photo)...
     */
    void setActiveImage(String anActiveImage);

    /**
     * Returns active image path (for active state photo)...
     * @return active image path (for active state photo)
     */
    String getActiveImage();

    /**
     *
     * @param anActiveSmallImage setup active small image path (for active state photo)...
     * Shown in rigth top corner of the Static version of the toolbar...
     */
    void setActiveSmallImage(String anActiveSmallImage);

    /**
     * Returns active small image path (for active state photo)...
     * Shown in rigth top corner of the Static version of the toolbar...
     * @return active small image path (for active state photo)
     */
    String getActiveSmallImage() ;

    /**
     *
     * @param aHightLighImage setup high light image path(for isHightLighted state photo)
     */
    void setHightLightImage(String aHightLighImage);

    /**
     *
     * @return high light image path(for isHightLighted state photo)
     */
    String getHightLightImage();

    /**
     *
     * @param aHightLighSmallImage setup high light small image path(for isHightLighted state photo)...
     * Shown in rigth top corner of the Static version of the toolbar...
     */
    void setHightLightSmallImage(String aHightLighSmallImage);

    /**
     *
     * @return high light small image path(for isHightLighted state photo)
     * Shown in rigth top corner of the Static version of the toolbar...
     */
    String getHightLightSmallImage();

    /**
     * Returns all of 6 images available by this object
     * @return iterator for all of 6 images available by this object
     */
    Iterator imagesIterator();

    /**
     *
     * @return true, if CommonItem has any images, in other case it returns false
     */
    boolean hasImages();

    /**
     *
     * @return used data
     */
    Object getData();

    /**
     *
     * @param data any Object represents used data
     */
    void setData(Object data);
}
