package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.renderers.html.table.TableRenderer;

import java.util.Locale;

/**
 * Interface for JSTableBean interface manager
 */
public interface InterfaceManager {

  // constants
  public static final int PRIORITY_HEADER_FOCUSED = 3;
  /**
   * Header states are ranked by value: focused 3, selected 2, sorted 1, default 0. Keep the values
   * distinct and in this order when a state is added.
   */
  public static final int PRIORITY_HEADER_SELECTED = 2;
  public static final int PRIORITY_HEADER_SORTED = 1;
  public static final int PRIORITY_HEADER_DEFAULT = 0;

  /**
   * Cell states use the same 0 to 3 scale. Edited takes the slot that sorted has for headers.
   */
  public static final int PRIORITY_CELL_FOCUSED = 3;
  public static final int PRIORITY_CELL_SELECTED = 2;
  public static final int PRIORITY_CELL_EDITED = 1;
  public static final int PRIORITY_CELL_DEFAULT = 0;

  /**
   * Alternation type codes run from ALT_CELL_MIN_VALUE to ALT_CELL_MAX_VALUE. MIN equals
   * HORIZONTAL and MAX equals CUSTOM, so adding a type means moving MAX as well.
   */
  public static final int ALT_CELL_MIN_VALUE = 0;
  public static final int ALT_CELL_HORIZONTAL = 0;
  public static final int ALT_CELL_VERTICAL = 1;
  public static final int ALT_CELL_CUSTOM = 2;
  public static final int ALT_CELL_MAX_VALUE = 2;


  /**
   * The cell methods below do not share one argument order. getCellAlignMode takes column then
   * row, while getCellValignMode, the cell hint, the JavaScript lookups and the data model lookups
   * take row then column. getCellBackground takes focused, selected, editable, but
   * getCellForeground takes focused, editable, selected. Header lookups always take the column
   * last.
   */
  public String getNavigationBarPosition();

  /**
   * The navigation bar position follows the pattern used by the colors and the alternation type.
   * It has String and int setters, a text getter, and a ...Code getter that returns the int form.
   */
  public int getNavigationBarPositionCode();

  public void setNavigationBarPosition(int aPosition);

  public void setNavigationBarPosition(String aPosition);


  /**
   * Get the table copy
   * @return table copy
   */
  public Table getTable();

  /**
   * Assign new table to work with
   * @param aTable table object
   */
  public void setTable(Table aTable);

  /**
   * Setup locale
   * @param aLocale locale
   */
  public void setLocale(Locale aLocale);

  /**
   * Get current locale
   * @return current locale
   */
  public Locale getLocale();

  public TableRenderer getRenderer();

  public void setRenderer(TableRenderer aRenderer);

  /**
   * Search editing mode for target table cell
   * @param aRow row index
   * @param aColumn column index
   * @return one of <code>val EDITOR_MODE_*</code>
   */
  public int getEditorMode(int aRow, int aColumn);

  /**
   * Get the table header align mode for column
   * @param aColumn column index
   * @return Header align mode
   */
  public int getHeaderAlignMode(int aColumn);

  /**
   * Get the table header valign mode for column
   * @param aColumn column index
   * @return Header valign mode
   */
  public int getHeaderValignMode(int aColumn);

  /**
   * Get the hint text of table column
   * @param aColumn
   * @return text hint
   */
  public String getHeaderHintText(int aColumn);

  /**
   * Get the hint text of table cell
   * @param aColumn target column
   * @param aRow row in spaces of DataModel.
   * @return string cell hint
   */
  public String getCellHintText(int aRow, int aColumn);


  /**
   * Get the align mode for table cell
   * @param aColumn table column
   * @param aRow table row
   * @return Mode align code
   */
  public int getCellAlignMode(int aColumn, int aRow);

  /**
   * Get the valign mode for cell
   * @param aRow absolute row in spaces of table`s model
   * @param aColumn column
   * @return Mode valign code
   */
  public int getCellValignMode(int aRow, int aColumn);

  /**
   * Set the table header image for sorted ascending mode
   * @param img image
   */
  public void setHeaderSortedAscImage(String img);

  /**
   * Get the table header image for sorted ascending mode
   * @return img
   */
  public String getHeaderSortedAscImage();


