/*
 * Renders a read-only table cell as HTML and registers a matching client-side cell object.
 * doRender writes the cell script at most once per request, appends the subclass markup from
 * makeRender, and then queues script commands through the table's TableRenderer. The queued
 * constructor call receives the editable flag, the cell value, and the drag and drop permissions.
 * Select and double-click flags are added when the table has those listeners. Row and column
 * indices must be set first, because their getters reject the initial -1.
 */
package com.elrorio.framework.galileo.renderers.html.table;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.components.table.ext.converter.Converter;
import com.elrorio.framework.galileo.components.table.ext.converter.DefaultConverter;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResource;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResourceProviderBase;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.util.Date;

import javax.servlet.ServletRequest;

public abstract class AbstractCellRenderer
    extends AbstractTableRenderer
    implements CellRenderer {

    /**
     * Request attribute key that marks the cell script as already written, so later cells in the
     * same request skip it.
     */
    protected static final String TABLE_CELL_SCRIPT_WAS_LOADED =
        "TABLE_CELL_SCRIPT_WAS_LOADED";

    protected static final String TABLE_CELL_SCRIPT_FUNCTION =
        "TableCell";

    protected static final String TABLE_CELL_SCRIPT =
        "tablecell.js";

    protected static final String TABLE_CELL_SCRIPT_PREFIX =
        "Cell";

    /**
     * -1 until setRowIndex stores a non-negative value; getRowIndex throws while it is still -1.
     */
    private int fRowIndex    = -1;

    protected int fColumnIndex = -1;

    protected Converter converter;

    public String getConvertedValue(Object value) {
        return getConverter().objectToString(value);
    }

    public void setConverter(Converter converter) {
        this.converter = converter;
    }

    /**
     * Lazily creates and caches a DefaultConverter. After setConverter(null), the next call
     * creates a new one.
     */
    public Converter getConverter() {
        if(converter == null) {
            converter = new DefaultConverter();
        }
        return converter;
    }

    public void setRowIndex( int aRowIndex ) {
        validateValue( aRowIndex, "Row index" );
        fRowIndex = aRowIndex;
    }

    public int getRowIndex() {
        validateState( fRowIndex, "Row index" );
        return fRowIndex;
    }

    public void setColumnIndex( int aColumnIndex ) {
        validateValue( aColumnIndex, "Column index" );

        fColumnIndex = aColumnIndex;
    }

    public int getColumnIndex() {
        validateState( fColumnIndex, "Column index" );

        return fColumnIndex;
    }

    public void addJScriptCommand( String aJsCommand )
    {
        if( (aJsCommand != null) && (aJsCommand.length() > 0) )
        {
            ((TableRenderer)getTable().getRenderer()).addJScriptCommand( aJsCommand );
        }
    } // addJScriptCommand( String aJsCommand )

    /**
     * The script comes before the markup, and createJSVariable runs last. Its output is queued on
     * the table renderer, not returned.
     */
    public String doRender () throws RendererException
    {
        StringBuffer sBuffer = new StringBuffer();

        sBuffer.append(loadJScript());

        sBuffer.append(makeRender());

        createJSVariable();

        return (sBuffer.toString ());
    }

    public String loadJScript () throws RendererException
    {
        // A null attribute means this is the first cell in the request to render, so the "T_CELL"
        // script source is written and the flag is set. Failures become a RendererException and
        // leave the flag unset.
        Object ctxAttr = ((ServletRequest)request).getAttribute( TABLE_CELL_SCRIPT_WAS_LOADED );

        StringBuffer sBuffer = new StringBuffer();

        if( ctxAttr == null )
        {
            try
            {
                JavaScriptResource resource = new JavaScriptResourceProviderBase().getJavaScriptResource(request);
                sBuffer.append(RenderingUtils.createJScriptBeginTag(resource.getComponentJavaScriptSource("T_CELL")));

                sBuffer.append(RenderingUtils.createJScriptEndTag());

                ((ServletRequest)request).setAttribute( TABLE_CELL_SCRIPT_WAS_LOADED
                        , TABLE_CELL_SCRIPT_WAS_LOADED );
            }
            catch( Exception ex )
            {
                throw new RendererException( ex.toString() );
            }
        }

        return (sBuffer.toString ());
    } // loadJScript()

    public abstract String makeRender () throws RendererException;

    public abstract Object getValue();

    /* Registers the client-side cell object and its listener flags
     * with the table renderer.
     */
    public void createJSVariable() throws RendererException {

        // Reading both indices first makes an unset index fail before any command is queued.
        int iRowIndex = getRowIndex();
        int iColIndex = getColumnIndex ();

        final Table table = getTable ();

        StringBuffer content = new StringBuffer();
        // The argument list holds four comma-separated values: editable, value, drag allowed, drop
        // allowed. For an editable cell holding Integer 42 that allows drag but not drop, it reads
        // "true,42,true,false".
        content.append (String.valueOf(table.isCellEditable(iRowIndex, iColIndex)));
        content.append (',');

        final Object value = this.getValue ();
        // A null value is written as the script literal null.
        if (value == null)
            content.append ("null");
        else
        {
            // Numbers and Booleans are written as bare literals, and a Date becomes its epoch
            // milliseconds (a Date 1000 ms after the epoch gives "1000"). Any other value goes
            // through String.valueOf and then bracketString.
            if ( ((value instanceof Number) || (value instanceof Boolean)))
                content.append (String.valueOf(value));
            else
              if( value instanceof Date ) {
                // convert date to number
                content.append (((Date)value).getTime());
              } else {
                    content.append (RenderingUtils.bracketString( String.valueOf( value )));
              }
        }

        content.append (',');

        content.append (String.valueOf(table.getTableDataModel ().isCellDragAllowed (iRowIndex, iColIndex)));
        content.append (',');
        content.append (String.valueOf(table.getTableDataModel ().isCellDropAllowed (iRowIndex, iColIndex)));

        // This uses the cell component id rather than the editor id, so the client object is
        // distinct from any editor for the same cell.
        String cellId = RendererUtils.getTableCellComponentId( table, iRowIndex, iColIndex );

        addJScriptCommand(
                AbstractTableRenderer.createJsCommand (TABLE_CELL_SCRIPT_PREFIX, cellId, TABLE_CELL_SCRIPT_FUNCTION, content.toString ()));

        // Only the select and double-click flags are set here. The value-changed flag is set by
        // the editor alone.
        if (getTable ().isTableCellSelectedListener ()) {
            boolean isClickAction = getTable ().getTableColumnModel()
                    .findColumn( getColumnIndex()).getTableCellSelectedAction();

            StringBuffer setCellSelectActionBuffer = new StringBuffer();

            setCellSelectActionBuffer.append( RenderingUtils.createJScriptVariableName( TABLE_CELL_SCRIPT_PREFIX, cellId ) );
            setCellSelectActionBuffer.append( ".cellSelectAction=");
            setCellSelectActionBuffer.append( isClickAction );
            setCellSelectActionBuffer.append( ";" );

            addJScriptCommand(setCellSelectActionBuffer.toString ());
        }

        if (getTable ().isTableCellDblClickedListener ()) {
            boolean isDblClickAction = getTable ().getTableColumnModel()
                    .findColumn( getColumnIndex()).getTableCellDblClickedAction();

            StringBuffer setCellSelectActionBuffer = new StringBuffer();

            setCellSelectActionBuffer.append( RenderingUtils.createJScriptVariableName( TABLE_CELL_SCRIPT_PREFIX, cellId ) );
            setCellSelectActionBuffer.append( ".dblClickAction=");
            setCellSelectActionBuffer.append( isDblClickAction );
            setCellSelectActionBuffer.append( ";" );

            addJScriptCommand(setCellSelectActionBuffer.toString ());
        }
    }

    /**
     * Zero is accepted; a negative value throws IllegalArgumentException with the given name.
     */
    protected static void validateValue( int aValue, String aName ) {
        if( aValue < 0 ) {
            throw new IllegalArgumentException(  "TableCellRenderer: " +aName+ " can't be negative." );
        }
    }

    /**
     * Only the sentinel -1 is rejected.
     */
    protected static void validateState( int aValue, String aName ) {
        if( aValue == -1 ) {
            throw new IllegalStateException(  "TableCellRenderer: " +aName+ " must be initialized." );
        }
    }

}
