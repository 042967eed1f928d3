package com.elrorio.framework.galileo.components.toolbar;

import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implementation of Page Element
 */
public class PageImpl extends BaseTreeDataModelImpl implements Page {
    /**
     * Reassigned from getLeaves on every call to getHeaderElement and getItemElements, so it never
     * holds a stale list when read.
     */
    private List fLeavesList = null;
    private String fPageId = null;
    //setup default value for the background color
    private String fBgColor = "#808080";
    //setup default value for the border color
    private String fBorderColor = "#808080";

    /**
     * Creates new instnace of Page
     */
    public PageImpl() {
        // The page is registered as its own parent entity.
        setParentEntity(this);
    }

    /**
     * Returns header element of this Page object
     * @return header element
     */
    public PageHeader getHeaderElement() {
        // Stays null when the page has no leaves or none of them is a PageHeaderImpl.
        PageHeaderImpl result = null;
        fLeavesList = getLeaves();
        if(!fLeavesList.isEmpty()) {
            Iterator leavesIterator = fLeavesList.iterator();
            while(leavesIterator.hasNext()) {
                Object node = leavesIterator.next();
                // Only the first PageHeaderImpl found is returned; any later headers are ignored,
                // as are PageHeader implementations of other classes.
                if(node instanceof PageHeaderImpl) {
                    result = (PageHeaderImpl)node;
                    break;
                }
            }
        }
        return result;
    }

    /**
     *
     * @return List with all nested item elements
     */

    public List getItemElements() {
        // Returns null, not an empty list, when the page has no leaves, but an empty list when
        // leaves exist and none is a PageItemImpl; callers must handle both.
        ArrayList itemElements = null;
        fLeavesList = getLeaves();
        if(!fLeavesList.isEmpty()) {
            itemElements = new ArrayList();
            Iterator leavesIterator = fLeavesList.iterator();
            while(leavesIterator.hasNext()) {
                Object node = leavesIterator.next();
                if(node instanceof PageItemImpl){
                    itemElements.add(node);
            }
        }
    }
        return itemElements;
    }

    /**
     *
     * @param aPageId pageId
     */
    public void setPageId(String aPageId) {
        this.fPageId = aPageId;
    }

    /**
     *
     * @return this page Id
     */
    public String getPageId() {
        // Id and colours are passed through the localization manager on every read, while the
        // setters store the raw value, so a localization key can be set instead of a literal.
        return getLocalizationManager().getValue(fPageId);
    }

    /**
     *
     * @return color of the page's border
     */
    public String getBorderColor() {
        return getLocalizationManager().getValue(fBorderColor);
    }

    /**
     *
     * @param aBorderColor color for the page's border
     */
    public void setBorderColor(String aBorderColor) {
        this.fBorderColor = aBorderColor;
    }

    /**
     *
     * @return background color value for this page
     */
    public String getBgColor() {
        return getLocalizationManager().getValue(fBgColor);
    }

    /**
     *
     * @param aBgColor background color value for this page
     */
    public void setBgColor(String aBgColor) {
        this.fBgColor = aBgColor;
    }

    /**
     * Unlike the colours, the style values are returned as stored, without localization.
     */
    private String pageStyle = null;

    private String pageStyleClass = null;

    public String getPageStyle() {
        return pageStyle;
    }

    public void setPageStyle(String pageStyle) {
        this.pageStyle = pageStyle;
    }

    public String getPageStyleClass() {
        return pageStyleClass;
    }

    public void setPageStyleClass(String pageStyleClass) {
        this.pageStyleClass = pageStyleClass;
    }
}