  /**
   * Set the table header image for sorted descending mode
   * @param img image
   */
  public void setHeaderSortedDscImage(String img);

  /**
   * Get the table header image for sorted descending mode
   * @return img
   */
  public String getHeaderSortedDscImage();

  /**
   * Set the table header image for unsorted mode
   * @param aImg image
   */
  public void setHeaderUnSortedImage(String aImg);

  /**
   * Get the table header image for unsorted mode
   * @return img
   */
  public String getHeaderUnSortedImage();

  /**
   * Set the table header for unsorted mode alternative text
   * @param aAltText
   */
  public void setHeaderUnSortedAltText(String aAltText);
  /**
   * Get the table header for unsorted mode alternative text
   * @return aAltText
   */
  public String getHeaderUnSortedAltText();

  /**
   * Get the row height in pixels or undefined
   * @param aRow
   * @return
   */
  public String getRowHeight(int aRow);

  /**
   * Set the table header for sorted asc mode alternative text
   * @param aAltText as string
   */
  public void setHeaderSortedAscAltText(String aAltText);
  /**
   * Get the table header for sorted asc mode alternative text
   * @return aAltText as string
   */
  public String getHeaderSortedAscAltText();

  /**
   * Set the table header for sorted desc mode alternative text
   * @param aAltText
   */
  public void setHeaderSortedDscAltText(String aAltText);

  /**
   * Get the table header for sorted desc mode alternative text
   * @return aAltText
   */
  public String getHeaderSortedDscAltText();

  /**
   * Get the header image for column
   * @param aColumn target column
   * @return Column image
   */
  public String getHeaderImage(boolean aSortMode, boolean aAsc, int aColumn);

  /**
   * Get the header`s alternative message
   * @param aColumn table column
   * @return Column altText
   */
  public String getHeaderAltText(boolean aSortMode, boolean aAsc, int aColumn);

  /**
   * Set the step of cell alternative
   * @param aStep step
   * @see java.lang.Integer
   */
  public void setCellAltStep(String aStep);
  /**
   * This is the int form of the alternation step. The String form is documented against
   * java.lang.Integer.
   */
  public void setCellAltStep(int aStep);


  /**
   * Get the step of cell alternative
   * @return cellAltStep
   * @see java.lang.Integer
   */
  public int getCellAltStep();

  /**
   * Set the algorithm of cell alternative
   * @param anAlt (code of predefined or custom alternative algorithm)
   * @see java.lang.Integer
   */
  public void setCellAltType(int anAlt);

  /**
   * Set the cell alternative method
   * @param anAlt (custom cell alternative method full name)
   */
  public void setCellAltType(String anAlt);

  /**
   * Get the cell alternative method
   * @return alt type code
   */
  public String getCellAltType();

  /**
   * Get the cell alternative method code
   * @return alt type code
   */
  public int getCellAltTypeCode();

  /**
   * Set the default unselected and ununderfocused state of header color
   * @param aColorName color name
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public void setHeaderDefaultBackground(int aColorName);

  /**
   * Set the default unselected and ununderfocused state of header color
   * @param aColorName color name
   */
  public void setHeaderDefaultBackground(String aColorName);

  /**
   * Return the default unselected and ununderfocused state of header color
   * @return aColorName color name
   */
  public String getHeaderDefaultBackground();

  /**
   * Return the default unselected and ununderfocused state of header color
   * @return aColorName color name
   */
  public int getHeaderDefaultBackgroundCode();

  /**
   * Set the sorted state of header color
   * @param aColorName color name
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public void setHeaderSortedBackground(int aColorName);

  /**
   * Set sorted state of header color
   * @param aColorName color name
   */
  public void setHeaderSortedBackground(String aColorName);

  /**
   * Return sorted state of header color
   * @return aColorName color name
   */
  public String getHeaderSortedBackground();

  /**
   * Return sorted state of header color
   * @return aColorName color name
   */
  public int getHeaderSortedBackgroundCode();

  /**
   * Set the selected and ununderfocused state of header color
   * @param aColorName color name
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public void setHeaderFocusedBackground(int aColorName);

  /**
   * Set the selected and ununderfocused state of header color
   * @param aColorName color name
   */
  public void setHeaderFocusedBackground(String aColorName);

