/*
 * Declares a page component whose hidden form collects client-side browser, screen, window,
 * language, time and plug-in details. A static set, filled once when the class loads, holds the
 * field names; every instance shares it. The constructor attaches a renderer, and getHiddenForm
 * turns the set into a fresh POST form named and identified by HIDDEN_FORM_ID, with one field per
 * distinct name, that submits to the current URL. A refresh rate, 30 unless changed, is stored per
 * instance through a plain getter and setter.
 */
package com.elrorio.framework.galileo.support.components.clientagent;

import com.elrorio.framework.galileo.components.base.ComponentDefinitions;
import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.support.components.form.custom.HiddenForm;
import com.elrorio.framework.galileo.support.components.form.custom.HiddenFormImpl;
import com.elrorio.framework.galileo.support.renderers.clientagent.ClientAgentInfoComponentRenderer;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Client agent information generator component.
 * The users agent information that will generate an 
 * additional hidden form on the response form.
 */
public class ClientAgentInfoComponent extends ComponentImpl implements ClientAgentConstants
{
	// Screen Properties.
	public static final String FIELD_SCREEN_WIDTH = "SCREEN_W";
	/**
	 * Each of these string values becomes a field name on the hidden form through fFields and
	 * getHiddenForm, so changing a value changes the parameter name the form posts.
	 */
	public static final String FIELD_SCREEN_HEIGHT = "SCREEN_H";
	public static final String FIELD_SCREEN_AVAILABLE_WIDTH = "SCREEN_AW";
	public static final String FIELD_SCREEN_AVAILABLE_HEIGHT = "SCREEN_AH";
	public static final String FIELD_COLOR_DEPTH = "COLOR_DEPTH";
	public static final String FIELD_PIXEL_DEPTH = "PIXEL_DEPTH";
	public static final String FIELD_BUFFER_DEPTH = "BUFFER_DEPTH";
	public static final String FIELD_FONT_SMOOTH_AVAILABLE = "FONT_SMOOTH";
	// Window Properties.
	public static final String FIELD_WINDOW_WIDTH = "WINDOW_W";
	public static final String FIELD_WINDOW_HEIGHT = "WINDOW_H";
	public static final String FIELD_WINDOW_OUTER_WIDTH = "WINDOW_OW";
	public static final String FIELD_WINDOW_OUTER_HEIGHT = "WINDOW_OH";
	public static final String FIELD_WINDOW_OFFSCREEN_BUFFER = "WINDOW_BF";
	public static final String FIELD_WINDOW_FRAME_RATE = "WINDOW_FR";
	// User/system language properties.
	public static final String FIELD_SYSTEM_LANGUAGE = "S_LANG";
	public static final String FIELD_USER_LANGUAGE = "U_LANG";
	public static final String FIELD_BROWSER_LANGUAGE = "B_LANG";
	public static final String FIELD_JAVASCRIPT_VERSION = "JS_VER";
	public static final String FIELD_JAVA_ENABLED = "JAVA_E";
	// Date Properties.
	public static final String FIELD_CLIENT_TIME = "DATE_TIME";
	public static final String FIELD_CLIENT_GMT_TIME = "GMT_TIME";
	public static final String FIELD_CLIENT_LOCAL_TIME = "LOCAL_TIME";
	// User Agent Properties.
	public static final String FIELD_NAVIGATOR_NAME = "N_NAME";
	public static final String FIELD_NAVIGATOR_CODE_NAME = "N_CODE";
	public static final String FIELD_NAVIGATOR_VERSION = "N_VER";
	public static final String FIELD_NAVIGATOR_MINOR_VERSION = "N_MINVER";
	public static final String FIELD_NAVIGATOR_MAYOR_VERSION = "N_MAYVER";
	public static final String FIELD_NAVIGATOR_SECURITY = "N_SECUR";
	public static final String FIELD_NAVIGATOR_PLATFORM = "N_PLATF";
	public static final String FIELD_NAVIGATOR_CPU = "N_CPU";
	public static final String FIELD_NAVIGATOR_ONLINE = "N_ONLINE";
	public static final String FIELD_NAVIGATOR_PLUGINS = "N_PLUGINS";
	public static final String FIELD_NAVIGATOR_DIRECTX = "N_DIRECTX";
	public static final String FIELD_ALLOW_COOKIES = "COOKIES";
	public static final String FIELD_ALLOW_SESSION_COOKIES = "COOKIES_S";
	// Component Properties.
	public static final String FIELD_COMPONENT_AOL = "COMPONENT_A";
	public static final String FIELD_COMPONENT_ADDRESS_BOOK = "COMPONENT_AB";
	public static final String FIELD_COMPONENT_ARABIC = "COMPONENT_AR";
	public static final String FIELD_COMPONENT_CHINESE = "COMPONENT_CH";
	public static final String FIELD_COMPONENT_HEBREW = "COMPONENT_HE";
	public static final String FIELD_COMPONENT_JAPANES = "COMPONENT_JP";
	public static final String FIELD_COMPONENT_VIETNAMESE = "COMPONENT_VT";
	public static final String FIELD_COMPONENT_KOREAN = "COMPONENT_KR";
	public static final String FIELD_COMPONENT_THAI = "COMPONENT_TH";
	public static final String FIELD_COMPONENT_AUTO_LANGUAGE = "COMPONENT_AL";
	public static final String FIELD_COMPONENT_PAN_EURO = "COMPONENT_PE";
	public static final String FIELD_COMPONENT_DIRECT_ANIM = "COMPONENT_AN";
	public static final String FIELD_COMPONENT_DATA_BINDING = "COMPONENT_BI";
	public static final String FIELD_COMPONENT_CONECT_WIZARD = "COMPONENT_WZ";
	public static final String FIELD_COMPONENT_BROWSER_EDW = "COMPONENT_ED";
	public static final String FIELD_COMPONENT_BROWSER_HELP = "COMPONENT_HP";
	public static final String FIELD_COMPONENT_FLASH = "COMPONENT_FL";
	public static final String FIELD_COMPONENT_VRML = "COMPONENT_VR";
	public static final String FIELD_COMPONENT_VML = "COMPONENT_VM";
	public static final String FIELD_COMPONENT_WALLET = "COMPONENT_WA";
	public static final String FIELD_COMPONENT_SHOCKWAVE = "COMPONENT_SH";
	public static final String FIELD_COMPONENT_BROWSING_PACK = "COMPONENT_BR";
	public static final String FIELD_COMPONENT_UNISCRIBE = "COMPONENT_UN";
	/**
	 * This value is the same string as FIELD_COMPONENT_VML, so the set built below holds one entry
	 * for both constants and the form carries a single field for them.
	 */
	public static final String FIELD_COMPONENT_VMACHINE = "COMPONENT_VM";
	public static final String FIELD_COMPONENT_WEB_FOLDERS = "COMPONENT_WF";
	public static final String FIELD_COMPONENT_REALNETWORK = "COMPONENT_RE";
	public static final String FIELD_COMPONENT_MEDIA_PLAYER = "COMPONENT_MP";
	public static final String FIELD_COMPONENT_BASIC = "COMPONENT_BS";
	
