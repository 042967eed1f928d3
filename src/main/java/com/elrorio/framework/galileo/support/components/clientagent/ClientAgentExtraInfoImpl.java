/*
 * Implements the extended client details on top of ClientAgentInfoImpl's property store. Loading
 * the class registers every extended key and every add-on name through the static
 * addAvailablePropery method, before any instance exists. The typed getters read values back with
 * a default. The four string-based setters turn incoming text into a Float, Integer, Boolean or
 * String before calling setProperty. They skip empty input and print unparsable numbers to
 * standard error.
 */
package com.elrorio.framework.galileo.support.components.clientagent;

public class ClientAgentExtraInfoImpl extends ClientAgentInfoImpl implements ClientAgentExtraInfo
{
 /**
  * -1 marks an unknown numeric value. The float and long forms are the same -1 widened, that is
  * -1.0f and -1L.
  */
 public static final int UNKNOWN_INT = -1;
 public static final float UNKNOWN_FLOAT = UNKNOWN_INT;
 public static final long UNKNOWN_LONG = UNKNOWN_INT;

  /**
   * Runs once when the class is initialized, so the keys are registered through
   * ClientAgentInfoImpl's static method before the first instance is built. It does not run again
   * for each new object.
   */
  static
  {
    initExtraPrioperties();
  }

