/*
 * Implements an HTML table component that ties a data model, a column model, a row selection model
 * and a header together and answers the renderer's questions about them. Callers address columns
 * by view index; getValueAt, setValueAt, isCellEditable and sortData translate it to the column's
 * model index before touching the data model. Display options are stored as strings and resolved
 * through the inherited localization manager on every read; for frame, rules and caption align a
 * resolved "-1", and for border color "0", reads back as null. Renderers, editors, comparators and
 * cell changers come from the column first, then from class-keyed defaults found by walking
 * superclasses. Edits arrive as a request or map, are applied once per request by a lazily built
 * ModifyCommand, and their outcomes collect in a ModifyResult.
 */
package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.components.base.MetaModel;
import com.elrorio.framework.galileo.components.listmodel.Interval;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModelImpl;
import com.elrorio.framework.galileo.components.table.ext.Link;
import com.elrorio.framework.galileo.components.table.ext.comparators.BooleanComparator;
import com.elrorio.framework.galileo.components.table.ext.comparators.DateComparator;
import com.elrorio.framework.galileo.components.table.ext.comparators.NumberComparator;
import com.elrorio.framework.galileo.components.table.ext.datawriter.TableDataWriter;
import com.elrorio.framework.galileo.components.table.ext.modifiers.CurrencyModifier;
import com.elrorio.framework.galileo.components.table.ext.modifiers.DateModifier;
import com.elrorio.framework.galileo.components.table.ext.modifiers.DateTimeModifier;
import com.elrorio.framework.galileo.components.table.ext.modifiers.NumberModifier;
import com.elrorio.framework.galileo.components.table.ext.modifiers.PercentModifier;
import com.elrorio.framework.galileo.components.table.ext.modifiers.TimeModifier;
import com.elrorio.framework.galileo.renderers.html.table.CellRenderer;
import com.elrorio.framework.galileo.renderers.html.table.DefaultCellEditor;
import com.elrorio.framework.galileo.renderers.html.table.DefaultCellRenderer;
import com.elrorio.framework.galileo.renderers.html.table.HeaderRenderer;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.renderers.html.table.TableRendererImpl;
import com.elrorio.framework.galileo.renderers.html.table.columnrenderers.booleans.BooleanCheckBoxTableCellEditor;
import com.elrorio.framework.galileo.renderers.html.table.columnrenderers.booleans.BooleanCheckBoxTableCellRenderer;
import com.elrorio.framework.galileo.renderers.html.table.columnrenderers.date.DateTableCellEditor;
import com.elrorio.framework.galileo.renderers.html.table.columnrenderers.date.DateTableCellRenderer;
import com.elrorio.framework.galileo.renderers.html.table.columnrenderers.date.DateTimeTableCellEditor;
import com.elrorio.framework.galileo.renderers.html.table.columnrenderers.date.DateTimeTableCellRenderer;
import com.elrorio.framework.galileo.renderers.html.table.columnrenderers.date.TimeTableCellEditor;
import com.elrorio.framework.galileo.renderers.html.table.columnrenderers.date.TimeTableCellRenderer;
import com.elrorio.framework.galileo.renderers.html.table.columnrenderers.link.LinkCellRenderer;
import com.elrorio.framework.galileo.renderers.html.table.columnrenderers.number.NumberCurrencyTableCellEditor;
import com.elrorio.framework.galileo.renderers.html.table.columnrenderers.number.NumberCurrencyTableCellRenderer;
import com.elrorio.framework.galileo.renderers.html.table.columnrenderers.number.NumberDefaultTableCellEditor;
import com.elrorio.framework.galileo.renderers.html.table.columnrenderers.number.NumberDefaultTableCellRenderer;
import com.elrorio.framework.galileo.renderers.html.table.columnrenderers.number.NumberPercentTableCellEditor;
import com.elrorio.framework.galileo.renderers.html.table.columnrenderers.number.NumberPercentTableCellRenderer;
import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.util.LazyHashMap;
import com.elrorio.framework.galileo.support.util.Validation;

import java.sql.Time;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

public class TableImpl extends ComponentImpl implements Table {
  /**
   * Border width as text, starting at "1"; getBorder converts it with the localization manager's
   * getIntegerValue on each read.
   */
  private String fBorder = "1";
  /**
   * The getter hands out this list itself, so a reference obtained earlier sees later additions,
   * and clearErrorMessages empties it for every holder.
   */
  private java.util.Collection errorMessages = new java.util.ArrayList();
  /**
   * Kept as a string so the string setter can hold a value that is resolved later;
   * isSingleClickSort converts it with getBooleanValue on every call.
   */
  private String singleClickSort = "false";

  public java.util.Collection getErrorMessages() {
    return errorMessages;
  }

  public void addErrorMessage(String message) {
    errorMessages.add(message);
  }

  public void clearErrorMessages() {
    errorMessages.clear();
  }

  public void setSingleClickSort(boolean singleClickSort) {
    this.singleClickSort = String.valueOf(singleClickSort);
  }

  public void setSingleClickSort(String singleClickSort) {
    this.singleClickSort = singleClickSort;
  }

  public boolean isSingleClickSort() {
    return getLocalizationManager().getBooleanValue(singleClickSort,
                                                    "singleClickSort");
  }

  public boolean isAjaxRefreshEnabled() {
    return ajaxRefreshEnabled;
  }

  public void setAjaxRefreshEnabled(boolean lazy) {
    this.ajaxRefreshEnabled = lazy;
  }

  public String getRowSelectionScope() {
    return rowSelectionScope;
  }

  /**
   * Accepts only PAGE or TABLE in any letter case and stores the argument as given. Null fails the
   * check too, because equalsIgnoreCase(null) is false. changeRowSelectionByCursor acts only while
   * the scope is PAGE.
   */
  public void setRowSelectionScope(String rowSelectionScope) {
    if (!("PAGE".equalsIgnoreCase(rowSelectionScope) || "TABLE".equalsIgnoreCase(rowSelectionScope))) {
      throw new IllegalArgumentException(
              "Table: Not supported row selection scope : " +
              rowSelectionScope);
    }

    this.rowSelectionScope = rowSelectionScope;
  }

  /**
   * "0" marks an unset border color: getBorderColor turns a resolved "0" into null.
   */
  private String fBorderColor = String.valueOf(0);
  /**
   * Cell spacing and padding start at -1; their int getters return whatever getIntegerValue makes
   * of the stored text, with no null mapping.
   */
  private String fCellSpacing = String.valueOf(-1);
  private String fCellPadding = String.valueOf(-1);
  /**
   * Starts at "-1"; within this class only getVisibleRowCount reads it.
   */
  private String fVisibleRowCount = "-1";
  /**
   * Rules, frame and caption align start at "-1", which their getters map to null and their Code
   * methods to -1.
   */
  private String fRules = String.valueOf(-1);
  private String fFrame = String.valueOf(-1);
  /**
   * The editor mode is held by its string name; getEditorModeCode maps the resolved name back to a
   * number with RendererUtils.getEditCode.
   */
  private String fEditorMode = RendererUtils.getEditValue(Definitions.EDITOR_MODE_JUST);
  private String fCaptionAlign = String.valueOf(-1);
  /**
   * A writer can be given as an instance or as a class name. getTableDataWriter prefers the
   * instance, and once it has built a writer from the name, it caches that writer in the instance
   * field.
   */
  private String tableDataWriterStr = null;
  private TableDataWriter tableDataWriter = null;
  private String fRowHeight = null;
  private String fVerticalBorderStyle = null;
  private String fHorizontalBorderStyle = null;
  private String fBackGround = null;
  private String fCaption = null;
  /**
   * The default PAGE scope is what makes changeRowSelectionByCursor keep a selection on the
   * visible page.
   */
  private String rowSelectionScope = "PAGE";

  private boolean ajaxRefreshEnabled = false;

  /**
   * Resolved through the localization manager on every read, like the display options.
   */
  public String getResourceFileName() {
    return getLocalizationManager().getValue(resourceFileName);
  }

  public void setResourceFileName(String resourceFileName) {
    this.resourceFileName =
            resourceFileName;
  }

  /**
   * getClass() is the runtime class, so a subclass in another package gets its own package name.
   * For TableImpl itself this yields "com.elrorio.framework.galileo.components.table.custom".
   */
  private String resourceFileName = getClass().getPackage().getName() +
          ".custom";

  /**
   * Row selection and auto column creation both start enabled. They are strings resolved with
   * getBooleanValue, so the string setters can leave the decision to the localization manager.
   */
  private String fRowSelectionAllowed = "true";
  private String fAutoColumnCreationMode = "true";
  private boolean fSimpleViewMode = false;
  /**
   * Page size as stored text only. It is not pushed to the data model's cursor, which has its own
   * size set through setCursorPageSize.
   */
  private String fPageSize = "10";
  /**
   * The models are protected so subclasses can reach them directly. The setters below are the
   * routes that also reject null and keep the header and sort state in step.
   */
  protected ListSelectionModel fRowSelectionModel;
  protected ColumnModel fTableColumnModel;
  protected DataModel fTableDataModel;
  protected MetaModel fMetaModel;
  protected Header fTableHeader;
  /**
   * Created in the constructor and never replaced in this class; every change outcome goes through
   * it.
   */
  protected ModifyResult fTableChangeResponse;
  /**
   * Null until getTableChangeRequest first builds it.
   */
  protected ModifyCommand fTableChangeRequest;
  /**
   * Null until setInterfaceManager is called; that setter also hands this table to the manager.
   */
  protected InterfaceManager fInterfaceManager;

