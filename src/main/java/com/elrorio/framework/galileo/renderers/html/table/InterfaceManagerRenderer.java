/*
 * Generates a JavaScript block of color-lookup functions for one table, using the colors held by
 * the table's InterfaceManager. doRender builds the function names from the table id and calls
 * renderHeaderFunction and renderCellFunction. Those two methods put each function together from
 * small static string builders. Each generated function fills a colors array indexed by state,
 * picks a starting key from its boolean arguments, then walks the key down until it finds a
 * non-empty color. The finished block is returned as a string and, when the interface manager asks
 * for it, is also printed to the page context's writer.
 */
package com.elrorio.framework.galileo.renderers.html.table;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.table.InterfaceManager;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.support.renderers.ColorFactory;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspWriter;

/**
 * Relies on getTable() and the fPageContext field, both inherited from AbstractTableRenderer.
 */
public class InterfaceManagerRenderer extends AbstractTableRenderer {

  /**
   * Emits the functions in a fixed order: header background, header foreground, cell background,
   * cell foreground. In simple view mode both foreground functions are left out, so the page then
   * gets only the two background functions.
   */
  public String doRender() throws RendererException {
    Table table = getTable();
    InterfaceManager interfaceManager = table.getInterfaceManager();

    // For a table with id "orders" the prefix is "orders_interfaceManager_", which gives names
    // such as orders_interfaceManager_getCellBackground. Because the id becomes part of a
    // JavaScript function name, it has to be valid inside an identifier.
    String interfaceManagerId = table.getId() + "_" + "interfaceManager" + "_";

    StringBuffer generatedContent = new StringBuffer();
    try {
      generatedContent.append(RenderingUtils.createJScriptBeginTag());
      // Header colors are passed on just as the interface manager returns them, and their type
      // decides which renderHeaderFunction overload runs; both overloads produce the same script
      // layout.
      generatedContent.append(renderHeaderFunction(interfaceManagerId + "getHeaderBackground",
                                                   interfaceManager.getHeaderDefaultBackgroundCode(),
                                                   interfaceManager.getHeaderSortedBackgroundCode(),
                                                   interfaceManager.getHeaderFocusedBackgroundCode(),
                                                   interfaceManager.getHeaderSelectedBackgroundCode()));
      generatedContent.append("\n");
      if (!table.isSimpleViewMode()) {
        generatedContent.append(renderHeaderFunction(interfaceManagerId + "getHeaderForeground",
                                                     interfaceManager.getHeaderDefaultForegroundCode(),
                                                     interfaceManager.getHeaderSortedForegroundCode(),
                                                     interfaceManager.getHeaderFocusedForegroundCode(),
                                                     interfaceManager.getHeaderSelectedForegroundCode()));
        generatedContent.append("\n");
      }
      // Cell colors are turned into HTML strings here, before the call, because renderCellFunction
      // only takes strings. The same step and alternation type feed both cell functions, so
      // foreground and background alternate on the same cells.
      generatedContent.append(renderCellFunction(interfaceManagerId + "getCellBackground",
                                                 ColorFactory.convertColorFromIntToHtml(interfaceManager.getCellDefaultBackgroundCode()),
                                                 ColorFactory.convertColorFromIntToHtml(interfaceManager.getCellAltBackgroundCode()),
                                                 ColorFactory.convertColorFromIntToHtml(interfaceManager.getCellEditedBackgroundCode()),
                                                 ColorFactory.convertColorFromIntToHtml(interfaceManager.getCellFocusedBackgroundCode()),
                                                 ColorFactory.convertColorFromIntToHtml(interfaceManager.getCellSelectedBackgroundCode()),
                                                 interfaceManager.getCellAltStep(),
                                                 interfaceManager.getCellAltTypeCode()));
      generatedContent.append("\n");
      generatedContent.append("\n");
      if (!table.isSimpleViewMode()) {
        generatedContent.append(renderCellFunction(interfaceManagerId + "getCellForeground",
                                                   ColorFactory.convertColorFromIntToHtml(interfaceManager.getCellDefaultForegroundCode()),
                                                   ColorFactory.convertColorFromIntToHtml(interfaceManager.getCellAltForegroundCode()),
                                                   ColorFactory.convertColorFromIntToHtml(interfaceManager.getCellEditedForegroundCode()),
                                                   ColorFactory.convertColorFromIntToHtml(interfaceManager.getCellFocusedForegroundCode()),
                                                   ColorFactory.convertColorFromIntToHtml(interfaceManager.getCellSelectedForegroundCode()),
                                                   interfaceManager.getCellAltStep(),
                                                   interfaceManager.getCellAltTypeCode()));
      }
      generatedContent.append(RenderingUtils.createJScriptEndTag());
      generatedContent.append("\n");
      String result = generatedContent.toString();

      /**
       * If interfaceManager component is waiting for page context then render into page context.
       */
      if (interfaceManager.isPageContextRendering()) {
        // The cast requires fPageContext to be a JspContext. Printing does not replace returning:
        // the same string is still returned below.
        JspWriter out = ( (JspContext) fPageContext).getOut();
        out.println(result);
      }

      return result;
    } catch (IOException e) {
      // An IOException from the writer or from the builders is rethrown as a RendererException;
      // only its toString text is passed on.
      throw new RendererException(e.toString());
    }
  }

