/*
 * Stores facts about a client as a per-instance map from names to values, guarded by a class-wide
 * set of allowed names that the static initializer fills when the class loads. Every typed setter
 * and getter goes through setProperty or getProperty, which throw PropertyNotFoundException for
 * names outside the set. Primitives are boxed on the way in and unboxed on the way out, with
 * defaults where nothing is stored. A null value removes the entry instead of storing null, and
 * both iterators refuse removal.
 */
package com.elrorio.framework.galileo.support.components.clientagent;

import com.elrorio.framework.galileo.support.components.clientagent.exception.PropertyNotFoundException;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class ClientAgentInfoImpl implements ClientAgentInfo {
  /**
   * Properties holder's implementation
   */
  protected HashMap fPropertyMap = new HashMap();

  /**
   * set of available properties
   */
  protected static HashSet fPropertySet = new HashSet();

  static {
    // Runs once when the class loads, so the standard names are accepted before any instance
    // exists.
    initDefaultPrioperties();
  }

  protected static void addAvailablePropery(String aProperty) {
    fPropertySet.add(aProperty);
  }

  protected static void initDefaultPrioperties() {
    addAvailablePropery("BROWSER_NAME");
    addAvailablePropery("PLATFORM_NAME");
    addAvailablePropery("REMOTE_ADR");

    addAvailablePropery("REMOTE_HOST");
    addAvailablePropery("REMOTE_USER");

    addAvailablePropery("ACCEPT_JS");
    addAvailablePropery("ACCEPT_CSS");
    addAvailablePropery("ACCEPT_UPLOADING");
    addAvailablePropery("HTTP_VERSION");
    addAvailablePropery("BROWSER_VERSION");
    addAvailablePropery("SERVER_TIME");

    addAvailablePropery("ACCEPTED_MIME_TYPES");
    addAvailablePropery("ACCEPTED_CHARSETS");
    addAvailablePropery("ACCEPTED_ENCODING");
    addAvailablePropery("ACCEPTED_LANGUAGES");
  }

  /**
   * A registered name that was never set, or was set to null, returns null; a null or unregistered
   * name throws instead.
   */
  public Object getProperty(String aName) throws PropertyNotFoundException {
    if (aName == null || !fPropertySet.contains(aName)) {
      throw new PropertyNotFoundException(aName);
    }
    return fPropertyMap.get(aName);
  }

  public void setProperty(String aName, Object aValue) throws PropertyNotFoundException {
    if (aName == null || !fPropertySet.contains(aName)) {
      throw new PropertyNotFoundException(aName);
    }
    // Removing on null means getPropeties lists only names that have values, and a later get
    // returns null in both cases.
    if (aValue != null) {
      fPropertyMap.put(aName, aValue);
    } else {
      fPropertyMap.remove(aName);
    }
  }

  /**
   * The primitive overloads box the value and pass it to the Object form, so they go through the
   * same name check.
   */
  public void setProperty(String aName, int aValue) throws PropertyNotFoundException {
    setProperty(aName, new Integer(aValue));
  }

  public void setProperty(String aName, boolean aValue) throws PropertyNotFoundException {
    setProperty(aName, new Boolean(aValue));
  }

  public void setProperty(String aName, float aValue) throws PropertyNotFoundException {
    setProperty(aName, new Float(aValue));
  }

  /**
   * Wraps the key iterators so callers cannot remove entries from the map or the shared name set
   * through them.
   */
  protected class ReadOnlyIterator implements Iterator {
    private Iterator fIterator;

    public ReadOnlyIterator(Iterator aIterator) {
      fIterator = aIterator;
    }

    public boolean hasNext() {
      return fIterator.hasNext();
    }

    public Object next() {
      return fIterator.next();
    }

    public void remove() {
      throw new UnsupportedOperationException("Method remove() not yet implemented.");
    }
  }

  public Iterator getPropeties() {
    // Iterates the live key set, so setting or clearing a property during iteration can make the
    // next call throw ConcurrentModificationException, as HashMap iterators do.
    return new ReadOnlyIterator(fPropertyMap.keySet().iterator());
  }

  public Iterator getAvailableProperties() {
    return new ReadOnlyIterator(fPropertySet.iterator());
  }

  public void setBrowserName(String aName) {
    setProperty("BROWSER_NAME", aName);
  }

  public String getBrowserName() {
    return getStringProperty("BROWSER_NAME");
  }

  public void setBrowserVersion(float aVersion) {
    setProperty("BROWSER_VERSION", aVersion);
  }

  public float getBrowserVersion() {
    // The default 1.0 matches the value the generator stores when a version cannot be parsed.
    return getFloatProperty("BROWSER_VERSION", 1.0f);
  }

  public void setPlatformName(String aPlatform) {
    setProperty("PLATFORM_NAME", aPlatform);
  }

  public String getPlatformName() {
    return getStringProperty("PLATFORM_NAME");
  }

  public void setAcceptJavaScript(boolean aAcept) {
    setProperty("ACCEPT_JS", aAcept);
  }

  public boolean isAcceptJavaScript() {
    return getBooleanProperty("ACCEPT_JS");
  }

  public void setAcceptCSS(boolean aAcept) {
    setProperty("ACCEPT_CSS", aAcept);
  }

  public boolean isAcceptCSS() {
    return getBooleanProperty("ACCEPT_CSS");
  }

  public void setAcceptUploading(boolean aAcept) {
    setProperty("ACCEPT_UPLOADING", aAcept);
  }

  public boolean isAcceptUploading() {
    return getBooleanProperty("ACCEPT_UPLOADING");
  }

  public void setRemoteHost(String aRemoteHost) {
    setProperty("REMOTE_HOST", aRemoteHost);
  }

  public String getRemoteHost() {
    return getStringProperty("REMOTE_HOST");
  }

  public void setRemoteAddr(String aRemoteAddr) {
    setProperty("REMOTE_ADR", aRemoteAddr);
  }

  public String getRemoteAddr() {
    return getStringProperty("REMOTE_ADR");
  }

  public void setRemoteUser(String aRemoteUser) {
    setProperty("REMOTE_USER", aRemoteUser);
  }

  public String getRemoteUser() {
    return getStringProperty("REMOTE_USER");
  }

  public void setHTTPVersion(float aHTTPVersion) {
    setProperty("HTTP_VERSION", aHTTPVersion);
  }

  public float getHTTPVersion() {
    return getFloatProperty("HTTP_VERSION", 1.0f);
  }

  /**
   * True whenever an array is stored, even an empty one; only a missing list gives false.
   */
  public boolean isAcceptEncoding() {
    return getProperty("ACCEPTED_ENCODING") != null;
  }

  public void setAcceptedEncoding(String[] aEncodings) {
    setProperty("ACCEPTED_ENCODING", aEncodings);
  }

  public String[] getAcceptedEncoding() {
    return (String[]) getProperty("ACCEPTED_ENCODING");
  }

  public void setAcceptedMimeTypes(String[] aTypes) {
    setProperty("ACCEPTED_MIME_TYPES", aTypes);
  }

  public String[] getAcceptedMimeTypes() {
    return (String[]) getProperty("ACCEPTED_MIME_TYPES");
  }

  public void setAcceptedCharsets(String[] aCharsets) {
    setProperty("ACCEPTED_CHARSETS", aCharsets);
  }

  public String[] getAcceptedCharsets() {
    return (String[]) getProperty("ACCEPTED_CHARSETS");
  }

  public void setAcceptedLanguages(String[] aLanguages) {
    setProperty("ACCEPTED_LANGUAGES", aLanguages);
  }

  public String[] getAcceptedLanguages() {
    return (String[]) getProperty("ACCEPTED_LANGUAGES");
  }

  public void setServerTime(long aServerTime) {
    // Kept as a Date, so getServerTime casts it back directly.
    setProperty("SERVER_TIME", new Date(aServerTime));
  }

  public Date getServerTime() {
    return (Date) getProperty("SERVER_TIME");
  }

  protected String getStringProperty(String aName) {
    return (String) getProperty(aName);
  }

  /**
   * A missing value reads as false; a stored value of another type makes the cast throw
   * ClassCastException.
   */
  protected boolean getBooleanProperty(String aName) {
    if (getProperty(aName) == null) {
      return false;
    }
    return ((Boolean) getProperty(aName)).booleanValue();
  }

  /**
   * The default is returned only when nothing is stored; the stored object must be an Integer,
   * which the int overload of setProperty provides.
   */
  protected int getIntProperty(String aName, int aDefaultValue) {
    if (getProperty(aName) == null) {
      return aDefaultValue;
    }
    return ((Integer) getProperty(aName)).intValue();
  }

  /**
   * The default is returned only when nothing is stored; the stored object must be a Float, as the
   * float overload of setProperty stores.
   */
  protected float getFloatProperty(String aName, float aDefaultValue) {
    if (getProperty(aName) == null) {
      return aDefaultValue;
    }
    return ((Float) getProperty(aName)).floatValue();
  }
}
