/*
 * Implements a tab component whose properties, apart from the label model, live in the inherited
 * property storage under string keys, with a TabRenderer bound at construction to draw it. The
 * typed and String setter overloads of a property write the same key, and each getter reads that
 * key back as a String or an int, or, for the image-kind flag, as a boolean decoded through
 * SupportUtils. init seeds the flag, all six size properties and the background colour, so the
 * numeric getters have a stored value to read before any setter runs.
 */
package com.elrorio.framework.galileo.components.tabbedpanel.tab;

import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.base.StyledComponentImpl;
import com.elrorio.framework.galileo.components.label.model.LabelModel;
import com.elrorio.framework.galileo.renderers.html.tabbedpanel.tab.TabRenderer;
import com.elrorio.framework.galileo.support.base.SupportUtils;

public class TabImpl extends StyledComponentImpl implements Tab {
    /**
     * Kept in a plain field rather than in the property storage, so init does not touch it and
     * getLabelModel returns null until setLabelModel is called.
     */
    private LabelModel fLabelModel = null;

    public TabImpl() {
        Renderer tabRenderer = new TabRenderer(this);
        setRenderer(tabRenderer);
        init();
    }

    /**
     * Calls super.init first, then writes the defaults: the kind-of-images flag as false, the four
     * label-model image sizes and both tab image sizes as the text "-1", and a null background
     * colour. The sizes go through the String overloads, so storage holds text that the getters
     * read back with getPropertyValueAsInt.
     */
    protected void init() {
        super.init();
        setKindOfImagesUsedLabelModel(false);
        setLabelModelImageWidth(String.valueOf(-1));
        setLabelModelImageHeight(String.valueOf(-1));
        setLabelModelSmallImageWidth(String.valueOf(-1));
        setLabelModelSmallImageHeight(String.valueOf(-1));
        setImagesWidth(String.valueOf(-1));
        setImagesHeight(String.valueOf(-1));
        setBackgroundColor(null);
    }

    public String getComponentTypeName() {
        return "TAB";
    }

    /**
     * The six image paths are stored as given under their own keys, and this class's init seeds no
     * value for them.
     */
    public void setLeftActiveImage(String aLeftActiveImage) {
        getPropertiesStorage().setPropertyValue("leftActiveImage", aLeftActiveImage);
    }

    public String getLeftActiveImage() {
        return getPropertiesStorage().getPropertyValueAsString("leftActiveImage");
    }

    public void setRightActiveImage(String aRightActiveImage) {
        getPropertiesStorage().setPropertyValue("rightActiveImage", aRightActiveImage);
    }

    public String getRightActiveImage() {
        return getPropertiesStorage().getPropertyValueAsString("rightActiveImage");
    }

    public void setCenterActiveImage(String aCenterActiveImage) {
        getPropertiesStorage().setPropertyValue("centerActiveImage", aCenterActiveImage);
    }

    public String getCenterActiveImage() {
        return getPropertiesStorage().getPropertyValueAsString("centerActiveImage");
    }

    public void setLeftInactiveImage(String aLeftInactiveImage) {
        getPropertiesStorage().setPropertyValue("leftInactiveImage", aLeftInactiveImage);
    }

    public String getLeftInactiveImage() {
        return getPropertiesStorage().getPropertyValueAsString("leftInactiveImage");
    }

    public void setRightInactiveImage(String aRightInactiveImage) {
        getPropertiesStorage().setPropertyValue("rightInactiveImage", aRightInactiveImage);
    }

    public String getRightInactiveImage() {
        return getPropertiesStorage().getPropertyValueAsString("rightInactiveImage");    }

    public void setCenterInactiveImage(String aCenterInactiveImage) {
        getPropertiesStorage().setPropertyValue("centerInactiveImage", aCenterInactiveImage);
    }

    public String getCenterInactiveImage() {
        return getPropertiesStorage().getPropertyValueAsString("centerInactiveImage");    }

    /**
     * The String and int overloads both write the key imagesWidth, so the last call wins whichever
     * form it used. getImagesWidth reads the value back via getPropertyValueAsInt.
     */
    public void setImagesWidth(String aImagesWidth) {
        getPropertiesStorage().setPropertyValue("imagesWidth", aImagesWidth);
    }

    public void setImagesWidth(int aImagesWidth) {
        getPropertiesStorage().setPropertyValue("imagesWidth", aImagesWidth);
    }

