/*
 * Generates the source text of a client-side script function that returns a cell color. The color
 * comes from a colors array whose slots hold the default, edited, selected and focused colors. The
 * function takes the arguments aSelected, aFocused, aEdited, aRowIndex and aColumnIndex. When a
 * step is given, an alternate default color is swapped in for columns that match that step, which
 * produces vertical stripes. The text is put together from helpers inherited from
 * InterfaceManagerRenderer.
 */
package com.elrorio.framework.galileo.renderers.html.table.interfaceManager;

import com.elrorio.framework.galileo.renderers.html.table.InterfaceManagerRenderer;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;

/**
 * Class VerticalLinesInterfaceManagerRenderer
 *
 *          VerticalLinesInterfaceManagerRenderer extends abstract class InterfaceManagerRenderer. This renderer render
 *          Instance renderer that uses style to cell rendering. It apply two different styles to cells with
 *          default and altered style. Applying of alter style depend of step.
 */
public class VerticalLinesInterfaceManagerRenderer extends InterfaceManagerRenderer {
    /**
     * The slot numbers stay fixed throughout: 0 is default, 1 is edited, 2 is selected and 3 is
     * focused. The generated key lookup below uses the same numbers, so a change to one slot
     * number must be made in both places.
     */
    protected String renderCellFunction(String aFunctionName,
                                        int aDefaultColor,
                                        int aAltColor,
                                        int aEditedColor,
                                        int aFocusedColor,
                                        int aSelectedColor,
                                        int aStep)
            throws IOException {

        StringBuffer sBuffer = new StringBuffer();

        sBuffer.append(initFunction(aFunctionName, "aSelected, aFocused, aEdited, aRowIndex, aColumnIndex"));  //NOI18N

        sBuffer.append('{');
        sBuffer.append(RenderingUtils.indentString(1, "var colors = new Array();"));

        sBuffer.append(RenderingUtils.indentString(1, initColorsArray(0, aDefaultColor)));
        sBuffer.append(RenderingUtils.indentString(1, initColorsArray(1, aEditedColor)));

        // The alternate color is emitted only when aStep is positive and aAltColor is nonzero, so
        // either a zero step or a zero color turns striping off. The check is on aColumnIndex
        // rather than the row, which is why the stripes run vertically. It must come after slot 0
        // is first filled, because it overwrites that slot for matching columns.
        if (aStep > 0 && aAltColor != 0) {
            sBuffer.append("\n");
            sBuffer.append("if ( ");    //NOI18N
            sBuffer.append(getCompareToStep("aColumnIndex", aStep));  //NOI18N
            sBuffer.append(" ) {");     //NOI18N
            sBuffer.append(initColorsArray(0, aAltColor));
            sBuffer.append(" }");       //NOI18N
            sBuffer.append("\n");
        }
        sBuffer.append(RenderingUtils.indentString(1, initColorsArray(3, aFocusedColor)));
        sBuffer.append(RenderingUtils.indentString(1, initColorsArray(2, aSelectedColor)));
        sBuffer.append("\n");

        // The key starts at slot 0. The three tests are joined by "else", so edited is checked
        // first, then focused, then selected. When several flags are true, the earlier one decides
        // the color.
        sBuffer.append(RenderingUtils.indentString(1, initKeyVariable(0)));
        sBuffer.append("\n");
        sBuffer.append(RenderingUtils.indentString(1, ifValue("aEdited", 1)));    //NOI18N
        sBuffer.append(RenderingUtils.indentString(2, "else"));   //NOI18N
        sBuffer.append(RenderingUtils.indentString(1, ifValue("aFocused", 3)));   //NOI18N
        sBuffer.append(RenderingUtils.indentString(2, "else"));   //NOI18N
        sBuffer.append(RenderingUtils.indentString(1, ifValue("aSelected", 2)));  //NOI18N
        sBuffer.append("\n");
        sBuffer.append(outWhile());
        sBuffer.append(outEndOfFunction());

        return sBuffer.toString();
    }
}
