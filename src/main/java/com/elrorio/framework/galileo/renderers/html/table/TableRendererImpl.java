package com.elrorio.framework.galileo.renderers.html.table;

import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.base.MetaModel;
import com.elrorio.framework.galileo.components.base.PresentationEvent;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.table.Column;
import com.elrorio.framework.galileo.components.table.Definitions;
import com.elrorio.framework.galileo.components.table.InterfaceManager;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.components.table.TableMetaModelItem;
import com.elrorio.framework.galileo.renderers.html.base.ContextRenderer;
import com.elrorio.framework.galileo.support.renderers.HtmlProperty;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResource;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResourceProviderBase;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * Renders a Table as an HTML table with an optional navigation bar, a hidden-field form, and a
 * script block. The script builds the client-side TableComponent as window.table_<id>.
 */
public class TableRendererImpl extends AbstractTableRenderer implements MainTableRenderer {

    /**
     * Request attribute key marking that the table script source was already written in this
     * request.
     */
    protected static final String TABLE_SCRIPT_WAS_LOADED = "TABLE_SCRIPT_WAS_LOADED";
    /**
     * Name of the client constructor that receives the positional parameter list.
     */
    protected static final String TABLE_SCRIPT_FUNCTION = "TableComponent";

    protected static final String REQUEST_METHOD = "get";
    protected static final String INIT_COLUMNMODEL = "columnSelectionModel.initSelection";
    protected static final String INIT_ROWMODEL = "rowSelectionModel.initSelection";
    protected static final String INIT_COLUMNS = "initVisisbleColumns";
    protected static final String INIT_ROWS = "initVisisbleRows";
    protected static final String INIT_EDITED = "initEditModeCells";

    /**
     * Accumulates the output of one doRender call.
     */
    protected StringBuffer generatedContent = null;

    protected Renderer navigationBarRenderer = null;

    /**
     * Determines whether to use table JavaScript  for table rederer or not.
     * If <code>useJS</code> value is <code>false</code> no table JavaScript methods will be invoked for this table's instance.
     */
    private boolean useJS = true;


    /**
     * Default constructor
     */
    public TableRendererImpl(){}

    /**
     * Constructor with Component to render. This constructor is very useful for  a programmtic use of this renderer.
     * In otherwise in most cases you  should use setComponent method
     *
     * @param component   The component to render. In most cases it's of Table class.
     */
    public TableRendererImpl(ComponentBase component){
        // The component is handed to the base class. It is read back as a Table during rendering.
        super(component);
    }


    /**
     * The navigation bar renderer is rebound to the current table on every call. A ContextRenderer
     * is also prepared for nested rendering, and it gets the page context only when the table
     * renders through it.
     */
    protected String getNavigationBar() throws RendererException{
        Table table = getTable();
        // This local hides the field of the same name and goes through the lazy getter.
        Renderer navigationBarRenderer = getNavigationBarRenderer();
        navigationBarRenderer.setComponent(table);

        if(navigationBarRenderer instanceof  ContextRenderer){
            if(table.isPageContextRendering()){
               ((ContextRenderer)navigationBarRenderer).setPageContext(fPageContext);
            }
            RenderingUtils.prepareNestedRendering(table, null, (ContextRenderer) navigationBarRenderer);
        }
        String result = "<!-- Navigation Bar -->\n";
        result = result + navigationBarRenderer.render();
        result = result + "\n";
        return result;
    }

     /**
     * Renders the table Java Script source once. The loaded flag is looked up in the page context
     * (request scope) or, if setPageContextRendering was called with 'false', in the <code>ServletRequest</code> object
     */
    protected void updateSripts(Table table){
        // The flag key is TABLE_SCRIPT_WAS_LOADED, and its value is only tested for null.
        Object flag;

        if(table.isPageContextRendering()){
            // 2 - request scope
            flag = ((JspContext)fPageContext).getAttribute(TABLE_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE );
        }
        else{
            flag = ((ServletRequest)request).getAttribute(TABLE_SCRIPT_WAS_LOADED);
        }

        // Only the first table rendered in a request emits the component script source for its
        // type. The flag is then stored on the ServletRequest so later tables skip it.
        if(flag==null){
            JavaScriptResource javaScriptResource = new JavaScriptResourceProviderBase().getJavaScriptResource(request);
            generatedContent.append(RenderingUtils.createJScriptBeginTag(javaScriptResource.getComponentJavaScriptSource(table.getComponentTypeName())));
            generatedContent.append(RenderingUtils.createJScriptEndTag());
            ((ServletRequest)request).setAttribute(TABLE_SCRIPT_WAS_LOADED, TABLE_SCRIPT_WAS_LOADED );
        }
    }

    /**
     * Writes one assignment on the client component. Example: id "t1", param visibleRowCount and
     * value 10 give window.table_t1.visibleRowCount=10;.
     */
    private static String getTableSetParam(Table table, String param, int value) {
        return getTableSetParam(table, param, String.valueOf(value));
    }

    private static String getTableSetParam(Table table, String param, boolean value) {
        return getTableSetParam(table, param, String.valueOf(value));
    }

    private static String getTableSetParam(Table table, String param, String value) {
        return RenderingUtils.indentString(1, "window.table_" + table.getId() + "." + param + "=" + value + ";\n");
    }   

    /**
     * Writes one method call on the client component. Example: id "t1", setKeyUp and params x give
     * window.table_t1.setKeyUp(x);.
     */
    private static String getTableSetFunction(Table table, String functionName, String params) {
        return RenderingUtils.indentString(1, "window.table_" + table.getId() + "." + functionName +
                "(" + params + ");\n");
    }

    /**
     * The single argument is passed through bracketString before it is placed in the call.
     */
    private static String getTableSetStrFunction(Table table, String functionName, String param) {
        return getTableSetFunction(table, functionName, RenderingUtils.bracketString(param));
    }

