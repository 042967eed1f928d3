/*
 * Renders an Anc component as an HTML anchor element, building the whole tag in a buffer and
 * returning it as a string. Base HTML properties come first, then HREF, REL, REV and TARGET for
 * whichever of these the component sets, then the text and the closing tag. The markup is also
 * written to the page output, but only when the component renders through the page context.
 */
package com.elrorio.framework.galileo.support.renderers.anc;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.elrorio.framework.galileo.support.components.anc.Anc;
import com.elrorio.framework.galileo.support.renderers.HtmlProperty;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.jsp.JspWriter;

public class AnchorComponentRenderer extends ContextRendererImpl {

    public String doRender() throws RendererException {
        JspWriter out = fPageContext.getOut();
        Anc anchor = (Anc) getComponent();

        try {

            StringBuffer sBuffer = new StringBuffer("<A");

            for (Iterator i = RenderingUtils.componentBaseHtmlPropertiesIterator(anchor);
                 i.hasNext();) {
                sBuffer.append(' ');

                HtmlProperty htmlProperty = (HtmlProperty) i.next();
                sBuffer.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
            }

            ArrayList aList = new ArrayList();
            if (anchor.getHref() != null) {
                // The href goes through RenderingUtils.getEncodedURL with the page context rather
                // than being written unchanged.
                String encodedHref= RenderingUtils.getEncodedURL(anchor.getHref(), fPageContext);
                aList.add(new HtmlProperty("HREF", encodedHref));
            }
            if (anchor.getRel() != null) {
                aList.add(new HtmlProperty("REL", anchor.getRel()));
            }
            if (anchor.getRev() != null) {
                aList.add(new HtmlProperty("REV", anchor.getRev()));
            }
            if (anchor.getTarget() != null) {
                aList.add(new HtmlProperty("TARGET", anchor.getTarget()));
            }

            for (Iterator i = aList.iterator();
                 i.hasNext();) {
                sBuffer.append(' ');

                HtmlProperty htmlProperty = (HtmlProperty) i.next();
                sBuffer.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
            }

            sBuffer.append('>');

            // A null text leaves the anchor empty, so the opening tag is directly followed by
            // </A>.
            if (anchor.getText() != null) {
                sBuffer.append(anchor.getText());
            }

            sBuffer.append("</A>");

            String result = sBuffer.toString();

            // The string is returned whether or not it was printed, so callers can embed it
            // themselves.
            if (anchor.isPageContextRendering()) {
                out.println(result);
            }

            return result;

        } catch (IOException e) {
            // Write failures are rethrown as RendererException carrying only the exception's text.
            throw new RendererException(e.toString());
        }
    }

}
