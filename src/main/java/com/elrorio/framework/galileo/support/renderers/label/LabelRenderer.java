/*
 * Renders a label component as an outer one-row HTML table. The row holds optional left and right
 * edge cells painted with the inactive edge images, and a center cell with an inner table holding
 * an optional left icon, the text in a DIV and an optional right icon. Element ids, element names
 * and JavaScript variable names are built by suffixing the label id, and this is how the mouse
 * handlers reach the elements they change. Hovering the text recolors it and swaps any icon that
 * has a hilite image, and hovering an icon swaps that icon and recolors the text; inline scripts
 * preload the icon images as Image objects. The markup is returned, and in page context rendering
 * it is also printed to the JSP writer.
 */
package com.elrorio.framework.galileo.support.renderers.label;

import com.elrorio.framework.galileo.components.base.PresentationEvent;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.label.model.AdvancedLabelModel;
import com.elrorio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.elrorio.framework.galileo.support.components.label.LabelImpl;
import com.elrorio.framework.galileo.support.renderers.HtmlProperty;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspWriter;

/**
 * Implementation of {@link com.elrorio.framework.galileo.components.label.Label} renderer
 */
public class LabelRenderer extends ContextRendererImpl {

    /**
     * Renders label component as a table with a single row holding the
     * optional edge cells and a center cell with the label text and images.
     * The hint text, if any, is rendered as the table title.
     *
     * @return generated HTML code
     */
    public String doRender() throws RendererException {
        // The component is cast to LabelImpl; the model, the id and the image settings all come
        // from it.
        LabelImpl label = (LabelImpl) getComponent();

        AdvancedLabelModel labelModel = label.getAdvancedLabelModel();

        String labelId = label.getId();

        // Names for the text DIV and the two icon IMG elements; for a label id 'menu' they are
        // 'menu_label_text', 'menu_label_left_image' and 'menu_label_right_image', and the hover
        // handlers look these names up.
        String textName = labelId + "_label_text";
        String leftImageName = labelId + "_label_left_image";
        String rightImageName = labelId + "_label_right_image";

        StringBuffer generatedContent = new StringBuffer();

        try {
            // Outer table start tag with zero border, padding and spacing; it stays open for the
            // component properties, the title and the events until '>' closes it.
            generatedContent.append("<table ");
            generatedContent.append(RenderingUtils.createHtmlStylePropertyString("id", labelId));
            generatedContent.append(' ');
            generatedContent.append(RenderingUtils.createHtmlStylePropertyString("border", 0));
            generatedContent.append(' ');
            generatedContent.append(RenderingUtils.createHtmlStylePropertyString("cellpadding", 0));
            generatedContent.append(' ');
            generatedContent.append(RenderingUtils.createHtmlStylePropertyString("cellspacing", 0));
            generatedContent.append(" \n");


            // Render HTML properties.
            Iterator htmlProperties = RenderingUtils.componentHtmlPropertiesIterator(label);
            // Component HTML properties go on the outer table tag, each followed by a space.
            while (htmlProperties.hasNext()) {
                HtmlProperty htmlProperty = (HtmlProperty) htmlProperties.next();
                generatedContent.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
                generatedContent.append(' ');
            }

            // The hint text becomes the table's title attribute only when it is non-null; an empty
            // string still yields a title.
            if (labelModel.getHintText() != null) {
                generatedContent.append(' ');
                generatedContent.append(RenderingUtils.createHtmlStylePropertyString("title", labelModel.getHintText()));
            }

            // Render presentation events.
            Iterator presentationEvents = label.getPresentationEvents();
            // Each event attribute is preceded by a space, unlike the property loop, which adds
            // the space after.
            while (presentationEvents.hasNext()) {
                generatedContent.append(' ');
                PresentationEvent presentationEvent = (PresentationEvent) presentationEvents.next();
                String eventType = RenderingUtils.getPresentationEventName(presentationEvent.getType());
                String eventValue = presentationEvent.getValue();
                generatedContent.append(RenderingUtils.createHtmlStylePropertyString(eventType, eventValue));
            }

            generatedContent.append(">\n");

            // Label row
            generatedContent.append("<TR");
            generatedContent.append(' ');
            // The single outer row, id '<label id>_row', holds the edge cells and the center cell.
            generatedContent.append(RenderingUtils.createHtmlStylePropertyString("id", labelId +
                    "_row"));
            generatedContent.append(">\n");

            // Images dimensions
            int imgWidth = -1;
            // Both start at -1 until the branch below sets them; one of the two branches always
            // runs, so -1 never reaches the markup.
            int imgHeight = -1;
            // Images.
            String leftDefaultImageSrc = null;
            String leftHiliteImageSrc = null;
            String rightDefaultImageSrc = null;
            String rightHiliteImageSrc = null;

            // Small-image mode takes the sizes from the label's small image getters and the icon
            // sources from the model's small variants; otherwise the regular ones are used.
            if (label.getUseSmallImages()) {
                imgWidth = label.getSmallImageWidth();
                imgHeight = label.getSmallImageHeight();
                leftDefaultImageSrc = labelModel.getLeftSmallImage();
                leftHiliteImageSrc = labelModel.getHiliteLeftSmallImage();
                rightDefaultImageSrc = labelModel.getRightSmallImage();
                rightHiliteImageSrc = labelModel.getHiliteRightSmallImage();
            } else {
                imgWidth = label.getImageWidth();
                imgHeight = label.getImageHeight();
                leftDefaultImageSrc = labelModel.getLeftImage();
                leftHiliteImageSrc = labelModel.getHiliteLeftImage();
                rightDefaultImageSrc = labelModel.getRightImage();
                rightHiliteImageSrc = labelModel.getHiliteRightImage();
            }


            // Render Left Edge of label
            if (label.getLeftInactiveImage() != null) {
                // The left edge cell appears only when a left inactive image is set; it shows that
                // image once, unrepeated, as the background behind a non-breaking space.
                generatedContent.append("<TD");
                generatedContent.append(' ');
                generatedContent.append(RenderingUtils.createHtmlStylePropertyString("id", labelId +
                        "_left"));
                generatedContent.append(' ');
                generatedContent.append(RenderingUtils.createHtmlStylePropertyString("NOWRAP", null));
                generatedContent.append(' ');
                generatedContent.append(RenderingUtils.createHtmlStylePropertyString("align", "right"));
                generatedContent.append(' ');
                generatedContent.append(RenderingUtils.createHtmlStylePropertyString("valign", "bottom"));
                generatedContent.append(' ');
                generatedContent.append(RenderingUtils.createHtmlStylePropertyString("width",
                        imgWidth));
                generatedContent.append(RenderingUtils.createHtmlStylePropertyString("height",
                        imgHeight));

                generatedContent.append(' ');
                // The background image value is 'url' followed by the output of parenthesizeString
                // for the left inactive image.
                generatedContent.append(RenderingUtils.createHtmlStylePropertyString("style",
                        "BACKGROUND-REPEAT:no-repeat;BACKGROUND-IMAGE:url" + RenderingUtils.parenthesizeString(
                                label.getLeftInactiveImage())));
                generatedContent.append(">\n&nbsp;\n");

                generatedContent.append("</TD>\n");
            }

            // Center Part.
            generatedContent.append("<TD");
            generatedContent.append(' ');
            // The center cell, id '<label id>_center', is always present and holds the inner
            // table.
            generatedContent.append(RenderingUtils.createHtmlStylePropertyString("id", labelId +
                    "_center"));
            generatedContent.append(' ');
            generatedContent.append(RenderingUtils.createHtmlStylePropertyString("NOWRAP", null));
            generatedContent.append(' ');
            generatedContent.append(RenderingUtils.createHtmlStylePropertyString("align",
                    "center"));
            generatedContent.append(' ');
            generatedContent.append(RenderingUtils.createHtmlStylePropertyString("height",
                    imgHeight));
            //      If there is a height specified, the table row is extended. However, by
            //      default the vertical alignment inside the table must then be specified
            //      otherwise the td height will take priority.
            generatedContent.append(RenderingUtils.createHtmlStylePropertyString("valign",
                    "middle"));
            generatedContent.append(' ');
            generatedContent.append(">\n");

            // Render center region.
            StringBuffer baseStyle = new StringBuffer("STYLE=\"cursor:default;" +
                    "font-family:" + labelModel.getFontFamily() + ";" +
                    "font-weight:" + labelModel.getFontWeight() + ";" +
                    "font-style:" + labelModel.getFontStyle() + ";" +
                    "font-size:" + labelModel.getFontSize() + ";" +
                    "color:" + labelModel.getFontColor() + ";"

            );

            // textStyle is the STYLE attribute for the text DIV and is chosen in the branch below.
            String textStyle = null;

            // baseStyle opens STYLE=" with the cursor and font settings but leaves the quote open;
            // each branch below appends the closing quote to whatever it uses.
            StringBuffer centerStyle = new StringBuffer(baseStyle.toString());

            // With a center inactive image, the inner table gets that image tiled as its
            // background, while the text DIV gets only the font settings with the quote closed.
            if (label.getCenterInactiveImage() != null) {
                centerStyle.append("BACKGROUND-REPEAT:repeat;BACKGROUND-IMAGE:url" + RenderingUtils.parenthesizeString(
                        label.getCenterInactiveImage()) + ";\"");

                textStyle = baseStyle.toString() + "\"";

            } else {
                // Without a center image, the label's background color is used and the text DIV
                // shares the whole center style, background included; for example, a color of red
                // ends the style with 'background:red;"'.
                centerStyle.append("background:" + label.getBackgroundColor() + ";\"");

                textStyle = centerStyle.toString();
            }

            // Inner table with the images and the actual text
            generatedContent.append("<table ");
            // Inner table, id '<label id>_label', at 100% width, carrying centerStyle.
            generatedContent.append(RenderingUtils.createHtmlStylePropertyString("id", labelId +
                    "_label"));
            generatedContent.append(' ');
            generatedContent.append(RenderingUtils.createHtmlStylePropertyString("cellpadding", 0));
            generatedContent.append(' ');
            generatedContent.append(RenderingUtils.createHtmlStylePropertyString("cellspacing", 0));
            generatedContent.append(" \n");

            generatedContent.append(RenderingUtils.createHtmlStylePropertyString("width", "100%"));


            // centerStyle is written as its own attribute text, since it already contains STYLE="
            // and the closing quote.
            generatedContent.append(" \n" + centerStyle.toString() + ">\n");

            // The inner row's id is '<label id>_label_row'.
            generatedContent.append("<TR ID=\"" + labelId + "_label_row" + "\">\n");

            // Left Icon
            StringBuffer labelLeftImageTd = new StringBuffer("\n");
            // Both icon buffers start with a newline, so a newline is emitted even when an icon is
            // left out.
            StringBuffer labelRightImageTd = new StringBuffer("\n");

            // The base text handlers call x0653090547866255818095811111 with the text DIV name and
            // set its color: the hilite font color on mouse over and the normal font color on
            // mouse out.
            String baseTextOnMouseOverHandler = "x0653090547866255818095811111('" + textName +
                    "').style.color='" + labelModel.getFontColorHilite() + "';";
            String baseTextOnMouseOutHandler = "x0653090547866255818095811111('" + textName +
                    "').style.color='" + labelModel.getFontColor() + "';";

            // The text handlers start as just the color change; each side with a hilite image
            // appends its own image swap to them below.
            String textOnMouseOverHandler = baseTextOnMouseOverHandler;
            String textOnMouseOutHandler = baseTextOnMouseOutHandler;

            // Cell and IMG prefixes for each icon; the IMG tag is left open so the src and the
            // handlers can be added later.
            String leftImageTdString = "<TD ID=\"" + labelId + "_label_left_image_td\"" +
                    " NOWRAP " +
                    "valign=\"middle\"" +
                    " width=" + imgWidth + " height=" + imgHeight +
                    ">\n";
            String leftImageConstantString = "<IMG ID=\"" + leftImageName + "\" NAME=\"" +
                    leftImageName + "\" " +
                    " align=\"center\"";

            String rightImageTdString = "<TD ID=\"" + labelId + "_label_right_image_td\"" +
                    " NOWRAP " +
                    "valign=\"middle\"" +
                    " width=" + imgWidth + " height=" + imgHeight +
                    ">\n";

            String rightImageConstantString = "<IMG ID=\"" + rightImageName + "\" NAME=\"" +
                    rightImageName + "\" " +
                    " align=\"center\"";

            // Script variable names for the preloaded images; suffixing the label id keeps the
            // variables of different labels on one page apart.
            String leftDefaultImageVar = labelId + "_left_default_image";
            String leftHiliteImageVar = labelId + "_left_hilite_image";
            String rightDefaultImageVar = labelId + "_right_default_image";
            String rightHiliteImageVar = labelId + "_right_hilite_image";

            StringBuffer leftImageScript = new StringBuffer("");
            StringBuffer rightImageScript = new StringBuffer("");

            // The icon handlers stay null here and always receive a value in one of the branches
            // below.
            String leftImageOnMouseOverHandler = null;
            String leftImageOnMouseOutHandler = null;
            String rightImageOnMouseOverHandler = null;
            String rightImageOnMouseOutHandler = null;

            // A left hilite image turns on hover for the left side: a script creates two Image
            // objects holding the default and hilite sources, the icon handlers swap the icon and
            // recolor the text, and a matching swap is added to the text handlers.
            if (leftHiliteImageSrc != null) {
                leftImageScript.append(RenderingUtils.createJScriptBeginTag());
                leftImageScript.append(leftDefaultImageVar + " = new Image();\n");
                leftImageScript.append(leftDefaultImageVar + ".src = '" + leftDefaultImageSrc + "';\n");

                leftImageScript.append(leftHiliteImageVar + " = new Image();\n");
                leftImageScript.append(leftHiliteImageVar + ".src = '" + leftHiliteImageSrc + "';\n");
                leftImageScript.append(RenderingUtils.createJScriptEndTag());

                // For a label id 'menu', mouse over runs
                // x0653090547866255818095811111('menu_label_left_image').src=menu_left_hilite_image.src;
                // followed by the text color change.
                leftImageOnMouseOverHandler = "x0653090547866255818095811111('" + leftImageName +
                        "').src=" + leftHiliteImageVar + ".src;" + baseTextOnMouseOverHandler;
                leftImageOnMouseOutHandler = "x0653090547866255818095811111('" + leftImageName +
                        "').src=" + leftDefaultImageVar + ".src;" + baseTextOnMouseOutHandler;
                textOnMouseOverHandler = baseTextOnMouseOverHandler +
                        "x0653090547866255818095811111('" + leftImageName + "').src=" +
                        leftHiliteImageVar + ".src;";

                textOnMouseOutHandler = baseTextOnMouseOutHandler +
                        "x0653090547866255818095811111('" + leftImageName + "').src=" +
                        leftDefaultImageVar + ".src;";
            } else {
                // With no hilite image, the icon gets empty onmouseover and onmouseout attributes
                // and the text handlers stay unchanged.
                leftImageOnMouseOverHandler = "";
                leftImageOnMouseOutHandler = "";
            }

            // The right side mirrors the left; its swaps are appended after any left swaps, so
            // with both hilite images set, hovering the text recolors it and swaps both icons.
            if (rightHiliteImageSrc != null) {
                rightImageScript.append(RenderingUtils.createJScriptBeginTag());
                rightImageScript.append(rightDefaultImageVar + " = new Image();\n");
                rightImageScript.append(rightDefaultImageVar + ".src = '" + rightDefaultImageSrc +
                        "';\n");
                rightImageScript.append(rightHiliteImageVar + " = new Image();\n");
                rightImageScript.append(rightHiliteImageVar + ".src = '" + rightHiliteImageSrc +
                        "';\n");
                rightImageScript.append(RenderingUtils.createJScriptEndTag());


                rightImageOnMouseOverHandler = "x0653090547866255818095811111('" + rightImageName +
                        "').src=" + rightHiliteImageVar + ".src;" + baseTextOnMouseOverHandler;
                rightImageOnMouseOutHandler = "x0653090547866255818095811111('" + rightImageName +
                        "').src=" + rightDefaultImageVar + ".src;" + baseTextOnMouseOutHandler;

                textOnMouseOverHandler = textOnMouseOverHandler +
                        "x0653090547866255818095811111('" + rightImageName + "').src=" +
                        rightHiliteImageVar + ".src;";

                textOnMouseOutHandler = textOnMouseOutHandler +
                        "x0653090547866255818095811111('" + rightImageName + "').src=" +
                        rightDefaultImageVar + ".src;";


            } else {
                rightImageOnMouseOverHandler = "";
                rightImageOnMouseOutHandler = "";
            }

            // The left icon cell is emitted only when a default left image exists; the preload
            // script, if built, is written inside that cell before the IMG, so a hilite image
            // without a default image is left out entirely.
            if (leftDefaultImageSrc != null) {
                labelLeftImageTd.append(leftImageTdString);
                labelLeftImageTd.append(leftImageScript.toString());
                labelLeftImageTd.append(leftImageConstantString +
                        " src=\"" + leftDefaultImageSrc + "\"" +
                        " onmouseover=\"" + leftImageOnMouseOverHandler + "\" " +
                        "onmouseout=\"" + leftImageOnMouseOutHandler + "\" >\n");
                labelLeftImageTd.append("</TD>\n");
            }

            generatedContent.append(labelLeftImageTd);

            // Text cell: the DIV named textName gets textStyle and the accumulated text handlers,
            // and the cell height matches the icon height.
            generatedContent.append("<TD " +
                    " NOWRAP align=\"center\" height=" + imgHeight + " " +
                    "valign=\"middle\" >\n" +
                    "<DIV ID=\"" + textName + "\" " + textStyle +
                    " onmouseover=\"" + textOnMouseOverHandler + "\"" +
                    " onmouseout=\"" + textOnMouseOutHandler + "\" >\n");

            // The label text is inserted as given, followed by the closing DIV and cell tags.
            generatedContent.append(labelModel.getText() + "\n</DIV>\n</TD>\n");

            // Right Icon.
            if (rightDefaultImageSrc != null) {
                // The right icon cell follows the same rule as the left and is emitted only with a
                // default right image.
                labelRightImageTd.append(rightImageTdString);
                labelRightImageTd.append(rightImageScript.toString());
                labelRightImageTd.append(rightImageConstantString +
                        " src=\"" + rightDefaultImageSrc + "\"" +
                        " onmouseover=\"" + rightImageOnMouseOverHandler + "\" " +
                        "onmouseout=\"" + rightImageOnMouseOutHandler + "\" >\n");
                labelRightImageTd.append("</TD>\n");
            }


            generatedContent.append(labelRightImageTd);
            // Closes the inner table; the next line closes the center cell.
            generatedContent.append("</TR>\n</TABLE>\n");

            generatedContent.append("</TD>\n");

            // The right edge cell mirrors the left edge, except that it carries no height
            // attribute.
            if (label.getRightInactiveImage() != null) {

                // Right Edge.
                generatedContent.append("<TD");
                generatedContent.append(' ');
                generatedContent.append(RenderingUtils.createHtmlStylePropertyString("id", labelId +
                        "_right"));
                generatedContent.append(' ');
                generatedContent.append(RenderingUtils.createHtmlStylePropertyString("NOWRAP", null));
                generatedContent.append(' ');
                generatedContent.append(RenderingUtils.createHtmlStylePropertyString("align", "right"));
                generatedContent.append(' ');
                generatedContent.append(RenderingUtils.createHtmlStylePropertyString("valign", "bottom"));
                generatedContent.append(' ');
                generatedContent.append(RenderingUtils.createHtmlStylePropertyString("width",
                        imgWidth));
                generatedContent.append(' ');
                generatedContent.append(RenderingUtils.createHtmlStylePropertyString("style",
                        "BACKGROUND-REPEAT:no-repeat;BACKGROUND-IMAGE:url" + RenderingUtils.parenthesizeString(
                                label.getRightInactiveImage())));
                generatedContent.append(">\n&nbsp;\n");

                generatedContent.append("</TD>\n");
            }

            // Closes the outer row and the table opened at the start.
            generatedContent.append("</TR>\n</TABLE>\n");

            String result = generatedContent.toString();

            // Render component if it is necessary.
            if (label.isPageContextRendering()) {
                // In page context rendering the markup also goes to the JSP writer; the same
                // string is returned either way.
                JspWriter out = ((JspContext) fPageContext).getOut();
                out.println(generatedContent.toString());
            }

            return result;

        }

        catch (IOException e) {
            // An IOException from the JSP writer is rethrown as a RendererException carrying only
            // its text.
            throw new RendererException(e.toString());
        }
    }

}
