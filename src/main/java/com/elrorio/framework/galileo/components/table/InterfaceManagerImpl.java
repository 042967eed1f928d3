/*
 * Holds the presentation and interaction settings that a Table's HTML renderers read. These are
 * integer color codes, inline styles and style classes, sort images and their alt texts,
 * JavaScript handler names, key bindings, navigation bar options, and list data models set per
 * column or per cell. Colors are stored as integer codes where 0 means unset. The header and cell
 * background and foreground methods pick one code per state by starting at the slot the priority
 * helpers choose and falling back toward the default slot. Alternating cell colors come from the
 * alt type and alt step, which getAltCellKey turns into horizontal bands, vertical bands or a
 * checkerboard. Alignment, hint, editor mode and row height queries are passed to the Table given
 * to the constructor or setTable, so one must be set before those are called.
 */
package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.internationalization.Localizable;
import com.elrorio.framework.galileo.internationalization.LocalizationManager;
import com.elrorio.framework.galileo.internationalization.LocalizationManagerFactory;
import com.elrorio.framework.galileo.renderers.html.table.InterfaceManagerRenderer;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.renderers.html.table.TableRenderer;
import com.elrorio.framework.galileo.renderers.html.table.interfaceManager.CustomInterfaceManagerRenderer;
import com.elrorio.framework.galileo.renderers.html.table.interfaceManager.VerticalLinesInterfaceManagerRenderer;
import com.elrorio.framework.galileo.support.renderers.ColorFactory;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.LazyHashMap;

import java.util.HashMap;
import java.util.Locale;

/**
 * Default <code>InterfaceManager</code> implementation that defines the data and key behavior
 * interface used by a <code>Table</code> component.
 */
public class InterfaceManagerImpl implements InterfaceManager, Localizable {

  /**
   * Table that the alignment, hint, editor mode and row height queries go to. It stays null after
   * the no-argument constructor until setTable is called, and those queries then throw a
   * NullPointerException when they call through getTable.
   */
  private Table fTable = null;

  // Colors codes
  private int fHeaderDefaultBackground        = 0;
  /**
   * All color codes here use 0 as not set. The state lookups skip any slot holding 0 and fall back
   * to a lower one, so 0 comes back only when every slot walked is 0.
   */
  private int fHeaderSelectedBackground       = 0;
  private int fHeaderFocusedBackground        = 0;
  private int fHeaderSortedBackground         = 0;
  private int fHeaderDefaultForeground        = 0;
  private int fHeaderSelectedForeground       = 0;
  private int fHeaderFocusedForeground        = 0;
  private int fHeaderSortedForeground         = 0;
  private int fCellDefaultBackground          = 0;
  private int fCellAltBackground              = 0;
  private int fCellSelectedBackground         = 0;
  private int fCellFocusedBackground          = 0;
  private int fCellEditedBackground           = 0;
  private int fCellDefaultForeground          = 0;
  private int fCellAltForeground              = 0;
  private int fCellSelectedForeground         = 0;
  private int fCellFocusedForeground          = 0;
  private int fCellEditedForeground           = 0;

  /**
   * Both navigation bar flags start on. This class only stores and returns them.
   */
  private boolean renderTotalLabel = true;
  private boolean renderRowsPerPageCombo = true;

  /**
   * Inline styles and style classes for each header and cell state are plain stored values, null
   * by default. Unlike the color codes, nothing here chooses between them by state or falls back
   * from one to another.
   */
  private String cellDefaultStyle;
  private String cellSelectedStyle;
  private String cellFocusedStyle;
  private String cellEditedStyle;
  private String cellDefaultStyleClass;
  private String cellSelectedStyleClass;
  private String cellFocusedStyleClass;
  private String cellEditedStyleClass;
  private String headerSelectedStyle;
  private String headerSelectedStyleClass;
  private String headerFocusedStyle;
  private String headerFocusedStyleClass;
  private String headerSortedStyle;
  private String headerSortedStyleClass;
  private String headerDefaultStyle;
  private String headerDefaultStyleClass;

  // Images
  private String fHeaderSortedAscImage                  = null;
  /**
   * The three sort image paths are filled in by the constructor from
   * RenderingUtils.getPathToImage. getHeaderImage picks one according to the sorted and ascending
   * flags.
   */
  private String fHeaderSortedDscImage                  = null;
  private String headerUnSortedImage              = null;

  // Alternative Texts
  private String fHeaderSortedAscAltText                = null;
  /**
   * Alt texts pair with the images above and start as fixed English strings set in the
   * constructor. getHeaderAltText picks among them the same way getHeaderImage picks an image.
   */
  private String fHeaderSortedDscAltText                = null;
  private String headerUnSortedAltText            = null;

  // JavaScript
  private String fCellJScriptFunctionOnMouseOver        = null;
  /**
   * JavaScript handler names, null until set. The getters that take a row and column, or a column,
   * return the same stored name for every position.
   */
  private String fCellJScriptFunctionOnMouseOut         = null;
  private String fCellJScriptFunctionOnClick            = null;
  private String fCellJScriptFunctionOnDblClick         = null;
  private String fHeaderJScriptFunctionOnMouseOver      = null;
  private String fHeaderJScriptFunctionOnMouseOut       = null;
  private String fHeaderJScriptFunctionOnClick          = null;
  private String fHeaderJScriptFunctionOnDblClick       = null;
  private String fJScriptFunctionOnDataModelChanged     = null;
  private String fJScriptFunctionOnEditDataChanged      = null;
  private String fJScriptFunctionOnEditFocused          = null;


  /**
   * Kept in its text form. The int setter converts a code to text through RendererUtils, and
   * getNavigationBarPositionCode converts the text back to a code.
   */
  private String navigationBarPosition = "bottom";
  private String navigationBarRenderer = null;
  private String fJScriptFunctionOnEditBlur             = null;

  // Special settings
  private String fCellAltStep    = "1";
  /**
   * The alt type code is range-checked by the int setter. It chooses both the renderer class in
   * getRenderer and the banding rule in getAltCellKey. The alt step above it is kept as text and
   * is turned into an int through the localization manager on every read.
   */
  private int fCellAltType       = 0;
  /**
   * Starts as US English. getLocale falls back to the JVM default only when null has been set.
   */
  private Locale fLocale         = Locale.US;

  // Renderer classes by type
  private static LazyHashMap fRendererMap = new LazyHashMap(3);
  /**
   * Renderer given through setRenderer. While it is null, getRenderer builds a fresh renderer on
   * each call rather than storing one.
   */
  private TableRenderer fInterfaceManagerRenderer = null;
  private boolean pageContextRendering = true;

