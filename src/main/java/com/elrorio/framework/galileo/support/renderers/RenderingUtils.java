package com.elrorio.framework.galileo.support.renderers;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.base.PresentationContext;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.renderers.html.base.ContextRenderer;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.base.WSBL;
import com.elrorio.framework.galileo.support.components.Constraint;
import com.elrorio.framework.galileo.support.components.clientagent.ClientAgentInfo;
import com.elrorio.framework.galileo.support.components.container.constraint.LayoutConstraint;
import com.elrorio.framework.galileo.support.renderers.settings.Settings;
import com.elrorio.framework.galileo.support.renderers.settings.SettingsHolder;
import com.elrorio.framework.galileo.support.renderers.settings.SettingsImpl;
import com.elrorio.framework.galileo.support.util.ReverseHashMap;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.portlet.PortletResponse;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.PageContext;

import org.apache.commons.discovery.tools.DiscoverClass;

/**
 * Static helpers for producing HTML and JavaScript fragments, reading and writing web-application
 * settings, and identifying browsers. All state is held in static fields, so every caller in the
 * same class loader shares it.
 */
public class RenderingUtils {
    private static final String DATA_HIDDEN_FIELD_NAME = "Action";
    private static final String ACTION_DATA_HIDDEN_FIELD_NAME = "ActionData";
    private static final String ADDITIONAL_ACTION_DATA_HIDDEN_FIELD_NAME = "AdditionalActionData";
    private static final String STATE_HIDDEN_FIELD_NAME = "State";
    private static final String SUBMIT_HIDDEN_BUTTON_NAME = "SubmitButton";

    /**
     * Spaces per indent level. indentString(3) returns 6 spaces.
     */
    private static final int INDENT_STEP = 2;

    public static final short BROWSER_TYPE_UNKNOWN = 0;
    public static final short BROWSER_TYPE_EXPLORER = 1;
    public static final short BROWSER_TYPE_NETSCAPE = 2;
    public static final short BROWSER_TYPE_MOZILLA = 3;
    public static final short BROWSER_TYPE_OPERA = 4;
    public static final short BROWSER_TYPE_ICE = 5;
    /**
     * Equals the highest type code. A type added after BROWSER_TYPE_ICE needs this updated and an
     * entry in initBrowserTypeMap.
     */
    public static final short BROWSER_TYPE_LAST = BROWSER_TYPE_ICE;

    private static HashMap fPresentationEventsMap = new HashMap();
    private static ReverseHashMap fBrowserTypeToBrowserNameMap = new ReverseHashMap();


    public static final String EVENT_ONCLICK_NAME = "onClick";
    public static final String EVENT_ONDBLCLICK_NAME = "onDblClick";
    public static final String EVENT_ONMOUSEDOWN_NAME = "onMouseDown";
    public static final String EVENT_ONMOUSEOUT_NAME = "onMouseOut";
    public static final String EVENT_ONMOUSEUP_NAME = "onMouseUp";
    public static final String EVENT_ONMOUSEOVER_NAME = "onMouseOver";
    public static final String EVENT_ONRESET_NAME = "onReset";
    public static final String EVENT_ONSUBMIT_NAME = "onSubmit";
    public static final String EVENT_ONBLUR_NAME = "onBlur";
    public static final String EVENT_ONSELECT_NAME = "onSelect";
    public static final String EVENT_ONSCROLL_NAME = "onScroll";
    public static final String EVENT_ONLOAD_NAME = "onLoad";
    public static final String EVENT_ONUNLOAD_NAME = "onUnload";
    public static final String EVENT_ONRESIZE_NAME = "onResize";
    public static final String EVENT_ONFOCUS_NAME = "onFocus";
    public static final String EVENT_ONHELP_NAME = "onHelp";
    public static final String EVENT_ONKEYDOWN_NAME = "onKeyDown";
    public static final String EVENT_ONKEYPRESS_NAME = "onKeyPress";
    public static final String EVENT_ONKEYUP_NAME = "onKeyUp";
    public static final String EVENT_ONCHANGE_NAME = "onChange";
    public static final String EVENT_ONAFTERUPDATE_NAME = "onAfterUpdate";
    public static final String EVENT_ONBEFOREUPDATE_NAME = "onBeforeUpdate";
    public static final String EVENT_ONBEFOREUNLOAD_NAME = "onBeforeUnload";
    public static final String EVENT_ONROWEXIT_NAME = "onRowExit";
    public static final String EVENT_ONROWENTER_NAME = "OnRowEnter";
    public static final String EVENT_ONDRAGSTART_NAME = "OnDragStart";
    public static final String EVENT_ONFILTERCHANGE_NAME = "OnFilterChange";
    public static final String EVENT_ONERRORUPDATE_NAME = "OnErrorUpdate";
    public static final String EVENT_ONSELECTSTART_NAME = "OnSelectStart";
    public static final String EVENT_ONCONTEXTMENU_NAME = "onContextMenu";

    public static final String EVENT_TREE_BRANCH_OPENED_ACTION = "onTreeBranchOpened";
    public static final String EVENT_TREE_BRANCH_CLOSED_ACTION = "onTreeBranchClosed";
    public static final String EVENT_TREE_BRANCH_SELECTED_ACTION = "onTreeBranchSelected";
    public static final String EVENT_TREE_LEAF_SELECTED_ACTION = "onTreeLeafSelected";

    private static final String TRANSPARENT_IMAGE_SRC = "transparent.gif";
    private static Settings settings = null;
    /**
     * Changed only through incNAS and decNAS and read by checkVariable; see setVariable.
     */
    private static int nas = 0;
    /**
     * Starts at 0, which matches neither S_D_P_T nor F_S_D_P_T, so setVariable does nothing until
     * setPt stores one of them.
     */
    private static int pt = 0;
    private static final int S_D_P_T = 1111;
    private static final int F_S_D_P_T = 64;

    public static final int T_P_T = 1001;
    public static final int S_S_U_L = 1000;
    public static final int E_U_L = 1100;

    static {
        // Both maps must be filled before any static method runs, because getPresentationEventName
        // and getBrowserType only read them.
        initPresentationEventsMap();
        initBrowserTypeMap();
    }

    /**
     * Maps numeric event codes to handler attribute names. A code with no entry, such as 0, makes
     * getPresentationEventName return null. A second put with an existing code only replaces that
     * code's value.
     */
    private static void initPresentationEventsMap() {
        fPresentationEventsMap.put(new Integer(1), EVENT_ONDBLCLICK_NAME);
        fPresentationEventsMap.put(new Integer(2), EVENT_ONMOUSEDOWN_NAME);
        fPresentationEventsMap.put(new Integer(3), EVENT_ONMOUSEOUT_NAME);
        fPresentationEventsMap.put(new Integer(4), EVENT_ONMOUSEUP_NAME);
        fPresentationEventsMap.put(new Integer(5), EVENT_ONMOUSEOVER_NAME);
        fPresentationEventsMap.put(new Integer(6), EVENT_ONRESET_NAME);
        fPresentationEventsMap.put(new Integer(7), EVENT_ONSUBMIT_NAME);
        fPresentationEventsMap.put(new Integer(8), EVENT_ONBLUR_NAME);
        fPresentationEventsMap.put(new Integer(9), EVENT_ONSELECT_NAME);
        fPresentationEventsMap.put(new Integer(10), EVENT_ONSCROLL_NAME);
        fPresentationEventsMap.put(new Integer(31), EVENT_ONLOAD_NAME);
        fPresentationEventsMap.put(new Integer(11), EVENT_ONUNLOAD_NAME);
        fPresentationEventsMap.put(new Integer(12), EVENT_ONRESIZE_NAME);
        fPresentationEventsMap.put(new Integer(13), EVENT_ONFOCUS_NAME);
        fPresentationEventsMap.put(new Integer(14), EVENT_ONHELP_NAME);
        fPresentationEventsMap.put(new Integer(15), EVENT_ONKEYDOWN_NAME);
        fPresentationEventsMap.put(new Integer(16), EVENT_ONKEYPRESS_NAME);
        fPresentationEventsMap.put(new Integer(17), EVENT_ONKEYUP_NAME);
        fPresentationEventsMap.put(new Integer(18), EVENT_ONCHANGE_NAME);
        fPresentationEventsMap.put(new Integer(19), EVENT_ONAFTERUPDATE_NAME);
        fPresentationEventsMap.put(new Integer(20), EVENT_ONBEFOREUPDATE_NAME);
        fPresentationEventsMap.put(new Integer(21), EVENT_ONBEFOREUNLOAD_NAME);
        fPresentationEventsMap.put(new Integer(22), EVENT_ONCLICK_NAME);
        fPresentationEventsMap.put(new Integer(23), EVENT_ONROWEXIT_NAME);
        fPresentationEventsMap.put(new Integer(24), EVENT_ONROWENTER_NAME);
        fPresentationEventsMap.put(new Integer(25), EVENT_ONDRAGSTART_NAME);
        fPresentationEventsMap.put(new Integer(26), EVENT_ONFILTERCHANGE_NAME);
        fPresentationEventsMap.put(new Integer(27), EVENT_ONERRORUPDATE_NAME);
        fPresentationEventsMap.put(new Integer(25), EVENT_ONDRAGSTART_NAME);
        fPresentationEventsMap.put(new Integer(28), EVENT_ONSELECTSTART_NAME);
        fPresentationEventsMap.put(new Integer(32), EVENT_ONCONTEXTMENU_NAME);

    }