  /**
   * Any model passed as null is replaced by the matching createDefault factory. The selection
   * model is set first and the header is built last, so the header is constructed with the column
   * model that finally stays in place.
   */
  public TableImpl(DataModel aTableDataModel, ColumnModel aTableColumnModel,
                   ListSelectionModel aListSelectionModel) {
    if (aListSelectionModel == null) {
      aListSelectionModel = createDefaultSelectionModel();
    }
    setRowSelectionModel(aListSelectionModel);
    if (aTableDataModel == null) {
      aTableDataModel = createDefaultDataModel();
    }
    // A caller-supplied column model may record a sort key, which sorts the data when it is set
    // below, so the comparators are registered before either model.
    createDefaultComporators();
    // No column model exists yet at this point, so setTableDataModel cannot sort. When auto column
    // creation is on, it installs a column model built from the data instead.
    setTableDataModel(aTableDataModel);
    // If the caller passed null, another createDefaultColumnModel call still builds a column model
    // here, and that model replaces the one installed above.
    if (aTableColumnModel == null) {
      aTableColumnModel = createDefaultColumnModel();
    }
    // The header does not exist yet, so setTableColumnModel skips the header update. If the model
    // records a sort key, the data is sorted now with the comparators registered above.
    setTableColumnModel(aTableColumnModel);
    // The other class-keyed defaults are registered only after both models are set. Anything above
    // that needs a default renderer, editor or changer finds these maps still empty.
    createDefaultRenderers();
    createDefaultValues();
    createDefaultClassInitializers();
    createDefaultEditors();
    createDefaultCellChangers();
    // Built from the column model now in place, so the header starts in step with it.
    setTableHeader(createDefaultTableHeader());
    setRenderer(new TableRendererImpl(this));
    // Change outcomes accumulate here; the change request object is created later, on first use.
    fTableChangeResponse = new ModifyResultImpl();
  }

  /**
   * The shorter constructors pass null for each omitted model so the main constructor supplies the
   * defaults.
   */
  public TableImpl(DataModel aTableDataModel, ColumnModel aTableColumnModel) {
    this(aTableDataModel, aTableColumnModel, null);
  }

  public TableImpl(DataModel aTableDataModel) {
    this(aTableDataModel, null);
  }

  public TableImpl() {
    this(null);
  }

  public String getComponentTypeName() {
    return "TABLE";
  }

  /**
   * Only codes inside the Definitions editor-mode range are accepted, and each is stored as its
   * name from RendererUtils.getEditValue. Any other number throws IllegalArgumentException and
   * leaves the current mode unchanged.
   */
  public void setEditorMode(int aEditorMode) {
    if (aEditorMode >= Definitions.EDITOR_MODE_MIN_VALUE && aEditorMode <= Definitions.EDITOR_MODE_MAX_VALUE) {
      fEditorMode = RendererUtils.getEditValue(aEditorMode);
    }
    else {
      throw new IllegalArgumentException(
              "Table: Editor mode not supported.");
    }
  }

  /**
   * The string form is stored without a range check; it is first interpreted when getEditorMode
   * resolves it and getEditorModeCode maps it.
   */
  public void setEditorMode(String aEditorMode) {
    fEditorMode = aEditorMode;
  }

  public String getEditorMode() {
    return getLocalizationManager().getValue(fEditorMode);
  }

  public int getEditorModeCode() {
    return RendererUtils.getEditCode(getEditorMode());
  }

  public void setBorderColor(int aBorderColor) {
    fBorderColor = String.valueOf(aBorderColor);
  }

  public void setBorderColor(String aBorderColor) {
    fBorderColor = aBorderColor;
  }

  /**
   * A resolved "0" means no color, so callers get null. For example, setBorderColor(0) stores "0"
   * and this returns null, while setBorderColor("red") returns whatever the localization manager
   * makes of "red".
   */
  public String getBorderColor() {
    String value = getLocalizationManager().getValue(fBorderColor);
    if (String.valueOf(0).equalsIgnoreCase(value)) {
      return null;
    }
    return value;
  }

  /**
   * The int form is checked with Validation.validateIntLessZero before it is stored as text; the
   * string form below stores its argument with no check.
   */
  public void setCellpadding(int aCellPadding) {
    Validation.validateIntLessZero(aCellPadding, "Component: CellPadding");
    fCellPadding = String.valueOf(aCellPadding);
  }

  public void setCellpadding(String aCellPadding) {
    fCellPadding = aCellPadding;
  }

  public int getCellpadding() {
    return getLocalizationManager().getIntegerValue(fCellPadding,
            "cellpadding");
  }

  public void setCellspacing(int aCellSpacing) {
    Validation.validateIntLessZero(aCellSpacing, "Component: CellPadding");
    fCellSpacing = String.valueOf(aCellSpacing);
  }

  public void setCellspacing(String aCellSpacing) {
    fCellSpacing = aCellSpacing;
  }

  public int getCellspacing() {
    return getLocalizationManager().getIntegerValue(fCellSpacing,
            "cellspacing");
  }

  /**
   * These mixed-case aliases forward to the lower-case methods, so validation and storage stay in
   * one place.
   */
  public void setCellSpacing(String aCellSpacing) {
    setCellspacing(aCellSpacing);
  }

  public void setCellPadding(String aCellPadding) {
    setCellpadding(aCellPadding);
  }

  public void setCellPadding(int aCellPadding) {
    setCellpadding(aCellPadding);
  }

  public int getCellPadding() {
    return getCellpadding();
  }

  public void setCellSpacing(int aCellSpacing) {
    setCellspacing(aCellSpacing);
  }

  public int getCellSpacing() {
    return getCellspacing();
  }

  /**
   * Same pattern as padding: the int form is validated, the string form is stored as it is.
   */
  public void setBorder(int aBorder) {
    Validation.validateIntLessZero(aBorder, "Component: Border");
    fBorder = String.valueOf(aBorder);
  }

  public void setBorder(String aBorder) {
    fBorder = aBorder;
  }

  public int getBorder() {
    return getLocalizationManager().getIntegerValue(fBorder, "border");
  }

  public String getBackGround() {
    return getLocalizationManager().getValue(fBackGround);
  }

  public void setBackGround(String aBackGround) {
    fBackGround = aBackGround;
  }

  public void setFrame(int aFrame) {
    // Accepts 1 to 8 and stores the frame name; for example, 3 becomes "box".
    // getFrameCode passes that string to RendererUtils.getFrameCode.
    if (aFrame >= Definitions.FRAME_MIN_VALUE && aFrame <= Definitions.FRAME_MAX_VALUE) {
      fFrame = RendererUtils.getFramesValue(aFrame);
    }
    else {
      throw new IllegalArgumentException(
              "Table: Frame value invalid.");
    }
  }

  /**
   * A resolved "-1" comes back as null, which means no frame attribute.
   */
  public String getFrame() {
    return getDistinctNoGiven(getLocalizationManager().getValue(fFrame));
  }

  /**
   * Turns the frame back into a number: null or "-1" gives -1, and any other name is mapped by
   * RendererUtils.getFrameCode.
   */
  public int getFrameCode() {
    String value = getFrame();
    if (value == null || value.equalsIgnoreCase(String.valueOf(-1))) {
      return -1;
    }
    else {
      return RendererUtils.getFrameCode(value);
    }
  }

  /**
   * Stored as given, so a value set here skips the range check that the int setter applies.
   */
  public void setFrame(String aFrame) {
    fFrame = aFrame;
  }

  /**
   * Maps the "-1" unset marker to null and passes every other string, including null, through
   * unchanged.
   */
  private String getDistinctNoGiven(String s) {
    if (String.valueOf(-1).equalsIgnoreCase(s)) {
      return null;
    }
    return s;
  }

  public String getRules() {
    return getDistinctNoGiven(getLocalizationManager().getValue(fRules));
  }

  /**
   * Same scheme as getFrameCode, except that the name is mapped by SupportUtils.getRulesCode.
   */
  public int getRulesCode() {
    String value = getRules();
    if (value == null || value.equalsIgnoreCase(String.valueOf(-1))) {
      return -1;
    }
    else {
      return SupportUtils.getRulesCode(value);
    }
  }

  public void setRules(int aRules) {
    // Accepts 1 to 5. As for frame and caption align, the number is mapped to its name
    // (SupportUtils.getRulesValue) before it is stored.
    if (aRules >= Definitions.RULES_MIN_VALUE && aRules <= Definitions.RULES_MAX_VALUE) {
      fRules = SupportUtils.getRulesValue(aRules);
    }
    else {
      throw new IllegalArgumentException(
              "Table: Rules value invalid.");
    }
  }

  public void setRules(String aRules) {
    fRules = aRules;
  }

  /**
   * Row height, the border styles, background and caption have no default and no validation. Each
   * getter passes the stored text, null included, to the localization manager.
   */
  public void setRowHeight(String aRowHeight) {
    fRowHeight = aRowHeight;
  }

  public String getRowHeight() {
    return getLocalizationManager().getValue(fRowHeight);
  }

  public void setHorizontalBorderStyle(String aBorderStyle) {
    fHorizontalBorderStyle = aBorderStyle;
  }

  public String getHorizontalBorderStyle() {
    return getLocalizationManager().getValue(fHorizontalBorderStyle);
  }

  public void setVerticalBorderStyle(String aBorderStyle) {
    fVerticalBorderStyle = aBorderStyle;
  }

  public String getVerticalBorderStyle() {
    return getLocalizationManager().getValue(fVerticalBorderStyle);
  }

  public void setCaption(String aCaption) {
    fCaption = aCaption;
  }

  public String getCaption() {
    return getLocalizationManager().getValue(fCaption);
  }

