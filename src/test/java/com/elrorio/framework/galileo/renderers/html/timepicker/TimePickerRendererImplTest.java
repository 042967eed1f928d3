/*
 * Renders a time picker tied to the page's input "start". It checks the wrapper div and script
 * variable named from the id tp1, and the cell style class passed straight through. It also checks
 * the separator ':', which the test never sets, so it comes from the renderer. The constructor's
 * third argument renders as false here.
 */
package com.elrorio.framework.galileo.renderers.html.timepicker;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.elrorio.framework.galileo.WebTestSupport;
import com.elrorio.framework.galileo.components.timepicker.TimePickerImpl;

public class TimePickerRendererImplTest {
    @Test
    public void bindsToThePagesOwnInput() throws Exception {
        TimePickerImpl picker = new TimePickerImpl();
        picker.setId("tp1");
        picker.setInputFieldId("start");
        picker.setCellStyleClass("cell");
        String out = WebTestSupport.render(picker, WebTestSupport.request(WebTestSupport.init(), null));
        assertTrue(out, out.contains("timepicker.js"));
        assertTrue(out, out.contains("<div id=\"timepicker_tp1_Wrapper\""));
        assertTrue(out, out.contains("window.timepicker_tp1 = new timePicker(\"start\",\"timepicker_tp1\",false);"));
        assertTrue(out, out.contains("timepicker_tp1.cellStyleClass = 'cell';"));
        assertTrue(out, out.contains("timepicker_tp1.separator = ':';"));
    }
}