    /** The most important method in rendering process
     */
    public String doRender() throws RendererException{
        Table table = getTable();
        // Without page-context rendering, output goes through the response. The form action is
        // also URL-encoded with it further down, so a missing response is rejected before anything
        // is built.
        if(!table.isPageContextRendering() && response == null){
            throw  new RendererException("Response is NULL in PresentationContext must be set during Table instantiation if setPageContextRendering(false) called  ");
        }
        InterfaceManager tableUIManager = table.getInterfaceManager();
        tableUIManager.setPageContextRendering(false);

        int editorMode = table.getEditorModeCode();
        // The buffer is replaced on each call and shared by the helper methods through this field.
        // One instance must therefore not render two tables at the same time.
        generatedContent =  new StringBuffer();
        // The cell and header script commands are collected anew for each render.
        fJsCommandArrayList = null;

        //first render actionField (used to determine the action clicked on the table) and the hidden submit button.
        //Both of them are needed for the proper functioning of the table
        generatedContent.append(RenderingUtils.actionFieldRender(table.getId()));
        // Both are emitted before any other markup, even when the table itself fails later.
        generatedContent.append(RenderingUtils.submitHiddenButtonRender(table.getId()));


        //if the tableUIManager Renderer is set, its output is added to generatedContent
        if(tableUIManager!=null){
            TableRenderer tableRenderer = tableUIManager.getRenderer();
            if(tableRenderer!=null){
                tableRenderer.setTable(table);
                generatedContent.append(RenderingUtils.componentRender(tableRenderer, fPageContext));
            }
        }

        //if the pageSize was set from outside it should be applied to the cursor, before the
        //request pages through it
        if(table.getTableDataModel().getCursor().getPageSize()==0 && table.getPageSize()!=null){
            String pageSize = table.getPageSize();
            table.getTableDataModel().getCursor().setPageSize(Integer.parseInt(pageSize));
        }

        //update the data model from the request (paging, sorting etc.)
        table.updateDataModelFromRequest(request);

        //broadcast all events
        table.broadcastAllEvents();

        try{
            updateSripts(table);

            //render navigation bar on top (1 - top, 3 - top and bottom)
            int navigationBarPosition = table.getInterfaceManager().getNavigationBarPositionCode();
            // Position codes: 1 renders the bar on top only, 2 at the bottom only, 3 on both; any
            // other value renders no bar.
            if (navigationBarPosition == RendererUtils.NAVIGATION_POSITION_TOP
                || navigationBarPosition == RendererUtils.NAVIGATION_POSITION_TOP_BOTTOM){
                    generatedContent.append(getNavigationBar());
            }

            //render start table element
            generatedContent.append("<table align='center'");

            //render HTML properties of the table according to component settings ex. [styles]
            Iterator htmlProperties = RenderingUtils.componentHtmlPropertiesIterator(table);
            while (htmlProperties.hasNext()){
                generatedContent.append(' ');
                HtmlProperty htmlProperty = (HtmlProperty)htmlProperties.next();
                generatedContent.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
            }//of 'while' block for properties

            //render specific properties for table
            Iterator uniqHtmlProperty = getTableUniqPropertiesList(table).iterator();
            while (uniqHtmlProperty.hasNext()) {
                generatedContent.append(' ');
                HtmlProperty htmlProperty = (HtmlProperty)uniqHtmlProperty.next();
                generatedContent.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
            }

            Iterator presentationEvents = table.getPresentationEvents();
            while (presentationEvents.hasNext()) {
                generatedContent.append(' ');
                PresentationEvent presentationEvent = (PresentationEvent)presentationEvents.next();

                String type = RenderingUtils.getPresentationEventName(
                        presentationEvent.getType());

                String value = presentationEvent.getValue();

                generatedContent.append(RenderingUtils.createHtmlStylePropertyString(
                        type, value));
            }
            //finish render table tag
            generatedContent.append('>');
            //render header, caption, body
            //render header
            generatedContent.append(getRenderHeader(table));
            //render caption
            generatedContent.append(getRenderCaption(table));

            //render body
            renderTableContent(table, editorMode);

            //finish render table element
            generatedContent.append("</table>");

            //render navigation bar at bottom (2 - bottom, 3 - top and bottom)
            if(navigationBarPosition == RendererUtils.NAVIGATION_POSITION_BOTTOM
               || navigationBarPosition == RendererUtils.NAVIGATION_POSITION_TOP_BOTTOM){
                   generatedContent.append(getNavigationBar());
               }

            //start render form  if needed [if this component doesn't have parent form]
            String formID = table.getId()+"_form";
            String renderFormTag = null;
            boolean renderForm = true;
            if(table.getPresentationContext()!=null && table.getPresentationContext().getContext()!=null){
                // The parent-form marker is read and then removed, so it affects only this render
                // of this table id. Only the value "true", in any case, suppresses the form; a
                // missing attribute or any other value keeps it.
                renderFormTag = (String)table.getPresentationContext().getContext().getAttribute("component_has_parent_form" + table.getId());
                // now delete the attribute (cleanup)
                table.getPresentationContext().getContext().removeAttribute("component_has_parent_form" + table.getId());
            }

            if("true".equalsIgnoreCase(renderFormTag)){
                renderForm = false;
            }

	            // The form holds only the hidden request parameters and is written after the
	            // table. The client finds it through the form id passed as parameter 0.
	            if(renderForm){
                 //render form
                 generatedContent.append("<form");
                 generatedContent.append(' ');
                 generatedContent.append(RenderingUtils.createHtmlStylePropertyString("id", formID));
                 generatedContent.append(' ');
                 //add "method" parameter
                 generatedContent.append(RenderingUtils.createHtmlStylePropertyString("method", REQUEST_METHOD));
                 generatedContent.append(' ');
                 //add action
                 String jspPath = RenderingUtils.getJSPPath(request);
                 // The action points back to the current JSP, encoded through the response.
                 jspPath = RenderingUtils.getEncodedURL(jspPath,  request, response);
                 generatedContent.append(RenderingUtils.createHtmlStylePropertyString("action", jspPath));
                 generatedContent.append('>');
	            }

	            //render hidden tags [default params]
             Iterator params = table.getTableChangeRequest().getSupportedParams();
            // One hidden field is written for each parameter the change request supports. These
            // fields carry paging, sorting and similar state back on submit.
            while (params.hasNext()){
                String param = (String)params.next();
                generatedContent.append(RenderingUtils.indentString(2, RenderingUtils.getHiddenField(param)));
            }

            //end form
            if(renderForm){
                generatedContent.append("</form>");
            }

           // Prepare ArrayList with parameters used in Java Script TableComponent Function call
           ArrayList jScriptParamList = new ArrayList();
           // 0 - The reference to Form Element as Java Script expression
           jScriptParamList.add(new StringBuffer("document.getElementById(\"").append(formID).append("\")").toString());
           // 1 - The VisibleColumnsCount
          jScriptParamList.add(String.valueOf(table.getVisibleColumnsCount()));
           // 2 - The TableColumnCount
           jScriptParamList.add(String.valueOf(table.getColumnCount()));
           // 3 - The FirstRowIndex
           jScriptParamList.add(String.valueOf(table.getFirstRowIndexByCursor()));
           // 4 - The LastRowIndex
           jScriptParamList.add(String.valueOf(table.getLastRowIndexByCursor()));
           // 5  - The comlumnSortKey
           jScriptParamList.add(String.valueOf(table.getColumnSortedKey()));
           // 6 - The isSortedAsc
           jScriptParamList.add(String.valueOf(table.isColumnSortedAsc()));
           // 7 - The isRowSelectionAllowed
           jScriptParamList.add(String.valueOf(table.isRowSelectionAllowed()));
           // 8 - The isColumnSelectionAllowed
           jScriptParamList.add(String.valueOf(table.isColumnSelectionAllowed()));
           // 9 - SelectionMode for ROW
           jScriptParamList.add(String.valueOf(table.getRowSelectionTypeCode()));
           // 10 - SelectionMode for COLUMN
           jScriptParamList.add(String.valueOf(table.getColumnSelectionTypeCode()));
           // 11 - Cursor pages count
           jScriptParamList.add(String.valueOf(table.getCursorPagesCount()));
           // 12 - Current cursor page
           jScriptParamList.add(String.valueOf(table.getCursorCurrentPage()));

           // With no user function for data-model changes, the client is told to call the table's
           // own refresh event.
           String funcOnDataChanged = tableUIManager.getJScriptFunctionOnDataModelChanged();
           if (StringUtils.isEmpty(funcOnDataChanged)) {
           		funcOnDataChanged = createEventFunction(table,"refresh");
           }
           
           // 13 - funtion to be ivoked on data model changed
           jScriptParamList.add(RenderingUtils.bracketString(funcOnDataChanged));
           // 14 - whether header is shown
           jScriptParamList.add(String.valueOf(table.isShowHeader()));
           // 15 - whether table is editable (editor mode 1)
           jScriptParamList.add(String.valueOf(table.getEditorModeCode() == Definitions.EDITOR_MODE_INPLACE));
           // 16 - set to table canvas is the table should be rendered only by it's canvas
           jScriptParamList.add(String.valueOf(table.isSimpleViewMode()));
           // Every statement written after this refers to window.table_<id>. The TableComponent
           // declaration must therefore be emitted before the script block below.
           insertScriptFunction(table, jScriptParamList);

           //add Java Script instantiation and Selection initialization
           generatedContent.append(RenderingUtils.createJScriptBeginTag());
           // add the rows selection information in order to initiate selection model
           if(table.isRowSelectionAllowed()){
               int [] selectedRows =  table.getRowSelectionModel().getSelectionIndexes();
               if(selectedRows!=null && selectedRows.length>0){
                   String function = initVariables(table, selectedRows, INIT_ROWMODEL);
                   generatedContent.append(RenderingUtils.indentString(1, function));
               }
           }

           // add parameter of errorSatus if exists
           if(table.getErrorMessages().size()>0 && table.getErrorMessages().toArray()[0] != null) {
           		// escape the message for a single-quoted Java Script string
           		String errorMessage = table.getErrorMessages().toArray()[0].toString()
           				.replace("\\", "\\\\").replace("'", "\\'");
           		generatedContent.append("table_").append(table.getId()).append(".errorMessage=")
           		.append("'").append(errorMessage)
           		.append("';");
           		table.clearErrorMessages();
           }

           // Publishes the component under a second global name. Example: varName "grid" for id
           // "t1" writes window.grid=table_t1;.
           if (StringUtils.isNotEmpty(table.getVarName())){
              generatedContent.append("window.").append(table.getVarName()).append("=").append("table_")
                             .append(table.getId()).append(";");
           }

           generatedContent.append(getTableSetParam(table, "ajaxRefreshEnabled", table.isAjaxRefreshEnabled()));
           generatedContent.append(getTableSetParam(table, "columnMoveAllowed", table.getTableColumnModel().isColumnMoveAllowed()));
           generatedContent.append(getTableSetParam(table, "serverSideTableSortSelectedAction", table.isTableSortSelectedListener()));
           generatedContent.append(getTableSetParam(table, "serverSideTableCellSelectedAction", table.isTableCellSelectedListener()));
           generatedContent.append(getTableSetParam(table, "serverSideTableCellDblClickedAction", table.isTableCellDblClickedListener()));
           generatedContent.append(getTableSetParam(table, "serverSideTableNavigationSelectedAction", table.isTableNavigationSelectedListener()));
           generatedContent.append(getTableSetParam(table, "serverSideTableRowsPerPageChangedAction", table.isTableRowsPerPageChangedListener()));
           generatedContent.append(getTableSetParam(table, "serverSideTableValueChangedAction", table.isTableValueChangedListener()));
           // The client gets -1 when more rows should be visible than one cursor page holds.
           // Example: visibleRowCount 30 with page size 20 sends -1, and visibleRowCount 10 with
           // page size 20 sends 10.
           generatedContent.append(getTableSetParam(table, "visibleRowCount", table.getVisibleRowCount() > table.getCursorPageSize() ? -1 : table.getVisibleRowCount()));
           writeKeyAttrs(table);
           // add the columns selection
           if(table.isColumnSelectionAllowed()){
               int [] selectedColumns =  table.getColumnSelectionModel().getSelectionIndexes();
               if(selectedColumns!=null && selectedColumns.length>0){
                   String function = initVariables(table, selectedColumns, INIT_COLUMNMODEL);
                   generatedContent.append(RenderingUtils.indentString(1, function));
               }
           }

           //add information on visible columns
           int [] visibleColumns = table.getVisibleColumns();
           if(visibleColumns!=null && visibleColumns.length>0){
              String function = initVariables(table, visibleColumns, INIT_COLUMNS);
              generatedContent.append(RenderingUtils.indentString(1, function));
           }

            //set editable Mode to cells (editor mode 0)
            if(editorMode == Definitions.EDITOR_MODE_JUST){
                StringBuffer sBuffer = new StringBuffer();
                Iterator editableCells = table.getEditableCells();
                while(editableCells.hasNext()){
                    int [] cell = (int[]) editableCells.next();
                    sBuffer.append(cell[0]);
                    sBuffer.append(',');
                    sBuffer.append(cell[1]);
                    if(editableCells.hasNext()) sBuffer.append(',');
                }
                // Editable cells are sent as a flat list of row,column pairs. Example: cells (2,3)
                // and (5,1) give "2,3,5,1". With no editable cells nothing is written.
                if(sBuffer.length()>0){
                    String function = initVariables(table, sBuffer.toString(),  INIT_EDITED);
                    generatedContent.append(function);
                }
            }

            // add JavaScript commands
            if (!table.isSimpleViewMode() && fJsCommandArrayList != null) {
                Iterator commands = fJsCommandArrayList.iterator();
                while (commands.hasNext()) {
                    String command = (String) commands.next();
                    generatedContent.append(RenderingUtils.indentString(1, command)).append("\n");
                }
            }
            generatedContent.append(generateMetaModel());
            //finish java script tag adding
           generatedContent.append(RenderingUtils.createJScriptEndTag());
           String result = generatedContent.toString();

           // write result to the page unless the 'no_write_to_out' attribute is set
           if (context.getContext().getAttribute("no_write_to_out") == null && table.isPageContextRendering()) {
               
                    JspWriter out = ((JspContext) fPageContext).getOut();
                    out.println(result);
           }            

           //return result
           return result;
        }
        catch(Exception e){
            e.printStackTrace(System.out);
            throw new RendererException(e.getMessage());
        }
    }
    