  public void setCaptionAlign(int aCaptionAlign) {
    // Accepts 1 to 4, stored as the align name, as in setFrame.
    if (aCaptionAlign >= Definitions.CAPTION_ALIGN_MIN_VALUE && aCaptionAlign <= Definitions.CAPTION_ALIGN_MAX_VALUE) {
      fCaptionAlign = RendererUtils.getCaptionAlignValue(aCaptionAlign);
    }
    else {
      throw new IllegalArgumentException(
              "Table component: Caption align value is invalid.");
    }
  }

  public void setCaptionAlign(String aCaptionAlign) {
    fCaptionAlign = aCaptionAlign;
  }

  /**
   * Uses the same -1-to-null mapping as getFrame.
   */
  public String getCaptionAlign() {
    return getDistinctNoGiven(getLocalizationManager().getValue(fCaptionAlign));
  }

  /**
   * Returns -1 when caption align is unset, otherwise RendererUtils.getCaptionAlignCode of the
   * resolved name.
   */
  public int getCaptionAlignCode() {
    String value = getCaptionAlign();
    if (value == null || String.valueOf(-1).equalsIgnoreCase(value)) {
      return -1;
    }
    else {
      return RendererUtils.getCaptionAlignCode(value);
    }
  }

  /**
   * A plain boolean, unlike most options here, so it is never routed through the localization
   * manager.
   */
  public void setSimpleViewMode(boolean aSimpleViewMode) {
    fSimpleViewMode = aSimpleViewMode;
  }

  public boolean isSimpleViewMode() {
    return fSimpleViewMode;
  }

  public void setVisibleRowCount(String visibleRowCount) {
    this.fVisibleRowCount = visibleRowCount;
  }

  public void setVisibleRowCount(int visibleRowCount) {
    this.fVisibleRowCount = String.valueOf(visibleRowCount);
  }

  public int getVisibleRowCount() {
    return getLocalizationManager().getIntegerValue(fVisibleRowCount,
            "VisibleRowCount");
  }

  /**
   * An instance set here takes precedence over any class name from the string setter. Unlike a
   * writer built from a name, it is not given this table through setTable.
   */
  public void setTableDataWriter(TableDataWriter dataWriter) {
    tableDataWriter = dataWriter;
  }

  /**
   * Only the name is stored. A writer is built from it on the next getTableDataWriter call, and
   * not at all if an instance has already been set or built.
   */
  public void setTableDataWriter(String writer) {
    tableDataWriterStr = writer;
  }

  /**
   * Resolution order is the stored instance, then the resolved class name, then null. A name is
   * loaded with Class.forName and built with newInstance, which needs an accessible no-argument
   * constructor. The result is cached, so changing the name afterwards has no effect. A null name
   * is not cached and is looked up again on each call.
   */
  public TableDataWriter getTableDataWriter() {
    if (tableDataWriter != null) {
      return tableDataWriter;
    }

    String tableDataWriterClassName = getLocalizationManager().getValue(
            tableDataWriterStr);

    if (tableDataWriterClassName == null) {
      return null;
    }

    try {
      tableDataWriter = (TableDataWriter) Class.
              forName(tableDataWriterClassName).newInstance();
      // The new writer receives this table before it is cached and returned.
      tableDataWriter.setTable(this);
    }
    catch (InstantiationException e) {
      e.printStackTrace();
      throw new IllegalStateException("Unable to get instance of :" +
              tableDataWriterClassName);
    }
    catch (IllegalAccessException e) {
      e.printStackTrace();
      throw new IllegalStateException("Unable to get instance of :" +
              tableDataWriterClassName);
    }
    catch (ClassNotFoundException e) {
      e.printStackTrace();
      throw new IllegalStateException("Unable to get instance of :" +
              tableDataWriterClassName);
    }
    return tableDataWriter;
  }

  /**
   * Only stores the header. It does not copy the current column model into it; only
   * setTableColumnModel pushes a model to an existing header.
   */
  public void setTableHeader(Header aTableHeader) {
    fTableHeader = aTableHeader;
  }

  public Header getTableHeader() {
    return fTableHeader;
  }

  /**
   * Rejects null with IllegalArgumentException. An existing header is pointed at the new model. If
   * a data model exists and the column model records a sort key, the data is sorted again by that
   * key and direction, and sortData writes both back into the model.
   */
  public void setTableColumnModel(ColumnModel aTableColumnModel) {
    validateValue(aTableColumnModel, "Table column model");
    fTableColumnModel = aTableColumnModel;
    if (getTableHeader() != null) {
      getTableHeader().setTableColumnModel(aTableColumnModel);
    }
    if (getTableDataModel() != null &&
            aTableColumnModel.getColumnSortedKey() != -1) {
      sortData(aTableColumnModel.getColumnSortedKey(),
              aTableColumnModel.isColumnSortedAsc());
    }
  }

  public InterfaceManager getInterfaceManager() {
    return fInterfaceManager;
  }

  /**
   * Rejects null with IllegalArgumentException, then gives the manager a reference to this table.
   */
  public void setInterfaceManager(InterfaceManager aInterfaceManager) {
    validateValue(aInterfaceManager, "InterfaceManager");
    fInterfaceManager = aInterfaceManager;
    fInterfaceManager.setTable(this);
  }

  public ColumnModel getTableColumnModel() {
    return fTableColumnModel;
  }

  /**
   * Rejects null. If a column model is present, a recorded sort key re-sorts the new data. If
   * there is none, auto column creation derives a column model from this data model; with auto
   * creation off, no column model is created here.
   */
  public void setTableDataModel(DataModel aTableDataModel) {
    validateValue(aTableDataModel, "Table data model");
    fTableDataModel = aTableDataModel;
    ColumnModel columnModel = getTableColumnModel();
    if (columnModel != null) {
      if (columnModel.getColumnSortedKey() != -1) {
        sortData(columnModel.getColumnSortedKey(),
                columnModel.isColumnSortedAsc());
      }
    }
    else {
      if (isAutoColumnCreationMode()) {
        setTableColumnModel(createDefaultColumnModel());
      }
    }
  }

  public DataModel getTableDataModel() {
    return fTableDataModel;
  }

  public MetaModel getMetaModel() {
    return fMetaModel;
  }

  public void setMetaModel(MetaModel metaModel) {
    fMetaModel = metaModel;
  }

  /**
   * Looks up a column by view index. A miss becomes IllegalStateException through
   * columnIndexNotSupported, so callers below never receive null.
   */
  private Column getColumn(int aColumnIndex) {
    Column tableColumn = getTableColumnModel().findColumn(aColumnIndex);
    if (tableColumn == null) {
      columnIndexNotSupported();
    }
    return tableColumn;
  }

  private Header getHeader() {
    Header tableHeader = getTableHeader();
    if (tableHeader == null) {
      exceptionHeaderNotFound();
    }
    return tableHeader;
  }

  private static final void exceptionHeaderNotFound() {
  }

  private final static boolean GENERATE_EXCEPION_IF_HEADER_NOT_FOUND = false;

  /**
   * The boolean form is stored as "true" or "false", so both setters share the string field.
   */
  public void setAutoColumnCreationMode(boolean aAutoColumnCreationMode) {
    fAutoColumnCreationMode = String.valueOf(aAutoColumnCreationMode);
  }

  public void setAutoColumnCreationMode(String aAutoColumnCreationMode) {
    fAutoColumnCreationMode = aAutoColumnCreationMode;
  }

  /**
   * Read by setTableDataModel and createDefaultColumnModel to decide whether columns are derived
   * from the data model.
   */
  public boolean isAutoColumnCreationMode() {
    return getLocalizationManager().getBooleanValue(fAutoColumnCreationMode,
            "AutoColumnCreationMode");
  }

  /**
   * The view index is checked with validateIntLessZero before the lookup. Returns the model index
   * of the column found, or -1 when no column sits at that view position; callers that need a
   * column follow up with validateFoundIndex.
   */
  public int convertColumnIndexToModel(int aViewColumnIndex) {
    Validation.validateIntLessZero(aViewColumnIndex, "Component: Column index");
    Column tableColumn = getTableColumnModel().findColumn(aViewColumnIndex);
    return tableColumn == null ? -1 : tableColumn.getTableColumnModelIndex();
  }

  /**
   * The reverse mapping has no index table. It scans the view positions in order and returns the
   * first whose column has the requested model index. With model indexes [2, 0, 1] at view
   * positions 0, 1, 2, model index 0 gives view 1, and model index 5 gives -1.
   */
  public int convertColumnIndexToView(int aModelColumnIndex) {
    Validation.validateIntLessZero(aModelColumnIndex, "Component: Column index");
    ColumnModel tableColumnModel = getTableColumnModel();
    for (int i = 0; i < getColumnCount(); i++) {
      Column tableColumn = tableColumnModel.findColumn(i);
      if (tableColumn.getTableColumnModelIndex() == aModelColumnIndex) {
        return i;
      }
    }
    return -1;
  }

  public int getRowCount() {
    return getTableDataModel().getRowCount();
  }

  public int getColumnCount() {
    return getTableColumnModel().getColumnCount();
  }

  public int[] getVisibleColumns() {
    return getTableColumnModel().getVisibleColumns();
  }

  public int getVisibleColumnsCount() {
    return getTableColumnModel().getVisibleColumnsCount();
  }

  /**
   * The column accessors from here on take a view index and throw IllegalStateException through
   * getColumn when no column sits there.
   */
  public Object getColumnID(int aColumnIndex) {
    return getColumn(aColumnIndex).getID();
  }

