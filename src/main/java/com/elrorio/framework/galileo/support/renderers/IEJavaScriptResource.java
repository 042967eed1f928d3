/*
 * Builds a component's script URL by appending the script name from
 * JavaScriptResourceUtils.getScriptName to the Explorer script path from RenderingUtils.
 */
package com.elrorio.framework.galileo.support.renderers;

/**
 * IE implementation of JavaScriptResource.
 *
 */
public class IEJavaScriptResource
implements JavaScriptResource
{
  public String getComponentJavaScriptSource(
      String aComponentTypeName)
  {
    String scriptName =
      JavaScriptResourceUtils.getScriptName(aComponentTypeName);
    StringBuffer sBuffer = new
      StringBuffer(RenderingUtils.getPathToJavaScriptsExplorer());
    return sBuffer.append(scriptName).toString();

  }

}
