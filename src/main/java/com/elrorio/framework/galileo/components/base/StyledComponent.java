/*
 * Component contract for active and HLight styling, each given both as an inline style string and
 * as a style class name.
 */
package com.elrorio.framework.galileo.components.base;

public interface StyledComponent extends Component 
{
  public void   setActiveStyle(String aActiveStyle);
  public String getActiveStyle();
  public void   setHLightStyle(String aHLightStyle);
  public String getHLightStyle();
  
  public void   setActiveStyleClass(String aActiveStyleClass);
  public String getActiveStyleClass();
  public void   setHLightStyleClass(String aHLightStyleClass);
  public String getHLightStyleClass();
  
}
