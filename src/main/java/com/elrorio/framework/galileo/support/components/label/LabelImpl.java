/*
 * A label component whose text and images come from an AdvancedLabelModel held in a field, while
 * its image sizes, small-image flag, edge images and background color live as named entries in the
 * inherited property storage. The constructor installs a LabelRenderer, and init marks all four
 * image sizes as unset with -1. Each getter and setter pair reads and writes one storage key, so a
 * key has to be spelled the same way in both methods of the pair or the value written is never
 * read back.
 */
package com.elrorio.framework.galileo.support.components.label;

import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.components.label.model.AdvancedLabelModel;
import com.elrorio.framework.galileo.components.label.model.AdvancedLabelModelImpl;
import com.elrorio.framework.galileo.support.components.ComponentTypes;
import com.elrorio.framework.galileo.support.renderers.label.LabelRenderer;

/**
 * Label drawn by LabelRenderer: the text and images come from the advanced label model, the edge
 * images, sizes and background from the property storage, as in TabImpl.
 */
public class LabelImpl extends ComponentImpl
{
    /**
     * Each label starts with its own AdvancedLabelModelImpl. The setter below stores the reference
     * it is given, so one model passed to several labels is shared by all of them.
     */
    private AdvancedLabelModel fAdvancedLabelModel = new AdvancedLabelModelImpl();

    public LabelImpl() {
        setRenderer(new LabelRenderer());
    }

    /**
     * super.init runs first. Image sizes start as -1, the value the renderer uses for "not set".
     */
    protected void init() {
        // The four -1 writes come after the superclass init. They therefore replace any value it
        // may have put under the same keys.
        super.init();
        setImageWidth(-1);
        setImageHeight(-1);
        setSmallImageWidth(-1);
        setSmallImageHeight(-1);
    }

    public String getComponentTypeName() {
        return ComponentTypes.TYPE_LABEL_COMPONENT;
    }

    public AdvancedLabelModel getAdvancedLabelModel() {
        return fAdvancedLabelModel;
    }

    public void setAdvancedLabelModel(AdvancedLabelModel aAdvancedLabelModel) {
        fAdvancedLabelModel = aAdvancedLabelModel;
    }

    /**
     * True selects the model's small images and the small image sizes.
     */
    public boolean getUseSmallImages() {
        // Reads the same "useSmallImages" key that the setter below writes. Any other component
        // reading this flag has to use that exact key.
        return getPropertiesStorage().getPropertyValueAsBoolean("useSmallImages");
    }

    public void setUseSmallImages(boolean aUseSmallImages) {
        getPropertiesStorage().setPropertyValue("useSmallImages", aUseSmallImages);
    }

    public int getImageWidth() {
        // After init this is -1 until a width is set. The regular width and height are the sizes
        // in effect while the small-image flag is false.
        return getPropertiesStorage().getPropertyValueAsInt("imageWidth");
    }

    public void setImageWidth(int aImageWidth) {
        getPropertiesStorage().setPropertyValue("imageWidth", aImageWidth);
    }

    public int getImageHeight() {
        return getPropertiesStorage().getPropertyValueAsInt("imageHeight");
    }

    public void setImageHeight(int aImageHeight) {
        getPropertiesStorage().setPropertyValue("imageHeight", aImageHeight);
    }

    public int getSmallImageWidth() {
        // The small sizes start at -1 like the regular ones. They are stored independently, so
        // setting the regular width leaves the small width unchanged.
        return getPropertiesStorage().getPropertyValueAsInt("smallImageWidth");
    }

    public void setSmallImageWidth(int aSmallImageWidth) {
        getPropertiesStorage().setPropertyValue("smallImageWidth", aSmallImageWidth);
    }

    public int getSmallImageHeight() {
        return getPropertiesStorage().getPropertyValueAsInt("smallImageHeight");
    }

    public void setSmallImageHeight(int aSmallImageHeight) {
        getPropertiesStorage().setPropertyValue("smallImageHeight", aSmallImageHeight);
    }

    public String getLeftInactiveImage() {
        // The left, center and right inactive images are three separate String entries. Each may
        // be set or left unset on its own.
        return getPropertiesStorage().getPropertyValueAsString("leftInactiveImage");
    }

    public void setLeftInactiveImage(String aLeftInactiveImage) {
        getPropertiesStorage().setPropertyValue("leftInactiveImage", aLeftInactiveImage);
    }

    public String getCenterInactiveImage() {
        return getPropertiesStorage().getPropertyValueAsString("centerInactiveImage");
    }

    public void setCenterInactiveImage(String aCenterInactiveImage) {
        getPropertiesStorage().setPropertyValue("centerInactiveImage", aCenterInactiveImage);
    }

    public String getRightInactiveImage() {
        return getPropertiesStorage().getPropertyValueAsString("rightInactiveImage");
    }

    public void setRightInactiveImage(String aRightInactiveImage) {
        getPropertiesStorage().setPropertyValue("rightInactiveImage", aRightInactiveImage);
    }

    public String getBackgroundColor() {
        // Kept as the string given, with no parsing or check here. Whatever is stored is what the
        // renderer receives.
        return getPropertiesStorage().getPropertyValueAsString("backgroundColor");
    }

    public void setBackgroundColor(String aBackgroundColor) {
        getPropertiesStorage().setPropertyValue("backgroundColor", aBackgroundColor);
    }
}
