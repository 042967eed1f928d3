package com.elrorio.framework.galileo.support.components.container.decorator;

/**
 * Keeps its single image set in the tab's inactive image slots and reports DECORATOR_SIMPLE_HEADER
 * as its type.
 */
public class SimpleHeaderDecoratorImpl extends BaseDecoratorImpl implements SimpleHeaderDecorator{
    
    public int getOrderOfRendering(){
        return RENDER_AT_FIRST;
    }
     
    public String getComponentTypeName(){
        return DECORATOR_SIMPLE_HEADER;
    }    
    
    /**
     * set left image.
     * @param aLeftImage left image URL.
     */
    public void setLeftImage(String aLeftImage){
        // Stored as the inactive image, so getLeftInactiveImage returns the same value. The right
        // and center images follow the same rule.
        setLeftInactiveImage(aLeftImage);
    }

    /**
     * get left image.
     * @return left image URL.
     */    
    public String getLeftImage(){
        return getLeftInactiveImage();
    }

    /**
     * set right image.
     * @param aRightImage right image URL.
     */    
    public void setRightImage(String aRightImage){
        setRightInactiveImage(aRightImage);
    }

    /**
     * get right image.
     * @return right image URL.
     */    
    public String getRightImage(){
        return getRightInactiveImage();
    }

    /**
     * set center image.
     * @param aCenterImage center image URL.
     */    
    public void setCenterImage(String aCenterImage){
        setCenterInactiveImage(aCenterImage);
    }

    /**
     * get center image.
     * @return center image URL.
     */    
    public String getCenterImage(){
        return getCenterInactiveImage();
    }
}
