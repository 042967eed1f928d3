/*
 * Contract for a serializable label description. It holds text and hint, image paths for default,
 * disabled, active and highlight states in normal and small sizes, font and colour settings,
 * navigation and context-menu actions, plus an opaque data object and an associated object.
 * LabelModelImpl is the base implementation, and AdvancedLabelModel adds side images.
 */
package com.elrorio.framework.galileo.components.label.model;

import java.io.Serializable;
import java.util.Iterator;

public interface LabelModel extends Serializable {
    public void setData(Object aData);

    public Object getData();

    public void setText(String aText);

    public String getText();

    public void setHintText(String aHintText);

    public String getHintText();

    public void setDefaultImage(String aDefaultImage);

    public String getDefaultImage();

    public void setDefaultSmallImage(String aDefaultSmallImage);

    public String getDefaultSmallImage();

    public void setDisabledImage(String aDisabledImage);

    public String getDisabledImage();

    public void setDisabledSmallImage(String aDisabledSmallImage);

    public String getDisabledSmallImage();

    public void setActiveImage(String aActiveImage);

    public String getActiveImage();

    public void setActiveSmallImage(String aActiveSmallImage);

    public String getActiveSmallImage();

    public void setHightLightImage(String aHightLighImage);

    public String getHightLightImage();

    public void setHightLightSmallImage(String aHightLighSmallImage);

    public String getHightLightSmallImage();

    /**
     * In LabelModelImpl this is true when any entry from imagesIterator is a non-empty string.
     */
    public boolean hasImages();

    /**
     * Raw Iterator of image path strings. The base implementation yields six entries, which may be
     * null, and leaves out the disabled images.
     */
    public Iterator imagesIterator();

    public void setFontColor(String aFontColor);

    public String getFontColor();

    public void setFontColorHilite(String aFontColor);

    public String getFontColorHilite();

    public void setFontFamily(String aFontFamily);

    public String getFontFamily();

    public void setFontWeight(String aFontWeight);

    public String getFontWeight();

    public void setFontStyle(String aFontStyle);

    public String getFontStyle();

    public void setFontSize(String aFontSize);

    public String getFontSize();

    public void setBackgroundColor(String backgroundColor);

    public String getBackgroundColor();

    public void setSelectedTextColor(String selectedTextColor);

    public String getSelectedTextColor();
    
    public void setNavigationAction(String fNavigationAction);
    public String getNavigationAction();
    
    public void setOnContextMenu(String action);
    public String getOnContextMenu();
    
    public Object getAssosiatedObject();
    public void setAssosiatedObject(Object assosiatedObject);
}
