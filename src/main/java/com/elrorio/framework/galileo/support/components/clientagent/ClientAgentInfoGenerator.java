/*
 * Builds a description of the client from an HTTP request. getUserAgentInfo creates the info
 * object and stamps the server time. It then takes the browser name, version, capability flags and
 * platform from the User-Agent header through parseUserAgent and getBrowserVersion, and reads the
 * protocol version and the remote host, address and user. Finally parse turns each Accept-* header
 * into an array. getUserAgentExtraInfo runs the same path with the extended object and then copies
 * many request parameters into named properties. Version numbers that cannot be read fall back to
 * 1.0 instead of throwing, and every value ends up in the info object's property map.
 */
package com.elrorio.framework.galileo.support.components.clientagent;

import com.elrorio.framework.galileo.support.util.StringUtils;

import java.util.Enumeration;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

/**
 * Holds no fields of its own; each call builds a new info object from the given request alone.
 */
public class ClientAgentInfoGenerator implements ClientAgentConstants {

  /**
   * Creates ClientAgentInfoImpl (or ClientAgentExtraInfoImpl) object with standard properties set
   *
   * @param aRequest  HTTP servlet request
   * @param aExtraInfo whether a ClientAgentExtraInfoImpl object should be created
   * @return object with standard properties set
   */
  protected ClientAgentInfo getUserAgentInfo(HttpServletRequest aRequest, boolean aExtraInfo) {
    // Declared as the base type so that both implementations go through the same filling steps;
    // getUserAgentExtraInfo casts the result, so it depends on the true branch creating the
    // extended type.
    ClientAgentInfoImpl userAgentInfo;

    if (aExtraInfo) {
      userAgentInfo = new ClientAgentExtraInfoImpl();
    } else {
      userAgentInfo = new ClientAgentInfoImpl();
    }

    // Taken before any parsing, so it records when building started; the info object stores it as
    // a Date.
    userAgentInfo.setServerTime(System.currentTimeMillis());

    // Flags that the matched browser branch does not set stay absent, and the boolean getters read
    // an absent flag as false.
    parseUserAgent(aRequest, userAgentInfo);
    userAgentInfo.setHTTPVersion(getHTTPVersion(aRequest));
    userAgentInfo.setRemoteHost(aRequest.getRemoteHost());
    userAgentInfo.setRemoteAddr(aRequest.getRemoteAddr());
    userAgentInfo.setRemoteUser(aRequest.getRemoteUser());

    // If parse returns null, setProperty removes the key instead of storing null, so the getter
    // returns null and isAcceptEncoding returns false.
    userAgentInfo.setAcceptedEncoding(parse(aRequest, "Accept-Encoding"));
    userAgentInfo.setAcceptedMimeTypes(parse(aRequest, "Accept"));
    userAgentInfo.setAcceptedLanguages(parse(aRequest, "Accept-Language"));
    userAgentInfo.setAcceptedCharsets(parse(aRequest, "Accept-Charset"));
    return userAgentInfo;
  }

  /**
   * Builds the plain info object only; no request parameters are read.
   */
  public ClientAgentInfo getUserAgentInfo(HttpServletRequest aRequest) {
    return getUserAgentInfo(aRequest, false);
  }