  public void setColumnID(int aColumnIndex, Object aID) {
    getColumn(aColumnIndex).setID(aID);
  }

  public void setColumnHeaderValue(int aColumnIndex, Object aValue) {
    getColumn(aColumnIndex).setHeaderValue(aValue);
  }

  public Object getColumnHeaderValue(int aColumnIndex) {
    return getColumn(aColumnIndex).getHeaderValue();
  }

  public void setColumnClass(int aColumnIndex, Class aColumnClass) {
    getColumn(aColumnIndex).setColumnClass(aColumnClass);
  }

  public Class getColumnClass(int aColumnIndex) {
    return getColumn(aColumnIndex).getColumnClass();
  }

  /**
   * Asks the column for the class of one row's cell. The row index is used as passed;
   * getCellRenderer and getCellChanger pass the row's original position.
   */
  public Class getCellClass(int aRowIndex, int aColumnIndex) {
    return getColumn(aColumnIndex).getCellClass(aRowIndex);
  }

  /**
   * The row index goes to the data model unchanged; only the column is translated. For example, if
   * view column 1 holds model column 3, getValueAt(4, 1) reads data model cell (4, 3).
   */
  public Object getValueAt(int aRowIndex, int aViewColumnIndex) {
    Validation.validateIntLessZero(aRowIndex, "Component: Row index");
    int modelColumnIndex = convertColumnIndexToModel(aViewColumnIndex);
    validateFoundIndex(modelColumnIndex);
    return getTableDataModel().getValueAt(aRowIndex, modelColumnIndex);
  }

  /**
   * Same translation as getValueAt. An unknown view column throws IllegalStateException before the
   * data model is touched.
   */
  public void setValueAt(Object aValue, int aRowIndex, int aViewColumnIndex) {
    Validation.validateIntLessZero(aRowIndex, "Componet: Row index");
    int modelColumnIndex = convertColumnIndexToModel(aViewColumnIndex);
    validateFoundIndex(modelColumnIndex);
    getTableDataModel().setValueAt(aValue, aRowIndex, modelColumnIndex);
  }

  public boolean isCellEditable(int aRowIndex, int aColumnIndex) {
    Validation.validateIntLessZero(aRowIndex, "Component: Row index");
    int modelColumnIndex = convertColumnIndexToModel(aColumnIndex);
    validateFoundIndex(modelColumnIndex);
    return getTableDataModel().isCellEditable(aRowIndex, modelColumnIndex);
  }

  /**
   * Collects each editable cell as an int pair {row, model column}, visiting columns in view order
   * and, within each column, rows from first to last. The column half is a model index, so it
   * pairs with the data model rather than with getValueAt. The list is built eagerly, so later
   * changes to the table do not alter an iterator that was already returned.
   */
  public Iterator getEditableCells() {
    ArrayList listCells = new ArrayList();
    DataModel dataModel = getTableDataModel();
    for (int i = 0; i < getColumnCount(); i++) {
      int columnIndex = convertColumnIndexToModel(i);
      for (int j = 0; j < getRowCount(); j++) {
        if (dataModel.isCellEditable(j, columnIndex)) {
          listCells.add(new int[] {
                  j, columnIndex});
        }
      }
    }
    return listCells.iterator();
  }

  /**
   * A column with no header value takes the data model's column ID at its model index before it is
   * added, so by default the header shows that ID.
   */
  public void addColumn(Column aTableColumn) {
    int modelIndex = aTableColumn.getTableColumnModelIndex();
    Object columnId = getTableDataModel().getColumnID(modelIndex);
    if (aTableColumn.getHeaderValue() == null) {
      aTableColumn.setHeaderValue(columnId);
    }
    getTableColumnModel().addColumn(aTableColumn);
  }

  public void removeColumn(Column aTableColumn) {
    getTableColumnModel().removeColumn(aTableColumn);
  }

  public void removeColumn(int aColumnIndex) {
    getTableColumnModel().removeColumn(aColumnIndex);
  }

  public void moveColumn(int aColumnIndex, int aNewColumnIndex) {
    getTableColumnModel().moveColumn(aColumnIndex, aNewColumnIndex);
  }

  public void setColumnSortSupported(int aColumnIndex,
                                     boolean aSortSupported) {
    getColumn(aColumnIndex).setSortSupported(aSortSupported);
  }

  public boolean isColumnSortSupported(int aColumnIndex) {
    return getColumn(aColumnIndex).isSortSupported();
  }

  public void setColumnVisible(int aColumnIndex, boolean aVisible) {
    getColumn(aColumnIndex).setVisible(aVisible);
  }

  public boolean isColumnVisible(int aColumnIndex) {
    return getColumn(aColumnIndex).isVisible();
  }

  public void setColumnNoWrapMode(int aColumnIndex,
                                  boolean aNoWrapMode) {
    getColumn(aColumnIndex).setNoWrapMode(aNoWrapMode);
  }

  public void setColoumnHighLightAllowed(int aColumnIndex,
                                         boolean aHighLightAllowed) {
    getColumn(aColumnIndex).setHighLightAllowed(aHighLightAllowed);
  }

  /**
   * A table-wide setting in the column model overrides the column: -1 defers to the column's own
   * flag, 1 means true, and any other value means false.
   */
  public boolean isColumnHighLightAllowed(int aColumnIndex) {
    int highLightAllowed = getTableColumnModel().getHighLightAllowed();
    if (highLightAllowed == -1) {
      return getColumn(aColumnIndex).isHighLightAllowed();
    }
    else {
      return highLightAllowed == 1;
    }
  }

  /**
   * Same three-way rule as isColumnHighLightAllowed, applied to the column model's no-wrap
   * setting.
   */
  public boolean isColumnNoWrapMode(int aColumnIndex) {
    int noWrapMode = getTableColumnModel().getNoWrapMode();
    if (noWrapMode == -1) {
      return getColumn(aColumnIndex).isNoWrapMode();
    }
    else {
      return noWrapMode == 1;
    }
  }

  public void setColumnHintText(int aColumnIndex,
                                String aHintText) {
    getColumn(aColumnIndex).setHintText(aHintText);
  }

  public String getColumnHintText(int aColumnIndex) {
    return getColumn(aColumnIndex).getHintText();
  }

  public void setColumnPrefferedWidth(int aColumnIndex, String aPrefferdWidth) {
    getColumn(aColumnIndex).setPrefferedWidth(aPrefferdWidth);
  }

  public String getColumnPrefferedWidth(int aColumnIndex) {
    return getColumn(aColumnIndex).getPrefferedWidth();
  }

  public void setColumnMaxLength(int aColumnIndex, int aMaxLength) {
    getColumn(aColumnIndex).setMaxLength(aMaxLength);
  }

  public int getColumnMaxLength(int aColumnIndex) {
    return getColumn(aColumnIndex).getMaxLength();
  }

  public void setColumnAlignMode(int aColumnIndex, int aAlignMode) {
    getColumn(aColumnIndex).setAlignMode(aAlignMode);
  }

  public int getColumnAlignMode(int aColumnIndex) {
    return getColumn(aColumnIndex).getAlignMode();
  }

  public void setColumnValignMode(int aColumnIndex, int aValignMode) {
    getColumn(aColumnIndex).setValignMode(aValignMode);
  }

  public int getColumnValignMode(int aColumnIndex) {
    return getColumn(aColumnIndex).getValignMode();
  }

  public void removeRow(int aRowIndex) {
    getTableDataModel().removeRow(aRowIndex);
  }

  public void moveRow(int aOldIndex, int aNewIndex) {
    getTableDataModel().moveRow(aOldIndex, aNewIndex);
  }

  /**
   * The comparator is chosen from the view column's Column, while the row comparator is given the
   * model index to read values. Collections.sort sorts the list from getDataList in place and is
   * stable, so equal rows keep their order. For example, sortData(1, false) where view column 1 is
   * model column 3 compares rows on model column 3 with the ascending flag false, then records key
   * 1 and false.
   */
  public void sortData(int aColumnIndex, boolean aAscSort) {
    int columnIndex = convertColumnIndexToModel(aColumnIndex);
    validateFoundIndex(columnIndex);
    Comparator columnComparator = getDataColumnComparator(aColumnIndex);
    DataModel dataModel = getTableDataModel();
    List dataList = dataModel.getDataList();
    Comparator rowComparator = dataModel.getRowComparator(columnComparator,
            columnIndex, aAscSort);
    Collections.sort(dataList, rowComparator);
    getTableColumnModel().setColumnSortedKey(aColumnIndex);
    getTableColumnModel().setColumnSortedAsc(aAscSort);
  }

  /**
   * True only when the column allows sorting and the column model also reports it as the sort key.
   */
  public boolean isColumnSortKey(int aColumnIndex) {
    return isColumnSortSupported(aColumnIndex) &&
            getTableColumnModel().isColumnSortKey(aColumnIndex);
  }

  public int getColumnSortedKey() {
    return getTableColumnModel().getColumnSortedKey();
  }

  public boolean isColumnSortedAsc() {
    return getTableColumnModel().isColumnSortedAsc();
  }

  /**
   * The cursor and paging calls below are forwarded to the data model, which holds the page
   * position and page size.
   */
  public Cursor getCursor() {
    return getTableDataModel().getCursor();
  }

  public Iterator getDataByCursor() {
    return getTableDataModel().getDataByCursor();
  }

  public int getRowCountByCursor() {
    return getTableDataModel().getRowCountByCursor();
  }

  public int getFirstRowIndexByCursor() {
    return getTableDataModel().getFirstRowIndexByCursor();
  }

  public int getLastRowIndexByCursor() {
    return getTableDataModel().getLastRowIndexByCursor();
  }

