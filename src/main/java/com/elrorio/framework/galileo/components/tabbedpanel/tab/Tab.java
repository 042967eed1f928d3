/*
 * Declares the contract for a tab component: image paths for the left, center and right pieces in
 * active and inactive states, the overall image width and height, a label model with its own
 * full-size and small image sizes, a flag for which kind of label image is used, and a background
 * colour. Each numeric or boolean property has a String setter next to the typed one, so values
 * can come in as text, while the getters return the typed form.
 */
package com.elrorio.framework.galileo.components.tabbedpanel.tab;

import com.elrorio.framework.galileo.components.base.StyledComponent;
import com.elrorio.framework.galileo.components.label.model.LabelModel;

public interface Tab extends StyledComponent {
    public void setLeftActiveImage(String aLeftActiveImage);

    public String getLeftActiveImage();

    public void setRightActiveImage(String aRightActiveImage);

    public String getRightActiveImage();

    public void setCenterActiveImage(String aCenterActiveImage);

    public String getCenterActiveImage();

    public void setLeftInactiveImage(String aLeftInactiveImage);

    public String getLeftInactiveImage();

    public void setRightInactiveImage(String aRightInactiveImage);

    public String getRightInactiveImage();

    public void setCenterInactiveImage(String aCenterInactiveImage);

    public String getCenterInactiveImage();

    /**
     * Both width overloads set one property, and getImagesWidth returns it as an int whichever
     * form was used.
     */
    public void setImagesWidth(String aImagesWidth);

    public void setImagesWidth(int aImagesWidth);

    public int getImagesWidth();

    public void setImagesHeight(String aImagesHeight);

    public void setImagesHeight(int aImagesHeight);

    public int getImagesHeight();

    public void setLabelModel(LabelModel aLabelModel);

    public LabelModel getLabelModel();

    public void setLabelModelImageWidth(String aLabelModelImageWidth);

    public void setLabelModelImageWidth(int aLabelModelImageWidth);

    public int getLabelModelImageWidth();

    public void setLabelModelImageHeight(String aLabelModelImageHeight);

    public void setLabelModelImageHeight(int aLabelModelImageHeight);

    public int getLabelModelImageHeight();

    public void setLabelModelSmallImageWidth(String aLabelModelImageWidth);

    public void setLabelModelSmallImageWidth(int aLabelModelImageWidth);

    public int getLabelModelSmallImageWidth();

    public void setLabelModelSmallImageHeight(int aLabelModelImageHeight);

    public void setLabelModelSmallImageHeight(String aLabelModelImageHeight);

    public int getLabelModelSmallImageHeight();

    /**
     * The boolean and String overloads write one flag, which the getter returns as a boolean.
     */
    public void setKindOfImagesUsedLabelModel(boolean aKindOfImages);

    public void setKindOfImagesUsedLabelModel(String aKindOfImages);

    public boolean getKindOfImagesUsedLabelModel();

    public void setBackgroundColor(String backgroundColor);

    public String getBackgroundColor();

}
