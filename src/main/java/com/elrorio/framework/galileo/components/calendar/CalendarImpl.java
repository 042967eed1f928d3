/*
 * A calendar component that keeps its data settings (value, mask, separator, week selection,
 * multi-select, date value, onChange) as entries in the inherited properties storage and hands
 * almost every visual setting (offsets, sizes, CSS classes and styles, button images, hints and
 * visibility) to a CalendarInterfaceManager. Both constructors install the interface manager and a
 * CalendarRendererImpl before anything else, so the delegating accessors have a target from the
 * moment the object exists. Only the no-arg constructor writes default mask, separator and
 * dragAndDrop entries; the PropertiesStorage constructor takes the storage as given. Properties
 * can also be set and read by name through reflection in setAttribute and getAttribute, which turn
 * the name into a setter or getter call on this object.
 */
package com.elrorio.framework.galileo.components.calendar;

import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.components.base.PropertiesStorage;
import com.elrorio.framework.galileo.renderers.html.calendar.CalendarRendererImpl;
import com.elrorio.framework.galileo.support.beans.BeanUtils;
import com.elrorio.framework.galileo.support.components.input.InputImpl;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.util.Date;
import java.util.Locale;

/**
 * Accessors come in pairs under one property name, and several properties have both a String and a
 * boolean setter that write the same entry, so a caller holding either form has a setter to use.
 */
public class CalendarImpl extends ComponentImpl implements Calendar {

    /**
     * The cast holds because both constructors install a CalendarInterfaceManagerImpl; if a
     * different kind of manager were set later through setComponentInterfaceManager, every
     * delegating accessor below would fail here with a ClassCastException.
     */
    protected CalendarInterfaceManager getInterfaceManager() {
        return (CalendarInterfaceManager) getComponentInterfaceManager();
    }

    /**
     * The order matters: the manager and renderer are set before init() runs, so any override of
     * init in a subclass that calls a delegating accessor finds a manager in place.
     */
    public CalendarImpl() {
        super();
        setComponentInterfaceManager(new CalendarInterfaceManagerImpl());
        setRenderer(new CalendarRendererImpl());
        // init() is called explicitly here after the inherited state is set up, writing the
        // default mask, separator and dragAndDrop entries into the properties storage.
        init();
    }

    /**
     * Builds a calendar around an existing PropertiesStorage, for example one already filled with
     * a value or mask, and deliberately does not call init(), so no defaults overwrite what the
     * storage already holds.
     */
    public CalendarImpl(PropertiesStorage ps) {
        super();
        setComponentInterfaceManager(new CalendarInterfaceManagerImpl());
        setRenderer(new CalendarRendererImpl());
        // From here on every properties-backed getter and setter reads and writes this supplied
        // storage, so the same storage shared between two components would let each see the
        // other's values.
        setPropertiesStorage(ps);
    }

    /**
     * Calls super.init() first so that the inherited setup runs before the calendar defaults are
     * written; the three entries below then replace any same-named entries that the inherited init
     * wrote.
     */
    protected void init() {
        super.init();
        // The default mask uses the two-digit month, two-digit day, four-digit year pattern, and
        // the separator set on the next line matches the character used inside that pattern.
        getPropertiesStorage().setPropertyValue("mask", "MM/dd/yyyy");
        getPropertiesStorage().setPropertyValue("separator", "/");
        // String.valueOf(Boolean.FALSE) yields the text "false", so the default is stored as a
        // String rather than as a Boolean object.
        getPropertiesStorage().setPropertyValue("dragAndDrop", String.valueOf(Boolean.FALSE));
    }

    /**
     * The type name is produced by InputImpl from the fType code, so every calendar instance
     * reports the same name unless fType is changed.
     */
    public String getComponentTypeName() {
        return InputImpl.getComponentTypeString(fType);
    }

    /**
     * Instance field initializers run after super() returns, so fType holds this code by the time
     * any constructor body runs, while a call made from inside the superclass constructor would
     * still see the default 0.
     */
    private short fType = 123;

    /**
     * Unlike the other settings, the locale lives in a plain field on this object rather than in
     * the properties storage, so it is not carried over when a calendar is built from an existing
     * PropertiesStorage.
     */
    private Locale locale;

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    /**
     * Reads the same "value" entry that setValue and setInitialValue write, returning whatever
     * object was stored there.
     */
    public Object getValue() {
        return getPropertiesStorage().getPropertyValueAsObject("value");
    }

    /**
     * String form of the emptyValueEnabled setting; it shares the "emptyValueEnabled" entry with
     * the boolean setter further down, and both getters read it back through
     * getPropertyValueAsBoolean.
     */
    public void setEmptyValueEnabled(String emptyValueEnabled) {
        getPropertiesStorage().setPropertyValue("emptyValueEnabled", emptyValueEnabled);
    }

    /**
     * getEmptyValueEnabled and isEmptyValueEnabled both read the same entry, so they always agree.
     */
    public boolean getEmptyValueEnabled() {
        return getPropertiesStorage().getPropertyValueAsBoolean("emptyValueEnabled");
    }

