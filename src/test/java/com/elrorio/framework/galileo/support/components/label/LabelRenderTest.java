/*
 * Sets a label's text, hint and font colour through its advanced model, and its edge image and
 * background on the label itself. It then renders the label and checks the table, the tooltip, the
 * left-edge element, the styles and the text DIV.
 */
package com.elrorio.framework.galileo.support.components.label;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.elrorio.framework.galileo.WebTestSupport;

/** A label with its text, hint and edge image. */
public class LabelRenderTest {

    @Test
    public void rendersTextHintAndEdgeImageFromTheLabelsModelAndSettings() throws Exception {
        LabelImpl label = new LabelImpl();
        label.setId("greeting");
        label.getAdvancedLabelModel().setText("Hello");
        label.getAdvancedLabelModel().setHintText("Says hello");
        label.getAdvancedLabelModel().setFontColor("navy");
        // The left inactive image appears as a BACKGROUND-IMAGE tied to the greeting_left element.
        label.setLeftInactiveImage("edge.gif");
        label.setBackgroundColor("#eeeeee");

        String out = WebTestSupport.render(label, WebTestSupport.request(WebTestSupport.init(), null));
        assertTrue(out, out.contains("<table  id=\"greeting\"  border=\"0\""));
        assertTrue(out, out.contains("title=\"Says hello\""));
        assertTrue(out, out.contains("id=\"greeting_left\""));
        assertTrue(out, out.contains("BACKGROUND-IMAGE:url(edge.gif)"));
        // The font colour from the model and the background from the label end up in one style
        // string, colour first.
        assertTrue(out, out.contains("color:navy;background:#eeeeee;"));
        assertTrue(out, out.contains("<DIV ID=\"greeting_label_text\""));
        assertTrue(out, out.contains(">\nHello\n</DIV>"));
    }
}
