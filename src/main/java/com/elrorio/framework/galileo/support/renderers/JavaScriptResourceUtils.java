/*
 * Keeps a two-way table between component type names and the JavaScript file each type needs,
 * filled once by the static block and read through two lookups. addComponentScript stores each
 * type name upper-cased against its script file, so getScriptName can match a type name in any
 * case, while getComponentTypeName goes the other way, from a script file back to a type. Several
 * types share one file, such as LISTBOX and COMBOBOX with list.js, so the reverse lookup gives a
 * single type for such a file. Both lookups throw IllegalArgumentException rather than return null
 * for a null or unregistered name.
 */
package com.elrorio.framework.galileo.support.renderers;

import com.elrorio.framework.galileo.support.util.ReverseHashMap;

public class JavaScriptResourceUtils {
    /**
     * Shared by every call and written only during class initialisation, since addComponentScript
     * is private and called only from the static block, so its contents are fixed before any
     * lookup runs.
     */
    private static ReverseHashMap fComponentTypeScriptMap = new ReverseHashMap();
    /**
     * Stored in place of a null script name, so a type registered without a script maps to an
     * empty name and getScriptName returns it instead of throwing.
     */
    private static String EMPTY_SCRIPT = "";

    static {
        addComponentScript("BASE_COMPONENT", "commons.js");
        addComponentScript("PROTOTYPE", "prototype.js");
        addComponentScript("PANEL_BAR", "panelbar.js");
        addComponentScript("FLOW_CHART", "flowchart.js");
        addComponentScript("DRAG_AREA", "dragarea.js");
        addComponentScript("TREE_COMMON", "tree_common.js");
        addComponentScript("TOOLBAR", "toolbar.js");
        addComponentScript("MENU", "menu.js");
        addComponentScript("TREE", "tree.js");
        addComponentScript("FLEX_MENU", "flexmenu.js");
        addComponentScript("FLEX_MENU_TEXT_ITEM", "flexMenuTextItem.js");
        addComponentScript("LISTBOX", "list.js");
        addComponentScript("COMBOBOX", "list.js");
        addComponentScript("T_CELL_EDITOR", "tedit.js");
        addComponentScript("T_CELL", "tcell.js");
        addComponentScript("T_HEADER", "theader.js");
        // The header decorators are rendered by TabRenderer or a subclass, so they load tab.js;
        // they are added before TAB so that getComponentTypeName("tab.js") still gives TAB.
        addComponentScript("DECORATOR_HEADER", "tab.js");
        addComponentScript("DECORATOR_SIMPLE_HEADER", "tab.js");
        addComponentScript("TAB", "tab.js");
        addComponentScript("TABBEDPANEL", "tabbedpanel.js");
        addComponentScript("TABLE", "table.js");
        addComponentScript("CALENDAR", "calendar.js");
        addComponentScript("TIMEPICKER", "timepicker.js");
        addComponentScript("SPINNER", "spinner.js");
        addComponentScript("POPUPDIALOG", "popupdialog.js");
        addComponentScript("CALCDIALOG", "dialogs.js");
        addComponentScript("CALCULATOR", "calculator.js");
        addComponentScript("COLORDIALOG", "dialogs.js");
        addComponentScript("HTMLEDITOR", "htmleditor.js");
        addComponentScript("TREETABLE", "treetable.js");
        addComponentScript("CONTAINER", "container.js");
        addComponentScript("DAULLIST", "duallist.js");
        addComponentScript("UPLOAD_COMPONENT", "upload.js");
        // Type names of InputImpl (text, password, hidden), ButtonImpl and HiddenFormImpl; each
        // script is named after the client object its renderer creates (InputComponent,
        // ButtonComponent, HFormComponent), as framecomponent.js is.
        addComponentScript("EDIT", "inputcomponent.js");
        addComponentScript("PASSWORD", "inputcomponent.js");
        addComponentScript("HIDDEN", "inputcomponent.js");
        addComponentScript("BUTTON_SUBMIT", "buttoncomponent.js");
        addComponentScript("BUTTON_RESET", "buttoncomponent.js");
        addComponentScript("BUTTON_IMAGE", "buttoncomponent.js");
        addComponentScript("BUTTON_CHECKBOX", "buttoncomponent.js");
        addComponentScript("BUTTON_RADIO", "buttoncomponent.js");
        addComponentScript("BUTTON_COMMON", "buttoncomponent.js");
        addComponentScript("HIDDEN_FORM", "hformcomponent.js");
        addComponentScript("TYPE_DDI_DOM_EXTENSIONS",              "ddi/DOMextensions.js");
        addComponentScript("TYPE_DDI_DDI",              "ddi/ddi.js");
        addComponentScript("TYPE_DDI_PLUGIN_DRAG_STATE_AS_CURSOR",              "ddi/Plugins/ddi.plugin.dragStateAsCursor.js");
        addComponentScript("TYPE_DDI_PLUGIN_DRAGGED_ELEMENT_TIP",              "ddi/Plugins/ddi.plugin.draggedElementTip.js");
        addComponentScript("TYPE_DDI_PLUGIN_FIX_NO_MOUSE_SELECT",              "ddi/Plugins/ddi.plugin.fixNoMouseSelect.js");
        addComponentScript("TYPE_DDI_PLUGIN_LOCK_CURSOR_AS_DEFAULT",              "ddi/Plugins/ddi.plugin.lockCursorAsDefault.js");
        addComponentScript("TYPE_DDI_PLUGIN_RESIZE_IT",              "ddi/Plugins/ddi.plugin.resizeIT.js");
        addComponentScript("TYPE_DDI_PLUGIN_MOVE_IT",              "ddi/Plugins/ddi.plugin.moveIT.js");
        addComponentScript("TYPE_DDI_PLUGIN_FIX_DRAG_IN_MZ",              "ddi/Plugins/ddi.plugin.fixDragInMZ.js");
        addComponentScript("TYPE_DDI_PLUGIN_FIX_DRAG_IN_IE",              "ddi/Plugins/ddi.plugin.fixDragInIE.js");
        addComponentScript("TYPE_DDI_PLUGIN_AJUST_Z_INDEX",              "ddi/Plugins/ddi.plugin.adjustZIndex.js");
    }