    /**
     * setValue(String), setValue(Object) and setInitialValue all write the single "value" entry,
     * so the last call wins; for instance setInitialValue("x") followed by setValue("y") leaves
     * getInitialValue returning "y".
     */
    public void setValue(String value) {
        getPropertiesStorage().setPropertyValue("value", value);
    }

    /**
     * Stores the object as given under "value"; getInitialValue reads it back through
     * getPropertyValueAsString, while getValue returns the stored object.
     */
    public void setValue(Object value) {
        getPropertiesStorage().setPropertyValue("value", value);
    }

    public String getMask() {
        return getPropertiesStorage().getPropertyValueAsString("mask");
    }

    public void setMask(String mask) {
        getPropertiesStorage().setPropertyValue("mask", mask);
    }

    /**
     * There is no separate initial value: this reads the current "value" entry as a String, so it
     * reflects any later setValue call.
     */
    public String getInitialValue() {
        return getPropertiesStorage().getPropertyValueAsString("value");
    }

    /**
     * Writes the same "value" entry as setValue(String), so it replaces whatever value was set
     * before.
     */
    public void setInitialValue(String initialValue) {
        getPropertiesStorage().setPropertyValue("value", initialValue);
    }

    /**
     * Returns the "separator" entry, which the no-arg constructor fills with "/" and which
     * setSeparator further down replaces.
     */
    public String getSeparator() {
        return getPropertiesStorage().getPropertyValueAsString("separator");
    }

    /**
     * Sets a property by name through reflection: StringUtils turns the name into a setter method
     * name and BeanUtils invokes it on this object, passing the value as a one-element array
     * holding a String.
     */
    public void setAttribute(String name, String value) {
        // Because the argument is always a String, the String overloads below (weekSelection,
        // emptyValueEnabled, the visibility flags, inputFieldReadOnly, multiSelectEnable) give
        // these names a setter whose parameter matches the value passed in.
        BeanUtils.invokeMethod(this, StringUtils.getSetterMethod(name), new Object[]{value});
    }

    /**
     * The getter result is converted to its string form, so a boolean property such as
     * weekSelection is readable too.
     */
    public String getAttribute(String name) {
        // The getter is invoked with an empty argument array, so only no-argument getters can be
        // reached by name.
        Object result = BeanUtils.invokeMethod(this, StringUtils.getGetterMethod(name), new Object[0]);
        // A null getter result is returned as null rather than being turned into the text "null".
        return result == null ? null : result.toString();
    }

    /**
     * The boolean and String setters both write the "weekSelection" entry, so whichever was called
     * last decides what isWeekSelection reads back.
     */
    public void setWeekSelection(boolean weekSelection) {
        getPropertiesStorage().setPropertyValue("weekSelection", weekSelection);
    }

    public void setWeekSelection(String weekSelection) {
        getPropertiesStorage().setPropertyValue("weekSelection", weekSelection);
    }

    /**
     * Both getWeekSelection and isWeekSelection exist so that lookups by either getter naming
     * convention reach the same stored entry.
     */
    public boolean getWeekSelection() {
        return isWeekSelection();
    }

    public boolean isWeekSelection() {
        return getPropertiesStorage().getPropertyValueAsBoolean("weekSelection");
    }

    /**
     * Changing the separator does not touch the mask; both are stored as separate entries.
     */
    public void setSeparator(String separator) {
        getPropertiesStorage().setPropertyValue("separator", separator);
    }

    /**
     * Boolean form of the emptyValueEnabled setting, writing the same entry as the String setter
     * above.
     */
    public void setEmptyValueEnabled(boolean emptyValueEnabled) {
        getPropertiesStorage().setPropertyValue("emptyValueEnabled", emptyValueEnabled);
    }

    /**
     * Reads through getPropertyValueAsBoolean, the same conversion getEmptyValueEnabled uses.
     */
    public boolean isEmptyValueEnabled() {
        return getPropertiesStorage().getPropertyValueAsBoolean("emptyValueEnabled");
    }

    /**
     * The offsets and every accessor below that goes through getInterfaceManager() are held by the
     * interface manager, not by the properties storage, so a calendar built from an existing
     * PropertiesStorage does not receive them from it.
     */
    public void setOffsetX(String offsetX) {
        getInterfaceManager().setOffsetX(offsetX);
    }

    public void setOffsetY(String offsetY) {
        getInterfaceManager().setOffsetY(offsetY);
    }

    public String getOffsetX() {
        return getInterfaceManager().getOffsetX();
    }

    public String getOffsetY() {
        return getInterfaceManager().getOffsetY();
    }

    /**
     * Class and style for the day-of-week cells; as with every visual setting here, the value is
     * passed through to the manager unchanged and unchecked.
     */
    public void setDayWeekClass(String dayWeekClass) {
        getInterfaceManager().setDayWeekClass(dayWeekClass);
    }

    public String getDayWeekClass() {
        return getInterfaceManager().getDayWeekClass();
    }

    public void setDayWeekStyle(String dayWeekStyle) {
        getInterfaceManager().setDayWeekStyle(dayWeekStyle);
    }

    public String getDayWeekStyle() {
        return getInterfaceManager().getDayWeekStyle();
    }

    /**
     * The year and month input classes are set and read as separate manager properties.
     */
    public void setYearInputClass(String yearInputClass) {
        getInterfaceManager().setYearInputClass(yearInputClass);
    }

