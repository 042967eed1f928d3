package com.elrorio.framework.galileo.components.base;

import java.io.Serializable;

/**
 * This is a interface to interact with property supplied
 * to particular component
 *
 * <b>Correct property values to set</b>
 * <table border="1">
 *   <tr>
 *     <th> TYPE NAME </th>
 *     <th> EXAMPLES </th>
 *     <th> DESCRIPTION</th>
 *   </tr>
 *   <tr>
 *     <td valign="top"> String</td>
 *     <td valign="top"> "65,535", "text", "(17-14-65)*-5=31", "&lt;I>&lt;B>text...&lt;/B>&lt;/I>"</td>
 *     <td valign="top">just as it is</td>
 *   </tr>
 *   <tr>
 *     <td valign="top"> Integer or int</td>
 *     <td valign="top"> 965 or 0xEdfa</td>
 *     <td valign="top">The intager value</td>
 *   </tr>
 *   <tr>
 *     <td valign="top"> Boolean or boolean</td>
 *     <td valign="top"> true, false</td>
 *     <td valign="top">The boolean value</td>
 *   </tr>
 *   <tr>
 *     <td valign="top"> Character or char</td>
 *     <td valign="top"> 'f', 'p', 'I'</td>
 *     <td valign="top">just a character</td>
 *   </tr>
 * </table>
 *
 */
public interface PropertiesStorage extends Serializable {
    /**
     * Sets boolean property value.
     */
    public void setPropertyValue(String propertyName, boolean propertyValue);

    /**
     * Sets int property value.
     */
    public void setPropertyValue(String propertyName, int propertyValue);

    /**
     * Sets char property value.
     */
    public void setPropertyValue(String propertyName, char propertyValue);

    /**
     * Sets property value.
     * @param propertyName
     * @param propertyValue
     */
    public void setPropertyValue(String propertyName, Object propertyValue);

    /**
     * Return object if it exists
     * @param propertyName
     * @return the property value
     */
    public Object getPropertyValue(String propertyName);

    /**
     * Return String if property value exists or null in other way.
     * @param propertyName
     * @return the property value as String
     */
    public String getPropertyValueAsString(String propertyName);

    /**
     * Return String if property value exists or null in other way.
     * @param propertyName
     * @return the original property value as String
     */
    public String getPropertyValueOriginal(String propertyName);

    /**
     * Return char if property is defined and has it's value defined.
     * @param propertyName the name of property to be searched
     * @return char value or '\0' (NULL char) if value not found
     * @throws IllegalStateException if the supplied property name was defined
     *      but it's value is not type of char or String
     */
    public char getPropertyValueAsChar(String propertyName);

    /**
     * Return int if property is defined and has it's value defined.
     * @param propertyName the name of property to be searched
     * @return int value or 0 if value not found
     * @throws IllegalStateException if the supplied property name was defined
     *      but it's value is not type of Integer or String
     */
    public int getPropertyValueAsInt(String propertyName);

    /**
     * Return boolean if property is defined and has it's value defined.
     * @param propertyName the name of property to be searched
     * @return boolean value or false if value not found
     * @throws IllegalStateException if the supplied property name was defined
     *      but it's value is not type of Boolean or String
     */
    public boolean getPropertyValueAsBoolean(String propertyName);

    /**
     * Return either "true" or "false" for existing property
     * @param propertyName name of property that have boolean value
     * @return "true" or "false" String
     */
    public String getPropertyValueAsStringBoolean(String propertyName);


    /**
     * Evaluates the supplied value as boolean.
     *
     * @param propertyValue the key to value to be returned as Boolean
     * @param propertyName the parameter of the property to be evaluated
     * @return the value of property in boolean form.
     */
    public boolean getBooleanValue(String propertyValue, String propertyName);

    /**
     * Substitution method.
     * Resolves the supplied property value.
     *
     * @param propertyValue
     * @return the resolved value
     */
    public String getValue(String propertyValue);

    /**
     * Method evaluates current expression value (substitutes property references).
     *
     * @param expression the expression that may contain "static intager values" or properties references
     * @param property property name that was used to described expression
     * @return the intager value
     */
    public int getIntegerValue(String expression, String property);

    /**
     * Same as {@link #getPropertyValue(String)}.
     * @param propertyName
     * @return the property value
     */
    public Object getPropertyValueAsObject(String propertyName);


}