    /**
     * A key call is emitted only for keys that are set (non-null). Column hot keys must also be
     * non-empty. Each one registers a listener that selects the column by its model index.
     */
    protected void writeKeyAttrs(Table table) {
    	if (table.getInterfaceManager().getKeyUp() != null) {
			generatedContent.append(getTableSetStrFunction(table, "setKeyUp", table.getInterfaceManager().getKeyUp()));
		}
		if (table.getInterfaceManager().getKeyDown() != null) {
			 generatedContent.append(getTableSetStrFunction(table, "setKeyDown", table.getInterfaceManager().getKeyDown()));				
		}
		if (table.getInterfaceManager().getKeyLeft() != null) {
			 generatedContent.append(getTableSetStrFunction(table, "setKeyLeft", table.getInterfaceManager().getKeyLeft()));
		}
		if (table.getInterfaceManager().getKeyRight() != null) {
			 generatedContent.append(getTableSetStrFunction(table, "setKeyRight", table.getInterfaceManager().getKeyRight()));
		}
		if (table.getInterfaceManager().getKeySort() != null) {
			 generatedContent.append(getTableSetStrFunction(table, "setKeySort", table.getInterfaceManager().getKeySort()));
		}
		if (table.getInterfaceManager().getKeyNavigationFirst() != null) {
			 generatedContent.append(getTableSetStrFunction(table, "setKeyNavigationFirst", table.getInterfaceManager().getKeyNavigationFirst()));
		}
		if (table.getInterfaceManager().getKeyNavigationLast() != null) {
			 generatedContent.append(getTableSetStrFunction(table, "setKeyNavigationLast", table.getInterfaceManager().getKeyNavigationLast()));
		}
		if (table.getInterfaceManager().getKeyNavigationNext() != null) {
			 generatedContent.append(getTableSetStrFunction(table, "setKeyNavigationNext", table.getInterfaceManager().getKeyNavigationNext()));
		}
		if (table.getInterfaceManager().getKeyNavigationPrev() != null) {
			 generatedContent.append(getTableSetStrFunction(table, "setKeyNavigationPrev", table.getInterfaceManager().getKeyNavigationPrev()));
		}
		if (table.getInterfaceManager().getKeyClick() != null) {
			 generatedContent.append(getTableSetStrFunction(table, "setKeyClick", table.getInterfaceManager().getKeyClick()));
		}
		if (table.getInterfaceManager().getKeyDblClick() != null) {
			 generatedContent.append(getTableSetStrFunction(table, "setKeyDblClick", table.getInterfaceManager().getKeyDblClick()));
		}
		if (table.getInterfaceManager().getKeyEdit() != null) {
			 generatedContent.append(getTableSetStrFunction(table, "setKeyEdit", table.getInterfaceManager().getKeyEdit()));
		}
		if (table.getInterfaceManager().getKeyContextMenu() != null) {
			 generatedContent.append(getTableSetStrFunction(table, "setKeyContextMenu", table.getInterfaceManager().getKeyContextMenu())); 
		}
		Iterator columns = table.getTableColumnModel().getColumns();
		while (columns.hasNext()){
			Column column = (Column)columns.next();
			// The column is addressed by its table-column-model index, not by its position in the
			// view.
			if(column.getHotKey()!=null && column.getHotKey().length()>0){
				// the column hotkey selects the column
				generatedContent.append("addListener(\"").append(column.getHotKey())
								.append("\", \"table_").append(table.getId()).append(".selectColumn(").append(column.getTableColumnModelIndex()).append(")\");"); 
			}
		}
    }

