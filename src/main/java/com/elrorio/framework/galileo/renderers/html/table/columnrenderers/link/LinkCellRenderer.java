/*
 * Renders a cell as HTML anchors. makeRender reads the cell value and picks a case: a Link gives
 * one anchor, a List gives one anchor per element, and any other value gives an anchor whose
 * caption and href are its toString. getLinkRepresentation builds each anchor, escaping href,
 * target and caption with escapeHtml, and adds a color style from the interface manager. The final
 * text is indented two levels.
 */
package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.link;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.table.InterfaceManager;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.components.table.ext.Link;
import com.elrorio.framework.galileo.renderers.html.table.DefaultCellRenderer;
import com.elrorio.framework.galileo.support.renderers.ColorFactory;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.util.Iterator;
import java.util.List;

public class LinkCellRenderer extends DefaultCellRenderer {

    private String getLinkRepresentation(String caption, String href, String target,
                                         Table table) {
        int rowIndex = getRowIndex();
        int columnIndex = getColumnIndex();
        StringBuffer sBuffer = new StringBuffer();

        sBuffer.append("<a ");
        sBuffer.append(getAttributesAsString());
        sBuffer.append(' ');
        // A null href or target leaves that attribute out entirely rather than writing an empty
        // one.
        if (href != null) {
            sBuffer.append("href=");
            sBuffer.append("\"").append(escapeHtml(href)).append("\"");
        }
        if (target != null) {
            sBuffer.append(" target=");
            sBuffer.append("\"").append(escapeHtml(target)).append("\"");
        }

        InterfaceManager interfaceManager = table.getInterfaceManager();
        boolean selected = table.isCellSelected(rowIndex, columnIndex);
        boolean edited = false;
        boolean focused = false;

        // Only the selection state feeds the color lookup, and a color of 0 leaves the anchor
        // without a style attribute.
        int foreground = interfaceManager.getCellForeground(selected, focused, edited, rowIndex, columnIndex);
        if (foreground != 0) {
            String color = ColorFactory.convertColorFromIntToHtml(foreground);
            sBuffer.append(' ');
            String style = RenderingUtils.createHtmlStyleString("COLOR", color);
            sBuffer.append(RenderingUtils.createHtmlStylePropertyString("style",
                    style));
        }

        sBuffer.append('>');

        // escapeHtml returns null for a null caption, and StringBuffer.append then writes the four
        // letters null.
        sBuffer.append(escapeHtml(caption));
        sBuffer.append("</a>");

        return sBuffer.toString();
    }

    /**
     * Escapes the five HTML-special characters. For example, a<b & "c" becomes a&lt;b &amp;
     * &quot;c&quot;. Null in gives null out.
     */
    private static String escapeHtml(String text) {
        if (text == null) {
            return null;
        }
        StringBuffer out = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&#39;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    public String makeRender() throws RendererException {
        Table table = getTable();
        int rowIndex = getRowIndex();
        int columnIndex = getColumnIndex();

        Object value = table.getValueAt(rowIndex, columnIndex);
        String link;
        if (value instanceof Link) {
            String caption = ((Link)value).getCaption();
            String href = ((Link)value).getSrc();
            String target = ((Link)value).getTarget();

            link = getLinkRepresentation(caption, href, target, table);
        } else if (value instanceof List) {
            // Every element must be a Link; any other element makes the cast below throw
            // ClassCastException, which the later try block does not catch. An empty list renders
            // as an empty string.
            Iterator it = ((List)value).iterator();
            link = "";
            while (it.hasNext()) {
                Link val = (Link)it.next();

                String caption = val.getCaption();
                String href = val.getSrc();
                String target = val.getTarget();

                // Each anchor is followed by one space, the last one included, so two links render
                // as two anchors each followed by a space, leaving a trailing space.
                link = new StringBuffer().append(link).append(getLinkRepresentation(caption, href, target, table)).append(" ").toString();

            }
        } else {
            // For example, a String value x.html becomes both caption and href x.html, while null
            // gives an empty caption and no href attribute.
            String caption = value == null ? "" : value.toString();
            String href = value == null ? null : value.toString();

            link = getLinkRepresentation(caption, href, null, table);

        }

        try {
            return RenderingUtils.indentString(2, link);
        } catch (Exception e) {
            throw new RendererException(e.toString());
        }
    }
}
