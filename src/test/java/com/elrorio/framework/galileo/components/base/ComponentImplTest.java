/*
 * Checks that an alignment set by name, in any case, or by code reads back both as a code and as a
 * lower-case name, and that an unknown name clears it.
 */
package com.elrorio.framework.galileo.components.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.elrorio.framework.galileo.support.components.input.InputConstants;
import com.elrorio.framework.galileo.support.components.input.InputImpl;

public class ComponentImplTest {

    @Test
    public void alignSetByNameOrCodeReadsBackAsTheSameAlignment() {
        ComponentImpl input = new InputImpl(InputConstants.INPUT_COMPONENT_TYPE_TEXT);
        // -1 is the code for no alignment set.
        assertEquals(-1, input.getAlignCode());
        input.setAlign("CENTER");
        assertEquals(ComponentDefinitions.ALIGN_CENTER, input.getAlignCode());
        assertEquals("center", input.getAlign());
        input.setAlign(ComponentDefinitions.ALIGN_RIGHT);
        assertEquals("right", input.getAlign());
        input.setValign("baseline");
        assertEquals(ComponentDefinitions.VALIGN_BASELINE, input.getValignCode());
        // "justify" is not recognized. It resets the code to -1 and the name to null rather than
        // keeping "right".
        input.setAlign("justify");
        assertEquals(-1, input.getAlignCode());
        assertNull(input.getAlign());
    }
}