  /**
     * This method actually renders table's caption to String . It gets all needed
     * information for generated  tag itself from Table component. Caption  content also
     * got directly from Table component using getCaption method
     * @return the Table's Caption html representation  as String
     */
    public String getRenderCaption(Table table){
        // An empty or missing caption produces an empty string and no caption element. Alignment
        // code -1 means no align attribute.
        StringBuffer result = new StringBuffer();
        if(StringUtils.isNotEmpty(table.getCaption())){
                result.append("<caption");
                if(table.getCaptionAlignCode()!= -1){
                    result.append(' ');
                    String align = RendererUtils.getCaptionAlignValue(table.getCaptionAlignCode());
                    result.append(RenderingUtils.createHtmlStylePropertyString("align", align));
                }
                result.append('>');
                result.append(RenderingUtils.indentString(2, table.getCaption()));
                result.append(RenderingUtils.indentString(1,"</caption>"));
        }//of caption rendering
        return result.toString();
    }


    /**
     * This method actually renders header part of the tabla as a table's row, one cell
     * for each visible column.
     * 
     * @param table
     * @return  the table's header html representation  as String
     */
    public String getRenderHeader(Table table) throws RendererException{
        // When the header is hidden, the result is empty. Otherwise there is one cell per visible
        // column, in column-index order.
        StringBuffer result = new StringBuffer();
        if(table.isShowHeader()){
            result.append("<tr ");
            if (StringUtils.isNotEmpty(getTable().getTableHeader().getStyle())){
                result.append(RenderingUtils.createHtmlStylePropertyString(
                        "style", getTable().getTableHeader().getStyle()));
            }
            if (StringUtils.isNotEmpty(getTable().getTableHeader().getStyleClass())){
                result.append(RenderingUtils.createHtmlStylePropertyString(
                        "class", getTable().getTableHeader().getStyleClass()));
            }
            result.append(">");
                for(int i=0; i< table.getColumnCount(); i++){
                    //check for column visibility
                    if(table.isColumnVisible(i)){
                        String tdStart = getHeaderStartTDtag(table,  i);
                        result.append(RenderingUtils.indentString(1, tdStart));
                        result.append(renderHeader(table, i));
                        result.append(RenderingUtils.indentString(1, "</td>"));
                    }
                }//of table header
                result.append(RenderingUtils.indentString(1, "</tr>")); //finish table header row rendering
            }
        return result.toString();
    }


    /**
     * Appends the Java Script TableComponent variable declaration with the given parameters
     * to the generated content.
     */
    protected void insertScriptFunction(Table table,ArrayList jScriptParamList){
        // generate parameters call string for JS Script Table Component
        generatedContent.append(RenderingUtils.createHtmlJScriptVariable(table, TABLE_SCRIPT_FUNCTION, jScriptParamList.iterator()));
    }


    protected void renderCell(Table table, int editorMode, int row, int column) throws RendererException {
        String tdStart = getCellStartTDtag(table, row, column);
        generatedContent.append(RenderingUtils.indentString(1, tdStart));
        boolean editable = table.isCellEditable(row, column);

        // Outside editor mode 0, an editable cell gets two stacked divs. The visible _view div
        // holds the renderer output and the hidden _hide div holds the editor output, so the
        // client can switch between them. In mode 0, or for a non-editable cell, a single output
        // is written: the editor when the cell is editable, the renderer otherwise.
        if (editorMode != Definitions.EDITOR_MODE_JUST && editable) {
                String cellId = RendererUtils.getTableCellId(table, row, column);
                generatedContent.append(RenderingUtils.indentString(2,getDIVstartTag(cellId, true)));

                generatedContent.append(renderCell(table,row,column, false));
                generatedContent.append(RenderingUtils.indentString(2, "</div>"));

                generatedContent.append(RenderingUtils.indentString(2,getDIVstartTag(cellId, false)));
                generatedContent.append(renderCell(table, row, column,true));
                generatedContent.append(RenderingUtils.indentString(2, "</div>"));
        }
        else {
             generatedContent.append(renderCell(table, row, column, editable));
        }
        generatedContent.append(RenderingUtils.indentString(1, "</td>"));
    }

    protected void renderTableContent(Table table, int editorMode)
            throws RendererException {
        int rowCount = table.getRowCountByCursor();

        // A positive visibleRowCount caps the rendered rows; zero or less means no cap. Example:
        // 25 rows on the current page with visibleRowCount 10 renders 10 rows.
        if (table.getVisibleRowCount() > 0 && rowCount > table.getVisibleRowCount()) {
            rowCount = table.getVisibleRowCount();
        }

        int columnCount = table.getColumnCount();
        for (int j = 0; j < rowCount; j++) {
            generatedContent.append(RenderingUtils.indentString(1,"<tr>"));

                for (int i = 0; i < columnCount; i++) {
                    //render column if it's visible
                    if (table.isColumnVisible(i)) {
                        // Row indexes are absolute within the data model, not relative to the
                        // page. Example: with first row index 40, loop values 0 to 9 render rows
                        // 40 to 49.
                        int row = table.getFirstRowIndexByCursor() + j;
                        renderCell(table, editorMode, row, i);
                    }// of table columns ;
                }//of table rows
                generatedContent.append(RenderingUtils.indentString(1,"</tr>"));
            }
    }

