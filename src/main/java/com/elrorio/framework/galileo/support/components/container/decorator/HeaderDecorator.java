package com.elrorio.framework.galileo.support.components.container.decorator;

/**
 * A header with separate image and text-style sets for the container's shown and hidden states,
 * plus a highlight style and class that apply to links. In HeaderDecoratorImpl, the shown images
 * and styles map to the tab's active images, active style and active style class. The hidden
 * images map to the tab's inactive images. The hidden style and class map to the tab's plain style
 * and style class. The highlight values map to the tab's highlight style and class.
 */
public interface HeaderDecorator extends BaseDecorator{
    /**
     * set shown left image.
     * @param aLeftImage shown left image.
     */
    void setLeftImageContainerShown(String aLeftImage);

    /**
     * get shown left image.
     * @return shown left image.
     */
    String getLeftImageContainerShown();

    /**
     * set shown right image.
     * @param aRightImage shown right image.
     */
    void setRightImageContainerShown(String aRightImage);

    /**
     * get shown right image.
     * @return shown right image.
     */
    String getRightImageContainerShown();

    /**
     * set center image.
     * @param aCenterImage center image.
     */
    void setCenterImageContainerShown(String aCenterImage);

    /**
     * get center image.
     * @return center image.
     */
    String getCenterImageContainerShown();

    /**
     * set hidden left image.
     * @param aLeftImage hidden left image.
     */
    void setLeftImageContainerHidden(String aLeftImage);

    /**
     * get hidden left image.
     * @return hidden left image.
     */
    String getLeftImageContainerHidden();

    /**
     * set hidden right image.
     * @param aRightImage hidden right image.
     */
    void setRightImageContainerHidden(String aRightImage);

    /**
     * get hidden right image.
     * @return hidden right image.
     */
    String getRightImageContainerHidden();

    /**
     * set hidden center image.
     * @param aCenterImage hidden center image.
     */
    void setCenterImageContainerHidden(String aCenterImage);

    /**
     * get hidden center image.
     * @return hidden center image.
     */
    String getCenterImageContainerHidden();

    /**
     * set shown active state-text style.
     * @param aStyle shown active state-text style.
     */
    void setTextStyleContainerShown(String aStyle);

    /**
     * get shown active state-text style.
     * @return shown active state-text style.
     */
    String getTextStyleContainerShown();

    /**
     * set hidden state-text style.
     * @param aStyle hidden state-text style.
     */
    void setTextStyleContainerHidden(String aStyle);

    /**
     * get hidden state-text style.
     * @return hidden state-text style.
     */
    String getTextStyleContainerHidden();

    /**
     * set highlight-text style(for links).
     * @param aHLightStyle text style, override "visited-style" for links(<A ...>.
     */
    void setTextStyleHLight(String aHLightStyle);

    /**
     * get highlight-text style(for links).
     * @return aHLightStyle text style, override "visited-style" for links(<A ...>.
     */
    String getTextStyleHLight();     

    /**
     * set shown active state-text style class.
     * @param aStyleClass shown active state-text style class.
     */
    void setTextStyleClassContainerShown(String aStyleClass);

    /**
     * get shown active state-text style class.
     * @return shown active state-text style class.
     */
    String getTextStyleClassContainerShown();

    /**
     * set hidden state-text style class.
     * @param aStyleClass hidden state-text style class.
     */
    void setTextStyleClassContainerHidden(String aStyleClass);

    /**
     * get hidden state-text style class.
     * @return hidden state-text style class.
     */
    String getTextStyleClassContainerHidden();

    /**
     * set highlight-text style class(for links).
     * @param aHLighStyleClass text style class, override "visited-style class" for links(<A ...>.
     */
    void setTextStyleClassHLight(String aHLighStyleClass);

    /**
     * get highlight-text style class(for links).
     * @return text style class, override "visited-style class" for links(<A ...>.
     */
    String getTextStyleClassHLight();    
}