  // Keys
  private String keyUp             ;
  /**
   * Key binding texts start null. They are only stored and returned here, with no parsing or
   * checking.
   */
  private String keyDown           ;
  private String keyLeft           ;
  private String keyRight          ;
  private String keySort           ;
  private String keyNavigationFirst;
  private String keyNavigationLast ;
  private String keyNavigationNext ;
  private String keyNavigationPrev ;
  private String keyClick          ;
  private String keyDblClick       ;
  private String keyEdit           ;
  private String keyContextMenu    ;

  /**
   * Setting this flag to true applies the default colors.
   */
  private boolean useDefaultColors = false;

  /**
   * Fetched once when the instance is built. getLocalizationManager fetches it again from the
   * factory only if the field has become null.
   */
  private LocalizationManager localizationManager = LocalizationManagerFactory.getLocalizationManager();

  // Private data models
  private HashMap fColumnsRendererData = new HashMap();
  /**
   * Column-wide models are keyed by Cross(column), which is row -1, and single-cell models by
   * Cross(row, column). Lookups try the cell map first and then the column map of the same kind.
   */
  private HashMap fCellRendererData = new HashMap();
  private HashMap fColumnsEditorData = new HashMap();
  private HashMap fCellEditorData = new HashMap();

  /**
   * Returns only the flag. It does not tell whether the current colors still match the default
   * palette, since any color setter can change them afterwards.
   */
  public boolean isUseDefaultColors() {
    return useDefaultColors;
  }

  /**
   * Turning the flag on overwrites the current colors with the default palette right away. Turning
   * it off leaves every color as it is.
   */
  public void setUseDefaultColors(boolean useDefaultColors) {
    this.useDefaultColors = useDefaultColors;
    if (useDefaultColors) {
      applyDefaultColors();
    }
  }

  /**
   * getCellAltStep reads the manager through this getter, so the alt step can still be resolved
   * even if the field was set to null.
   */
  public LocalizationManager getLocalizationManager() {
    if(localizationManager == null)
      localizationManager = LocalizationManagerFactory.getLocalizationManager();
    return localizationManager;
  }

  /**
   * Runs once, from the static initializer at the end of the class. The map is static, so every
   * instance shares the same alt type to renderer class entries.
   */
  protected static void initRendererMap() {
    // The map key is the alt type code from 0 to 2.
    fRendererMap.putLazyValue(
      new Integer(ALT_CELL_HORIZONTAL),
      InterfaceManagerRenderer.class);
    fRendererMap.putLazyValue(
      new Integer(ALT_CELL_VERTICAL),
      VerticalLinesInterfaceManagerRenderer.class);
    fRendererMap.putLazyValue(
      new Integer(ALT_CELL_CUSTOM),
      CustomInterfaceManagerRenderer.class);
  }

  /**
   * Sets header colors for all four states, plus the cell alt, focused, selected and edited
   * backgrounds and the focused, selected and edited foregrounds. The cell default background,
   * default foreground and alt foreground are not touched, so they keep their current values,
   * which is 0 unless set.
   */
  private void applyDefaultColors() {
      setHeaderDefaultBackground(ColorFactory.convertColorFromHtmlToInt("MediumBlue"));
      setHeaderSortedBackground(ColorFactory.convertColorFromHtmlToInt("Blue"));
      setHeaderSelectedBackground(ColorFactory.convertColorFromHtmlToInt("MidnightBlue"));
      setHeaderFocusedBackground(ColorFactory.convertColorFromHtmlToInt("Navy"));
      setHeaderDefaultForeground(ColorFactory.convertColorFromHtmlToInt("White"));
      setHeaderSortedForeground(ColorFactory.convertColorFromHtmlToInt("White"));
      setHeaderSelectedForeground(ColorFactory.convertColorFromHtmlToInt("PowderBlue"));
      setHeaderFocusedForeground(ColorFactory.convertColorFromHtmlToInt("GhostWhite"));

      setCellAltBackground(ColorFactory.convertColorFromHtmlToInt("AntiqueWhite"));
      setCellFocusedBackground(ColorFactory.convertColorFromHtmlToInt("Gray"));
      setCellSelectedBackground(ColorFactory.convertColorFromHtmlToInt("DarkGray"));
      setCellEditedBackground(ColorFactory.convertColorFromHtmlToInt("White"));

      setCellFocusedForeground(ColorFactory.convertColorFromHtmlToInt("White"));
      setCellSelectedForeground(ColorFactory.convertColorFromHtmlToInt("Black"));
      setCellEditedForeground(ColorFactory.convertColorFromHtmlToInt("Navy"));
  }

  /**
   * useDefaultColors is still false here because field initializers run first. The default palette
   * is therefore applied in the constructor only if a subclass overrides isUseDefaultColors. A
   * null table is accepted and simply left unset, unlike setTable, which rejects null.
   */
  public InterfaceManagerImpl(Table aTable) {
    if (isUseDefaultColors()) {
      applyDefaultColors();
    }

    setHeaderSortedAscImage(RenderingUtils.getPathToImage("sortasc.gif"));
    setHeaderSortedDscImage(RenderingUtils.getPathToImage("sortdsc.gif"));
    setHeaderUnSortedImage(RenderingUtils.getPathToImage("sortnone.gif"));

    setHeaderSortedAscAltText("Sorted ascending");
    setHeaderSortedDscAltText("Sorted descending");
    setHeaderUnSortedAltText("Unsorted");

    if (aTable != null) {
      setTable(aTable);
    }
  }

  public InterfaceManagerImpl() {
    // Passes a null table, which the main constructor skips, so the image and alt text defaults
    // are still set.
    this(null);
  }

  public Table getTable() {
    if (fTable == null) {
    }
    return fTable;
  }

  /**
   * Rejects null, so once a table is set it cannot be cleared again through this setter.
   */
  public void setTable(Table aTable) {
    if (aTable == null) {
      throw new IllegalArgumentException("InterfaceManager: Table can\'t be null.");
    }
    fTable = aTable;
  }

  /**
   * Converts the text to a code and then back to text. The stored value is therefore whatever
   * RendererUtils.getNavigationPositionValue gives for that code, not the text exactly as passed.
   */
  public void setNavigationBarPosition(String position) {
    setNavigationBarPosition(RendererUtils.getNavigationPositionCode(position));
  }

  public void setNavigationBarPosition(int position) {
    this.navigationBarPosition = RendererUtils.getNavigationPositionValue(position);
  }

  public String getNavigationBarPosition() {
    return navigationBarPosition;
  }

  /**
   * Recomputed from the stored text on every call rather than cached.
   */
  public int getNavigationBarPositionCode() {
    return RendererUtils.getNavigationPositionCode(navigationBarPosition);
  }

  public void setLocale(Locale aLocale) {
    fLocale = aLocale;
  }

  public Locale getLocale() {
    return fLocale == null ? Locale.getDefault() : fLocale;
  }

