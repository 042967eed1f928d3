package com.elrorio.framework.galileo.support.components.input;

import com.elrorio.framework.galileo.support.renderers.input.InputHiddenRenderer;
import com.elrorio.framework.galileo.support.renderers.input.InputPasswordRenderer;
import com.elrorio.framework.galileo.support.renderers.input.InputRendererWorker;
import com.elrorio.framework.galileo.support.renderers.input.InputTextRenderer;
import com.elrorio.framework.galileo.support.util.ReverseHashMap;

public class InputImpl extends InputBase
{
    private int         fSize = InputConstants.INPUT_DEFAULT_SIZE;
    private int         fMaxLength = InputConstants.INPUT_DEFAULT_MAXLENGTH;

    private static ReverseHashMap fComponentTypeToRendererMap = new ReverseHashMap();
    private static ReverseHashMap fComponentTypeToTypeStringMap = new ReverseHashMap();
    
    /**
     * Must stay below the two map declarations. Static initializers run in textual order, so
     * placed earlier, the init methods would find both fields still null.
     */
    static
    {
        initializeComponentTypeToRendererMap();
        initializeComponentTypeToTypeStringMap();
    }

    public InputImpl( short aComponentType )
    {
        super( aComponentType );

        // Renderers are registered only for TEXT, PASSWORD and HIDDEN, so these are the type codes
        // this constructor is built for.
        InputRendererWorker renderer = (InputRendererWorker)fComponentTypeToRendererMap.getValue( new Short(aComponentType) );
        // The renderer is one static instance per type, shared by every InputImpl of that type.
        // Each new input is handed that same instance through setComponent.
        renderer.setComponent( this );
        setRenderer( renderer );
    }

    public String getComponentTypeName()
    {
        // The name comes from the static map instead of the base "UNKNOWN". For example, TEXT
        // gives "EDIT" and MENUBAR gives "MENU".
        return getComponentTypeString( fType );
    }
    
    public int getSize()
    {
    	return fSize;
    }
    
    public void setSize( int aSize )
    {
    	// No range check; any int, including zero or negative, is stored as given.
    	fSize = aSize;
    }
    
    public int getMaxLength()
    {
    	return fMaxLength;
    }

    public void setMaxLength( int aMaxLength )
    {
    	// No range check; any int is stored as given.
    	fMaxLength = aMaxLength;
    }

    private static void initializeComponentTypeToRendererMap()
    {
        fComponentTypeToRendererMap.put( new Short( InputConstants.INPUT_COMPONENT_TYPE_TEXT ), new InputTextRenderer( InputConstants.INPUT_COMPONENT_TYPE_TEXT ) );
        fComponentTypeToRendererMap.put( new Short( InputConstants.INPUT_COMPONENT_TYPE_PASSWORD ), new InputPasswordRenderer( InputConstants.INPUT_COMPONENT_TYPE_PASSWORD ) );
        fComponentTypeToRendererMap.put( new Short( InputConstants.INPUT_COMPONENT_TYPE_HIDDEN ), new InputHiddenRenderer( InputConstants.INPUT_COMPONENT_TYPE_HIDDEN ) );
    }
    
    /**
     * Names every type code except UNKNOWN, including types that have no renderer in this class.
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
    
    public static String getComponentTypeString( short aComponentType )
    {
        return (String)fComponentTypeToTypeStringMap.getValue( new Short( aComponentType ) );
    }
}
