/*
 * Abstract base holding the state shared by input components: a data model created fresh for each
 * instance, an editable flag, and a type code fixed in the constructor. Subclasses add renderers
 * and their own type names; until they do, getComponentTypeName answers UNKNOWN.
 */
package com.elrorio.framework.galileo.support.components.input;

import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.support.components.input.model.InputDataModel;
import com.elrorio.framework.galileo.support.components.input.model.InputDataModelImpl;

public abstract class InputBase extends ComponentImpl implements Input
{
    InputDataModel fInputTextDataModel;
    private boolean fEditable = true;
    public short fType = 0;
    
    public InputBase( short aComponentType )
    {
        fType = aComponentType;
        // getDataModel returns this default model until setDataModel replaces it, and it returns
        // null only if setDataModel was given null.
        fInputTextDataModel = new InputDataModelImpl(  );
    }
    
    public String getComponentTypeName()
    {
        return "UNKNOWN";
    }
    
    public InputDataModel getDataModel()
    {
        return fInputTextDataModel;
    }
    
    public void setDataModel( InputDataModel anInputTextDataModel )
    {
        fInputTextDataModel = anInputTextDataModel;
    }
    
    public short getType()
    {
        return fType;
    }
    
    public boolean isEditable()
    {
        // A PASSWORD type code reports editable as true whatever setEditable stored; every other
        // type returns the stored flag, which starts as true.
        if( fType == InputConstants.INPUT_COMPONENT_TYPE_PASSWORD )
        {
            return true;
        }
        return fEditable;
    }
    
    public void setEditable( boolean aValueEditable )
    {
        fEditable = aValueEditable;
    }
}