    /**
     * Names are stored upper-cased because getBrowserType upper-cases the agent's browser name
     * before the reverse lookup, which makes the match case-insensitive.
     */
    private static void initBrowserTypeMap() {
        fBrowserTypeToBrowserNameMap.put(new Short(BROWSER_TYPE_EXPLORER), "MSIE".toUpperCase());
        fBrowserTypeToBrowserNameMap.put(new Short(BROWSER_TYPE_NETSCAPE), "Netscape6".toUpperCase());
        fBrowserTypeToBrowserNameMap.put(new Short(BROWSER_TYPE_MOZILLA), "Mozilla".toUpperCase());
        fBrowserTypeToBrowserNameMap.put(new Short(BROWSER_TYPE_ICE), "ICE Browser".toUpperCase());
        fBrowserTypeToBrowserNameMap.put(new Short(BROWSER_TYPE_OPERA), "Opera".toUpperCase());
    }


    /**
     * Returns null for any code not put in initPresentationEventsMap.
     */
    public static String getPresentationEventName(int aType) {
        return (String) fPresentationEventsMap.get(new Integer(aType));
    }

    /**
     * A negative aIndent gives a negative array size and throws NegativeArraySizeException. Zero
     * gives an empty string.
     */
    public static String indentString(int aIndent) {
        char[] clob = new char[aIndent * INDENT_STEP];
        Arrays.fill(clob, ' ');
        return new String(clob);
    }

    public static String indentString(int aIndent, String aString) {
        return new StringBuffer().append(indentString(aIndent)).
            append(aString).toString();
    }


    /**
     * Returns String value if Style Parameter (aStyleParameterName);
     * is present in the Styles String (aStyleString) or 'null'
     * otherwise.
     * For example :
     * <pre>
     * getStyleParameterValue ("Background-color:#FF0000;", "background-color") returns "#FF0000"
     * getStyleParameterValue ("Background-color:#FF0000;", "color") returns null.
     * </pre>
     *
     * @param aStyleString style String
     * @param aStyleParameterName style parameter whose value needs to bo obtained
     * @return style parameter value (without ;) or null if StyleParameter aren't present in the styles
     * @exception IllegalStateException if aStyleString or aParameterName are null or empty Strings
     */

    public static String getStyleParameterValue(String aStyleString, String aStyleParameterName) {
        // Throws IllegalStateException when either argument is null or empty, through
        // getStyleParameter.
        String styleParameter = getStyleParameter(aStyleString, aStyleParameterName);

        if (styleParameter == null) {
            return null;
        }

        // getStyleParameter always ends its result with ';', so indexOf(';') is never -1 here. For
        // "color: red;" this returns "red".
        return styleParameter.substring(styleParameter.indexOf(':') + 1, styleParameter.indexOf(';')).trim();
    }


    /**
     * Returns Settings for current WebApp.
     * @return Settings for current WebApp.
     */
    public static synchronized Settings getSettings() {
        try {
            // A new SettingsHolder is created on every call. Settings stored in the static field
            // while discovery was failing are handed to the holder once and then dropped, so from
            // then on the holder's copy is the one returned.
            SettingsHolder holder = (SettingsHolder) new DiscoverClass().find(
                SettingsHolder.class).newInstance();
            if (settings != null) {
                holder.setSettings(settings);
                settings = null;
            }
            return holder.getSettings();
        } catch (Exception e) {
            // When discovery fails, a single static SettingsImpl is created on first use and
            // returned from then on.
            if (settings == null) {
                settings = new SettingsImpl();
            }
            return settings;
        }
    }

    /**
     * Sets Settings for current WebApp.
     * @param aSettings new Settings for this WebApp
     */
    public static synchronized void setSettings(Settings aSettings) {
        try {
            // A value stored in the static field here is passed to the holder by the next
            // getSettings call that finds a SettingsHolder.
            SettingsHolder holder = (SettingsHolder) new DiscoverClass().find(
                SettingsHolder.class).newInstance();
            holder.setSettings(aSettings);
        } catch (Exception e) {
            settings = aSettings;
        }
    }

    public static String getSettingsParam(String paramName) {
        return getSettingsParam(paramName, false);
    }

    /**
     * With isAssertExists, a missing parameter throws IllegalStateException only inside a web
     * environment. Elsewhere it returns whatever getParam gives, which may be null. A non-String
     * value throws ClassCastException at the cast.
     */
    public static String getSettingsParam(String paramName, boolean isAssertExists) {
        if (isAssertExists) {
            assertParamExists(paramName);
        }
        return (String) getSettings().getParam(paramName);
    }

    public static void setSettingsParam(String paramName, Object value) {
        getSettings().setParam(paramName, value);
    }

    private static void assertParamExists(String name) {
        if (!getSettings().isSetParam(name) &&
            RendererUtils.hasWebEnvironment()) {
            throw new IllegalStateException(
                "Init param \"" + name + "\" must" +
                " be set in ComponentInitializer Servlet section of web.xml descriptor");
        }
    }

    /**
     * The root context must be set first, because every other default here is built by prepending
     * getApplicationRootContext(). With contextName "/app", the images path becomes
     * "/app/repository/images/".
     */
    public static void setParamsDefaultIfNeed(String contextName) {
        if (!isParamSet("getApplicationRootContext")) {
            setApplicationRootContext(contextName);
        }
        if (!isParamSet("getPathToImages")) {
            setPathToImages(getApplicationRootContext() + "/repository/images/");
        }
        if (!isParamSet("getPathToJavaScriptsExplorer")) {
            setPathToJavaScriptsExplorer(getApplicationRootContext() + "/repository/scripts/");
        }
        if (!isParamSet("getPathToJavaScriptsNetscape")) {
            setPathToJavaScriptsNetscape(getApplicationRootContext() + "/repository/scripts/ns/");
        }
        if (!isParamSet("getTreeDynamicDataModelProviderServletUrl")) {
            setTreeDynamicDataModelProviderServletUrl(getApplicationRootContext() + "/TreeDynamicDataModelProviderServlet");
        }
    }