    /**
     * Returns table header start tag for table's column cell
     * @return as String html start td tag for cell ex. 'td id="" ... >'
     */
    public String getHeaderStartTDtag( Table aTable, int aColumnIndex){

        //ArrayList as list of HtmlProperty objects
        ArrayList propertyList = new ArrayList();
        //now start extracting properties
        InterfaceManager interfaceManager = aTable.getInterfaceManager();

        /*
          * add id property.
        */
        String headerId = RendererUtils.getTableHeaderId(aTable, aColumnIndex);
        propertyList.add(new HtmlProperty("id", headerId));

        /*
         * add title property.
        */
        String hintText = interfaceManager.getHeaderHintText(aColumnIndex);
        if(StringUtils.isNotEmpty(hintText)){
            propertyList.add(new HtmlProperty("title", hintText));
        }
        // The column is found by model index. Its styles are added only when non-empty.
        Column column = aTable.getTableColumnModel().findColumn(aColumnIndex);

        /*
         * add column based style property.
         */
        String headerStyleBasedOnColumn = RendererUtils.getHeaderStyleBasedOnColumn(column);
        if (StringUtils.isNotEmpty(headerStyleBasedOnColumn)){
            propertyList.add(new HtmlProperty("columnHeaderStyle", headerStyleBasedOnColumn));
        }

        /*
         * add column based style class property.
         */
        String headerStyleClassBasedOnColumn = RendererUtils.getHeaderStyleClassBasedOnColumn(column);
        if(StringUtils.isNotEmpty(headerStyleClassBasedOnColumn)){
           propertyList.add(new HtmlProperty("columnHeaderStyleClass", headerStyleClassBasedOnColumn));
        }

        /*
         * add style property.
         */
        String headerStyleBasedOnProperties = RendererUtils.getHeaderStyleBasedOnProperties(aTable, aColumnIndex);
        if (StringUtils.isNotEmpty(headerStyleBasedOnProperties)){
            propertyList.add(new HtmlProperty("constHeaderStyle", headerStyleBasedOnProperties));
        }

        /*
         * add style class property.
         */
        String headerStyleClass = RendererUtils.getHeaderStyleClass(aTable, aColumnIndex);
        if(StringUtils.isNotEmpty(headerStyleClass)){
           propertyList.add(new HtmlProperty("class", headerStyleClass));
        }


        if(StringUtils.isNotEmpty(aTable.getInterfaceManager().getHeaderSortedStyleClass())){
            propertyList.add(new HtmlProperty("sortedStyleClass", aTable.getInterfaceManager().getHeaderSortedStyleClass()));
        }

        if(StringUtils.isNotEmpty(aTable.getInterfaceManager().getHeaderFocusedStyleClass())){
            propertyList.add(new HtmlProperty("focusedStyleClass", aTable.getInterfaceManager().getHeaderFocusedStyleClass()));
        }

        if(StringUtils.isNotEmpty(aTable.getInterfaceManager().getHeaderDefaultStyleClass())){
            propertyList.add(new HtmlProperty("defaultStyleClass", aTable.getInterfaceManager().getHeaderDefaultStyleClass()));
        }

        if(StringUtils.isNotEmpty(aTable.getInterfaceManager().getHeaderSelectedStyleClass())){
            propertyList.add(new HtmlProperty("selectedStyleClass", aTable.getInterfaceManager().getHeaderSelectedStyleClass()));
        }

        if(StringUtils.isNotEmpty(aTable.getInterfaceManager().getHeaderSortedStyle())){
            propertyList.add(new HtmlProperty("sortedStyle", aTable.getInterfaceManager().getHeaderSortedStyle()));
        }

        if(StringUtils.isNotEmpty(aTable.getInterfaceManager().getHeaderFocusedStyle())){
            propertyList.add(new HtmlProperty("focusedStyle", aTable.getInterfaceManager().getHeaderFocusedStyle()));
        }

        if(StringUtils.isNotEmpty(aTable.getInterfaceManager().getHeaderDefaultStyle())){
            propertyList.add(new HtmlProperty("defaultStyle", aTable.getInterfaceManager().getHeaderDefaultStyle()));
        }

        if(StringUtils.isNotEmpty(aTable.getInterfaceManager().getHeaderSelectedStyle())){
            propertyList.add(new HtmlProperty("selectedStyle", aTable.getInterfaceManager().getHeaderSelectedStyle()));
        }



        String headerStyle = RendererUtils.getHeaderStyle(aTable, aColumnIndex);
        if(StringUtils.isNotEmpty(headerStyle)){
           propertyList.add(new HtmlProperty("style", headerStyle));
        }


        StringBuffer sBuffer =  new StringBuffer("<td");
        Iterator htmlProperties = propertyList.iterator();
        while (htmlProperties.hasNext()){
            sBuffer.append(' ');
            HtmlProperty htmlProperty = (HtmlProperty)htmlProperties.next();
            sBuffer.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
        }

        /*
         * if useJS is true - event handlers are added:
         * onmouseover and onmouseout - user defined functions or header_focus / header_blur if header highlight is allowed,
         * onclick - user defined function or columnSelection if column selection is allowed,
         * ondblclick - user defined function or changeSortColumn if sorting is supported.
         * With single click sort both click functions are joined into onclick.
         */
        if(isUseJS()){
            String funcOnMouseOver = createEventFunction(interfaceManager.getHeaderJScriptFunctionOnMouseOver(aColumnIndex), aColumnIndex);
            // A user-defined header handler takes precedence. header_focus is added only when none
            // is set and header highlighting is allowed.
            if(StringUtils.isEmpty(funcOnMouseOver) && aTable.isHeaderHighLightAllowed())
            	funcOnMouseOver = createEventFunction(aTable, "header_focus", aColumnIndex);
            if(StringUtils.isNotEmpty(funcOnMouseOver)){
                sBuffer.append(' ');
                sBuffer.append(RendererUtils.createHtmlEvent(EVENT_ONMOUSEOVER, funcOnMouseOver));
            }

            String funcOnMouseOut = createEventFunction(interfaceManager.getHeaderJScriptFunctionOnMouseOut(aColumnIndex), aColumnIndex);
            if(StringUtils.isEmpty(funcOnMouseOut) && aTable.isHeaderHighLightAllowed())           	
            	funcOnMouseOut = createEventFunction(aTable, "header_blur", aColumnIndex);
            if(StringUtils.isNotEmpty(funcOnMouseOut)){
                sBuffer.append(' ');
                sBuffer.append(RendererUtils.createHtmlEvent(EVENT_ONMOUSEOUT, funcOnMouseOut));
            }

            String funcOnClick = createEventFunction(interfaceManager.getHeaderJScriptFunctionOnClick(aColumnIndex), aColumnIndex);
            if(StringUtils.isEmpty(funcOnClick) && aTable.isColumnSelectionAllowed())  	
            	funcOnClick =	createEventFunction(aTable,"columnSelection", aColumnIndex);  
            
            String funcOnDblClick = createEventFunction(interfaceManager.getHeaderJScriptFunctionOnDblClick(aColumnIndex), aColumnIndex);
            if(StringUtils.isEmpty(funcOnDblClick) && aTable.isColumnSortSupported(aColumnIndex))
            	funcOnDblClick =	createEventFunction(aTable,"changeSortColumn", aColumnIndex);
            
            String newFuncOnClick = "";
            // With single-click sort the selection call and the sort call are joined into one
            // onclick. The dblclick handler is cleared so no ondblclick attribute is written.
            // Example: columnSelection and changeSortColumn become
            // "columnSelection...;changeSortColumn...". If both are empty the onclick stays empty
            // and is not written.
            if(aTable.isSingleClickSort())
            {            	
            	if(StringUtils.isNotEmpty(funcOnClick))
            		newFuncOnClick = funcOnClick + ";";
            	if(StringUtils.isNotEmpty(funcOnDblClick))
            		newFuncOnClick = newFuncOnClick + funcOnDblClick;
            	funcOnDblClick = null;
            	funcOnClick = newFuncOnClick;
            }                       
            
            if(StringUtils.isNotEmpty(funcOnClick)){
                sBuffer.append(' ');
                sBuffer.append(RendererUtils.createHtmlEvent(EVENT_ONCLICK, funcOnClick));
            }
            
			if(StringUtils.isNotEmpty(funcOnDblClick)){
				sBuffer.append(' ');
				sBuffer.append(RendererUtils.createHtmlEvent(EVENT_ONDBLCLICK, funcOnDblClick));
			}
        }
        //finish generation
        sBuffer.append('>');
        return sBuffer.toString();
    }

