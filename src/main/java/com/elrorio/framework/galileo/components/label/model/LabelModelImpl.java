/*
 * Holds the values that describe a label and resolves them on read. Setters store strings as
 * given, and the getter of every string property passes the stored value through the
 * LocalizationManager obtained from LocalizationManagerFactory when the object is built. Identity
 * rests on eight of these values taken after localization: equals and compareTo check text, hint,
 * and the default, active and disabled images in both sizes in the same order, while hashCode
 * mixes three of them. Images are also offered as a list through imagesIterator, which hasImages
 * scans.
 */
package com.elrorio.framework.galileo.components.label.model;

import com.elrorio.framework.galileo.internationalization.Localizable;
import com.elrorio.framework.galileo.internationalization.LocalizationManager;
import com.elrorio.framework.galileo.internationalization.LocalizationManagerFactory;

import java.util.ArrayList;
import java.util.Iterator;

public class LabelModelImpl implements Localizable, LabelModel, Comparable {
    /**
     * Set once per instance by the initializer block below, which runs before any constructor
     * body, so every getter has a manager even though no constructor is declared.
     */
    private LocalizationManager localizationManager;
    {
        localizationManager = LocalizationManagerFactory.getLocalizationManager();
    }

    public LocalizationManager getLocalizationManager() {
        return localizationManager;
    }

    /**
     * Carried for callers and returned as is: it is not localized and plays no part in equality,
     * hashing or ordering.
     */
    private Object assosiatedObject = null;
    private String fText = null;
    private String fNavigationAction = null;
    private String fOnContextMenu = null;
    private String fHintText = null;
    private String fDefaultImage = null;
    private String fDefaultSmallImage = null;
    private String fDisabledImage = null;
    private String fDisabledSmallImage = null;
    private String fActiveImage = null;
    private String fActiveSmallImage = null;
    private String fHightLightImage = null;
    private String fHightLightSmallImage = null;
    private String fFontColor = null;
    private String fFontColorHilite = null;
    private String fFontFamily = null;
    private String fFontWeight = null;
    private String fFontStyle = null;
    private String fFontSize = null;
    private String backgroundColor = null;
    private String selectedTextColor = null;
    
    
    /**
     * Opaque payload with the same treatment: stored and returned without localization or
     * comparison.
     */
    private Object data = null;

    public void setData(Object aData) {
        data = aData;
    }

    public Object getData() {
        return data;
    }

    /**
     * Text is the one property validated on write. Both null and the empty string throw
     * IllegalArgumentException and leave the previous text in place; for example, setText("") on a
     * label holding "OK" keeps "OK". Until the first successful call, fText is null.
     */
    public void setText(String aText) {
        if ((aText != null) && (aText.length() != 0)) {
            fText = aText;
        } else {
            throw new IllegalArgumentException(
                    "Label model: text field can't be null");
        }
    }

    /**
     * Returns the localized form of the stored text. toString, equals, hashCode and compareTo all
     * go through this method, so they see the localized value.
     */
    public String getText() {
        return getLocalizationManager().getValue(fText);
    }

    public void setHintText(String aHintText) {
        fHintText = aHintText;
    }

    public String getHintText() {
        return getLocalizationManager().getValue(fHintText);
    }

    public void setDefaultImage(String aDefaultImage) {
        fDefaultImage = aDefaultImage;
    }

    public String getDefaultImage() {
        return getLocalizationManager().getValue(fDefaultImage);
    }

    public void setDefaultSmallImage(String aDefaultSmallImage) {
        fDefaultSmallImage = aDefaultSmallImage;
    }

    public String getDefaultSmallImage() {
        return getLocalizationManager().getValue(fDefaultSmallImage);
    }

    public void setDisabledImage(String aDisabledImage) {
        fDisabledImage = aDisabledImage;
    }

    public String getDisabledImage() {
        return getLocalizationManager().getValue(fDisabledImage);
    }

    public void setDisabledSmallImage(String aDisabledSmallImage) {
        fDisabledSmallImage = aDisabledSmallImage;
    }

    public String getDisabledSmallImage() {
        return getLocalizationManager().getValue(fDisabledSmallImage);
    }

    public void setActiveImage(String aActiveImage) {
        fActiveImage = aActiveImage;
    }

    public String getActiveImage() {
        return getLocalizationManager().getValue(fActiveImage);
    }

    public void setActiveSmallImage(String aActiveSmallImage) {
        fActiveSmallImage = aActiveSmallImage;
    }

    public String getActiveSmallImage() {
        return getLocalizationManager().getValue(fActiveSmallImage);
    }

    public void setHightLightImage(String aHighLightImage) {
        fHightLightImage = aHighLightImage;
    }

    public String getHightLightImage() {
        return getLocalizationManager().getValue(fHightLightImage);
    }

    public void setHightLightSmallImage(String aHighLightSmallImage) {
        fHightLightSmallImage = aHighLightSmallImage;
    }

