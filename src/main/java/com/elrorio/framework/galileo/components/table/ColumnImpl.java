/*
 * Holds the settings of one table column: the ID and header, the renderers and the editor, the
 * comparator, alignment, sizes, flags and per-row cell definitions. Most scalar settings are
 * stored as strings, and their boolean or int overloads convert with String.valueOf. Their getters
 * pass the stored string through the LocalizationManager on every call, so a string setter and a
 * typed setter write the same field. Per-row cells live in a map keyed by the row index as a
 * string and are created on first access. A cell's editor and class fall back to the column-wide
 * values when the cell has none.
 */
package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.internationalization.Localizable;
import com.elrorio.framework.galileo.internationalization.LocalizationManager;
import com.elrorio.framework.galileo.internationalization.LocalizationManagerFactory;
import com.elrorio.framework.galileo.renderers.html.table.CellRenderer;
import com.elrorio.framework.galileo.renderers.html.table.HeaderRenderer;
import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.util.Validation;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class ColumnImpl
    implements Column, Localizable {

  /**
   * Converts the index to a string so int and String callers share one map entry, for example row
   * 3 and "3".
   */
  public CellDefinition getCellDefinition(int rowIndex) {
    return getCellDefinition(String.valueOf(rowIndex));
  }

  /**
   * The new cell takes the column class as it is at creation time, so a later setColumnClass does
   * not change cells that already exist. This can throw the IllegalStateException from
   * getColumnClass.
   */
  private CellDefinition getDefaultCell() {
    CellDefinition cell = new CellDefinitionImpl();
    cell.setCellClass(getColumnClass());
    return cell;
  }

  /**
   * Creates and stores a default cell when the row has none, so even read-only callers such as
   * getCellRenderer(String) add an entry for each new row key.
   */
  public CellDefinition getCellDefinition(String rowIndex) {
    CellDefinition cell = (CellDefinition)cells.get(rowIndex);
    if (cell == null) {
      cell = getDefaultCell();
      cells.put(rowIndex, cell);
    }
    return cell;
  }

  public CellRenderer getCellRenderer(int rowIndex) {
    return getCellRenderer(String.valueOf(rowIndex));
  }

  public void setCellRenderer(int rowIndex, CellRenderer renderer) {
    setCellRenderer(String.valueOf(rowIndex), renderer);
  }

  public void setCellRenderer(String rowIndex, CellRenderer renderer) {
    getCellDefinition(rowIndex).setRenderer(renderer);
  }

  /**
   * Returns only the per-cell renderer, with no fallback to the column-wide renderer, so the
   * result is null unless one was set for that row.
   */
  public CellRenderer getCellRenderer(String rowIndex) {
    return getCellDefinition(rowIndex).getRenderer();
  }

  public CellRenderer getCellEditor(int rowIndex) {
    return getCellEditor(String.valueOf(rowIndex));
  }

  public void setCellEditor(int rowIndex, CellRenderer editor) {
    setCellEditor(String.valueOf(rowIndex), editor);
  }

  public void setCellEditor(String rowIndex, CellRenderer editor) {
    getCellDefinition(rowIndex).setEditor(editor);
  }

  /**
   * A null per-cell editor falls back to the column-wide editor from setCellEditor(CellRenderer),
   * which may also be null.
   */
  public CellRenderer getCellEditor(String rowIndex) {
    CellRenderer editor =  getCellDefinition(rowIndex).getEditor();
    if (editor == null)
      editor = getCellEditor();
    return editor;
  }

  public Class getCellClass(int rowIndex) {
    return getCellClass(String.valueOf(rowIndex));
  }

  public void setCellClass(int rowIndex, Class cellClass) {
    setCellClass(String.valueOf(rowIndex), cellClass);
  }

  public void setCellClass(String rowIndex, Class cellClass) {
    getCellDefinition(rowIndex).setCellClass(cellClass);
  }

  /**
   * Default cells already carry the column class, so the fallback applies only after a cell's
   * class has been set to null.
   */
  public Class getCellClass(String rowIndex) {
    Class cellClass = getCellDefinition(rowIndex).getCellClass();
    if (cellClass == null)
      cellClass = getColumnClass();
    return cellClass;
  }

  /**
   * getID calls toString on this value, so it must be set before getID or getHeaderValue is used.
   */
  private Object fID = null;

  private Object fHeaderValue = null;

  /** Cell definitions keyed by row index. */
  private Map cells = new HashMap();


  /**
   * "-1" stays until a non-negative index is given to the constructor or a setter.
   */
  private String fTableColumnModelIndex = String.valueOf( -1);

  private String fSortSupported = "true";

  private String fVisible = "true";

  private String fNoWrapMode = "true";

  private String fHighLightAllowed = "true";

  private String fPrefferedWidth = null;

  private String fHintText = null;

  private String fHeaderHintText = null;

  /**
   * Default maximum length of 16, returned as an int by getMaxLength.
   */
  private String fMaxLength = "16";

  /**
   * "-1" is a sentinel that getAlignMode checks before asking SupportUtils, and it returns -1 for
   * it.
   */
  private String fAlignMode = String.valueOf( -1);

  private String fValignMode = String.valueOf( -1);

  private CellRenderer fTableCellRenderer = null;

  private CellRenderer fTableCellEditor = null;

  private HeaderRenderer fTableHeaderRenderer = null;

  private CellModifier fTableCellChanger = null;

  private Comparator fDataComparator = null;

  /**
   * Only one of fColumnClass and columnClass is set at a time: each setColumnClass overload nulls
   * the other. getColumnClass prefers the Class.
   */
  private String fColumnClass = "Object.class";

  private Class columnClass = Object.class;

  private String hotKey;
  private String headerStyleClass;
  private String headerStyle;
  private String columnStyleClass;
  private String columnStyle;
  private boolean resizable = false;
  private String maxSize = null;
  private String minSize = null;

  /**
   * Fetched when the object is built, and again by the getter if it is null.
   */
  private LocalizationManager localizationManager = LocalizationManagerFactory.getLocalizationManager();

  public LocalizationManager getLocalizationManager() {
    if (localizationManager==null){
      localizationManager = LocalizationManagerFactory.getLocalizationManager();
    }
    return localizationManager;
  }

  private String validationErrorMessage;

  private String tableValueChangedAction = "true";
  private String tableCellSelectedAction =  "true";
  private String tableCellDblClickedAction =  "true";

  /**
   * Arguments are applied only when they are non-null or non-negative; otherwise the field
   * defaults stay, such as the "-1" model index.
   */
  public ColumnImpl(Object aID, Object aHeaderValue, int aModelIndex) {
    if (aID != null) {
      setID(aID);
    }
    if (aHeaderValue != null) {
      setHeaderValue(aHeaderValue);
    }
    if (aModelIndex >= 0) {
      setTableColumnModelIndex(Integer.toString(aModelIndex));
    }
  }

  /**
   * Passes a null header, so getHeaderValue falls back to the ID.
   */
  public ColumnImpl(Object aID, int aModelIndex) {
    this(aID, null, aModelIndex);
  }

  public ColumnImpl() {
    
  }

  public void setValidationErrorMessage(String message) {
    this.validationErrorMessage = message;
  }

  public String getValidationErrorMessage() {
    return this.validationErrorMessage;
  }

  public void setID(Object aID) {
    fID = aID;
  }

  public Object getID() {
    // The raw ID is stringified and passed through the localization manager, so the value returned
    // can differ from the one stored.
    return getLocalizationManager().getValue(fID.toString());
  }

  public void setSortSupported(boolean aSortSupported) {
    fSortSupported = String.valueOf(aSortSupported);
  }

  public void setSortSupported(String aSortSupported) {
    fSortSupported = aSortSupported;
  }

  public boolean isSortSupported() {
    // The string stored by either setter is turned into a boolean by the localization manager,
    // named "SortSupported".
    return getLocalizationManager().
        getBooleanValue(fSortSupported, "SortSupported");
  }


  public void setVisible(String aVisible) {
    fVisible = aVisible;
  }


  public void setVisible(boolean aVisible) {
    fVisible = String.valueOf(aVisible);
  }

  public boolean isVisible() {
    return getLocalizationManager().getBooleanValue(fVisible, "Visible ");
  }

  /**
   * Accepts 1 to 3 and stores the string form from SupportUtils; getAlignMode converts it back to
   * the code.
   */
  public void setAlignMode(int aAlign) {
    if ( (aAlign < 1) ||
        (aAlign > 3)) {
      throw new IllegalArgumentException("Table column: Align has wrong value.");
    }
    fAlignMode = SupportUtils.getAlignValue(aAlign);
  }

  public void setAlignMode(String aAlign) {
    fAlignMode = aAlign;
  }

  /**
   * Resolves the stored string, returns -1 for the unset sentinel, and otherwise maps it to a code
   * through SupportUtils.getAlignCode.
   */
  public int getAlignMode() {
    String value = getLocalizationManager().getValue(fAlignMode);
    if (String.valueOf( -1).equalsIgnoreCase(value)) {
      return -1;
    }
    return SupportUtils.getAlignCode(value);
  }

  public void setValignMode(String aValign) {
    fValignMode = aValign;
  }


  /**
   * Accepts 1 to 5, a wider range than align, and stores the SupportUtils string form.
   */
  public void setValignMode(int aValign) {
    if ( (aValign < 1) ||
        (aValign > 5)) {
      throw new IllegalArgumentException("Table column: Valign has wrong value.");
    }

    fValignMode = SupportUtils.getValignValue(aValign);
  }

  /**
   * Follows the same steps as getAlignMode: the "-1" sentinel gives -1, and any other value goes
   * to SupportUtils.getValignCode.
   */
  public int getValignMode() {
    String value = getLocalizationManager().getValue(fValignMode);
    if (String.valueOf( -1).equalsIgnoreCase(value)) {
      return -1;
    }
    return SupportUtils.getValignCode(value);
  }


  public void setTableColumnModelIndex(int aColumnIndex) {
    // The int overload is checked by Validation first; the String overload stores its argument
    // unchecked.
    Validation.validateIntLessZero(aColumnIndex, "TableColumn: Column index");
    fTableColumnModelIndex = String.valueOf(aColumnIndex);
  }

  public void setTableColumnModelIndex(String aColumnIndex) {
    fTableColumnModelIndex = aColumnIndex;
  }

  public int getTableColumnModelIndex() {
    return getLocalizationManager().
        getIntegerValue(fTableColumnModelIndex, "TableColumnModelIndex");
  }

  public void setPrefferedWidth(String aPrefferedWidth) {
    fPrefferedWidth = aPrefferedWidth;
  }

  public String getPrefferedWidth() {
    return getLocalizationManager().getValue(fPrefferedWidth);
  }

  public void setHintText(String aHintText) {
    fHintText = aHintText;
  }

  public String getHintText() {
    return getLocalizationManager().getValue(fHintText);
  }

  public void setHeaderHintText(String aHintText) {
    fHeaderHintText = aHintText;
  }

  /**
   * Returned as stored, without the localization lookup that getHintText applies.
   */
  public String getHeaderHintText() {
    return fHeaderHintText;
  }

  public void setNoWrapMode(boolean aNoWrapMode) {
    fNoWrapMode = String.valueOf(aNoWrapMode);
  }

  public void setNoWrapMode(String aNoWrapMode) {
    fNoWrapMode = aNoWrapMode;
  }

  public boolean isNoWrapMode() {
    return getLocalizationManager().
        getBooleanValue(fNoWrapMode, "NoWrapMode");
  }

  public void setHeaderValue(Object aHeaderValue) {
    fHeaderValue = aHeaderValue;
  }

  /**
   * With no header value set, the localized ID is returned. Otherwise the header is cast to
   * String, so a non-String header throws ClassCastException.
   */
  public Object getHeaderValue() {
    return (fHeaderValue == null) ? getID() : getLocalizationManager().
        getValue( (String) fHeaderValue);
  }

  public void setMaxLength(int aMaxLength) {
    Validation.validateIntLessZero(aMaxLength, "TableColumn: Max length");
    fMaxLength = String.valueOf(aMaxLength);
  }

  public void setMaxLength(String aMaxLength) {
    fMaxLength = aMaxLength;
  }

  public int getMaxLength() {
    return getLocalizationManager().
        getIntegerValue(fMaxLength, "maxlength");
  }

  public void setCellRenderer(CellRenderer aTableCellRenderer) {
    fTableCellRenderer = aTableCellRenderer;
  }

  public CellRenderer getCellRenderer() {
    return fTableCellRenderer;
  }

  public void setCellEditor(CellRenderer aTableCellEditor) {
    fTableCellEditor = aTableCellEditor;
  }

  public CellRenderer getCellEditor() {
    return fTableCellEditor;
  }

  public void setHeaderRenderer(HeaderRenderer aTableHeaderRenderer) {
    fTableHeaderRenderer = aTableHeaderRenderer;
  }


  public HeaderRenderer getHeaderRenderer() {
    return fTableHeaderRenderer;
  }

  /**
   * Clearing the Class makes getColumnClass resolve this name through the localization manager and
   * Class.forName on every call.
   */
  public void setColumnClass(String aColumnClass) {

    columnClass = null;
    fColumnClass = aColumnClass;
  }

  public void setColumnClass(Class aColumnClass) {
    columnClass = aColumnClass;
    fColumnClass = null;
  }

  /**
   * The Class set directly, or the Object.class default, is returned without a lookup. Otherwise a
   * name that cannot be loaded turns the ClassNotFoundException into an IllegalStateException.
   */
  public Class getColumnClass() {
    if (columnClass != null) {
      return columnClass;
    }

    try {
      return Class.forName(getLocalizationManager().getValue(fColumnClass));
    }
    catch (ClassNotFoundException e) {
      throw new IllegalStateException(e.toString());
    }
  }

  public void setDataComparator(Comparator aDataComparator) {
    fDataComparator = aDataComparator;
  }

  public Comparator getDataComparator() {
    return fDataComparator;
  }

  public void setCellChanger(CellModifier aTableCellChanger) {
    fTableCellChanger = aTableCellChanger;
  }


  public CellModifier getCellChanger() {
    return fTableCellChanger;
  }

  public void setHighLightAllowed(boolean aHighLightAllowed) {
    fHighLightAllowed = String.valueOf(aHighLightAllowed);
  }

  public void setHighLightAllowed(String aHighLightAllowed) {
    fHighLightAllowed = aHighLightAllowed;
  }

  public boolean isHighLightAllowed() {
    return getLocalizationManager().
        getBooleanValue(fHighLightAllowed, "HighLightAllowed");
  }

  public void setTableValueChangedAction(String tableValueChangedAction) {
    this.tableValueChangedAction = tableValueChangedAction;
  }

  public void setTableValueChangedAction(boolean tableValueChangedAction) {
    this.tableValueChangedAction = String.valueOf(tableValueChangedAction);
  }

  public boolean getTableValueChangedAction() {
    return getLocalizationManager().
      getBooleanValue(tableValueChangedAction, "tableValueChangedAction");

  }

  public boolean getTableCellSelectedAction() {
    return getLocalizationManager().
      getBooleanValue(tableCellSelectedAction, "tableCellSelectedAction");
  }

  public void setTableCellSelectedAction(String tableCellSelectedAction) {
    this.tableCellSelectedAction= tableCellSelectedAction;
  }

  public void setTableCellSelectedAction(boolean tableCellSelectedAction) {
    this.tableCellSelectedAction= String.valueOf(tableCellSelectedAction);
  }

  public boolean getTableCellDblClickedAction() {
    return getLocalizationManager().
      getBooleanValue(tableCellDblClickedAction, "tableCellDblClickedAction");

  }

  public void setTableCellDblClickedAction(String tableCellDblClickedAction) {
    this.tableCellDblClickedAction= tableCellDblClickedAction;
  }

  public void setTableCellDblClickedAction(boolean tableCellDblClickedAction) {
    this.tableCellDblClickedAction= String.valueOf(tableCellDblClickedAction);
  }

  public String getHotKey() {
    return hotKey;
  }

  public void setHotKey(String hotKey) {
    this.hotKey = hotKey;
  }

  public void setHeaderStyleClass(String styleClass) {
    this.headerStyleClass= styleClass;
  }

  public String getHeaderStyleClass() {
    return this.headerStyleClass;
  }

  public void setHeaderStyle(String style) {
    this.headerStyle= style;
  }

  public String getHeaderStyle() {
    return this.headerStyle;
  }

  public String getColumnStyleClass() {
    return this.columnStyleClass;
  }

  public void setColumnStyleClass(String columnStyleClass) {
    this.columnStyleClass= columnStyleClass;
  }

  public String getColumnStyle() {
    return columnStyle;
  }

  public void setColumnStyle(String columnStyle) {
   this.columnStyle= columnStyle;
  }


  public boolean isResizable() {
    return resizable;
  }

  public void setResizable(boolean resizable) {
    this.resizable= resizable;
  }

  /**
   * Sets the flag and both bounds in one call; the bounds are kept as raw strings.
   */
  public void setResizable(boolean resizable, String minSize, String maxSize) {
    this.setResizable(resizable);
    this.setMinSize(minSize);
    this.setMaxSize(maxSize);
  }

  public String getMaxSize() {
    return this.maxSize;
  }

  public void setMaxSize(String maxSize) {
    this.maxSize = maxSize;
  }

  public String getMinSize() {
    return this.minSize;
  }

  public void setMinSize(String minSize) {
    this.minSize= minSize;
  }

}
