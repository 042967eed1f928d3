/*
 * Renders a column header. makeRender builds a div with the column title and, for sortable
 * columns, an image showing the sort state. getTableStartTag and getTDStartTag produce the
 * full-size table and cell tags that hold it. Styles, classes, alignment, images and alt text come
 * from the Table, its header and its InterfaceManager.
 */
package com.elrorio.framework.galileo.renderers.html.table;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.table.InterfaceManager;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.renderers.HtmlProperty;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class DefaultHeaderRenderer extends AbstractHeaderRenderer {
    public String makeRender() throws RendererException {
        int columnIndex = getColumnIndex();
        Table table = getTable();
        StringBuffer sBuffer = new StringBuffer();
        try {
            // Any exception below ends as a RendererException carrying the cause's toString.
            String headerId = RendererUtils.getTableHeaderComponentId(table, columnIndex);
            sBuffer.append("<div ");
            // The div always spans its cell. The nowrap rule and the header's own style text are
            // appended after this width rule, so later declarations in the header style can
            // override it.
            StringBuffer style = new StringBuffer("width:100%;");
            if (table.isHeaderNoWrapMode()) {
                style.append("white-space:nowrap;");
            }
            if (StringUtils.isNotEmpty(getTable().getTableHeader().getStyle())) {
                style.append(getTable().getTableHeader().getStyle());
            }
            sBuffer.append(RenderingUtils.createHtmlStylePropertyString("style", style.toString()));
            if (StringUtils.isNotEmpty(getTable().getTableHeader().getStyleClass())) {
                sBuffer.append(RenderingUtils.createHtmlStylePropertyString("class", getTable().getTableHeader().getStyleClass()));
            }
            sBuffer.append(RenderingUtils.createHtmlStylePropertyString("id", headerId));
            sBuffer.append('>');
            // The header value is cast to String, so a value of another type raises
            // ClassCastException, which is wrapped into RendererException below.
            sBuffer.append((String) getValue());
            // The image and its alt text depend on whether this column is the sort key and on the
            // table-wide ascending flag; non-sortable columns get no image.
            if (table.isColumnSortSupported(columnIndex)) {
                InterfaceManager interfaceManager = table.getInterfaceManager();
                boolean ascMode = table.isColumnSortedAsc();
                boolean sorted = table.isColumnSortKey(columnIndex);
                String image = interfaceManager.getHeaderImage(sorted, ascMode, columnIndex);
                // Two non-breaking spaces separate the title from the image.
                sBuffer.append("&nbsp;&nbsp;");
                sBuffer.append("<img");
                sBuffer.append(' ');
                sBuffer.append(RenderingUtils.createHtmlStylePropertyString("src", image));
                String altText = interfaceManager.getHeaderAltText(sorted, ascMode, columnIndex);
                // The alt attribute is left out when the InterfaceManager gives no text.
                if (altText != null) {
                    sBuffer.append(' ');
                    sBuffer.append(RenderingUtils.createHtmlStylePropertyString("alt", altText));
                }
                sBuffer.append('>');
            }
            sBuffer.append("</div>");
        } catch (Exception e) {
            throw new RendererException(e.toString());
        }
        return sBuffer.toString();
    }

    /**
     * Builds a borderless table tag with zero padding and spacing that fills its container; the
     * header's style class is added only when it is not null.
     */
    protected String getTableStartTag() {
        StringBuffer sBuffer = new StringBuffer("<table ");
        ArrayList propertyList = new ArrayList();
        propertyList.add(new HtmlProperty("border", 0));
        propertyList.add(new HtmlProperty("cellpadding", 0));
        propertyList.add(new HtmlProperty("cellspacing", 0));
        if (getTable().getTableHeader().getStyleClass() != null)
            propertyList.add(new HtmlProperty("class", getTable().getTableHeader().getStyleClass()));
        propertyList.add(new HtmlProperty("width", "100%"));
        propertyList.add(new HtmlProperty("height", "100%"));
        for (Iterator htmlProperties = propertyList.iterator(); htmlProperties.hasNext();) {
            sBuffer.append(' ');
            HtmlProperty htmlProperty = (HtmlProperty) htmlProperties.next();
            sBuffer.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
        }
        sBuffer.append('>');
        return sBuffer.toString();
    }

    protected String getTDStartTag() {
        Table table = getTable();
        int columnIndex = getColumnIndex();
        InterfaceManager interfaceManager = table.getInterfaceManager();
        // An align or valign mode of -1 means no attribute is written, so the browser default
        // applies.
        int align = interfaceManager.getHeaderAlignMode(columnIndex);
        int valign = interfaceManager.getHeaderValignMode(columnIndex);
        ArrayList propertyList = new ArrayList();
        propertyList.add(new HtmlProperty("width", "100%"));
        if (align != -1) {
            propertyList.add(new HtmlProperty("align", SupportUtils.getAlignValue(align)));
        }
        if (valign != -1) {
            propertyList.add(new HtmlProperty("valign", SupportUtils.getValignValue(valign)));
        }
        if (table.isHeaderNoWrapMode()) {
            // nowrap is added as a property with a null value.
            propertyList.add(new HtmlProperty("nowrap", null));
        }
        StringBuffer sBuffer = new StringBuffer("<td");
        // Each property is preceded by a space, so the attributes stay separated after "<td".
        for (Iterator htmlProperties = propertyList.iterator(); htmlProperties.hasNext();) {
            sBuffer.append(' ');
            HtmlProperty htmlProperty = (HtmlProperty) htmlProperties.next();
            sBuffer.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
        }
        sBuffer.append('>');
        return sBuffer.toString();
    }
}