  public void setPageSize(String aPageSize) {
    fPageSize = aPageSize;
  }

  public void setCursorPageSize(int aPageSize) {
    getTableDataModel().setCursorPageSize(aPageSize);
  }

  public int getCursorPageSize() {
    return getTableDataModel().getCursorPageSize();
  }

  public String getPageSize() {
    return fPageSize;
  }

  public int getCursorCurrentPage() {
    return getTableDataModel().getCursorCurrentPage();
  }

  public void cursorToStart() {
    getTableDataModel().cursorToStart();
  }

  public void cursorToEnd() {
    getTableDataModel().cursorToEnd();
  }

  public void cursorStepForward() {
    getTableDataModel().cursorStepForward();
  }

  public void cursorStepBackward() {
    getTableDataModel().cursorStepBackward();
  }

  /**
   * Sets the page directly on the cursor object with setStep; the other cursor moves go through
   * data model methods.
   */
  public void cursorGoToPage(int aPage) {
    getTableDataModel().getCursor().setStep(aPage);
  }

  public boolean isCursorFirstPage() {
    return getTableDataModel().isCursorFirstPage();
  }

  public boolean isCursorLastPage() {
    return getTableDataModel().isCursorLastPage();
  }

  public int getCursorPagesCount() {
    return getTableDataModel().getCursorPagesCount();
  }

  /**
   * Keeps at least one selected row on the current page. It acts only when selection is allowed,
   * the scope is PAGE and the table has rows. It checks each row from the page's first to its last
   * index and stops at the first selected one; if none is selected, the page's first row becomes
   * the selection. Example: the page covers rows 10 to 19 and only row 3 is selected, so
   * afterwards row 10 alone is selected.
   */
  public void changeRowSelectionByCursor() {
    if (isRowSelectionAllowed() &&
            getRowSelectionScope().equalsIgnoreCase("PAGE") &&
            getRowCount() > 0) {
      for (long i = getFirstRowIndexByCursor(); i <= getLastRowIndexByCursor();
              i++) {
        if (isRowSelected((int) i)) {
          return;
        }
      }
      // Clearing first also drops selections on other pages, so the page's first row ends up as
      // the only selected row.
      getRowSelectionModel().clear();
      addRowSelectionInterval(new Interval(getFirstRowIndexByCursor()));
    }
  }

  public void setShowHeader(boolean aShowHeader) {
    getHeader().setShowHeader(aShowHeader);
  }

  public void setShowHeader(String aShowHeader) {
    getHeader().setShowHeader(aShowHeader);
  }

  /**
   * The header getters tolerate a missing header and return a neutral value (false, null or -1).
   */
  public boolean isShowHeader() {
    Header tableHeader = getTableHeader();
    return (tableHeader == null) ? false : tableHeader.isShowHeader();
  }

  /**
   * Unlike the column accessors, an unknown index returns null instead of throwing. The column's
   * own header renderer is used if it has one; otherwise the header's default renderer is
   * returned.
   */
  public HeaderRenderer getColumnHeaderRenderer(int aColumnIndex) {
    Column tableColumn = (Column) getTableColumnModel().findColumn(
            aColumnIndex);
    if (tableColumn != null) {
      HeaderRenderer renderer = tableColumn.getHeaderRenderer();
      if (renderer == null) {
        renderer = getHeader().getDefaultHeaderRenderer();
      }
      return renderer;
    }
    return null;
  }

  public void setHeaderNoWrapMode(boolean aNoWrapMode) {
    getHeader().setNoWrapMode(aNoWrapMode);
  }

  public void setHeaderNoWrapMode(String aNoWrapMode) {
    getHeader().setNoWrapMode(aNoWrapMode);
  }

  public boolean isHeaderNoWrapMode() {
    Header tableHeader = getTableHeader();
    return (tableHeader == null) ? false : tableHeader.isNoWrapMode();
  }

  public void setHeaderHighLightAllowed(boolean aHighLightAllowed) {
    getHeader().setHighLightAllowed(aHighLightAllowed);
  }

  public void setHeaderHighLightAllowed(String aHighLightAllowed) {
    getHeader().setHighLightAllowed(aHighLightAllowed);
  }

  public boolean isHeaderHighLightAllowed() {
    Header tableHeader = getTableHeader();
    return (tableHeader == null) ? false : tableHeader.isHighLightAllowed();
  }

  public void setHeaderHintText(String aHintText) {
    getHeader().setHintText(aHintText);
  }

  public String getHeaderHintText() {
    return getHeader().getHintText();
  }

  /**
   * The column's header hint is used if set; otherwise the table-wide header hint is returned, and
   * that may itself be null.
   */
  public String getHeaderHintText(int aColumnIndex) {
    String columnHeaderHintText = getColumn(aColumnIndex).getHeaderHintText();
    String commonHeaderHintText = getTableHeader().getHintText();
    return (columnHeaderHintText != null) ? columnHeaderHintText : commonHeaderHintText;
  }

  public void setHeaderHeight(String aHeight) {
    getHeader().setHeight(aHeight);
  }

  public String getHeaderHeight() {
    Header tableHeader = getTableHeader();
    return (tableHeader == null) ? null : tableHeader.getHeight();
  }

  public void setHeaderAlignMode(int aAlignMode) {
    getHeader().setAlignMode(aAlignMode);
  }

  public void setHeaderAlignMode(String aAlignMode) {
    getHeader().setAlignMode(aAlignMode);
  }

  public int getHeaderAlignMode() {
    Header tableHeader = getTableHeader();
    return (tableHeader == null) ? -1 : tableHeader.getAlignMode();
  }

  public void setHeaderValignMode(int aValignMode) {
    getHeader().setValignMode(aValignMode);
  }

  public void setHeaderValignMode(String aValignMode) {
    getHeader().setValignMode(aValignMode);
  }

  public int getHeaderValignMode() {
    Header tableHeader = getTableHeader();
    return (tableHeader == null) ? -1 : tableHeader.getValignMode();
  }

  /**
   * A non-null renderer registers or replaces the entry for exactly this class. Null removes the
   * entry, so lookup then falls through to the nearest superclass entry.
   */
  public void setDefaultRendererByClass(Class aColumnClass,
                                        CellRenderer aTableCellRenderer) {
    validateValue(aColumnClass, "Column class");
    if (aTableCellRenderer != null) {
      fDefaultRenderersByColumnClass.put(aColumnClass, aTableCellRenderer);
    }
    else {
      fDefaultRenderersByColumnClass.remove(aColumnClass);
    }
  }

  /**
   * Registers a class rather than an instance, through putLazyValue. getDefaultRendererByClass
   * casts whatever the map returns to CellRenderer, so the map must hand back an instance for such
   * entries.
   */
  public void setDefaultRendererByClass(Class aColumnClass,
          Class aTableCellRendererClass) {
    validateValue(aColumnClass, "Column class");
    if (aTableCellRendererClass != null) {
      fDefaultRenderersByColumnClass.putLazyValue(aColumnClass, aTableCellRendererClass);
    }
    else {
      fDefaultRenderersByColumnClass.remove(aColumnClass);
    }
  }

  /**
   * Exact-key lookup with no superclass walk. Only the classes put in by
   * createDefaultClassInitializers, or added to the map later, are found; any other class throws
   * IllegalStateException. Example: ColumnsClass.Currency gives Double, while Long has no entry
   * and throws.
   */
  public Class getClassInitializerByClass(Class aColumnClass){
    validateValue(aColumnClass, "TableColumn class");
    Object clazz = fDefaultClassInitializerByClass.get(aColumnClass);
    if (clazz != null){
      return (Class)clazz;
    }
    throw new IllegalStateException("Unable to get class initializer");
  }

  /**
   * Same exact-key rule, over the entries from createDefaultValues, so a class such as Long or
   * Number throws. The same stored object is returned on every call for a given class.
   */
  public Object getDefaultValueByClass(Class aColumnClass){
    validateValue(aColumnClass, "TableColumn class");
    Object value = fDefaultValuesByClass.get(aColumnClass);
    if (value == null) {
      throw new IllegalStateException("Unable to get default value for class " + aColumnClass);
    }
    return value;
  }

  /**
   * Walks up the superclass chain until it finds an entry. Integer has no entry of its own, so
   * Number is tried next and its renderer is returned; java.sql.Timestamp falls to the
   * java.util.Date entry. If the Object entry has been removed, or the class is an interface,
   * getSuperclass eventually gives null and validateValue throws IllegalArgumentException.
   */
  public CellRenderer getDefaultRendererByClass(Class aColumnClass) {
    validateValue(aColumnClass, "Column class");
    Object renderer = fDefaultRenderersByColumnClass.get(aColumnClass);
    if (renderer != null) {
        return (CellRenderer) renderer;
    }
    return getDefaultRendererByClass(aColumnClass.getSuperclass());
    }

  /**
   * Same put-or-remove rule as the renderer setters, applied to the editor map.
   */
  public void setDefaultEditorByClass(Class aColumnClass,
                                      CellRenderer aTableCellEditor) {
    validateValue(aColumnClass, "Column class");
    if (aTableCellEditor != null) {
      fDefaultEditorsByColumnClass.put(aColumnClass, aTableCellEditor);
    }
    else {
      fDefaultEditorsByColumnClass.remove(aColumnClass);
    }
  }

  public void setDefaultEditorByClass(Class aColumnClass,
          Class aTableCellEditorClass) {
    validateValue(aColumnClass, "Column class");
    if (aTableCellEditorClass != null) {
      fDefaultEditorsByColumnClass.putLazyValue(aColumnClass, aTableCellEditorClass);
    }
    else {
      fDefaultEditorsByColumnClass.remove(aColumnClass);
    }
  }