	/**
	 * Used as both the id and the name of the form that getHiddenForm builds.
	 */
	public static final String HIDDEN_FORM_ID = "U_INFO";
	
	/**
	 * Static, so all instances and any subclass share one set; adding to it affects every form
	 * built afterwards. A HashSet keeps no order and ignores a repeated string.
	 */
	protected static HashSet fFields = new HashSet();
	
	/**
	 * Runs once when the class loads, before any instance exists. A constant declared above
	 * reaches the form only if it is also added here.
	 */
	static
	{
		fFields.add(FIELD_SCREEN_WIDTH);
		fFields.add(FIELD_SCREEN_HEIGHT);
		fFields.add(FIELD_SCREEN_AVAILABLE_WIDTH);
		fFields.add(FIELD_SCREEN_AVAILABLE_HEIGHT);
		
		fFields.add(FIELD_COLOR_DEPTH);
		fFields.add(FIELD_PIXEL_DEPTH);
		fFields.add(FIELD_BUFFER_DEPTH);
		
		fFields.add(FIELD_FONT_SMOOTH_AVAILABLE);
		
		fFields.add(FIELD_WINDOW_WIDTH);
		fFields.add(FIELD_WINDOW_HEIGHT);
		
		fFields.add(FIELD_WINDOW_OUTER_WIDTH);
		fFields.add(FIELD_WINDOW_OUTER_HEIGHT);
		
		fFields.add(FIELD_WINDOW_OFFSCREEN_BUFFER);
		fFields.add(FIELD_WINDOW_FRAME_RATE);
		
		fFields.add(FIELD_SYSTEM_LANGUAGE);
		fFields.add(FIELD_USER_LANGUAGE);
		fFields.add(FIELD_BROWSER_LANGUAGE);
		fFields.add(FIELD_JAVASCRIPT_VERSION);
		
		fFields.add(FIELD_JAVA_ENABLED);
		
		fFields.add(FIELD_CLIENT_TIME);
		fFields.add(FIELD_CLIENT_GMT_TIME);
		fFields.add(FIELD_CLIENT_LOCAL_TIME);
		
		fFields.add(FIELD_NAVIGATOR_NAME);
		fFields.add(FIELD_NAVIGATOR_CODE_NAME);
		fFields.add(FIELD_NAVIGATOR_VERSION);
		
		fFields.add(FIELD_NAVIGATOR_MINOR_VERSION);
		fFields.add(FIELD_NAVIGATOR_MAYOR_VERSION);
		fFields.add(FIELD_NAVIGATOR_SECURITY);
		fFields.add(FIELD_NAVIGATOR_PLATFORM);
		
		fFields.add(FIELD_NAVIGATOR_CPU);
		fFields.add(FIELD_NAVIGATOR_ONLINE);
		fFields.add(FIELD_NAVIGATOR_DIRECTX);
		fFields.add(FIELD_NAVIGATOR_PLUGINS);
		
		fFields.add(FIELD_ALLOW_COOKIES);
		fFields.add(FIELD_ALLOW_SESSION_COOKIES);
		
		fFields.add(FIELD_COMPONENT_AOL);
		fFields.add(FIELD_COMPONENT_ADDRESS_BOOK);
		fFields.add(FIELD_COMPONENT_ARABIC);
		fFields.add(FIELD_COMPONENT_CHINESE);
		fFields.add(FIELD_COMPONENT_HEBREW);
		fFields.add(FIELD_COMPONENT_JAPANES);
		fFields.add(FIELD_COMPONENT_VIETNAMESE);
		fFields.add(FIELD_COMPONENT_KOREAN);
		fFields.add(FIELD_COMPONENT_THAI);
		fFields.add(FIELD_COMPONENT_AUTO_LANGUAGE);
		fFields.add(FIELD_COMPONENT_PAN_EURO);
		fFields.add(FIELD_COMPONENT_DIRECT_ANIM);
		fFields.add(FIELD_COMPONENT_DATA_BINDING);
		
		fFields.add(FIELD_COMPONENT_CONECT_WIZARD);
		fFields.add(FIELD_COMPONENT_BROWSER_EDW);
		fFields.add(FIELD_COMPONENT_BROWSER_HELP);
		fFields.add(FIELD_COMPONENT_FLASH);
		fFields.add(FIELD_COMPONENT_VRML);
		fFields.add(FIELD_COMPONENT_VML);
		
		fFields.add(FIELD_COMPONENT_WALLET);
		fFields.add(FIELD_COMPONENT_SHOCKWAVE);
		
		fFields.add(FIELD_COMPONENT_BROWSING_PACK);
		fFields.add(FIELD_COMPONENT_UNISCRIBE);
		fFields.add(FIELD_COMPONENT_VMACHINE);
		fFields.add(FIELD_COMPONENT_WEB_FOLDERS);
		fFields.add(FIELD_COMPONENT_REALNETWORK);
		fFields.add(FIELD_COMPONENT_MEDIA_PLAYER);
		fFields.add(FIELD_COMPONENT_BASIC);
	}
	