  /**
   * Return the selected and ununderfocused state of header color
   * @return aColorName color name
   */
  public String getHeaderFocusedBackground();

  /**
   * Return the selected and ununderfocused state of header color
   * @return aColorName color name
   */
  public int getHeaderFocusedBackgroundCode();

  /**
   * Set the selected and underfocused state of header color
   * @param aColorName color name
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public void setHeaderSelectedBackground(int aColorName);

  /**
   * Set the selected and ununderfocused state of header color
   * @param aColorName color name
   */
  public void setHeaderSelectedBackground(String aColorName);

  /**
   * Return the selected and ununderfocused state of header color
   * @return aColorName color name
   */
  public String getHeaderSelectedBackground();

  /**
   * Return the selected and ununderfocused state of header color
   * @return aColorName color name
   */
  public int getHeaderSelectedBackgroundCode();

  /**
   * Get the background rule for header column
   * @param aFocused for focused header
   * @param aSelected for selected header
   * @param aSortMode for sorted header
   * @param aColumn table column
   * @return bgColor
   */
  public int getHeaderBackground(boolean aFocused, boolean aSelected, boolean aSortMode, int aColumn);

  /**
   * Set the default unselected and ununderfocused state of the foreground color
   * @param aColorName selected and ununderfocused foreground color name
   */
  public void setHeaderDefaultForeground(String aColorName);

  /**
   * Set the default unselected and ununderfocused state of the foreground color
   * @param aColorName selected and ununderfocused foreground color name
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public void setHeaderDefaultForeground(int aColorName);

  /**
   * Return the default unselected and ununderfocused state of the foreground color
   * @return aColorName selected and ununderfocused foreground color name
   */
  public String getHeaderDefaultForeground();

  /**
   * Return the default unselected and ununderfocused state of the foreground color
   * @return aColorName selected and ununderfocused foreground color name
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public int getHeaderDefaultForegroundCode();

  /**
   * Set the sorted state of the foreground color
   * @param aColorName foreground color name
   */
  public void setHeaderSortedForeground(String aColorName);

  /**
   * Set sorted state of foreground color
   * @param aColorName sorted state foreground color name
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public void setHeaderSortedForeground(int aColorName);

  /**
   * Return the selected and ununderfocused state of foreground color
   * @return aColorName selected and ununderfocused state of foreground color name
   */
  public String getHeaderSortedForeground();

  /**
   * Return the sorted state of the foreground
   * @return aColorName code for foreground color
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public int getHeaderSortedForegroundCode();

  /**
   * Set the selected and underfocused state of the foreground color
   * @param aColorName selected and underfocused state of the foreground color name
   */
  public void setHeaderFocusedForeground(String aColorName);

  /**
   * Set the selected and underfocused state of the foreground color
   * @param aColorName selected and underfocused foreground color name
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public void setHeaderFocusedForeground(int aColorName);

  /**
   * Get the selected and underfocused state of the foreground color
   * @return aColorName selected and underfocused state of the foreground color name
   */
  public String getHeaderFocusedForeground();

  /**
   * Get the selected and underfocused state of the foreground color
   * @return aColorName selected and underfocused state of the foreground color name
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public int getHeaderFocusedForegroundCode();

  /**
   * Set the selected and underfocused state of the foreground color
   * @param aColorName selected and underfocused state foreground color name
   */
  public void setHeaderSelectedForeground(String aColorName);

  /**
   * Set the selected and underfocused state of the foreground
   * @param aColorName foreground color name
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public void setHeaderSelectedForeground(int aColorName);

  /**
   * Return the selected and underfocused state of the foreground
   * @return aColorName foreground color name
   */
  public String getHeaderSelectedForeground();

  /**
   * Return the selected and underfocused state of the foreground color
   * @return aColorName selected and underfocused state of the foreground color
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public int getHeaderSelectedForegroundCode();

  /**
   * Return foreground color name in accordance with
   * header state (focused or ununderfocused; selected or ununselected)
   * @param aColumn target column index
   * @param aFocused focusable state
   * @param aSelected selected state
   * @param aSortMode sorted state
   * @return aColorName color name
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public int getHeaderForeground(boolean aFocused, boolean aSelected, boolean aSortMode, int aColumn);

  /**
   * Set cell`s default color
   * @param aColorName cell`s default color
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public void setCellDefaultBackground(String aColorName);

  /**
   * Set cell`s default color
   * @param aColorName cell`s default color
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public void setCellDefaultBackground(int aColorName);

  /**
   * Return cell`s default color
   * @return aColorName cell`s default color
   */
  public String getCellDefaultBackground();