  /**
   * Same superclass walk as getDefaultRendererByClass, over the editor map.
   */
  public CellRenderer getDefaultEditorByClass(Class aColumnClass) {
    validateValue(aColumnClass, "Column class");
    Object renderer = fDefaultEditorsByColumnClass.get(aColumnClass);
    if (renderer != null) {
      return (CellRenderer) renderer;
    }
    return getDefaultEditorByClass(aColumnClass.getSuperclass());
  }

  public void setDefaultComparatorByClass(Class aColumnClass,
                                          Comparator aTableCellComparartor) {
    validateValue(aColumnClass, "Column class");
    if (aTableCellComparartor != null) {
      fDefaultComparatorByColumnClass.put(aColumnClass, aTableCellComparartor);
    }
    else {
      fDefaultComparatorByColumnClass.remove(aColumnClass);
    }
  }

  public void setDefaultComparatorByClass(Class aColumnClass,
          Class aTableCellComparartorClass) {
    validateValue(aColumnClass, "Column class");
    if (aTableCellComparartorClass != null) {
          fDefaultComparatorByColumnClass.putLazyValue(aColumnClass, aTableCellComparartorClass);
    }
    else {
      fDefaultComparatorByColumnClass.remove(aColumnClass);
    }
  }

  /**
   * Superclass walk over the comparator map. java.sql.Time has no entry here, so it resolves
   * through java.util.Date to DateComparator; any other class reaches the Object entry at worst,
   * unless that entry was removed.
   */
  public Comparator getDefaultComparatorByClass(Class aColumnClass) {
    validateValue(aColumnClass, "Column class");
    Object comparator = fDefaultComparatorByColumnClass.get(aColumnClass);
    if (comparator != null) {
      return (Comparator) comparator;
    }
    return getDefaultComparatorByClass(aColumnClass.getSuperclass());
  }

  public void setDefaultCellChangerByClass(Class aColumnClass,
                                           CellModifier aTableCellChanger) {
    validateValue(aColumnClass, "Column class");
    if (aTableCellChanger != null) {
      fDefaultCellChangersByColumnClass.put(aColumnClass, aTableCellChanger);
    }
    else {
      fDefaultCellChangersByColumnClass.remove(aColumnClass);
    }
  }

  public void setDefaultCellChangerByClass(Class aColumnClass,
          Class aTableCellChangerClass) {
    validateValue(aColumnClass, "Column class");
    if (aTableCellChangerClass != null) {
      fDefaultCellChangersByColumnClass.putLazyValue(aColumnClass, aTableCellChangerClass);
    }
    else {
      fDefaultCellChangersByColumnClass.remove(aColumnClass);
    }
  }

  /**
   * Superclass walk over the changer map. Boolean has no changer entry, so it resolves to the
   * Object entry.
   */
  public CellModifier getDefaultCellChangerByClass(Class aColumnClass) {
    validateValue(aColumnClass, "Column class");
    Object changer = fDefaultCellChangersByColumnClass.get(aColumnClass);
    if (changer != null) {
      return (CellModifier) changer;
    }
    return getDefaultCellChangerByClass(aColumnClass.getSuperclass());
  }

  /**
   * Chooses the class that drives the default: the column class when the data model reports -1 as
   * the row's original position, otherwise the cell class at that position. A changer set on the
   * column takes precedence, so the class is consulted only when the column has none.
   */
  public CellModifier getCellChanger(int aRowIndex, int aColumnIndex) {
    Column tableColumn = (Column) getTableColumnModel().findColumn(
            aColumnIndex);
    if (tableColumn == null) {
      columnIndexNotSupported();
    }
    int originalPosition = getTableDataModel().getRowOriginalPosition(
            aRowIndex);
    Class cellClass = null;
    if (originalPosition == -1) {
      cellClass = tableColumn.getColumnClass();
    }
    else {
      // getCellClass receives the original position, not the row index the caller passed.
      cellClass = getCellClass(originalPosition, aColumnIndex);
    }
    CellModifier changer = tableColumn.getCellChanger();
    if (changer == null) {
      changer = getDefaultCellChangerByClass(cellClass);
    }
    return changer;
  }

  /**
   * Three levels, most specific first: the column's renderer for the row's original position (or
   * its column-wide renderer when that position is -1), then the column-wide renderer, then the
   * default for the cell class. So a row-specific renderer overrides a column-wide one, which
   * overrides the type default.
   */
  public CellRenderer getCellRenderer(int aRowIndex, int aColumnIndex) {
    Column tableColumn = getTableColumnModel().findColumn(aColumnIndex);
    if (tableColumn == null) {
      columnIndexNotSupported();
    }

    int originalPosition = getTableDataModel().getRowOriginalPosition(aRowIndex);
    CellRenderer renderer;
    if (originalPosition == -1) {
      renderer = tableColumn.getCellRenderer();
    }
    else {
      renderer = tableColumn.getCellRenderer(originalPosition);
    }
    if (renderer == null) {
      renderer = tableColumn.getCellRenderer();
      if (renderer == null) {
        // The cell class is looked up with the original position exactly as returned by the data
        // model.
        renderer = getDefaultRendererByClass(getCellClass(originalPosition, aColumnIndex));
      }
    }
    return renderer;
  }

  /**
   * Same three-level choice as getCellRenderer, over the column's editors and the editor map.
   */
  public CellRenderer getCellEditor(int aRowIndex, int aColumnIndex) {
    Column tableColumn = (Column) getTableColumnModel().findColumn(
            aColumnIndex);
    if (tableColumn == null) {
      columnIndexNotSupported();
    }
    int originalPosition = getTableDataModel().getRowOriginalPosition(
            aRowIndex);
    CellRenderer renderer;
    if (originalPosition == -1) {
      renderer = tableColumn.getCellEditor();
    }
    else {
      renderer = tableColumn.getCellEditor(originalPosition);
    }
    if (renderer == null) {
      renderer = tableColumn.getCellEditor();
      if (renderer == null) {
        renderer = getDefaultEditorByClass(getCellClass(originalPosition, aColumnIndex));
      }
    }
    return renderer;
  }

  /**
   * A comparator set on the column takes precedence. Otherwise the default is picked by the column
   * class rather than by per-row cell classes, so every row of the column is compared with the
   * same comparator.
   */
  public Comparator getDataColumnComparator(int aColumnIndex) {
    Column tableColumn = getTableColumnModel().findColumn(aColumnIndex);
    if (tableColumn == null) {
      columnIndexNotSupported();
    }
    Comparator comparator = tableColumn.getDataComparator();
    if (comparator == null) {
      comparator = getDefaultComparatorByClass(getColumnClass(aColumnIndex));
    }
    return comparator;
  }

  public void setRowSelectionAllowed(boolean aRowSelectionAllowed) {
    fRowSelectionAllowed = String.valueOf(aRowSelectionAllowed);
  }

  public void setRowSelectionAllowed(String aRowSelectionAllowed) {
    fRowSelectionAllowed = aRowSelectionAllowed;
  }

  public boolean isRowSelectionAllowed() {
    return getLocalizationManager().getBooleanValue(fRowSelectionAllowed,
            "RowSelectionAllowed");
  }

  /**
   * Rejects null. The selection in the previous model is not carried over to the new one.
   */
  public void setRowSelectionModel(ListSelectionModel aListSelectionModel) {
    validateValue(aListSelectionModel, "ListSelection model");
    fRowSelectionModel = aListSelectionModel;
  }

  public ListSelectionModel getRowSelectionModel() {
    return fRowSelectionModel;
  }

  /**
   * Only codes 1 to 3 are accepted; any other number throws IllegalArgumentException before the
   * model is touched. The string form below is passed to the model unchecked.
   */
  public void setRowSelectionType(int aType) {
    if (aType >= 1 && aType <= 3) {
      getRowSelectionModel().setSelectionType(aType);
    }
    else {
      throw new IllegalArgumentException(
              "Table: type of selection not supported.");
    }
  }

  public void setRowSelectionType(String aType) {
   getRowSelectionModel().setSelectionType(aType);
  }

  public String getRowSelectionType() {
    return getRowSelectionModel().getSelectionType();
  }

  public int getRowSelectionTypeCode() {
    return getRowSelectionModel().getSelectionTypeCode();
  }

  /**
   * These interval methods reject a null interval with IllegalArgumentException, then delegate to
   * the row selection model.
   */
  public void setRowSelectionInterval(Interval aInterval) {
    validateValue(aInterval, "Selection interval");
    getRowSelectionModel().setSelectionInterval(aInterval);
  }

  public void addRowSelectionInterval(Interval aInterval) {
    validateValue(aInterval, "Selection interval");
    getRowSelectionModel().addSelectionInterval(aInterval);
  }

 public void removeRowSelectionInterval(Interval aInterval) {
    validateValue(aInterval, "Selection interval");
    getRowSelectionModel().removeSelectionInterval(aInterval);
  }

  public Interval[] getRowSelectionIntervals() {
    return getRowSelectionModel().getSelectionIntervals();
  }

  public int[] getSelectedRows() {
    return getRowSelectionModel().getSelectionIndexes();
  }

  public int getSelectedRowsCount() {
    return getRowSelectionModel().getSelectionCount();
  }

  /**
   * Reports false whenever row selection is disallowed, even if the model still holds selected
   * rows.
   */
  public boolean isRowSelected(int aRowIndex) {
    if (isRowSelectionAllowed()) {
      return getRowSelectionModel().isSelected(aRowIndex);
    }
    else {
      return false;
    }
  }

