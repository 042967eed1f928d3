/*
 * Extends the client agent description with screen, window, language, time, cookie, script and
 * navigator details, plus presence entries for optional browser add-ons. The string constants are
 * property keys, and ClientAgentExtraInfoImpl registers every one of them. Its typed getters read
 * values back by these keys. Lookups go by each constant's string value, not by its Java name.
 */
package com.elrorio.framework.galileo.support.components.clientagent;

public interface ClientAgentExtraInfo extends ClientAgentInfo
{
  /**
   * Keys for measured client values. Several values differ from the constant's name, such as
   * FONT_SMOOTH_AVAILABLE stored under FONT_SMOOTH and JAVASCRIPT_VERSION under JSCRIPT_VERSION,
   * so stored data has to use the value.
   */
  public static final String SCREEN_WIDTH = "SCREEN_WIDTH";
  public static final String SCREEN_HEIGHT = "SCREEN_HEIGHT";
  public static final String SCREEN_AVAILABLE_WIDTH = "SCREEN_AVAILABLE_WIDTH";
  public static final String SCREEN_AVAILABLE_HEIGHT = "SCREEN_AVAILABLE_HEIGHT";
  public static final String COLOR_DEPTH = "COLOR_DEPTH";
  public static final String PIXEL_DEPTH = "PIXEL_DEPTH";
  public static final String BUFFER_DEPTH = "BUFFER_DEPTH";
  public static final String FONT_SMOOTH_AVAILABLE = "FONT_SMOOTH";
  public static final String WINDOW_WIDTH = "WINDOW_WIDTH";
  public static final String WINDOW_HEIGHT = "WINDOW_HEIGHT";
  public static final String WINDOW_OUTER_WIDTH = "WINDOW_OUTER_WIDTH";
  public static final String WINDOW_OUTER_HEIGHT = "WINDOW_OUTER_HEIGHT";
  /**
   * The offscreen buffer key is WINDOW_BUFFER, and neither it nor the frame rate has a typed
   * getter in this interface.
   */
  public static final String WINDOW_OFFSCREEN_BUFFER = "WINDOW_BUFFER";
  public static final String WINDOW_FRAME_RATE = "WINDOW_FRAME_RATE";
  public static final String SYSTEM_LANGUAGE = "SYSTEM_LANGUAGE";
  public static final String USER_LANGUAGE = "USER_LANGUAGE";
  public static final String BROWSER_LANGUAGE = "BROWSER_LANGUAGE";
  public static final String JAVASCRIPT_VERSION = "JSCRIPT_VERSION";
  public static final String JAVA_ENABLED = "JAVA_ENABLED";
  public static final String CLIENT_TIME = "CLIENT_TIME";
  public static final String CLIENT_GMT_TIME = "CLIENT_GMT_TIME";
  public static final String CLIENT_LOCAL_TIME = "CLIENT_LOCAL_TIME";
  public static final String NAVIGATOR_NAME = "NAVIGATOR_NAME";
  public static final String NAVIGATOR_CODE_NAME = "NAVIGATOR_CODE";
  /**
   * The version keys are shortened to NAVIGATOR_VER, NAVIGATOR_MIN_VER and NAVIGATOR_MAY_VER.
   */
  public static final String NAVIGATOR_VERSION = "NAVIGATOR_VER";
  public static final String NAVIGATOR_MINOR_VERSION = "NAVIGATOR_MIN_VER";
  public static final String NAVIGATOR_MAYOR_VERSION = "NAVIGATOR_MAY_VER";
  public static final String NAVIGATOR_SECURITY = "NAVIGATOR_SECURITY";
  public static final String NAVIGATOR_PLATFORM = "NAVIGATOR_PLATFORM";
  public static final String NAVIGATOR_CPU = "NAVIGATOR_CPU";
  public static final String NAVIGATOR_ONLINE = "NAVIGATOR_ONLINE";
  public static final String NAVIGATOR_PLUGINS = "NAVIGATOR_PLUGINS";
  public static final String NAVIGATOR_DIRECTX = "NAVIGATOR_DIRECTX";
  /**
   * The cookie keys are COOKIES and COOKIES_SESSION, which isAcceptCookies and
   * isAcceptSessionCookies read as booleans.
   */
  public static final String ALLOWS_COOKIES = "COOKIES";
  public static final String ALLOWS_SESSION_COOKIES = "COOKIES_SESSION";