    /**
     * Returns table start tag for table's cell
     * @return as String html start td tag for cell ex. 'td id="" ... >'
     */
    public String getCellStartTDtag(Table aTable, int aRowIndex, int aColumnIndex){
        //ArrayList as list of HtmlProperty objects
        ArrayList propertyList = new ArrayList();
        //now start extracting properties
        String cellId = RendererUtils.getTableCellId(aTable, aRowIndex, aColumnIndex);
        propertyList.add(new HtmlProperty("id", cellId));

        /*
         * add title property.
        */
        String hintText = aTable.getInterfaceManager().getCellHintText(aRowIndex, aColumnIndex);
        if(StringUtils.isNotEmpty(hintText)){
            propertyList.add(new HtmlProperty("title", hintText));
        }

        /*
         * add columnCellStyle property based on column properties.
         */
        String columnCellStyle = RendererUtils.getCellStyleBasedOnColumn(aTable, aColumnIndex);
        if(StringUtils.isNotEmpty(columnCellStyle)){
            propertyList.add(new HtmlProperty("columnCellStyle", columnCellStyle));
        }

        /*
         * add columnCellStyleClass property based on column properties.
         */
        String columnCellStyleClass = RendererUtils.getCellStyleClassBasedOnColumn(aTable, aColumnIndex);
        if(StringUtils.isNotEmpty(columnCellStyleClass)){
            propertyList.add(new HtmlProperty("columnCellStyleClass", columnCellStyleClass));
        }

        /*
         * add contsCellStyle property based on current cell position properties.
         */
        String contsCellStyle = RendererUtils.getCellStyleBasedOnProperties(aTable, aRowIndex, aColumnIndex);
        if(StringUtils.isNotEmpty(contsCellStyle)){
            propertyList.add(new HtmlProperty("contsCellStyle", contsCellStyle));
        }

        /*
         * add style class property based on current cell position properties.
         */
        String cellStyleClass = RendererUtils.getCellStyleClass(aTable, aRowIndex, aColumnIndex);
        if(StringUtils.isNotEmpty(cellStyleClass)){
            propertyList.add(new HtmlProperty("class", cellStyleClass));
        }

        /*
         * add style property based on current cell position properties.
         */
        String cellStyle = RendererUtils.getCellStyle(aTable, aRowIndex, aColumnIndex);
        if(StringUtils.isNotEmpty(cellStyle)){
            propertyList.add(new HtmlProperty("style", cellStyle));
        }

        /*
         * add default style property, that will be used in Java Script.
         */
        if(StringUtils.isNotEmpty(aTable.getInterfaceManager().getCellDefaultStyle())){
            propertyList.add(new HtmlProperty("cellDefaultStyle", aTable.getInterfaceManager().getCellDefaultStyle()));
        }

        /*
         * add default style class property, that will be used in Java Script.
         */
        if(StringUtils.isNotEmpty(aTable.getInterfaceManager().getCellDefaultStyleClass())){
            propertyList.add(new HtmlProperty("cellDefaultStyleClass", aTable.getInterfaceManager().getCellDefaultStyleClass()));
        }

        /*
         * add selected style property, that will be used in Java Script.
         */
        if(StringUtils.isNotEmpty(aTable.getInterfaceManager().getCellSelectedStyle())){
            propertyList.add(new HtmlProperty("cellSelectedStyle", aTable.getInterfaceManager().getCellSelectedStyle()));
        }

        /*
         * add selected style class property, that will be used in Java Script.
         */
        if(StringUtils.isNotEmpty(aTable.getInterfaceManager().getCellSelectedStyleClass())){
            propertyList.add(new HtmlProperty("cellSelectedStyleClass", aTable.getInterfaceManager().getCellSelectedStyleClass()));
        }

        /*
         * add focused style property, that will be used in Java Script.
         */
        if(StringUtils.isNotEmpty(aTable.getInterfaceManager().getCellFocusedStyle())){
            propertyList.add(new HtmlProperty("cellFocusedStyle", aTable.getInterfaceManager().getCellFocusedStyle()));
        }

        /*
         * add focused style class property, that will be used in Java Script.
         */
        if(StringUtils.isNotEmpty(aTable.getInterfaceManager().getCellFocusedStyleClass())){
            propertyList.add(new HtmlProperty("cellFocusedStyleClass", aTable.getInterfaceManager().getCellFocusedStyleClass()));
        }

        /*
         * add edited style property, that will be used in Java Script.
         */
        if(StringUtils.isNotEmpty(aTable.getInterfaceManager().getCellEditedStyle())){
            propertyList.add(new HtmlProperty("cellEditedStyle", aTable.getInterfaceManager().getCellEditedStyle()));
        }

        /*
         * add edited style class property, that will be used in Java Script.
         */
        if(StringUtils.isNotEmpty(aTable.getInterfaceManager().getCellEditedStyleClass())){
            propertyList.add(new HtmlProperty("cellEditedStyleClass", aTable.getInterfaceManager().getCellEditedStyleClass()));
        }

        StringBuffer sBuffer =  new StringBuffer("<td");

        /*
         * add all properties from above.
         */
        Iterator htmlProperties = propertyList.iterator();
        while (htmlProperties.hasNext()){
            sBuffer.append(' ');
            HtmlProperty htmlProperty = (HtmlProperty)htmlProperties.next();
            sBuffer.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
        }

        /*
         * if useJS is true - event handlers are added:
         * * onmouseover - see <tt>getFuncOnMouseOver()</tt>.
         * * onmouseout - see <tt>getFuncOnMouseOut()</tt>.
         * * onclick - see <tt>getFuncOnClick()</tt>.
         * * ondblclick - see <tt>getFuncOnDblClick()</tt>.
         * * oncontextmenu - only if a MetaModel is declared in table, see <tt>getFuncOnContextMenu()</tt>.
         */
        if(isUseJS()){
            String funcOnMouseOver = getFuncOnMouseOver(aTable, aRowIndex, aColumnIndex);
            if(StringUtils.isNotEmpty(funcOnMouseOver)){
                sBuffer.append(' ');
                sBuffer.append(RendererUtils.createHtmlEvent(EVENT_ONMOUSEOVER, funcOnMouseOver));
            }

            String  funcOnMouseOut = getFuncOnMouseOut(aTable, aRowIndex, aColumnIndex);
            if(StringUtils.isNotEmpty(funcOnMouseOut)){
                sBuffer.append(' ');
                sBuffer.append(RendererUtils.createHtmlEvent(EVENT_ONMOUSEOUT, funcOnMouseOut));
            }

            String userFuncOnClick = getFuncOnClick(aTable, aRowIndex, aColumnIndex);
            if(StringUtils.isNotEmpty(userFuncOnClick)){
                sBuffer.append(' ');
                sBuffer.append(RendererUtils.createHtmlEvent(EVENT_ONCLICK, userFuncOnClick));
            }

			String funcOnDblClick = getFuncOnDblClick(aTable, aRowIndex, aColumnIndex);

			if(StringUtils.isNotEmpty(funcOnDblClick)){
				sBuffer.append(' ');
				sBuffer.append(RendererUtils.createHtmlEvent(EVENT_ONDBLCLICK, funcOnDblClick));
			}

	        // The context-menu hook is added only when the table declares a MetaModel, which
	        // generateMetaModel also requires.
	        if(aTable.getMetaModel()!=null){
				String funcOnContextMenu = getFuncOnContextMenu(aTable, aRowIndex, aColumnIndex);
				if(StringUtils.isNotEmpty(funcOnContextMenu)){
					sBuffer.append(' ');
					sBuffer.append(RendererUtils.createHtmlEvent(EVENT_ONCONTEXTMENU, funcOnContextMenu));
				}
			}
		   
        }

        // This attribute is written whenever a user context-menu expression is set, independent of
        // useJS. The returned value of performContextMenu controls the browser's own menu.
        if(aTable.getUserOnContextMenu() != null) {
        	StringBuffer buf = new StringBuffer();
        	buf.append(" oncontextmenu=\"").append("return ")
        	   .append(RenderingUtils.createJScriptVariableName(aTable)).append(".performContextMenu(")
        	   .append(aTable.getUserOnContextMenu()).append(")\";\n ");
        	sBuffer.append(buf);
        }



        //finish generation, return string
        sBuffer.append('>');
        return sBuffer.toString();
    }

