/*
 * Contract for the presentation settings of the calendar: user function hooks for change, blur and
 * focus, the calendar's size, workday and holiday styling, the main container, eight button
 * groups, the year, month and input fields, offsets and week styling. Almost every setting is a
 * String getter and setter pair, sizes and offsets included. Visibility and read-only flags share
 * one shape: is and get getters returning boolean, with one setter taking a String and one taking
 * a boolean. It extends ComponentInterfaceManager, so implementers also carry that contract.
 */
package com.elrorio.framework.galileo.components.calendar;

import com.elrorio.framework.galileo.components.base.ComponentInterfaceManager;

public interface CalendarInterfaceManager extends ComponentInterfaceManager {

    /**
     * Hook names for change, blur and focus are plain strings; the interface gives them no further
     * meaning, so each implementation decides how it uses them.
     */
    public String getUserFunctionOnChange();

    public void setUserFunctionOnChange(String aUserFunctionOnChange);

    public String getUserFunctionOnBlur();

    public void setUserFunctionOnBlur(String aUserFunctionOnBlur);

    public String getUserFunctionOnFocus();

    public void setUserFunctionOnFocus(String aUserFunctionOnFocus);

    /**
     * Calendar height and width, like every size in this interface, are strings, so the types put
     * no constraint on units or format.
     */
    public String getCalendarHeight();

    public void setCalendarHeight(String value);

    public String getCalendarWidth();

    public void setCalendarWidth(String value);

    /**
     * Workday styling is split into selected and plain cells, each with a class name and an inline
     * style; holidays below follow the same four-way split.
     */
    public String getSelectedWorkdayClass();
    public String getSelectedWorkdayStyle();
    public void setSelectedWorkdayClass(String value);
    public void setSelectedWorkdayStyle(String value);

    /**
     * Plain workday class and style, the unselected counterpart of the pair above.
     */
    public String getWorkdayClass();
    public String getWorkdayStyle();
    public void setWorkdayClass(String value);
    public void setWorkdayStyle(String value);

    //holiday getSet
    public String getHolidayClass();
    public void setHolidayClass(String holidayClass);

    public String getHolidayStyle();
    public void setHolidayStyle(String holidayStyle);

    /**
     * Selected holiday styling, kept apart from plain holidays just as with the workday pairs.
     */
    public String getSelectedHolidayClass();
    public void setSelectedHolidayClass(String selectedHolidayClass);

    public String getSelectedHolidayStyle();
    public void setSelectedHolidayStyle(String selectedHolidayStyle);

    /**
     * Inline style and class name for the main container.
     */
    public String getMainContainerStyle();
    public void setMainContainerStyle(String aStyleSting);

    public String getMainContainerClass();
    public void setMainContainerClass(String aClassSting);

    /**
     * Today button settings open the first of eight button groups (today, apply, cancel, opener,
     * month back and forward, year back and forward), each with height, width, style, class,
     * visibility, image, rollover image and hint text.
     */
    public String getTodayButtonHeight();
    public void setTodayButtonHeight(String aHeight);

    public String getTodayButtonWidth();
    public void setTodayButtonWidth(String aWidth);

    public String getTodayButtonStyle();
    public void setTodayButtonStyle(String aStyle);

    /**
     * Visibility has two boolean getters, is and get, and two setters, one taking a String and one
     * a boolean; every button group and the input field read-only flag repeat this shape, so an
     * implementation supplies all four methods for each flag.
     */
    public boolean isTodayButtonVisible();

    public boolean getTodayButtonVisible();

    public void setTodayButtonVisible(String avalue);

    public void setTodayButtonVisible(boolean avalue);

    public String getTodayButtonClass();
    public void setTodayButtonClass(String aClassName);

    /**
     * Image source, rollover image source and hint text, all as strings; each other button group
     * ends with the same three settings.
     */
    public String getTodayButtonImg();
    public void setTodayButtonImg(String anImgSrc);

    public String getTodayButtonRollOverImg();
    public void setTodayButtonRollOverImg(String aRollOverImgSrc);

    public String getTodayButtonHintText();
    public void setTodayButtonHintText(String aHintText);

    /**
     * Apply button group, with the same settings as the today button but visibility listed after
     * the class.
     */
    public String getApplyButtonHeight();
    public void setApplyButtonHeight(String aHeight);

    public String getApplyButtonWidth();
    public void setApplyButtonWidth(String aWidth);