  /**
   * Render Header function
   *
   * @param aFunctionName
   *            name of function
   * @param aDefaultColor
   *            default color
   * @param aSortedColor
   *            sorted default color
   * @param aFocusedColor
   *            focused default color
   * @param aSelectedColor
   *            color of header selected row
   * @exception IOException
   */
  protected String renderHeaderFunction(String aFunctionName, int aDefaultColor, int aSortedColor, int aFocusedColor,
                                        int aSelectedColor) throws IOException {
    StringBuffer sBuffer = new StringBuffer();

    // The generated function takes aSelected, aSorted, aFocused and aColumnIndex. Slot 0 holds the
    // default color, 1 the sorted color, 2 the selected color and 3 the focused color.
    sBuffer.append(initFunction(aFunctionName, "aSelected, aSorted, aFocused, aColumnIndex"));
    sBuffer.append('{');
    sBuffer.append(RenderingUtils.indentString(1, "var colors = new Array();"));

    // Slots are assigned in the order 0, 2, 1, 3. The order does not matter because each line
    // writes a different slot; only the index number sets the fallback order in outWhile.
    sBuffer.append(RenderingUtils.indentString(1, initColorsArray(0/* InterfaceManager.COLOR_INDEX_DEFAULT */,
                                                                  aDefaultColor)));

    sBuffer.append(RenderingUtils.indentString(1, initColorsArray(2/* InterfaceManager.COLOR_INDEX_SELECTED */,
                                                                  aSelectedColor)));

    sBuffer.append(RenderingUtils.indentString(1, initColorsArray(1/* InterfaceManager.COLOR_INDEX_SORTED */,
                                                                  aSortedColor)));

    sBuffer.append(RenderingUtils.indentString(1, initColorsArray(3/* InterfaceManager.COLOR_INDEX_FOCUSED */,
                                                                  aFocusedColor)));
    sBuffer.append("\n");

    sBuffer.append(RenderingUtils.indentString(1, initKeyVariable(0/* InterfaceManager.COLOR_INDEX_DEFAULT */)));
    sBuffer.append("\n");

    // The "else" lines chain the three ifs, so a later flag is only tested when the earlier ones
    // are false: focused wins over selected, which wins over sorted. For example, a header that is
    // focused but has an empty focused color starts at key 3 and returns the selected color from
    // slot 2. If all four slots are empty it returns ''.
    sBuffer.append(RenderingUtils.indentString(1, ifValue("aFocused", 3/* InterfaceManager.COLOR_INDEX_FOCUSED */)));
    sBuffer.append(RenderingUtils.indentString(2, "else"));
    sBuffer.append(RenderingUtils.indentString(1, ifValue("aSelected", 2/* InterfaceManager.COLOR_INDEX_SELECTED */)));
    sBuffer.append(RenderingUtils.indentString(2, "else"));
    sBuffer.append(RenderingUtils.indentString(1, ifValue("aSorted", 1/* InterfaceManager.COLOR_INDEX_SORTED */)));
    sBuffer.append("\n");
    sBuffer.append(outWhile());
    sBuffer.append(outEndOfFunction());
    return sBuffer.toString();
  }

