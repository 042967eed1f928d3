/*
 * Declares the contract for input components: a replaceable data model, a short type code and an
 * editable flag, on top of Component.
 */
package com.elrorio.framework.galileo.support.components.input;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.support.components.input.model.InputDataModel;

public interface Input extends Component
{
    public InputDataModel getDataModel();
    
    public void setDataModel( InputDataModel anInputTextDataModel );
    
    public short getType();
    
    public boolean isEditable();
    
    public void setEditable( boolean aValueEditable );
}
