/*
 * Produces the HTML and script text for one Menu and returns it; when the menu renders through a
 * page context, the text is also printed to the JSP writer. doRender writes the hidden fields and,
 * if a request attribute shows the script source has not been emitted yet, emits it and sets the
 * attribute. It then declares the menu variable and assigns every style and flag setting to it.
 * renderItems then walks the data model recursively and appends the item calls, after which init
 * is appended. For a menu that is not a pop-up, an empty div with the component's HTML properties
 * is placed ahead of that script.
 */
package com.elrorio.framework.galileo.renderers.html.menu;

import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.menu.Menu;
import com.elrorio.framework.galileo.components.menu.MenuItem;
import com.elrorio.framework.galileo.components.menu.MenuSelectionModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;
import com.elrorio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.elrorio.framework.galileo.support.renderers.HtmlProperty;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResource;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResourceProviderBase;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.util.Iterator;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.PageContext;

/**
 * Renders a Menu: the hidden action fields keyed by the menu id, menu.js once per request, and a
 * script object "menu_" + id that gets the menu settings and one addItem call per visible item.
 * Items are addressed by their comma-separated index path in the data model ("1,0"); the items of
 * a submenu (an item's children, or the items of its getSubmenu() menu) carry the item's path as
 * their prefix. The client-side names are those menu.js is expected to define.
 */
public class MenuRendererImpl extends ContextRendererImpl {

    /**
     * Request attribute whose presence marks the script source as already emitted; its value is
     * the same string, and only its being non-null is tested.
     */
    private static final String MENU_MODEL_SCRIPT_WAS_LOADED = "MENU_MODEL_SCRIPT_WAS_LOADED";
    /**
     * Script constructor name passed to createHtmlJScriptVariable when the menu variable is
     * declared.
     */
    private static final String MENU_JS_COMPONENT = "MenuComponent";

    public MenuRendererImpl() {
    }

    /**
     * Binds the component that doRender later casts to Menu.
     */
    public MenuRendererImpl(ComponentBase aComponent) {
        super(aComponent);
    }