  /**
   * A cell counts as selected when its row or its column is selected, each subject to its own
   * allowed flag.
   */
  public boolean isCellSelected(int aRowIndex, int aColumnIndex) {
    return (isRowSelected(aRowIndex) || isColumnSelected(aColumnIndex));
  }

  public void setColumnSelectionAllowed(boolean aColumnSelectionAllowed) {
    getTableColumnModel().setColumnSelectionAllowed(aColumnSelectionAllowed);
  }

  public void setColumnSelectionAllowed(String aColumnSelectionAllowed) {
    getTableColumnModel().setColumnSelectionAllowed(aColumnSelectionAllowed);
  }

  public boolean isColumnSelectionAllowed() {
    return getTableColumnModel().isColumnSelectionAllowed();
  }

  public void setColumnSelectionInterval(Interval aInterval) {
    validateValue(aInterval, "Selection interval");
    getTableColumnModel().getColumnSelectionModel().setSelectionInterval(
            aInterval);
  }

  public void addColumnSelectionInterval(Interval aInterval) {
    validateValue(aInterval, "Selection interval");
    getTableColumnModel().getColumnSelectionModel().addSelectionInterval(
            aInterval);
  }

  public void removeColumnSelectionInterval(Interval aInterval) {
    validateValue(aInterval, "Selection interval");
    getTableColumnModel().getColumnSelectionModel().removeSelectionInterval(
            aInterval);
  }

  public Interval[] getColumnSelectionIntervals() {
    return getTableColumnModel().getColumnSelectionModel().
            getSelectionIntervals();
  }

  public int[] getSelectedColumns() {
    return getTableColumnModel().getColumnSelectionModel().getSelectionIndexes();
  }

  public int getSelectedColumnsCount() {
    return getTableColumnModel().getColumnSelectionModel().getSelectionCount();
  }

  /**
   * Column selection state lives in the column model's selection model and is reported only while
   * column selection is allowed.
   */
  public boolean isColumnSelected(int aColumnIndex) {
    if (isColumnSelectionAllowed()) {
      return getTableColumnModel().getColumnSelectionModel().isSelected(
              aColumnIndex);
    }
    else {
      return false;
    }
  }

  /**
   * Unlike the row selection, the column selection model belongs to the column model, so replacing
   * the column model also replaces the column selection.
   */
  public void setColumnSelectionModel(ListSelectionModel
                                      aListSelectionModel) {
    validateValue(aListSelectionModel, "ListSelection model");
    getTableColumnModel().setColumnSelectionModel(aListSelectionModel);
  }

  public ListSelectionModel getColumnSelectionModel() {
    return getTableColumnModel().getColumnSelectionModel();
  }

  /**
   * Same 1-to-3 rule as setRowSelectionType, applied to the column selection model.
   */
  public void setColumnSelectionType(int aType) {
    if (aType >= 1 && aType <= 3) {
      getTableColumnModel().getColumnSelectionModel().setSelectionType(aType);
    }
    else {
      throw new IllegalArgumentException(
              "Table: type of selection not supported.");
    }
  }

  public void setColumnSelectionType(String aType) {
   getTableColumnModel().getColumnSelectionModel().setSelectionType(aType);
  }

  public String getColumnSelectionType() {
    return getTableColumnModel().getColumnSelectionModel().getSelectionType();
  }

  public int getColumnSelectionTypeCode() {
    return getTableColumnModel().getColumnSelectionModel().
            getSelectionTypeCode();
  }

  /**
   * Sets both allowed flags to the same value, in their string forms.
   */
  public void setCellSelectionEnabled(boolean aCellSelectionEnabled) {
    setRowSelectionAllowed(String.valueOf(aCellSelectionEnabled));
    setColumnSelectionAllowed(String.valueOf(aCellSelectionEnabled));
  }

  public boolean isCellSelectionEnabled() {
    return (isRowSelectionAllowed() && isColumnSelectionAllowed());
  }

  /**
   * Selects rows 0 to getRowCount()-1 and columns 0 to getColumnCount()-1; on an empty table the
   * row interval passed is 0 to -1.
   */
  public void selectAll() {
    setRowSelectionInterval(new Interval(0, getRowCount() - 1));
    setColumnSelectionInterval(new Interval(0, getColumnCount() - 1));
  }

  /**
   * Clears both the row and column selections but leaves the allowed flags unchanged.
   */
  public void clearSelection() {
    getRowSelectionModel().clear();
    getTableColumnModel().getColumnSelectionModel().clear();
  }

  /**
   * The factories below are protected and called from the constructor, so a subclass override runs
   * before that subclass's own field initializers.
   */
  protected DataModel createDefaultDataModel() {
    return new DataModelImpl();
  }

  /**
   * With auto creation on and a data model present, the columns come from the data model;
   * otherwise an empty ColumnModelImpl is returned.
   */
  protected ColumnModel createDefaultColumnModel() {
    return (isAutoColumnCreationMode() && getTableDataModel() != null) ?
            getTableDataModel().createDefaultColumnModel() :
            new ColumnModelImpl();
  }

  protected ListSelectionModel createDefaultSelectionModel() {
    return new ListSelectionModelImpl();
  }

  /**
   * Maps a column class to the class its values are created from: the Currency and Percent markers
   * use Double, Link uses Link, and Object falls back to String.
   */
  protected void createDefaultClassInitializers(){
    fDefaultClassInitializerByClass.put(ColumnsClass.Currency.class,
            Double.class);
    fDefaultClassInitializerByClass.put(ColumnsClass.Link.class,
            Link.class);
    fDefaultClassInitializerByClass.put(ColumnsClass.Percent.class,
            Double.class);
    fDefaultClassInitializerByClass.put(String.class,
            String.class);
    fDefaultClassInitializerByClass.put(Object.class,
            String.class);
    fDefaultClassInitializerByClass.put(Boolean.class,
            Boolean.class);
    fDefaultClassInitializerByClass.put(Double.class,
            Double.class);
    fDefaultClassInitializerByClass.put(Integer.class,
            Integer.class);
  }

  /**
   * Default cell values per class; getDefaultValueByClass hands out these exact objects. Object
   * and String each get their own String object holding a single space.
   */
  protected void createDefaultValues(){
    fDefaultValuesByClass.put(ColumnsClass.Link.class,
            new Link("",""));
    fDefaultValuesByClass.put(ColumnsClass.Currency.class,
            new Double(0));
    fDefaultValuesByClass.put(ColumnsClass.Percent.class,
            new Double(0));
    fDefaultValuesByClass.put(Object.class,
            new String(" "));
    fDefaultValuesByClass.put(String.class,
            new String(" "));
    fDefaultValuesByClass.put(Double.class,
            new Double(0));
    fDefaultValuesByClass.put(Boolean.class,
            Boolean.FALSE);
    fDefaultValuesByClass.put(Integer.class,
            new Integer(0));
  }

  protected Header createDefaultTableHeader() {
    return new HeaderImpl(getTableColumnModel());
  }

  /**
   * Entries are found by a superclass walk, so Object catches every class without a closer entry,
   * and Number covers Integer and Double. java.util.Date and the ColumnsClass.Date marker share
   * one renderer class.
   */
  protected void createDefaultRenderers() {

    fDefaultRenderersByColumnClass.putLazyValue(Object.class, DefaultCellRenderer.class);
    fDefaultRenderersByColumnClass.putLazyValue(Boolean.class, BooleanCheckBoxTableCellRenderer.class);
    fDefaultRenderersByColumnClass.putLazyValue(Number.class, NumberDefaultTableCellRenderer.class);
    fDefaultRenderersByColumnClass.putLazyValue(ColumnsClass.Percent.class, NumberPercentTableCellRenderer.class);
    fDefaultRenderersByColumnClass.putLazyValue(ColumnsClass.Link.class, LinkCellRenderer.class);
    fDefaultRenderersByColumnClass.putLazyValue(ColumnsClass.Currency.class, NumberCurrencyTableCellRenderer.class);
    fDefaultRenderersByColumnClass.putLazyValue(Date.class, DateTableCellRenderer.class);
    fDefaultRenderersByColumnClass.putLazyValue(ColumnsClass.Date.class, DateTableCellRenderer.class);
    fDefaultRenderersByColumnClass.putLazyValue(Time.class, TimeTableCellRenderer.class);
    fDefaultRenderersByColumnClass.putLazyValue(ColumnsClass.Time.class, TimeTableCellRenderer.class);
    fDefaultRenderersByColumnClass.putLazyValue(ColumnsClass.DateTime.class, DateTimeTableCellRenderer.class);
  }

  /**
   * Mirrors the renderer defaults for editing; the Link marker uses LinkCellRenderer as its editor
   * as well.
   */
  protected void createDefaultEditors() {
    fDefaultEditorsByColumnClass.putLazyValue(Object.class, DefaultCellEditor.class);
    fDefaultEditorsByColumnClass.putLazyValue(Boolean.class, BooleanCheckBoxTableCellEditor.class);
    fDefaultEditorsByColumnClass.putLazyValue(Number.class, NumberDefaultTableCellEditor.class);
    fDefaultEditorsByColumnClass.putLazyValue(ColumnsClass.Currency.class, NumberCurrencyTableCellEditor.class);
    fDefaultEditorsByColumnClass.putLazyValue(ColumnsClass.Link.class, LinkCellRenderer.class);
    fDefaultEditorsByColumnClass.putLazyValue(ColumnsClass.Percent.class, NumberPercentTableCellEditor.class);
    fDefaultEditorsByColumnClass.putLazyValue(Date.class, DateTableCellEditor.class);
    fDefaultEditorsByColumnClass.putLazyValue(ColumnsClass.Date.class, DateTableCellEditor.class);
    fDefaultEditorsByColumnClass.putLazyValue(Time.class, TimeTableCellEditor.class);
    fDefaultEditorsByColumnClass.putLazyValue(ColumnsClass.Time.class, TimeTableCellEditor.class);
    fDefaultEditorsByColumnClass.putLazyValue(ColumnsClass.DateTime.class, DateTimeTableCellEditor.class);
  }