	/**
	 * Returns null when neither a user function nor cell highlighting applies, so no onmouseover
	 * attribute is written.
	 */
	private static String getFuncOnMouseOver(Table aTable, int aRowIndex, int aColumnIndex) {
		InterfaceManager interfaceManager = aTable.getInterfaceManager();
		StringBuffer funcOnMouseOver = new StringBuffer();
		String userFunc = createEventFunction(interfaceManager.getCellJScriptFunctionOnMouseOver(aRowIndex, aColumnIndex), aRowIndex, aColumnIndex);
		// For cells the user function and the built-in cell_focus call are both kept, in that
		// order. For headers the built-in call is used only when no user function exists.
		if(StringUtils.isNotEmpty(userFunc)){
		    funcOnMouseOver.append(userFunc);
		}

		if(aTable.isColumnHighLightAllowed(aColumnIndex)){
			String func = createEventFunction(aTable, "cell_focus", aRowIndex, aColumnIndex);
			if(StringUtils.isNotEmpty(func))
				funcOnMouseOver.append(func);
		}
		
		if(funcOnMouseOver.toString().equals("")) {
			return null;
		}
		return funcOnMouseOver.toString();
	}

	/**
	 * Mirrors the mouse-over builder, with cell_blur in place of cell_focus.
	 */
	private static String getFuncOnMouseOut(Table aTable, int aRowIndex, int aColumnIndex) {
		InterfaceManager interfaceManager = aTable.getInterfaceManager();
		StringBuffer funcOnMouseOut = new StringBuffer();
		String userFunc = createEventFunction(interfaceManager.getCellJScriptFunctionOnMouseOut(aRowIndex, aColumnIndex), aRowIndex, aColumnIndex);
		if(StringUtils.isNotEmpty(userFunc)){
			funcOnMouseOut.append(userFunc);
		}
		if(aTable.isColumnHighLightAllowed(aColumnIndex)){
			String func = createEventFunction(aTable, "cell_blur", aRowIndex, aColumnIndex);
			funcOnMouseOut.append(func);
		}
		
		if(funcOnMouseOut.toString().equals(""))  {
			return null;
		}
		return funcOnMouseOut.toString();
	}

	private static String getFuncOnDblClick(Table aTable, int aRowIndex, int aColumnIndex) {
		InterfaceManager interfaceManager = aTable.getInterfaceManager();
		StringBuffer funcOnDblClick = new StringBuffer();
		String userFuncOnDblClick = createEventFunction(interfaceManager.getCellJScriptFunctionOnDblClick(aRowIndex, aColumnIndex), aRowIndex, aColumnIndex);
		if(StringUtils.isNotEmpty(userFuncOnDblClick)){

			funcOnDblClick.append(userFuncOnDblClick);
		}

		if(aTable.isCellEditable(aRowIndex,aColumnIndex) && aTable.getEditorModeCode() == Definitions.EDITOR_MODE_INPLACE){
			String func = createEventFunction(aTable, "setEditMode", aRowIndex, aColumnIndex);
			funcOnDblClick.append(func);
		}

		// The call to performOnCellDblClick is always appended last, after the user function and,
		// for editable cells in editor mode 1, the setEditMode call.
		funcOnDblClick.append("table_").append(aTable.getId())
				.append(	".performOnCellDblClick(").append(aRowIndex)
				.append(",").append(aColumnIndex).append("); ");
				
		if(funcOnDblClick.toString().equals("")) {
			return null;
		}
		return funcOnDblClick.toString();
	}

	/**
	 * The user function for the cell is built before the selection choice but placed after it in
	 * the result.
	 */
	private static String getFuncOnClick(Table aTable, int aRowIndex, int aColumnIndex) {
		InterfaceManager interfaceManager = aTable.getInterfaceManager();
		String userFuncOnClick = createEventFunction(interfaceManager.getCellJScriptFunctionOnClick(aRowIndex, aColumnIndex), aRowIndex, aColumnIndex);
		String changeSelectionFuncOnClick = null;
		
		if (aTable.isRowSelectionAllowed() && aTable.isColumnSelectionAllowed()) {
			changeSelectionFuncOnClick = createEventFunction(aTable, "rowColumnSelect", aRowIndex, aColumnIndex);
		}
		else if (aTable.isRowSelectionAllowed()) {
			changeSelectionFuncOnClick = createEventFunction(aTable, "rowSelect", aRowIndex, -1);
		}
		else if (aTable.isColumnSelectionAllowed()) {
			changeSelectionFuncOnClick = createEventFunction(aTable, "columnSelect", aColumnIndex);
		}
		
		
		StringBuffer funcOnClick = new StringBuffer();

		// Order within onclick is the selection call first, then the user function, then
		// performOnCellClick. Both selection kinds allowed gives rowColumnSelect. Rows only gives
		// rowSelect with column -1. Columns only gives columnSelect with the column index alone.
		if (StringUtils.isNotEmpty(changeSelectionFuncOnClick)) {
			funcOnClick.append(changeSelectionFuncOnClick);
		}

		if(StringUtils.isNotEmpty(userFuncOnClick)){
			funcOnClick.append(userFuncOnClick);
		}

		funcOnClick.append("table_").append(aTable.getId())
				.append(	".performOnCellClick(").append(aRowIndex)
				.append(",").append(aColumnIndex).append("); ");
				
		if(funcOnClick.toString().equals("")){
			return null;
		}
		return funcOnClick.toString();
	}

