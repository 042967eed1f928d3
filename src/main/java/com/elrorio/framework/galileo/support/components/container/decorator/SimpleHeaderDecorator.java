package com.elrorio.framework.galileo.support.components.container.decorator;

/**
 * A header with one set of images (left, right and a tiled center) and no separate shown or hidden
 * states.
 */
public interface SimpleHeaderDecorator extends BaseDecorator{
    /**
     * set shown left image.
     * @param aLeftImage left image URL.
     */
    void setLeftImage(String aLeftImage);

    /**
     * get left image.
     * @return left image URL.
     */
    String getLeftImage();

    /**
     * set right image.
     * @param aRightImage - right image URL.
     */
    void setRightImage(String aRightImage);

    /**
     * get right image.
     * @return right image URL.
     */
    String getRightImage();

    /**
     * set center tiled image.
     * @param aCenterImage center tiled image URL.
     */
    void setCenterImage(String aCenterImage);

    /**
     * get center tiled image.
     * @return center tiled image URL.
     */
    String getCenterImage();     
}
