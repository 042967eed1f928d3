/*
 * Holds the display settings of a calendar component as named entries in the properties storage
 * inherited from ComponentInterfaceManagerImpl; the class keeps no fields of its own. The
 * constructor runs the superclass constructor and then init, which writes string defaults for the
 * navigation, opener, today, apply and cancel buttons and for multi-select, so a new instance
 * already holds those values before any setter is called. After that, every accessor is a thin
 * pass-through, directly or through its is-variant: setters write under a fixed key, and getters
 * read the same key back as a String or, for the visibility and read-only entries, as a boolean. A
 * getter and its setter are linked only by using the same literal key.
 */
package com.elrorio.framework.galileo.components.calendar;

import com.elrorio.framework.galileo.components.base.ComponentInterfaceManagerImpl;

/**
 * All state lives in the inherited storage, reached through getPropertiesStorage(). Renaming a key
 * string in one accessor without the matching one silently separates a setter from its getter. The
 * same applies to init, whose keys must match the accessor keys.
 */
public class CalendarInterfaceManagerImpl extends ComponentInterfaceManagerImpl
	implements CalendarInterfaceManager {

  /**
   * Defaults are written inside the constructor, so no caller can observe an instance that lacks
   * them. A setter called afterwards writes under the same key that init used.
   */
  public CalendarInterfaceManagerImpl() {
    super();
    // init relies on the inherited getPropertiesStorage(), so it can only run once the superclass
    // part is built; Java guarantees that here because super() comes first.
    init();
  }

  /**
   * Private, and called only from the constructor. Every default is a String, including numbers
   * and flags, for example "20", "50", "true" and ",". Keys not written here, such as offsetX,
   * readOnly or the class and image keys, start with whatever the storage yields for an unset key.
   */
  private void init() {
    // Visibility defaults for the five buttons that have boolean is/get accessors below. They are
    // stored as the strings "true" and "false", yet read back through getPropertyValueAsBoolean
    // rather than getPropertyValueAsString.
    getPropertiesStorage().setPropertyValue("monthForwardButtonVisible", "true");
    getPropertiesStorage().setPropertyValue("monthBackButtonVisible", "true");
    getPropertiesStorage().setPropertyValue("yearBackButtonVisible", "true");
    getPropertiesStorage().setPropertyValue("yearForwardButtonVisible", "true");
    getPropertiesStorage().setPropertyValue("openerButtonVisible", "true");
    // Written with the other defaults, but none of the accessors in this class reads or writes the
    // emptyValueEnabled key.
    getPropertiesStorage().setPropertyValue("emptyValueEnabled", "false");
    getPropertiesStorage().setPropertyValue("cancelButtonVisible", "true");
    getPropertiesStorage().setPropertyValue("todayButtonVisible", "true");
    getPropertiesStorage().setPropertyValue("applyButtonVisible", "true");
    getPropertiesStorage().setPropertyValue("todayButtonVisible", "true");
    // Sizes are kept as plain digit strings without units, for example "20".
    // getMonthBackButtonHeight returns this text unchanged, so any unit or parsing is left to
    // whoever reads it.
    getPropertiesStorage().setPropertyValue("monthBackButtonHeight", "20");
    getPropertiesStorage().setPropertyValue("monthBackButtonWidth", "20");
    // Each button's style default is an inline style fragment. A later setMonthBackButtonStyle
    // call stores its argument under the same key, so a caller that wants to keep the pointer
    // cursor has to include it in the new value.
    getPropertiesStorage().setPropertyValue("monthBackButtonStyle", "cursor:pointer");
    // Hint texts are fixed English strings written at construction. Callers that need other
    // wording replace them with the matching setXHintText method.
    getPropertiesStorage().setPropertyValue("monthBackButtonHintText", "One Month Before");
    getPropertiesStorage().setPropertyValue("monthForwardButtonHeight", "20");
    getPropertiesStorage().setPropertyValue("monthForwardButtonWidth", "20");
    getPropertiesStorage().setPropertyValue("monthForwardButtonStyle", "cursor:pointer");
    getPropertiesStorage().setPropertyValue("monthForwardButtonHintText", "One Month After");
    getPropertiesStorage().setPropertyValue("yearBackButtonHeight", "20");
    getPropertiesStorage().setPropertyValue("yearBackButtonWidth", "20");
    getPropertiesStorage().setPropertyValue("yearBackButtonStyle", "cursor:pointer");
    getPropertiesStorage().setPropertyValue("yearBackButtonHintText", "One Year Before");
    getPropertiesStorage().setPropertyValue("yearForwardButtonHeight", "20");
    getPropertiesStorage().setPropertyValue("yearForwardButtonWidth", "20");
    getPropertiesStorage().setPropertyValue("yearForwardButtonStyle", "cursor:pointer");
    getPropertiesStorage().setPropertyValue("yearForwardButtonHintText", "One Year After");
    // The opener button shares the 20 by 20 size and pointer style of the four navigation arrows.
    getPropertiesStorage().setPropertyValue("openerButtonHeight", "20");
    getPropertiesStorage().setPropertyValue("openerButtonWidth", "20");
    getPropertiesStorage().setPropertyValue("openerButtonStyle", "cursor:pointer");
    getPropertiesStorage().setPropertyValue("openerButtonHintText", "Expand/Collapse Calendar");
    getPropertiesStorage().setPropertyValue("todayButtonHeight", "20");
    // The today, apply and cancel buttons default to a width of "50", against "20" for the arrows
    // and the opener. Their height stays "20", so these three start wider than they are tall.
    getPropertiesStorage().setPropertyValue("todayButtonWidth", "50");
    getPropertiesStorage().setPropertyValue("todayButtonStyle", "cursor:pointer");
    getPropertiesStorage().setPropertyValue("todayButtonHintText", "Set Today Date");
    getPropertiesStorage().setPropertyValue("applyButtonHeight", "20");
    getPropertiesStorage().setPropertyValue("applyButtonWidth", "50");
    getPropertiesStorage().setPropertyValue("applyButtonStyle", "cursor:pointer");
    getPropertiesStorage().setPropertyValue("applyButtonHintText", "Set Selected Date");
    getPropertiesStorage().setPropertyValue("cancelButtonHeight", "20");
    getPropertiesStorage().setPropertyValue("cancelButtonWidth", "50");
    getPropertiesStorage().setPropertyValue("cancelButtonStyle", "cursor:pointer");
    getPropertiesStorage().setPropertyValue("cancelButtonHintText", "Cancel Selected Date");
    // Multi-select starts disabled, stored as the text "false". getMultiSelectEnable returns it as
    // a String, not as a boolean.
    getPropertiesStorage().setPropertyValue("multiSelectEnable", "false");
    // The default separator is a single comma, kept as text and returned by
    // getMultiSelectSeparator.
    getPropertiesStorage().setPropertyValue("multiSelectSeparator", ",");
  }

  /**
   * Offsets have no default in init and are stored exactly as the caller passes them, as strings.
   */
  public void setOffsetX(String offsetX) {
    getPropertiesStorage().setPropertyValue("offsetX", offsetX);
  }

  public void setOffsetY(String offsetY) {
    getPropertiesStorage().setPropertyValue("offsetY", offsetY);
  }

  /**
   * Reads back the offsetX entry as a String. Before setOffsetX is called, the result is whatever
   * the storage gives for an unset key.
   */
  public String getOffsetX() {
    return getPropertiesStorage().getPropertyValueAsString("offsetX");
  }

  public String getOffsetY() {
    return getPropertiesStorage().getPropertyValueAsString("offsetY");
  }

  /**
   * The day-of-week class and style are two separate keys, dayWeekClass and dayWeekStyle. Setting
   * one leaves the other untouched.
   */
  public void setDayWeekClass(String dayWeekClass) {
    getPropertiesStorage().setPropertyValue("dayWeekClass", dayWeekClass);
  }

  public String getDayWeekClass() {
    return getPropertiesStorage().getPropertyValueAsString("dayWeekClass");
  }

  public void setDayWeekStyle(String dayWeekStyle) {
    getPropertiesStorage().setPropertyValue("dayWeekStyle", dayWeekStyle);
  }

  public String getDayWeekStyle() {
    return getPropertiesStorage().getPropertyValueAsString("dayWeekStyle");
  }

  /**
   * The year and month input settings use their own keys. The yearInputStyle accessors appear
   * further down, next to the multi-select ones.
   */
  public void setYearInputClass(String yearInputClass) {
    getPropertiesStorage().setPropertyValue("yearInputClass", yearInputClass);
  }

  public void setMonthInputClass(String monthInputClass) {
    getPropertiesStorage().setPropertyValue("monthInputClass", monthInputClass);
  }

  public String getYearInputClass() {
    return getPropertiesStorage().getPropertyValueAsString("yearInputClass");
  }

  public String getMonthInputClass() {
    return getPropertiesStorage().getPropertyValueAsString("monthInputClass");
  }

  public void setMonthInputStyle(String monthInputStyle) {
    getPropertiesStorage().setPropertyValue("monthInputStyle", monthInputStyle);
  }

  public String getMonthInputStyle() {
    return getPropertiesStorage().getPropertyValueAsString("monthInputStyle");
  }

  /**
   * The input field class and style are stored independently, under inputFieldClass and
   * inputFieldStyle.
   */
  public void setInputFieldClass(String inputFieldClass) {
    getPropertiesStorage().setPropertyValue("inputFieldClass", inputFieldClass);
  }

  public void setInputFieldStyle(String inputFieldStyle) {
    getPropertiesStorage().setPropertyValue("inputFieldStyle", inputFieldStyle);
  }

  public String getInputFieldClass() {
    return getPropertiesStorage().getPropertyValueAsString("inputFieldClass");
  }

  public String getInputFieldStyle() {
    return getPropertiesStorage().getPropertyValueAsString("inputFieldStyle");
  }

  /**
   * The boolean overload writes a boolean under readOnly, while the String overload further down
   * writes text under the same key. Both are later read through getPropertyValueAsBoolean in
   * isInputFieldReadOnly.
   */
  public void setInputFieldReadOnly(boolean readOnly) {
    getPropertiesStorage().setPropertyValue("readOnly", readOnly);
  }

  /**
   * The week-number style and class have no defaults in init.
   */
  public void setWeekNumberStyle(String weekNumberStyle) {
    getPropertiesStorage().setPropertyValue("weekNumberStyle", weekNumberStyle);
  }

  public void setWeekNumberClass(String weekNumberClass) {
    getPropertiesStorage().setPropertyValue("weekNumberClass", weekNumberClass);
  }

  public String getWeekNumberStyle() {
    return getPropertiesStorage().getPropertyValueAsString("weekNumberStyle");
  }

  public String getWeekNumberClass() {
    return getPropertiesStorage().getPropertyValueAsString("weekNumberClass");
  }

  /**
   * The selected-week class and style are separate from weekNumberClass and weekNumberStyle, under
   * their own keys.
   */
  public void setSelectedWeekStyle(String selectedWeekStyle) {
    getPropertiesStorage().setPropertyValue("selectedWeekStyle", selectedWeekStyle);
  }

  public void setSelectedWeekClass(String selectedWeekClass) {
    getPropertiesStorage().setPropertyValue("selectedWeekClass", selectedWeekClass);
  }

  public String getSelectedWeekStyle() {
    return getPropertiesStorage().getPropertyValueAsString("selectedWeekStyle");
  }

  public String getSelectedWeekClass() {
    return getPropertiesStorage().getPropertyValueAsString("selectedWeekClass");
  }

  /**
   * Drag-and-drop is exposed as a String in both directions, unlike the button visibility entries,
   * which also have boolean accessors.
   */
  public String getDragAndDrop() {
    return getPropertiesStorage().getPropertyValueAsString("dragAndDrop");
  }

  public void setDragAndDrop(String value) {
    getPropertiesStorage().setPropertyValue("dragAndDrop", value);
  }

  /**
   * This overload stores the text as given under readOnly. It replaces any value written earlier
   * by the boolean overload, and the reverse is also true.
   */
  public void setInputFieldReadOnly(String readOnly) {
    getPropertiesStorage().setPropertyValue("readOnly", readOnly);
  }

  /**
   * Delegates to isInputFieldReadOnly, so both names always give the same answer. A subclass that
   * overrides isInputFieldReadOnly changes this getter too.
   */
  public boolean getInputFieldReadOnly() {
    return isInputFieldReadOnly();
  }

  /**
   * Reads the readOnly key as a boolean. No default is written in init, so until a setter is
   * called the result depends on how the storage handles a missing key.
   */
  public boolean isInputFieldReadOnly() {
    return getPropertiesStorage().getPropertyValueAsBoolean("readOnly");
  }

  /**
   * The three user-function entries (onChange, onBlur, onFocus) are opaque strings. This class
   * only stores and returns them and never interprets them.
   */
  public String getUserFunctionOnChange() {
    return getPropertiesStorage().getPropertyValueAsString("userFunctionOnChange");
  }

  public void setUserFunctionOnChange(String userFunctionOnChange) {
    getPropertiesStorage().setPropertyValue("userFunctionOnChange", userFunctionOnChange);
  }

  public String getUserFunctionOnBlur() {
    return getPropertiesStorage().getPropertyValueAsString("userFunctionOnBlur");
  }

  public void setUserFunctionOnBlur(String userFunctionOnBlur) {
    getPropertiesStorage().setPropertyValue("userFunctionOnBlur", userFunctionOnBlur);
  }

  public String getUserFunctionOnFocus() {
    return getPropertiesStorage().getPropertyValueAsString("userFunctionOnFocus");
  }

  public void setUserFunctionOnFocus(String userFunctionOnFocus) {
    getPropertiesStorage().setPropertyValue("userFunctionOnFocus", userFunctionOnFocus);
  }

  /**
   * The overall calendar height and width are strings with no defaults. They are separate from the
   * per-button Height and Width keys.
   */
  public String getCalendarHeight() {
    return getPropertiesStorage().getPropertyValueAsString("calendarHeight");
  }

  public void setCalendarHeight(String calendarHeight) {
    getPropertiesStorage().setPropertyValue("calendarHeight", calendarHeight);
  }

  public String getCalendarWidth() {
    return getPropertiesStorage().getPropertyValueAsString("calendarWidth");
  }

  public void setCalendarWidth(String calendarWidth) {
    getPropertiesStorage().setPropertyValue("calendarWidth", calendarWidth);
  }


  /**
   * The selected-workday class and style getters and setters read and write the same two keys,
   * selectedWorkdayClass and selectedWorkdayStyle.
   */
  public String getSelectedWorkdayClass() {return getPropertiesStorage().getPropertyValueAsString("selectedWorkdayClass");}
  public String getSelectedWorkdayStyle() {return getPropertiesStorage().getPropertyValueAsString("selectedWorkdayStyle");}
  public void setSelectedWorkdayClass(String selectedWorkdayClass) {getPropertiesStorage().setPropertyValue("selectedWorkdayClass",selectedWorkdayClass);}
  public void setSelectedWorkdayStyle(String selectedWorkdayStyle) {getPropertiesStorage().setPropertyValue("selectedWorkdayStyle",selectedWorkdayStyle);}

    /**
     * Workday settings use keys without the "selected" prefix, so they stay apart from the
     * selectedWorkday entries above.
     */
    public String getWorkdayClass() {return getPropertiesStorage().getPropertyValueAsString("workdayClass");}
    public String getWorkdayStyle() {return getPropertiesStorage().getPropertyValueAsString("workdayStyle");}
    public void setWorkdayClass(String workdayClass) {getPropertiesStorage().setPropertyValue("workdayClass",workdayClass);}
    public void setWorkdayStyle(String workdayStyle) {getPropertiesStorage().setPropertyValue("workdayStyle",workdayStyle);}

    /**
     * The holiday class and style pair works the same way as the workday pair, with its own keys.
     */
    public String getHolidayClass() {return getPropertiesStorage().getPropertyValueAsString("holidayClass");}
    public void setHolidayClass(String holidayClass) {getPropertiesStorage().setPropertyValue("holidayClass",holidayClass);}

    public String getHolidayStyle() {return getPropertiesStorage().getPropertyValueAsString("holidayStyle");}
    public void setHolidayStyle(String holidayStyle) {getPropertiesStorage().setPropertyValue("holidayStyle",holidayStyle);}

    public String getSelectedHolidayClass() {return getPropertiesStorage().getPropertyValueAsString("selectedHolidayClass");}
    /**
     * The parameter is named holidayClass, but the value is stored under selectedHolidayClass, not
     * holidayClass.
     */
    public void setSelectedHolidayClass(String holidayClass) {getPropertiesStorage().setPropertyValue("selectedHolidayClass",holidayClass);}

    public String getSelectedHolidayStyle() {return getPropertiesStorage().getPropertyValueAsString("selectedHolidayStyle");}
    public void setSelectedHolidayStyle(String selectedHolidayStyle) {getPropertiesStorage().setPropertyValue("selectedHolidayStyle",selectedHolidayStyle);}

  /**
   * The main container style and class are stored under mainContainerStyle and mainContainerClass.
   */
  public String getMainContainerStyle() {
    return getPropertiesStorage().getPropertyValueAsString("mainContainerStyle");
  }

  public void setMainContainerStyle(String mainContainerStyle) {
    getPropertiesStorage().setPropertyValue("mainContainerStyle", mainContainerStyle);
  }

  public String getMainContainerClass() {
    return getPropertiesStorage().getPropertyValueAsString("mainContainerClass");
  }

  public void setMainContainerClass(String mainContainerClass) {
    getPropertiesStorage().setPropertyValue("mainContainerClass", mainContainerClass);
  }

  /**
   * Returns "20" on a new instance, because init wrote that default for todayButtonHeight.
   */
  public String getTodayButtonHeight() {
    return getPropertiesStorage().getPropertyValueAsString("todayButtonHeight");
  }

  public void setTodayButtonHeight(String todayButtonHeight) {
    getPropertiesStorage().setPropertyValue("todayButtonHeight", todayButtonHeight);
  }

  /**
   * Returns "50" on a new instance, from the default written in init.
   */
  public String getTodayButtonWidth() {
    return getPropertiesStorage().getPropertyValueAsString("todayButtonWidth");
  }

  public void setTodayButtonWidth(String todayButtonWidth) {
    getPropertiesStorage().setPropertyValue("todayButtonWidth", todayButtonWidth);
  }

  public String getTodayButtonStyle() {
    return getPropertiesStorage().getPropertyValueAsString("todayButtonStyle");
  }

  public void setTodayButtonStyle(String todayButtonStyle) {
    getPropertiesStorage().setPropertyValue("todayButtonStyle", todayButtonStyle);
  }

  /**
   * Reads todayButtonVisible as a boolean. init stores the text "true" there, and both setter
   * overloads below write to the same key.
   */
  public boolean isTodayButtonVisible() {
    return getPropertiesStorage().getPropertyValueAsBoolean("todayButtonVisible");
  }

  /**
   * Delegates to isTodayButtonVisible, so both names always agree.
   */
  public boolean getTodayButtonVisible() {
    return isTodayButtonVisible();
  }

  /**
   * The String overload stores the caller's text unchanged. The boolean overload below stores a
   * boolean, and the last call of either one decides what the getters read.
   */
  public void setTodayButtonVisible(String todayButtonVisible) {
    getPropertiesStorage().setPropertyValue("todayButtonVisible", todayButtonVisible);
  }

  /**
   * Writes a boolean value under the same key as the String overload above.
   */
  public void setTodayButtonVisible(boolean todayButtonVisible) {
    getPropertiesStorage().setPropertyValue("todayButtonVisible", todayButtonVisible);
  }

  public String getTodayButtonClass() {
    return getPropertiesStorage().getPropertyValueAsString("todayButtonClass");
  }

  public void setTodayButtonClass(String todayButtonClass) {
    getPropertiesStorage().setPropertyValue("todayButtonClass", todayButtonClass);
  }

  /**
   * The normal and roll-over images are separate keys with no defaults.
   */
  public String getTodayButtonImg() {
    return getPropertiesStorage().getPropertyValueAsString("todayButtonImg");
  }

  public void setTodayButtonImg(String todayButtonImg) {
    getPropertiesStorage().setPropertyValue("todayButtonImg", todayButtonImg);
  }

  public String getTodayButtonRollOverImg() {
    return getPropertiesStorage().getPropertyValueAsString("todayButtonRollOverImg");
  }

  public void setTodayButtonRollOverImg(String todayButtonRollOverImg) {
    getPropertiesStorage().setPropertyValue("todayButtonRollOverImg", todayButtonRollOverImg);
  }

  /**
   * Returns the hint written by init until setTodayButtonHintText replaces it.
   */
  public String getTodayButtonHintText() {
    return getPropertiesStorage().getPropertyValueAsString("todayButtonHintText");
  }

  public void setTodayButtonHintText(String todayButtonHintText) {
    getPropertiesStorage().setPropertyValue("todayButtonHintText", todayButtonHintText);
  }

  /**
   * The apply button accessors follow the same key pattern as the today button: Height, Width,
   * Style, Class, Visible, Img, RollOverImg and HintText. Height starts at "20" and width at "50".
   */
  public String getApplyButtonHeight() {
    return getPropertiesStorage().getPropertyValueAsString("applyButtonHeight");
  }

  public void setApplyButtonHeight(String applyButtonHeight) {
    getPropertiesStorage().setPropertyValue("applyButtonHeight", applyButtonHeight);
  }

  public String getApplyButtonWidth() {
    return getPropertiesStorage().getPropertyValueAsString("applyButtonWidth");
  }

  public void setApplyButtonWidth(String applyButtonWidth) {
    getPropertiesStorage().setPropertyValue("applyButtonWidth", applyButtonWidth);
  }

  public String getApplyButtonStyle() {
    return getPropertiesStorage().getPropertyValueAsString("applyButtonStyle");
  }

  public void setApplyButtonStyle(String applyButtonStyle) {
    getPropertiesStorage().setPropertyValue("applyButtonStyle", applyButtonStyle);
  }

  public String getApplyButtonClass() {
    return getPropertiesStorage().getPropertyValueAsString("applyButtonClass");
  }

  public void setApplyButtonClass(String applyButtonClass) {
    getPropertiesStorage().setPropertyValue("applyButtonClass", applyButtonClass);
  }

  /**
   * Reads applyButtonVisible as a boolean. The default text "true" comes from init.
   */
  public boolean isApplyButtonVisible() {
    return getPropertiesStorage().getPropertyValueAsBoolean("applyButtonVisible");
  }

  /**
   * Delegates to isApplyButtonVisible, so both methods always return the same value.
   */
  public boolean getApplyButtonVisible() {
    return isApplyButtonVisible();
  }

  /**
   * The String and boolean overloads both write the applyButtonVisible key, and the later call
   * wins.
   */
  public void setApplyButtonVisible(String applyButtonVisible) {
    getPropertiesStorage().setPropertyValue("applyButtonVisible", applyButtonVisible);
  }

  public void setApplyButtonVisible(boolean applyButtonVisible) {
    getPropertiesStorage().setPropertyValue("applyButtonVisible", applyButtonVisible);
  }

  public String getApplyButtonImg() {
    return getPropertiesStorage().getPropertyValueAsString("applyButtonImg");
  }

  public void setApplyButtonImg(String applyButtonImg) {
    getPropertiesStorage().setPropertyValue("applyButtonImg", applyButtonImg);
  }

  public String getApplyButtonRollOverImg() {
    return getPropertiesStorage().getPropertyValueAsString("applyButtonRollOverImg");
  }

  public void setApplyButtonRollOverImg(String applyButtonRollOverImg) {
    getPropertiesStorage().setPropertyValue("applyButtonRollOverImg", applyButtonRollOverImg);
  }

  public String getApplyButtonHintText() {
    return getPropertiesStorage().getPropertyValueAsString("applyButtonHintText");
  }

  public void setApplyButtonHintText(String applyButtonHintText) {
    getPropertiesStorage().setPropertyValue("applyButtonHintText", applyButtonHintText);
  }

  /**
   * The cancel button group mirrors the apply group key for key, with the cancelButton prefix. Its
   * defaults are "20" high and "50" wide.
   */
  public String getCancelButtonHeight() {
    return getPropertiesStorage().getPropertyValueAsString("cancelButtonHeight");
  }

  public void setCancelButtonHeight(String cancelButtonHeight) {
    getPropertiesStorage().setPropertyValue("cancelButtonHeight", cancelButtonHeight);
  }

  public String getCancelButtonWidth() {
    return getPropertiesStorage().getPropertyValueAsString("cancelButtonWidth");
  }

  public void setCancelButtonWidth(String cancelButtonWidth) {
    getPropertiesStorage().setPropertyValue("cancelButtonWidth", cancelButtonWidth);
  }

  public String getCancelButtonStyle() {
    return getPropertiesStorage().getPropertyValueAsString("cancelButtonStyle");
  }

  public void setCancelButtonStyle(String cancelButtonStyle) {
    getPropertiesStorage().setPropertyValue("cancelButtonStyle", cancelButtonStyle);
  }

  public String getCancelButtonClass() {
    return getPropertiesStorage().getPropertyValueAsString("cancelButtonClass");
  }

  public void setCancelButtonClass(String cancelButtonClass) {
    getPropertiesStorage().setPropertyValue("cancelButtonClass", cancelButtonClass);
  }

  /**
   * Reads cancelButtonVisible as a boolean, set to the text "true" at construction.
   */
  public boolean isCancelButtonVisible() {
    return getPropertiesStorage().getPropertyValueAsBoolean("cancelButtonVisible");
  }

  public boolean getCancelButtonVisible() {
    return isCancelButtonVisible();
  }

  /**
   * The String and boolean overloads both store under cancelButtonVisible.
   */
  public void setCancelButtonVisible(String cancelButtonVisible) {
    getPropertiesStorage().setPropertyValue("cancelButtonVisible", cancelButtonVisible);
  }

  public void setCancelButtonVisible(boolean cancelButtonVisible) {
    getPropertiesStorage().setPropertyValue("cancelButtonVisible", cancelButtonVisible);
  }

  public String getCancelButtonImg() {
    return getPropertiesStorage().getPropertyValueAsString("cancelButtonImg");
  }

  public void setCancelButtonImg(String cancelButtonImg) {
    getPropertiesStorage().setPropertyValue("cancelButtonImg", cancelButtonImg);
  }

  public String getCancelButtonRollOverImg() {
    return getPropertiesStorage().getPropertyValueAsString("cancelButtonRollOverImg");
  }

  public void setCancelButtonRollOverImg(String cancelButtonRollOverImg) {
    getPropertiesStorage().setPropertyValue("cancelButtonRollOverImg", cancelButtonRollOverImg);
  }

  public String getCancelButtonHintText() {
    return getPropertiesStorage().getPropertyValueAsString("cancelButtonHintText");
  }

  public void setCancelButtonHintText(String cancelButtonHintText) {
    getPropertiesStorage().setPropertyValue("cancelButtonHintText", cancelButtonHintText);
  }

  /**
   * The opener button accessors use the openerButton prefix. Height and width both start at "20".
   */
  public String getOpenerButtonHeight() {
    return getPropertiesStorage().getPropertyValueAsString("openerButtonHeight");
  }

  public void setOpenerButtonHeight(String openerButtonHeight) {
    getPropertiesStorage().setPropertyValue("openerButtonHeight", openerButtonHeight);
  }

  public String getOpenerButtonWidth() {
    return getPropertiesStorage().getPropertyValueAsString("openerButtonWidth");
  }

  public void setOpenerButtonWidth(String openerButtonWidth) {
    getPropertiesStorage().setPropertyValue("openerButtonWidth", openerButtonWidth);
  }

  public String getOpenerButtonStyle() {
    return getPropertiesStorage().getPropertyValueAsString("openerButtonStyle");
  }

  public void setOpenerButtonStyle(String openerButtonStyle) {
    getPropertiesStorage().setPropertyValue("openerButtonStyle", openerButtonStyle);
  }

  public String getOpenerButtonClass() {
    return getPropertiesStorage().getPropertyValueAsString("openerButtonClass");
  }

  public void setOpenerButtonClass(String openerButtonClass) {
    getPropertiesStorage().setPropertyValue("openerButtonClass", openerButtonClass);
  }

  /**
   * Reads openerButtonVisible as a boolean. getOpenerButtonVisible below delegates here.
   */
  public boolean isOpenerButtonVisible() {
    return getPropertiesStorage().getPropertyValueAsBoolean("openerButtonVisible");
  }

  public boolean getOpenerButtonVisible() {
    return isOpenerButtonVisible();
  }

  /**
   * The String and boolean overloads both write openerButtonVisible.
   */
  public void setOpenerButtonVisible(String openerButtonVisible) {
    getPropertiesStorage().setPropertyValue("openerButtonVisible", openerButtonVisible);
  }

  public void setOpenerButtonVisible(boolean openerButtonVisible) {
    getPropertiesStorage().setPropertyValue("openerButtonVisible", openerButtonVisible);
  }

  public String getOpenerButtonImg() {
    return getPropertiesStorage().getPropertyValueAsString("openerButtonImg");
  }

  public void setOpenerButtonImg(String openerButtonImg) {
    getPropertiesStorage().setPropertyValue("openerButtonImg", openerButtonImg);
  }

  public String getOpenerButtonRollOverImg() {
    return getPropertiesStorage().getPropertyValueAsString("openerButtonRollOverImg");
  }

  public void setOpenerButtonRollOverImg(String openerButtonRollOverImg) {
    getPropertiesStorage().setPropertyValue("openerButtonRollOverImg", openerButtonRollOverImg);
  }

  public String getOpenerButtonHintText() {
    return getPropertiesStorage().getPropertyValueAsString("openerButtonHintText");
  }

  public void setOpenerButtonHintText(String openerButtonHintText) {
    getPropertiesStorage().setPropertyValue("openerButtonHintText", openerButtonHintText);
  }

  /**
   * The month-back button accessors follow the same eight-key pattern. Height and width start at
   * "20", and the style starts as "cursor:pointer".
   */
  public String getMonthBackButtonHeight() {
    return getPropertiesStorage().getPropertyValueAsString("monthBackButtonHeight");
  }

  public void setMonthBackButtonHeight(String monthBackButtonHeight) {
    getPropertiesStorage().setPropertyValue("monthBackButtonHeight", monthBackButtonHeight);
  }

  public String getMonthBackButtonWidth() {
    return getPropertiesStorage().getPropertyValueAsString("monthBackButtonWidth");
  }

  public void setMonthBackButtonWidth(String monthBackButtonWidth) {
    getPropertiesStorage().setPropertyValue("monthBackButtonWidth", monthBackButtonWidth);
  }

  public String getMonthBackButtonStyle() {
    return getPropertiesStorage().getPropertyValueAsString("monthBackButtonStyle");
  }

  public void setMonthBackButtonStyle(String monthBackButtonStyle) {
    getPropertiesStorage().setPropertyValue("monthBackButtonStyle", monthBackButtonStyle);
  }

  /**
   * Reads monthBackButtonVisible as a boolean, with the default text "true" from init.
   */
  public boolean isMonthBackButtonVisible() {
    return getPropertiesStorage().getPropertyValueAsBoolean("monthBackButtonVisible");
  }

  public boolean getMonthBackButtonVisible() {
    return isMonthBackButtonVisible();
  }

  /**
   * The String and boolean overloads both store under monthBackButtonVisible.
   */
  public void setMonthBackButtonVisible(String monthBackButtonVisible) {
    getPropertiesStorage().setPropertyValue("monthBackButtonVisible", monthBackButtonVisible);
  }

  public void setMonthBackButtonVisible(boolean monthBackButtonVisible) {
    getPropertiesStorage().setPropertyValue("monthBackButtonVisible", monthBackButtonVisible);
  }

  public String getMonthBackButtonClass() {
    return getPropertiesStorage().getPropertyValueAsString("monthBackButtonClass");
  }

  public void setMonthBackButtonClass(String monthBackButtonClass) {
    getPropertiesStorage().setPropertyValue("monthBackButtonClass", monthBackButtonClass);
  }

  public String getMonthBackButtonImg() {
    return getPropertiesStorage().getPropertyValueAsString("monthBackButtonImg");
  }

  public void setMonthBackButtonImg(String monthBackButtonImg) {
    getPropertiesStorage().setPropertyValue("monthBackButtonImg", monthBackButtonImg);
  }

  public String getMonthBackButtonRollOverImg() {
    return getPropertiesStorage().getPropertyValueAsString("monthBackButtonRollOverImg");
  }

  public void setMonthBackButtonRollOverImg(String monthBackButtonRollOverImg) {
    getPropertiesStorage().setPropertyValue("monthBackButtonRollOverImg", monthBackButtonRollOverImg);
  }

  public String getMonthBackButtonHintText() {
    return getPropertiesStorage().getPropertyValueAsString("monthBackButtonHintText");
  }

  public void setMonthBackButtonHintText(String monthBackButtonHintText) {
    getPropertiesStorage().setPropertyValue("monthBackButtonHintText", monthBackButtonHintText);
  }

  /**
   * The month-forward group matches the month-back group except for its key prefix.
   */
  public String getMonthForwardButtonHeight() {
    return getPropertiesStorage().getPropertyValueAsString("monthForwardButtonHeight");
  }

  public void setMonthForwardButtonHeight(String monthForwardButtonHeight) {
    getPropertiesStorage().setPropertyValue("monthForwardButtonHeight", monthForwardButtonHeight);
  }

  public String getMonthForwardButtonWidth() {
    return getPropertiesStorage().getPropertyValueAsString("monthForwardButtonWidth");
  }

  public void setMonthForwardButtonWidth(String monthForwardButtonWidth) {
    getPropertiesStorage().setPropertyValue("monthForwardButtonWidth", monthForwardButtonWidth);
  }

  public String getMonthForwardButtonStyle() {
    return getPropertiesStorage().getPropertyValueAsString("monthForwardButtonStyle");
  }

  public void setMonthForwardButtonStyle(String monthForwardButtonStyle) {
    getPropertiesStorage().setPropertyValue("monthForwardButtonStyle", monthForwardButtonStyle);
  }

  /**
   * Reads monthForwardButtonVisible as a boolean. The is-variant and get-variant always agree.
   */
  public boolean isMonthForwardButtonVisible() {
    return getPropertiesStorage().getPropertyValueAsBoolean("monthForwardButtonVisible");
  }

  public boolean getMonthForwardButtonVisible() {
    return isMonthForwardButtonVisible();
  }

  /**
   * The String and boolean overloads both store under monthForwardButtonVisible.
   */
  public void setMonthForwardButtonVisible(String monthForwardButtonVisible) {
    getPropertiesStorage().setPropertyValue("monthForwardButtonVisible", monthForwardButtonVisible);
  }

  public void setMonthForwardButtonVisible(boolean monthForwardButtonVisible) {
    getPropertiesStorage().setPropertyValue("monthForwardButtonVisible", monthForwardButtonVisible);
  }

  public String getMonthForwardButtonClass() {
    return getPropertiesStorage().getPropertyValueAsString("monthForwardButtonClass");
  }

  public void setMonthForwardButtonClass(String monthForwardButtonClass) {
    getPropertiesStorage().setPropertyValue("monthForwardButtonClass", monthForwardButtonClass);
  }

  public String getMonthForwardButtonImg() {
    return getPropertiesStorage().getPropertyValueAsString("monthForwardButtonImg");
  }

  public void setMonthForwardButtonImg(String monthForwardButtonImg) {
    getPropertiesStorage().setPropertyValue("monthForwardButtonImg", monthForwardButtonImg);
  }

  public String getMonthForwardButtonRollOverImg() {
    return getPropertiesStorage().getPropertyValueAsString("monthForwardButtonRollOverImg");
  }

  public void setMonthForwardButtonRollOverImg(String monthForwardButtonRollOverImg) {
    getPropertiesStorage().setPropertyValue("monthForwardButtonRollOverImg", monthForwardButtonRollOverImg);
  }

  public String getMonthForwardButtonHintText() {
    return getPropertiesStorage().getPropertyValueAsString("monthForwardButtonHintText");
  }

  public void setMonthForwardButtonHintText(String monthForwardButtonHintText) {
    getPropertiesStorage().setPropertyValue("monthForwardButtonHintText", monthForwardButtonHintText);
  }

  /**
   * The year-back group uses the same layout and the same "20" defaults as the month arrows.
   */
  public String getYearBackButtonHeight() {
    return getPropertiesStorage().getPropertyValueAsString("yearBackButtonHeight");
  }

  public void setYearBackButtonHeight(String yearBackButtonHeight) {
    getPropertiesStorage().setPropertyValue("yearBackButtonHeight", yearBackButtonHeight);
  }

  public String getYearBackButtonWidth() {
    return getPropertiesStorage().getPropertyValueAsString("yearBackButtonWidth");
  }

  public void setYearBackButtonWidth(String yearBackButtonWidth) {
    getPropertiesStorage().setPropertyValue("yearBackButtonWidth", yearBackButtonWidth);
  }

  public String getYearBackButtonStyle() {
    return getPropertiesStorage().getPropertyValueAsString("yearBackButtonStyle");
  }

  public void setYearBackButtonStyle(String yearBackButtonStyle) {
    getPropertiesStorage().setPropertyValue("yearBackButtonStyle", yearBackButtonStyle);
  }

  /**
   * Reads yearBackButtonVisible as a boolean. getYearBackButtonVisible delegates here.
   */
  public boolean isYearBackButtonVisible() {
    return getPropertiesStorage().getPropertyValueAsBoolean("yearBackButtonVisible");
  }

  public boolean getYearBackButtonVisible() {
    return isYearBackButtonVisible();
  }

  /**
   * The String and boolean overloads both store under yearBackButtonVisible.
   */
  public void setYearBackButtonVisible(String yearBackButtonVisible) {
    getPropertiesStorage().setPropertyValue("yearBackButtonVisible", yearBackButtonVisible);
  }

  public void setYearBackButtonVisible(boolean yearBackButtonVisible) {
    getPropertiesStorage().setPropertyValue("yearBackButtonVisible", yearBackButtonVisible);
  }

  public String getYearBackButtonClass() {
    return getPropertiesStorage().getPropertyValueAsString("yearBackButtonClass");
  }

  public void setYearBackButtonClass(String yearBackButtonClass) {
    getPropertiesStorage().setPropertyValue("yearBackButtonClass", yearBackButtonClass);
  }

  public String getYearBackButtonImg() {
    return getPropertiesStorage().getPropertyValueAsString("yearBackButtonImg");
  }

  public void setYearBackButtonImg(String yearBackButtonImg) {
    getPropertiesStorage().setPropertyValue("yearBackButtonImg", yearBackButtonImg);
  }

  public String getYearBackButtonRollOverImg() {
    return getPropertiesStorage().getPropertyValueAsString("yearBackButtonRollOverImg");
  }

  public void setYearBackButtonRollOverImg(String yearBackButtonRollOverImg) {
    getPropertiesStorage().setPropertyValue("yearBackButtonRollOverImg", yearBackButtonRollOverImg);
  }

  public String getYearBackButtonHintText() {
    return getPropertiesStorage().getPropertyValueAsString("yearBackButtonHintText");
  }

  public void setYearBackButtonHintText(String yearBackButtonHintText) {
    getPropertiesStorage().setPropertyValue("yearBackButtonHintText", yearBackButtonHintText);
  }

  /**
   * The year-forward group completes the four navigation arrows, with identical defaults.
   */
  public String getYearForwardButtonHeight() {
    return getPropertiesStorage().getPropertyValueAsString("yearForwardButtonHeight");
  }

  public void setYearForwardButtonHeight(String yearForwardButtonHeight) {
    getPropertiesStorage().setPropertyValue("yearForwardButtonHeight", yearForwardButtonHeight);
  }

  public String getYearForwardButtonWidth() {
    return getPropertiesStorage().getPropertyValueAsString("yearForwardButtonWidth");
  }

  public void setYearForwardButtonWidth(String yearForwardButtonWidth) {
    getPropertiesStorage().setPropertyValue("yearForwardButtonWidth", yearForwardButtonWidth);
  }

  public String getYearForwardButtonStyle() {
    return getPropertiesStorage().getPropertyValueAsString("yearForwardButtonStyle");
  }

  public void setYearForwardButtonStyle(String yearForwardButtonStyle) {
    getPropertiesStorage().setPropertyValue("yearForwardButtonStyle", yearForwardButtonStyle);
  }

  /**
   * Reads yearForwardButtonVisible as a boolean, with the default text "true" from init.
   */
  public boolean isYearForwardButtonVisible() {
    return getPropertiesStorage().getPropertyValueAsBoolean("yearForwardButtonVisible");
  }

  public boolean getYearForwardButtonVisible() {
    return isYearForwardButtonVisible();
  }

  /**
   * The String and boolean overloads both store under yearForwardButtonVisible.
   */
  public void setYearForwardButtonVisible(String yearForwardButtonVisible) {
    getPropertiesStorage().setPropertyValue("yearForwardButtonVisible", yearForwardButtonVisible);
  }

  public void setYearForwardButtonVisible(boolean yearForwardButtonVisible) {
    getPropertiesStorage().setPropertyValue("yearForwardButtonVisible", yearForwardButtonVisible);
  }

  public String getYearForwardButtonClass() {
    return getPropertiesStorage().getPropertyValueAsString("yearForwardButtonClass");
  }

  public void setYearForwardButtonClass(String yearForwardButtonClass) {
    getPropertiesStorage().setPropertyValue("yearForwardButtonClass", yearForwardButtonClass);
  }

  public String getYearForwardButtonImg() {
    return getPropertiesStorage().getPropertyValueAsString("yearForwardButtonImg");
  }

  public void setYearForwardButtonImg(String yearForwardButtonImg) {
    getPropertiesStorage().setPropertyValue("yearForwardButtonImg", yearForwardButtonImg);
  }

  public String getYearForwardButtonRollOverImg() {
    return getPropertiesStorage().getPropertyValueAsString("yearForwardButtonRollOverImg");
  }

  public void setYearForwardButtonRollOverImg(String yearForwardButtonRollOverImg) {
    getPropertiesStorage().setPropertyValue("yearForwardButtonRollOverImg", yearForwardButtonRollOverImg);
  }

  public String getYearForwardButtonHintText() {
    return getPropertiesStorage().getPropertyValueAsString("yearForwardButtonHintText");
  }

  public void setYearForwardButtonHintText(String yearForwardButtonHintText) {
    getPropertiesStorage().setPropertyValue("yearForwardButtonHintText", yearForwardButtonHintText);
  }

  /**
   * The year input style pairs with setYearInputClass near the top of the class, but uses its own
   * key, yearInputStyle.
   */
  public String getYearInputStyle() {
    return getPropertiesStorage().getPropertyValueAsString("yearInputStyle");
  }

  public void setYearInputStyle(String yearInputStyle) {
    getPropertiesStorage().setPropertyValue("yearInputStyle", yearInputStyle);
  }

  /**
   * The value is stored as given. Unlike the visibility entries, there is no boolean overload for
   * this key.
   */
  public void setMultiSelectEnable(String val) {
    getPropertiesStorage().setPropertyValue("multiSelectEnable", val);
  }

  /**
   * Returns the text form, so a new instance yields "false" from init rather than a boolean.
   */
  public String getMultiSelectEnable() {
    return getPropertiesStorage().getPropertyValueAsString("multiSelectEnable");
  }

  /**
   * Replaces the comma default from init with the caller's text.
   */
  public void setMultiSelectSeparator(String val) {
    getPropertiesStorage().setPropertyValue("multiSelectSeparator", val);
  }

  /**
   * Returns the separator as stored: "," on a new instance, or the last value passed to
   * setMultiSelectSeparator.
   */
  public String getMultiSelectSeparator() {
    return getPropertiesStorage().getPropertyValueAsString("multiSelectSeparator");
  }
}