    public void setMonthInputClass(String monthInputClass) {
        getInterfaceManager().setMonthInputClass(monthInputClass);
    }

    public String getYearInputClass() {
        return getInterfaceManager().getYearInputClass();
    }

    public String getMonthInputClass() {
        return getInterfaceManager().getMonthInputClass();
    }

    public void setMonthInputStyle(String monthInputStyle) {
        getInterfaceManager().setMonthInputStyle(monthInputStyle);
    }

    public String getMonthInputStyle() {
        return getInterfaceManager().getMonthInputStyle();
    }

    /**
     * Class and style for the date input field.
     */
    public void setInputFieldClass(String inputFieldClass) {
        getInterfaceManager().setInputFieldClass(inputFieldClass);
    }

    public void setInputFieldStyle(String inputFieldStyle) {
        getInterfaceManager().setInputFieldStyle(inputFieldStyle);
    }

    public String getInputFieldClass() {
        return getInterfaceManager().getInputFieldClass();
    }

    public String getInputFieldStyle() {
        return getInterfaceManager().getInputFieldStyle();
    }

    /**
     * Boolean form of the read-only flag; the String overload further down passes its text to the
     * manager, and both getters read the manager's isInputFieldReadOnly.
     */
    public void setInputFieldReadOnly(boolean readOnly) {
        getInterfaceManager().setInputFieldReadOnly(readOnly);
    }

    /**
     * Style and class for the week number cells.
     */
    public void setWeekNumberStyle(String weekNumberStyle) {
        getInterfaceManager().setWeekNumberStyle(weekNumberStyle);
    }

    public void setWeekNumberClass(String weekNumberClass) {
        getInterfaceManager().setWeekNumberClass(weekNumberClass);
    }

    public String getWeekNumberStyle() {
        return getInterfaceManager().getWeekNumberStyle();
    }

    public String getWeekNumberClass() {
        return getInterfaceManager().getWeekNumberClass();
    }

    /**
     * Style and class applied to the selected week.
     */
    public void setSelectedWeekStyle(String selectedWeekStyle) {
        getInterfaceManager().setSelectedWeekStyle(selectedWeekStyle);
    }

    public void setSelectedWeekClass(String selectedWeekClass) {
        getInterfaceManager().setSelectedWeekClass(selectedWeekClass);
    }

    public String getSelectedWeekStyle() {
        return getInterfaceManager().getSelectedWeekStyle();
    }

    public String getSelectedWeekClass() {
        return getInterfaceManager().getSelectedWeekClass();
    }

    /**
     * The getter and setter go to the interface manager, while init() writes its "dragAndDrop"
     * default into the properties storage under the same name.
     */
    public String getDragAndDrop() {
        return getInterfaceManager().getDragAndDrop();
    }

    public void setDragAndDrop(String value) {
        getInterfaceManager().setDragAndDrop(value);
    }

    /**
     * String form of the read-only flag, letting setAttribute reach it with a text value.
     */
    public void setInputFieldReadOnly(String readOnly) {
        getInterfaceManager().setInputFieldReadOnly(readOnly);
    }

    /**
     * Delegates to isInputFieldReadOnly, so both naming conventions read the manager's value.
     */
    public boolean getInputFieldReadOnly() {
        return isInputFieldReadOnly();
    }

    public boolean isInputFieldReadOnly() {
        return getInterfaceManager().isInputFieldReadOnly();
    }

    /**
     * Change, blur and focus handler settings for user functions, each held by the manager as a
     * String.
     */
    public String getUserFunctionOnChange() {
        return getInterfaceManager().getUserFunctionOnChange();
    }

    public void setUserFunctionOnChange(String userFunctionOnChange) {
        getInterfaceManager().setUserFunctionOnChange(userFunctionOnChange);
    }

    public String getUserFunctionOnBlur() {
        return getInterfaceManager().getUserFunctionOnBlur();
    }

    public void setUserFunctionOnBlur(String userFunctionOnBlur) {
        getInterfaceManager().setUserFunctionOnBlur(userFunctionOnBlur);
    }

    public String getUserFunctionOnFocus() {
        return getInterfaceManager().getUserFunctionOnFocus();
    }

    public void setUserFunctionOnFocus(String userFunctionOnFocus) {
        getInterfaceManager().setUserFunctionOnFocus(userFunctionOnFocus);
    }

    /**
     * Height and width of the calendar, kept as Strings so any unit text is passed through as
     * given.
     */
    public String getCalendarHeight() {
        return getInterfaceManager().getCalendarHeight();
    }

    public void setCalendarHeight(String calendarHeight) {
        getInterfaceManager().setCalendarHeight(calendarHeight);
    }

    public String getCalendarWidth() {
        return getInterfaceManager().getCalendarWidth();
    }

    public void setCalendarWidth(String calendarWidth) {
        getInterfaceManager().setCalendarWidth(calendarWidth);
    }

    /**
     * Class and style for a selected workday cell.
     */
    public String getSelectedWorkdayClass() {
        return getInterfaceManager().getSelectedWorkdayClass();
    }

    public String getSelectedWorkdayStyle() {
        return getInterfaceManager().getSelectedWorkdayStyle();
    }

