/*
 * Label model that adds left and right side images to LabelModelImpl as plain fields. Unlike the
 * inherited getters, these return the stored strings without passing them through the localization
 * manager. The side images take no part in the inherited hasImages, imagesIterator, equals,
 * hashCode or compareTo.
 */
package com.elrorio.framework.galileo.components.label.model;

public class AdvancedLabelModelImpl extends LabelModelImpl implements AdvancedLabelModel {

    private String fRightImage = null;
    private String fRightSmallImage = null;
    private String fHiliteRightImage = null;
    private String fHiliteRightSmallImage = null;
    private String fLeftImage = null;
    private String fLeftSmallImage = null;
    private String fHiliteLeftImage = null;
    private String fHiliteLeftSmallImage = null;
    /**
     * Because setData and getData are overridden below, data set on an instance of this class is
     * held in this field rather than in the private one of LabelModelImpl. Both classes treat it
     * as an opaque object.
     */
    private Object data = null;

    public void setData(Object aData) {
        data = aData;
    }

    public Object getData() {
        return data;
    }

    public String getRightImage() {
        return fRightImage;
    }

    public void setRightImage(String aRightImage) {
        fRightImage = aRightImage;
    }

    public String getHiliteRightImage() {
        return fHiliteRightImage;
    }

    public void setHiliteRightImage(String aHiliteRightImage) {
        fHiliteRightImage = aHiliteRightImage;
    }

    public String getLeftImage() {
        return fLeftImage;
    }

    public void setLeftImage(String aLeftImage) {
        fLeftImage = aLeftImage;
    }

    public String getHiliteLeftImage() {
        return fHiliteLeftImage;
    }

    public void setHiliteLeftImage(String aHiliteLeftImage) {
        fHiliteLeftImage = aHiliteLeftImage;
    }

    public String getRightSmallImage() {
        return fRightSmallImage;
    }

    public void setRightSmallImage(String aRightSmallImage) {
        fRightSmallImage = aRightSmallImage;
    }

    public String getHiliteRightSmallImage() {
        return fHiliteRightSmallImage;
    }

    public void setHiliteRightSmallImage(String aHiliteRightSmallImage) {
        fHiliteRightSmallImage = aHiliteRightSmallImage;
    }

    public String getLeftSmallImage() {
        return fLeftSmallImage;
    }

    public void setLeftSmallImage(String aLeftSmallImage) {
        fLeftSmallImage = aLeftSmallImage;
    }

    public String getHiliteLeftSmallImage() {
        return fHiliteLeftSmallImage;
    }

    public void setHiliteLeftSmallImage(String aHiliteLeftSmallImage) {
        fHiliteLeftSmallImage = aHiliteLeftSmallImage;
    }

}
