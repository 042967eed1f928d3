/*
 * Extends the table renderer for tree tables. It installs the tree navigation bar and writes the
 * table and tree-table scripts at most once per request. It also creates the page's table variable
 * with the TreeTableComponent constructor and renders body rows from the tree's visible-row
 * indices. After the base key attributes, it writes the collapse and expand key bindings and the
 * visible-row list into the script.
 */
package com.elrorio.framework.galileo.renderers.html.treetable;

import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.components.treetable.TreeTable;
import com.elrorio.framework.galileo.renderers.html.table.AbstractTableRenderer;
import com.elrorio.framework.galileo.renderers.html.table.TableRendererImpl;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResource;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResourceProviderBase;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.util.ArrayList;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.PageContext;

public class TreeTableRendererImpl extends TableRendererImpl {
    protected static final String TABLE_SCRIPT_WAS_LOADED = "TABLE_SCRIPT_WAS_LOADED";
    protected static final String TREETABLE_SCRIPT_WAS_LOADED = "TREETABLE_SCRIPT_WAS_LOADED";
    protected static final String TREETABLE_SCRIPT_FUNCTION = "TreeTableComponent";
    protected static final String REQUEST_METHOD = "get";
    protected static final String INIT_COLUMNMODEL = "columnSelectionModel.initSelection";
    protected static final String INIT_ROWMODEL = "rowSelectionModel.initSelection";
    protected static final String INIT_COLUMNS = "initVisisbleColumns";
    protected static final String INIT_EDITED = "initEditModeCells";

    /**
     * Both constructors replace the navigation bar renderer, so paging counts the tree's visible
     * rows.
     */
    public TreeTableRendererImpl() {
        this.setNavigationBarRenderer(new DefaultTreeNavigationBarRenderer());
    }

    public TreeTableRendererImpl(ComponentBase component) {
        super(component);
        this.setNavigationBarRenderer(new DefaultTreeNavigationBarRenderer(component));
    }

    /**
     * Writes the script of the given component once per request.
     *
     * @param table table
     * @param scriptId script Id
     * @param component component
     */
    private void addScript(Table table, String scriptId, String component) {
        Object flag;

        // The loaded flag is looked up in the request scope: through the page context when
        // rendering into one, and on the servlet request otherwise.
        if (table.isPageContextRendering()) {
            flag = ((JspContext) fPageContext).getAttribute(scriptId, PageContext.REQUEST_SCOPE);
        } else {
            flag = ((ServletRequest) request).getAttribute(scriptId);
        }

        // Only the first call per request with a given id writes the script. Storing the id as a
        // request attribute makes later tables in the same request skip it.
        if (flag == null) {
            JavaScriptResource javaScriptResource = new JavaScriptResourceProviderBase().getJavaScriptResource(request);
            generatedContent.append(RenderingUtils.createJScriptBeginTag(javaScriptResource.getComponentJavaScriptSource(component)));
            generatedContent.append(RenderingUtils.createJScriptEndTag());
            ((ServletRequest) request).setAttribute(scriptId, scriptId);
        }
    }

    /**
     * @param table table
     */
    protected void updateSripts(Table table) {
        // The plain table script is written before the tree-table script, and each is guarded by
        // its own flag.
        addScript(table, TABLE_SCRIPT_WAS_LOADED, "TABLE");
        addScript(table, TREETABLE_SCRIPT_WAS_LOADED, "TREETABLE");
    }

    /**
     * @param table table
     */
    protected void insertScriptFunction(Table table, ArrayList jScriptParamList) {
        // The parameter list is passed to TreeTableComponent to build the table's script variable.
        generatedContent.append(RenderingUtils.createHtmlJScriptVariable(table, TREETABLE_SCRIPT_FUNCTION, jScriptParamList.iterator()));
    }

    protected void renderTableContent(Table table, int editorMode) throws RendererException {
        // Only the indices from getVisibleRows are rendered, and each one produces a row whose
        // cells are rendered for that model row index.
        int visibleRows[] = ((TreeTable) table).getVisibleRows();

        for (int j = 0; j < visibleRows.length; j++) {
            generatedContent.append(RenderingUtils.indentString(1, "<TR>"));

            for (int i = 0; i < table.getColumnCount(); i++) {
                // Hidden columns are skipped, so each row has one cell per visible column.
                if (table.isColumnVisible(i)) {
                    renderCell(table, editorMode, visibleRows[j], i);
                }
            }

            generatedContent.append(RenderingUtils.indentString(1, "</TR>"));
        }
    }

    protected void writeKeyAttrs(Table table) {
        super.writeKeyAttrs(table);

        TreeTable treeTable = (TreeTable) table;

        // Each key binding is written only when it is configured, as a setter call on the table_
        // script variable named with the table id.
        if (treeTable.getTreeInterfaceManager().getKeyCollapse() != null) {
            generatedContent.append("table_").append(table.getId()).append(".setKeyCollapse(\"").append(treeTable.getTreeInterfaceManager().getKeyCollapse()).append("\");");
        }

        if (treeTable.getTreeInterfaceManager().getKeyExpand() != null) {
            generatedContent.append("table_").append(table.getId()).append(".setKeyExpand(\"").append(treeTable.getTreeInterfaceManager().getKeyExpand()).append("\");");
        }

        if (treeTable.getTreeInterfaceManager().getKeyCollapseAll() != null) {
            generatedContent.append("table_").append(table.getId()).append(".setKeyCollapseAll(\"").append(treeTable.getTreeInterfaceManager().getKeyCollapseAll()).append("\");");
        }

        if (treeTable.getTreeInterfaceManager().getKeyExpandAll() != null) {
            generatedContent.append("table_").append(table.getId()).append(".setKeyExpandAll(\"").append(treeTable.getTreeInterfaceManager().getKeyExpandAll()).append("\");");
        }

        // Finally the visible-row indices are passed to initVisisbleRows, so the script receives
        // the list of rows being shown.
        generatedContent.append(RenderingUtils.indentString(1, AbstractTableRenderer.initVariables(table, treeTable.getVisibleRows(), "initVisisbleRows")));
    }
}
