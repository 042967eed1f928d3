/*
 * Holds a tree component's display settings as strings with built-in defaults, and turns the
 * changed ones into script-call text. Most getters pass the stored value through the localization
 * manager's getValue before returning it, and the boolean getters parse that result. The setters
 * for colours, fonts, flags, timeouts and the container background store the value. When the value
 * differs from its default, they also append a call string such as setBgColor('red'); to a shared
 * list. getModifiedPropertiesList returns a copy of that list followed by calls for every image
 * path and size, read when it runs, so it reflects all setter calls made before it.
 */
package com.elrorio.framework.galileo.components.tree;

import com.elrorio.framework.galileo.internationalization.Localizable;
import com.elrorio.framework.galileo.internationalization.LocalizationManager;
import com.elrorio.framework.galileo.internationalization.LocalizationManagerFactory;

import java.util.ArrayList;

public class TreeInterfaceManagerImpl implements TreeInterfaceManager, Localizable {

    /**
     * Call strings recorded by the setters, in call order. Entries are only ever added. Setting a
     * property twice adds two entries, and setting it back to its default leaves the earlier entry
     * in place.
     */
    private ArrayList fModifiedPropertiesList = new ArrayList();
    /**
     * Container background text; setContainerBg records a call only when the new value differs
     * from this white default, ignoring case.
     */
    private String fContainerBg = "white";
    /**
     * Fetched when the instance is created. getLocalizationManager fetches again if this is null,
     * so reads go through that method rather than this field.
     */
    private LocalizationManager localizationManager = LocalizationManagerFactory.getLocalizationManager();

    /**
     * Returns the cached manager, refetching from the factory whenever the cached value is null.
     * Every localized getter below routes through here, so each read sees a non-null manager as
     * long as the factory returns one.
     */
    public LocalizationManager getLocalizationManager(){
        if (localizationManager == null)
            localizationManager = LocalizationManagerFactory.getLocalizationManager();
        return localizationManager;
    }