    public int getImagesWidth() {
        return getPropertiesStorage().getPropertyValueAsInt("imagesWidth");
    }

    public void setImagesHeight(int aImagesHeight) {
        getPropertiesStorage().setPropertyValue("imagesHeight", aImagesHeight);
    }

    public void setImagesHeight(String aImagesHeight) {
        getPropertiesStorage().setPropertyValue("imagesHeight", aImagesHeight);
    }

    public int getImagesHeight() {
        return getPropertiesStorage().getPropertyValueAsInt("imagesHeight");
    }

    public void setLabelModel(LabelModel aLabelModel) {
        fLabelModel = aLabelModel;
    }

    public LabelModel getLabelModel() {
        return fLabelModel;
    }

    /**
     * The label model's full-size image dimensions follow the same pattern, with one key per
     * dimension shared by both overloads.
     */
    public void setLabelModelImageWidth(int aLabelModelImageWidth) {
        getPropertiesStorage().setPropertyValue("labelModelImageWidth", aLabelModelImageWidth);
    }

    public void setLabelModelImageWidth(String aLabelModelImageWidth) {
        getPropertiesStorage().setPropertyValue("labelModelImageWidth", aLabelModelImageWidth);
    }

    public int getLabelModelImageWidth() {
        return getPropertiesStorage().getPropertyValueAsInt("labelModelImageWidth");
    }

    public void setLabelModelImageHeight(int aLabelModelImageHeight) {
        getPropertiesStorage().setPropertyValue("labelModelImageHeight", aLabelModelImageHeight);
    }

    public void setLabelModelImageHeight(String aLabelModelImageHeight) {
        getPropertiesStorage().setPropertyValue("labelModelImageHeight", aLabelModelImageHeight);
    }

    public int getLabelModelImageHeight() {
        return getPropertiesStorage().getPropertyValueAsInt("labelModelImageHeight");
    }

    /**
     * The small-image dimensions use keys separate from the full-size ones, so the two sizes are
     * set independently.
     */
    public void setLabelModelSmallImageWidth(int aLabelModelImageWidth) {
        getPropertiesStorage().setPropertyValue("labelModelSmallImageWidth", aLabelModelImageWidth);
    }

    public void setLabelModelSmallImageWidth(String aLabelModelImageWidth) {
        getPropertiesStorage().setPropertyValue("labelModelSmallImageWidth", aLabelModelImageWidth);
    }

    public int getLabelModelSmallImageWidth() {
        return getPropertiesStorage().getPropertyValueAsInt("labelModelSmallImageWidth");
    }

    public void setLabelModelSmallImageHeight(int aLabelModelImageHeight) {
        getPropertiesStorage().setPropertyValue("labelModelSmallImageHeight", aLabelModelImageHeight);
    }

    public void setLabelModelSmallImageHeight(String aLabelModelImageHeight) {
        getPropertiesStorage().setPropertyValue("labelModelSmallImageHeight", aLabelModelImageHeight);
    }

    public int getLabelModelSmallImageHeight() {
        return getPropertiesStorage().getPropertyValueAsInt("labelModelSmallImageHeight");
    }

    /**
     * The boolean is turned into its stored text by SupportUtils.getKindOfImagesValue, while the
     * String overload stores its text unchanged. getKindOfImagesUsedLabelModel decodes the stored
     * text with SupportUtils.getKindOfImagesCode, so the String overload relies on callers passing
     * text that this helper can decode.
     */
    public void setKindOfImagesUsedLabelModel(boolean aKindOfImages) {
        getPropertiesStorage().setPropertyValue("kindOfImages", SupportUtils.getKindOfImagesValue(aKindOfImages));
    }

    public void setKindOfImagesUsedLabelModel(String aKindOfImages) {
        getPropertiesStorage().setPropertyValue("kindOfImages", aKindOfImages);
    }

    public boolean getKindOfImagesUsedLabelModel() {
        return SupportUtils.getKindOfImagesCode(getPropertiesStorage().getPropertyValueAsString("kindOfImages"));
    }

    public String getBackgroundColor() {
        return getPropertiesStorage().getPropertyValueAsString("backgroundColor");
    }

    /**
     * Null is the default that init writes.
     */
    public void setBackgroundColor(String backgroundColor) {
        getPropertiesStorage().setPropertyValue("backgroundColor", backgroundColor);
    }
}
