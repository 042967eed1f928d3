/*
 * Keeps the four StyledComponent settings in the property storage inherited from ComponentImpl
 * rather than in fields, under the keys activeStyle, hLightStyle, activeStyleClass and
 * hLightStyleClass. Each setter stores its argument under its key and the matching getter reads it
 * back through getPropertyValueAsString, so a getter and setter pair round-trips only while both
 * use the same key literal.
 */
package com.elrorio.framework.galileo.components.base;

public abstract class StyledComponentImpl extends ComponentImpl implements StyledComponent
{ 
  public void setActiveStyle(String aActiveStyle)
  {
    getPropertiesStorage().setPropertyValue("activeStyle",aActiveStyle);
  }
  
  public String getActiveStyle()
  {
    return getPropertiesStorage().getPropertyValueAsString("activeStyle");
  }
    
  public void setHLightStyle(String aHLighStyle)
  {
    getPropertiesStorage().setPropertyValue("hLightStyle",aHLighStyle);
  }
  
  public String getHLightStyle()
  {
    return getPropertiesStorage().getPropertyValueAsString("hLightStyle");
  }
  
  public void setActiveStyleClass(String aActiveStyleClass)
  {
    getPropertiesStorage().setPropertyValue("activeStyleClass",aActiveStyleClass);
  }
  
  public String getActiveStyleClass()
  {
    return getPropertiesStorage().getPropertyValueAsString("activeStyleClass");
  }
    
  public void setHLightStyleClass(String aHLightStyleClass)
  {
    getPropertiesStorage().setPropertyValue("hLightStyleClass",aHLightStyleClass);
  }
  
  public String getHLightStyleClass()
  {
    return getPropertiesStorage().getPropertyValueAsString("hLightStyleClass");
  }
  
}