  /**
   * Render Header function
   *
   * @param aFunctionName
   *            name of function
   * @param aDefaultColor
   *            default color
   * @param aSortedColor
   *            sorted default color
   * @param aFocusedColor
   *            focused default color
   * @param aSelectedColor
   *            color of header selected row
   * @exception IOException
   */
  protected String renderHeaderFunction(String aFunctionName, String aDefaultColor, String aSortedColor,
                                        String aFocusedColor, String aSelectedColor) throws IOException {
    // Produces the same script as the int overload, but the colors arrive as strings and go to the
    // String initColorsArray without conversion.
    StringBuffer sBuffer = new StringBuffer();

    sBuffer.append(initFunction(aFunctionName, "aSelected, aSorted, aFocused, aColumnIndex"));
    sBuffer.append('{');
    sBuffer.append(RenderingUtils.indentString(1, "var colors = new Array();"));

    sBuffer.append(RenderingUtils.indentString(1, initColorsArray(0/* InterfaceManager.COLOR_INDEX_DEFAULT */,
                                                                  aDefaultColor)));

    sBuffer.append(RenderingUtils.indentString(1, initColorsArray(2/* InterfaceManager.COLOR_INDEX_SELECTED */,
                                                                  aSelectedColor)));

    sBuffer.append(RenderingUtils.indentString(1, initColorsArray(1/* InterfaceManager.COLOR_INDEX_SORTED */,
                                                                  aSortedColor)));

    sBuffer.append(RenderingUtils.indentString(1, initColorsArray(3/* InterfaceManager.COLOR_INDEX_FOCUSED */,
                                                                  aFocusedColor)));
    sBuffer.append("\n");

    sBuffer.append(RenderingUtils.indentString(1, initKeyVariable(0/* InterfaceManager.COLOR_INDEX_DEFAULT */)));
    sBuffer.append("\n");

    sBuffer.append(RenderingUtils.indentString(1, ifValue("aFocused", 3/* InterfaceManager.COLOR_INDEX_FOCUSED */)));
    sBuffer.append(RenderingUtils.indentString(2, "else"));
    sBuffer.append(RenderingUtils.indentString(1, ifValue("aSelected", 2/* InterfaceManager.COLOR_INDEX_SELECTED */)));
    sBuffer.append(RenderingUtils.indentString(2, "else"));
    sBuffer.append(RenderingUtils.indentString(1, ifValue("aSorted", 1/* InterfaceManager.COLOR_INDEX_SORTED */)));
    sBuffer.append("\n");
    sBuffer.append(outWhile());
    sBuffer.append(outEndOfFunction());

    return sBuffer.toString();
  }