  /**
   * An explicitly set renderer always wins. Otherwise the switch picks the renderer class for the
   * alt type code and creates a new instance, so two calls return different objects and no
   * renderer state carries over between them. A code that matches none of the three cases leaves
   * the result null.
   */
  public TableRenderer getRenderer() {
    if (fInterfaceManagerRenderer != null) {
      return fInterfaceManagerRenderer;
    }
    int type = getCellAltTypeCode();
    TableRenderer interfaceManagerRenderer = null;

    switch (type) {

    case ALT_CELL_HORIZONTAL:
    {
      interfaceManagerRenderer = new InterfaceManagerRenderer();
    }
    break;
    case ALT_CELL_VERTICAL : {
      interfaceManagerRenderer = new VerticalLinesInterfaceManagerRenderer();
    }
    break;
    case ALT_CELL_CUSTOM  : {
      interfaceManagerRenderer = new CustomInterfaceManagerRenderer();
    }
    }

    return interfaceManagerRenderer;
  }

  /**
   * Null is rejected, so once a renderer is set, getRenderer never goes back to choosing one by
   * alt type.
   */
  public void setRenderer(TableRenderer aInterfaceManagerRenderer) {
    if (aInterfaceManagerRenderer == null)  {
      throw new IllegalArgumentException("InterfaceManager: Renderer can\'t be null.");
    }
    fInterfaceManagerRenderer = aInterfaceManagerRenderer;
  }

  /**
   * RendererUtils turns the text into a code, which then goes through the range check of the int
   * setter.
   */
  public void setCellAltType(String aCellAltType) {
    setCellAltType(RendererUtils.getAltTypeCode(aCellAltType));
  }

  public void setCellAltType(int aCellAltType) {
    // An out-of-range code throws before the field is assigned, so a bad call leaves the previous
    // type in place.
    if (aCellAltType < ALT_CELL_MIN_VALUE || aCellAltType > ALT_CELL_MAX_VALUE) {
      throw new IllegalArgumentException("InterfaceManager: type of alternative cells is not valid.");
    }
    fCellAltType = aCellAltType;
  }

  public String getCellAltType() {
    return RendererUtils.getAltTypeValue(fCellAltType);
  }

  public int getCellAltTypeCode() {
    return fCellAltType;
  }

  /**
   * Header alignment is the same for the whole table, since the column index is not passed on. The
   * same holds for the header vertical alignment below.
   */
  public int getHeaderAlignMode(int aColumnIndex) {
    return getTable().getHeaderAlignMode();
  }

  /**
   * Unlike header alignment, header hint text is looked up for each column.
   */
  public String getHeaderHintText(int aColumnIndex) {
    return getTable().getHeaderHintText(aColumnIndex);
  }

  public int getHeaderValignMode(int aColumnIndex) {
    return getTable().getHeaderValignMode();
  }

  /**
   * Editor mode is the same for the whole table. The row and column arguments are ignored.
   */
  public int getEditorMode(int aRowIndex, int aColumnIndex) {
    return getTable().getEditorModeCode();
  }

  /**
   * Cell alignment, vertical alignment and hint text all come from the table's column settings, so
   * the row index never changes them.
   */
  public int getCellAlignMode(int aRowIndex, int aColumnIndex) {
    return getTable().getColumnAlignMode(aColumnIndex);
  }

  public int getCellAlignMode(int aColumnIndex) {
    return getTable().getColumnAlignMode(aColumnIndex);
  }

  public int getCellValignMode(int aRowIndex, int aColumnIndex) {
    return getTable().getColumnValignMode(aColumnIndex);
  }

  public String getCellHintText(int aRowIndex, int aColumnIndex) {
    return getTable().getColumnHintText(aColumnIndex);
  }

  /**
   * Row height is the same for the whole table and is returned as text. The row index is not used.
   */
  public String getRowHeight(int aRowIndex) {
    return getTable().getRowHeight();
  }

  public void setHeaderSortedAscImage(String aHeaderSortedAscImage) {
    fHeaderSortedAscImage = aHeaderSortedAscImage;
  }

  public String getHeaderSortedAscImage() {
    return fHeaderSortedAscImage;
  }

  public void setHeaderSortedDscImage(String aHeaderSortedDscImage) {
    fHeaderSortedDscImage = aHeaderSortedDscImage;
  }

  public String getHeaderSortedDscImage() {
    return fHeaderSortedDscImage;
  }

  public void setHeaderSortedAscAltText(String aHeaderSortedAscAltText) {
    fHeaderSortedAscAltText = aHeaderSortedAscAltText;
  }

  public String getHeaderSortedAscAltText() {
    return fHeaderSortedAscAltText;
  }

  public void setHeaderSortedDscAltText(String aHeaderSortedDscAltText) {
    fHeaderSortedDscAltText = aHeaderSortedDscAltText;
  }

  public String getHeaderSortedDscAltText() {
    return fHeaderSortedDscAltText;
  }

  /**
   * Sorted columns get the ascending or descending image according to aAsc. Unsorted columns get
   * the unsorted image, and aAsc is ignored. The column index is not used in either case.
   */
  public String getHeaderImage(boolean aSorted, boolean aAsc, int aColumnIndex) {
    if (aSorted) {
      return aAsc ? getHeaderSortedAscImage() : getHeaderSortedDscImage();
    } else {
      return getHeaderUnSortedImage();
    }
  }

  public String getHeaderAltText(boolean aSorted, boolean aAsc, int aColumnIndex) {
    if (aSorted) {
      return aAsc ? getHeaderSortedAscAltText() : getHeaderSortedDscAltText();
    } else {
      return getHeaderUnSortedAltText();
    }
  }

  public void setCellAltStep(int aCellAltStep) {
    // A step of 0 or below is stored as the text "-1", the same value getCellAltStep returns to
    // mean alternation is off. For example, 3 is stored as "3" and 0 as "-1".
    fCellAltStep = String.valueOf(aCellAltStep > 0 ? aCellAltStep : -1);
  }

  public void setCellAltStep(String aCellAltStep) {
    // The text is stored unchecked. It is resolved and its range is mapped only when
    // getCellAltStep is called.
    fCellAltStep = aCellAltStep;
  }

  public int getCellAltStep() {
    // Resolved through the localization manager on every call, with "CellAltStep" as the second
    // argument. Any result of 0 or below becomes -1, so the step is never 0 and the divisions in
    // getAltCellKey cannot divide by zero.
    int value = getLocalizationManager().getIntegerValue(fCellAltStep, "CellAltStep");
    return value > 0 ? value : -1;
  }
  public void setHeaderDefaultBackground(int aHeaderDefaultBackground) {
    fHeaderDefaultBackground = aHeaderDefaultBackground;
  }

  public void setHeaderDefaultBackground(String aHeaderDefaultBackground) {
    setHeaderDefaultBackground(ColorFactory.convertColorFromHtmlToInt(aHeaderDefaultBackground));
  }

