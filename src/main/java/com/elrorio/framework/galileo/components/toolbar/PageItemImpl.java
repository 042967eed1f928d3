package com.elrorio.framework.galileo.components.toolbar;

/**
 * Implementation of Page Item element
 */
public class PageItemImpl extends ToolbarElementBase implements PageItem {
    private String fImageHref = null;

    /**
     * Creates new instance of PageItem
     */
    public PageItemImpl() {
        // The item is registered as its own parent entity, as PageImpl does.
        setParentEntity(this);
    }

    /**
     *
     * @param anImageHref href path of linked photo
     */
    public void setImageHref(String anImageHref) {
        this.fImageHref = anImageHref;
    }

    /**
     *
     * @return href path of linked photo
     */
    public String getImageHref() {
        // Resolved through the localization manager on read; the setter stores the raw value.
        return getLocalizationManager().getValue(fImageHref);
    }
}