	/**
	 * Per-instance value, 30 until setRefreshRate is called; no unit is given by the code in this
	 * class.
	 */
	protected int fRefreshRate = 30;
	/**
	 * Constructor.
	 */
	public ClientAgentInfoComponent()
	{
		// The renderer is fixed at construction, so every instance starts with its own
		// ClientAgentInfoComponentRenderer.
		setRenderer(new ClientAgentInfoComponentRenderer());
	}
	
	/**
	 * Returns the hidden form to this component.
	 * @return An HiddenForm that will be added to the form.
	 */
	public HiddenForm getHiddenForm()
	{
		// A new form is built on each call, so callers never share one form object, and changes to
		// a returned form do not reach later calls.
		HiddenForm result = new HiddenFormImpl();
		
		result.setId(HIDDEN_FORM_ID);
		result.setName(HIDDEN_FORM_ID);
		
		// Fields are added in the set's iteration order, not in the order of the constants above,
		// so no code here may rely on field position.
		Iterator iter = fFields.iterator();
		
		// One addField call per distinct name in fFields; if the set were empty the form would
		// still be returned with no fields.
		while (iter.hasNext())
			result.addField((String)iter.next());
		
		// The form posts its values with the framework's POST method constant.
		result.setMethod(ComponentDefinitions.FORM_METHOD_POST_VALUE);
		// Set after the fields, so the form submits back to the URL of the current page instead of
		// to a separate action.
		result.useCurrentURLAction(true);
		
		return result;
	}

	public String getComponentTypeName()
	{
		// The fixed type name for this component, the same for every instance.
		return "UINFO";
	}
	
	/**
	 * Sets the rate for refreshing the value for this component.
	 * @param aRefreshRate Refresh rate for the values returned by this
	 * component.
	 */
	public void setRefreshRate(int aRefreshRate)
	{
		// Stored as given, with no range check: zero or a negative value is kept and later
		// returned by getRefreshRate unchanged.
		fRefreshRate = aRefreshRate; 
	}
	
	/**
	 * The rate configured for this component.
	 * @return The rate to refresh the values for this component.
	 */
	public int getRefreshRate()
	{
		// Returns the value last passed to setRefreshRate, or 30 if it was never called.
		return fRefreshRate;
	}
}