  /**
   * The text form is not stored. It is rebuilt from the int code through ColorFactory on each
   * call. The same pair of int and text accessors repeats for every color below.
   */
  public String getHeaderDefaultBackground() {
    return ColorFactory.convertColorFromIntToHtml(getHeaderDefaultBackgroundCode());
  }

  public int getHeaderDefaultBackgroundCode() {
    return fHeaderDefaultBackground;
  }

  public void setHeaderSortedBackground(int aHeaderSortedBackground) {
    fHeaderSortedBackground = aHeaderSortedBackground;
  }

  public void setHeaderSortedBackground(String aHeaderSortedBackground) {
    setHeaderSortedBackground(ColorFactory.convertColorFromHtmlToInt(aHeaderSortedBackground));
  }

  public String getHeaderSortedBackground() {
    return ColorFactory.convertColorFromIntToHtml(getHeaderSortedBackgroundCode());
  }

  public int getHeaderSortedBackgroundCode() {
    return fHeaderSortedBackground;
  }

  public void setHeaderFocusedBackground(int aHeaderFocusedBackground) {
    fHeaderFocusedBackground = aHeaderFocusedBackground;
  }

  public void setHeaderFocusedBackground(String aHeaderFocusedBackground) {
    setHeaderFocusedBackground(ColorFactory.convertColorFromHtmlToInt(aHeaderFocusedBackground));
  }

  public String getHeaderFocusedBackground() {
    return ColorFactory.convertColorFromIntToHtml(getHeaderFocusedBackgroundCode());
  }

  public int getHeaderFocusedBackgroundCode() {
    return fHeaderFocusedBackground;
  }

  public void setHeaderSelectedBackground(int aHeaderSelectedBackground) {
    fHeaderSelectedBackground = aHeaderSelectedBackground;
  }

  public void setHeaderSelectedBackground(String aHeaderSelectedBackground) {
    setHeaderSelectedBackground(ColorFactory.convertColorFromHtmlToInt(aHeaderSelectedBackground));
  }

  public String getHeaderSelectedBackground() {
    return ColorFactory.convertColorFromIntToHtml(getHeaderSelectedBackgroundCode());
  }

  public int getHeaderSelectedBackgroundCode() {
    return fHeaderSelectedBackground;
  }

  /**
   * Slots are 3 focused, 2 selected, 1 sorted and 0 default. getHeaderPriorityKey chooses the
   * start slot and is used directly as an array index, so its constants must lie between 0 and 3.
   * The loop walks down toward slot 0 and returns the first nonzero code. For example, starting at
   * slot 3 with the focused code at 0 and the selected code set, the selected code is returned.
   */
  public int getHeaderBackground(boolean aSelected, boolean aSorted, boolean aFocused, int aColumnIndex) {
    int[] style = new int[4];
    style[3] = getHeaderFocusedBackgroundCode();
    style[2] = getHeaderSelectedBackgroundCode();
    style[1] = getHeaderSortedBackgroundCode();
    style[0] = getHeaderDefaultBackgroundCode();
    for (int key = getHeaderPriorityKey(aSelected, aSorted, aFocused); key >= 0; key--) {
      if (style[key] != 0) {
        return style[key];
      }
    }
    return 0;
  }

  public void setHeaderDefaultForeground(String aHeaderDefaultForeground) {
    setHeaderDefaultForeground(ColorFactory.convertColorFromHtmlToInt(aHeaderDefaultForeground));
  }

  public void setHeaderDefaultForeground(int aHeaderDefaultForeground) {
    fHeaderDefaultForeground = aHeaderDefaultForeground;
  }

  public String getHeaderDefaultForeground() {
    return ColorFactory.convertColorFromIntToHtml(getHeaderDefaultForegroundCode());
  }

  public int getHeaderDefaultForegroundCode() {
    return fHeaderDefaultForeground;
  }

  public void setHeaderSortedForeground(String aHeaderSortedForeground) {
    setHeaderSortedForeground(ColorFactory.convertColorFromHtmlToInt(aHeaderSortedForeground));
  }

  public void setHeaderSortedForeground(int aHeaderSortedForeground) {
    fHeaderSortedForeground = aHeaderSortedForeground;
  }

  public String getHeaderSortedForeground() {
    return ColorFactory.convertColorFromIntToHtml(getHeaderSortedForegroundCode());
  }

  public int getHeaderSortedForegroundCode() {
    return fHeaderSortedForeground;
  }

  public void setHeaderFocusedForeground(String aHeaderFocusedForeground) {
    setHeaderFocusedForeground(ColorFactory.convertColorFromHtmlToInt(aHeaderFocusedForeground));
  }

  public void setHeaderFocusedForeground(int aHeaderFocusedForeground) {
    fHeaderFocusedForeground = aHeaderFocusedForeground;
  }

  public String getHeaderFocusedForeground() {
    return ColorFactory.convertColorFromIntToHtml(getHeaderFocusedForegroundCode());
  }

  public int getHeaderFocusedForegroundCode() {
    return fHeaderFocusedForeground;
  }

  public void setHeaderSelectedForeground(String aHeaderSelectedForeground) {
    setHeaderSelectedForeground(ColorFactory.convertColorFromHtmlToInt(aHeaderSelectedForeground));
  }

  public void setHeaderSelectedForeground(int aHeaderSelectedForeground) {
    fHeaderSelectedForeground = aHeaderSelectedForeground;
  }

  public String getHeaderSelectedForeground() {
    return ColorFactory.convertColorFromIntToHtml(getHeaderSelectedForegroundCode());
  }

  public int getHeaderSelectedForegroundCode() {
    return fHeaderSelectedForeground;
  }

  /**
   * Uses the same slot order and downward fallback as getHeaderBackground, but over the foreground
   * codes. A state left at 0 therefore takes the foreground of the next lower state that is set.
   */
  public int getHeaderForeground(boolean aSelected, boolean aSorted, boolean aFocused, int aColumnIndex) {
    int[] style = new int[4];
    style[3] = getHeaderFocusedForegroundCode();
    style[2] = getHeaderSelectedForegroundCode();
    style[1] = getHeaderSortedForegroundCode();
    style[0] = getHeaderDefaultForegroundCode();
    for (int key = getHeaderPriorityKey(aSelected, aSorted, aFocused); key >= 0; key--) {
      if (style[key] != 0) {
        return style[key];
      }
    }
    return 0;
  }

  public void setCellDefaultBackground(String aCellDefaultBackground) {
    setCellDefaultBackground(ColorFactory.convertColorFromHtmlToInt(aCellDefaultBackground));
  }

  public void setCellDefaultBackground(int aCellDefaultBackground) {
    fCellDefaultBackground = aCellDefaultBackground;
  }

