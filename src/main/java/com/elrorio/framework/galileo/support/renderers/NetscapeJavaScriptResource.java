/*
 * Builds the path of the script file a component type needs when the page targets Netscape,
 * choosing between the shared script directory and a Netscape-specific one. The static block fills
 * a set of type names whose script is the same for all browsers. getComponentJavaScriptSource
 * checks that set, then appends the file name from JavaScriptResourceUtils, so every type passed
 * in must also be registered there.
 */
package com.elrorio.framework.galileo.support.renderers;

import java.util.HashSet;

public class NetscapeJavaScriptResource implements JavaScriptResource {

    //Netscape uses the same Javascript code for these components
    private static HashSet fSimpleComponentsSet = new HashSet();

    static {

        addSimpleComponent("BASE_COMPONENT");
        addSimpleComponent("PROTOTYPE");
        addSimpleComponent("PANEL_BAR");
        addSimpleComponent("LISTBOX");
        addSimpleComponent("COMBOBOX");
        addSimpleComponent("CONTAINER");
        addSimpleComponent("TOOLBAR");
        addSimpleComponent("TABLE");
        addSimpleComponent("T_CELL");
        addSimpleComponent("T_CELL_EDITOR");
        addSimpleComponent("T_HEADER");
        addSimpleComponent("TAB");
        addSimpleComponent("TABBEDPANEL");
        addSimpleComponent("FLEX_MENU");
        addSimpleComponent("CALENDAR");
        addSimpleComponent("TIMEPICKER");
        addSimpleComponent("POPUPDIALOG");
        addSimpleComponent("CALCDIALOG");
        addSimpleComponent("COLORDIALOG");
        addSimpleComponent("CALCULATOR");
        addSimpleComponent("TREETABLE");
        addSimpleComponent("DAULLIST");
        addSimpleComponent("SPINNER");
        addSimpleComponent("FLOW_CHART");
        addSimpleComponent("DRAG_AREA");
        addSimpleComponent("TYPE_DDI_DOM_EXTENSIONS");
        addSimpleComponent("TYPE_DDI_DDI");
        addSimpleComponent("TYPE_DDI_PLUGIN_DRAG_STATE_AS_CURSOR");
        addSimpleComponent("TYPE_DDI_PLUGIN_DRAGGED_ELEMENT_TIP");
        addSimpleComponent("TYPE_DDI_PLUGIN_FIX_NO_MOUSE_SELECT");
        addSimpleComponent("TYPE_DDI_PLUGIN_LOCK_CURSOR_AS_DEFAULT");
        addSimpleComponent("TYPE_DDI_PLUGIN_RESIZE_IT");
        addSimpleComponent("TYPE_DDI_PLUGIN_MOVE_IT");
        addSimpleComponent("TYPE_DDI_PLUGIN_AJUST_Z_INDEX");
        addSimpleComponent("TYPE_DDI_PLUGIN_FIX_DRAG_IN_MZ");
        addSimpleComponent("TYPE_DDI_PLUGIN_FIX_DRAG_IN_IE");
    }

    private static void addSimpleComponent(String aComponentName) {
        fSimpleComponentsSet.add(aComponentName.toUpperCase());
    }

    /**
     * Names are stored upper-cased, so this check ignores case just as the script lookup does;
     * null counts as not shared.
     */
    private static boolean isSimpleComponent(String aComponentTypeName) {
        if (aComponentTypeName != null) {
            String typeName = aComponentTypeName.toUpperCase();
            return fSimpleComponentsSet.contains(typeName);
        }

        return false;
    }

    /**
     * For example, LISTBOX gives the shared path followed by list.js, while TREE, which is not in
     * the set, gives the Netscape path followed by tree.js. A null or unregistered type still
     * picks the Netscape path, after which getScriptName throws IllegalArgumentException.
     */
    public String getComponentJavaScriptSource(String aComponentTypeName) {
        StringBuffer scriptSource = new StringBuffer();

        if (isSimpleComponent(aComponentTypeName)) {
            scriptSource.append(RenderingUtils.getPathToJavaScripts());
        } else {
            scriptSource.append(RenderingUtils.getPathToJavaScriptsNetscape());
        }

        scriptSource.append(JavaScriptResourceUtils.getScriptName(aComponentTypeName));

        return scriptSource.toString();
    }

}