    public void setSelectedWorkdayClass(String selectedWorkdayClass) {
        getInterfaceManager().setSelectedWorkdayClass(selectedWorkdayClass);
    }

    public void setSelectedWorkdayStyle(String selectedWorkdayStyle) {
        getInterfaceManager().setSelectedWorkdayStyle(selectedWorkdayStyle);
    }

    /**
     * Class and style for an unselected workday cell.
     */
    public String getWorkdayClass() {
        return getInterfaceManager().getWorkdayClass();
    }

    public String getWorkdayStyle() {
        return getInterfaceManager().getWorkdayStyle();
    }

    public void setWorkdayClass(String workdayClass) {
        getInterfaceManager().setWorkdayClass(workdayClass);
    }

    public void setWorkdayStyle(String workdayStyle) {
        getInterfaceManager().setWorkdayStyle(workdayStyle);
    }

    /**
     * Class and style for an unselected holiday cell.
     */
    public String getHolidayClass() {
        return getInterfaceManager().getHolidayClass();
    }

    public void setHolidayClass(String holidayClass) {
        getInterfaceManager().setHolidayClass(holidayClass);
    }

    public String getHolidayStyle() {
        return getInterfaceManager().getHolidayStyle();
    }

    public void setHolidayStyle(String holidayStyle) {
        getInterfaceManager().setHolidayStyle(holidayStyle);
    }

    /**
     * Class and style for a selected holiday cell.
     */
    public String getSelectedHolidayClass() {
        return getInterfaceManager().getSelectedHolidayClass();
    }

    public void setSelectedHolidayClass(String holidayClass) {
        getInterfaceManager().setSelectedHolidayClass(holidayClass);
    }

    public String getSelectedHolidayStyle() {
        return getInterfaceManager().getSelectedHolidayStyle();
    }

    public void setSelectedHolidayStyle(String selectedHolidayStyle) {
        getInterfaceManager().setSelectedHolidayStyle(selectedHolidayStyle);
    }

    /**
     * Style and class for the outer container.
     */
    public String getMainContainerStyle() {
        return getInterfaceManager().getMainContainerStyle();
    }

    public void setMainContainerStyle(String mainContainerStyle) {
        getInterfaceManager().setMainContainerStyle(mainContainerStyle);
    }

    public String getMainContainerClass() {
        return getInterfaceManager().getMainContainerClass();
    }

    public void setMainContainerClass(String mainContainerClass) {
        getInterfaceManager().setMainContainerClass(mainContainerClass);
    }

    /**
     * Today button settings, the first of seven buttons (today, apply, cancel, opener, month back,
     * month forward, year back, year forward share this layout) that each expose height, width,
     * style, class, visibility, image, roll-over image and hint text through the manager.
     */
    public String getTodayButtonHeight() {
        return getInterfaceManager().getTodayButtonHeight();
    }

    public void setTodayButtonHeight(String todayButtonHeight) {
        getInterfaceManager().setTodayButtonHeight(todayButtonHeight);
    }

    public String getTodayButtonWidth() {
        return getInterfaceManager().getTodayButtonWidth();
    }

    public void setTodayButtonWidth(String todayButtonWidth) {
        getInterfaceManager().setTodayButtonWidth(todayButtonWidth);
    }

    public String getTodayButtonStyle() {
        return getInterfaceManager().getTodayButtonStyle();
    }

    public void setTodayButtonStyle(String todayButtonStyle) {
        getInterfaceManager().setTodayButtonStyle(todayButtonStyle);
    }

    /**
     * Visibility is a boolean on the manager; getTodayButtonVisible below delegates here so both
     * getter names agree.
     */
    public boolean isTodayButtonVisible() {
        return getInterfaceManager().isTodayButtonVisible();
    }

    public boolean getTodayButtonVisible() {
        return isTodayButtonVisible();
    }

    /**
     * The String and boolean setters for visibility both go to the manager, which handles the
     * conversion of the String form.
     */
    public void setTodayButtonVisible(String todayButtonVisible) {
        getInterfaceManager().setTodayButtonVisible(todayButtonVisible);
    }

    public void setTodayButtonVisible(boolean todayButtonVisible) {
        getInterfaceManager().setTodayButtonVisible(todayButtonVisible);
    }

    public String getTodayButtonClass() {
        return getInterfaceManager().getTodayButtonClass();
    }

    public void setTodayButtonClass(String todayButtonClass) {
        getInterfaceManager().setTodayButtonClass(todayButtonClass);
    }

    /**
     * Image and roll-over image paths for the today button, passed to the manager as given.
     */
    public String getTodayButtonImg() {
        return getInterfaceManager().getTodayButtonImg();
    }

    public void setTodayButtonImg(String todayButtonImg) {
        getInterfaceManager().setTodayButtonImg(todayButtonImg);
    }

    public String getTodayButtonRollOverImg() {
        return getInterfaceManager().getTodayButtonRollOverImg();
    }

    public void setTodayButtonRollOverImg(String todayButtonRollOverImg) {
        getInterfaceManager().setTodayButtonRollOverImg(todayButtonRollOverImg);
    }

    public String getTodayButtonHintText() {
        return getInterfaceManager().getTodayButtonHintText();
    }

