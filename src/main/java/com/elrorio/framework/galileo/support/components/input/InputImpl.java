package com.elrorio.framework.galileo.support.components.input;

import com.elrorio.framework.galileo.support.renderers.input.InputHiddenRenderer;
import com.elrorio.framework.galileo.support.renderers.input.InputPasswordRenderer;
import com.elrorio.framework.galileo.support.renderers.input.InputRendererWorker;
import com.elrorio.framework.galileo.support.renderers.input.InputTextRenderer;
import com.elrorio.framework.galileo.support.util.ReverseHashMap;

/**
 * Concrete input for the TEXT, PASSWORD and HIDDEN type codes, adding a size and a maximum length
 * to the base state. The constructor picks a renderer from the type code and links renderer and
 * component both ways. A static map shared by all instances, filled once when the class loads,
 * turns type codes into display names, and getComponentTypeName reads it with this instance's
 * code.
 */
public class InputImpl extends InputBase
{
    /**
     * Both setters store any int, zero and negatives included, without checking.
     */
    private int         fSize = InputConstants.INPUT_DEFAULT_SIZE;
    private int         fMaxLength = InputConstants.INPUT_DEFAULT_MAXLENGTH;

    /**
     * Keyed by Short objects, so lookups must box the short code in the same way.
     */
    private static ReverseHashMap fComponentTypeToTypeStringMap = new ReverseHashMap();
    
    /**
     * Must stay below the map declaration. Static initializers run in textual order, so placed
     * earlier, the init method would find the field still null.
     */
    static
    {
        initializeComponentTypeToTypeStringMap();
    }

    public InputImpl( short aComponentType )
    {
        super( aComponentType );

        // Renderers exist only for TEXT, PASSWORD and HIDDEN, so these are the type codes this
        // constructor is built for. Each input gets its own renderer instance.
        InputRendererWorker renderer = createRenderer( aComponentType );
        renderer.setComponent( this );
        setRenderer( renderer );
    }

    public String getComponentTypeName()
    {
        // Names can differ from the constant names: TEXT (1) gives EDIT, MENUBAR gives MENU and
        // TREEVIEW gives TREE.
        return getComponentTypeString( fType );
    }
    
    public int getSize()
    {
    	return fSize;
    }
    
    public void setSize( int aSize )
    {
    	fSize = aSize;
    }
    
    public int getMaxLength()
    {
    	return fMaxLength;
    }

    public void setMaxLength( int aMaxLength )
    {
    	fMaxLength = aMaxLength;
    }

    /**
     * Builds a new renderer on each call, passing it the same code that chose it.
     */
    private static InputRendererWorker createRenderer( short aComponentType )
    {
        switch( aComponentType )
        {
            case InputConstants.INPUT_COMPONENT_TYPE_TEXT: return new InputTextRenderer( InputConstants.INPUT_COMPONENT_TYPE_TEXT );
            case InputConstants.INPUT_COMPONENT_TYPE_PASSWORD: return new InputPasswordRenderer( InputConstants.INPUT_COMPONENT_TYPE_PASSWORD );
            case InputConstants.INPUT_COMPONENT_TYPE_HIDDEN: return new InputHiddenRenderer( InputConstants.INPUT_COMPONENT_TYPE_HIDDEN );
        }
        return null;
    }
    
    /**
     * Runs once, from the static block; it adds 15 entries, one for every type code in
     * InputConstants except UNKNOWN.
     */
    private static void initializeComponentTypeToTypeStringMap()
    {
        fComponentTypeToTypeStringMap.put( new Short( InputConstants.INPUT_COMPONENT_TYPE_TEXT ), "EDIT" );
        fComponentTypeToTypeStringMap.put( new Short( InputConstants.INPUT_COMPONENT_TYPE_PASSWORD ), "PASSWORD" );
        fComponentTypeToTypeStringMap.put( new Short( InputConstants.INPUT_COMPONENT_TYPE_HIDDEN ), "HIDDEN" );
        fComponentTypeToTypeStringMap.put( new Short( InputConstants.INPUT_COMPONENT_TYPE_TEXTAREA ), "TEXTAREA" );
        fComponentTypeToTypeStringMap.put( new Short( InputConstants.INPUT_COMPONENT_TYPE_TOOLBAR ), "TOOLBAR" );
        fComponentTypeToTypeStringMap.put( new Short( InputConstants.INPUT_COMPONENT_TYPE_MENUBAR ), "MENU" );
        fComponentTypeToTypeStringMap.put( new Short( InputConstants.INPUT_COMPONENT_TYPE_TREEVIEW ), "TREE" );
        fComponentTypeToTypeStringMap.put( new Short( InputConstants.INPUT_COMPONENT_TYPE_TIME_PICKER ), "TIMEPICKER" );
        fComponentTypeToTypeStringMap.put( new Short( InputConstants.INPUT_COMPONENT_TYPE_SPINNER ), "SPINNER" );
        fComponentTypeToTypeStringMap.put( new Short( InputConstants.INPUT_COMPONENT_TYPE_CALENDAR ), "CALENDAR" );
        fComponentTypeToTypeStringMap.put( new Short( InputConstants.INPUT_COMPONENT_TYPE_HTMLEDITOR ), "HTMLEDITOR" );
        fComponentTypeToTypeStringMap.put( new Short( InputConstants.INPUT_COMPONENT_TYPE_POPUPDIALOG ), "POPUPDIALOG" );
        fComponentTypeToTypeStringMap.put( new Short( InputConstants.INPUT_COMPONENT_TYPE_CALCDIALOG ), "CALCDIALOG" );
        fComponentTypeToTypeStringMap.put( new Short( InputConstants.INPUT_COMPONENT_TYPE_COLORDIALOG ), "COLORDIALOG" );
        fComponentTypeToTypeStringMap.put( new Short( InputConstants.INPUT_COMPONENT_TYPE_CONTAINER ), "CONTAINER" );
    }
    
    /**
     * Public and static, so callers can name any type code without an instance; UNKNOWN (0) has no
     * entry in the map.
     */
    public static String getComponentTypeString( short aComponentType )
    {
        return (String)fComponentTypeToTypeStringMap.getValue( new Short( aComponentType ) );
    }
}
