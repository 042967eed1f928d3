package com.elrorio.framework.galileo.support.components.clientagent;

import com.elrorio.framework.galileo.support.components.clientagent.exception.PropertyNotFoundException;

import java.util.Date;
import java.util.Iterator;

/**
 * Read/write view of one client agent's details. An unknown name throws PropertyNotFoundException
 * from getProperty and from every setProperty overload. A known name with no value makes
 * getProperty return null, so a null result does not mean the name is invalid. The int, boolean
 * and float overloads let callers pass primitives without wrapping them. getPropeties must be
 * declared with exactly that spelling to implement this interface.
 */
public interface ClientAgentInfo
{
	/**
	 * Each value below is its own string and need not match its identifier, so pass the constant
	 * rather than typing a literal.
	 */
	public static final String BROWSER_NAME = "BROWSER_NAME";
	public static final String PLATFORM_NAME = "PLATFORM_NAME";
	public static final String REMOTE_HOST = "REMOTE_HOST";
	/**
	 * The value is "REMOTE_ADR", not "REMOTE_ADDR". A literal copied from the identifier names a
	 * different string.
	 */
	public static final String REMOTE_ADDR = "REMOTE_ADR";
	public static final String REMOTE_USER = "REMOTE_USER";
	public static final String ACCEPT_JS = "ACCEPT_JS";
	public static final String ACCEPT_CSS = "ACCEPT_CSS";
	public static final String ACCEPT_UPLOADING = "ACCEPT_UPLOADING";
	public static final String BROWSER_VERSION = "BROWSER_VERSION";
	/**
	 * getHTTPVersion reports this as a float, for example HTTP/1.1 as 1.1.
	 */
	public static final String HTTP_VERSION = "HTTP_VERSION";
	public static final String SERVER_TIME = "SERVER_TIME";
	/**
	 * The ACCEPTED_* names pair with getters that return String arrays, one entry per accepted
	 * item.
	 */
	public static final String ACCEPTED_MIME_TYPES = "ACCEPTED_MIME_TYPES";
	public static final String ACCEPTED_CHARSETS = "ACCEPTED_CHARSETS";
	public static final String ACCEPTED_ENCODING = "ACCEPTED_ENCODING";
	public static final String ACCEPTED_LANGUAGES = "ACCEPTED_LANGUAGES";
	
	/**
	 * Returns the object associated with the specified property name if any. 
	 * @param propertyName Name for the property (null is not a valid name).
	 * @return Value for the specified property null if not found.
	 * @throws PropertyNotFoundException if the specified name is not valid.
	 */
	Object getProperty(String propertyName) throws PropertyNotFoundException;
	
	/**
	 * Set the specified property to the value for it.
	 * @param propName Name for the property being set.
	 * @param propValue Value for the property.
	 * @throws PropertyNotFoundException When the specified property name is not valid.
	 */
	void setProperty(String propName, Object propValue) throws PropertyNotFoundException;
	
	/**
	 * Set the specified property to the value for it.
	 * @param propName Name for the property being set.
	 * @param propValue Value for the property.
	 * @throws PropertyNotFoundException When the specified property name is not valid.
	 */
	void setProperty(String propName, int propValue) throws PropertyNotFoundException;
	
	/**
	 * Set the specified property to the value for it.
	 * @param propName Name for the property being set.
	 * @param propValue Value for the property.
	 * @throws PropertyNotFoundException When the specified property name is not valid.
	 */
	void setProperty(String propName, boolean propValue) throws PropertyNotFoundException;

	/**
	 * Set the specified property to the value for it.
	 * @param propName Name for the property being set.
	 * @param propValue Value for the property.
	 * @throws PropertyNotFoundException When the specified property name is not valid.
	 */
	void setProperty(String propName, float propValue) throws PropertyNotFoundException;
	
	/**
	 * Returns an iterator relative to all valid property names.
	 * @return Iterator for all the property names.
	 */
	Iterator getPropeties();
	
	/**
	 * Returns the iterator relative to all available property names.
	 * @return Iterator for the available priperty names.
	 */
	Iterator getAvailableProperties();
	
	/**
	 * Date corresponding to the server time.
	 * @return Date Object with the server time.
	 */
	Date getServerTime();
	
	/**
	 * Remote host associated with the request.
	 * @return Remote host name.
	 */
	String getRemoteHost();
	
	/**
	 * Remote IP address for the request.
	 * @return Remote IP address.
	 */
	String getRemoteAddr();
	
	/**
	 * Remote user associated with this request.
	 * @return Remote user name.
	 */
	String getRemoteUser();
	
	/**
	 * Broser name for this request.
	 * @return Browser name for the request.
	 */
	String getBrowserName();
	
	/**
	 * Platform name for this request is made.
	 * @return Platform name for the request.
	 */
	String getPlatformName();
	
	/**
	 * HTTP version to use for the request.
	 * @return HTTP version for the request.
	 */
	float getHTTPVersion();

	/**
	 * Browser version for the user agent making the request (or 0f if the version is not set).
	 * @return Browser version for the client agent. Zero if not set for the client agent.
	 */
	float getBrowserVersion();
	/**
	 * Returns true if Java script is accepted, otherwise false.
	 * @return True if we can accept java script, False otherwise.
	 */
	boolean isAcceptJavaScript();
	
	/**
	 * Returns true if CSS are accepted, otherwise false.
	 * @return True if we accept CSS's, false otherwise.
	 */
	boolean isAcceptCSS();
	
	/**
	 * Returns true if uploading files is accepted, otherwise false.
	 * @return True if we can accept file uploading, false otherwise.
	 */
	boolean isAcceptUploading();
	
	/**
	 * Retruns true if content encoding is requested or false if not.
	 * @return True if the requested client agent can receive encoded content.
	 */
	boolean isAcceptEncoding();
	
	/**
	 * List of encodings that the current agent has specified to accept.
	 * @return Array of encodings that the user agent has said its ok to use.
	 */
	String[] getAcceptedEncoding();
	
	/**
	 * List of mime types that the current agent is willing to accept.
	 * @return Array with mime types that the user agent is willing to accept.
	 */
	String[] getAcceptedMimeTypes();
	
	/**
	 * List of charsets that the curret agent is willing to accept.
	 * @return Array with charsets for printable content.
	 */
	String[] getAcceptedCharsets();
	
	/**
	 * List of languages that the client agent is willing to accept for
	 * a response.
	 * @return Array with languages supported by the client agent.
	 */
	String[] getAcceptedLanguages();
}