    public String getApplyButtonStyle();
    public void setApplyButtonStyle(String aStyle);

    public String getApplyButtonClass();
    public void setApplyButtonClass(String aClassName);


    public boolean isApplyButtonVisible();

    public boolean getApplyButtonVisible();

    public void setApplyButtonVisible(String avalue);

    public void setApplyButtonVisible(boolean avalue);

    public String getApplyButtonImg();
    /**
     * Apply button image, rollover image and hint text close this group as they do for the today
     * button.
     */
    public void setApplyButtonImg(String anImgSrc);

    public String getApplyButtonRollOverImg();
    public void setApplyButtonRollOverImg(String aRollOverImgSrc);

    public String getApplyButtonHintText();
    public void setApplyButtonHintText(String aHintText);

    /**
     * Cancel button group, with the same eight settings.
     */
    public String getCancelButtonHeight();
    public void setCancelButtonHeight(String aHeight);

    public String getCancelButtonWidth();
    public void setCancelButtonWidth(String aWidth);

    public String getCancelButtonStyle();
    public void setCancelButtonStyle(String aStyle);

    public String getCancelButtonClass();
    public void setCancelButtonClass(String aClassName);

    public boolean isCancelButtonVisible();

    public boolean getCancelButtonVisible();

    public void setCancelButtonVisible(String avalue);

    public void setCancelButtonVisible(boolean avalue);

    public String getCancelButtonImg();
    public void setCancelButtonImg(String anImgSrc);

    public String getCancelButtonRollOverImg();
    public void setCancelButtonRollOverImg(String aRollOverImgSrc);

    public String getCancelButtonHintText();
    public void setCancelButtonHintText(String aHintText);

    /**
     * Opener button group, again the full set of eight settings.
     */
    public String getOpenerButtonHeight();
    public void setOpenerButtonHeight(String aHeight);

    public String getOpenerButtonWidth();
    public void setOpenerButtonWidth(String aWidth);

    public String getOpenerButtonStyle();
    public void setOpenerButtonStyle(String aStyle);

    public String getOpenerButtonClass();
    public void setOpenerButtonClass(String aClassName);

    public boolean isOpenerButtonVisible();

    public boolean getOpenerButtonVisible();

    public void setOpenerButtonVisible(String avalue);

    public void setOpenerButtonVisible(boolean avalue);

    public String getOpenerButtonImg();
    public void setOpenerButtonImg(String anImgSrc);

    public String getOpenerButtonRollOverImg();
    public void setOpenerButtonRollOverImg(String aRollOverImgSrc);

    public String getOpenerButtonHintText();
    public void setOpenerButtonHintText(String aHintText);

    /**
     * Month back button group, the first of the month back and forward pair.
     */
    public String getMonthBackButtonHeight();
    public void setMonthBackButtonHeight(String aHeight);

    public String getMonthBackButtonWidth();
    public void setMonthBackButtonWidth(String aWidth);

    public String getMonthBackButtonStyle();
    public void setMonthBackButtonStyle(String aStyle);

    public boolean isMonthBackButtonVisible();

    public boolean getMonthBackButtonVisible();

    public void setMonthBackButtonVisible(String avalue);

    public void setMonthBackButtonVisible(boolean avalue);

    public String getMonthBackButtonClass();
    public void setMonthBackButtonClass(String aClassName);

    public String getMonthBackButtonImg();
    public void setMonthBackButtonImg(String anImgSrc);

    public String getMonthBackButtonRollOverImg();
    public void setMonthBackButtonRollOverImg(String aRollOverImgSrc);

    public String getMonthBackButtonHintText();
    public void setMonthBackButtonHintText(String aHintText);

    /**
     * Month forward button group, mirroring month back setting for setting.
     */
    public String getMonthForwardButtonHeight();
    public void setMonthForwardButtonHeight(String aHeight);

    public String getMonthForwardButtonWidth();
    public void setMonthForwardButtonWidth(String aWidth);

    public String getMonthForwardButtonStyle();
    public void setMonthForwardButtonStyle(String aStyle);

    public boolean isMonthForwardButtonVisible();

    public boolean getMonthForwardButtonVisible();

    public void setMonthForwardButtonVisible(String avalue);

    public void setMonthForwardButtonVisible(boolean avalue);

    public String getMonthForwardButtonClass();
    public void setMonthForwardButtonClass(String aClassName);

    public String getMonthForwardButtonImg();
    public void setMonthForwardButtonImg(String anImgSrc);