    /**
     * Builds a fresh list on each call, so a caller changing the result does not touch the
     * recorded entries. Recorded setter calls come first, in the order they were made. Seventeen
     * image-path and size calls follow, always appended whether or not the value changed, each
     * built from the getter's localized value. With nothing set, the result holds only those
     * seventeen, the first being setItemNodeImage('{pathToImages}tree/gray_4/itemnode.gif');.
     * Values are placed between single quotes exactly as returned.
     */
    public ArrayList getModifiedPropertiesList() {
        ArrayList modifiedPropertiesList = new ArrayList();
        modifiedPropertiesList.addAll(fModifiedPropertiesList);
        modifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                "sINI('" : "setItemNodeImage('").append(getItemNodeImage()).append("');").toString());
        modifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                ("sITNI('") : ("setItemTopNodeImage('")).append(getItemTopNodeImage()).append("');").toString());
        modifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                ("sILNI('") : ("setItemLastNodeImage('")).append(getItemLastNodeImage()).append("');").toString());
        modifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                ("sVLI('") : ("setVerticalLineImage('")).append(getVerticalLineImage()).append("');").toString());
        modifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                ("sFCNI('") : ("setFolderClosedNodeImage('")).append(getFolderClosedNodeImage()).append("');").toString());
        modifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                ("sFCTNI('") : ("setFolderClosedTopNodeImage('")).append(getFolderClosedTopNodeImage()).append("');").toString());
        modifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                ("sFCTNI('") : ("setBlankImage('")).append(getBlankImage()).append("');").toString());
        modifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                ("sFCLNI('") : ("setFolderClosedLastNodeImage('")).append(getFolderClosedLastNodeImage()).append("');").toString());
        modifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                ("sFONI('") : ("setFolderOpenedNodeImage('")).append(getFolderOpenedNodeImage()).append("');").toString());
        modifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                ("sFOTNI('") : ("setFolderOpenedTopNodeImage('")).append(getFolderOpenedTopNodeImage()).append("');").toString());
        modifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                ("sFOLNI('") : ("setFolderOpenedLastNodeImage('")).append(getFolderOpenedLastNodeImage()).append("');").toString());
        // Sizes are quoted like the image paths, so the default height is emitted as
        // setNodeImageHeight('18'); even though the int overloads take numbers.
        modifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                ("sNIH('") : ("setNodeImageHeight('")).append(getNodeImageHeight()).append("');").toString());
        modifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                ("sNIW('") : ("setNodeImageWidth('")).append(getNodeImageWidth()).append("');").toString());
        modifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                ("sIH('") : ("setImageHeight('")).append(getImageHeight()).append("');").toString());
        modifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                ("sIW('") : ("setImageWidth('")).append(getImageWidth()).append("');").toString());
        modifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                ("sRNOI('") : ("setRootNodeOpenedImage('")).append(getRootNodeOpenedImage()).append("');").toString());
        modifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                ("sRNCI('") : ("setRootNodeClosedImage('")).append(getRootNodeClosedImage()).append("');").toString());
        return modifiedPropertiesList;
    }

    /**
     * Always returns false, so every generated call string uses the long method name. The short
     * name in each conditional is never chosen while this returns false.
     */
    private boolean getScrambled() {
        return false;
    }

    /**
     * Flags are stored as text, and each boolean getter parses the localized text. So only a
     * case-insensitive true reads as true.
     */
    private String fRootNodeOpened = "true";
    private String fRootNodeImagePresent = "false";
    private String fRootNodeVisible = "true";
    private String fAllNodesExpanded = "false";
    private String fNoTreeIcons = "false";
    private String fNodesVisibility = "true";
    private String fTextWrap = "false";
    private String fUseImageScaling = "true";
    /**
     * Sizes are kept as strings; the int setter overloads convert with String.valueOf before
     * storing.
     */
    private String fImageWidth = "18";
    private String fImageHeight = "18";
    private String fNodeImageWidth = "18";
    private String fNodeImageHeight = "18";
    /**
     * Image paths keep the {pathToImages} token as part of the stored text. Nothing in this class
     * replaces it, and getModifiedPropertiesList emits whatever the localized getter returns for
     * it.
     */
    private String fRootNodeOpenedImage = "{pathToImages}tree/gray_4/minusonly.gif";
    private String fRootNodeClosedImage = "{pathToImages}tree/gray_4/plusonly.gif";
    private String fFolderOpenedTopNodeImage = "{pathToImages}tree/gray_4/minustopnode.gif";
    private String fFolderOpenedLastNodeImage = "{pathToImages}tree/gray_4/minuslastnode.gif";
    private String fFolderOpenedNodeImage = "{pathToImages}tree/gray_4/minusnode.gif";
    private String fFolderClosedTopNodeImage = "{pathToImages}tree/gray_4/plustopnode.gif";
    private String fBlankImage = "{pathToImages}common/blank.gif";
    private String fFolderClosedLastNodeImage = "{pathToImages}tree/gray_4/pluslastnode.gif";
    private String fFolderClosedNodeImage = "{pathToImages}tree/gray_4/plusnode.gif";
    private String fVerticalLineImage = "{pathToImages}tree/gray_4/vertline.gif";
    private String fItemTopNodeImage = "{pathToImages}tree/gray_4/itemtopnode.gif";
    private String fItemLastNodeImage = "{pathToImages}tree/gray_4/itemlastnode.gif";
    private String fItemNodeImage = "{pathToImages}tree/gray_4/itemnode.gif";
    private String fFontColor = "black";
    private String fFontColorHilite = "white";
    private String fFontFamily = "arial,helvetica,espy,sans-serif";
    private String fFontWeight = "plain";
    private String fFontStyle = "normal";
    private String fFontSize = "11";
    private String fBgColor = "white";
    private String fBgColorHilite = "cornflowerblue";
    /**
     * Both timeouts default to the text 0, and their setters compare exactly. So a value of 00
     * counts as different and is recorded.
     */
    private String fLazyLoadTimeout = "0";
    private String fLazyLoadHideTimeout = "0";

    public String getBgColorHilite() {
        // Returns the localized value of the stored text, not the raw field; every getter backed
        // by an f-prefixed field does the same.
        return getLocalizationManager().getValue(fBgColorHilite);
    }

    /**
     * Each recording setter follows this pattern: assign the field first, then compare the new
     * value with the default after upper-casing both. For example,
     * setBgColorHilite("CornflowerBlue") gives CORNFLOWERBLUE on both sides and adds nothing,
     * while setBgColorHilite("red") adds setBgColorHilite('red');. A null argument throws
     * NullPointerException at toUpperCase after the field is already assigned, and nothing is
     * added.
     */
    public void setBgColorHilite(String aBgColorHilite) {
        String bgColorHiliteDefault = ("cornflowerblue").toUpperCase();
        fBgColorHilite = aBgColorHilite;
        if (!(aBgColorHilite.toUpperCase()).equals(bgColorHiliteDefault)) {
            fModifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                    "sBCH('" : "setBgColorHilite('").append(aBgColorHilite).append("');").toString());
        }
    }

    public String getBgColor() {
        return getLocalizationManager().getValue(fBgColor);
    }

    /**
     * white, White and WHITE all match the default and are left out of the list. Any other colour
     * text is recorded between single quotes, such as setBgColor('#eeeeee');.
     */
    public void setBgColor(String aBgColor) {
        String bgColorDefault = ("white").toUpperCase();
        fBgColor = aBgColor;
        if (!(aBgColor.toUpperCase()).equals(bgColorDefault)) {
            fModifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                    "sBC('" : "setBgColor('").append(aBgColor).append("');").toString());
        }
    }

    public String getFontSize() {
        return getLocalizationManager().getValue(fFontSize);
    }

    /**
     * The size is compared as text, not as a number. So 11 is skipped, but 11px or 011 is
     * recorded.
     */
    public void setFontSize(String aFontSize) {
        String fontSizeDefault = ("11").toUpperCase();
        fFontSize = aFontSize;
        if (!(aFontSize.toUpperCase()).equals(fontSizeDefault)) {
            fModifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                    "sFSZ('" : "setFontSize('").append(aFontSize).append("');").toString());
        }
    }

    /**
     * setFontSize(11) becomes the text 11, matches the default and records nothing.
     * setFontSize(12) records setFontSize('12');.
     */
    public void setFontSize(int aFontSize) {
        setFontSize(String.valueOf(aFontSize));
    }

    public String getFontWeight() {
        return getLocalizationManager().getValue(fFontWeight);
    }

    /**
     * The default weight here is plain, so bold or any other text is recorded as
     * setFontWeight('bold');.
     */
    public void setFontWeight(String aFontWeight) {
        String fontWeightDefault = ("plain").toUpperCase();
        fFontWeight = aFontWeight;
        if (!(aFontWeight.toUpperCase()).equals(fontWeightDefault)) {
            fModifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                    "sFW('" : "setFontWeight('").append(aFontWeight).append("');").toString());
        }
    }

    public String getFontStyle() {
        return getLocalizationManager().getValue(fFontStyle);
    }

    public void setFontStyle(String aFontStyle) {
        String fontStyleDefault = ("normal").toUpperCase();
        fFontStyle = aFontStyle;
        if (!(aFontStyle.toUpperCase()).equals(fontStyleDefault)) {
            fModifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                    "sFS('" : "setFontStyle('").append(aFontStyle).append("');").toString());
        }
    }

    public String getFontFamily() {
        return getLocalizationManager().getValue(fFontFamily);
    }

    /**
     * Unlike the other string setters, this wraps the value in double quotes rather than single
     * quotes, so a family name holding a single quote does not end the argument. The whole
     * comma-separated list is compared as one string, so reordering the default families counts as
     * a change. For example, setFontFamily("verdana") records setFontFamily("verdana");.
     */
    public void setFontFamily(String aFontFamily) {
        String fontFamilyDefault = ("arial,helvetica,espy,sans-serif").toUpperCase();
        fFontFamily = aFontFamily;
        if (!(aFontFamily.toUpperCase()).equals(fontFamilyDefault)) {
            fModifiedPropertiesList.add(new StringBuffer()
                    .append(getScrambled() ?
                            "sFF(\"" : "setFontFamily(\"").append(aFontFamily).append("\");").toString());
        }
    }

    public String getFontColorHilite() {
        return getLocalizationManager().getValue(fFontColorHilite);
    }

    /**
     * The highlight font colour shares the default white with the background setters, but it is
     * recorded under its own call name.
     */
    public void setFontColorHilite(String aFontColorHilite) {
        String fontColorHiliteDefault = ("white").toUpperCase();
        fFontColorHilite = aFontColorHilite;
        if (!(aFontColorHilite.toUpperCase()).equals(fontColorHiliteDefault)) {
            fModifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                    "sFCH('" : "setFontColorHilite('").append(aFontColorHilite).append("');").toString());
        }
    }

    public String getFontColor() {
        return getLocalizationManager().getValue(fFontColor);
    }

    /**
     * Default black; any other value, compared ignoring case, adds a setFontColor call.
     */
    public void setFontColor(String aFontColor) {
        String fontColorDefault = ("black").toUpperCase();
        fFontColor = aFontColor;
        if (!(aFontColor.toUpperCase()).equals(fontColorDefault)) {
            fModifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                    "sFC('" : "setFontColor('").append(aFontColor).append("');").toString());
        }
    }

    /**
     * The image setters below only store the value and never record a call.
     * getModifiedPropertiesList emits every image path on each call instead, so a changed path
     * reaches the output only through that method.
     */
    public String getItemNodeImage() {
        return getLocalizationManager().getValue(fItemNodeImage);
    }

    public void setItemNodeImage(String aItemNodeImage) {
        fItemNodeImage = aItemNodeImage;
    }

    public String getItemTopNodeImage() {
        return getLocalizationManager().getValue(fItemTopNodeImage);
    }

    public void setItemTopNodeImage(String aItemTopNodeImage) {
        fItemTopNodeImage = aItemTopNodeImage;
    }

    public String getItemLastNodeImage() {
        return getLocalizationManager().getValue(fItemLastNodeImage);
    }

    public void setItemLastNodeImage(String aItemLastNodeImage) {
        fItemLastNodeImage = aItemLastNodeImage;
    }

    public String getVerticalLineImage() {
        return getLocalizationManager().getValue(fVerticalLineImage);
    }

    public void setVerticalLineImage(String aVerticalLineImage) {
        fVerticalLineImage = aVerticalLineImage;
    }

    public String getFolderClosedNodeImage() {
        return getLocalizationManager().getValue(fFolderClosedNodeImage);
    }

    public void setFolderClosedNodeImage(String aFolderClosedNodeImage) {
        fFolderClosedNodeImage = aFolderClosedNodeImage;
    }

    public String getFolderClosedTopNodeImage() {
        return getLocalizationManager().getValue(fFolderClosedTopNodeImage);
    }

    public void setFolderClosedTopNodeImage(String aFolderClosedTopNodeImage) {
        fFolderClosedTopNodeImage = aFolderClosedTopNodeImage;
    }

    public String getBlankImage() {
        return getLocalizationManager().getValue(fBlankImage);
    }

    /**
     * Stored like the other image paths, and emitted in the generated list between the closed-top
     * and closed-last node images.
     */
    public void setBlankImage(String aBlankImage) {
        fBlankImage = aBlankImage;
    }

    public String getFolderClosedLastNodeImage() {
        return getLocalizationManager().getValue(fFolderClosedLastNodeImage);
    }

    public void setFolderClosedLastNodeImage(String aFolderClosedLastNodeImage) {
        fFolderClosedLastNodeImage = aFolderClosedLastNodeImage;
    }

    public String getFolderOpenedNodeImage() {
        return getLocalizationManager().getValue(fFolderOpenedNodeImage);
    }

    public void setFolderOpenedNodeImage(String aFolderOpenedNodeImage) {
        fFolderOpenedNodeImage = aFolderOpenedNodeImage;
    }

    public String getFolderOpenedTopNodeImage() {
        return getLocalizationManager().getValue(fFolderOpenedTopNodeImage);
    }

    public void setFolderOpenedTopNodeImage(String aFolderOpenedTopNodeImage) {
        fFolderOpenedTopNodeImage = aFolderOpenedTopNodeImage;
    }

    public String getFolderOpenedLastNodeImage() {
        return getLocalizationManager().getValue(fFolderOpenedLastNodeImage);
    }

    public void setFolderOpenedLastNodeImage(String aFolderOpenedLastNodeImage) {
        fFolderOpenedLastNodeImage = aFolderOpenedLastNodeImage;
    }

    public String getNodeImageHeight() {
        return getLocalizationManager().getValue(fNodeImageHeight);
    }

    /**
     * Size setters store text without checking it is numeric, and record nothing; the value is
     * emitted only by getModifiedPropertiesList.
     */
    public void setNodeImageHeight(String aNodeImageHeight) {
        fNodeImageHeight = aNodeImageHeight;
    }

    /**
     * Converts the number with String.valueOf, so setNodeImageHeight(20) stores 20, which is later
     * emitted as setNodeImageHeight('20');.
     */
    public void setNodeImageHeight(int aNodeImageHeight) {
        setNodeImageHeight(String.valueOf(aNodeImageHeight));
    }

    public String getNodeImageWidth() {
        return getLocalizationManager().getValue(fNodeImageWidth);
    }

    public void setNodeImageWidth(String aNodeImageWidth) {
        fNodeImageWidth = aNodeImageWidth;
    }

    public void setNodeImageWidth(int aNodeImageWidth) {
        setNodeImageWidth(String.valueOf(aNodeImageWidth));
    }

    public String getImageHeight() {
        return getLocalizationManager().getValue(fImageHeight);
    }

    public void setImageHeight(String aImageHeight) {
        fImageHeight = aImageHeight;
    }

    public void setImageHeight(int aImageHeight) {
        setImageHeight(String.valueOf(aImageHeight));
    }

    public String getImageWidth() {
        return getLocalizationManager().getValue(fImageWidth);
    }

    public void setImageWidth(String aImageWidth) {
        fImageWidth = aImageWidth;
    }

    public void setImageWidth(int aImageWidth) {
        setImageWidth(String.valueOf(aImageWidth));
    }

    /**
     * Boolean.valueOf yields true only for a case-insensitive true. It yields false for null or
     * any other text, so a localized value of yes reads as false.
     */
    public boolean getRootNodeOpened() {
        return Boolean.valueOf(getLocalizationManager().getValue(fRootNodeOpened)).booleanValue();
    }

    /**
     * Flags are written without quotes, so setRootNodeOpened("false") records
     * setRootNodeOpened(false);. The text is copied as given, so an argument of False appears as
     * False in the call.
     */
    public void setRootNodeOpened(String aRootNodeOpened) {
        String rootNodeOpenedDefault = ("true").toUpperCase();
        fRootNodeOpened = aRootNodeOpened;
        if (!(aRootNodeOpened.toUpperCase()).equals(rootNodeOpenedDefault)) {
            fModifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                    "sRNO(" :
                    "setRootNodeOpened(").append(aRootNodeOpened).append(");").toString());
        }
    }

    /**
     * String.valueOf gives lower-case true or false, so setRootNodeOpened(true) matches the
     * default and records nothing; only false is recorded.
     */
    public void setRootNodeOpened(boolean aRootNodeOpened) {
        setRootNodeOpened(String.valueOf(aRootNodeOpened));
    }

    public boolean getRootNodeVisible() {
        return Boolean.valueOf(getLocalizationManager().getValue(fRootNodeVisible)).booleanValue();
    }

    public void setRootNodeVisible(String aRootNodeVisible) {
        String rootNodeVisibleDefault = ("true").toUpperCase();
        fRootNodeVisible = aRootNodeVisible;
        if (!(aRootNodeVisible.toUpperCase()).equals(rootNodeVisibleDefault)) {
            fModifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                    "sRNV(" : "setRootNodeVisible(")
                    .append(aRootNodeVisible).append(");").toString());
        }
    }

    public void setRootNodeVisible(boolean aRootNodeVisible) {
        setRootNodeVisible(String.valueOf(aRootNodeVisible));
    }

    public boolean getAllNodesExpanded() {
        return Boolean.valueOf(getLocalizationManager().getValue(fAllNodesExpanded)).booleanValue();
    }

    /**
     * Default false. setAllNodesExpanded(true) records setAllNodesExpanded(true);, while false or
     * FALSE records nothing.
     */
    public void setAllNodesExpanded(String aAllNodesExpanded) {
        String allNodesExpandedDefault = ("false").toUpperCase();
        fAllNodesExpanded = aAllNodesExpanded;
        if (!(aAllNodesExpanded.toUpperCase()).equals(allNodesExpandedDefault)) {
            fModifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                    "sANE(" : "setAllNodesExpanded(")
                    .append(aAllNodesExpanded).append(");").toString());
        }
    }

    public void setAllNodesExpanded(boolean aAllNodesExpanded) {
        setAllNodesExpanded(String.valueOf(aAllNodesExpanded));
    }

    public boolean getNoTreeIcons() {
        return Boolean.valueOf(getLocalizationManager().getValue(fNoTreeIcons)).booleanValue();
    }

    /**
     * Default false, so only a value other than false, ignoring case, is recorded, written without
     * quotes.
     */
    public void setNoTreeIcons(String aNoTreeIcons) {
        String noTreeIconsDefault = ("false").toUpperCase();
        fNoTreeIcons = aNoTreeIcons;
        if (!(aNoTreeIcons.toUpperCase()).equals(noTreeIconsDefault)) {
            fModifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                    "sNTI(" :
                    "setNoTreeIcons(")
                    .append(aNoTreeIcons).append(");").toString());
        }
    }

    public void setNoTreeIcons(boolean aNoTreeIcons) {
        setNoTreeIcons(String.valueOf(aNoTreeIcons));
    }

    public boolean getNodesVisibility() {
        return Boolean.valueOf(getLocalizationManager().getValue(fNodesVisibility)).booleanValue();
    }

    /**
     * Default true; passing false records setNodesVisibility(false);.
     */
    public void setNodesVisibility(String aNodesVisibility) {
        String nodesVisibilityDefault = ("true").toUpperCase();
        fNodesVisibility = aNodesVisibility;
        if (!(aNodesVisibility.toUpperCase()).equals(nodesVisibilityDefault)) {
            fModifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                    "sNV(" : "setNodesVisibility(")
                    .append(aNodesVisibility).append(");").toString());
        }
    }

    public void setNodesVisibility(boolean aNodesVisibility) {
        setNodesVisibility(String.valueOf(aNodesVisibility));
    }

    public boolean getTextWrap() {
        return Boolean.valueOf(getLocalizationManager().getValue(fTextWrap)).booleanValue();
    }

    /**
     * Default false. Any other text, such as true, is recorded unquoted as setTextWrap(true);.
     */
    public void setTextWrap(String aTextWrap) {
        String textWrapDefault = ("false").toUpperCase();
        fTextWrap = aTextWrap;
        if (!(aTextWrap.toUpperCase()).equals(textWrapDefault)) {
            fModifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                    "sTW(" : "setTextWrap(").append(aTextWrap).append(");").toString());
        }
    }

    public void setTextWrap(boolean aTextWrap) {
        setTextWrap(String.valueOf(aTextWrap));
    }

    public boolean getRootNodeImagePresent() {
        return Boolean.valueOf(getLocalizationManager().getValue(fRootNodeImagePresent)).booleanValue();
    }

    /**
     * Default false; a true value records setRootNodeImagePresent(true);. Reading it back goes
     * through the same Boolean.valueOf parsing as the other flags.
     */
    public void setRootNodeImagePresent(String aRootNodeImagePresent) {
        String rootNodeImagePresentDefault = ("false").toUpperCase();
        fRootNodeImagePresent = aRootNodeImagePresent;
        if (!(aRootNodeImagePresent.toUpperCase()).equals(rootNodeImagePresentDefault)) {
            fModifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                    "sRNIP(" : "setRootNodeImagePresent(")
                    .append(aRootNodeImagePresent).append(");").toString());
        }
    }

    public void setRootNodeImagePresent(boolean aRootNodeImagePresent) {
        setRootNodeImagePresent(String.valueOf(aRootNodeImagePresent));
    }

    public String getRootNodeOpenedImage() {
        return getLocalizationManager().getValue(fRootNodeOpenedImage);
    }

    public void setRootNodeOpenedImage(String aRootNodeOpenedImage) {
        fRootNodeOpenedImage = aRootNodeOpenedImage;
    }

    public String getRootNodeClosedImage() {
        return getLocalizationManager().getValue(fRootNodeClosedImage);
    }

    public void setRootNodeClosedImage(String aRootNodeClosedImage) {
        fRootNodeClosedImage = aRootNodeClosedImage;
    }

    public boolean getUseImageScaling() {
        return Boolean.valueOf(getLocalizationManager().getValue(fUseImageScaling)).booleanValue();
    }

    /**
     * Compared exactly rather than upper-cased, so TRUE or True differs from the default and is
     * recorded. For example, setUseImageScaling("TRUE") adds setUseImageScaling(TRUE);. The
     * boolean overload always passes lower-case text, so only its false case is recorded.
     */
    public void setUseImageScaling(String aUseImageScaling) {
        String useImageScalingDefault = "true";
        fUseImageScaling = aUseImageScaling;
        if (!(aUseImageScaling.equals(useImageScalingDefault))) {
            fModifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                    "sUIS(" : "setUseImageScaling(")
                    .append(aUseImageScaling).append(");").toString());
        }
    }

    public void setUseImageScaling(boolean aUseImageScaling) {
        setUseImageScaling(String.valueOf(aUseImageScaling));
    }

    public String getContainerBg() {
        return getLocalizationManager().getValue(fContainerBg);
    }

    /**
     * Same case-insensitive white default as setBgColor, but recorded under setContainerBg with
     * single quotes.
     */
    public void setContainerBg(String aContainerBg) {
        String containerBgDefault = ("white").toUpperCase();
        fContainerBg = aContainerBg;
        if (!(aContainerBg.toUpperCase()).equals(containerBgDefault)) {
            fModifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                    "sCBG('" : "setContainerBg('").append(aContainerBg).append("');").toString());
        }
    }

     /**
      * These four key fields are plain storage with no default. They are not localized, are not
      * added to the generated list, and their getters return null until set.
      */
     private String keyExpand = null;
     private String keyCollapse = null;
     private String keyExpandAll = null;
     private String keyCollapseAll = null;

    public String getKeyExpand() {
        return keyExpand;
    }

    public void setKeyExpand(String keyExpand) {
        this.keyExpand = keyExpand;
    }

    public String getKeyCollapse() {
        return keyCollapse;
    }

    public void setKeyCollapse(String keyCollapse) {
        this.keyCollapse = keyCollapse;
    }

    public String getKeyExpandAll() {
        return keyExpandAll;
    }

    public void setKeyExpandAll(String keyExpandAll) {
        this.keyExpandAll = keyExpandAll;
    }

    public String getKeyCollapseAll() {
        return keyCollapseAll;
    }

    public void setKeyCollapseAll(String keyCollapseAll) {
        this.keyCollapseAll = keyCollapseAll;
    }

    public String getLazyLoadTimeout() {
        return getLocalizationManager().getValue(fLazyLoadTimeout);
    }

    /**
     * Compared exactly with 0 and written without quotes, so setLazyLoadTimeout("500") records
     * setLazyLoadTimeout(500);. A null argument throws NullPointerException at equals after the
     * field is already assigned.
     */
    public void setLazyLoadTimeout(String aLazyLoadTimeout) {
        String lazyLoadTimeoutDefault = "0";
        fLazyLoadTimeout = aLazyLoadTimeout;
        if (!(aLazyLoadTimeout.equals(lazyLoadTimeoutDefault))) {
            fModifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                    "sLLTO(" : "setLazyLoadTimeout(").append(aLazyLoadTimeout).append(
                            ");").toString());
        }
    }

    public String getLazyLoadHideTimeout() {
        return getLocalizationManager().getValue(fLazyLoadHideTimeout);
    }

    /**
     * Same exact-match rule against 0 as the load timeout, recorded unquoted under
     * setLazyLoadHideTimeout.
     */
    public void setLazyLoadHideTimeout(String aLazyLoadHideTimeout) {
        String lazyLoadHideTimeoutDefault = "0";
        fLazyLoadHideTimeout = aLazyLoadHideTimeout;
        if (!(aLazyLoadHideTimeout.equals(lazyLoadHideTimeoutDefault))) {
            fModifiedPropertiesList.add(new StringBuffer().append(getScrambled() ?
                    "sLLHTO(" : "setLazyLoadHideTimeout(")
                    .append(aLazyLoadHideTimeout).append(");").toString());
        }
    }

    /**
     * The style and style-class fields from here on hold whatever the caller sets, starting as
     * null. They are returned raw without localization and never appear in
     * getModifiedPropertiesList.
     */
    private String defaultTreeStyle = null;
    public void setDefaultTreeStyle(String val) { defaultTreeStyle = val; }
    public String getDefaultTreeStyle() { return defaultTreeStyle; }

    private String defaultTreeStyleClass = null;
    public void setDefaultTreeStyleClass(String val) { defaultTreeStyleClass = val; }
    public String getDefaultTreeStyleClass() { return defaultTreeStyleClass; }

    private String defaultTreeItemStyle = null;
    public void setDefaultTreeItemStyle(String val) { defaultTreeItemStyle = val; }
    public String getDefaultTreeItemStyle() { return defaultTreeItemStyle; }

    private String defaultTreeItemStyleClass = null;
    public void setDefaultTreeItemStyleClass(String val) { defaultTreeItemStyleClass = val; }
    public String getDefaultTreeItemStyleClass() { return defaultTreeItemStyleClass; }

    /**
     * Selected-item style text; stored and returned unchanged, with no default comparison or
     * recording.
     */
    private String selectedTreeItemStyle = null;
    public void setSelectedTreeItemStyle(String val) { selectedTreeItemStyle = val; }
    public String getSelectedTreeItemStyle() { return selectedTreeItemStyle; }

    private String selectedTreeItemStyleClass = null;
    public void setSelectedTreeItemStyleClass(String val) { selectedTreeItemStyleClass = val; }
    public String getSelectedTreeItemStyleClass() { return selectedTreeItemStyleClass; }

    /**
     * Highlight-item style and class follow the same plain store-and-return rule as the fields
     * above.
     */
    private String highlightTreeItemStyle = null;
    public void setHighlightTreeItemStyle(String val) { highlightTreeItemStyle = val; }
    public String getHighlightTreeItemStyle() { return highlightTreeItemStyle; }

    private String highlightTreeItemStyleClass = null;
    public void setHighlightTreeItemStyleClass(String val) { highlightTreeItemStyleClass = val; }
    public String getHighlightTreeItemStyleClass() { return highlightTreeItemStyleClass; }

}