	/**
	 * Builds the context-menu handler for a cell.
	 */
	private static String getFuncOnContextMenu(Table aTable, int aRowIndex, int aColumnIndex) {
		StringBuffer funcOnContextMenu = new StringBuffer();
		// The handler begins with "return", so the value from performOnContextMenu decides whether
		// the default context menu appears.
		funcOnContextMenu.append(" return table_").append(aTable.getId())
		.append(	".metaModel.performOnContextMenu(").append(aRowIndex)
		.append(",").append(aColumnIndex).append("); ");
		return funcOnContextMenu.toString();
	}

/**
     * This method will be called  from doRender  for
     * rendering html properties of the table, which
     * can't be get directly from table's component like border, cellspacing etc.
     * @return ArrayList with specific table's attributes as HtmlProperty insatances
     */

    public ArrayList getTableUniqPropertiesList(Table aTable) {

        ArrayList uniqProperies = new ArrayList();

        // border
        if(aTable.getBorder()!=-1 ){

            uniqProperies.add(new HtmlProperty("border",
                    aTable.getBorder()));

        }
        // cellpadding
        if(aTable.getCellpadding()!=-1 ){

            uniqProperies.add(new HtmlProperty("cellpadding",
                    aTable.getCellpadding()));

        }
        // cellspacing
        if(aTable.getCellspacing()!=-1 ){

            uniqProperies.add(new HtmlProperty("cellspacing",
                    aTable.getCellspacing()));

        }
        // border color
        if(aTable.getBorderColor()!=null){
            String color = aTable.getBorderColor();
            uniqProperies.add(new HtmlProperty("bordercolor", color));

        }
        // frames
        if (aTable.getFrameCode() != -1) {
            String frame = RendererUtils.getFramesValue(aTable
                    .getFrameCode());

            uniqProperies.add(new HtmlProperty("frame", frame));

        }
        // rules
        if (aTable.getRulesCode() != -1) {
            String rules = RendererUtils.getRulesValue(aTable
                    .getRulesCode());
            uniqProperies.add(new HtmlProperty("rules", rules));

        }

        // background
        if(aTable.getBackGround() != null){
            uniqProperies.add(new HtmlProperty(
                            "background", aTable.getBackGround()));

        }

        //return result
        return uniqProperies;
    }


    /**
     * Renders a table cell content with the cell editor (edit mode) or the cell renderer of the table.
     */
    protected String renderCell(Table aTable, int aRow, int aColumn, boolean aEditMode) throws RendererException {

        // aEditMode picks the cell editor; otherwise the cell renderer is used. The shared
        // renderer is rebound to this table, row and column before each render.
        CellRenderer tableCellRenderer = aEditMode? aTable.getCellEditor(aRow, aColumn): aTable.getCellRenderer(aRow, aColumn);
        tableCellRenderer.setTable(aTable);
        tableCellRenderer.setColumnIndex(aColumn);
        tableCellRenderer.setRowIndex(aRow);
        return RenderingUtils.componentRender(tableCellRenderer, fPageContext);
    }

    protected String renderHeader(Table aTable, int aColumn)throws RendererException{
        // The header renderer is rebound to the column before each render.
        HeaderRenderer headerRenderer = aTable.getColumnHeaderRenderer(aColumn);
        headerRenderer.setTable(aTable);
         headerRenderer.setColumnIndex(aColumn);
        return RenderingUtils.componentRender(headerRenderer, fPageContext);
    }



    /**
     * Returns div start tag with all appropriate attributes such as id, styles based on corresponding TDs id
     * @return as String html start tag for div ex. 'div id="" ... >'
     */
    protected String getDIVstartTag(String aCellId, boolean aVisible){
        // Ids take the form <cellId>_view for the shown div and <cellId>_hide for the hidden one.
        // overflow:hidden keeps each div inside the cell.
        StringBuffer sBuffer = new StringBuffer("<div");
        sBuffer.append(' ');
        //add id [it should be id of TD plus some postfix]
        String id = aCellId+(aVisible? "_view":"_hide");
        sBuffer.append(RenderingUtils.createHtmlStylePropertyString("id", id));
        sBuffer.append(' ');
        /*
         * add style property
         */
        String style = "overflow:hidden; display:" + (aVisible? "block":"none");
        sBuffer.append(RenderingUtils.createHtmlStylePropertyString("style", style));

        sBuffer.append('>');
        return sBuffer.toString();
    }

    public Renderer getNavigationBarRenderer() {
        // The renderer is created once and cached. If the configured class name can't be loaded or
        // instantiated, or the lookup fails for any reason, DefaultNavigationBarRenderer is used
        // and kept.
        if (navigationBarRenderer==null){
            try{
                navigationBarRenderer = (Renderer)Class.forName(
                    getTable().getInterfaceManager().getNavigationBarRenderer()).newInstance();
            }
                catch(Exception e){
                // the configured class can't be instantiated - assign default navigation bar renderer.
                navigationBarRenderer = new DefaultNavigationBarRenderer();
            }

        }
        return navigationBarRenderer;
    }

    /**
     * Replaces the cached renderer, which bypasses the lazy lookup by class name.
     */
    public void setNavigationBarRenderer(Renderer navigationBarRenderer) {
        this.navigationBarRenderer = navigationBarRenderer;
    }

   /**
    * Rebuilds the client meta model item by item. Without a MetaModel the result is empty. With an
    * empty item list only the temp variable declaration is written.
    */
   public String generateMetaModel(){
        String res = "";

        Table table = (Table)getComponent();
        MetaModel metaModel = table.getMetaModel();

        if (metaModel == null){
            return "";
        }

        List metaModelItems = metaModel.getItems();


        Iterator it = metaModelItems.iterator();

        // One temp variable is reused for every item. Each item is added to table_<id>.metaModel
        // before the next one is created.
        res += " var tmpTableMetaModelItem = null; ";
        while(it.hasNext()){
            TableMetaModelItem tableMetaModelItem = (TableMetaModelItem) it.next();

            res += " tmpTableMetaModelItem = new TableMetaModelItem(" + tableMetaModelItem.getRow() + "," + tableMetaModelItem.getCol() + "); ";

            String tmp = tableMetaModelItem.getPropertyValue("popUpMenuVarName");

            // The pop-up menu name is set only when the item has one.
            if (tmp != null) {
                res += " tmpTableMetaModelItem.setPopUpMenuVarName('" + tmp + "'); ";
            }

            res += "table_" + table.getId() + ".metaModel.addItem(tmpTableMetaModelItem); ";
        }

        return res;
    }

	/**
	 * Determines whether to use table JavaScript for table renderer or not.
	 * 
	 * @return Returns the useJS.
	 */
	public boolean isUseJS() {
		return useJS;
	}

	/**
	 * Sets whether to use table JavaScript for table renderer or not.
	 * If <code>useJS</code> value is <code>false</code> no table JavaScript methods will be invoked for this table's instance.
	 * 
	 * @param useJS The useJS to set.
	 */
	public void setUseJS(boolean useJS) {
		// Affects the header and cell event handlers built after this call.
		this.useJS = useJS;
	}
}
