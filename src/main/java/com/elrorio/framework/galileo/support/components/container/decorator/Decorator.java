/*
 * Declares the contract every decorator component fulfils: report through getOrderOfRendering
 * whether it renders first (RENDER_AT_FIRST) or last (RENDER_AT_END), with string constants naming
 * each decorator type.
 */
package com.elrorio.framework.galileo.support.components.container.decorator;

import com.elrorio.framework.galileo.components.base.Component;

public interface Decorator extends Component{
    int RENDER_AT_FIRST = 1;
    int RENDER_AT_END = 2;
    
    /**
     * @return order of rendering.
     */
    int getOrderOfRendering();    
    
    /* Decorator type names.  */
    String DECORATOR_SIMPLE_HEADER = "DECORATOR_SIMPLE_HEADER";
    String DECORATOR_HEADER = "DECORATOR_HEADER";
    String DECORATOR_ADVANCED_HEADER = "DECORATOR_ADVANCED_HEADER";
    String DECORATOR_FOOTER = "DECORATOR_FOOTER";  
}