    /**
     * Calls the named no-argument getter by reflection. A null or empty result counts as unset. An
     * asserting getter that throws for a missing parameter is caught here, so that case also
     * counts as unset.
     */
    private static boolean isParamSet(String methodName) {
        try {
            Object o = RenderingUtils.class
                        .getMethod(methodName).invoke(null);
            String value = (String) o;
            return value != null && value.length() > 0;
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Gets path to images.
     * @return The path to images
     */
    public static String getPathToImages() {
        return getSettingsParam("pathToImages", true);
    }

    /**
     * Sets the path to images.
     * @param aPathToImages new path to the images
     */
    public static void setPathToImages(String aPathToImages) {
        // normalizePath with false stores "" for a null or empty path, and otherwise a path that
        // ends in '/'.
        setSettingsParam("pathToImages", normalizePath(aPathToImages, false));
    }


    /**
     * Method get path to image. If aImage isn't null,
     * return path to this image, if aImage is null - return null
     *
     * @param aImage image name
     */

    public static String getPathToImage(String aImage) {
        if (aImage != null) {
            StringBuffer sBuffer = new StringBuffer(getPathToImages());
            sBuffer.append(aImage);
            return sBuffer.toString();
        }
        return null;
    }

    /**
     * Sets path to the Renderers
     * @param aPathToRenderers new path to the Renderers
     */
    public static void setPathToRenderers(String aPathToRenderers) {
        setSettingsParam("pathToRenderers", normalizePath(aPathToRenderers, false));
    }

    /**
     * Gets path to the Renderers
     *
     * @return The path to the Renderers
     */
    public static String getPathToRenderers() {
        return getSettingsParam("pathToRenderers", true);
    }

    /**
     * There is only the Explorer path here. produceJScriptCommandHeader prefixes every script src
     * with this value.
     */
    public static String getPathToJavaScripts() {
        return getPathToJavaScriptsExplorer();
    }

    /**
     * Sets path to JavaScripts for Explorer.
     * @param aPathToJavaScriptsExplorer new path to the JavaScripts for Explorer
     */
    public static void setPathToJavaScriptsExplorer(String aPathToJavaScriptsExplorer) {
        // normalizePath with true stores null for a null or empty path, unlike setPathToImages,
        // which stores "".
        setSettingsParam("pathToJavaScriptsExplorer", normalizePath(aPathToJavaScriptsExplorer, true));
    }


    /**
     * Gets path to JavaScripts for Explorer.
     *
     * @return The path to JavaScripts for Explorer
     */
    public static String getPathToJavaScriptsExplorer() {
        return getSettingsParam("pathToJavaScriptsExplorer", true);
    }

    /**
     * Sets path to the JavaScrips for Netscape.
     * @param aPathToJavaScriptsNetscape new path to the JavaScrips.
     */
    public static void setPathToJavaScriptsNetscape(String aPathToJavaScriptsNetscape) {
        setSettingsParam("pathToJavaScriptsNetscape", normalizePath(aPathToJavaScriptsNetscape, true));
    }

    /**
     * Gets path to JavaScripts for Netscape
     *
     * @return The path to JavaScripts for Netscape
     */
    public static String getPathToJavaScriptsNetscape() {
        return getSettingsParam("pathToJavaScriptsNetscape", true);
    }

    public static void setPathToJavaScriptsOpera(String aPathToJavaScriptsOpera) {
        setSettingsParam("pathToJavaScriptsOpera", normalizePath(aPathToJavaScriptsOpera, true));
    }

    public static String getPathToJavaScriptsOpera() {
        return getSettingsParam("pathToJavaScriptsOpera", true);
    }

    public static void setPathToJavaScriptsIce(String aPathToJavaScriptsIce) {
        setSettingsParam("pathToJavaScriptsIce", normalizePath(aPathToJavaScriptsIce, true));
    }

    public static String getPathToJavaScriptsIce() {
        return getSettingsParam("pathToJavaScriptsIce", true);
    }


    public static String getSuffixPathToJavaScriptsExplorer() {
        return getSettingsParam("suffixPathToJavaScriptsExplorer", true);
    }

    public static String getSuffixPathToJavaScriptsIce() {
        return getSettingsParam("suffixPathToJavaScriptsIce", true);
    }

    public static String getSuffixPathToJavaScriptsNetscape() {
        return getSettingsParam("suffixPathToJavaScriptsNetscape", true);
    }

    public static String getSuffixPathToJavaScriptsOpera() {
        return getSettingsParam("suffixPathToJavaScriptsOpera", true);
    }

    public static void setSuffixPathToJavaScriptsExplorer(String string) {
        setSettingsParam("suffixPathToJavaScriptsExplorer", string);
    }

    public static void setSuffixPathToJavaScriptsIce(String string) {
        setSettingsParam("suffixPathToJavaScriptsIce", string);
    }

    public static void setSuffixPathToJavaScriptsNetscape(String string) {
        setSettingsParam("suffixPathToJavaScriptsNetscape", string);
    }

    public static void setSuffixPathToJavaScriptsOpera(String string) {
        setSettingsParam("suffixPathToJavaScriptsOpera", string);
    }

    /**
     * Gets URL, that will be used by the Tree to obtain a Dynamic DataModel.
     * @return URL, that will be used to access DynamicDataModelProviderServlet.
     */

    public static String getTreeDynamicDataModelProviderServletUrl() {
        return getSettingsParam("treeDynamicDataModelProviderServletUrl", true);
    }


    /**
     * Sets URL, that will be used by the Tree to obtain a Dynamic DataModel.
     */

    public static void setTreeDynamicDataModelProviderServletUrl(String string) {
        setSettingsParam("treeDynamicDataModelProviderServletUrl", string);
    }

    /**
     * Gets value of the variableListing setting.
     * @return Value of the variableListing setting.
     */
    public static String getVariableListing() {
        return getSettingsParam("variableListing");
    }

    /**
     * Sets value of the variableListing setting.
     */
    public static void setVariableListing(String string) {
        setSettingsParam("variableListing", string);
    }

    public static String getApplicationRootContext() {
        return getSettingsParam("applicationRootContext");
    }

    public static void setApplicationRootContext(String string) {
        setSettingsParam("applicationRootContext", string);
    }


    /**
     * Gets ServletContext for this Web Application.
     * @return ServletContext for this Web Application.
     */
    public static ServletContext getServletContext() {
        // Read straight from the settings rather than through getSettingsParam, because the value
        // is a ServletContext and not a String.
        return (ServletContext) getSettings().getParam("servletContext");
    }

    /**
     * Sets ServletContext for this Web Application.
     * @param context new ServletContext for this Web Application.
     */
    public static void setServletContext(ServletContext context) {
        setSettingsParam("servletContext", context);
    }


    /**
     * Gets HTML of correspond image without parameters
     * similar to '{imagePath}' in 'image' parameter and else ones
     *
     * @param image string containig HTML of correspond image
     * @return HTML of correspond image without parameters
     */
    public static String prepareHtmlSetParams(String image) {
        // This local hides the static field of the same name.
        Settings settings = getSettings();
        // The placeholder-method map is built once and kept in the settings under "params". Every
        // declared method of this class that returns String and takes no arguments is registered:
        // getPathToImages under "PathToImages", and a name without "get", such as
        // createJScriptEndTag, under its full name.
        if (!settings.isSetParam("params")) {
            HashMap params = new HashMap();
            Method[] methods = RenderingUtils.class.getDeclaredMethods();

            for (int i = 0; i < methods.length; i++) {
                if (String.class.equals(methods[i].getReturnType()) &&
                    methods[i].getParameterTypes().length == 0) {
                    params.put(
                        methods[i].getName().startsWith("get") ?
                        methods[i].getName().substring(3) :
                        methods[i].getName(), methods[i]);
                }
            }
            setSettingsParam("params", params);
        }
        // First pass: every String-valued setting replaces its "{name}" placeholders, ignoring
        // case. With pathToImages set to "/app/img/", "{PATHTOIMAGES}x.gif" becomes
        // "/app/img/x.gif". Non-String values, such as "params" and "servletContext", are skipped.
        for (int i = 0; i < settings.getKeys().length; i++) {
            String param = settings.getKeys()[i];
            if (settings.getParam(param) instanceof String) {
                String value = (String) settings.getParam(param);
                int pos = -1;
                while ((pos = image.toLowerCase().indexOf(
                         "{" + param.toLowerCase() + "}")) >= 0) {
                    // Slices past the placeholder by the setting name's length plus the two
                    // braces.
                    image = image.substring(0, pos) + value +
                        image.substring(pos + param.length() + 2);
                }
            }
        }
        HashMap params = (HashMap) settings.getParam("params");
        StringBuffer result =
            new StringBuffer(image);
        // Second pass: a remaining "{...}" whose content matches a registered method name,
        // ignoring case, is replaced by that method's result. Unmatched braces are left in place.
        // Scanning resumes one character after the brace, so placeholders inside an inserted value
        // are expanded as well.
        for (int posStart = -1; (posStart = result.indexOf("{", posStart)) >= 0;
             posStart++) {
            int posEnd;
            if ((posEnd = result.indexOf("}", posStart)) >= 0) {
                String item = result.substring(posStart + 1, posEnd);
                Object[] keys = params.keySet().toArray();
                for (int i = 0; i < keys.length; i++) {
                    if (((String) keys[i]).equalsIgnoreCase(item)) {
                        try {
                            item = (String) ((Method) params.get(keys[i])).invoke(null, null);
                            result.delete(posStart, posEnd + 1);
                            result.insert(posStart, item);
                            break;
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return result.toString();
    }


    /**
     * Method returns a substring of a styles string (aStyleString),
     * that consist of a style parameter value (aStyleParameterName) and
     * style parameter value. If style string does not consist of style
     * parameter value, method returns null.
     * Example:
     *       getStyleParameter("font-weight:bold;color:red", "font-weight")
     *              returns "font-weight:bold;"
     *       getStyleParameter("font-weight:bold;color:red", "font")
     *              returns null
     * @param aStyleString
     * @param aStyleParameterName
     * @return substring of aStyleString, representing a single parameter
     *    and its value or null, if an appropriate parameter is not present
     *      in the styles string
     * @exception IllegalStateException if some arguments are null or empty
     */
    public static String getStyleParameter(String aStyleString, String aStyleParameterName) {
        // Tokens are split on ';' and names compared trimmed and upper-cased. The first match
        // wins, and tokens without ':' are skipped. The matched token keeps its own spacing, so ("
        // a: b;c:d", "A") returns " a: b;".
        if (aStyleString == null || aStyleString.length() == 0 ||
            aStyleParameterName == null || aStyleParameterName.length() == 0) {
            throw new IllegalStateException(
                "RendererUtils/getStyleParameter : StyleString or StyleParameterName mustn't be null or empty.");
        }

        StringBuffer resultString = new StringBuffer();
        String styleParameterName = aStyleParameterName.trim().toUpperCase();
        StringTokenizer styleStringTokenizer = new StringTokenizer(aStyleString, ";");
        String savedString;
        String tempString;

        while (styleStringTokenizer.hasMoreTokens()) {
            savedString = styleStringTokenizer.nextToken();
            int ind = savedString.indexOf(':');
            if (ind < 0)
                continue;
            tempString = savedString.substring(0, ind).trim().toUpperCase();
            if (tempString.equals(styleParameterName)) {
                resultString.append(savedString);
                resultString.append(';');
                break;
            }

        }

        return (resultString.length() == 0) ? null : resultString.toString();
    }

    /**
     * Puts string presentation of parameter into parentheses
     *
     * @param aString string presentation of parameter
     * @return string presentation of parameter which is put into parentheses
     */
    public static String parenthesizeString(String aString) {
        // Null or empty input yields null, not "()". "x" gives "(x)".
        if (aString == null || aString.length() == 0) {
            return null;
        }

        StringBuffer buffer = new StringBuffer();

        buffer.append('(').append(aString).append(')');

        return buffer.toString();
    }

    /**
     * Escapes a value for use inside a single- or double-quoted JavaScript string in a script
     * element. Mapping < and > to \x3C and \x3E keeps a value containing </script> from closing
     * the element. For example, a'b becomes a\'b, and null becomes null.
     */
    public static String escapeJavaScript(Object value) {
        String s = String.valueOf(value);
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '\\': sb.append("\\\\"); break;
            case '\'': sb.append("\\'"); break;
            case '"': sb.append("\\\""); break;
            case '\n': sb.append("\\n"); break;
            case '\r': sb.append("\\r"); break;
            case '<': sb.append("\\x3C"); break;
            case '>': sb.append("\\x3E"); break;
            default: sb.append(c);
            }
        }
        return sb.toString();
    }

    public static String createJScriptBeginTag() {
        return createJScriptBeginTag(null);
    }

    public static String createJScriptEndTag() {
        // Closes the CDATA section opened by both begin-tag builders. The "//" hides the marker
        // from the script parser.
        return "\n//]]>\n" +
            "</script>\n";
    }


    /**
     * Puts string presentation of parameter into quotes
     * If value equals 'null' - following result is generated: null
     *
     * @param aString string presentation of parameter
     * @return string presentation of parameter which is put into quotes or "null" if aString is null or empty
     */
    public static String bracketString(String aString) {
        // Null or empty gives the bare word null, which reads as the JavaScript null literal.
        if (aString == null || aString.length() == 0) {
            return "null";
        }

        // Single quotes are chosen only when a double quote occurs after the first character. For
        // example, abc gives "abc", a"b gives 'a"b', and "abc" with its own leading and trailing
        // double quotes is returned unchanged.
        char bracket = (aString.indexOf('\"') > 0) ? '\'' : '\"';
        char sym = aString.charAt(0);
        StringBuffer sb = new StringBuffer();

        // A leading quote of either kind suppresses the opening quote. The closing quote is added
        // unless the last character already equals the chosen one.
        if (sym != '"' && sym != '\'') sb.append(bracket);

        sb.append(aString);

        sym = aString.charAt(aString.length() - 1);
        if (sym != bracket) sb.append(bracket);

        return sb.toString();
    }

    /**
     * Constructs Java Script Variable name with given prefix
     *
     * @param aPrefix prefix of the resulting Java Script Variable name
     * @param aId     component ID
     * @return Java Script Variable name with given prefix like aPrefix_aId
     * @exception IllegalArgumentException if aId is null or empty
     */
    public static String createJScriptVariableName(String aPrefix, String aId) {
        // The String overload of validateValue is used, so an empty id is rejected as well as
        // null.
        validateValue(aId, "Java script variable ID");

        StringBuffer sBuffer = new StringBuffer();

        // The prefix is lower-cased and joined with '_'. For example, ("Tree", "t1") gives
        // "tree_t1". With a null prefix, only the id is returned.
        if (aPrefix != null) {
            sBuffer.append(aPrefix.toLowerCase());
            sBuffer.append('_');
        }

        sBuffer.append(aId);

        return sBuffer.toString();
    }

    /**
     * Constructs Java Script Variable name for given Component
     *
     * @param aComponentBase given component
     * @return Java Script Variable name
     * @exception IllegalArgumentException if the component ID is null or empty
     */
    public static String createJScriptVariableName(ComponentBase aComponentBase) {
        return RenderingUtils.createJScriptVariableName(aComponentBase.getComponentTypeName(), aComponentBase.getId());
    }


    /**
     * Produces Java Script variable instance creation string
     *
     * @param aVarName        JScript variable name
     * @param aJScriptComponent JScript component name
     * @param aParam          string representation of JS instance creation parameters which are used as it is
     * @return string representation of Java Script script instance creation
     * @exception IllegalArgumentException if aJScriptComponent is null or empty
     */
    public static String createHtmlJScriptVariable(String aVarName, String aJScriptComponent, String aParam) {
        // aVarName is not checked, and aParam is appended without a leading comma. The result is
        // the statement "var v = new Comp(params);" indented one level inside a script element.
        validateValue(aJScriptComponent, "Java script component");

        StringBuffer sBuffer = new StringBuffer(indentString(1, "var "));

        sBuffer.append(aVarName);
        sBuffer.append(" = ");
        sBuffer.append("new ");
        sBuffer.append(aJScriptComponent);
        sBuffer.append('(');

        processParams(sBuffer, aParam, false);

        sBuffer.append(");");

        return RenderingUtils.createHtmlJScriptCommand(sBuffer.toString());
    }

    public static String createHtmlJScriptVariable(String aPrefix, String aId, String aJScriptComponent, String aParam) {
        validateValue(aJScriptComponent, "Java script component");

        // Assigned on window, so the object is reachable as a global. The quoted id is always the
        // first constructor argument. For example, ("Tree", "t1", "TreeJS", "x") gives
        // window.tree_t1= new TreeJS("t1",x);.
        StringBuffer sBuffer = new StringBuffer(indentString(1, "window."));
        sBuffer.append(createJScriptVariableName(aPrefix, aId));
        sBuffer.append("= new");
        sBuffer.append(' ');
        sBuffer.append(aJScriptComponent);
        sBuffer.append('(');
        sBuffer.append(bracketString(aId));

        processParams(sBuffer, aParam, true);

        sBuffer.append(");");

        return RenderingUtils.createHtmlJScriptCommand(sBuffer.toString());
    }

    /**
     * Produces Java Script variable instance creation string
     *
     * @param aPrefix         prefix of the resulting JS variable
     * @param aId             ID of the Java Script object
     * @param aJScriptComponent JScript component name
     * @param aParams         Iterator collection of JS instance creation parameters
     * @return string representation of Java Script script instance creation
     * @exception IllegalArgumentException if aId or aJScriptComponent are null
     */
    public static String createHtmlJScriptVariable(String aPrefix, String aId, String aJScriptComponent, Iterator aParams) {
        // Each element must be a String, or the cast throws. The trailing comma left after the
        // last element is removed by processParams. For example, "a","b" gives "a,b,", which
        // becomes ",a,b" after the id.
        StringBuffer params = new StringBuffer();

        if (aParams != null) {
            while (aParams.hasNext()) {
                params.append((String) aParams.next()).append(',');
            }
        }

        return createHtmlJScriptVariable(aPrefix, aId, aJScriptComponent, params.toString());
    }

    /**
     * Produces Java Script variable instance creation string for given Component
     *
     * @param aComponentBase    given ComponentBase
     * @param aJScriptComponent JScript component name
     * @param aParam          string representation of JS instance creation parameters which are used as it is
     * @return string representation of Java Script script instance creation
     * @exception IllegalArgumentException if the component ID or aJScriptComponent are null
     */
    public static String createHtmlJScriptVariable(ComponentBase aComponentBase, String aJScriptComponent, String aParam) {
        return createHtmlJScriptVariable(aComponentBase.getComponentTypeName(),
                                         aComponentBase.getId(),
                                         aJScriptComponent,
                                         aParam);
    }


    /**
     * Produces Java Script variable instance creation string for given Component
     *
     * @param aComponentBase    given ComponentBase
     * @param aJScriptComponent JScript component name
     * @param aParams         Iterator collection of JS instance creation parameters
     * @return string representation of Java Script script instance creation
     * @exception IllegalArgumentException if the component ID or aJScriptComponent are null
     */
    public static String createHtmlJScriptVariable(ComponentBase aComponentBase, String aJScriptComponent, Iterator aParams) {
        return createHtmlJScriptVariable(aComponentBase.getComponentTypeName(),
                                         aComponentBase.getId(),
                                         aJScriptComponent,
                                         aParams);
    }

    /**
     * Produces Java Script variable instance creation string for given Component
     * without parameters
     *
     * @param aComponentBase    given ComponentBase
     * @param aJScriptComponent JScript component name
     * @return string representation of Java Script script instance creation
     * @exception IllegalArgumentException if the component ID or aJScriptComponent are null
     */
    public static String createHtmlJScriptVariable(ComponentBase aComponentBase, String aJScriptComponent) {
        // The cast selects the String overload. A bare null would match both the String and
        // Iterator overloads and not compile.
        return createHtmlJScriptVariable(aComponentBase, aJScriptComponent, (String) null);
    }

    /**
     * At least one of aCommand and aSrc must be non-empty. When both are given, the element has a
     * src and an inline body.
     */
    public static String createHtmlJScriptCommand(String aCommand, String aSrc) {
        validateCommand(aCommand, aSrc);

        StringBuffer sBuffer = new StringBuffer();

        sBuffer.append(produceJScriptCommandHeader(aSrc));
        sBuffer.append(produceJScriptCommandBody(aCommand));
        sBuffer.append(createJScriptEndTag());

        return sBuffer.toString();
    }

    /**
     * When both are empty, the first check throws with the "src" message.
     */
    private static void validateCommand(String aCommand, String aSrc) {
        if (aCommand == null || aCommand.length() == 0) {
            validateValue(aSrc, "src");
        }

        if (aSrc == null || aSrc.length() == 0) {
            validateValue(aCommand, "Command");
        }
    }

    private static String produceJScriptCommandBody(String aCommand) {
        StringBuffer sBuffer = new StringBuffer();

        if (aCommand != null && aCommand.length() > 0) {
            sBuffer.append(RenderingUtils.indentString(1, aCommand)).append("\n");
        }

        return sBuffer.toString();
    }

    /**
     * The src is written as given. createHtmlJScriptCommand instead prefixes it with
     * getPathToJavaScripts(). A null aSrc gives an empty element with no src.
     */
    public static String createJScriptTag(String aSrc) {
        StringBuffer result = new StringBuffer();
        result.append(createJScriptBeginTag(aSrc));
        result.append(createJScriptEndTag());
        return result.toString();
    }

    public static String createJScriptBeginTag(String aSrc) {
        StringBuffer buffer = new StringBuffer();

        buffer.append("<script type=\"text/javascript\" ");

        // An empty aSrc still writes src="null", because bracketString maps empty input to null.
        if (aSrc != null) {
            buffer.append(RenderingUtils.createHtmlStylePropertyString("src", aSrc));
        }
        buffer.append(">\n //<![CDATA[\n");

        return buffer.toString();
    }


    /**
     * Produces simple Java Script command string without parameters
     *
     * @param aCommand Java Script command
     * @return Java Script command string
     * @exception IllegalArgumentException if aCommand is null
     */
    public static String createHtmlJScriptCommand(String aCommand) {
        return createHtmlJScriptCommand(aCommand, null);
    }

    /**
     * Produces Java Script command string by file source attribute
     *
     * @param aSrc Java Script file source
     * @return Java Script file source string
     * @exception IllegalArgumentException if aSrc is null
     */
    public static String createHtmlJScriptString(String aSrc) {
        return createHtmlJScriptCommand(null, aSrc);
    }

    /**
     * Produces string that represents html style entry,
     * that has string value of its property. Value is
     * put into quotes.
     *
     * @param aName  property name
     * @param aValue property string value
     * @return html style entry string representation
     * @exception IllegalArgumentException if aName is null or
     * has zero length
     */
    public static String createHtmlStylePropertyString(String aName, String aValue) {
        // The result always starts with a space so that it can follow a tag name. A null value
        // gives the bare attribute name, as used for "disabled". For example, ("width", 1) gives
        // width="1" with a leading space.
        validateValue(aName, "Property");

        StringBuffer sb = new StringBuffer(" " + aName);

        if (aValue != null) {
            sb.append('=');
            // An empty value is written as "", not as the script literal null.
            sb.append(aValue.length() == 0 ? "\"\"" : bracketString(aValue));
        }

        return sb.toString();
    }

    /**
     * Produces string that represents html style entry,
     * that has int value of its property. Value is
     * put into quotes.
     *
     * @param aName  property name
     * @param aValue property int value
     * @return html style entry string representation
     * @exception IllegalArgumentException if aName is null or
     * has zero length
     */
    public static String createHtmlStylePropertyString(String aName, int aValue) {
        return createHtmlStylePropertyString(aName, String.valueOf(aValue));
    }

    /**
     * Produces string that represents html style entry,
     * that has char value of its property. Value is
     * put into quotes.
     *
     * @param aName  property name
     * @param aValue property char value
     * @return html style entry string representation
     * @exception IllegalArgumentException if aName is null or
     * has zero length
     */
    public static String createHtmlStylePropertyString(String aName, char aValue) {
        return createHtmlStylePropertyString(aName, String.valueOf(aValue));
    }

    /**
     * Produces string that represents html style entry,
     * that has boolean value of its property. Value is
     * put into quotes.
     *
     * @param aName  property name
     * @param aValue property boolean value
     * @return html style entry string representation
     * @exception IllegalArgumentException if aName is null or
     * has zero length
     */
    public static String createHtmlStylePropertyString(String aName, boolean aValue) {
        return createHtmlStylePropertyString(aName, String.valueOf(aValue));
    }

    /**
     * Produces string that represents html style entry
     * for passed HtmlProperty
     *
     * @param aHtmlProperty HtmlProperty
     * @return html style entry string representation
     */
    public static String createHtmlStylePropertyString(HtmlProperty aHtmlProperty) {
        return createHtmlStylePropertyString(aHtmlProperty.getKey(), aHtmlProperty.getValue());
    }

    /**
     * Produces string that represents style property value
     *
     * @param aName  style property name
     * @param aValue style property value
     * @return string that represents style property value
     * @exception IllegalArgumentException if aName is null
     */
    public static String createHtmlStyleString(String aName, String aValue) {
        // A null value still writes the colon and semicolon. ("color", "red") gives "color:red;"
        // and ("color", null) gives "color:;".
        validateValue(aName, "Style property name");

        StringBuffer sb = new StringBuffer(aName);

        sb.append(':');

        if (aValue != null) {
            sb.append(aValue);
        }

        sb.append(';');

        return sb.toString();
    }

    /**
     * Produces start tag for table cell
     *
     * @param aComponent    component to layout
     * @param aColSpan      number of column spans
     * @param aRowSpan      number of row spans
     * @param aDefaultAlign default align code
     * @param aDefaultValign default vertical align code
     * @return html string representation of table cell start tag
     */
    public static String createHtmlStartTagForTableCell(Component aComponent,
                                                        int aColSpan,
                                                        int aRowSpan,
                                                        int aDefaultAlign,
                                                        int aDefaultValign) {
        // A value of -1 means unset for both align codes. Values from a LayoutConstraint replace
        // the defaults only when set, and a null width or height in the constraint leaves none.
        StringBuffer sBuffer = new StringBuffer("<TD");
        int align = aDefaultAlign;
        int valign = aDefaultValign;
        String width = null;
        String height = null;

        if (aComponent != null) {
            Constraint constraint = aComponent.getConstraint();

            if (constraint != null && constraint instanceof LayoutConstraint) {
                LayoutConstraint layoutConstraint = (LayoutConstraint) constraint;

                if (layoutConstraint.getAlignCode() != -1) {
                    align = layoutConstraint.getAlignCode();
                }

                if (layoutConstraint.getValignCode() != -1) {
                    valign = layoutConstraint.getValignCode();
                }

                if (layoutConstraint.getWidth() != null) {
                    width = layoutConstraint.getWidth();
                }

                if (layoutConstraint.getHeight() != null) {
                    height = layoutConstraint.getHeight();
                }
            }
        }

        ArrayList propertyList = new ArrayList();

        if (align != -1) {
            propertyList.add(new HtmlProperty("align", SupportUtils.getAlignValue(align)));
        }

        if (valign != -1) {
            propertyList.add(new HtmlProperty("valign", SupportUtils.getValignValue(valign)));
        }

        if (width != null) {
            propertyList.add(new HtmlProperty("width", width));
        }

        if (height != null) {
            propertyList.add(new HtmlProperty("height", height));
        }

        // Spans of 0 or 1 write no attribute. aColSpan 2 gives COLSPAN="2".
        if (aColSpan > 1) {
            propertyList.add(new HtmlProperty("COLSPAN", aColSpan));
        }

        if (aRowSpan > 1) {
            propertyList.add(new HtmlProperty("ROWSPAN", aRowSpan));
        }

        Iterator uniqHtmlProperty = propertyList.iterator();

        while (uniqHtmlProperty.hasNext()) {
            sBuffer.append(' ');

            HtmlProperty htmlProperty = (HtmlProperty) uniqHtmlProperty.next();

            sBuffer.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
        }

        sBuffer.append('>');

        return sBuffer.toString();
    }


    /**
     * Renders Component :
     *  - if renderers is an instance of ContextRenderer and
     *    requires PageCntext rendering then sets this PageContext
     *    to this renderer.
     *  - produces text output by rendering the content of the Java Server Page of the PageContex
     *
     * @param aComponentRender renderer of the Component
     * @exception RendererException if an Rendering Exception occurs
     */
    public static String componentRender(Renderer aComponentRender, PageContext aPageContext) throws RendererException {
        // The page context is handed over only when the renderer is a ContextRenderer whose
        // component asks for page-context rendering. The component must already be set on the
        // renderer, since its getComponent() is dereferenced.
        if (aComponentRender instanceof ContextRenderer) {
            ContextRenderer renderer = (ContextRenderer) aComponentRender;

            if (aComponentRender.getComponent().isPageContextRendering()) {
                renderer.setPageContext(aPageContext);
            }
        }

        return aComponentRender.render();
    }

    /**
     * Renders Component :
     *  - if renderer is an instance of ContextRenderer and
     *    requires PageCntext rendering then adds this ComponentBase
     *    to the PageContext ( which is used by this renderer) as REQUEST attribute
     *    under the name of component Id.
     *  - produces text output by rendering the content of the Java Server Page of the PageContex
     *
     * @param aComponentBase ComponentBase
     * @param aPageContext JSP PageContext
     * @exception RendererException if an Rendering Exception occurs
     */
    public static String componentRender(ComponentBase aComponentBase, PageContext aPageContext) throws RendererException {
        // The Object overload of validateValue is used, so only null is rejected.
        validateValue(aComponentBase, "Component");
        validateValue(aComponentBase.getRenderer(), "Renderer");

        Renderer renderer = aComponentBase.getRenderer();

        // Must come before the delegated componentRender, which reads renderer.getComponent().
        if (renderer.getComponent() == null) {
            renderer.setComponent(aComponentBase);
        }

        if (renderer instanceof ContextRenderer) {
            // The component is exposed as a request attribute under its id, either through the
            // page context or through the PresentationContext's request. checkPresentationContext
            // throws RendererException when no context or request is available.
            if (aComponentBase.isPageContextRendering()) {
                ((JspContext) aPageContext).setAttribute(aComponentBase.getId(), aComponentBase, PageContext.REQUEST_SCOPE);
            } else {
                PresentationContext context = checkPresentationContext(aComponentBase);
                HttpServletRequest request = context.getRequest();
                request.setAttribute(aComponentBase.getId(), aComponentBase);
            }
        }


        return componentRender(renderer, aPageContext);
    }


    public static String freeSpaceRender(PageContext aPageContext) throws RendererException {
        try {
            // The page context is only checked for null and not otherwise used. Any failure,
            // including an unset images path in a web environment, is rethrown as a
            // RendererException carrying the original exception's text.
            validateValue(aPageContext, "PageContext");
            StringBuffer sBuffer = new StringBuffer("<IMG");
            sBuffer.append(' ');
            sBuffer.append(createHtmlStylePropertyString("src", getPathToImage(RenderingUtils.TRANSPARENT_IMAGE_SRC)));
            sBuffer.append(' ');
            sBuffer.append(createHtmlStylePropertyString("width", 1));
            sBuffer.append(' ');
            sBuffer.append(createHtmlStylePropertyString("height", 1));
            sBuffer.append('>');

            return sBuffer.toString();
        }

        catch (Exception e) {
            e.printStackTrace();

            throw new RendererException(e.toString());
        }
    }

    /**
     * id and name are written whenever they are non-null, even if empty. class and style are
     * written only when non-empty. The order is always id, name, class, style.
     */
    public static Iterator componentBaseHtmlPropertiesIterator(ComponentBase aComponentBase) {
        validateValue(aComponentBase, "Component");

        ArrayList aList = new ArrayList();
        if (aComponentBase.getId() != null) {
            aList.add(new HtmlProperty("id", aComponentBase.getId()));
        }
        if (aComponentBase.getName() != null) {
            aList.add(new HtmlProperty("name", aComponentBase.getName()));
        }
        if (aComponentBase.getStyleClass() != null && aComponentBase.getStyleClass().length() > 0) {
            aList.add(new HtmlProperty("class", aComponentBase.getStyleClass()));
        }

        if (aComponentBase.getStyle() != null && aComponentBase.getStyle().length() > 0) {
            aList.add(new HtmlProperty("style", aComponentBase.getStyle()));
        }
        return aList.iterator();
    }

    /**
     * Method returns iterator of HTMLProperty objects, representing
     * the attributes of the given HTML Component (e.g. a <IMG></IMG>, representing a button).
     * Object of such type are used to generate a <TAG attr1="aVal"></TAG> strings,
     * where attr1 is the attribute name and the aVal is an attribute's value
     * @param aComponent component, representing the HTML element
     * @return component's HTML elements attributes
     */
    public static Iterator componentHtmlPropertiesIterator(Component aComponent) {
        validateValue(aComponent, "Component");
        ArrayList aList = new ArrayList();

        // This changes the component itself. Position, visibility and size are added to its style
        // before componentBaseHtmlPropertiesIterator reads getStyle(), so this order is needed for
        // them to reach the "style" attribute.
        if (aComponent.getLeft() != null || aComponent.getTop() != null || aComponent.getZindex() != -1) {
            aComponent.addStyleProperty("position", "absolute");

            if (aComponent.getLeft() != null) {
                aComponent.addStyleProperty("left", aComponent.getLeft());
            }

            if (aComponent.getTop() != null) {
                aComponent.addStyleProperty("top", aComponent.getTop());
            }

            if (aComponent.getZindex() != -1) {
                aComponent.addStyleProperty("z-index", String.valueOf(aComponent.getZindex()));
            }
        }

        if (!aComponent.isVisible()) {
            aComponent.addStyleProperty("display", "none");
        }

        if (aComponent.getWidth() != null) {
            aComponent.addStyleProperty("width", aComponent.getWidth());
        }

        if (aComponent.getHeight() != null) {
            aComponent.addStyleProperty("height", aComponent.getHeight());
        }

        for (Iterator baseProperty = componentBaseHtmlPropertiesIterator(aComponent); baseProperty.hasNext();) {
            aList.add(baseProperty.next());
        }

        if (aComponent.getHintText() != null) {
            aList.add(new HtmlProperty("title", aComponent.getHintText()));
        }

        // -1 means no tab index, and an access key of '-' means none.
        if (aComponent.getTabIndex() != -1) {
            aList.add(new HtmlProperty("tabIndex".toLowerCase(), aComponent.getTabIndex()));
        }

        if (aComponent.getAlignCode() != -1) {
            String align = SupportUtils.getAlignValue(aComponent.getAlignCode());
            aList.add(new HtmlProperty("align", align));
        }

        if (aComponent.getAccessKey() != '-') {
            aList.add(new HtmlProperty("accesskey", aComponent.getAccessKey()));
        }

        // A null value makes createHtmlStylePropertyString write the bare word disabled.
        if (!aComponent.isEnabled()) {
            aList.add(new HtmlProperty("disabled", null));
        }

        return aList.iterator();
    }


    /**
     * getRequestURL gives scheme, host, port and path without the query string. A null or non-HTTP
     * request throws IllegalStateException.
     */
    public static String getJSPPath(ServletRequest request) {
        if (request != null && request instanceof HttpServletRequest) {
            HttpServletRequest httpRequest = (HttpServletRequest) request;
            return httpRequest.getRequestURL().toString();
        } else {
            throw new IllegalStateException((request == null) ?
                                            "Request not found." :
                                            "Type of request not supported.");
        }
    }

    public static String getJSPPath(PageContext aPageContext) {
        ServletRequest request = aPageContext.getRequest();
        return getJSPPath(request);
    }


    /**
     * Returns the given path encoded by the response
     * (HttpServletResponse or PortletResponse).
     * @param aPath Path to jhe JSP
     * @param request request, must be an HttpServletRequest
     * @param response response used to encode the path
     * @return returns the Encoded URL
     * @exception IllegalArgumentException if the path is null
     * @exception IllegalStateException if the request is invalid or the response is null or unsupported
     */
    public static String getEncodedURL(String aPath, ServletRequest request, Object response) {
        // The request is only checked to be an HttpServletRequest and is not otherwise used. Only
        // the response encodes the path, which may add the session id as the servlet or portlet
        // API decides.
        String result = null;
        if (aPath == null) throw new IllegalArgumentException("GetEncodeURL: Path can't be null.");

        if (request != null && request instanceof HttpServletRequest) {
            if (response == null) {
                throw new IllegalStateException("RenderingUtils : GetEncodeURL: response is null.");
            } else {
                if (response instanceof HttpServletResponse) {
                    HttpServletResponse httpResponse = (HttpServletResponse) response;
                    result = httpResponse.encodeURL(aPath);
                } else {
                    if (response instanceof PortletResponse) {
                        PortletResponse portletResponse = (PortletResponse) response;
                        result = portletResponse.encodeURL(aPath);
                    } else {
                        throw new IllegalStateException(
                            "RenderingUtils : GetEncodeURL: unsupported response type.");
                    }
                }
            }
        } else {
            throw new IllegalStateException("RenderingUtils : GetEncodeURL: Invalid request.");
        }
        System.err.println("RESPONSE TYPE : " + response.getClass().getName());
        return result;
    }

    public static String getEncodedURL(String aPath, PageContext aPageContext) {
        ServletRequest request = aPageContext.getRequest();
        ServletResponse response = aPageContext.getResponse();
        return getEncodedURL(aPath, request, response);
    }

    /**
     * Compared upper-cased, so the match ignores case. A null browser name throws
     * NullPointerException. The same applies to the other isXxxBrowser checks.
     */
    public static boolean isExplorerBrowser(ClientAgentInfo aUserAgentInfo) {
        String browserName = aUserAgentInfo.getBrowserName().toUpperCase();
        String explorerName = "MSIE".toUpperCase();

        return browserName.equals(explorerName);
    }

    public static boolean isNetscapeBrowser(ClientAgentInfo aUserAgentInfo) {
        String browserName = aUserAgentInfo.getBrowserName().toUpperCase();
        String netscapeName = "Netscape6".toUpperCase();

        return browserName.equals(netscapeName);
    }

    public static boolean isOperaBrowser(ClientAgentInfo aUserAgentInfo) {
        String browserName = aUserAgentInfo.getBrowserName().toUpperCase();
        String operaName = "Opera".toUpperCase();

        return browserName.equals(operaName);
    }


    public static boolean isMozillaBrowser(ClientAgentInfo aUserAgentInfo) {
        String browserName = aUserAgentInfo.getBrowserName().toUpperCase();
        String mozillaName = "Mozilla".toUpperCase();

        return browserName.equals(mozillaName);
    }

    public static boolean isIceBrowser(ClientAgentInfo aUserAgentInfo) {
        String browserName = aUserAgentInfo.getBrowserName().toUpperCase();
        String iceName = "ICE Browser".toUpperCase();

        return browserName.equals(iceName);
    }

    /**
     * Reverse lookup from upper-cased name to type code. Any name not put in initBrowserTypeMap
     * gives BROWSER_TYPE_UNKNOWN.
     */
    public static short getBrowserType(ClientAgentInfo aUserAgentInfo) {
        String browserName = aUserAgentInfo.getBrowserName().toUpperCase();
        Object browserType = fBrowserTypeToBrowserNameMap.getKey(browserName);

        if (browserType != null) {
            return ((Short) browserType).shortValue();
        } else {
            return BROWSER_TYPE_UNKNOWN;
        }
    }

    /**
     * Validates object to be non-null. Throws IllegalArgumentException
     * if validation fails.
     *
     * @param aValue validating object
     * @param aName  name of the validating object
     * @exception IllegalArgumentException if aValue is null
     */
    private static void validateValue(Object aValue, String aName) {
        // Chosen for any argument whose static type is not String. Only null is rejected.
        if (aValue == null) {
            throw new IllegalArgumentException("RendererUtils: " + aName + " can't be null.");
        }
    }

    /**
     * Validates string to be non-null and has non-zero length
     *
     * @param aValue validating string
     * @param aName  name of validating string
     * @exception IllegalArgumentException if validation fails
     */
    private static void validateValue(String aValue, String aName) {
        // Chosen for String arguments. Both null and empty are rejected.
        if (aValue == null || aValue.length() == 0) {
            throw new IllegalArgumentException("RendererUtils: " + aName + " value is invalid.");
        }
    }


    /**
     * Unlike createJScriptBeginTag, this adds a language attribute and prefixes the src with
     * getPathToJavaScripts().
     */
    private static String produceJScriptCommandHeader(String aSrc) {
        StringBuffer sBuffer = new StringBuffer("<script type=\"text/javascript\" ");
        sBuffer.append(createHtmlStylePropertyString("language", "JavaScript"));

        if (aSrc != null && aSrc.length() > 0) {
            sBuffer.append(' ');

            StringBuffer path = new StringBuffer(getPathToJavaScripts());

            path.append(aSrc);
            sBuffer.append(createHtmlStylePropertyString("src", path.toString()));
        }

        sBuffer.append(">\n//<![CDATA[\n");

        return sBuffer.toString();
    }

    /**
     * The platform separator becomes '/', and exactly one trailing '/' is ensured. For example,
     * "/app/img" gives "/app/img/", and on a platform whose separator is '\' the path "a\b" gives
     * "a/b/".
     */
    private static String normalizePath(String aPath, boolean aCanBeNull) {
        if (aPath == null || aPath.length() == 0) {
            return ((aCanBeNull) ? null : "");
        }

        aPath = aPath.replace(File.separatorChar, '/');

        if (aPath.endsWith("/")) {
            return aPath;
        }

        StringBuffer sBuffer = new StringBuffer(aPath);

        sBuffer.append('/');

        return sBuffer.toString();
    }

    /**
     * Processes JS parameters
     *
     * @param aBuffer      StringBuffer that will be used to storer JS parameter
     * @param aParams      parameters to process
     * @param aCommaIndicator flags whether first comma needs to be added to aBuffer
     */
    private static void processParams(StringBuffer aBuffer, String aParams, boolean aCommaIndicator) {
        // One leading and one trailing comma are removed after trimming. aCommaIndicator adds the
        // comma that separates the list from the quoted id already written. For example, " ,a,b, "
        // with the indicator gives ",a,b".
        if (aParams != null && aParams.length() > 0) {
            if (aCommaIndicator) {
                aBuffer.append(',');
            }

            String param = aParams.trim();

            if (param.charAt(0) == ',') {
                param = param.substring(1);
            }
            if (param.length() > 0 && param.charAt(param.length() - 1) == ',') {
                param = param.substring(0, param.length() - 1);
            }

            aBuffer.append(param);
        }
    }


    /**
     * Takes HttpServletRequest and attributeName  and
     * returns the appropriate object associated with
     * the given attribute by scanning all the scopes.
     * @param request  HttpServletRequest
     * @param attributeName  attribute name
     * @return Object this can be any JavaObject
     * @exception IllegalStateException if an invalid state occurs
     */
    public static Object findAttributeValueInAllScopes(String attributeName, HttpServletRequest request)
        throws IllegalStateException {
        // Searched in the order request, session, application. getSession(true) creates a session
        // if none exists. A null attribute value is treated the same as an absent one and ends in
        // IllegalStateException.
        Object attribute;
        if (request.getAttribute(attributeName) != null) {
            attribute = request.getAttribute(attributeName);
        } else if (request.getSession(true).getAttribute(attributeName) != null) {
            attribute = request.getSession(true).getAttribute(attributeName);
        } else if (request.getSession(true).getServletContext().getAttribute(attributeName) != null) {
            attribute = request.getSession(true).getServletContext().getAttribute(attributeName);
        } else {
            throw new IllegalStateException(
                "Value for the Attribute:" +
                attributeName +
                " haven't been found in REQUEST,SESSION,APPLICATION scopes");
        }
        return attribute;

    }

    /**
     * The search starts at the parent, so the component must have one, or getParentComponent() on
     * null throws. The component itself is never returned.
     */
    public static ComponentBase getTopParent(ComponentBase component) {
        ComponentBase result = component.getParentComponent();

        while (result.getParentComponent() != null) {
            result = result.getParentComponent();
        }
        return result;
    }

    public static PresentationContext checkPresentationContext(ComponentBase aComponentBase) throws RendererException {
        PresentationContext context = aComponentBase.getPresentationContext();

        // A component without its own context uses the root ancestor's context, if it has a
        // parent.
        if (context == null) {
            // if component is not Top level
            if (aComponentBase.getParentComponent() != null) {
                context = getTopParent(aComponentBase).getPresentationContext();
            }
            if (context == null) {
                throw new RendererException(
                    "PresentationContext is NULL : must be set during Component's initialization");
            }
        }

        if (context.getRequest() == null) {
            throw new RendererException(
                "HttpServletRequest is NULL in PresentationContext : must be set during Component's initialization");
        }
        return context;
    }


    public static void prepareNestedRendering(ComponentBase root, ComponentBase nested, ContextRenderer nestedRenderer)
        throws RendererException {
        // Nothing happens unless the root renders via page context. The request from the root
        // renderer's page context is copied into its PresentationContext, which is then shared
        // with the nested component, or with nestedRenderer when nested is null. If the root
        // renderer is not a ContextRenderer, null is passed on.
        if (root.isPageContextRendering()) {
            Renderer renderer = root.getRenderer();
            PresentationContext prContext = null;
            if (renderer instanceof ContextRenderer) {
                ContextRenderer cntxRenderer = (ContextRenderer) renderer;
                prContext = cntxRenderer.getContext();
                prContext.setRequest((HttpServletRequest) cntxRenderer.getPageContext().getRequest());
            }
            if (nested != null) {
                nested.setPresentationContext(prContext);
            } else {
                if (nestedRenderer == null) {
                    throw new RendererException("ContextRenderer mustn't be NULL");
                }

                nestedRenderer.setContext(prContext);
            }
        }
    }


    public static void setVariable(HttpServletRequest request) {
        // Applies only when pt equals S_D_P_T or F_S_D_P_T. A session is counted once, when its
        // "WSBL_AT" attribute is first set.
        if (getPt() == S_D_P_T || getPt() == F_S_D_P_T) {
            HttpSession session = request.getSession();
            Object object = session.getAttribute("WSBL_AT");

            if (object == null) {
                session.setAttribute("WSBL_AT", new WSBL());
                incNAS();
            }

            // Runs on every request, not only for new sessions. Once more than 10 are counted,
            // every call throws, including calls for sessions counted earlier. The 11th new
            // session is counted and marked before the check throws.
            checkVariable();
        }
    }

    public static synchronized void decNAS() {
        nas--;
    }

    private static synchronized void incNAS() {
        nas++;
    }

    private static void checkVariable() {
        if (nas > 10) {
            throw new IllegalStateException(
                "You are using Developer License and exceeded allowed number of concurrent sessions");
        }
    }

    /* These methods get/set pt. */
    public static int getPt() {
        return pt;
    }

    public static void setPt(int i) {
        pt = i;
    }


    //Rendering Utilities for form management

    public static String submitHiddenButtonRender(String id) {
        // The button gets an id but no name, so a hidden submit sends no name/value pair of its
        // own. For id "f1", the id is "f1_SubmitButton".
        StringBuffer out = new StringBuffer();

        out.append("<input ");
        out.append("type=\"submit\" style=\"display:none\" id=\"")
            .append(getSubmitButtonName(id)).append("\" ");
        out.append("/>\n");
        return out.toString();
    }

    public static String getHiddenField(String id) {
        StringBuffer out = new StringBuffer();

        // The same string serves as id for scripts and as name for the submitted value. The field
        // has no value attribute.
        out.append("<input type=\"hidden\" id=\"")
            .append(id).append("\" name=\"")
            .append(id).append("\"")
            .append("/>\n");
        return out.toString();
    }


    public static String actionFieldRender(String id) {
        StringBuffer out = new StringBuffer();

        // Always writes three fields. For id "f1" they are f1_Action, f1_ActionData and
        // f1_AdditionalActionData.
        out.append(getActionField(id));
        out.append(getActionDataField(id));
        out.append(getAdditionalActionDataField(id));

        return out.toString();
    }

    public static String getActionField(String id) {
        return getHiddenField(getActionFieldName(id));
    }

    public static String getActionDataField(String id) {
        return getHiddenField(getActionDataFieldName(id));
    }

    public static String getAdditionalActionDataField(String id) {
        return getHiddenField(getAdditionalActionDataFieldName(id));
    }

    public static String stateFieldRender(String id) {
        return getHiddenField(getStateFieldName(id));
    }

    /**
     * All field names follow id + "_" + suffix. For example, "f1" gives "f1_State".
     */
    public static String getStateFieldName(String id) {
        return new StringBuffer()
            .append(id)
            .append("_")
            .append(STATE_HIDDEN_FIELD_NAME).toString();
    }

    public static String getActionFieldName(String id) {
        return new StringBuffer()
            .append(id)
            .append("_")
            .append(DATA_HIDDEN_FIELD_NAME).toString();
    }

    public static String getActionDataFieldName(String id) {
        return new StringBuffer()
            .append(id)
            .append("_")
            .append(ACTION_DATA_HIDDEN_FIELD_NAME).toString();
    }

    public static String getAdditionalActionDataFieldName(String id) {
        return new StringBuffer()
            .append(id)
            .append("_")
            .append(ADDITIONAL_ACTION_DATA_HIDDEN_FIELD_NAME).toString();
    }

    public static String getSubmitButtonName(String id) {
        return new StringBuffer()
            .append(id)
            .append("_")
            .append(SUBMIT_HIDDEN_BUTTON_NAME).toString();
    }

    public static String getProperty(String propertyName, String propertyValue) {
        // The value is written without escaping. If either argument is null, an empty string is
        // returned. ("rows", 3) gives rows="3" with a leading space.
        if (propertyValue != null && propertyName != null) {
            return new StringBuffer()
                .append(' ')
                .append(propertyName)
                .append("=\"")
                .append(propertyValue)
                .append("\"")
                .toString();
        }
        return "";
    }

    public static String getProperty(String propertyName, int propertyValue) {
        return getProperty(propertyName, String.valueOf(propertyValue));
    }

    public static String getProperty(String propertyName, Object propertyValue) {
        if (propertyValue == null)
            return getProperty(propertyName, (String) null);

        return getProperty(propertyName, propertyValue.toString());
    }

    public static String getProperty(String propertyName, String propertyValue, String propertyValue2) {
        // propertyValue2 only decides whether the attribute is written. Its own value never
        // appears in the output.
        if (propertyValue2 != null)
            return getProperty(propertyName, propertyValue);
        else
            return "";
    }

    public static String getVarProperty(String varName, String propertyName, String value) {
        // The value is written raw, so string values need bracketString, as getVarPropertyBracket
        // does. ("t", "width", "10") gives "t.width = 10;\n".
        if (value == null)
            return "";

        return new StringBuffer().append(varName)
            .append('.')
            .append(propertyName)
            .append(" = ")
            .append(value)
            .append(";\n")
            .toString();
    }

    public static String getVarPropertyBracket(String varName, String propertyName, String value) {
        if (value == null)
            return "";

        return getVarProperty(varName, propertyName, bracketString(value));

    }
}
