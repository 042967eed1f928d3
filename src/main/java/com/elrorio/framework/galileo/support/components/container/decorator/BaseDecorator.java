package com.elrorio.framework.galileo.support.components.container.decorator;

/**
 * Adds label text and image width and height to Decorator. Each size setter has a String and an
 * int form, while the getters return only int.
 */
public interface BaseDecorator extends Decorator{
    /**
     * set label Text.
     * @param aText label Text.
     */     
    void setText(String aText);

    /**
     * get label Text.
     * @return Text.
     */
    String getText();

    /**
     * set images width.
     * @param aWidth images width.
     */
    void setImagesWidth(String aWidth);

    /**
     * set images width.
     * @param aWidth images width.
     */
    void setImagesWidth(int aWidth);

    /**
     * get images width.
     * @return width.
     */
    int getImagesWidth();

    /**
     * set images height.
     * @param aHeight images height.
     */
    void setImagesHeight(String aHeight);

    /**
     * set images height.
     * @param aHeight images height.
     */
    void setImagesHeight(int aHeight);

    /**
     * get images height.
     * @return height.
     */
    int getImagesHeight();    
}
