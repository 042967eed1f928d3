/*
 * Extends the label model with images on the left and right side of a label. Each side has four
 * forms, normal, small, highlighted and highlighted small, and each form is a string setter and
 * getter pair.
 */
package com.elrorio.framework.galileo.components.label.model;

public interface AdvancedLabelModel extends LabelModel {
    public void setLeftImage(String aLeftImage);
    public String getLeftImage();

    public void setLeftSmallImage(String aLeftSmallImage);
    public String getLeftSmallImage();

    public void setHiliteLeftImage(String aLeftHiliteImage);
    public String getHiliteLeftImage();

    public void setHiliteLeftSmallImage(String aLeftHiliteSmallImage);
    public String getHiliteLeftSmallImage();

    public void setRightImage(String aRightImage);
    public String getRightImage();

    public void setRightSmallImage(String aRightSmallImage);
    public String getRightSmallImage();

    public void setHiliteRightImage(String aRightHiliteImage);
    public String getHiliteRightImage();

    public void setHiliteRightSmallImage(String aRightHiliteSmallImage);
    public String getHiliteRightSmallImage();
}
