package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.components.base.ComponentDefinitions;
import com.elrorio.framework.galileo.internationalization.Localizable;
import com.elrorio.framework.galileo.internationalization.LocalizationManager;
import com.elrorio.framework.galileo.internationalization.LocalizationManagerFactory;
import com.elrorio.framework.galileo.renderers.html.table.DefaultHeaderRenderer;
import com.elrorio.framework.galileo.renderers.html.table.HeaderRenderer;
import com.elrorio.framework.galileo.support.base.SupportUtils;

/**
 * Default realization
 */
public class HeaderImpl implements Header, Localizable {
  private ColumnModel fTableColumnModel;     /* column model */
  private HeaderRenderer fTableHeaderRenderer;
  /**
   * Flags and modes are kept as text so that the String and typed setters share one field. The
   * text goes through the localization manager and is parsed only when read, never at set time.
   */
  private String fShowHeader = "true";               /* show grid columns headers */
  private String fNoWrapMode = "true";               /* no word wrap */
  private String fHighLightAllowed = "true";         /* highlighted allowed or not */
  private String fHintText = null;                 /* table header hint */
  private String fHeight = null;                 /* table header height */
  private String style;
  private String styleClass;

  /**
   * The default alignment is the text that SupportUtils gives for code 3. getAlignMode turns it
   * back into a code.
   */
  private String fAlignMode = SupportUtils.getAlignValue(ComponentDefinitions.ALIGN_CENTER);             /* cell alignment mode */
  /**
   * The text "-1" marks an undefined vertical alignment. getValignMode returns -1 for it without
   * passing it to SupportUtils.
   */
  private String fValignMode = String.valueOf(-1);

  private LocalizationManager localizationManager = LocalizationManagerFactory.getLocalizationManager();

  public LocalizationManager getLocalizationManager() {
    // When the field is null, the manager is fetched from the factory again. Read paths therefore
    // call this getter instead of using the field directly.
    if (localizationManager == null) {
      localizationManager = LocalizationManagerFactory.getLocalizationManager();
    }
    return localizationManager;
  }

  /**
   * Creates the header with the given column model, or a default one if it is null
   * @param aTableColumnModel column model
   * @see ColumnModel
   */
  public HeaderImpl(ColumnModel aTableColumnModel) {
    // A null model is replaced by createDefaultColumnModel(), and the renderer is always the
    // default one. Both go through the validating setters, so an override that returns null makes
    // the constructor throw IllegalArgumentException. The overrides run before subclass field
    // initializers.
    if (aTableColumnModel != null) {
      setTableColumnModel(aTableColumnModel);
    }
    else {
      setTableColumnModel(createDefaultColumnModel());
    }
    setDefaultTableHeaderRenderer(createDefaultRenderer());
  }

  /**
   * Constructor
   */
  public HeaderImpl () {
    this(null);
  }

  /**
   * Setup the column model
   * @param aTableColumnModel column model
   * @throws IllegalArgumentException if model is null
   */
  public void setTableColumnModel(ColumnModel aTableColumnModel) {
    validateValue(aTableColumnModel, "Table column model");
    fTableColumnModel = aTableColumnModel;
  }

  /**
   * Get the column model
   * @return <code>ColumnModel</code>
   */
  public ColumnModel getTableColumnModel() {
    return fTableColumnModel;
  }


  /**
   * Setup the show grid columns properties flag
   * @param aShowHeader show or not grid columns headers
   */
  public void setShowHeader(boolean aShowHeader) {
    fShowHeader = String.valueOf(aShowHeader);
  }

  public void setShowHeader(String aShowHeader) {
    fShowHeader = aShowHeader;
  }

  /**
   * Get the show grid columns property flag value
   * @return if <code>true</code> means show columns headers, else <code>false</code>
   */
  public boolean isShowHeader() {
    // The stored text is parsed on every call, and the property name is passed along to the
    // localization manager.
    return getLocalizationManager().getBooleanValue(fShowHeader, "ShowHeader");
  }

  /**
   * Setup the header renderer
   * @param aTableHeaderRenderer header renderer
   * @throws IllegalArgumentException if renderer is null
   */
  public void setDefaultTableHeaderRenderer(HeaderRenderer aTableHeaderRenderer) {
    validateValue(aTableHeaderRenderer, "Table header renderer");
    fTableHeaderRenderer = aTableHeaderRenderer;
  }

  /**
   * Get the header renderer
   * @return <code>HeaderRenderer</code>
   */
  public HeaderRenderer getDefaultHeaderRenderer() {
    return fTableHeaderRenderer;
  }

  /**
   * Create the default ColumnModel implementation
   * @return default column model
   */
  protected ColumnModel createDefaultColumnModel() {
    return new ColumnModelImpl();
  }

  /**
   * Create the default table header renderer
   * @return renderer
   */
  protected HeaderRenderer createDefaultRenderer() {
    return new DefaultHeaderRenderer();
  }

  /**
   * Setup the column header hint
   * @param aHintText hint text
   */
  public void setHintText(String aHintText) {
    fHintText = aHintText;
  }

  /**
   * Get the hint for header column
   * @return column hint as string
   */
  public String getHintText() {
    // The hint is returned through the localization manager, not as stored.
    return getLocalizationManager().getValue(fHintText);
  }

  /**
   * Setup the NoWrapMode
   * @param aNoWrapMode if true, means no word wrap
   */
  public void setNoWrapMode(String aNoWrapMode) {
    fNoWrapMode = aNoWrapMode;
  }