  /**
   * Return cell`s default color
   * @return aColorName cell`s default color
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public int getCellDefaultBackgroundCode();

  /**
   * Setup the column`s cell unselected and ununderfocused state of color
   * @param aColorName selected and ununderfocused color name for type
   */
  public void setCellAltBackground(String aColorName);

  /**
   * Setup the column`s cell unselected and ununderfocused state of color
   * @param aColorName selected and ununderfocused color name for type
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public void setCellAltBackground(int aColorName);

  /**
   * Return the column`s cell unselected and ununderfocused state of color
   * @return aColorName selected and ununderfocused color name for type
   */
  public String getCellAltBackground();

  /**
   * Return the column`s cell unselected and ununderfocused state of color
   * @return aColorName selected and ununderfocused color name for type
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public int getCellAltBackgroundCode();

  /**
   * Setup the column`s cell unselected and underfocused state of color
   * @param aColorName the focused cell color
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public void setCellFocusedBackground(String aColorName);

  /**
   * Setup the column`s cell unselected and underfocused state of color
   * @param aColorName the focused cell color
   */
  public void setCellFocusedBackground(int aColorName);

  /**
   * Return the column`s cell unselected and underfocused state of color
   * @return aColorName the focused cell color
   */
  public String getCellFocusedBackground();

  /**
   * Return the column`s cell unselected and underfocused state of color
   * @return aColorName the focused cell color
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public int getCellFocusedBackgroundCode();

  /**
   * Setup the selected and ununderfocused state of color
   * @param aColorName selected and ununderfocused state of background color name
   */
  public void setCellSelectedBackground(String aColorName);

  /**
   * Setup the selected and ununderfocused state of color
   * @param aColorName selected and ununderfocused state of background color name
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public void setCellSelectedBackground(int aColorName);

  /**
   * Return the selected and ununderfocused state of color
   * @return aColorName selected and ununderfocused state of background color name
   */
  public String getCellSelectedBackground();

  /**
   * Return the selected and ununderfocused state of color
   * @return aColorName selected and ununderfocused state of background color name
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public int getCellSelectedBackgroundCode();

  /**
   * Setup edited state of color
   * @param aColorName edited state of background color name
   */
  public void setCellEditedBackground(String aColorName);

  /**
   * Setup edited state of color
   * @param aColorName edited state of background color name
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public void setCellEditedBackground(int aColorName);

  /**
   * Return edited state of code
   * @return aColorName edited state of background color name
   */
  public String getCellEditedBackground();

  /**
   * Return edited state of code
   * @return aColorName edited state of background color name
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public int getCellEditedBackgroundCode();

  /**
   * Return background color for cell
   * @param aColumn column index
   * @param aRow row index
   * @param aFocused focused state
   * @param aSelected selected or not
   * @param aEditable edited or not
   * @return color code
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public int getCellBackground(boolean aFocused, boolean aSelected, boolean aEditable, int aRow, int aColumn);

  /**
   * Set cell default state (focused, selected)
   * @param aColorName  default state (focused, selected) color name
   */
  public void setCellDefaultForeground(String aColorName);

  /**
   * Set cell default state (focused, selected)
   * @param aColorName  default state (focused, selected) color name
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public void setCellDefaultForeground(int aColorName);

  /**
   * Get cell default state (focused, selected)
   * @return aColorName default state (focused, selected) color name
   */
  public String getCellDefaultForeground();

  /**
   * Get cell default state (focused, selected)
   * @return aColorName default state (focused, selected) color name
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public int getCellDefaultForegroundCode();

  /**
   * Set alternative state (focused, selected)
   * @param aColorName alternative state (focused, selected) color name
   */
  public void setCellAltForeground(String aColorName);

  /**
   * Set alternative state (focused, selected)
   * @param aColorName alternative state (focused, selected) color name
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public void setCellAltForeground(int aColorName);
  /**
   * Get alternative color
   * @return aColorName alternative state (focused, selected) color name
   */
  public String getCellAltForeground();