    public String getHightLightSmallImage() {
        return getLocalizationManager().getValue(fHightLightSmallImage);
    }

    /**
     * Builds a new list on each call with six raw, unlocalized entries in fixed order: active,
     * default and highlight image, then the same three small images. Null fields are included as
     * null entries, and the disabled images are not in the list. Removing through the iterator
     * changes only this copy.
     */
    public Iterator imagesIterator() {
        ArrayList<String> imArray = new ArrayList<String>();

        imArray.add(fActiveImage);
        imArray.add(fDefaultImage);
        imArray.add(fHightLightImage);
        imArray.add(fActiveSmallImage);
        imArray.add(fDefaultSmallImage);
        imArray.add(fHightLightSmallImage);

        return imArray.iterator();
    }

    /**
     * Scans imagesIterator and stops at the first entry that is neither null nor empty. For
     * example, with only the default small image set to a path, the fifth entry matches and the
     * result is true. With only disabled images set, every entry is null and the result is false.
     */
    public boolean hasImages() {
        Iterator imgIterator = imagesIterator();

        while (imgIterator.hasNext()) {
            String img = (String) imgIterator.next();

            if ((img != null) && (img.length() > 0)) {
                return true;
            }
        }

        return false;
    }

    public String getFontColor() {
        return getLocalizationManager().getValue(fFontColor);
    }

    public void setFontColor(String aFontColor) {
        fFontColor = aFontColor;
    }

    public String getFontColorHilite() {
        return getLocalizationManager().getValue(fFontColorHilite);
    }

    public void setFontColorHilite(String aFontColorHilite) {
        fFontColorHilite = aFontColorHilite;
    }

    public String getFontFamily() {
        return getLocalizationManager().getValue(fFontFamily);
    }

    public void setFontFamily(String aFontFamily) {
        fFontFamily = aFontFamily;
    }

    public String getFontWeight() {
        return getLocalizationManager().getValue(fFontWeight);
    }

    public void setFontWeight(String aFontWeight) {
        fFontWeight = aFontWeight;
    }

    public String getFontStyle() {
        return getLocalizationManager().getValue(fFontStyle);
    }

    public void setFontStyle(String aFontStyle) {
        fFontStyle = aFontStyle;
    }

    public String getFontSize() {
        return getLocalizationManager().getValue(fFontSize);
    }

    public void setFontSize(String aFontSize) {
        fFontSize = aFontSize;
    }

    /**
     * Delegates to getText, so printing a label shows its localized text.
     */
    public String toString() {
        return getText();
    }

    /**
     * Accepts any LabelModel implementation, not just this class, and compares eight localized
     * values one after another: text, default image, hint, active image, disabled image, then the
     * default, active and disabled small images. Each step treats two nulls as equal, and once a
     * step fails the later ones are skipped. Highlight images, fonts, colours, actions, data and
     * the associated object are ignored. Two labels whose different keys localize to the same
     * string count as equal.
     */
    public boolean equals(Object anObject) {
        boolean equals;

        if (anObject == this) {
            return true;
        }

        if ((anObject != null) && (anObject instanceof LabelModel)) {
            LabelModel label = (LabelModel) anObject;

            // compare text
            equals = (getText() != null)
                ? (getText().equals(label.getText())) : (label.getText() == null);

            // compare default image
            if (equals) {
                equals = (getDefaultImage() != null)
                    ? (getDefaultImage().equals(label.getDefaultImage()))
                    : (label.getDefaultImage() == null);
            }

            // compare hint text
            if (equals) {
                equals = (getHintText() != null)
                    ? (getHintText().equals(label.getHintText()))
                    : (label.getHintText() == null);
            }

            // compare active image
            if (equals) {
                equals = (getActiveImage() != null)
                    ? (getActiveImage().equals(label.getActiveImage()))
                    : (label.getActiveImage() == null);
            }

            // compare disabled image
            if (equals) {
                equals = (getDisabledImage() != null)
                    ? (getDisabledImage().equals(label.getDisabledImage()))
                    : (label.getDisabledImage() == null);
            }

            // compare default small image
            if (equals) {
                equals = (getDefaultSmallImage() != null)
                    ? (getDefaultSmallImage().equals(label.getDefaultSmallImage()))
                    : (label.getDefaultSmallImage() == null);
            }

            // compare active small image
            if (equals) {
                equals = (getActiveSmallImage() != null)
                    ? (getActiveSmallImage().equals(label.getActiveSmallImage()))
                    : (label.getActiveSmallImage() == null);
            }

            // compare disabled small image
            if (equals) {
                equals = (getDisabledSmallImage() != null)
                    ? (getDisabledSmallImage().equals(
                            label.getDisabledSmallImage()))
                    : (label.getDisabledSmallImage() == null);
            }

            return equals;
        }

        return false;
    }

