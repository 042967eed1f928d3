/*
 * Renders an editable table cell as HTML plus client-side script. doRender emits the shared editor
 * script at most once per request, then the subclass markup from makeRender, then queues the
 * commands that create the client cell object and set its listener flags. The row and column
 * indices must be set before rendering, because their getters throw while they still hold -1.
 * Script commands are not part of the returned markup; addJScriptCommand forwards them to the
 * table's TableRenderer. The converter is created lazily as a DefaultConverter when none was set.
 */
package com.elrorio.framework.galileo.renderers.html.table;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.components.table.ext.converter.Converter;
import com.elrorio.framework.galileo.components.table.ext.converter.DefaultConverter;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResource;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResourceProviderBase;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import javax.servlet.ServletRequest;
import java.util.Date;

public abstract class AbstractCellEditor
    extends    AbstractTableRenderer
    implements CellRenderer {

    /**
     * Request attribute key. Once it is present, later editors in the same request skip writing
     * the editor script.
     */
    protected static final String TABLE_EDIT_SCRIPT_WAS_LOADED =
        "TABLE_EDIT_SCRIPT_WAS_LOADED";

    /**
     * Passed as the function name to createJsCommand, together with the "Cell" prefix, to build
     * the command that creates the client editor object.
     */
    protected static final String TABLE_EDIT_SCRIPT_FUNCTION =
        "TableEdit";

    protected static final String TABLE_EDIT_SCRIPT_PREFIX =
        "Cell";

    /**
     * getFunctionOnChange calls this method on the table's script variable.
     */
    protected static final String JS_onEditChanged = "edit_changed";

    protected static final String JS_onEditFocus = "edit_focus";

    protected static final String JS_onEditBlur = "edit_blur";

    /**
     * -1 means "not set". The setters reject negative values, so -1 can only be the initial value,
     * and validateState treats it as uninitialized.
     */
    private int fRowIndex    = -1;

    protected int fColumnIndex = -1;

    /**
     * Overwritten from the table at the start of every doRender, so any value set earlier does not
     * survive a render.
     */
    protected boolean fPageContextRendering = true;

    protected Converter converter;

    public String getConvertedValue(Object value) {
        return getConverter().objectToString(value);
    }

    public void setConverter(Converter converter) {
        this.converter = converter;
    }

    /**
     * Creates a DefaultConverter on the first call and keeps it, so later calls return the same
     * instance. After setConverter(null), the next call creates a fresh default.
     */
    public Converter getConverter() {
        if(converter == null) {
            converter = new DefaultConverter();
        }
        return converter;
    }

   /**
    * A negative index throws IllegalArgumentException before the field is written, so the previous
    * value is kept.
    */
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
        // Null or empty commands are dropped. Others go to the table's renderer, which must be a
        // TableRenderer, or the cast throws ClassCastException.
        if( (aJsCommand != null) && (aJsCommand.length() > 0) )
        {
            ((TableRenderer)getTable().getRenderer()).addJScriptCommand( aJsCommand );
        }
    } // addJScriptCommand( String aJsCommand )

    /**
     * The script tag comes first so its definitions precede the markup. createJSVariable runs last
     * and adds nothing to the returned text; its commands are queued on the table renderer.
     */
    public String doRender() throws RendererException {
        StringBuffer sBuffer = new StringBuffer();

        fPageContextRendering = getTable().isPageContextRendering();

        sBuffer.append(loadJScript());

        sBuffer.append(makeRender());

        createJSVariable();

        sBuffer.toString();

        return (sBuffer.toString ());
    }

    public String loadJScript() throws RendererException {
        // A null attribute means no editor in this request has written the script yet.
        Object ctxAttr = ((ServletRequest)request).getAttribute( TABLE_EDIT_SCRIPT_WAS_LOADED );

        StringBuffer sBuffer = new StringBuffer();

        if( ctxAttr == null ) {

            // The attribute is set only after both tags are appended, so a failed lookup leaves
            // the next editor to try again. Any exception is rethrown as a RendererException that
            // carries only the exception's text.
            try {
                JavaScriptResource resource = new JavaScriptResourceProviderBase().getJavaScriptResource(request);
                sBuffer.append(RenderingUtils.createJScriptBeginTag(resource.getComponentJavaScriptSource("T_CELL_EDITOR")));

                sBuffer.append(RenderingUtils.createJScriptEndTag());

                ((ServletRequest) request).setAttribute(TABLE_EDIT_SCRIPT_WAS_LOADED,
                                                        TABLE_EDIT_SCRIPT_WAS_LOADED);

            } catch (Exception ex) {
                throw new RendererException(ex.toString());
            }
        }

        // Returns an empty string when the script was already written in this request.
        return (sBuffer.toString ());
    } // loadJScript()

    public abstract String makeRender() throws RendererException;

    public abstract Object getValue();

    public void createJSVariable() throws RendererException
    {
        Object obj = getValue();

        String value;

        // Strings go through bracketString so they reach the script as literals. A Date becomes
        // epoch milliseconds, as in the cell renderer. Other values use toString, so getValue
        // must not return null here.
        if (obj instanceof String)
            value = RenderingUtils.bracketString (getValue ().toString ());
        else if (obj instanceof Date)
            value = String.valueOf (((Date) obj).getTime ());
        else
            value = getValue ().toString ();
        
        // The id is derived from the table, row and column. If either index is unset, its getter
        // throws IllegalStateException here, before any command is queued.
        String aObjectName = RendererUtils.getTableCellEditorId (getTable (),
                                                                 getRowIndex(),
                                                                 getColumnIndex());
        // Queues a command that builds the client editor object from the "Cell" prefix, the editor
        // id and the "TableEdit" function, with the converted value as its argument.
        addJScriptCommand (AbstractTableRenderer.createJsCommand (TABLE_EDIT_SCRIPT_PREFIX, 
                                                                  aObjectName, 
                                                                  TABLE_EDIT_SCRIPT_FUNCTION, 
                                                                  value));

        // Each of the three listener blocks adds an assignment only when the table has that kind
        // of listener, and reads the flag from the column at this editor's column index. For
        // example, when the column's value-changed action is true, the command is the cell
        // variable followed by ".changeValueAction=true;".
        if (getTable ().isTableValueChangedListener ())
        {
            boolean isChangeValueAction = getTable ().getTableColumnModel ().
                                                               findColumn (getColumnIndex ()).
                                                               getTableValueChangedAction ();
        
            StringBuffer content = new StringBuffer();
            
            content.append (RenderingUtils.createJScriptVariableName (TABLE_EDIT_SCRIPT_PREFIX, aObjectName));
            content.append (".changeValueAction=");
            content.append (isChangeValueAction);
            content.append (";");

            addJScriptCommand(content.toString ());
        }

        if (getTable ().isTableCellSelectedListener ()) {
            boolean isClickAction = getTable ().getTableColumnModel()
                  .findColumn(getColumnIndex()).getTableCellSelectedAction();

            StringBuffer content = new StringBuffer();

            content.append (RenderingUtils.createJScriptVariableName (TABLE_EDIT_SCRIPT_PREFIX, aObjectName));
            content.append (".cellSelectAction=");
            content.append (isClickAction);
            content.append (";");

            addJScriptCommand(content.toString ());
        }

        if (getTable ().isTableCellDblClickedListener ()) {
            boolean isDblClickAction = getTable ().getTableColumnModel()
                  .findColumn(getColumnIndex()).getTableCellDblClickedAction();

            StringBuffer content = new StringBuffer();

            content.append (RenderingUtils.createJScriptVariableName (TABLE_EDIT_SCRIPT_PREFIX, aObjectName));
            content.append (".dblClickAction=");
            content.append (isDblClickAction);
            content.append (";");

            addJScriptCommand(content.toString ());
        }
    }

        /**
         * Builds the handler text for an edit change. For row 2 and column 3, the result is the
         * user function (if one exists) called as "(2,3,V.getNewValue());", followed by the table
         * variable's "edit_changed(2,3,V.getNewValue())". V is the variable name made from "Cell"
         * and aId, and the final call has no trailing semicolon.
         */
        protected String getFunctionOnChange( final String aId,
                                        final int aRow,
                                        final int aColumn )
{
    final Table table = getTable ();
        final String userFunction =
            table.getInterfaceManager().getJScriptFunctionOnEditDataChanged(aRow, aColumn);

    StringBuffer sEvtParams = new StringBuffer();
        sEvtParams.append('(');
        sEvtParams.append(aRow);
        sEvtParams.append(',');
        sEvtParams.append(aColumn);
        sEvtParams.append(',');
        sEvtParams.append(RenderingUtils.createJScriptVariableName(TABLE_EDIT_SCRIPT_PREFIX, aId));
        sEvtParams.append('.');
        sEvtParams.append("getNewValue()");
        sEvtParams.append(')');

    StringBuffer sBuffer = new StringBuffer();
       // When the interface manager has no user function for this cell, only the table's
       // edit_changed call is produced.
       if(userFunction != null)
       {
           sBuffer.append(userFunction);
           sBuffer.append(sEvtParams);
           sBuffer.append(";");
       }
        sBuffer.append( RenderingUtils.createJScriptVariableName(table) );
       sBuffer.append('.');
       sBuffer.append(JS_onEditChanged);
       sBuffer.append(sEvtParams);

    return sBuffer.toString();
}

  /**
   * Zero is accepted; only negative values throw.
   */
  protected static void validateValue( int    aValue,
                                         String aName ) {
        if( aValue < 0 ) {
            throw new IllegalArgumentException(  "TableCellEditor: " +aName+ " can't be negative." );
        }
    }

    /**
     * Only -1 counts as uninitialized, matching the initial field values.
     */
    protected static void validateState( int    aValue,
                                         String aName ) {
        if( aValue == -1 ) {
            throw new IllegalStateException(  "TableCellEditor: " +aName+ " must be initialized." );
        }
    }
}