  /**
   * Get alternative color
   * @return aColorName alternative state (focused, selected) color name
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public int getCellAltForegroundCode();

  /**
   * Setup focused state color
   * @param aColorName focused state color name
   */
  public void setCellFocusedForeground(String aColorName);

  /**
   * Setup focused state color
   * @param aColorName focused state color name
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public void setCellFocusedForeground(int aColorName);

  /**
   * Return focused state color
   * @return aColorName focused state color name
   */
  public String getCellFocusedForeground();

  /**
   * Return focused state color
   * @return aColorName focused state color name
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public int getCellFocusedForegroundCode();

  /**
   * Setup selected state color
   * @param aColorName selected state color
   */
  public void setCellSelectedForeground(String aColorName);

  /**
   * Setup selected state color
   * @param aColorName selected state color
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public void setCellSelectedForeground(int aColorName);

  /**
   * Return selected state color
   * @return aColorName selected state color
   */
  public String getCellSelectedForeground();

  /**
   * Return selected state color
   * @return aColorName selected state color
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public int getCellSelectedForegroundCode();

  /**
   * Setup edited state name
   * @param aColorName edited state color
   */
  public void setCellEditedForeground(String aColorName);

  /**
   * Setup edited state name
   * @param aColorName edited state color
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public void setCellEditedForeground(int aColorName);

  /**
   * Return edited state name
   * @return aColorName edited state color
   */
  public String getCellEditedForeground();

  /**
   * Return edited state name
   * @return aColorName edited state color
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public int getCellEditedForegroundCode();

  /**
   * Return foreground color name in accordance with
   * cell state (focused or ununderfocused; selected or ununselected)
   * @param aColumn target column index
   * @param aRow absolute row index in DataModel
   * @param aFocused focusable state
   * @param aEditable
   * @param aSelected selected state
   * @return aColorName color name
   * @see com.elrorio.framework.galileo.renderers.html.utils.Color
   */
  public int getCellForeground(boolean aFocused, boolean aEditable, boolean aSelected, int aRow, int aColumn);


  /**
   * Set JS function to be performed on mouse over cell
   * @param aValue function name
   */
  public void setCellJScriptFunctionOnMouseOver(String aValue);

  /**
   * Return JS function to be performed on mouse over cell
   * @return function name
   */
  public String getCellJScriptFunctionOnMouseOver();

  /**
   * Return JS function to be performed on mouse over target table cell
   * @param aRow row index
   * @param aColumn column index
   * @return function name
   */
  public String getCellJScriptFunctionOnMouseOver(int aRow, int aColumn);

  /**
   * Set JS function to be performed on mouse out cell
   * @param aValue function name
   */
  public void setCellJScriptFunctionOnMouseOut(String aValue);

  /**
   * Return JS function to be performed on mouse out target table cell
   * @param aRow row index
   * @param aColumn column index
   * @return function name
   */
  public String getCellJScriptFunctionOnMouseOut(int aRow, int aColumn);

  /**
   * Return JS function to be performed on mouse out cell
   * @return function name
   */
  public String getCellJScriptFunctionOnMouseOut();

  /**
   * Set JS function to be performed on mouse click cell
   * @param aValue function name
   */
  public void setCellJScriptFunctionOnClick(String aValue);

  /**
   * Return JS function to be performed on mouse click cell
   * @return function name
   */
  public String getCellJScriptFunctionOnClick();

  /**
   * Return JS function to be performed on mouse click target table cell
   * @param aRow row index
   * @param aColumn column index
   * @return function name
   */
  public String getCellJScriptFunctionOnClick(int aRow, int aColumn);

  /**
   * Set JS function to be performed on mouse double click cell
   * @param aValue function name
   */
  public void setCellJScriptFunctionOnDblClick(String aValue);

  /**
   * Return JS function to be performed on mouse double click cell
   * @return function name
   */
  public String getCellJScriptFunctionOnDblClick();

  /**
   * Return JS function to be performed on mouse double click cell
   * @param aRow row index
   * @param aColumn column index
   * @return function name
   */
  public String getCellJScriptFunctionOnDblClick(int aRow, int aColumn);


  /**
   * Set JS function to be performed on mouse over header column
   * @param aValue function name
   */
  public void setHeaderJScriptFunctionOnMouseOver(String aValue);

