/*
 * Shared base for the HTML table renderers. It binds the renderer to a Table through the inherited
 * component slot, and supplies static builders that turn handler names into JavaScript call
 * statements, script object declarations and init calls. setTable must run before getTable or the
 * first addJScriptCommand, because both fail when no component is set. Handler strings from
 * createEventFunction go to the subclasses, which attach them to markup with the EVENT_ codes.
 * Attributes put into the lazily created map are written onto a rendered tag by
 * getAttributesAsString.
 */
package com.elrorio.framework.galileo.renderers.html.table;

import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class AbstractTableRenderer extends ContextRendererImpl implements TableRenderer {
    /**
     * Default script handler names; the builders below prefix them with the table's script
     * variable name and append the row and column arguments.
     */
    protected static final String HEADER_OnDblClick = "changeSortColumn";
    protected static final String HEADER_OnClick = "columnSelection";
    protected static final String HEADER_onMouseOver = "header_focus";
    protected static final String HEADER_onMouseOut = "header_blur";
    protected static final String CELL_OnDblClick = "setEditMode";
    protected static final String CELL_OnClick_1 = "rowSelect";
    protected static final String CELL_OnClick_2 = "columnSelect";
    protected static final String CELL_OnClick_12 = "rowColumnSelect";
    protected static final String CELL_onMouseOver = "cell_focus";
    protected static final String CELL_onMouseOut = "cell_blur";
    protected static final String JS_onDataChanged = "refresh";
    /**
     * Sentinel for an omitted row or column index; createEventFunction leaves such an index out of
     * the argument list.
     */
    protected static final int VALUE_NOT_GIVEN = -1;
    /**
     * Event codes passed with a handler string to RendererUtils.createHtmlEvent, as
     * DefaultCellEditor does for focus and blur.
     */
    protected static final int EVENT_ONMOUSEOVER = 5;
    protected static final int EVENT_ONMOUSEOUT = 3;
    protected static final int EVENT_ONCLICK = 22;
    protected static final int EVENT_ONDBLCLICK = 1;
    protected static final int EVENT_ONBLUR = 8;
    protected static final int EVENT_ONFOCUS = 13;
    protected static final int EVENT_ONCONTEXTMENU = 32;
    /**
     * Script commands gathered by addJScriptCommand; it stays null until the first non-empty
     * command arrives.
     */
    protected ArrayList fJsCommandArrayList = null;


    public AbstractTableRenderer() {

    }

    public AbstractTableRenderer(ComponentBase component) {
        super(component);
    }

    public void setTable(Table aTable) {
        if (aTable == null)
            throw new IllegalArgumentException("TableRenderer: Table can't be null.");
        setComponent(aTable);
    }

    public Table getTable() {
        if (getComponent() == null)
            throw new IllegalStateException("TableRenderer: Uses setTable to init renderer.");
        return (Table) getComponent();
    }

    /**
     * Null and empty commands are ignored. The first accepted command sizes the list at one slot
     * per rendered cell: with the header shown, 50 rows, a cursor page size of 20 and 5 visible
     * columns, the capacity is (1 + 20) * 5 = 105.
     */
    public void addJScriptCommand(String aJsCommand) {
        if (aJsCommand != null) {
            if (aJsCommand.length() > 0) {
                if (fJsCommandArrayList == null) {
                    Table table = getTable();
                    int rowCount = table.isShowHeader() ? 1 : 0;
                    // Only one cursor page of rows is counted, so the row count is capped at the
                    // page size.
                    rowCount += table.getRowCount() > table.getCursorPageSize() ? table.getCursorPageSize() : table.getRowCount();
                    fJsCommandArrayList = new ArrayList(table.getVisibleColumnsCount() * rowCount);
                }
                fJsCommandArrayList.add(aJsCommand);
            }
        }
    }

    /**
     * Returns the function name qualified by the table's script variable name and a dot, or the
     * bare name when no table is given; a null function yields null.
     */
    protected static String createEventFunction(Table aTable, String aFunction) {
        if (aFunction != null) {
            StringBuffer sBuffer = new StringBuffer();
            if (aTable != null) {
                sBuffer.append(RenderingUtils.createJScriptVariableName(aTable));
                sBuffer.append('.');
            }
            sBuffer.append(aFunction);
            return sBuffer.toString();
        }
        return null;
    }

    /**
     * Builds a complete call statement. For "sort(3);" with row -1 and column 2, the text is
     * trimmed and loses its ";" and then its ")". The name is qualified, and a comma follows
     * because the text does not end in "(". Then 2 and ");" give "<var>.sort(3,2);". For
     * "cell_focus" with row 4 and column 1 the result is "try{<var>.cell_focus(4,1);}catch(e){}".
     */
    protected static String createEventFunction(Table aTable, String aFunction, int aRowIndex, int aColumnIndex) {
        if (aFunction != null) {
            // focus/blur handlers are wrapped so script errors are swallowed
            String tryBlockBegin = "";
            String tryBlockEnd = "";
            if (HEADER_onMouseOver.equalsIgnoreCase(aFunction) || HEADER_onMouseOut.equalsIgnoreCase(aFunction) ||
                    CELL_onMouseOver.equalsIgnoreCase(aFunction) || CELL_onMouseOut.equalsIgnoreCase(aFunction)) {
                tryBlockBegin = "try{";
                tryBlockEnd = "}catch(e){}";
            }
            StringBuffer sBuffer = new StringBuffer(tryBlockBegin);
            String function = aFunction.trim();
            if (function.endsWith(";")) {
                function = function.substring(0, function.length() - 1).trim();
            }
            // the function already has its own argument list: reopen it to append row/column
            if (function.endsWith(")")) {

                function = function.substring(0, function.length() - 1).trim();
                sBuffer.append(createEventFunction(aTable, function));

                // An empty existing list such as "f()" becomes "f(" and needs no separator before
                // the first index.
                if (!function.endsWith("(")) {
                    sBuffer.append(',');
                }

            } else {

                sBuffer.append(createEventFunction(aTable, function));
                sBuffer.append('(');
            }

            // The row comes before the column; when only one index is given it is the sole
            // argument.
            if (aRowIndex != VALUE_NOT_GIVEN) {
                sBuffer.append(aRowIndex);
                if (aColumnIndex != VALUE_NOT_GIVEN) {
                    sBuffer.append(',');
                    sBuffer.append(aColumnIndex);
                }

            } else if (aColumnIndex != VALUE_NOT_GIVEN) {
                sBuffer.append(aColumnIndex);
            }
            sBuffer.append(");");
            sBuffer.append(tryBlockEnd);
            return sBuffer.toString();
        }
        return null;
    }

    /**
     * Unqualified variant: the call is emitted without the table variable prefix.
     */
    protected static String createEventFunction(String aFunction, int aRow, int aColumn) {
        return createEventFunction(null, aFunction, aRow, aColumn);
    }

    /**
     * Column-only variant: the row is passed as VALUE_NOT_GIVEN, so only the column index appears
     * in the call.
     */
    protected static String createEventFunction(Table aTable, String aFunction, int aColumn) {
        return createEventFunction(aTable, aFunction, VALUE_NOT_GIVEN, aColumn);
    }

    protected static String createEventFunction(String aFunction, int aColumnIndex) {
        return createEventFunction(null, aFunction, aColumnIndex);
    }

  /**
   * Produces "<var>.<function>(<argument>);"; a null argument gives an empty argument list.
   */
  protected static String initVariables(Table aTable, String aArgumnet, String aFunction) {
        StringBuffer sBuffer = new StringBuffer();
        sBuffer.append(RenderingUtils.createJScriptVariableName(aTable));
        sBuffer.append('.');
        sBuffer.append(aFunction);
        sBuffer.append('(');
        if (aArgumnet != null) {
            sBuffer.append(aArgumnet);
        }
        sBuffer.append(");");
        return sBuffer.toString();
    }

    /**
     * Joins the values with commas, so {2, 5, 7} becomes "2,5,7"; a null or empty array gives a
     * call with no arguments.
     */
    protected static String initVariables(Table aTable, int[] aValues, String aFunction) {
        StringBuffer sBuffer = new StringBuffer();
        if (aValues != null) {
            for (int i = 0; i < aValues.length; i++) {
                sBuffer.append(aValues[i]);
                if (i < aValues.length - 1) {
                    sBuffer.append(',');
                }
            }
        }
        return initVariables(aTable, sBuffer.toString(), aFunction);
    }

    /**
     * Emits a global script assignment of the form window.<name>= new <component>(<bracketed
     * id>,<params>); the name is derived from the prefix and the id, and the comma and params are
     * left out when params is null.
     */
    protected static String createJsCommand(String aPrefix, String aId, String aJScriptComponent, String aParams) {
        StringBuffer sBuffer = new StringBuffer("window.");
        sBuffer.append(RenderingUtils.createJScriptVariableName(aPrefix, aId));
        sBuffer.append("= new");
        sBuffer.append(' ');
        sBuffer.append(aJScriptComponent);
        sBuffer.append('(');
        sBuffer.append(RenderingUtils.bracketString(aId));
        if (aParams != null) {
            sBuffer.append(',');
            sBuffer.append(aParams);
        }
        sBuffer.append(')');
        sBuffer.append(';');
        return sBuffer.toString();
    }

    protected static String createJsCommand(String aPrefix, String aId, String aJScriptComponent) {
        return createJsCommand(aPrefix, aId, aJScriptComponent, null);
    }

    /**
     * Never returns normally. It always throws IllegalStateException with a message ending like
     * "Row:3 Column:1 Type:java.lang.Integer", or "Type:null" for a null value. The Object return
     * type lets a caller use it in a return statement.
     */
    protected Object generateExceptionIfTypeNotCompartable(int aRow, int aColumn, Object aValue) {
        StringBuffer sBuffer = new StringBuffer("TableRenderer: Type of renderer don't compartable with data type.");
        sBuffer.append(' ');
        sBuffer.append("Row:");
        sBuffer.append(aRow);
        sBuffer.append(' ');
        sBuffer.append("Column:");
        sBuffer.append(aColumn);
        sBuffer.append(' ');
        sBuffer.append("Type:");
        if (aValue == null) {
            sBuffer.append("null");
        } else {
            sBuffer.append(aValue.getClass().getName());
        }
        throw new IllegalStateException(sBuffer.toString());
    }

   /**
    * Extra HTML attributes for the rendered tag, created on first access.
    */
   private Map attributes = null;

    /**
     * Returns the live map, so entries a caller puts here appear in every later
     * getAttributesAsString result.
     */
    public Map getAttributes() {
    	if (attributes == null) {
	    	attributes = new HashMap();	
    	}
    	return attributes;
    }

    /**
     * Writes each name and value pair followed by a space. Entries whose value is null are
     * skipped, and the order follows HashMap iteration, which is unspecified.
     */
    public String getAttributesAsString() {
    	Iterator it = getAttributes().keySet().iterator();
    	StringBuffer sBuffer = new StringBuffer();
    	while (it.hasNext()) {
    		String name =it.next().toString();
    		Object rawValue = getAttributes().get(name);
    		String value = rawValue == null ? null : rawValue.toString();
    		if (name != null && value != null) {
    			sBuffer.append(RenderingUtils.createHtmlStylePropertyString(name, value));
    			sBuffer.append(' ');
    		}
    	}
    	return sBuffer.toString();
    }

}
