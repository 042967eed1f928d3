/*
 * Holds the state of a form made only of named hidden fields: submit method, action URI, a flag
 * for using the current URL as action, and the fields with their optional values. Fields are kept
 * in a HashedArrayList whose key is the field name, so setValue and getValue look fields up by
 * name with get. isFieldPresent uses contains with a value-less FormField, which works because
 * FormField equality depends only on the name. Names must be non-empty and unique. A
 * HiddenFormRenderer is installed at construction.
 */
package com.elrorio.framework.galileo.support.components.form.custom;

import com.elrorio.framework.galileo.components.base.ComponentDefinitions;
import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.support.renderers.form.custom.HiddenFormRenderer;
import com.elrorio.framework.galileo.support.util.HashedArrayList;
import com.elrorio.framework.galileo.support.util.HashedListStrategy;

import java.util.Iterator;

public class HiddenFormImpl extends ComponentImpl implements HiddenForm {
    /**
     * The name is fixed once constructed, while the value can change and may be null. equals and
     * hashCode use the name alone, so fields "id"="1" and "id"=null count as equal.
     */
    protected static class FormField{                               
        private String fField;
        private String fValue;

        public FormField(String aField, String aValue){
            // An empty name is rejected like a null one, with the same "can't be null" message.
            if ((aField == null) || (aField.length() == 0)){
                throw new IllegalArgumentException("Hidden Form: Field can't be null.");
            }
            fField = aField;
            setValue(aValue);            
        }
        
        public FormField(String aField){
            this(aField, null);
        }

        public String getField(){
            return fField;
        }

        public String getValue(){
            return fValue;
        }

        public void setValue(String aValue){
            fValue = aValue;
        }
        
        public boolean equals(Object aObject){
            if (aObject == this){
                return true;
            }
            if ((aObject == null) || !(aObject instanceof FormField)){
                return false;
            }
            return getField().equals(((FormField)aObject).getField());
        }         

        public int hashCode() {
           return getField().hashCode();
        }                           
    }

    private String fAction = null;
    /**
     * The method starts as the GET value from ComponentDefinitions until setMethod replaces it.
     */
    private int fMethod = ComponentDefinitions.FORM_METHOD_GET_VALUE;
    private boolean fCurrentURLAction = false;
    /**
     * The strategy makes the field name the lookup key, which is what lets get(aField) in setValue
     * and getValue find a FormField from a plain String.
     */
    private HashedArrayList fFieldsList
            = new HashedArrayList(new HashedListStrategy(){
            public Object getKeyForObject(Object anObject){
                return ((FormField)anObject).getField();
            }
    });
    
    public HiddenFormImpl(){
        setRenderer(new HiddenFormRenderer());
    }

    /**
     * @return component type name.
     */
    public String getComponentTypeName(){
        return "HIDDEN_FORM";
    }     

    public void setMethod(int aMethod){
        // Both bounds are inclusive; any value outside FORM_METHOD_MIN_VALUE to
        // FORM_METHOD_MAX_VALUE throws and leaves fMethod unchanged.
        if ((aMethod < ComponentDefinitions.FORM_METHOD_MIN_VALUE) || (aMethod > ComponentDefinitions.FORM_METHOD_MAX_VALUE)) {
            throw new IllegalArgumentException("Hidden Form: Invalid form method.");
        }
        fMethod = aMethod;
    }

    public int getMethod(){
        return fMethod;
    }

    public void setAction(String aAction){
        fAction = aAction;
    }

    public String getAction(){
        return fAction;    
    }

    public void addField(String aField, String aValue){
        // The FormField is built before the duplicate check, so a null or empty name fails in its
        // constructor instead of passing isFieldPresent, which returns false for null.
        final FormField formField = new FormField(aField, aValue);
        if (isFieldPresent(aField)){
            throw new IllegalArgumentException("Hidden Form: Field duplication '"
                    + aField + "' .");
        }
        fFieldsList.add(formField);
    }
    
    public void addField(String aField){
        addField(aField, null);
    }

    public boolean isFieldPresent(String aField){
        // Only null is answered with false; an empty name still reaches the FormField constructor
        // and throws IllegalArgumentException.
        return (aField == null ) ? false : fFieldsList.contains(new FormField(aField));
    }

    public void setValue(String aField,
            String aValue){
        // An unknown name throws here, unlike getValue, which returns null for it.
        FormField formField = (FormField)fFieldsList.get(aField);
        if (formField == null){
            throw new IllegalArgumentException("Hidden Form: Field not found '"
                    + aField + "' .");
        }
        formField.setValue(aValue);
    }

    public String getValue(String aField){
        if (aField != null ){
            final FormField formField = (FormField)fFieldsList.get(aField);
            if (formField != null){
                return formField.getValue();
            }
        }
        // null covers a null name, an unknown name and a field whose value is null; isFieldPresent
        // tells these apart.
        return null;
    }

    public int getCountFields(){
        return fFieldsList.size();        
    }
    
    /**
     * Exposes field names instead of FormField objects, and remove delegates to the list's
     * iterator, so removing through it drops the field from the form.
     */
    protected static class FieldsIterator implements Iterator{
        private Iterator fFormFieldIterator;
        
        public FieldsIterator(Iterator aFormFieldIterator){
           fFormFieldIterator = aFormFieldIterator;
        }

        public Object next(){
            return ((FormField)fFormFieldIterator.next()).getField();
        }

        public boolean hasNext(){
           return fFormFieldIterator.hasNext();
        }

        public void remove(){
            fFormFieldIterator.remove();
        }
    }

    public Iterator getFields(){
        return new FieldsIterator(fFieldsList.iterator());
    }

    public void useCurrentURLAction(boolean aCurrentURLAction){
        fCurrentURLAction = aCurrentURLAction;
    }

    public boolean isUseCurrentURLAction(){
        return fCurrentURLAction;
    }    
}
