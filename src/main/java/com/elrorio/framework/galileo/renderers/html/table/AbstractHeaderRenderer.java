/*
 * Renders a table column header as HTML and registers a client-side header object for it. doRender
 * writes the header script at most once per request, appends the subclass markup from makeRender,
 * and then queues a command through the table's TableRenderer. That command builds the header
 * object from the column's resizable flag and its minimum and maximum sizes. Only the column index
 * has to be set before rendering.
 */
package com.elrorio.framework.galileo.renderers.html.table;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.table.Column;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResource;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResourceProviderBase;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import javax.servlet.ServletRequest;

public abstract class AbstractHeaderRenderer
    extends    AbstractTableRenderer
    implements HeaderRenderer {

    /**
     * Request attribute key that marks the header script as already written for this request.
     */
    protected static final String TABLE_HEADER_SCRIPT_WAS_LOADED =
        "TABLE_HEADER_SCRIPT_WAS_LOADED";

    /**
     * Passed as the function name to createJsCommand, together with the "header" prefix, to build
     * the header object's constructor command.
     */
    protected static final String TABLE_HEADER_SCRIPT_FUNCTION =
        "TableHeader";

    protected static final String TABLE_HEADER_SCRIPT =
        "tableheader.js";

    protected static final String TABLE_HEADER_SCRIPT_PREFIX =
        "header";

    /**
     * -1 means unset; getColumnIndex throws IllegalStateException until a non-negative index is
     * stored.
     */
    protected int fColumnIndex = -1;

    public void setColumnIndex( int aColumnIndex ) {
        validateValue( aColumnIndex, "Column index" );

        fColumnIndex = aColumnIndex;
    }

    public int getColumnIndex() {
        validateState( fColumnIndex, "Column index" );

        return fColumnIndex;
    }

    /**
     * Returns the header value as a String and never null: a null header value from the table
     * becomes "".
     */
    public Object getValue() {
        int colIndex =  getColumnIndex();
        final Object value = getTable().getColumnHeaderValue(colIndex);
        return  value == null ? "" : value.toString();
    }

    /**
     * Null or empty commands are ignored. The table's renderer must be a TableRenderer, or the
     * cast fails.
     */
    public void addJScriptCommand( String aJsCommand )
    {
        if( (aJsCommand != null) && (aJsCommand.length() > 0) )
        {
            ((TableRenderer)getTable().getRenderer()).addJScriptCommand( aJsCommand );
        }
    } // addJScriptCommand( String aJsCommand )

    /**
     * The script comes before the markup, and the header object's command is queued last, outside
     * the returned text.
     */
    public String doRender () throws RendererException
    {
        StringBuffer sBuffer = new StringBuffer ();

        sBuffer.append(loadJScript());

        sBuffer.append(makeRender());

        createJSVariable();

        return (sBuffer.toString ());
    }

    public String loadJScript()
                        throws RendererException {
        // A null attribute means no header in this request has written the "T_HEADER" script yet.
        // The flag is set only after both tags are appended.
        Object ctxAttr = ((ServletRequest)request).getAttribute( TABLE_HEADER_SCRIPT_WAS_LOADED );

        StringBuffer sBuffer = new StringBuffer();

        if( ctxAttr == null )
        {
            try
            {
                JavaScriptResource resource = new JavaScriptResourceProviderBase().getJavaScriptResource(request);
                sBuffer.append(RenderingUtils.createJScriptBeginTag(resource.getComponentJavaScriptSource("T_HEADER")));

                sBuffer.append(RenderingUtils.createJScriptEndTag());

                ((ServletRequest)request).setAttribute( TABLE_HEADER_SCRIPT_WAS_LOADED
                                            , TABLE_HEADER_SCRIPT_WAS_LOADED );
            }
            catch( Exception ex )
            {
                    // Any failure, including the resource lookup, is reported as a
                    // RendererException that carries only the exception's text.
                    throw new RendererException( ex.toString() );
            }
        }

        return (sBuffer.toString ());
    } // loadJScript()

    public abstract String makeRender()
                        throws RendererException;

    /* Registers the client-side header object (resizable flag and
     * size limits) with the table renderer.
     */
    public void createJSVariable() throws RendererException
    {
        // Throws IllegalStateException when the column index was never set.
        int iColIndex = getColumnIndex ();

        final Table table = getTable();
        final String headerId = RendererUtils.getTableHeaderComponentId(table, iColIndex);


        StringBuffer content = new StringBuffer();

        // The argument text is the resizable flag, then the minimum size, then the maximum size.
        // Both sizes pass through bracketString, and the three values are separated by a comma and
        // a space.
        Column column = table.getTableColumnModel().findColumn (iColIndex);
        content.append (column.isResizable()).append(", ");
        content.append (RenderingUtils.bracketString( column.getMinSize())).append (", ");
        content.append (RenderingUtils.bracketString( column.getMaxSize()));

        // The command is built from the "header" prefix, the header component id and the
        // "TableHeader" function.
        addJScriptCommand( createJsCommand(TABLE_HEADER_SCRIPT_PREFIX, headerId, TABLE_HEADER_SCRIPT_FUNCTION, content.toString ()) );
    }

    /**
     * Negative values throw IllegalArgumentException, and zero is accepted.
     */
    protected static void validateValue( int    aValue,
                                         String aName )
    {
        if( aValue < 0 )
        {
            throw new IllegalArgumentException(  "TableHeaderRenderer: " +aName+ " can't be negative." );
        }
    }

    /**
     * Only -1, the initial field value, counts as uninitialized.
     */
    protected static void validateState( int    aValue,
                                         String aName )
    {
        if( aValue == -1 )
        {
            throw new IllegalStateException(  "TableHeaderRenderer: " +aName+ " must be initialized." );
        }
    }
}