    /**
     * XOR of the hash codes of the localized text, hint and default image, with null counting as
     * 0. All three are among the values equals checks, so equal labels hash alike. For example,
     * labels differing only in active image are unequal yet share a hash, and swapping text with
     * hint leaves the hash unchanged because XOR is symmetric.
     */
    public int hashCode() {
        int textCode = (getText() != null) ? getText().hashCode() : 0;
        int hintCode = (getHintText() != null) ? getHintText().hashCode() : 0;
        int imageCode = (getDefaultImage() != null)
            ? getDefaultImage().hashCode() : 0;

        return textCode ^ hintCode ^ imageCode;
    }

    /**
     * Orders by the same eight localized values as equals, in the same sequence, and returns the
     * first non-zero result. Because String.compareTo is zero only for equal strings, this returns
     * 0 exactly when equals is true for a LabelModel argument.
     */
    public int compareTo(Object aObject) {
        int compare;

        if ((aObject != null) && (aObject instanceof LabelModel)) {
            // For text alone a null value sorts first: null against "A" gives -1, "A" against null
            // gives 1, and two nulls give 0.
            LabelModel label = (LabelModel) aObject;

            // compare text
            compare = (getText() != null) ? ((label.getText() != null)
                    ? getText().compareTo(label.getText()) : 1)
                                          : ((label.getText() != null) ? (-1) : 0);

            // compare default image
            if (compare == 0) {
                // From here on the null order flips, so a label with a value sorts before one
                // without it. For example, with both texts "A", this default image null and the
                // other "x.gif", the result is 1, so this label sorts after the other.
                compare = (getDefaultImage() != null) ? ((label.getDefaultImage() != null)
                        ? getDefaultImage().compareTo(label.getDefaultImage()) : (-1))
                                                      : ((label
                                                              .getDefaultImage() != null) ? 1
                                                                                          : 0);
            }

            // compare hint text
            if (compare == 0) {
                compare = (getHintText() != null) ? ((label.getHintText() != null)
                        ? getHintText().compareTo(label.getHintText()) : (-1))
                                                  : ((label.getHintText() != null) ? 1
                                                                                   : 0);
            }

            // compare active image
            if (compare == 0) {
                compare = (getActiveImage() != null) ? ((label.getActiveImage() != null)
                        ? getActiveImage().compareTo(label.getActiveImage()) : (-1))
                                                     : ((label.getActiveImage() != null) ? 1
                                                                                         : 0);
            }

            // compare disabled image
            if (compare == 0) {
                compare = (getDisabledImage() != null) ? ((label.getDisabledImage() != null)
                        ? getDisabledImage().compareTo(label.getDisabledImage()) : (-1))
                                                       : ((label
                                                               .getDisabledImage() != null) ? 1
                                                                                            : 0);
            }

            // compare default small image
            if (compare == 0) {
                compare = (getDefaultSmallImage() != null) ? ((label.getDefaultSmallImage() != null)
                        ? getDefaultSmallImage().compareTo(label.getDefaultSmallImage()) : (-1))
                                                           : ((label
                                                                   .getDefaultSmallImage() != null) ? 1
                                                                                                    : 0);
            }

            // compare active small image
            if (compare == 0) {
                compare = (getActiveSmallImage() != null) ? ((label.getActiveSmallImage() != null)
                        ? getActiveSmallImage().compareTo(label.getActiveSmallImage()) : (-1))
                                                           : ((label
                                                                   .getActiveSmallImage() != null) ? 1
                                                                                                    : 0);
            }

            // compare disabled small image
            if (compare == 0) {
                compare = (getDisabledSmallImage() != null)
                        ? ((label.getDisabledSmallImage() != null)
                                ? getDisabledSmallImage().compareTo(label.getDisabledSmallImage())
                                : (-1))
                        : ((label.getDisabledSmallImage() != null) ? 1 : 0);
            }

            // Holds the first non-zero step, or 0 when all eight values match.
            return compare;
        }

        return 1; // aObject is null or not a LabelModel
    }

    public String getBackgroundColor() {
        return getLocalizationManager().getValue(backgroundColor);
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getSelectedTextColor() {
        return getLocalizationManager().getValue(selectedTextColor);
    }

    public void setSelectedTextColor(String selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    /**
     * Actions are stored raw and, like the display strings, passed through getValue when read.
     */
    public void setNavigationAction(String navigationAction){
        this.fNavigationAction = navigationAction;
    }
    
    public String getNavigationAction(){
        return getLocalizationManager().getValue(fNavigationAction);
    }

    public void setOnContextMenu(String onContextMenu){
        this.fOnContextMenu = onContextMenu;
    }
    
    public String getOnContextMenu(){
        return getLocalizationManager().getValue(fOnContextMenu);
    }

    
    public Object getAssosiatedObject() {
        return assosiatedObject;
    }

    public void setAssosiatedObject(Object obj) {
        assosiatedObject = obj;
    }
}