  /**
   * Creates ClientAgentExtraInfoImpl object with standard and extra properties set
   *
   * @param aRequest HTTP servlet request
   * @return ClientAgentExtraInfoImpl object with extra properties set
   */
  public ClientAgentExtraInfo getUserAgentExtraInfo(HttpServletRequest aRequest) {
  // The cast holds because the true flag makes the shared builder create the extended type, and
  // all standard properties are already filled before the parameter copying starts.
  ClientAgentExtraInfoImpl userAgentExtraInfo = (ClientAgentExtraInfoImpl) getUserAgentInfo(aRequest, true);

    //screen props
    userAgentExtraInfo.setIntProperty("SCREEN_WIDTH", aRequest.getParameter("SCREEN_W"));
    userAgentExtraInfo.setIntProperty("SCREEN_HEIGHT", aRequest.getParameter("SCREEN_H"));
    userAgentExtraInfo.setIntProperty("SCREEN_AVAILABLE_HEIGHT", aRequest.getParameter("SCREEN_AH"));
    userAgentExtraInfo.setIntProperty("SCREEN_AVAILABLE_WIDTH", aRequest.getParameter("SCREEN_AW"));

    userAgentExtraInfo.setIntProperty("COLOR_DEPTH", aRequest.getParameter("COLOR_DEPTH"));
    userAgentExtraInfo.setIntProperty("PIXEL_DEPTH", aRequest.getParameter("PIXEL_DEPTH"));
    userAgentExtraInfo.setIntProperty("BUFFER_DEPTH", aRequest.getParameter("BUFFER_DEPTH"));


    userAgentExtraInfo.setIntProperty("WINDOW_HEIGHT", aRequest.getParameter("WINDOW_H"));
    userAgentExtraInfo.setIntProperty("WINDOW_WIDTH", aRequest.getParameter("WINDOW_W"));
    userAgentExtraInfo.setIntProperty("WINDOW_OUTER_HEIGHT", aRequest.getParameter("WINDOW_OH"));
    userAgentExtraInfo.setIntProperty("WINDOW_OUTER_WIDTH", aRequest.getParameter("WINDOW_OW"));

    userAgentExtraInfo.setIntProperty("WINDOW_FRAME_RATE", aRequest.getParameter("WINDOW_FR"));
    userAgentExtraInfo.setIntProperty("WINDOW_FRAME_RATE", aRequest.getParameter("WINDOW_FR"));
    userAgentExtraInfo.setStringProperty("WINDOW_BUFFER", aRequest.getParameter("WINDOW_BF"));

    userAgentExtraInfo.setBooleanProperty("FONT_SMOOTH", aRequest.getParameter("FONT_SMOOTH"));

    //system props
    userAgentExtraInfo.setStringProperty("SYSTEM_LANGUAGE", aRequest.getParameter("S_LANG"));
    userAgentExtraInfo.setStringProperty("USER_LANGUAGE", aRequest.getParameter("U_LANG"));
    userAgentExtraInfo.setStringProperty("BROWSER_LANGUAGE", aRequest.getParameter("B_LANG"));

    userAgentExtraInfo.setStringProperty("CLIENT_TIME", aRequest.getParameter("DATE_TIME"));
    userAgentExtraInfo.setStringProperty("CLIENT_LOCAL_TIME", aRequest.getParameter("LOCAL_TIME"));
    userAgentExtraInfo.setStringProperty("CLIENT_GMT_TIME", aRequest.getParameter("GMT_TIME"));

    //javascript props
    userAgentExtraInfo.setFloatProperty("JSCRIPT_VERSION", aRequest.getParameter("JS_VER"));

    //navigator props
    userAgentExtraInfo.setStringProperty("NAVIGATOR_VER", aRequest.getParameter("N_VER"));
    userAgentExtraInfo.setFloatProperty("NAVIGATOR_MIN_VER", aRequest.getParameter("N_MINVER"));
    userAgentExtraInfo.setFloatProperty("NAVIGATOR_MAY_VER", aRequest.getParameter("N_MAYVER"));
    userAgentExtraInfo.setStringProperty("NAVIGATOR_CODE", aRequest.getParameter("N_CODE"));
    userAgentExtraInfo.setStringProperty("NAVIGATOR_NAME", aRequest.getParameter("N_NAME"));
    userAgentExtraInfo.setStringProperty("NAVIGATOR_ONLINE", aRequest.getParameter("N_ONLINE"));
    userAgentExtraInfo.setStringProperty("NAVIGATOR_CPU", aRequest.getParameter("N_CPU"));
    userAgentExtraInfo.setStringProperty("NAVIGATOR_DIRECTX", aRequest.getParameter("N_DIRECTX"));
    userAgentExtraInfo.setStringProperty("NAVIGATOR_PLUGINS", aRequest.getParameter("N_PLUGINS"));
    userAgentExtraInfo.setStringProperty("NAVIGATOR_SECURITY", aRequest.getParameter("N_SECUR"));
    userAgentExtraInfo.setStringProperty("NAVIGATOR_PLATFORM", aRequest.getParameter("N_PLATF"));

    userAgentExtraInfo.setBooleanProperty("JAVA_ENABLED", aRequest.getParameter("JAVA_E"));
    userAgentExtraInfo.setBooleanProperty("COOKIES", aRequest.getParameter("COOKIES"));
    userAgentExtraInfo.setBooleanProperty("COOKIES_SESSION", aRequest.getParameter("COOKIES_S"));

    /*****************************IE OBJECTS AVAILABLE PROPERTIES**************************/
    userAgentExtraInfo.setStringProperty("AOL ART Image Format Support",
                                         aRequest.getParameter("COMPONENT_A")
                                         );
    userAgentExtraInfo.setStringProperty("Address Book",
                                         aRequest.getParameter("COMPONENT_AB")
                                         );
    userAgentExtraInfo.setStringProperty("Arabic Text Display Support",
                                         aRequest.getParameter("COMPONENT_AR")
                                         );
    userAgentExtraInfo.setStringProperty("Chinese Text Display Support",
                                         aRequest.getParameter("COMPONENT_CH")
                                         );
    userAgentExtraInfo.setStringProperty("Pan-European Text Display Support",
                                         aRequest.getParameter("COMPONENT_PE")
                                         );
    userAgentExtraInfo.setStringProperty("Thai Text Display Support",
                                         aRequest.getParameter("COMPONENT_TH")
                                         );
    userAgentExtraInfo.setStringProperty("Korean Text Display Support",
                                         aRequest.getParameter("COMPONENT_KR")
                                         );
    userAgentExtraInfo.setStringProperty("Japanese Text Display Support",
                                         aRequest.getParameter("COMPONENT_JP")
                                         );
    userAgentExtraInfo.setStringProperty("Hebrew Text Display Support",
                                         aRequest.getParameter("COMPONENT_HE")
                                         );
    userAgentExtraInfo.setStringProperty("Vietnamese Text Display Support",
                                         aRequest.getParameter("COMPONENT_VT")
                                         );
    userAgentExtraInfo.setStringProperty("Language Auto-Selection",
                                         aRequest.getParameter("COMPONENT_AL")
                                         );
    userAgentExtraInfo.setStringProperty("DirectAnimation",
                                         aRequest.getParameter("COMPONENT_AN")
                                         );
    userAgentExtraInfo.setStringProperty("Macromedia Flash",
                                         aRequest.getParameter("COMPONENT_FL")
                                         );
    userAgentExtraInfo.setStringProperty("VRML 2.0 Viewer",
                                         aRequest.getParameter("COMPONENT_VR")
                                         );
    userAgentExtraInfo.setStringProperty("Dynamic HTML Data Binding",
                                         aRequest.getParameter("COMPONENT_BI")
                                         );
    userAgentExtraInfo.setStringProperty("Internet Connection Wizard",
                                         aRequest.getParameter("COMPONENT_WZ")
                                         );
    userAgentExtraInfo.setStringProperty("Internet Explorer Browsing Enhancements",
                                         aRequest.getParameter("COMPONENT_ED")
                                         );
    userAgentExtraInfo.setStringProperty("Wallet", aRequest.getParameter("COMPONENT_WA"));
    userAgentExtraInfo.setStringProperty("VECTOR Graphics Rendering (VML)",
                                         aRequest.getParameter("COMPONENT_VM")
                                         );
    userAgentExtraInfo.setStringProperty("Internet Explorer Help",
                                         aRequest.getParameter("COMPONENT_HP")
                                         );
    userAgentExtraInfo.setStringProperty("Offline Browsing Pack",
                                         aRequest.getParameter("COMPONENT_BR")
                                         );
    userAgentExtraInfo.setStringProperty("Web Folders", aRequest.getParameter("COMPONENT_WF"));
    userAgentExtraInfo.setStringProperty("Visual Basic Scripting Support",
                                         aRequest.getParameter("COMPONENT_BS")
                                         );
    userAgentExtraInfo.setStringProperty("Windows Media Player",
                                         aRequest.getParameter("COMPONENT_MP")
                                         );
    userAgentExtraInfo.setStringProperty("Microsoft virtual machine",
                                         aRequest.getParameter("COMPONENT_VM")
                                         );
    userAgentExtraInfo.setStringProperty("Uniscribe", aRequest.getParameter("COMPONENT_UN"));
    userAgentExtraInfo.setStringProperty("Macromedia Shockwave Director",
                                         aRequest.getParameter("COMPONENT_SH")
                                         );

    return userAgentExtraInfo;
  }