    /**
     * Upper-casing the type name here is what lets getScriptName accept any case. The script name
     * keeps the case it was given, which getComponentTypeName relies on for mixed-case paths such
     * as the ddi/Plugins entries.
     */
    private static void addComponentScript(String aComponentName, String aScript) {
        fComponentTypeScriptMap.put(aComponentName.toUpperCase(),
                aScript != null? aScript : EMPTY_SCRIPT);
    }

    /**
     * Returns the script file for a type, matching without regard to case; for example "listbox"
     * and "LISTBOX" both give list.js. A null or unregistered name leaves scriptName null and
     * throws IllegalArgumentException naming the argument.
     */
    public static String getScriptName(String aComponentTypeName) {
        Object scriptName = null;

        if (aComponentTypeName != null) {
            String typeName = aComponentTypeName.toUpperCase();
            scriptName = fComponentTypeScriptMap.getValue(typeName);
        }

        if (scriptName == null) {
            throw new IllegalArgumentException("JavaScriptResourceUtils.getScriptName: " +
                    "unsupported component type name " +
                    aComponentTypeName);
        }

        return (String) scriptName;
    }

    /**
     * The argument is looked up as given and then lower-cased, while stored script names keep the
     * case they were added with. A null or unknown name throws IllegalArgumentException.
     */
    public static String getComponentTypeName(String aComponentScriptName) {
        Object typeName = null;

        if (aComponentScriptName != null) {
            String scriptName = aComponentScriptName.toLowerCase();
            // The exact-case lookup comes first because stored names such as
            // ddi/Plugins/ddi.plugin.moveIT.js contain capitals and would never match the
            // lower-cased form.
            typeName = fComponentTypeScriptMap.getKey(aComponentScriptName);
            if (typeName == null) {
                // The lower-cased retry lets an argument such as "TAB.JS" still find the
                // all-lower-case tab.js entry.
                typeName = fComponentTypeScriptMap.getKey(scriptName);
            }
        }

        if (typeName == null) {
            throw new IllegalArgumentException("JavaScriptResourceUtils.getComponentTypeName: " +
                    "unsupported component script name " +
                    aComponentScriptName);
        }

        return (String) typeName;
    }
}
