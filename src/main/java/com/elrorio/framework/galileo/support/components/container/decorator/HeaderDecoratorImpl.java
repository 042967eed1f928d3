/*
 * Turns the inherited tab component into a header decorator by mapping "container shown" image and
 * text-style properties onto the tab's active properties and "container hidden" ones onto its
 * inactive or plain ones. The BaseDecoratorImpl constructor runs first and installs the label
 * model, then this constructor installs a HeaderDecoratorRenderer. Each accessor only delegates,
 * so the header values live in the tab's own fields. It always reports RENDER_AT_FIRST and the
 * type name DECORATOR_HEADER.
 */
package com.elrorio.framework.galileo.support.components.container.decorator;

import com.elrorio.framework.galileo.support.renderers.decorator.HeaderDecoratorRenderer;

public class HeaderDecoratorImpl extends BaseDecoratorImpl implements HeaderDecorator{
    
    public HeaderDecoratorImpl(){
        setRenderer(new HeaderDecoratorRenderer());
    }    

    /**
     * A header is placed before the decorated content, so it returns RENDER_AT_FIRST rather than
     * RENDER_AT_END.
     */
    public int getOrderOfRendering(){
        return RENDER_AT_FIRST;
    }
     
    public String getComponentTypeName(){
        return DECORATOR_HEADER;
    }    

    /**
     * The shown left, right and center images are stored as the tab's active images, so setting
     * one here also changes what getLeftActiveImage and its siblings return.
     */
    public void setLeftImageContainerShown(String aLeftImage){
        setLeftActiveImage(aLeftImage);
    }

    public String getLeftImageContainerShown(){
        return getLeftActiveImage();
    }

    public void setRightImageContainerShown(String aRightImage){
        setRightActiveImage(aRightImage);
    }

    public String getRightImageContainerShown(){
        return getRightActiveImage();
    }

    public void setCenterImageContainerShown(String aCenterImage){
        setCenterActiveImage(aCenterImage);
    }

    public String getCenterImageContainerShown(){
        return getCenterActiveImage();
    }

    /**
     * The hidden images go to the tab's inactive images, the same fields SimpleHeaderDecoratorImpl
     * uses for its plain left, right and center images.
     */
    public void setLeftImageContainerHidden(String aLeftImage){
        setLeftInactiveImage(aLeftImage);
    }

    public String getLeftImageContainerHidden(){
        return getLeftInactiveImage();
    }

    public void setRightImageContainerHidden(String aRightImage){
        setRightInactiveImage(aRightImage);
    }

    public String getRightImageContainerHidden(){
        return getRightInactiveImage();
    }

    public void setCenterImageContainerHidden(String aCenterImage){
        setCenterInactiveImage(aCenterImage);
    }

    public String getCenterImageContainerHidden(){
        return getCenterInactiveImage();
    }

    public void setTextStyleContainerShown(String aStyle){
        setActiveStyle(aStyle);
    }

    public String getTextStyleContainerShown(){
        return getActiveStyle();
    }

    /**
     * The hidden text style is the tab's base style, not a separate inactive style, so it also
     * acts as the style used when no active style applies.
     */
    public void setTextStyleContainerHidden(String aStyle){
        setStyle(aStyle);
    }

    public String getTextStyleContainerHidden(){
        return getStyle();
    }

    /**
     * The highlight style and style class map one-to-one onto the tab's highlight properties.
     */
    public void setTextStyleHLight(String aHLightStyle){
        setHLightStyle(aHLightStyle);
    }

    public String getTextStyleHLight(){
        return getHLightStyle();
    }

    public void setTextStyleClassContainerShown(String aStyleClass){
        setActiveStyleClass(aStyleClass);
    }

    public String getTextStyleClassContainerShown(){
        return getActiveStyleClass();
    }

    public void setTextStyleClassContainerHidden(String aStyleClass){
        setStyleClass(aStyleClass);
    }

    public String getTextStyleClassContainerHidden(){
        return getStyleClass();
    }

    public void setTextStyleClassHLight(String aHLighStyleClass){
        setHLightStyleClass(aHLighStyleClass);
    }

    public String getTextStyleClassHLight(){
        return getHLightStyleClass();
    }    
}