  /**
   * Fills User Agent properties parsing User-Agent string
   *
   * @param aRequest       HTTP servlet request
   * @param aUserAgentInfo object implementing ClientAgentInfo interface
   */
  protected void parseUserAgent(HttpServletRequest aRequest, ClientAgentInfoImpl aUserAgentInfo) {

    String userAgent = aRequest.getHeader("User-Agent");
    // A request without the header is read as an empty agent, which the generic branch names "".
    if (userAgent == null) {
      userAgent = "";
    }
    float browserVersion;

    // The checks run in order and the first token found decides, so an agent that also begins with
    // a generic "Name/version" prefix is still classed by the earlier token and never reaches the
    // generic branch.
    if (userAgent.indexOf("MSIE") >= 0) {
      aUserAgentInfo.setBrowserName("MSIE");
      // Here the version is cut at ';', e.g. the token followed by " 6.0;" gives 6.0, which meets
      // the 4.0 threshold and sets all three flags; below it no flag is set.
      browserVersion = getBrowserVersion(userAgent, "MSIE", ';');
      aUserAgentInfo.setBrowserVersion(browserVersion);

      if (browserVersion >= 4.0) {
        aUserAgentInfo.setAcceptJavaScript(true);
        aUserAgentInfo.setAcceptUploading(true);
        aUserAgentInfo.setAcceptCSS(true);
      }
    } else if (userAgent.indexOf("Opera") >= 0) {
      aUserAgentInfo.setBrowserName("Opera");
      // A space ends the version in this branch; the 7.11 from the example below passes the 3.0
      // threshold.
      browserVersion = getBrowserVersion(userAgent, "Opera", ' ');
      aUserAgentInfo.setBrowserVersion(browserVersion);

      if (browserVersion >= 3.0) {
        aUserAgentInfo.setAcceptJavaScript(true);
        aUserAgentInfo.setAcceptUploading(true);
        aUserAgentInfo.setAcceptCSS(true);
      }
    } else if (userAgent.indexOf("ICE Browser") >= 0) {
      aUserAgentInfo.setBrowserName("ICE Browser");
      browserVersion = getBrowserVersion(userAgent, "ICE Browser", ' ');
      aUserAgentInfo.setBrowserVersion(browserVersion);

      if (browserVersion >= 5.0) {
        aUserAgentInfo.setAcceptJavaScript(true);
        aUserAgentInfo.setAcceptUploading(true);
        aUserAgentInfo.setAcceptCSS(true);
      }
    } else if (userAgent.indexOf("Netscape6") >= 0) {
      aUserAgentInfo.setBrowserName("Netscape6");
      browserVersion = getBrowserVersion(userAgent, "Netscape6", ' ');
      aUserAgentInfo.setBrowserVersion(browserVersion);
      // This branch sets all three flags whatever version was parsed.
      aUserAgentInfo.setAcceptJavaScript(true);
      aUserAgentInfo.setAcceptUploading(true);
      aUserAgentInfo.setAcceptCSS(true);
    } else {
      // For "Foo/2.5 (X11)" the name is "Foo"; getBrowserVersion starts after "Foo/" and stops at
      // the space, giving 2.5. No flags are set because only the single name checked below earns
      // them, and X11 makes the platform Unix.
      int startIndex = userAgent.indexOf('/');
      // An agent without '/' is taken whole as the name.
      String browserName = startIndex < 0 ? userAgent : userAgent.substring(0, startIndex);
      aUserAgentInfo.setBrowserName(browserName);

      browserVersion = getBrowserVersion(userAgent, browserName, ' ');
      aUserAgentInfo.setBrowserVersion(browserVersion);

      // Two thresholds: from 3.0 JavaScript and uploading are set, and from 4.0 CSS as well; below
      // 3.0 nothing is set.
      if ("Mozilla".equals(browserName)) {
        if (browserVersion >= 3.0) {
          aUserAgentInfo.setAcceptJavaScript(true);
          aUserAgentInfo.setAcceptUploading(true);
        }
        if (browserVersion >= 4.0) {
          aUserAgentInfo.setAcceptCSS(true);
        }
      }

    }

    // These checks also run in order, so an agent holding both "Win" and "Mac" is reported as
    // Windows; when none match, the platform stays unset and reads back as null.
    if (userAgent.indexOf("Win") >= 0) {
      aUserAgentInfo.setPlatformName("Windows");
    } else if (userAgent.indexOf("Mac") >= 0) {
      aUserAgentInfo.setPlatformName("Macintosh");
    } else if (userAgent.indexOf("X11") >= 0) {
      aUserAgentInfo.setPlatformName("Unix");
    }
  }

