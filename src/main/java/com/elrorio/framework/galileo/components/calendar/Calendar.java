/*
 * Contract for a calendar component whose value is reached as an Object, a String or a Date, with
 * a mask, a separator, a locale, week selection, multi-selection and an onChange string;
 * CalendarInterfaceManager adds the styling, button and hook settings on top.
 */
package com.elrorio.framework.galileo.components.calendar;

import com.elrorio.framework.galileo.components.base.Component;

import java.util.Date;
import java.util.Locale;

public interface Calendar extends Component, CalendarInterfaceManager {

    //getSet Locale
    public Locale getLocale();
    public void setLocale(Locale locale);

    //getSet properties

    public Object getValue();

    /**
     * Boolean flags here come with a String setter beside the boolean one and with both get and is
     * getters, so an implementation supplies all four for each flag.
     */
    public void setEmptyValueEnabled(String yAnswer);

    public void setEmptyValueEnabled(boolean val);

    public boolean getEmptyValueEnabled();

    public boolean isEmptyValueEnabled();

    public void setValue(String value) ;

    public void setValue(Object value);

    public  String getInitialValue();

    public void setInitialValue(String ivalue);

    public String getMask();

    public void setMask(String mask);

    public String getSeparator();

    public void setSeparator(String aSeparator);

    /**
     * Attributes are read and written by name as strings, beside the typed properties.
     */
    public void setAttribute(String attrName,String attrValue);

    public String getAttribute(String attrName);

    public boolean getWeekSelection();

    public boolean isWeekSelection();

    public void setWeekSelection(String val);

    public void setWeekSelection(boolean val);

    public void setMultiSelectEnable(String multiSelectEnable);

    public void setMultiSelectEnable(boolean multiSelectEnable);

    public boolean isMultiSelectEnable();

    public boolean getMultiSelectEnable();

    public void setMultiSelectSeparator(String multiSelectSeparator);

    public String getMultiSelectSeparator();

    public void setDateValue(Date value);

    public Date getDateValue();

    public void setOnChange(String val);

    public String getOnChange();
}
