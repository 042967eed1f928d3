/*
 * Builds a menu bar in code and checks the script that the menu renderer writes for it. Each
 * visible item becomes an addItem call keyed by its comma-separated index path, and the items of a
 * submenu continue the path of the item that holds it. An item marked invisible is left out but
 * still uses its index. It also checks that the menu script is included once per request, and that
 * rendering with no menu fails.
 */
package com.elrorio.framework.galileo.renderers.html.menu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockServletContext;

import com.elrorio.framework.galileo.WebTestSupport;
import com.elrorio.framework.galileo.components.menu.MenuImpl;
import com.elrorio.framework.galileo.components.menu.MenuItemImpl;
import com.elrorio.framework.galileo.components.menu.MenuSelectionModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;

/** A menu bar with nested items and a submenu, rendered from a page. */
public class MenuRendererTest {
    /**
     * Creates an item and appends it to parent, so the order of the calls fixes each index: the
     * first child added is 0 and the next is 1.
     */
    private static MenuItemImpl item(BaseTreeDataModel parent, String text, String action) {
        MenuItemImpl item = new MenuItemImpl();
        item.setText(text);
        item.setAction(action);
        parent.addElement(item);
        return item;
    }

    @Test
    public void rendersEveryVisibleItemWithItsSubmenuAndTheSelection() throws Exception {
        MockServletContext context = WebTestSupport.init();
        MenuImpl menu = new MenuImpl();
        menu.setId("bar");
        MenuItemImpl file = item(menu.getDataModel(), "File", "");
        item(file, "Open", "open()");
        // The hidden item still takes index 0,1, which is why Close is rendered as 0,2 and why the
        // selection below names Close.
        item(file, "Secret", "leak()").setVisible(false);
        item(file, "Close", "close()");
        MenuImpl viewMenu = new MenuImpl();
        item(viewMenu.getDataModel(), "Zoom", "zoom()");
        // View is added to the bar after File, so its path is 1. The submenu's Zoom item is
        // rendered under it as 1,0 and not with a path of its own.
        item(menu.getDataModel(), "View", "").setSubmenu(viewMenu);
        MenuSelectionModel selection = new MenuSelectionModel();
        // "0,2" is the Close item under File. Its addItem call ends with different trailing flags
        // than File's call.
        selection.setCurrentSelection("0,2");
        menu.setSelectionModel(selection);
        MockHttpServletRequest request = WebTestSupport.request(context, null);

        String out = WebTestSupport.render(menu, request);

        assertTrue(out, out.contains("id=\"bar_Action\""));
        assertTrue(out, out.contains("src=\"/demo/repository/scripts/ns/menu.js\""));
        assertTrue(out, out.contains("window.menu_bar= new MenuComponent(\"bar\",null);"));
        assertTrue(out, out.contains("<div id=\"bar\""));
        // File and View were given empty actions, and both render null in the action slot while
        // their text stays quoted.
        assertTrue(out, out.contains("menu_bar.addItem(\"0\",\"File\",null,null,null,null,null,true,null,null,\"false\",true,true,false);"));
        assertTrue(out, out.contains("menu_bar.addItem(\"0,0\",\"Open\",\"open()\","));
        assertTrue(out, out.contains("menu_bar.addItem(\"0,2\",\"Close\",\"close()\",null,null,null,null,true,null,null,\"false\",false,true,true);"));
        assertTrue(out, out.contains("menu_bar.addItem(\"1\",\"View\",null,null,null,null,null,true,null,null,\"false\",true,true,false);"));
        assertTrue(out, out.contains("menu_bar.addItem(\"1,0\",\"Zoom\",\"zoom()\","));
        assertFalse(out, out.contains("Secret"));

        // a second menu in the same request does not load menu.js again
        MenuImpl other = new MenuImpl();
        // The second menu has no items and no selection; only whether the script is included is
        // checked.
        other.setId("other");
        assertFalse(WebTestSupport.render(other, request).contains("menu.js"));
    }

    @Test
    public void refusesToRenderWithoutAMenu() throws Exception {
        try {
            // The renderer is created bare, with no menu attached, so render() must throw
            // IllegalStateException.
            new MenuRendererImpl().render();
            fail("rendered");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("menu is null"));
        }
    }
}