  /**
   * Extracts browser version from userAgent string
   *
   * @param aUserAgent   User Agent String
   * @param aBrowserName browser name
   * @param aEndChar     char ending the version
   * @return browser version
   */
  protected float getBrowserVersion(String aUserAgent, String aBrowserName, char aEndChar) {
    // Skips the name plus one separator character (a space or '/'). For "Opera 7.11 [en]" the
    // start lands on "7", and the next space ends the version at 7.11.
    // Nothing after the name leaves an empty part, read as the default below.
    int startIndex = Math.min(aUserAgent.length(), aUserAgent.indexOf(aBrowserName) + 1 + aBrowserName.length());
    // The end character is searched only from startIndex, so an earlier ';' or space is ignored;
    // when none follows, the rest of the string is taken.
    int endIndex = aUserAgent.indexOf(aEndChar, startIndex);
    String part = endIndex < 0 ?
      aUserAgent.substring(startIndex) :
      aUserAgent.substring(startIndex, endIndex);

    // Any text that Float.parseFloat rejects, such as "6.0b" or "", keeps the default 1.0, so a
    // real 1.0 and an unreadable version look the same.
    float result = 1.0f;
    try {
      result = Float.parseFloat(part);
    } catch (NumberFormatException nfe) {
      ;
    }
    return result;
  }