  public void setNoWrapMode(boolean aNoWrapMode) {
    fNoWrapMode = String.valueOf(aNoWrapMode);
  }

  /**
   * Get the NoWrapMode value
   * @return value of the NoWrapMode
   */
  public boolean isNoWrapMode() {
    return getLocalizationManager().getBooleanValue(fNoWrapMode, "NoWrapMode");
  }

  /**
   * Return the NoWrap mode (true / false)
   * @return true or false
   */
  public boolean getNoWrapMode() {
    return isNoWrapMode();
  }

  /**
   * Set the cells alignment mode
   * @param aAlign (left-center-right)
   */
  public void setAlignMode(int aAlign){
    fAlignMode = SupportUtils.getAlignValue(aAlign);
  }

  /**
   * Set the cells alignment mode
   * @param aAlign (left-center-right)
   */
  public void setAlignMode(String aAlign){
    fAlignMode = aAlign;
  }

  /**
   * Set the cells alignment attribute
   * @param align (left-center-right)
   */
  public void setAlign(String align) {
    // Align and AlignMode share fAlignMode. This setter only forwards the text.
    setAlignMode(align);
  }

  /**
   * Return the code of cell`s alignment (use as the HTML attribute)
   * @return align code as string
   */
  public String getAlign(){
    // The value goes from text to code and back to text. A stored value therefore returns in the
    // form SupportUtils produces for its code.
    return SupportUtils.getAlignValue(getAlignMode());
  }

  /**
   * Setup cell`s vertical alignment as an attribute
   * @param align vertical alignment
   */
  public void setValign(String align) {
    setValignMode(align);
  }

  /**
   * Return vertical alignment of the cell
   * @return code of alignment
   */
  public String getValign(){
    return SupportUtils.getValignValue(getValignMode());
  }

  /**
   * Get the alignment mode
   * @return alignment code, or -1 if undefined
   */
  public int getAlignMode() {
    String value =  getLocalizationManager().getValue(fAlignMode);

    // The -1 check is a case-insensitive text match made after localization and before
    // getAlignCode sees the value.
    if(String.valueOf(-1).equalsIgnoreCase(value)) {
      return -1;
    }
    return SupportUtils.getAlignCode(value);
  }

  /**
   * Setup the vertical alignment mode
   * @param aValign code
   */
  public void setValignMode(int aValign){
    fValignMode = SupportUtils.getValignValue(aValign);
  }

  /**
   * Setup the vertical alignment mode
   * @param aValign code
   */
  public void setValignMode(String aValign){
    fValignMode = aValign;

  }

  /**
   * Return the vertical cells alignment mode as a code
   * @return alignment code, or -1 if undefined
   */
  public int getValignMode(){
    String value =  getLocalizationManager().getValue(fValignMode);
    // The undefined marker is checked here as in getAlignMode, before getValignCode is asked.
    if(String.valueOf(-1).equalsIgnoreCase(value)) {
      return -1;
    }

    return SupportUtils.getValignCode(value);
  }

  /**
   * Setup the header height
   * @param aHeight the header height
   */
  public void setHeight(String aHeight) {
    fHeight = aHeight;
  }

  /**
   * Return the header height
   * @return the header height
   */
  public String getHeight() {
    return getLocalizationManager().getValue(fHeight);
  }

  /**
   * Setup the highlighted headers allowed
   * @param aHighLighted is highlighted
   */
  public void setHighLightAllowed(boolean aHighLighted) {
    fHighLightAllowed = String.valueOf(aHighLighted);
  }

  public void setHighLightAllowed(String aHighLightAllowed) {
    fHighLightAllowed = aHighLightAllowed;
  }

  /**
   * Return the highlighted headers property
   * @return header highlighted or not
   */
  public boolean isHighLightAllowed() {
    return getLocalizationManager().getBooleanValue(fHighLightAllowed, "HighLightAllowed");
  }

  /**
   * This is a bean-style alias for isHighLightAllowed, as getNoWrapMode is for isNoWrapMode.
   */
  public boolean getHighLightAllowed() {
    return isHighLightAllowed();
  }


  /**
   * Check that the value is not null
   * @param aValue value
   * @param aName message name
   * @throws IllegalArgumentException if value is null
   */
  private static void validateValue(Object aValue, String aName) {
    if ( aValue == null ) throw new IllegalArgumentException("TableHeader: " + aName + " can't be null.");
  }

  public String getComponentTypeName() {
    return null;
  }

  /**
   * Visible is another name for ShowHeader and writes the same field. getVisible returns the
   * parsed flag as "true" or "false", not the stored text.
   */
  public void setVisible(String aVisible) {
    setShowHeader(aVisible);
  }

  public String getVisible() {
    return String.valueOf(isShowHeader());
  }

  /**
   * @return a style.
   */
  public String getStyle() {
    // style and styleClass are returned as stored, without going through the localization manager,
    // unlike the other text properties.
    return style;
  }

  /**
   * @param style The style to set.
   */
  public void setStyle(String style) {
    this.style = style;
  }

  /**
   * @return a styleClass.
   */
  public String getStyleClass() {
    return styleClass;
  }

  /**
   * @param styleClass The styleClass to set.
   */
  public void setStyleClass(String styleClass) {
    this.styleClass = styleClass;
  }
}