  /**
   * Return JS function to be performed on mouse over header column
   * @return function name
   */
  public String getHeaderJScriptFunctionOnMouseOver();

  /**
   * Return JS function to be performed on mouse over target table header column
   * @param aColumn column index
   * @return function name
   */
  public String getHeaderJScriptFunctionOnMouseOver(int aColumn);

  /**
   * Set JS function to be performed on mouse out header column
   * @param aValue function name
   */
  public void setHeaderJScriptFunctionOnMouseOut(String aValue);

  /**
   * Return JS function to be performed on mouse out target table header column
   * @param aColumn column index
   * @return function name
   */
  public String getHeaderJScriptFunctionOnMouseOut(int aColumn);

  /**
   * Return JS function to be performed on mouse out header column
   * @return function name
   */
  public String getHeaderJScriptFunctionOnMouseOut();

  /**
   * Set JS function to be performed on mouse click header column
   * @param aValue function name
   */
  public void setHeaderJScriptFunctionOnClick(String aValue);

  /**
   * Return JS function to be performed on mouse click header column
   * @return function name
   */
  public String getHeaderJScriptFunctionOnClick();

  /**
   * Return JS function to be performed on mouse click target table header column
   * @param aColumn column index
   * @return function name
   */
  public String getHeaderJScriptFunctionOnClick(int aColumn);

  /**
   * Set JS function to be performed on mouse double click header column
   * @param aValue function name
   */
  public void setHeaderJScriptFunctionOnDblClick(String aValue);

  /**
   * Return JS function to be performed on mouse double click header column
   * @return function name
   */
  public String getHeaderJScriptFunctionOnDblClick();

  /**
   * Return JS function to be performed on mouse double click header column
   * @param aColumn column index
   * @return function name
   */
  public String getHeaderJScriptFunctionOnDblClick(int aColumn);


  /**
   * Set JS function to be performed on model data change
   * @param aValue function name
   */
  public void setJScriptFunctionOnDataModelChanged(String aValue);

  /**
   * Return JS function to be performed on model data change
   * @return function name
   */
  public String getJScriptFunctionOnDataModelChanged();

  /**
   * Set JS function to be performed on editable data change
   * @param aValue function name
   */
  public void setJScriptFunctionOnEditDataChanged(String aValue);

  /**
   * Return JS function to be performed on editable data change
   * @return function name
   */
  public String getJScriptFunctionOnEditDataChanged();

  /**
   * Return JS function to be performed on editable target table cell data change
   * @param aRow row index
   * @param aColumn column index
   * @return function name
   */
  public String getJScriptFunctionOnEditDataChanged(int aRow, int aColumn);

  /**
   * Set JS function to be performed on editable table becoming focused
   * @param aValue function name
   */
  public void setJScriptFunctionOnEditFocus(String aValue);

  /**
   * Return JS function to be performed on editable table becoming focused
   * @return function name
   */
  public String getJScriptFunctionOnEditFocus();

  /**
   * Return JS function to be performed on editable target table cell becoming focused
   * @param aRow row index
   * @param aColumn column index
   * @return function name
   */
  public String getJScriptFunctionOnEditFocus(int aRow, int aColumn);

  /**
   * Set JS function to be performed on editable table becoming out of focus
   * @param aValue function name
   */
  public void setJScriptFunctionOnEditBlur(String aValue);

  /**
   * Return JS function to be performed on editable table becoming out of focus
   * @return function name
   */
  public String getJScriptFunctionOnEditBlur();

  /**
   * Return JS function to be performed on editable target table cell becoming out of focus
   * @param aRow row index
   * @param aColumn column index
   * @return function name
   */
  public String getJScriptFunctionOnEditBlur(int aRow, int aColumn);


  /**
   * Setup the renderer`s data model for the cell
   * @param aDataModel
   */
  public void setRendererDataModel(int aRow, int aColumn, ListDataModel aDataModel);

  /**
   * Setup the renderer`s data model for the column of the cells
   * @param aDataModel
   */
  public void setRendererDataModel(int aColumn, ListDataModel aDataModel);

  /**
   * Get the renderer`s data model for the cell
   * @return ListDataModel
   */
  public ListDataModel getRendererDataModel(int aRow, int aColumn);

