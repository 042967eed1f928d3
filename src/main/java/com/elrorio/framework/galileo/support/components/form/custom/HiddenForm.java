package com.elrorio.framework.galileo.support.components.form.custom;

import com.elrorio.framework.galileo.components.base.Component;

import java.util.Iterator;

/**
 * A form of named hidden fields with method 1 or 2 and an action URI, or the current URL instead.
 * Field names are unique, and values may be null. In HiddenFormImpl, adding a duplicate name or
 * setting an unknown field throws, while getValue returns null for an unknown field.
 */
public interface HiddenForm extends Component{
    /**
     * set form submit method.
     * @param aMethod submit method, 1 or 2.
     */
    void setMethod(int aMethod);

    /**
     * get form submit method.
     * @return method submit method, 1 or 2.
     */
    int getMethod();

    /**
     * set form action uri.
     * @param aAction form action uri.
     */
    void setAction(String aAction);

    /**
     * get form action uri.
     * @return form action uri.
     */
    String getAction();

    /**
     * add new form field.
     * @param aField - new form field.
     * @param aValue - form value in the field.
     */
    void addField(String aField, String aValue);

    /**
     * add new form field.
     * @param aField new form field.
     */
    void addField(String aField);

    /**
     * check presence of form field.
     * @param aField form field.
     * @return 1) "true" if field exists. 2) "false" - if field does not exists.
     */
    boolean isFieldPresent(String aField);

    /**
     * set form field value.
     * @param aField form field.
     * @param aValue new value in field.
     */
    void setValue(String aField, String aValue);

    /**
     * get form field value.
     * @param aField form field.
     * @return value in field.
     */
    String getValue(String aField);

    /**
     * get count of fields.
     * @return count of fields.
     */
    int getCountFields();

    /**
     * @return iterator, consists of form's fields name.
     */
    Iterator getFields();

    /**
     * use of current url as form action.
     * @param aCurrentURLAction use of current url as form action.
     */
    void useCurrentURLAction(boolean aCurrentURLAction);

    /**
     * use of current url as form action.
     * @return use of current url as form action.
     */
    boolean isUseCurrentURLAction();     
}