  public String getCellDefaultBackground() {
    return ColorFactory.convertColorFromIntToHtml(getCellDefaultBackgroundCode());
  }

  public int getCellDefaultBackgroundCode() {
    return fCellDefaultBackground;
  }

  public void setCellAltBackground(String aCellAltBackground) {
    setCellAltBackground(ColorFactory.convertColorFromHtmlToInt(aCellAltBackground));
  }

  public void setCellAltBackground(int aCellAltBackground) {
    fCellAltBackground = aCellAltBackground;
  }

  public String getCellAltBackground() {
    return ColorFactory.convertColorFromIntToHtml(getCellAltBackgroundCode());
  }

  public int getCellAltBackgroundCode() {
    return fCellAltBackground;
  }

  public void setCellFocusedBackground(String aCellFocusedBackground) {
    setCellFocusedBackground(ColorFactory.convertColorFromHtmlToInt(aCellFocusedBackground));
  }

  public void setCellFocusedBackground(int aCellFocusedBackground) {
    fCellFocusedBackground = aCellFocusedBackground;
  }

  public String getCellFocusedBackground() {
    return ColorFactory.convertColorFromIntToHtml(getCellFocusedBackgroundCode());
  }

  public int getCellFocusedBackgroundCode() {
    return fCellFocusedBackground;
  }

  public void setCellSelectedBackground(String aCellSelectedBackground) {
    setCellSelectedBackground(ColorFactory.convertColorFromHtmlToInt(aCellSelectedBackground));
  }

  public void setCellSelectedBackground(int aCellSelectedBackground) {
    fCellSelectedBackground = aCellSelectedBackground;
  }

  public String getCellSelectedBackground() {
    return ColorFactory.convertColorFromIntToHtml(getCellSelectedBackgroundCode());
  }

  public int getCellSelectedBackgroundCode() {
    return fCellSelectedBackground;
  }

  public void setCellEditedBackground(String aCellEditedBackground) {
    setCellEditedBackground(ColorFactory.convertColorFromHtmlToInt(aCellEditedBackground));
  }

  public void setCellEditedBackground(int aCellEditedBackground) {
    fCellEditedBackground = aCellEditedBackground;
  }

  public String getCellEditedBackground() {
    return ColorFactory.convertColorFromIntToHtml(getCellEditedBackgroundCode());
  }

  public int getCellEditedBackgroundCode() {
    return fCellEditedBackground;
  }

  /**
   * Slots are 3 focused, 2 selected, 1 edited and 0 default, filled in a different order from the
   * header case but with the same layout. For example, starting at slot 2 with the selected code
   * at 0, the edited code in slot 1 is used if it is set, and otherwise the default.
   */
  public int getCellBackground(boolean aSelected, boolean aFocused, boolean aEdited, int aRowIndex, int aColumnIndex) {
    int[] style = new int[4];
    int step = getCellAltStep();
    int altBackground = getCellAltBackgroundCode();
    style[1] = getCellEditedBackgroundCode();
    style[0] = getCellDefaultBackgroundCode();
    style[3] = getCellFocusedBackgroundCode();
    style[2] = getCellSelectedBackgroundCode();


    // Alternation applies only when the step is positive. The alt color replaces slot 0 only when
    // it is nonzero, so an unset alt color leaves alternate cells on the default color. Because
    // only slot 0 changes, focused, selected and edited colors still take precedence over the alt
    // color.
    if ((step != -1) && (getAltCellKey(aRowIndex, aColumnIndex))) {
      if (altBackground != 0) {
        style[0] = altBackground;
      }
    }
    // Any start slot outside 0 to 3 would throw an ArrayIndexOutOfBoundsException here, so the
    // priority constants must stay within the array.
    for (int key = getCellPriorityKey(aSelected, aFocused, aEdited); key >= 0; key--) {
      if (style[key] != 0) {
        return style[key];
      }
    }
    return 0;
  }

  public void setCellDefaultForeground(String aCellDefaultForeground) {
    setCellDefaultForeground(ColorFactory.convertColorFromHtmlToInt(aCellDefaultForeground));
  }

  public void setCellDefaultForeground(int aCellDefaultForeground) {
    fCellDefaultForeground = aCellDefaultForeground;
  }

  public String getCellDefaultForeground() {
    return ColorFactory.convertColorFromIntToHtml(getCellDefaultForegroundCode());
  }

  public int getCellDefaultForegroundCode() {
    return fCellDefaultForeground;
  }

  public void setCellAltForeground(String aCellAltForeground) {
    setCellAltForeground(ColorFactory.convertColorFromHtmlToInt(aCellAltForeground));
  }

  public void setCellAltForeground(int aCellAltForeground) {
    fCellAltForeground = aCellAltForeground;
  }

  public String getCellAltForeground() {
    return ColorFactory.convertColorFromIntToHtml(getCellAltForegroundCode());
  }

  public int getCellAltForegroundCode() {
    return fCellAltForeground;
  }

  public void setCellFocusedForeground(String aCellFocusedForeground) {
    setCellFocusedForeground(ColorFactory.convertColorFromHtmlToInt(aCellFocusedForeground));
  }

  public void setCellFocusedForeground(int aCellFocusedForeground) {
    fCellFocusedForeground = aCellFocusedForeground;
  }

  public String getCellFocusedForeground() {
    return ColorFactory.convertColorFromIntToHtml(getCellFocusedForegroundCode());
  }

  public int getCellFocusedForegroundCode() {
    return fCellFocusedForeground;
  }

  public void setCellSelectedForeground(String aCellSelectedForeground) {
    setCellSelectedForeground(ColorFactory.convertColorFromHtmlToInt(aCellSelectedForeground));
  }

  public void setCellSelectedForeground(int aCellSelectedForeground) {
    fCellSelectedForeground = aCellSelectedForeground;
  }

  public String getCellSelectedForeground() {
    return ColorFactory.convertColorFromIntToHtml(getCellSelectedForegroundCode());
  }

  public int getCellSelectedForegroundCode() {
    return fCellSelectedForeground;
  }

  public void setCellEditedForeground(String aCellEditedForeground) {
    setCellEditedForeground(ColorFactory.convertColorFromHtmlToInt(aCellEditedForeground));
  }

  public void setCellEditedForeground(int aCellEditedForeground) {
    fCellEditedForeground = aCellEditedForeground;
  }

  public String getCellEditedForeground() {
    return ColorFactory.convertColorFromIntToHtml(getCellEditedForegroundCode());
  }

  public int getCellEditedForegroundCode() {
    return fCellEditedForeground;
  }