    public void setTodayButtonHintText(String todayButtonHintText) {
        getInterfaceManager().setTodayButtonHintText(todayButtonHintText);
    }

    /**
     * Apply button settings, laid out the same way as the today button.
     */
    public String getApplyButtonHeight() {
        return getInterfaceManager().getApplyButtonHeight();
    }

    public void setApplyButtonHeight(String applyButtonHeight) {
        getInterfaceManager().setApplyButtonHeight(applyButtonHeight);
    }

    public String getApplyButtonWidth() {
        return getInterfaceManager().getApplyButtonWidth();
    }

    public void setApplyButtonWidth(String applyButtonWidth) {
        getInterfaceManager().setApplyButtonWidth(applyButtonWidth);
    }

    public String getApplyButtonStyle() {
        return getInterfaceManager().getApplyButtonStyle();
    }

    public void setApplyButtonStyle(String applyButtonStyle) {
        getInterfaceManager().setApplyButtonStyle(applyButtonStyle);
    }

    public String getApplyButtonClass() {
        return getInterfaceManager().getApplyButtonClass();
    }

    public void setApplyButtonClass(String applyButtonClass) {
        getInterfaceManager().setApplyButtonClass(applyButtonClass);
    }

    /**
     * As with the other buttons, the get form of the visibility getter delegates to the is form.
     */
    public boolean isApplyButtonVisible() {
        return getInterfaceManager().isApplyButtonVisible();
    }

    public boolean getApplyButtonVisible() {
        return isApplyButtonVisible();
    }

    public void setApplyButtonVisible(String applyButtonVisible) {
        getInterfaceManager().setApplyButtonVisible(applyButtonVisible);
    }

    public void setApplyButtonVisible(boolean applyButtonVisible) {
        getInterfaceManager().setApplyButtonVisible(applyButtonVisible);
    }

    public String getApplyButtonImg() {
        return getInterfaceManager().getApplyButtonImg();
    }

    public void setApplyButtonImg(String applyButtonImg) {
        getInterfaceManager().setApplyButtonImg(applyButtonImg);
    }

    public String getApplyButtonRollOverImg() {
        return getInterfaceManager().getApplyButtonRollOverImg();
    }

    public void setApplyButtonRollOverImg(String applyButtonRollOverImg) {
        getInterfaceManager().setApplyButtonRollOverImg(applyButtonRollOverImg);
    }

    public String getApplyButtonHintText() {
        return getInterfaceManager().getApplyButtonHintText();
    }

    public void setApplyButtonHintText(String applyButtonHintText) {
        getInterfaceManager().setApplyButtonHintText(applyButtonHintText);
    }

    /**
     * Cancel button settings, same layout as the other buttons.
     */
    public String getCancelButtonHeight() {
        return getInterfaceManager().getCancelButtonHeight();
    }

    public void setCancelButtonHeight(String cancelButtonHeight) {
        getInterfaceManager().setCancelButtonHeight(cancelButtonHeight);
    }

    public String getCancelButtonWidth() {
        return getInterfaceManager().getCancelButtonWidth();
    }

    public void setCancelButtonWidth(String cancelButtonWidth) {
        getInterfaceManager().setCancelButtonWidth(cancelButtonWidth);
    }

    public String getCancelButtonStyle() {
        return getInterfaceManager().getCancelButtonStyle();
    }

    public void setCancelButtonStyle(String cancelButtonStyle) {
        getInterfaceManager().setCancelButtonStyle(cancelButtonStyle);
    }

    public String getCancelButtonClass() {
        return getInterfaceManager().getCancelButtonClass();
    }

    public void setCancelButtonClass(String cancelButtonClass) {
        getInterfaceManager().setCancelButtonClass(cancelButtonClass);
    }

    public boolean isCancelButtonVisible() {
        return getInterfaceManager().isCancelButtonVisible();
    }

    public boolean getCancelButtonVisible() {
        return isCancelButtonVisible();
    }

    public void setCancelButtonVisible(String cancelButtonVisible) {
        getInterfaceManager().setCancelButtonVisible(cancelButtonVisible);
    }

    public void setCancelButtonVisible(boolean cancelButtonVisible) {
        getInterfaceManager().setCancelButtonVisible(cancelButtonVisible);
    }

    public String getCancelButtonImg() {
        return getInterfaceManager().getCancelButtonImg();
    }

    public void setCancelButtonImg(String cancelButtonImg) {
        getInterfaceManager().setCancelButtonImg(cancelButtonImg);
    }

    public String getCancelButtonRollOverImg() {
        return getInterfaceManager().getCancelButtonRollOverImg();
    }

    public void setCancelButtonRollOverImg(String cancelButtonRollOverImg) {
        getInterfaceManager().setCancelButtonRollOverImg(cancelButtonRollOverImg);
    }

    public String getCancelButtonHintText() {
        return getInterfaceManager().getCancelButtonHintText();
    }

    public void setCancelButtonHintText(String cancelButtonHintText) {
        getInterfaceManager().setCancelButtonHintText(cancelButtonHintText);
    }

    /**
     * Opener button settings, same layout as the other buttons.
     */
    public String getOpenerButtonHeight() {
        return getInterfaceManager().getOpenerButtonHeight();
    }

