package com.elrorio.framework.galileo.support.renderers.button;

import com.elrorio.framework.galileo.support.components.button.Button;

import java.util.HashMap;

/**
 * <code>ButtonRendererUtil</code>
 *
 */
public class ButtonRendererUtil {
    
    /**
     * Global cache of Button types.
     */
    private static HashMap fButtonTypesMap = new HashMap();

    static {
        // This runs after the map field above is initialised. The type-name constants declared
        // below are compile-time constants, so their values are already available here.
        initButtonTypesMap();
    }        

    private static final String BUTTON_TYPE_IMAGE = "IMAGE";
    private static final String BUTTON_TYPE_SUBMIT = "SUBMIT";
    private static final String BUTTON_TYPE_RESET = "RESET";
    private static final String BUTTON_TYPE_RADIO = "RADIO";
    private static final String BUTTON_TYPE_BUTTON = "BUTTON";
    private static final String BUTTON_TYPE_CHECKBOX = "CHECKBOX";
    
    private static void initButtonTypesMap(){
        // Each Button type code maps to the HTML input type written in the type attribute. A code
        // missing from this map gives null.
        fButtonTypesMap.put(new Integer(Button.BUTTON_IMAGE), BUTTON_TYPE_IMAGE);
        fButtonTypesMap.put(new Integer(Button.BUTTON_SUBMIT), BUTTON_TYPE_SUBMIT);
        fButtonTypesMap.put(new Integer(Button.BUTTON_RESET), BUTTON_TYPE_RESET);
        fButtonTypesMap.put(new Integer(Button.BUTTON_RADIO), BUTTON_TYPE_RADIO);
        fButtonTypesMap.put(new Integer(Button.BUTTON_COMMON), BUTTON_TYPE_BUTTON);
        fButtonTypesMap.put(new Integer(Button.BUTTON_CHECKBOX), BUTTON_TYPE_CHECKBOX);
                
    }
    
    /**
     * Returns the button type name to be used as the type attribute of an HTML input.
     * 
     * @param aType button type
     * @return button type name, or null for an unknown type
     */
    
    public static String getButtonTypeName(int aType){
        return (String) fButtonTypesMap.get(new Integer(aType));
    }
    
}