  /**
   * Mirrors getCellBackground over the foreground codes. On alternate cells the alt foreground
   * takes slot 0 when it is nonzero, and otherwise the default foreground stays.
   */
  public int getCellForeground(boolean aSelected, boolean aFocused, boolean aEdited, int aRowIndex, int aColumnIndex) {
    int[] style = new int[4];
    int step = getCellAltStep();
    int altForeground = getCellAltForegroundCode();
    style[1] = getCellEditedForegroundCode();
    style[0] = getCellDefaultForegroundCode();
    style[3] = getCellFocusedForegroundCode();
    style[2] = getCellSelectedForegroundCode();

    if ((step != -1) && (getAltCellKey(aRowIndex, aColumnIndex))) {
      if (altForeground != 0) {
        style[0] = altForeground;
      }
    }
    for (int key = getCellPriorityKey(aSelected, aFocused, aEdited); key >= 0; key--) {
      if (style[key] != 0) {
        return style[key];
      }
    }
    return 0;
  }

  public void setCellJScriptFunctionOnMouseOver(String aJScriptFunction) {
    // One name is stored for all cells. The getter that takes a row and column returns this same
    // name for every position, as do the other positional handler getters below.
    fCellJScriptFunctionOnMouseOver = aJScriptFunction;
  }

  public String getCellJScriptFunctionOnMouseOver(int aRow, int aColumn) {
    return fCellJScriptFunctionOnMouseOver;
  }

  public String getCellJScriptFunctionOnMouseOver() {
    return fCellJScriptFunctionOnMouseOver;
  }

  public void setCellJScriptFunctionOnMouseOut(String aJScriptFunction) {
    fCellJScriptFunctionOnMouseOut = aJScriptFunction;
  }

  public String getCellJScriptFunctionOnMouseOut(int aRow, int aColumn) {
    return fCellJScriptFunctionOnMouseOut;
  }

  public String getCellJScriptFunctionOnMouseOut() {
    return fCellJScriptFunctionOnMouseOut;
  }

  public void setCellJScriptFunctionOnClick(String aJScriptFunction) {
    fCellJScriptFunctionOnClick = aJScriptFunction;
  }

  public String getCellJScriptFunctionOnClick(int aRow, int aColumn) {
    return fCellJScriptFunctionOnClick;
  }

  public String getCellJScriptFunctionOnClick() {
    return fCellJScriptFunctionOnClick;
  }

  public void setCellJScriptFunctionOnDblClick(String aJScriptFunction) {
    fCellJScriptFunctionOnDblClick = aJScriptFunction;
  }

  public String getCellJScriptFunctionOnDblClick(int aRow, int aColumn) {
    return fCellJScriptFunctionOnDblClick;
  }

  public String getCellJScriptFunctionOnDblClick() {
    return fCellJScriptFunctionOnDblClick;
  }

  public void setHeaderJScriptFunctionOnMouseOver(String aJScriptFunction) {
    fHeaderJScriptFunctionOnMouseOver = aJScriptFunction;
  }

  public String getHeaderJScriptFunctionOnMouseOver() {
    return fHeaderJScriptFunctionOnMouseOver;
  }

  public String getHeaderJScriptFunctionOnMouseOver(int aColumn) {
    return fHeaderJScriptFunctionOnMouseOver;
  }

  public void setHeaderJScriptFunctionOnMouseOut(String aJScriptFunction) {
    fHeaderJScriptFunctionOnMouseOut = aJScriptFunction;
  }

  public String getHeaderJScriptFunctionOnMouseOut(int aColumn) {
    return fHeaderJScriptFunctionOnMouseOut;
  }

  public String getHeaderJScriptFunctionOnMouseOut() {
    return fHeaderJScriptFunctionOnMouseOut;
  }

  public void setHeaderJScriptFunctionOnClick(String aJScriptFunction) {
    fHeaderJScriptFunctionOnClick = aJScriptFunction;
  }

  public String getHeaderJScriptFunctionOnClick(int aColumn) {
    return fHeaderJScriptFunctionOnClick;
  }

  public String getHeaderJScriptFunctionOnClick() {
    return fHeaderJScriptFunctionOnClick;
  }

  public void setHeaderJScriptFunctionOnDblClick(String aJScriptFunction) {
    fHeaderJScriptFunctionOnDblClick = aJScriptFunction;
  }

  public String getHeaderJScriptFunctionOnDblClick(int aColumn) {
    return fHeaderJScriptFunctionOnDblClick;
  }

  public String getHeaderJScriptFunctionOnDblClick() {
    return fHeaderJScriptFunctionOnDblClick;
  }

  public void setJScriptFunctionOnDataModelChanged(String aJScriptFunction) {
    // A single name for the whole table, with no positional getter.
    fJScriptFunctionOnDataModelChanged = aJScriptFunction;
  }

  public String getJScriptFunctionOnDataModelChanged() {
    return fJScriptFunctionOnDataModelChanged;
  }

  public void setJScriptFunctionOnEditDataChanged(String aJScriptFunction) {
    fJScriptFunctionOnEditDataChanged = aJScriptFunction;
  }

  public String getJScriptFunctionOnEditDataChanged(int aRow, int aColumn) {
    return fJScriptFunctionOnEditDataChanged;
  }

  public String getJScriptFunctionOnEditDataChanged() {
    return fJScriptFunctionOnEditDataChanged;
  }

  public void setJScriptFunctionOnEditFocus(String aJScriptFunction) {
    // The setter and getters say Focus while the field says Focused. Both refer to the same stored
    // name.
    fJScriptFunctionOnEditFocused = aJScriptFunction;
  }

  public String getJScriptFunctionOnEditFocus(int aRow, int aColumn) {
    return fJScriptFunctionOnEditFocused;
  }

  public String getJScriptFunctionOnEditFocus() {
    return fJScriptFunctionOnEditFocused;
  }

  public void setJScriptFunctionOnEditBlur(String aJScriptFunction) {
    fJScriptFunctionOnEditBlur = aJScriptFunction;
  }

  public String getJScriptFunctionOnEditBlur(int aRow, int aColumn) {
    return fJScriptFunctionOnEditBlur;
  }

  public String getJScriptFunctionOnEditBlur() {
    return fJScriptFunctionOnEditBlur;
  }

  public void setRendererDataModel(int aRow, int aColumn, ListDataModel aDataModel) {
    // A row of -1 addresses the whole column and any other row a single cell. A null model removes
    // the entry instead of storing null, so lookups fall back to the column model again. For
    // example, clearing cell (5, 2) makes getRendererDataModel(5, 2) return the model of column 2,
    // if there is one.
    if (aDataModel != null) {
      if (aRow == -1) {
        fColumnsRendererData.put(new Cross(aColumn), aDataModel);
      } else {
        fCellRendererData.put(new Cross(aRow, aColumn), aDataModel);
      }
    } else {
      if (aRow == -1) {
        fColumnsRendererData.remove(new Cross(aColumn));
      } else {
        fCellRendererData.remove(new Cross(aRow, aColumn));
      }
    }

  }