    public String getMonthForwardButtonRollOverImg();
    public void setMonthForwardButtonRollOverImg(String aRollOverImgSrc);

    public String getMonthForwardButtonHintText();
    public void setMonthForwardButtonHintText(String aHintText);

    /**
     * Year back button group, laid out like the month pair.
     */
    public String getYearBackButtonHeight();
    public void setYearBackButtonHeight(String aHeight);

    public String getYearBackButtonWidth();
    public void setYearBackButtonWidth(String aWidth);

    public String getYearBackButtonStyle();
    public void setYearBackButtonStyle(String aStyle);

    public boolean isYearBackButtonVisible();

    public boolean getYearBackButtonVisible();

    public void setYearBackButtonVisible(String avalue);

    public void setYearBackButtonVisible(boolean avalue);

    public String getYearBackButtonClass();
    public void setYearBackButtonClass(String aClassName);


    public String getYearBackButtonImg();
    public void setYearBackButtonImg(String anImgSrc);

    public String getYearBackButtonRollOverImg();
    public void setYearBackButtonRollOverImg(String aRollOverImgSrc);

    public String getYearBackButtonHintText();
    public void setYearBackButtonHintText(String aHintText);

    /**
     * Year forward button group, the last of the eight.
     */
    public String getYearForwardButtonHeight();
    public void setYearForwardButtonHeight(String aHeight);

    public String getYearForwardButtonWidth();
    public void setYearForwardButtonWidth(String aWidth);


    public String getYearForwardButtonStyle();
    public void setYearForwardButtonStyle(String aStyle);

    public boolean isYearForwardButtonVisible();

    public boolean getYearForwardButtonVisible();

    public void setYearForwardButtonVisible(String avalue);

    public void setYearForwardButtonVisible(boolean avalue);

    public String getYearForwardButtonClass();
    public void setYearForwardButtonClass(String aClassName);


    public String getYearForwardButtonImg();
    public void setYearForwardButtonImg(String anImgSrc);

    public String getYearForwardButtonRollOverImg();
    public void setYearForwardButtonRollOverImg(String aRollOverImgSrc);

    public String getYearForwardButtonHintText();
    public void setYearForwardButtonHintText(String aHintText);

    /**
     * Inline style for the year input; its class setter and getter appear further down with the
     * month input settings.
     */
    public String getYearInputStyle();
    public void setYearInputStyle(String yearInputStyle);

    /**
     * Horizontal and vertical offsets, typed as strings like the sizes above.
     */
    public void setOffsetX(String val);

    public String getOffsetX();

    public void setOffsetY(String offsetY);

    public String getOffsetY();

    /**
     * Class and style for the DayWeek elements.
     */
    public void setDayWeekClass(String dayWeekClass);

    public String getDayWeekClass();

    public void setDayWeekStyle(String dayWeekStyle);

    public String getDayWeekStyle();

    /**
     * Class names and inline styles for the year input, the month input and the input field follow
     * in turn.
     */
    public void setYearInputClass(String yearInputClass);

    public String getYearInputClass();

    public void setMonthInputClass(String monthInputClass);

    public String getMonthInputClass();

    public void setMonthInputStyle(String monthInputStyle);

    public String getMonthInputStyle();

    public void setInputFieldClass(String inputFieldClass);

    public String getInputFieldClass();

    public void setInputFieldStyle(String inputFieldStyle);

    public String getInputFieldStyle();

    /**
     * Read-only flag for the input field, in the same is and get, String and boolean form as
     * button visibility.
     */
    public boolean getInputFieldReadOnly();

    public boolean isInputFieldReadOnly();

    public void setInputFieldReadOnly(String inputFieldReadOnly);

    public void setInputFieldReadOnly(boolean inputFieldReadOnly);

    /**
     * Week number styling, with both setters listed before their getters.
     */
    public void setWeekNumberStyle(String weekNumberStyle);

    public void setWeekNumberClass(String weekNumberClass);

    public String getWeekNumberStyle();

    public String getWeekNumberClass();

    /**
     * Selected week styling, a pair kept separate from the week number one.
     */
    public void setSelectedWeekStyle(String selectedWeekStyle);

    public void setSelectedWeekClass(String selectedWeekClass);

    public String getSelectedWeekStyle();

    public String getSelectedWeekClass();

    public String getDragAndDrop();

    public void setDragAndDrop(String val);
}