  /**
   * Render cell function
   *
   * @param aFunctionName
   *            name of function
   * @param aDefaultColor
   *            default color
   * @param aAltColor
   *            alternate color
   * @param aEditedColor
   *            color whith wich will be painted cell in edit state
   * @param aFocusedColor
   *            color with which will be painted focused row
   * @param aSelectedColor
   *            color with which will be painted selected row
   * @param aStep
   *            step, step to next alter color
   * @param altType -
   *            AltType
   * @exception IOException
   */
  protected String renderCellFunction(String aFunctionName, String aDefaultColor, String aAltColor, String aEditedColor,
                                      String aFocusedColor, String aSelectedColor, int aStep, int altType) throws IOException {
    StringBuffer sBuffer = new StringBuffer();

    // The generated function takes aSelected, aFocused, aEdited, aRowIndex and aColumnIndex. Slot
    // 0 holds the default color (or the alternate color), 1 the edited color, 2 the selected color
    // and 3 the focused color.
    sBuffer.append(initFunction(aFunctionName, "aSelected, aFocused, aEdited, aRowIndex, aColumnIndex"));
    sBuffer.append('{');
    sBuffer.append(RenderingUtils.indentString(1, "var colors = new Array();"));

    sBuffer.append(RenderingUtils.indentString(1, initColorsArray(0/* InterfaceManager.COLOR_INDEX_DEFAULT */,
                                                                  aDefaultColor)));

    // Because the edited color sits in slot 1, an edited cell whose edited color is empty falls
    // back only to slot 0.
    sBuffer.append(RenderingUtils.indentString(1, initColorsArray(1/* InterfaceManager.COLOR_INDEX_EDITED */,
                                                                  aEditedColor)));

    // The alternation test is only emitted when the step is positive and an alternate color
    // exists; otherwise slot 0 keeps the default color for every cell. It has to come after the
    // default assignment, because it overwrites slot 0.
    if (aStep > 0 && aAltColor != null) {
      sBuffer.append("\n");
      sBuffer.append("if ");
      sBuffer.append("( ");
      // 0 alternates by rows, 1 by columns, 2 in a checkerboard
      if (altType == 0) {
        // With aStep 2, rows 0 and 1 keep the default color, rows 2 and 3 take the alternate, rows
        // 4 and 5 the default again, and so on.
        sBuffer.append(getCompareToStep("aRowIndex", aStep));
      }
      else if (altType == 1) {
        sBuffer.append(getCompareToStep("aColumnIndex", aStep));
      }
      else if (altType == 2) {
        // A cell gets the alternate color when exactly one of its column band and its row band is
        // odd. With step 1, cells (0,1) and (1,0) alternate, while (0,0) and (1,1) keep the
        // default.
        sBuffer.append("( ");
        sBuffer.append(getCompareToStep("aColumnIndex", aStep));
        sBuffer.append(" && ");
        sBuffer.append(getNotCompareToStep("aRowIndex", aStep));
        sBuffer.append(") || (");
        sBuffer.append(getNotCompareToStep("aColumnIndex", aStep));
        sBuffer.append(" && ");
        sBuffer.append(getCompareToStep("aRowIndex", aStep));
        sBuffer.append(")");
      }
      sBuffer.append(" ) { ");
      // Only cells that match the generated condition have slot 0 reassigned to the alternate
      // color.
      sBuffer.append(initColorsArray(0, aAltColor));
      sBuffer.append(" }");
      sBuffer.append("\n");
    }

    sBuffer.append(RenderingUtils.indentString(1, initColorsArray(3/* InterfaceManager.COLOR_INDEX_FOCUSED */,
                                                                  aFocusedColor)));

    sBuffer.append(RenderingUtils.indentString(1, initColorsArray(2/* InterfaceManager.COLOR_INDEX_SELECTED */,
                                                                  aSelectedColor)));
    sBuffer.append("\n");

    sBuffer.append(RenderingUtils.indentString(1, initKeyVariable(0/* InterfaceManager.COLOR_INDEX_DEFAULT */)));
    sBuffer.append("\n");

    // The edited state wins over focused, and focused wins over selected. An edited, focused cell
    // therefore gets key 1 and returns the edited color, or the color in slot 0 if the edited
    // color is empty.
    sBuffer.append(RenderingUtils.indentString(1, ifValue("aEdited", 1/* InterfaceManager.COLOR_INDEX_EDITED */)));
    sBuffer.append(RenderingUtils.indentString(2, "else"));
    sBuffer.append(RenderingUtils.indentString(1, ifValue("aFocused", 3/* InterfaceManager.COLOR_INDEX_FOCUSED */)));
    sBuffer.append(RenderingUtils.indentString(2, "else"));
    sBuffer.append(RenderingUtils.indentString(1, ifValue("aSelected", 2/* InterfaceManager.COLOR_INDEX_SELECTED */)));
    sBuffer.append("\n");
    sBuffer.append(outWhile());
    sBuffer.append(outEndOfFunction());

    return sBuffer.toString();
  }

  /**
   * Generate assign-color-array code
   *
   * @param aIndex
   *            index of array
   * @param aValue
   *            int Value
   * @return generated code
   */
  protected static String initColorsArray(int aIndex, int aValue) {
    // The int color is converted to its HTML form first; for index 2 the result is "colors[2] = "
    // followed by the bracketed color and ";".
    StringBuffer sBuffer = new StringBuffer("colors[");
    sBuffer.append(aIndex);
    sBuffer.append("] = ");
    String color = ColorFactory.convertColorFromIntToHtml(aValue);
    sBuffer.append(RenderingUtils.bracketString(color));
    sBuffer.append(';');
    return sBuffer.toString();
  }

  /**
   * Generate assign-color-array code
   *
   * @param aIndex
   *            index of array
   * @param color
   *            color value
   * @return generated code
   */
  protected static String initColorsArray(int aIndex, String color) {
    StringBuffer sBuffer = new StringBuffer("colors[");
    sBuffer.append(aIndex);
    sBuffer.append("] = ");
    sBuffer.append(RenderingUtils.bracketString(color));
    sBuffer.append(';');
    return sBuffer.toString();
  }