  /**
   * Registers the 35 measured-value keys and then the 28 add-on display names, with one call per
   * key.
   */
  protected static void initExtraPrioperties()
  {
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.SCREEN_WIDTH);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.SCREEN_HEIGHT);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.SCREEN_AVAILABLE_WIDTH);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.SCREEN_AVAILABLE_HEIGHT);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COLOR_DEPTH);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.PIXEL_DEPTH);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.BUFFER_DEPTH);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.FONT_SMOOTH_AVAILABLE);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.WINDOW_WIDTH);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.WINDOW_HEIGHT);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.WINDOW_OUTER_WIDTH);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.WINDOW_OUTER_HEIGHT);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.SYSTEM_LANGUAGE);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.BROWSER_LANGUAGE);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.USER_LANGUAGE);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.JAVA_ENABLED);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.JAVASCRIPT_VERSION);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.CLIENT_TIME);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.CLIENT_GMT_TIME);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.CLIENT_LOCAL_TIME);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.NAVIGATOR_NAME);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.NAVIGATOR_CODE_NAME);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.NAVIGATOR_VERSION);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.NAVIGATOR_SECURITY);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.NAVIGATOR_PLATFORM);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.NAVIGATOR_MINOR_VERSION);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.NAVIGATOR_MAYOR_VERSION);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.NAVIGATOR_CPU);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.NAVIGATOR_DIRECTX);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.NAVIGATOR_ONLINE);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.NAVIGATOR_PLUGINS);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.ALLOWS_COOKIES);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.ALLOWS_SESSION_COOKIES);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.WINDOW_FRAME_RATE);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.WINDOW_OFFSCREEN_BUFFER);
    // components
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COMPONENT_AOL);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COMPONENT_ADDRESS_BOOK);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COMPONENT_ARABIC);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COMPONENT_CHINESE);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COMPONENT_HEBREW);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COMPONENT_JAPANES);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COMPONENT_VIETNAMESE);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COMPONENT_KOREAN);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COMPONENT_THAI);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COMPONENT_AUTO_LANGUAGE);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COMPONENT_PAN_EURO);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COMPONENT_DIRECT_ANIM);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COMPONENT_DATA_BINDING);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COMPONENT_CONECT_WIZARD);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COMPONENT_BROWSER_EDW);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COMPONENT_BROWSER_HELP);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COMPONENT_FLASH);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COMPONENT_VRML);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COMPONENT_VML);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COMPONENT_WALLET);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COMPONENT_SHOCKWAVE);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COMPONENT_BROWSING_PACK);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COMPONENT_UNISCRIBE);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COMPONENT_VMACHINE);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COMPONENT_WEB_FOLDERS);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COMPONENT_REALNETWORK);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COMPONENT_MEDIA_PLAYER);
    ClientAgentInfoImpl.addAvailablePropery(ClientAgentExtraInfo.COMPONENT_BASIC);

  }

  /**
   * Returns whatever getStringProperty yields for the key. Text stored through setStringProperty
   * is never blank, because blank input is skipped there.
   */
  public String getSystemLanguage()
  {
    return getStringProperty(SYSTEM_LANGUAGE);
  }

  public String getUserLanguage()
  {
    return getStringProperty(USER_LANGUAGE);
  }

  public String getBrowserLanguage()
  {
    return getStringProperty(BROWSER_LANGUAGE);
  }

  /**
   * Passes UNKNOWN_INT (-1) as the default to getIntProperty. The height, color depth and window
   * getters below pass the same default.
   */
  public int getScreenWidth()
  {
    return getIntProperty(SCREEN_WIDTH,UNKNOWN_INT);
  }

  public int getScreenHeight()
  {
    return getIntProperty(SCREEN_HEIGHT,UNKNOWN_INT);
  }

  public int getColorDepth()
  {
    return getIntProperty(COLOR_DEPTH,UNKNOWN_INT);
  }

  public int getWindowWidth()
  {
    return getIntProperty(WINDOW_WIDTH,UNKNOWN_INT);
  }

  public int getWindowHeight()
  {
    return getIntProperty(WINDOW_HEIGHT,UNKNOWN_INT);
  }

  public String getClientTime()
  {
    return getStringProperty(CLIENT_TIME);
  }

  public String getClientGMTTime()
  {
    return getStringProperty(CLIENT_GMT_TIME);
  }

  public String getClientLocaleTime()
  {
    return getStringProperty(CLIENT_LOCAL_TIME);
  }

  /**
   * Read through getBooleanProperty without a default argument. Values stored by
   * setBooleanProperty are Boolean objects.
   */
  public boolean isAcceptSessionCookies()
  {
    return getBooleanProperty(ALLOWS_SESSION_COOKIES);
  }

  public boolean isAcceptCookies()
  {
    return getBooleanProperty(ALLOWS_COOKIES);
  }

  public boolean isAcceptJava()
  {
    return getBooleanProperty(JAVA_ENABLED);
  }

  public float getJavaScriptVersion()
  {
    // Passes 1, widened to 1.0f, as the default rather than UNKNOWN_FLOAT, so this getter never
    // uses the -1 marker.
    return getFloatProperty(JAVASCRIPT_VERSION,1);
  }

  /**
   * Parses with the Float constructor, which accepts surrounding spaces. Null or empty input is
   * ignored and leaves any earlier value in place. For example, "1.3" stores Float 1.3. "abc"
   * throws a NumberFormatException, which is caught and printed as "< --
   * >JSCRIPT_VERSION=abcException:..." with nothing stored.
   */
  public void setFloatProperty(String aName,String aValue)
  {
    if(aValue != null && aValue.length() > 0)
    {
      try
      {
        setProperty(aName,new Float(aValue));
      }
      catch(NumberFormatException e)
      {
        // The log line joins a marker, the name, '=', the raw value and the exception text, with
        // no separator after the value. String.valueOf prints a null name as "null".
        StringBuffer sBuffer = new StringBuffer("< -- >");
        sBuffer.append(String.valueOf(aName)).append('=');
        sBuffer.append(String.valueOf(aValue));
        sBuffer.append("Exception:").append(e.toString());
        System.err.println(sBuffer.toString());
      }
    }
  }

  /**
   * Parses with the Integer constructor, which does not trim. "1024" stores 1024, but " 1024",
   * "1024.0" and "3000000000" (beyond int range) each throw a NumberFormatException. That
   * exception is printed the same way as in the float setter, and nothing is stored.
   */
  public void setIntProperty(String aName,String aValue)
  {
    if(aValue != null && aValue.length() > 0)
    {
      try
      {
        setProperty(aName,new Integer(aValue));
      }
      catch(NumberFormatException e)
      {
        StringBuffer sBuffer = new StringBuffer("< -- >");
        sBuffer.append(String.valueOf(aName)).append('=');
        sBuffer.append(String.valueOf(aValue));
        sBuffer.append("Exception:").append(e.toString());
        System.err.println(sBuffer.toString());
      }
    }
  }

  /**
   * Boolean.valueOf gives true only for "true" in any letter case. Any other non-empty text, such
   * as "yes" or "1", stores false rather than being skipped.
   */
  public void setBooleanProperty(String aName,String aValue)
  {
    if(aValue != null && aValue.length() > 0)
    {
      setProperty(aName,Boolean.valueOf(aValue));
    }
  }

  /**
   * Blank-only text is skipped because the check trims, but accepted text is stored untrimmed: "
   * en " keeps its spaces.
   */
  public void setStringProperty(String aName,String aValue)
  {
    if(aValue != null && aValue.trim().length() > 0)
    {
      setProperty(aName,aValue);
    }
  }

}