    public void setOpenerButtonHeight(String openerButtonHeight) {
        getInterfaceManager().setOpenerButtonHeight(openerButtonHeight);
    }

    public String getOpenerButtonWidth() {
        return getInterfaceManager().getOpenerButtonWidth();
    }

    public void setOpenerButtonWidth(String openerButtonWidth) {
        getInterfaceManager().setOpenerButtonWidth(openerButtonWidth);
    }

    public String getOpenerButtonStyle() {
        return getInterfaceManager().getOpenerButtonStyle();
    }

    public void setOpenerButtonStyle(String openerButtonStyle) {
        getInterfaceManager().setOpenerButtonStyle(openerButtonStyle);
    }

    public String getOpenerButtonClass() {
        return getInterfaceManager().getOpenerButtonClass();
    }

    public void setOpenerButtonClass(String openerButtonClass) {
        getInterfaceManager().setOpenerButtonClass(openerButtonClass);
    }

    public boolean isOpenerButtonVisible() {
        return getInterfaceManager().isOpenerButtonVisible();
    }

    public boolean getOpenerButtonVisible() {
        return isOpenerButtonVisible();
    }

    public void setOpenerButtonVisible(String openerButtonVisible) {
        getInterfaceManager().setOpenerButtonVisible(openerButtonVisible);
    }

    public void setOpenerButtonVisible(boolean openerButtonVisible) {
        getInterfaceManager().setOpenerButtonVisible(openerButtonVisible);
    }

    public String getOpenerButtonImg() {
        return getInterfaceManager().getOpenerButtonImg();
    }

    public void setOpenerButtonImg(String openerButtonImg) {
        getInterfaceManager().setOpenerButtonImg(openerButtonImg);
    }

    public String getOpenerButtonRollOverImg() {
        return getInterfaceManager().getOpenerButtonRollOverImg();
    }

    public void setOpenerButtonRollOverImg(String openerButtonRollOverImg) {
        getInterfaceManager().setOpenerButtonRollOverImg(openerButtonRollOverImg);
    }

    public String getOpenerButtonHintText() {
        return getInterfaceManager().getOpenerButtonHintText();
    }

    public void setOpenerButtonHintText(String openerButtonHintText) {
        getInterfaceManager().setOpenerButtonHintText(openerButtonHintText);
    }

    /**
     * Month back button settings; here the visibility accessors sit between style and class, but
     * the set of properties matches the other buttons.
     */
    public String getMonthBackButtonHeight() {
        return getInterfaceManager().getMonthBackButtonHeight();
    }

    public void setMonthBackButtonHeight(String monthBackButtonHeight) {
        getInterfaceManager().setMonthBackButtonHeight(monthBackButtonHeight);
    }

    public String getMonthBackButtonWidth() {
        return getInterfaceManager().getMonthBackButtonWidth();
    }

    public void setMonthBackButtonWidth(String monthBackButtonWidth) {
        getInterfaceManager().setMonthBackButtonWidth(monthBackButtonWidth);
    }

    public String getMonthBackButtonStyle() {
        return getInterfaceManager().getMonthBackButtonStyle();
    }

    public void setMonthBackButtonStyle(String monthBackButtonStyle) {
        getInterfaceManager().setMonthBackButtonStyle(monthBackButtonStyle);
    }

    public boolean isMonthBackButtonVisible() {
        return getInterfaceManager().isMonthBackButtonVisible();
    }

    public boolean getMonthBackButtonVisible() {
        return isMonthBackButtonVisible();
    }

    public void setMonthBackButtonVisible(String monthBackButtonVisible) {
        getInterfaceManager().setMonthBackButtonVisible(monthBackButtonVisible);
    }

    public void setMonthBackButtonVisible(boolean monthBackButtonVisible) {
        getInterfaceManager().setMonthBackButtonVisible(monthBackButtonVisible);
    }

    public String getMonthBackButtonClass() {
        return getInterfaceManager().getMonthBackButtonClass();
    }

    public void setMonthBackButtonClass(String monthBackButtonClass) {
        getInterfaceManager().setMonthBackButtonClass(monthBackButtonClass);
    }

    public String getMonthBackButtonImg() {
        return getInterfaceManager().getMonthBackButtonImg();
    }

    public void setMonthBackButtonImg(String monthBackButtonImg) {
        getInterfaceManager().setMonthBackButtonImg(monthBackButtonImg);
    }

    public String getMonthBackButtonRollOverImg() {
        return getInterfaceManager().getMonthBackButtonRollOverImg();
    }

    public void setMonthBackButtonRollOverImg(String monthBackButtonRollOverImg) {
        getInterfaceManager().setMonthBackButtonRollOverImg(monthBackButtonRollOverImg);
    }

    public String getMonthBackButtonHintText() {
        return getInterfaceManager().getMonthBackButtonHintText();
    }

    public void setMonthBackButtonHintText(String monthBackButtonHintText) {
        getInterfaceManager().setMonthBackButtonHintText(monthBackButtonHintText);
    }

    /**
     * Month forward button settings, same set of properties as the month back button.
     */
    public String getMonthForwardButtonHeight() {
        return getInterfaceManager().getMonthForwardButtonHeight();
    }