  /**
   * Covers fewer classes than the renderers: Percent, Currency and Link have no entry of their
   * own, so their lookups walk their superclass chains.
   */
  protected void createDefaultComporators() {
    fDefaultComparatorByColumnClass.putLazyValue(Object.class, BaseComparator.class);
    fDefaultComparatorByColumnClass.putLazyValue(Number.class, NumberComparator.class);
    fDefaultComparatorByColumnClass.putLazyValue(Boolean.class, BooleanComparator.class);
    fDefaultComparatorByColumnClass.putLazyValue(Date.class, DateComparator.class);
    fDefaultComparatorByColumnClass.putLazyValue(ColumnsClass.Date.class, DateComparator.class);
    fDefaultComparatorByColumnClass.putLazyValue(ColumnsClass.DateTime.class, DateComparator.class);
    fDefaultComparatorByColumnClass.putLazyValue(ColumnsClass.Time.class, DateComparator.class);
  }

  /**
   * Boolean, String and Link get no changer of their own; Boolean and String resolve to the Object
   * entry through their superclass.
   */
  protected void createDefaultCellChangers() {
    fDefaultCellChangersByColumnClass.putLazyValue(Object.class, BaseCellModifier.class);
    fDefaultCellChangersByColumnClass.putLazyValue(Number.class, NumberModifier.class);
    fDefaultCellChangersByColumnClass.putLazyValue(Date.class, DateModifier.class);
    fDefaultCellChangersByColumnClass.putLazyValue(ColumnsClass.Date.class, DateModifier.class);
    fDefaultCellChangersByColumnClass.putLazyValue(Time.class, TimeModifier.class);
    fDefaultCellChangersByColumnClass.putLazyValue(ColumnsClass.Time.class, TimeModifier.class);
    fDefaultCellChangersByColumnClass.putLazyValue(ColumnsClass.DateTime.class, DateTimeModifier.class);
    fDefaultCellChangersByColumnClass.putLazyValue(ColumnsClass.Percent.class, PercentModifier.class);
    fDefaultCellChangersByColumnClass.putLazyValue(ColumnsClass.Currency.class, CurrencyModifier.class);
  }

  /**
   * Built on first use and then reused, so one command object carries the request state from
   * setChangeRequest through changeTableByRequest.
   */
  public ModifyCommand getTableChangeRequest() {
    if (fTableChangeRequest == null) {
      fTableChangeRequest = new ModifyCommandImpl(this);
    }
    return fTableChangeRequest;
  }

  public void setChangeRequest(Map aChangesMap) {
    getTableChangeRequest().setChangeRequest(aChangesMap);
  }

  public void setChangeRequest(ServletRequest aChangesRequest) {
    getTableChangeRequest().setChangeRequest(aChangesRequest);
  }

  /**
   * Applies the loaded changes, then clears them so a later call does not apply the same request
   * twice.
   */
  public void changeTableByRequest() {
    getTableChangeRequest().changeTable();
    getTableChangeRequest().clearChangeRequest();
  }

  public ModifyResult getTableChangeResponse() {
    return fTableChangeResponse;
  }

  /**
   * These outcome accessors delegate to the result object created in the constructor;
   * updateTableFromRequest empties it before each new request is applied.
   */
  public void addChangeResult(Object aChangeResult) {
    getTableChangeResponse().addChangeResult(aChangeResult);
  }

  public int getCountSuccessChanges() {
    return getTableChangeResponse().getCountSuccessChanges();
  }

  public int getCountChangeExceptions() {
    return getTableChangeResponse().getCountExceptions();
  }

  public Iterator getChangeExceptionsMessages() {
    return getTableChangeResponse().getExceptionsMessages();
  }

  public Iterator getSuccessChanges() {
    return getTableChangeResponse().getSuccessChanges();
  }

  public void clearAllChangeResponseMeassages() {
    getTableChangeResponse().clearAll();
  }

  /**
   * Argument guard: null becomes IllegalArgumentException carrying the given name.
   */
  private static void validateValue(Object aValue, String aName) {
    if (aValue == null) {
      throw new IllegalArgumentException("Table: " + aName +
                                         " can't be null.");
    }
  }

  /**
   * Used after a view-to-model translation: any negative index, such as the -1 returned for an
   * unknown view column, becomes IllegalStateException.
   */
  protected static void validateFoundIndex(int aFindIndex) {
    if (aFindIndex < 0) {
      throw new IllegalStateException("Table: Can't find column into model.");
    }
  }

  protected static void validateFoundColumn(Column aTableColumn) {
    if (aTableColumn == null) {
      throw new IllegalStateException("Table: Can't find column into model.");
    }
  }

  /**
   * Always throws IllegalStateException, so code after a call to it runs only when the column was
   * found.
   */
  protected static void columnIndexNotSupported() {
    throw new IllegalStateException("Table: Column index not supported.");
  }

  /**
   * Server-side listener switches. Each is a plain boolean set and read through its own pair of
   * methods, and no other method in this class reads them.
   */
  private boolean serverSideTableCellSelectedAction = false;

  public boolean isTableCellSelectedListener() {
    return serverSideTableCellSelectedAction;
  }

  public void setTableCellSelectedListener(boolean value) {
    this.serverSideTableCellSelectedAction = value;
  }

  private boolean serverSideTableCellDblClickedAction = false;

  public boolean isTableCellDblClickedListener() {
    return serverSideTableCellDblClickedAction;
  }

  public void setTableCellDblClickedListener(boolean value) {
    this.serverSideTableCellDblClickedAction = value;
  }

  private boolean serverSideTableNavigationSelectedAction = false;

  public boolean isTableNavigationSelectedListener() {
    return serverSideTableNavigationSelectedAction;
  }

  public void setTableNavigationSelectedListener(boolean value) {
    this.serverSideTableNavigationSelectedAction = value;
  }

  public void setTableSortSelectedListener(boolean value) {
    this.serverSideTableSortSelectedAction = value;
  }

  public boolean isTableSortSelectedListener() {
    return serverSideTableSortSelectedAction;
  }

  public void setTableRowsPerPageChangedListener(boolean value) {
    this.serverSideTableRowsPerPageChangedAction = value;
  }

  public void setTableValueChangedListener(boolean value) {
    this.serverSideTableValueChangedAction = value;
  }

  public boolean isTableRowsPerPageChangedListener() {
    return serverSideTableRowsPerPageChangedAction;
  }

  public boolean isTableValueChangedListener() {
    return serverSideTableValueChangedAction;
  }

  private boolean serverSideTableRowsPerPageChangedAction = false;
  private boolean serverSideTableValueChangedAction = false;
  private boolean serverSideTableSortSelectedAction = false;
  /**
   * Comma-separated choices kept as text; nothing in this class parses or checks it.
   */
  private String rowsPerPageValues = "10,20,50,100";

  public void setRowsPerPageValues(String rowsPerPageValues) {
    this.rowsPerPageValues = rowsPerPageValues;
  }

  public String getRowsPerPageValues() {
    return rowsPerPageValues;
  }

  /**
   * Runs the update at most once per request. The inherited request flag is checked first; if it
   * is not set, old outcomes are cleared, this request is loaded into the change command and
   * applied. The flag is set afterwards whether or not the update ran, so calling both
   * updateDataModelFromRequest and updateSelectionModelFromRequest on one request applies it only
   * once.
   */
  private void updateTableFromRequest(HttpServletRequest request) {
    if (!isDataModelWasChangedFromRequest(request)) {
      clearAllChangeResponseMeassages();
      setChangeRequest(request);
      changeTableByRequest();
    }
    setDataModelWasChangedFromRequest(request);
  }

  /**
   * Both public entry points share one path, and whichever is called first for a request does the
   * work.
   */
  public void updateDataModelFromRequest(HttpServletRequest request) {
    updateTableFromRequest(request);
  }

  public void updateSelectionModelFromRequest(HttpServletRequest request) {
    updateTableFromRequest(request);
  }

  public Object getOldValueAt(int rowIndex, int columnIndex) {
    return null;
  }

  /**
   * Stored text returned unchanged; unlike most options, it is not resolved through the
   * localization manager.
   */
  private String userOnContextMenu = null;

  public void setUserOnContextMenu(String userOnContextMenu) {
    this.userOnContextMenu = userOnContextMenu;
  }

  public String getUserOnContextMenu() {
    return userOnContextMenu;
  }

    /**
     * Default values are instances in a plain HashMap, while the other registries are LazyHashMaps
     * that can also take a class through putLazyValue. The createDefault methods fill them all in
     * the constructor, each keyed by class.
     */
    protected Map fDefaultValuesByClass =    new HashMap();
  protected LazyHashMap fDefaultClassInitializerByClass = new LazyHashMap();
  protected LazyHashMap fDefaultRenderersByColumnClass = new LazyHashMap();
  protected LazyHashMap  fDefaultEditorsByColumnClass = new LazyHashMap();
  protected LazyHashMap  fDefaultComparatorByColumnClass = new LazyHashMap();
  protected LazyHashMap  fDefaultCellChangersByColumnClass = new LazyHashMap();
}
