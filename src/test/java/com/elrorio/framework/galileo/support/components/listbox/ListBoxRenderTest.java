/*
 * Renders a multi-select list box and then a combo box on the same request. It checks the options,
 * the selection marks, HTML escaping and that the list script is emitted once. Further tests show
 * a null list value failing the render, and an id model whose id stops resolving once the value at
 * its index is replaced or the whole list is customized.
 */
package com.elrorio.framework.galileo.support.components.listbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import com.elrorio.framework.galileo.WebTestSupport;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.listmodel.Interval;
import com.elrorio.framework.galileo.components.listmodel.ListIDDataModelImpl;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModelImpl;

/** List box and combo box over a data model with a selection. */
public class ListBoxRenderTest {

    /**
     * The values become the options in the order given.
     */
    private static ListBoxComponentImpl listBox(String id, Object... values) {
        ListBoxComponentImpl listBox = new ListBoxComponentImpl();
        listBox.setId(id);
        listBox.getListDataModel().addValues(values);
        return listBox;
    }

    @Test
    public void rendersOptionsWithTheSelectionAndLoadsListJsOncePerRequest() throws Exception {
        MockHttpServletRequest request = WebTestSupport.request(WebTestSupport.init(), null);
        ListBoxComponentImpl colours = listBox("colours", "red", "green", "a<b");
        colours.setSize(3);
        ListSelectionModel selection = new ListSelectionModelImpl();
        // With selection type 3 and two single-index intervals the SELECT carries MULTIPLE and
        // marks options 1 and 2.
        selection.setSelectionType(3);
        // clear runs before the intervals are added, so only green and a<b end up SELECTED and red
        // does not.
        selection.clear();
        selection.addSelectionInterval(new Interval(1));
        selection.addSelectionInterval(new Interval(2));
        colours.setListSelectionModel(selection);

        String out = WebTestSupport.render(colours, request);
        assertTrue(out, out.contains("/demo/repository/scripts/list.js"));
        // The third value is escaped to a&lt;b inside its OPTION.
        assertTrue(out, out.contains("<SELECT  id=\"colours\"  name=\"colours\"  size=\"3\" MULTIPLE>"
                + "<OPTION>red</OPTION><OPTION SELECTED>green</OPTION><OPTION SELECTED>a&lt;b</OPTION></SELECT>"));
        // The first constructor flag is true for the list box and false for the combo box below.
        assertTrue(out, out.contains("window.listbox_colours= new ListComponent(\"colours\",true,false);"));

        ListBoxComponentImpl combo = listBox("size", "10", "20");
        // setListBox(false) makes a combo: no size or MULTIPLE, the window variable prefix becomes
        // combobox, and with no selection model set the first option is SELECTED.
        combo.setListBox(false);
        out = WebTestSupport.render(combo, request);
        // list.js is not emitted again because the list box already emitted it on this request.
        assertFalse(out, out.contains("list.js"));
        assertTrue(out, out.contains("name=\"size\"><OPTION SELECTED>10</OPTION><OPTION>20</OPTION></SELECT>"));
        assertTrue(out, out.contains("window.combobox_size= new ListComponent(\"size\",false,false);"));
    }

    @Test
    public void aNullElementFailsTheRender() throws Exception {
        // The null value is accepted when added and fails only at render time, where the
        // RendererException message names NullPointerException.
        ListBoxComponentImpl broken = listBox("broken", "a", null);
        try {
            WebTestSupport.render(broken, WebTestSupport.request(WebTestSupport.init(), null));
            fail();
        } catch (RendererException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("NullPointerException"));
        }
    }

    @Test
    public void anIdLeavesTheListWithItsValue() throws Exception {
        ListIDDataModelImpl model = new ListIDDataModelImpl(Arrays.asList("red", "green"));
        // Ids r and g are bound to indexes 0 and 1.
        model.setID("r", 0);
        model.setID("g", 1);
        // Writing the same value back at index 1 keeps g resolving to green, while writing blue at
        // index 0 leaves r resolving to null.
        model.setValueAt(model.getValuetAt(1), 1);
        model.setValueAt("blue", 0);
        assertNull(model.getValueByID("r"));
        assertEquals("green", model.getValueByID("g"));
        // customize replaces the list, after which g no longer resolves either.
        model.customize(Arrays.asList("black"));
        assertNull(model.getValueByID("g"));
    }
}
