package com.elrorio.framework.galileo.support.renderers;

import com.elrorio.framework.galileo.support.components.clientagent.ClientAgentInfo;
import com.elrorio.framework.galileo.support.components.clientagent.ClientAgentInfoGenerator;
import com.elrorio.framework.galileo.support.util.ReverseHashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * JavaScriptResourceProvider implementation. Class is responsible to return
 * JavaScriptResource for either HttpServletRequest or UserAgentInfo
 *
 *
 */
public class JavaScriptResourceProviderBase
implements JavaScriptResourceProvider
{
  // keyed by the browser type returned by RenderingUtils.getBrowserType
  private static ReverseHashMap fJavaScriptResourcesMap =
    new ReverseHashMap();
  /**
   * Types 2 and 3 both map to the Netscape resource. Any other type finds no entry and falls back
   * in getResource.
   */
  static
  {
    fJavaScriptResourcesMap.put(
        new Short(RenderingUtils.BROWSER_TYPE_EXPLORER),
        new IEJavaScriptResource());
    fJavaScriptResourcesMap.put(
        new Short(RenderingUtils.BROWSER_TYPE_MOZILLA),
        new NetscapeJavaScriptResource());
    fJavaScriptResourcesMap.put(
        new Short(RenderingUtils.BROWSER_TYPE_NETSCAPE),
        new NetscapeJavaScriptResource());
  }

  /**
   * This method uses HttpServletRequest to determine
   * UserAgent and Version.
   */
  public JavaScriptResource getJavaScriptResource(
      HttpServletRequest aRequest)
  {
    ClientAgentInfo userAgentInfo = null;
    // A null request skips the session cache altogether and goes straight to detection. The
    // servlet getSession() creates a session when none exists, so this call can start one.
    if(aRequest != null && aRequest.getSession() != null)
    {
      userAgentInfo =
        (ClientAgentInfo) aRequest.getSession().
        getAttribute("USER_AGENT_INFO");
    }
    if(userAgentInfo == null)
    {
      // not cached in the session yet: detect from the request
      userAgentInfo =
        new ClientAgentInfoGenerator().
        getUserAgentInfo(aRequest);
      if(aRequest != null && aRequest.getSession() != null)
      {
        // The detected info is cached under USER_AGENT_INFO, so later requests in the same session
        // skip detection.
        aRequest.getSession().setAttribute("USER_AGENT_INFO",
            userAgentInfo);
      }
    }
    return getResource(userAgentInfo);
  }

  /**
   * This method gets JavaScriptResource using already
   * determined UserAgent and Version.
   */
  public JavaScriptResource getJavaScriptResource(
      ClientAgentInfo aClientAgentInfo)
  {
    return getResource(aClientAgentInfo);
  }

  /**
   * This throws IllegalArgumentException on null info; it never returns null.
   */
  private JavaScriptResource getResource(ClientAgentInfo aUserAgentInfo)
  {
    if(aUserAgentInfo == null)
    {
      throw new IllegalArgumentException("UserAgentInfo can't be null");
    }
    short browserType = RenderingUtils.getBrowserType(aUserAgentInfo);
    Object resource =
      fJavaScriptResourcesMap.getValue(new Short(browserType));
    // An unknown browser type gets a new IEJavaScriptResource on every call instead of a shared
    // instance from the map.
    if(resource == null)
    {
      // a default if bad/unknown browser detected
      return new IEJavaScriptResource();
    }
    return (JavaScriptResource) resource;
  }

}