  /**
   * Add-on keys are human-readable display names containing spaces, hyphens, dots and parentheses,
   * so any lookup has to use the exact text. None of them has a typed getter in this interface.
   */
  public static final String COMPONENT_AOL = "AOL ART Image Format Support";
  public static final String COMPONENT_ADDRESS_BOOK = "Address Book";
  public static final String COMPONENT_ARABIC = "Arabic Text Display Support";
  public static final String COMPONENT_CHINESE = "Chinese Text Display Support";
  public static final String COMPONENT_HEBREW =  "Hebrew Text Display Support";
  public static final String COMPONENT_JAPANES = "Japanese Text Display Support";
  public static final String COMPONENT_VIETNAMESE =  "Vietnamese Text Display Support";
  public static final String COMPONENT_KOREAN =  "Korean Text Display Support";
  public static final String COMPONENT_THAI = "Thai Text Display Support";
  public static final String COMPONENT_AUTO_LANGUAGE = "Language Auto-Selection";
  public static final String COMPONENT_PAN_EURO = "Pan-European Text Display Support";
  public static final String COMPONENT_DIRECT_ANIM = "DirectAnimation";
  public static final String COMPONENT_DATA_BINDING ="Dynamic HTML Data Binding";
  public static final String COMPONENT_CONECT_WIZARD = "Internet Connection Wizard";
  public static final String COMPONENT_BROWSER_EDW = "Internet Explorer Browsing Enhancements";
  public static final String COMPONENT_BROWSER_HELP = "Internet Explorer Help";
  public static final String COMPONENT_FLASH = "Macromedia Flash";
  public static final String COMPONENT_VRML = "VRML 2.0 Viewer";
  public static final String COMPONENT_VML = "VECTOR Graphics Rendering (VML)";
  public static final String COMPONENT_WALLET = "Wallet";
  public static final String COMPONENT_SHOCKWAVE = "Macromedia Shockwave Director";
  public static final String COMPONENT_BROWSING_PACK = "Offline Browsing Pack";
  public static final String COMPONENT_UNISCRIBE = "Uniscribe";
  public static final String COMPONENT_VMACHINE = "Microsoft virtual machine";
  public static final String COMPONENT_WEB_FOLDERS = "Web Folders";
  public static final String COMPONENT_REALNETWORK = "Windows Media Player RealNetwork Support";
  public static final String COMPONENT_MEDIA_PLAYER = "Windows Media Player";
  public static final String COMPONENT_BASIC = "Visual Basic Scripting Support";

  /**
   * In ClientAgentExtraInfoImpl, the three language getters read the SYSTEM_LANGUAGE,
   * USER_LANGUAGE and BROWSER_LANGUAGE keys as text.
   */
  public String getSystemLanguage();

  public String getUserLanguage();

  public String getBrowserLanguage();

  /**
   * Size and depth getters return ints. ClientAgentExtraInfoImpl passes -1 as the default to its
   * int lookup for each of them.
   */
  public int getScreenWidth();

  public int getScreenHeight();

  public int getColorDepth();

  public int getWindowWidth();

  public int getWindowHeight() ;

  /**
   * In ClientAgentExtraInfoImpl, the three client times come back as stored strings, not as parsed
   * dates.
   */
  public String getClientTime();

  public String getClientGMTTime();

  public String getClientLocaleTime();

  /**
   * Cookie and Java flags are booleans read from the COOKIES_SESSION, COOKIES and JAVA_ENABLED
   * keys in ClientAgentExtraInfoImpl.
   */
  public boolean isAcceptSessionCookies();

  public boolean isAcceptCookies();

  public boolean isAcceptJava();

  /**
   * A float, so a value such as 1.5 is kept whole. ClientAgentExtraInfoImpl reads it from the
   * JSCRIPT_VERSION key with 1 as the default.
   */
  public float getJavaScriptVersion();
}