    public void setMonthForwardButtonHeight(String monthForwardButtonHeight) {
        getInterfaceManager().setMonthForwardButtonHeight(monthForwardButtonHeight);
    }

    public String getMonthForwardButtonWidth() {
        return getInterfaceManager().getMonthForwardButtonWidth();
    }

    public void setMonthForwardButtonWidth(String monthForwardButtonWidth) {
        getInterfaceManager().setMonthForwardButtonWidth(monthForwardButtonWidth);
    }

    public String getMonthForwardButtonStyle() {
        return getInterfaceManager().getMonthForwardButtonStyle();
    }

    public void setMonthForwardButtonStyle(String monthForwardButtonStyle) {
        getInterfaceManager().setMonthForwardButtonStyle(monthForwardButtonStyle);
    }

    public boolean isMonthForwardButtonVisible() {
        return getInterfaceManager().isMonthForwardButtonVisible();
    }

    public boolean getMonthForwardButtonVisible() {
        return isMonthForwardButtonVisible();
    }

    public void setMonthForwardButtonVisible(String monthForwardButtonVisible) {
        getInterfaceManager().setMonthForwardButtonVisible(monthForwardButtonVisible);
    }

    public void setMonthForwardButtonVisible(boolean monthForwardButtonVisible) {
        getInterfaceManager().setMonthForwardButtonVisible(monthForwardButtonVisible);
    }

    public String getMonthForwardButtonClass() {
        return getInterfaceManager().getMonthForwardButtonClass();
    }

    public void setMonthForwardButtonClass(String monthForwardButtonClass) {
        getInterfaceManager().setMonthForwardButtonClass(monthForwardButtonClass);
    }

    public String getMonthForwardButtonImg() {
        return getInterfaceManager().getMonthForwardButtonImg();
    }

    public void setMonthForwardButtonImg(String monthForwardButtonImg) {
        getInterfaceManager().setMonthForwardButtonImg(monthForwardButtonImg);
    }

    public String getMonthForwardButtonRollOverImg() {
        return getInterfaceManager().getMonthForwardButtonRollOverImg();
    }

    public void setMonthForwardButtonRollOverImg(String monthForwardButtonRollOverImg) {
        getInterfaceManager().setMonthForwardButtonRollOverImg(monthForwardButtonRollOverImg);
    }

    public String getMonthForwardButtonHintText() {
        return getInterfaceManager().getMonthForwardButtonHintText();
    }

    public void setMonthForwardButtonHintText(String monthForwardButtonHintText) {
        getInterfaceManager().setMonthForwardButtonHintText(monthForwardButtonHintText);
    }

    /**
     * Year back button settings, same set of properties as the month buttons.
     */
    public String getYearBackButtonHeight() {
        return getInterfaceManager().getYearBackButtonHeight();
    }

    public void setYearBackButtonHeight(String yearBackButtonHeight) {
        getInterfaceManager().setYearBackButtonHeight(yearBackButtonHeight);
    }

    public String getYearBackButtonWidth() {
        return getInterfaceManager().getYearBackButtonWidth();
    }

    public void setYearBackButtonWidth(String yearBackButtonWidth) {
        getInterfaceManager().setYearBackButtonWidth(yearBackButtonWidth);
    }

    public String getYearBackButtonStyle() {
        return getInterfaceManager().getYearBackButtonStyle();
    }

    public void setYearBackButtonStyle(String yearBackButtonStyle) {
        getInterfaceManager().setYearBackButtonStyle(yearBackButtonStyle);
    }

    public boolean isYearBackButtonVisible() {
        return getInterfaceManager().isYearBackButtonVisible();
    }

    public boolean getYearBackButtonVisible() {
        return isYearBackButtonVisible();
    }

    public void setYearBackButtonVisible(String yearBackButtonVisible) {
        getInterfaceManager().setYearBackButtonVisible(yearBackButtonVisible);
    }

    public void setYearBackButtonVisible(boolean yearBackButtonVisible) {
        getInterfaceManager().setYearBackButtonVisible(yearBackButtonVisible);
    }

    public String getYearBackButtonClass() {
        return getInterfaceManager().getYearBackButtonClass();
    }

    public void setYearBackButtonClass(String yearBackButtonClass) {
        getInterfaceManager().setYearBackButtonClass(yearBackButtonClass);
    }

    public String getYearBackButtonImg() {
        return getInterfaceManager().getYearBackButtonImg();
    }

    public void setYearBackButtonImg(String yearBackButtonImg) {
        getInterfaceManager().setYearBackButtonImg(yearBackButtonImg);
    }

    public String getYearBackButtonRollOverImg() {
        return getInterfaceManager().getYearBackButtonRollOverImg();
    }

    public void setYearBackButtonRollOverImg(String yearBackButtonRollOverImg) {
        getInterfaceManager().setYearBackButtonRollOverImg(yearBackButtonRollOverImg);
    }

    public String getYearBackButtonHintText() {
        return getInterfaceManager().getYearBackButtonHintText();
    }

    public void setYearBackButtonHintText(String yearBackButtonHintText) {
        getInterfaceManager().setYearBackButtonHintText(yearBackButtonHintText);
    }