  public void setRendererDataModel(int aColumn, ListDataModel aDataModel) {
    // Shortcut for a column-wide model, passing row -1.
    setRendererDataModel(-1, aColumn, aDataModel);
  }

  public ListDataModel getRendererDataModel(int aRow, int aColumn) {
    // Looks up the cell entry first, then the column entry. For example, with model A on column 2
    // and model B on cell (5, 2), row 5 gets B and row 4 gets A. For row -1 the cell map never
    // holds an entry, since those go to the column map, so the column entry is returned.
    Object result = fCellRendererData.get(new Cross(aRow, aColumn));
    if (result == null) {
      result = fColumnsRendererData.get(new Cross(aColumn));
    }
    // Null means neither map holds a model for this position.
    return (ListDataModel)result;
  }

  public void setEditorDataModel(int aRow, int aColumn, ListDataModel aDataModel) {
    // Same storage rules as setRendererDataModel, but in the separate editor maps, so the editor
    // and renderer models for one cell are independent of each other.
    if (aDataModel != null) {
      if (aRow == -1) {
        fColumnsEditorData.put(new Cross(aColumn), aDataModel);
      } else {
        fCellEditorData.put(new Cross(aRow, aColumn), aDataModel);
      }
    } else {
      if (aRow == -1) {
        fColumnsEditorData.remove(new Cross(aColumn));
      } else {
        fCellEditorData.remove(new Cross(aRow, aColumn));
      }
    }
  }

  public void setEditorDataModel(int aColumn, ListDataModel aDataModel) {
    setEditorDataModel(-1, aColumn, aDataModel);
  }

  public ListDataModel getEditorDataModel(int aRow, int aColumn) {
    // Same cell-then-column fallback as getRendererDataModel, applied to the editor maps.
    Object result = fCellEditorData.get(new Cross(aRow, aColumn));
    if (result == null) {
      result = fColumnsEditorData.get(new Cross(aColumn));
    }
    return (ListDataModel) result;
  }

  protected static int getHeaderPriorityKey(boolean aSelected, boolean aSorted, boolean aFoused) {
    // Focus outranks selection, which outranks sorting, and the returned constant becomes the
    // start index into the four color slots. For example, a header that is both sorted and
    // selected gets the selected key.
    if (aFoused) {
      return PRIORITY_HEADER_FOCUSED;
    } else if (aSelected) {
      return PRIORITY_HEADER_SELECTED;
    } else if (aSorted) {
      return PRIORITY_HEADER_SORTED;
    } else {
      return PRIORITY_HEADER_DEFAULT;
    }
  }

  protected static int getCellPriorityKey(boolean aSelected, boolean aFocused, boolean aEdited) {
    // Focus outranks selection, which outranks editing. For example, a selected cell that is also
    // being edited gets the selected key.
    if (aFocused) {
      return PRIORITY_CELL_FOCUSED;
    } else if (aSelected) {
      return PRIORITY_CELL_SELECTED;
    } else if (aEdited) {
      return PRIORITY_CELL_EDITED;
    } else {
      return PRIORITY_CELL_DEFAULT;
    }
  }

  /**
   * Returns <code>true</code> for cell with specified indices if such cell can have alternative settings, otherwise returns
   * <code>false</code>.
   */
  protected boolean getAltCellKey(int aRowIndex, int aColumnIndex) {
    int type = getCellAltTypeCode();
    int step = getCellAltStep();
    // Rows are grouped into bands of step rows, and every second band is alternate. For example,
    // step 2 marks rows 2, 3, 6 and 7 and leaves rows 0, 1, 4 and 5. Java's remainder keeps the
    // sign, so a negative index never falls in an odd band. The vertical case does the same with
    // columns.
    if (type == ALT_CELL_HORIZONTAL) {
      return aRowIndex / step % 2 == 1;
    }
    if (type == ALT_CELL_VERTICAL) {
      return aColumnIndex / step % 2 == 1;
    }
    // A cell is alternate when exactly one of its row band and column band is odd, which gives a
    // checkerboard. For example, step 1 marks (0, 1) and (1, 0) but not (0, 0) or (1, 1).
    if (type == ALT_CELL_CUSTOM)
      return aColumnIndex / step % 2 == 1 && aRowIndex / step % 2 != 1 || aColumnIndex / step % 2 != 1 && aRowIndex / step % 2 == 1;

    // Any other type code ends here with an exception rather than a default answer.
    throw new java.lang.IllegalStateException("InterfaceManager: type of alternative cells is not valid.");
  }

  public void setPageContextRendering(boolean flag) {
    // Only stored and returned by this class.
    pageContextRendering = flag;
  }

  public boolean isPageContextRendering() {
    return pageContextRendering;
  }

  /**
   * The unsorted image and alt text are set by the constructor like the sorted ones and can be
   * replaced through these accessors.
   */
  public String getHeaderUnSortedImage() {
    return headerUnSortedImage;
  }

  public void setHeaderUnSortedImage(String string) {
    headerUnSortedImage = string;
  }

  public String getHeaderUnSortedAltText() {
    return headerUnSortedAltText;
  }

  public void setHeaderUnSortedAltText(String string) {
    headerUnSortedAltText = string;
  }

  /**
   * Alias for setJScriptFunctionOnEditDataChanged. Both names write the same field, so whichever
   * is called last wins.
   */
  public void setJScriptFunctionOnEditChanged(String aJScriptFunction) {
    setJScriptFunctionOnEditDataChanged(aJScriptFunction);
  }

  public String getJScriptFunctionOnEditChanged() {
    return getJScriptFunctionOnEditDataChanged();
  }

  public String getKeyUp() {
    return keyUp;
  }

  public void setKeyUp(String keyUp) {
    this.keyUp = keyUp;
  }

  public String getKeyDown() {
    return keyDown;
  }

  public void setKeyDown(String keyDown) {
    this.keyDown = keyDown;
  }

  public String getKeyLeft() {
    return keyLeft;
  }

  public void setKeyLeft(String keyLeft) {
    this.keyLeft = keyLeft;
  }

  public String getKeyRight() {
    return keyRight;
  }

  public void setKeyRight(String keyRight) {
    this.keyRight = keyRight;
  }

  public String getKeySort() {
    return keySort;
  }

  public void setKeySort(String keySort) {
    this.keySort = keySort;
  }

  public String getKeyNavigationFirst() {
    return keyNavigationFirst;
  }

  public void setKeyNavigationFirst(String keyNavigationFirst) {
    this.keyNavigationFirst = keyNavigationFirst;
  }

  public String getKeyNavigationLast() {
    return keyNavigationLast;
  }

  public void setKeyNavigationLast(String keyNavigationLast) {
    this.keyNavigationLast = keyNavigationLast;
  }