    /**
     * The cast and the null check sit outside the try, so a non-Menu component or a null one
     * propagates as ClassCastException or IllegalStateException. Exceptions inside the try become
     * a RendererException.
     */
    public String doRender() throws RendererException {
        Menu menu = (Menu) getComponent();
        if (menu == null) {
            throw new IllegalStateException("MenuRendererImpl : menu is null.");
        }
        // MenuImpl never sets a selection model, and getSelectedItem needs one.
        if (menu.getSelectionModel() == null) {
            menu.setSelectionModel(new MenuSelectionModel());
        }
        try {
            StringBuffer sBuffer = new StringBuffer();
            // Both hidden fields are written for every menu, even when the script source is
            // skipped below.
            sBuffer.append(RenderingUtils.actionFieldRender(menu.getId()));
            sBuffer.append(RenderingUtils.submitHiddenButtonRender(menu.getId()));

            // The read path depends on the rendering mode: request scope of the JSP context, or
            // the request itself. The write below goes to the request in both modes.
            Object flag = null;
            if (menu.isPageContextRendering()) {
                flag = ((JspContext) fPageContext).getAttribute(MENU_MODEL_SCRIPT_WAS_LOADED,
                        PageContext.REQUEST_SCOPE);
            } else {
                flag = ((ServletRequest) request).getAttribute(MENU_MODEL_SCRIPT_WAS_LOADED);
            }
            if (flag == null) {
                // The source is looked up by component type name, so the guarded block emits it
                // once for all menus of that type in the request.
                JavaScriptResource javaScriptResource =
                        new JavaScriptResourceProviderBase().getJavaScriptResource(request);
                sBuffer.append(RenderingUtils.createJScriptBeginTag(
                        javaScriptResource.getComponentJavaScriptSource(menu.getComponentTypeName())));
                sBuffer.append(RenderingUtils.createJScriptEndTag());
                sBuffer.append("\n");
                ((ServletRequest) request).setAttribute(MENU_MODEL_SCRIPT_WAS_LOADED,
                        MENU_MODEL_SCRIPT_WAS_LOADED);
            }

            // Derived from the menu; it is the receiver of every property assignment, addItem and
            // init call that follows.
            String var = RenderingUtils.createJScriptVariableName(menu);
            // The menu label is passed quoted as the constructor argument.
            sBuffer.append(RenderingUtils.createHtmlJScriptVariable(menu, MENU_JS_COMPONENT,
                    RenderingUtils.bracketString(menu.getMenuLabel())));

            // Text settings are quoted; unset ones (null) are left out.
            String[][] textSettings = {
                {"fontSize", menu.getFontSize()}, {"fontWeight", menu.getFontWeight()},
                {"fontFamily", menu.getFontFamily()}, {"fontColor", menu.getFontColor()},
                {"disabledFontSize", menu.getDisabledFontSize()},
                {"disabledFontWeight", menu.getDisabledFontWeight()},
                {"disabledFontFamily", menu.getDisabledFontFamily()},
                {"disabledFontColor", menu.getDisabledFontColor()},
                {"fontColorHilite", menu.getFontColorHilite()}, {"bgColor", menu.getBgColor()},
                {"menuBorder", menu.getMenuBorder()}, {"menuItemBorder", menu.getMenuItemBorder()},
                {"menuItemBgColor", menu.getMenuItemBgColor()},
                {"menuLiteBgColor", menu.getMenuLiteBgColor()},
                {"menuBorderBgColor", menu.getMenuBorderBgColor()},
                {"menuHiliteBgColor", menu.getMenuHiliteBgColor()},
                {"menuContainerBgColor", menu.getMenuContainerBgColor()},
                {"childMenuIcon", menu.getChildMenuIcon()}, {"separatorIcon", menu.getSeparatorIcon()},
                {"menuItemWidth", menu.getMenuItemWidth()}, {"menuItemHeight", menu.getMenuItemHeight()},
                {"imageWidth", menu.getImageWidth()}, {"imageHeight", menu.getImageHeight()},
                {"itemClass", menu.getItemClass()}, {"itemStyle", menu.getItemStyle()},
                {"hiliteItemClass", menu.getHiliteItemClass()}, {"hiliteItemStyle", menu.getHiliteItemStyle()},
                {"disabledItemClass", menu.getDisabledItemClass()},
                {"disabledItemStyle", menu.getDisabledItemStyle()},
                {"selectedItemClass", menu.getSelectedItemClass()},
                {"selectedItemStyle", menu.getSelectedItemStyle()}};
            // Flags and indicators are written unquoted.
            String[][] flagSettings = {
                {"look3D", String.valueOf(menu.get3DLook())},
                {"lastSeparator", String.valueOf(menu.getLastSeparator())},
                {"popUp", String.valueOf(menu.getPopUpIndicator())},
                {"submenuVerticalLayout", String.valueOf(menu.getSubmenuVerticalLayout())},
                {"freeIconSize", String.valueOf(menu.isFreeIconSize())},
                {"insideContainer", String.valueOf(menu.isInsideContainer())},
                {"verticalLayout", menu.getMenuVerticalLayoutIndicator()},
                {"absolutePosition", menu.getMenuAbsolutePositionIndicator()},
                {"separator", menu.getMenuSeparatorIndicator()},
                {"serverSideItemAction", String.valueOf(menu.isMenuItemSelectedListener())}};

            // Built apart from sBuffer so the settings, items and init can be wrapped into a
            // single script command after the optional div.
            StringBuffer script = new StringBuffer();
            for (int i = 0; i < textSettings.length; i++) {
                script.append(RenderingUtils.getVarPropertyBracket(var, textSettings[i][0], textSettings[i][1]));
            }
            // String.valueOf turns the booleans into "true"/"false", so they land as script
            // literals; the three indicator getters already return text.
            for (int i = 0; i < flagSettings.length; i++) {
                script.append(RenderingUtils.getVarProperty(var, flagSettings[i][0], flagSettings[i][1]));
            }
            // The handler text is inserted raw as a script expression inside try/catch, so an
            // expression that throws does not stop the assignments after it. Null or empty text
            // skips the line.
            if (menu.getUserOnItemSelect() != null && menu.getUserOnItemSelect().length() > 0) {
                script.append("try{").append(var).append(".userOnItemSelect=")
                        .append(menu.getUserOnItemSelect()).append(";}catch(e){}\n");
            }
            // Starts at the menu's own model with no parent path, so top-level paths are "0", "1"
            // and so on. The selected item is matched by identity in renderItems.
            renderItems(script, var, menu.getDataModel(), null, menu.getSelectedItem());
            // init is appended last, after every setting and addItem.
            script.append(var).append(".init();");

            // A pop-up menu has no place of its own on the page.
            if (!menu.getPopUpIndicator()) {
                // The div comes before the command script in the output.
                sBuffer.append("<div");
                Iterator htmlProperties = RenderingUtils.componentHtmlPropertiesIterator(menu);
                while (htmlProperties.hasNext()) {
                    sBuffer.append(RenderingUtils.createHtmlStylePropertyString((HtmlProperty) htmlProperties.next()));
                }
                sBuffer.append("></div>\n");
            }
            sBuffer.append(RenderingUtils.createHtmlJScriptCommand(script.toString()));

            String result = sBuffer.toString();
            // In page-context mode the text is printed here and also returned.
            if (menu.isPageContextRendering()) {
                ((JspContext) fPageContext).getOut().println(result);
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace(System.out);
            // Only the message is carried over; the cause is not attached.
            throw new RendererException(e.getMessage());
        }
    }

    /**
     * One addItem call per visible item: path, text, action, data, image, roll-over image,
     * selected image, enabled, hot key, width, separator, submenu, submenu vertical, selected.
     * Hidden items and everything below them are left out, but keep their index in the path.
     */
    private void renderItems(StringBuffer aScript, String aVar, BaseTreeDataModel aModel, String aParentPath,
                             TreeEntity aSelected) {
        // index advances for hidden items too, so a path stays tied to the item's position in the
        // model. With items A (hidden), B and C, the rendered paths are "1" and "2".
        int index = 0;
        for (Iterator items = aModel.elements(); items.hasNext(); index++) {
            MenuItem item = (MenuItem) items.next();
            if (!item.isVisible()) {
                continue;
            }
            // Example: the second child of top item 1 gets the path "1,1".
            String path = aParentPath == null ? String.valueOf(index) : aParentPath + "," + index;
            // An attached submenu's model replaces the item's own children as the source of
            // sub-items; otherwise the item itself is walked as the tree.
            BaseTreeDataModel submenu = item.getSubmenu() != null ? item.getSubmenu().getDataModel() : item;
            // The submenu flag is true whenever that source has any entries, even if all of them
            // are hidden and produce no addItem.
            aScript.append(aVar).append(".addItem(")
                    .append(RenderingUtils.bracketString(path)).append(',')
                    .append(RenderingUtils.bracketString(item.getText())).append(',')
                    .append(RenderingUtils.bracketString(item.getAction())).append(',')
                    .append(RenderingUtils.bracketString(item.getData())).append(',')
                    .append(RenderingUtils.bracketString(item.getImage())).append(',')
                    .append(RenderingUtils.bracketString(item.getRollOverImage())).append(',')
                    .append(RenderingUtils.bracketString(item.getSelectedItemImage())).append(',')
                    .append(item.isEnabled()).append(',')
                    .append(RenderingUtils.bracketString(item.getHotKey())).append(',')
                    .append(RenderingUtils.bracketString(item.getWidth())).append(',')
                    .append(RenderingUtils.bracketString(item.getSubmenuSeparatorIndicator())).append(',')
                    .append(!submenu.isEmpty()).append(',')
                    .append(item.getSubmenuVerticalIndicator()).append(',')
                    .append(item == aSelected).append(");\n");
            // Depth-first, so each parent's addItem is written before those of its children.
            renderItems(aScript, aVar, submenu, path, aSelected);
        }
    }
}