    /**
     * Year forward button settings, same set of properties as the year back button.
     */
    public String getYearForwardButtonHeight() {
        return getInterfaceManager().getYearForwardButtonHeight();
    }

    public void setYearForwardButtonHeight(String yearForwardButtonHeight) {
        getInterfaceManager().setYearForwardButtonHeight(yearForwardButtonHeight);
    }

    public String getYearForwardButtonWidth() {
        return getInterfaceManager().getYearForwardButtonWidth();
    }

    public void setYearForwardButtonWidth(String yearForwardButtonWidth) {
        getInterfaceManager().setYearForwardButtonWidth(yearForwardButtonWidth);
    }

    public String getYearForwardButtonStyle() {
        return getInterfaceManager().getYearForwardButtonStyle();
    }

    public void setYearForwardButtonStyle(String yearForwardButtonStyle) {
        getInterfaceManager().setYearForwardButtonStyle(yearForwardButtonStyle);
    }

    public boolean isYearForwardButtonVisible() {
        return getInterfaceManager().isYearForwardButtonVisible();
    }

    public boolean getYearForwardButtonVisible() {
        return isYearForwardButtonVisible();
    }

    public void setYearForwardButtonVisible(String yearForwardButtonVisible) {
        getInterfaceManager().setYearForwardButtonVisible(yearForwardButtonVisible);
    }

    public void setYearForwardButtonVisible(boolean yearForwardButtonVisible) {
        getInterfaceManager().setYearForwardButtonVisible(yearForwardButtonVisible);
    }

    public String getYearForwardButtonClass() {
        return getInterfaceManager().getYearForwardButtonClass();
    }

    public void setYearForwardButtonClass(String yearForwardButtonClass) {
        getInterfaceManager().setYearForwardButtonClass(yearForwardButtonClass);
    }

    public String getYearForwardButtonImg() {
        return getInterfaceManager().getYearForwardButtonImg();
    }

    public void setYearForwardButtonImg(String yearForwardButtonImg) {
        getInterfaceManager().setYearForwardButtonImg(yearForwardButtonImg);
    }

    public String getYearForwardButtonRollOverImg() {
        return getInterfaceManager().getYearForwardButtonRollOverImg();
    }

    public void setYearForwardButtonRollOverImg(String yearForwardButtonRollOverImg) {
        getInterfaceManager().setYearForwardButtonRollOverImg(yearForwardButtonRollOverImg);
    }

    public String getYearForwardButtonHintText() {
        return getInterfaceManager().getYearForwardButtonHintText();
    }

    public void setYearForwardButtonHintText(String yearForwardButtonHintText) {
        getInterfaceManager().setYearForwardButtonHintText(yearForwardButtonHintText);
    }

    /**
     * Style for the year input; its class is set through setYearInputClass further up.
     */
    public String getYearInputStyle() {
        return getInterfaceManager().getYearInputStyle();
    }

    public void setYearInputStyle(String yearInputStyle) {
        getInterfaceManager().setYearInputStyle(yearInputStyle);
    }

    /**
     * Multi-select is kept in the properties storage, not the manager; the String and boolean
     * setters write the same "multiSelectEnable" entry.
     */
    public void setMultiSelectEnable(String val) {
        getPropertiesStorage().setPropertyValue("multiSelectEnable", val);
    }

    public void setMultiSelectEnable(boolean val) {
        getPropertiesStorage().setPropertyValue("multiSelectEnable", val);
    }

    /**
     * isMultiSelectEnable and getMultiSelectEnable each read the entry directly through
     * getPropertyValueAsBoolean rather than one calling the other.
     */
    public boolean isMultiSelectEnable() {
        return getPropertiesStorage().getPropertyValueAsBoolean("multiSelectEnable");
    }

    public boolean getMultiSelectEnable() {
        return getPropertiesStorage().getPropertyValueAsBoolean("multiSelectEnable");
    }

    /**
     * The multi-select separator is a separate entry from "separator" and gets no default from
     * init().
     */
    public void setMultiSelectSeparator(String val) {
        getPropertiesStorage().setPropertyValue("multiSelectSeparator", val);
    }

    public String getMultiSelectSeparator() {
        return getPropertiesStorage().getPropertyValueAsString("multiSelectSeparator");
    }
    /**
     * The date value is stored under its own "dateValue" entry and is independent of the "value"
     * entry that setValue writes.
     */
    public void setDateValue(Date val) {
        getPropertiesStorage().setPropertyValue("dateValue", val);
    }
    /**
     * Read with getPropertyValue and cast to Date, so an entry of any other type under
     * "dateValue", for example one already present in a storage passed to the constructor, fails
     * here with a ClassCastException.
     */
    public Date getDateValue() {
        return (Date) getPropertiesStorage().getPropertyValue("dateValue");
    }

    /**
     * Stores onChange under its own entry in the properties storage, separate from the
     * userFunctionOnChange setting held by the manager.
     */
    public void setOnChange(String onChange){
        getPropertiesStorage().setPropertyValue("onChange", onChange);
    }

    /**
     * Cast to String on read, so a non-String object stored under "onChange" fails here with a
     * ClassCastException.
     */
    public String getOnChange(){
        return (String)getPropertiesStorage().getPropertyValue("onChange");
    }
}