  public String getKeyNavigationNext() {
    return keyNavigationNext;
  }

  public void setKeyNavigationNext(String keyNavigationNext) {
    this.keyNavigationNext = keyNavigationNext;
  }

  public String getKeyNavigationPrev() {
    return keyNavigationPrev;
  }

  public void setKeyNavigationPrev(String keyNavigationPrev) {
    this.keyNavigationPrev = keyNavigationPrev;
  }

  public String getKeyClick() {
    return keyClick;
  }

  public void setKeyClick(String keyClick) {
    this.keyClick = keyClick;
  }

  public String getKeyDblClick() {
    return keyDblClick;
  }

  public void setKeyDblClick(String keyDblClick) {
    this.keyDblClick = keyDblClick;
  }

  public String getKeyEdit() {
    return keyEdit;
  }

  public void setKeyEdit(String keyEdit) {
    this.keyEdit = keyEdit;
  }

  public String getKeyContextMenu() {
    return keyContextMenu;
  }

  public void setKeyContextMenu(String keyContextMenu) {
    this.keyContextMenu = keyContextMenu;
  }


  public String getCellDefaultStyle() {
    return cellDefaultStyle;
  }

  public void setCellDefaultStyle(String cellDefaultStyle) {
    this.cellDefaultStyle = cellDefaultStyle;
  }

  public String getCellSelectedStyle() {
    return cellSelectedStyle;
  }

  public void setCellSelectedStyle(String cellSelectedStyle) {
    this.cellSelectedStyle = cellSelectedStyle;
  }

  public String getCellFocusedStyle() {
    return cellFocusedStyle;
  }

  public void setCellFocusedStyle(String cellFocusedStyle) {
    this.cellFocusedStyle = cellFocusedStyle;
  }

  public String getCellEditedStyle() {
    return cellEditedStyle;
  }

  public void setCellEditedStyle(String cellEditedStyle) {
    this.cellEditedStyle = cellEditedStyle;
  }

  public String getCellDefaultStyleClass() {
    return cellDefaultStyleClass;
  }

  public void setCellDefaultStyleClass(String cellDefaultStyleClass) {
    this.cellDefaultStyleClass = cellDefaultStyleClass;
  }

  public String getCellSelectedStyleClass() {
    return cellSelectedStyleClass;
  }

  public void setCellSelectedStyleClass(String cellSelectedStyleClass) {
    this.cellSelectedStyleClass = cellSelectedStyleClass;
  }

  public String getCellFocusedStyleClass() {
    return cellFocusedStyleClass;
  }

  public void setCellFocusedStyleClass(String cellFocusedStyleClass) {
    this.cellFocusedStyleClass = cellFocusedStyleClass;
  }

  public String getCellEditedStyleClass() {
    return cellEditedStyleClass;
  }

  public void setCellEditedStyleClass(String cellEditedStyleClass) {
    this.cellEditedStyleClass = cellEditedStyleClass;
  }

  public String getHeaderSelectedStyle() {
    return headerSelectedStyle;
  }

  public void setHeaderSelectedStyle(String headerSelectedStyle) {
    this.headerSelectedStyle = headerSelectedStyle;
  }

  public String getHeaderSelectedStyleClass() {
    return headerSelectedStyleClass;
  }

  public void setHeaderSelectedStyleClass(String headerSelectedStyleClass) {
    this.headerSelectedStyleClass = headerSelectedStyleClass;
  }

  public String getHeaderFocusedStyle() {
    return headerFocusedStyle;
  }

  public void setHeaderFocusedStyle(String headerFocusedStyle) {
    this.headerFocusedStyle = headerFocusedStyle;
  }

  public String getHeaderFocusedStyleClass() {
    return headerFocusedStyleClass;
  }

  public void setHeaderFocusedStyleClass(String headerFocusedStyleClass) {
    this.headerFocusedStyleClass = headerFocusedStyleClass;
  }

  public String getHeaderSortedStyle() {
    return headerSortedStyle;
  }

  public void setHeaderSortedStyle(String headerSortedStyle) {
    this.headerSortedStyle = headerSortedStyle;
  }

  public String getHeaderSortedStyleClass() {
    return headerSortedStyleClass;
  }

  public void setHeaderSortedStyleClass(String headerSortedStyleClass) {
    this.headerSortedStyleClass = headerSortedStyleClass;
  }

  public String getHeaderDefaultStyle() {
    return headerDefaultStyle;
  }

  public void setHeaderDefaultStyle(String headerDefaultStyle) {
    this.headerDefaultStyle = headerDefaultStyle;
  }

  public String getHeaderDefaultStyleClass() {
    return headerDefaultStyleClass;
  }

  public void setHeaderDefaultStyleClass(String headerDefaultStyleClass) {
    this.headerDefaultStyleClass = headerDefaultStyleClass;
  }

  public boolean isRenderTotalLabel() {
    return renderTotalLabel;
  }

  public void setRenderTotalLabel(boolean renderTotalLabel) {
    this.renderTotalLabel = renderTotalLabel;
  }

  public boolean isRenderRowsPerPageCombo() {
    return renderRowsPerPageCombo;
  }

  public void setRenderRowsPerPageCombo(boolean renderRowsPerPageCombo) {
    this.renderRowsPerPageCombo = renderRowsPerPageCombo;
  }

  public String getNavigationBarRenderer() {
    return navigationBarRenderer;
  }

  public void setNavigationBarRenderer(String navigationBarRenderer) {
    this.navigationBarRenderer = navigationBarRenderer;
  }

  static { initRendererMap(); }
  /**
   * Key of a single cell or, with row -1, of a whole column.
   */

  private class Cross {

    /**
     * Row -1 marks a column-wide key. Keys are created fresh for each map call and their fields
     * are never changed afterwards, so their hash codes stay stable while they sit in a map.
     */
    int fRow;
    int fColumn;

    public Cross(int aRow, int aColumn) {
      fRow = aRow;
      fColumn = aColumn;
    }

    public Cross(int aColumn) {
      this(-1, aColumn);
    }

    public int hashCode() {
      // The row is shifted right by 8 before the XOR, so rows 0 to 255 add nothing and such cells
      // of one column share a hash code, left to equals to tell apart. For example, Cross(3, 7)
      // hashes to 7, and Cross(-1, 7) hashes to 7 ^ -1 = -8.
      return fColumn ^ (fRow >> 8);
    }

    public boolean equals(Object aObject) {
      if (aObject == null || !(aObject instanceof Cross)) {
        return false;
      } else {
        Cross aCross = (Cross)aObject;
        // Equal only to another Cross with the same row and column. Equal keys therefore always
        // have equal hash codes, as the maps require.
        return (fRow == aCross.fRow && fColumn == aCross.fColumn);
      }
    }
  }
}