  /**
   * Setup the editor`s data model for the cell
   * @param aDataModel
   */
  public void setEditorDataModel(int aRow, int aColumn, ListDataModel aDataModel);

  /**
   * Setup the editor`s data model for the column of the cells
   * @param aDataModel
   */
  public void setEditorDataModel(int aColumn, ListDataModel aDataModel);

  /**
   * Get the editor`s data model for the cell
   * @return ListDataModel
   */
  public ListDataModel getEditorDataModel(int aRow, int aColumn);

  /**
   * The boolean properties from here on have only a boolean setter, unlike the Header flags, which
   * also accept text.
   */
  public void setPageContextRendering(boolean aRenderingPageContext);

  public boolean isPageContextRendering();

  /**
   * Keyboard bindings for moving, sorting, paging, clicking, editing and the context menu. Each
   * one is a single String property with no ...Code variant.
   */
  public String getKeyUp();
  public void setKeyUp(String anUp);

  public String getKeyDown();
  public void setKeyDown(String anDown);

  public String getKeyLeft();
  public void setKeyLeft(String anLeft);

  public String getKeyRight();
  public void setKeyRight(String anRight);


  public String getKeySort();
  public void setKeySort(String anKey);

  public String getKeyNavigationFirst();
  public void setKeyNavigationFirst(String anKey);

  public String getKeyNavigationLast();
  public void setKeyNavigationLast(String anKey);

  public String getKeyNavigationNext();
  public void setKeyNavigationNext(String anKey);

  public String getKeyNavigationPrev();
  public void setKeyNavigationPrev(String anKey);

  public String getKeyClick();
  public void setKeyClick(String anKey);

  public String getKeyDblClick();
  public void setKeyDblClick(String anKey);


  public String getKeyEdit();
  public void setKeyEdit(String anKey);

  public String getKeyContextMenu();
  public void setKeyContextMenu(String anKey);

  /**
   * Style and style class for each cell state (focused, default, selected, edited), matching the
   * cell color states above.
   */
  public void setCellFocusedStyle(String aStyle);
  public String getCellFocusedStyle();

  public void setCellFocusedStyleClass(String aValue);
  public String getCellFocusedStyleClass();

  public void setCellDefaultStyle(String aStyle);
  public String getCellDefaultStyle();

  public void setCellDefaultStyleClass(String aValue);
  public String getCellDefaultStyleClass();

  public void setCellSelectedStyle(String aStyle);
  public String getCellSelectedStyle();

  public void setCellSelectedStyleClass(String aValue);
  public String getCellSelectedStyleClass();

  public void setCellEditedStyle(String aStyle);
  public String getCellEditedStyle();

  public void setCellEditedStyleClass(String aValue);
  public String getCellEditedStyleClass();

  public boolean isUseDefaultColors();
  public void setUseDefaultColors(boolean value);

  /**
   * Header style and style class for each state, matching the header color states: selected,
   * focused, sorted and default.
   */
  public String getHeaderSelectedStyle();
  public void setHeaderSelectedStyle(String aValue);

  public String getHeaderSelectedStyleClass();
  public void setHeaderSelectedStyleClass(String aClass);

  public String getHeaderFocusedStyle();
  public void setHeaderFocusedStyle(String aValue);

  public String getHeaderFocusedStyleClass();
  public void setHeaderFocusedStyleClass(String aClass);

  public String getHeaderSortedStyle();
  public void setHeaderSortedStyle(String aValue);

  public String getHeaderSortedStyleClass();
  public void setHeaderSortedStyleClass(String aClass);

  public String getHeaderDefaultStyle();
  public void setHeaderDefaultStyle(String aValue);

  public String getHeaderDefaultStyleClass();
  public void setHeaderDefaultStyleClass(String aClass);

  /**
   * Flags named for the rows-per-page combo and the total label of the navigation bar.
   */
  public boolean isRenderRowsPerPageCombo();
  public void setRenderRowsPerPageCombo(boolean aValue);

  public boolean isRenderTotalLabel();
  public void setRenderTotalLabel(boolean aValue);

  /**
   * The navigation bar renderer is named by a String, unlike getRenderer, which returns a
   * TableRenderer object.
   */
  public String getNavigationBarRenderer();
  public void setNavigationBarRenderer(String aRenderer);
}