  /**
   * Generate if ...
   *
   * @param aVariable
   *            variable that will be if'ed
   * @param aValue
   *            value
   * @return generated code
   */
  protected static String ifValue(String aVariable, int aValue) {
    // ifValue("aFocused", 3) yields "if ( aFocused ) key = 3;", which reassigns the key that
    // initKeyVariable declared.
    StringBuffer sBuffer = new StringBuffer("if ( ");
    sBuffer.append(aVariable);
    sBuffer.append(" ) key = ");
    sBuffer.append(aValue);
    sBuffer.append(';');
    return sBuffer.toString();
  }

  /**
   * Generate init key variable
   *
   * @param aValue
   *            value
   * @return generated code
   */
  protected static String initKeyVariable(int aValue) {
    // Yields, for example, "var key =0;". The key declared here is reassigned by the ifValue lines
    // and read by outWhile, so it has to be emitted before both.
    StringBuffer sBuffer = new StringBuffer("var key =");
    sBuffer.append(aValue);
    sBuffer.append(';');
    return sBuffer.toString();
  }

  /**
   * Generate function signature
   *
   * @param aFunctionName
   *            function name
   * @param aParam
   *            parameters
   * @return generated code
   */
  protected static String initFunction(String aFunctionName, String aParam) {
    // Returns "function name(params)" without an opening brace; each render method appends '{'
    // itself, and outEndOfFunction closes it.
    StringBuffer sBuffer = new StringBuffer("function");
    sBuffer.append(' ');
    sBuffer.append(aFunctionName);
    sBuffer.append('(');
    sBuffer.append(aParam);
    sBuffer.append(')');
    return sBuffer.toString();
  }

  /**
   * Generate while block code
   *
   * @exception IOException
   */
  protected static String outWhile() throws IOException {
    // Returns the first slot at or below key whose color is neither null nor empty. Key drops by
    // one on each pass, so the loop ends after at most key+1 passes.
    StringBuffer sBuffer = new StringBuffer();

    sBuffer.append(RenderingUtils.indentString(1, "while(key >= 0)"));
    sBuffer.append(RenderingUtils.indentString(1, "{"));
    sBuffer.append(RenderingUtils.indentString(2, "if (colors[key] != null && colors[key] != \"\")"));
    sBuffer.append(RenderingUtils.indentString(2, "{"));
    sBuffer.append(RenderingUtils.indentString(3, "return colors[key];"));
    sBuffer.append(RenderingUtils.indentString(2, "}"));
    sBuffer.append(RenderingUtils.indentString(2, "key--;"));
    sBuffer.append(RenderingUtils.indentString(1, "}"));
    return sBuffer.toString();
  }

  /**
   * Generate end of function block code
   *
   * @exception IOException
   */
  protected static String outEndOfFunction() throws IOException {
    StringBuffer sBuffer = new StringBuffer();
    // Reached only when every slot from key down to 0 was null or empty, so the function then
    // yields an empty string. The '}' closes the brace opened after initFunction.
    sBuffer.append(RenderingUtils.indentString(1, "return '' ;"));
    sBuffer.append('}');
    return sBuffer.toString();
  }

  /**
   * Generate code for getting odd indexes.
   *
   * @param aVarName
   *            variables name
   * @param aStep
   *            step between rows or cols
   * @return generated code
   */
  protected static String getCompareToStep(String aVarName, int aStep) {
    // Groups the index into bands of aStep and tests whether the band is odd. For aStep 3, index 7
    // gives floor(7/3) = 2, so the test is false, while index 4 gives band 1 and the test is true.
    // A step of 1 leaves out the division, since floor(n/1) equals n.
    StringBuffer sBuffer = new StringBuffer("Math.floor(");
    sBuffer.append(aVarName);
    if (aStep > 1) {
      sBuffer.append('/');
      sBuffer.append(aStep);
    }
    sBuffer.append(") % 2 == 1");
    return sBuffer.toString();
  }

  /**
   * Generate code for getting no odd indexes.
   *
   * @param aVarName
   *            variables name
   * @param aStep
   *            step between rows or cols
   * @return generated code
   */
  protected static String getNotCompareToStep(String aVarName, int aStep) {
    // For non-negative indexes this is the exact complement of getCompareToStep, because
    // floor(...) % 2 can then only be 0 or 1.
    StringBuffer sBuffer = new StringBuffer("Math.floor(");
    sBuffer.append(aVarName);
    if (aStep > 1) {
      sBuffer.append('/');
      sBuffer.append(aStep);
    }
    sBuffer.append(") % 2 != 1");
    return sBuffer.toString();
  }

}
