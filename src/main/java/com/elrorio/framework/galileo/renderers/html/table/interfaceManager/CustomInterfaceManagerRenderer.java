package com.elrorio.framework.galileo.renderers.html.table.interfaceManager;

import com.elrorio.framework.galileo.renderers.html.table.InterfaceManagerRenderer;

/**
 * Class CustomInterfaceManagerRenderer
 *
 *          CustomInterfaceManagerRenderer extends class InterfaceManagerRenderer. It renders the "custom" (checkerboard)
 *          alternation: a cell takes the altered style when exactly one of its row band and column band is odd. The
 *          base renderCellFunction already writes that test for alt type 2, so nothing is overridden here.
 */
public class CustomInterfaceManagerRenderer extends InterfaceManagerRenderer {
}