  /**
   * Extracts HTTP version from request
   *
   * @param aRequest HTTP servlet request
   * @return HTTP version
   */
  protected float getHTTPVersion(HttpServletRequest aRequest) {

    String protocol = aRequest.getProtocol();
    // Float.parseFloat accepts a trailing f suffix, so this fallback yields 1.0.
    if (protocol == null) {
      protocol = "HTTP/1.0f";
    }

    // With "HTTP/1.1" the start is 5 and "1.1" parses to 1.1; a string without '/' gives index 0,
    // the whole string fails to parse, and the default 1.0 is kept.
    int startIndex = protocol.indexOf('/') + 1;
    String part = protocol.substring(startIndex);

    float result = 1.0f;
    try {
      result = Float.parseFloat(part);
    } catch (NumberFormatException nfe) {
      ;
    }
    return result;
  }

  /**
   * Joins every value of a header, which may arrive on several request lines, into one
   * comma-separated string and splits it again with StringUtils.parseString. Values from separate
   * lines and comma lists within one line therefore end up in one array. Returns null itself only
   * when the container returns no enumeration.
   */
  protected String[] parse(HttpServletRequest aRequest, String aHeaderName) {
    Enumeration enumeration = aRequest.getHeaders(aHeaderName);
    if (enumeration == null) {
      return null;
    }

    StringBuffer sBuffer = new StringBuffer();
    while (enumeration.hasMoreElements()) {
      Object obj = enumeration.nextElement();
      String token = (String) obj;
      // A null element adds no text, but the comma is still appended when more elements follow, so
      // the joined string can hold an empty entry between two commas.
      if (token != null) {
        sBuffer.append(token);
      }
      if (enumeration.hasMoreElements()) {
        sBuffer.append(',');
      }
    }

    return StringUtils.parseString(sBuffer.toString(), ',');
  }
}
