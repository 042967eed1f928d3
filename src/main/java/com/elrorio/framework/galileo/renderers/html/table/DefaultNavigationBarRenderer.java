/*
 * Builds the HTML navigation bar of a Table: an optional line with a rows-per-page combo and the
 * total row count, then First, Previous, a window of page-range links, Next and Last when the rows
 * exceed one page. doRender reads the current page, page size and row count from the table and
 * computes the page count and a window of at most ten page links. Each link calls a JavaScript
 * method on the table's script variable. Labels come from a ResourceBundle named by the table,
 * with English defaults for missing keys. The counter field is shared by both combo builders and
 * gives each combo a distinct id across calls on one renderer instance.
 */
package com.elrorio.framework.galileo.renderers.html.table;

import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.base.ComponentDefinitions;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.listmodel.ListDataModelImpl;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModelImpl;
import com.elrorio.framework.galileo.components.table.Cursor;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.renderers.html.base.ContextRenderer;
import com.elrorio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.elrorio.framework.galileo.support.components.listbox.ListBoxComponent;
import com.elrorio.framework.galileo.support.components.listbox.ListBoxComponentImpl;
import com.elrorio.framework.galileo.support.renderers.ColorFactory;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * Renderer of the navigation bar of the Table component.
 */

public class DefaultNavigationBarRenderer extends ContextRendererImpl
{

    /**
     * Bundle keys for the link labels; the fields are protected and not final, so a subclass can
     * point them at other keys.
     */
    protected String LABEL_NEXT = "label_next";
    protected String LABEL_FIRST = "label_first";
    protected String LABEL_PREVIOUS = "label_previous";
    protected String LABEL_LAST = "label_last";

    protected String LABEL_ROWS_PER_PAGE = "label_rows_per_page";
    protected String LABEL_TOTAL = "label_total";

    /**
     * Fallback labels, used whenever the matching bundle key is absent.
     */
    protected String LABEL_NEXT_DEFAULT = "Next";
    protected String LABEL_FIRST_DEFAULT = "First";
    protected String LABEL_PREVIOUS_DEFAULT = "Previous";
    protected String LABEL_LAST_DEFAULT = "Last";

    protected String LABEL_ROWS_PER_PAGE_DEFAULT = "Rows per page :";
    protected String LABEL_TOTAL_DEFAULT = "Total :";

    /**
     * Loaded by initLocalizableResources and replaced on every doRender, so getValueFromResource
     * normally finds it already set.
     */
    private ResourceBundle bundle = null;


    /**
     * When true, doRender builds a ListBox-based combo; when false, it emits a static one-option
     * select showing the current page size.
     */
    private boolean useJS = true;

    /**
     * Create a new DefaultNavigationBarRenderer.
     */
    public DefaultNavigationBarRenderer()
    {
    }

    /**
     * Create a new DefaultNavigationBarRenderer for the specified component.
     *
     * @param component default table component
     */
    public DefaultNavigationBarRenderer(ComponentBase component)
    {
        setComponent(component);
    }

    /**
     * Loads the bundle on first use if needed, then returns the value for the key, or null when
     * the key is missing so callers can substitute a default; a missing bundle itself is not
     * caught here and propagates from ResourceBundle.getBundle.
     */
    protected String getValueFromResource(String key)
    {
        if (bundle == null)
        {
            initLocalizableResources(getComponent());
        }
        try
        {
            // The value must be a String; any other object type makes the cast throw.
            return (String) bundle.getObject(key);
        } catch (MissingResourceException e)
        {
            // missing key: callers fall back to the default label
            return null;
        }
    }

    /**
     * The component must be a Table, otherwise the cast throws ClassCastException; getBundle
     * resolves the name for the default locale and throws MissingResourceException if no bundle
     * matches.
     */
    protected void initLocalizableResources(ComponentBase component)
    {
        String resourceFileName = ((Table)component).getResourceFileName();
        bundle = ResourceBundle.getBundle(resourceFileName);
    }


    /**
     * Incremented after each combo id is built, so successive combos for table "t" get ids
     * "t_pageSizeCombo0", "t_pageSizeCombo1" and so on.
     */
    private int counter = 0;
    /**
     * Writes a plain select element by hand whose onchange passes the chosen option's value to the
     * table's changePageSize; the option matching the current page size is marked selected.
     */
    protected String renderPageSizeCombo1(Table table) throws RendererException
    {

        StringBuffer out = new StringBuffer();

        // create html id for the combo
        String comboId = new StringBuffer().append(table.getId()).append("_pageSizeCombo").append(counter++).toString();

        // get js table variable
        String jsTableVar = RenderingUtils.createJScriptVariableName(table);

        // js function handling the event when the combo value changes
        String onChangeHandler = new StringBuffer().append(jsTableVar).append(".changePageSize(this.value);").toString();


        // create the combo
        out.append("<select id='");
        out.append(comboId);
        out.append("' ");
        out.append("onchange='");
        out.append(onChangeHandler);
        out.append("' ");
        out.append("style='width:50px;' ");

        out.append(">");

        // construction of page size values
        StringTokenizer st = new StringTokenizer(table.getRowsPerPageValues(), ",");

        // get current page size of the table for displaying the corresponding value as selected
        int currentPageSize = table.getCursorPageSize();

        // construct the options string
        while (st.hasMoreTokens())
        {
            // StringTokenizer skips empty tokens, so "10, 20,,50" yields 10, 20 and 50; the
            // surrounding spaces are removed by trim.
            int rowPerPageInt = 0;


            String rowPerPage = st.nextToken().trim();
            try
            {
                // A token that is not an integer aborts the whole combo with a RendererException
                // carrying the parse message.
                rowPerPageInt = Integer.parseInt(rowPerPage);
            } catch (NumberFormatException e)
            {
                throw new RendererException(e.getMessage());
            }

            out.append("<option value='");
            out.append(rowPerPageInt);
            out.append("' ");
            // If no value equals the current page size, no option carries the selected attribute.
            if (currentPageSize == rowPerPageInt)
            {
                out.append("selected='selected'");
            }
            out.append(">");
            out.append(rowPerPageInt);
            out.append("</option>");

        }

        out.append("</select>");

        return out.toString();
    }


    /**
     * Builds the page-size combo as a ListBoxComponent in combo mode, fills it with the parsed
     * rows-per-page values, and selects the current page size. If the current size is not among
     * the values, it changes the table's cursor page size to the first value. This side effect
     * runs before doRender reads the page size.
     */
    protected String renderPageSizeCombo(Table table) throws RendererException
    {

        ListBoxComponent listBox = new ListBoxComponentImpl();

        // Listbox combo mode
        listBox.setListBox(false);

        // id of the list
        listBox.setId(new StringBuffer(table.getId()).append
                (new StringBuffer().append("_pageSizeCombo").append(counter).toString()).toString());
        // Bumped only after the id has been built from its current value.
        counter++;

        // The list box renders through the same context as this renderer instead of its own page
        // context.
        listBox.setPageContextRendering(false);
        ((ContextRenderer) listBox.getRenderer()).setContext(context);

        // get js list variable
        String jsListVar = RenderingUtils.createJScriptVariableName(listBox);

        // get js table variable
        String jsTableVar = RenderingUtils.createJScriptVariableName(table);

        // js function handling the event when the combo value changes
        String onChangeHandler = new StringBuffer(jsTableVar).append(".changePageSize(").append(jsListVar).append
                (".dataModel.getValueAt(").append(jsListVar).append(".selectionModel.getSelectionIntervals()[0]))").
                toString();

        // set the js function to the onchange event
        listBox.addPresentationEvent(ComponentDefinitions.EVENT_ONCHANGE, onChangeHandler);

        // set the combo width
        listBox.setWidth("50px");

        // create the model (value to be displayed in the combo)
        ListDataModel listDataModel = new ListDataModelImpl();

        // construction of page size values
        String rowsPerPageStr = table.getRowsPerPageValues();

        // split the values on ,
        StringTokenizer st = new StringTokenizer(rowsPerPageStr, ",");

        // construct the options string
        while (st.hasMoreTokens())
        {
            int rowPerPageInt = 0;

            try
            {
                // put each value to the model (combo items)
                String rowPerPage = st.nextToken().trim();
                rowPerPageInt = Integer.parseInt(rowPerPage);
                // Storing String.valueOf of the parsed int normalises tokens such as "010" to
                // "10", so the indexOf lookup by String.valueOf(currentPageSize) can match.
                listDataModel.addValue(String.valueOf(rowPerPageInt));
            } catch (NumberFormatException e)
            {
                throw new RendererException(e.getMessage());
            }
        }

        // pass the data to the list box
        listBox.setListDataModel(listDataModel);

        ListSelectionModel selectionModel = new ListSelectionModelImpl();

        // get current page size of the table for displaying the corresponding value as selected
        int currentPageSize = table.getCursorPageSize();
        String pageSizeValue = String.valueOf(currentPageSize);

        // indexOf gives a negative index when the current page size is not one of the listed
        // values.
        int currentSelectionIndex = listDataModel.indexOf(pageSizeValue);

        if (currentSelectionIndex < 0)
        { // in case the cursor page size is not one of rows per page values
            currentSelectionIndex = 0;
            // Example: values "10,20,50" and a page size of 15 give index -1, so the first item is
            // selected and the table's page size becomes 10.
            table.setCursorPageSize(Integer.parseInt((String) listDataModel.getValuetAt(currentSelectionIndex)));
        }

        selectionModel.select(currentSelectionIndex);
        listBox.setListSelectionModel(selectionModel);

        String content = "";
        try
        {
            // Any exception from the list box render is rethrown as a RendererException carrying
            // only the original message.
            content = listBox.render();
        } catch (Exception e)
        {
            throw new RendererException(e.getMessage());
        }

        return content;
    }


    /**
     * Produces the complete navigation bar HTML; it throws RendererException when the component or
     * its cursor is null, and returns only the optional header line when all rows fit on one page.
     */
    public String doRender() throws RendererException
    {
        Table table = (Table) getComponent();

        if (table == null)
        {
            throw new RendererException("TABLE COMPONENT MUSTN\'T BE NULL");
        }

        // Reloads the bundle on every render, so a change to the table's resource file name takes
        // effect on the next render.
        initLocalizableResources(table);

        // Get the page cursor of the table
        Cursor pageCursor = table.getCursor();
        if (pageCursor == null)
        {
            throw new RendererException("PageCursor mustn\'t be NULL");
        }

        // Prepare the html code
        StringBuffer generatedContent = new StringBuffer();

        // The combo is built whenever either the combo or the total label is enabled, and it is
        // built before the page size is read below, because renderPageSizeCombo may reset the
        // cursor page size.
        String pageSizeComboContent = (table.getInterfaceManager().isRenderRowsPerPageCombo() || table.getInterfaceManager().isRenderTotalLabel()) ?
                (isUseJS() ? renderPageSizeCombo(table) : new StringBuffer().append("<select><option>").append(table.getCursorPageSize()).append("</option></select>").toString()) : null;

        // Get the current series
        int seriesNumber = table.getCursorCurrentPage();

        // Get the rows total
        int rowsTotal = table.getRowCount();

        // Get the rows per page (or rows per series) parameter
        int rowsPerPage = table.getCursorPageSize();

        // Set the seriesTotal parameter
        int seriesTotal = rowsTotal % rowsPerPage > 0 ?
                rowsTotal / rowsPerPage + 1 :
                rowsTotal / rowsPerPage;

        // Pages are zero-based; a current page at or beyond the page count, for example after the
        // page size grew, is reset to the first page. For the page count, 95 rows at 10 per page
        // gives 9 remainder 5, hence 10 pages, and a page size of zero makes the modulo throw
        // ArithmeticException.
        if (seriesNumber - seriesTotal >= 0)
        {
            seriesNumber = 0;
        }

        // Initialize nested series parameters
        long firstSeries = 1;
        // Default window covers every page, [0, seriesTotal), before it is narrowed to the visible
        // interval.
        long prevSeries = 0;
        long nextSeries = 0;
        long currentStartSeries = 0;
        long currentEndSeries = seriesTotal;

        String fontSize = "12px";
        String selectedFontSize = "15px";


        // Each label is looked up twice, once for the null test and once for the value.
        String rowsPerPageLabel = getValueFromResource(LABEL_ROWS_PER_PAGE) == null ? LABEL_ROWS_PER_PAGE_DEFAULT :
                getValueFromResource(LABEL_ROWS_PER_PAGE);
        String totalLabel = getValueFromResource(LABEL_TOTAL) == null ? LABEL_TOTAL_DEFAULT :
                getValueFromResource(LABEL_TOTAL);

        // The header line shows the label and combo, the bold total, or both, depending on the
        // interface manager flags.
        if (table.getInterfaceManager().isRenderRowsPerPageCombo() || table.getInterfaceManager().isRenderTotalLabel())
        {
            generatedContent.append(new StringBuffer().append("<table align=\"center\">\n <tr>\n<td style=\"font-size:").append(fontSize).append("\">\n").
                    append(table.getInterfaceManager().isRenderRowsPerPageCombo() ?
                            new StringBuffer().append(rowsPerPageLabel).append("&nbsp;&nbsp;&nbsp;").
                                    append(pageSizeComboContent).
                                    append("&nbsp;&nbsp;&nbsp;").toString() : "").
                    append(table.getInterfaceManager().isRenderTotalLabel() ?
                            new StringBuffer().append(totalLabel).append("&nbsp;<b style=\"font-size:").append(fontSize).append(";\">").append(rowsTotal).append("</b>").toString() : "").toString());

            generatedContent.append("</td></tr></table>\n");
        }

        // Initialize visible interval parameters
        int visibleInterval = 10;

        // Get the length of the first series display according to the visible interval
        if (seriesNumber - visibleInterval >= 0)
        {
            // The window starts at the current page only when the current page is 10 or more;
            // otherwise it starts at page 0.
            currentStartSeries = seriesNumber;
        }

        // Get the length of the last series display according to the visible interval
        if (currentStartSeries + visibleInterval < seriesTotal)
        {
            // Example: 25 pages with current page 12 gives start 12 and end 22, showing pages 12
            // to 21; with current page 5 it gives pages 0 to 9.
            currentEndSeries = currentStartSeries + visibleInterval;
        }
        else if (seriesTotal >= visibleInterval)
        {
            // The window would pass the last page, so it is pinned to the last ten: 25 pages with
            // current page 18 gives start 15 and end 25; with fewer than ten pages, start stays 0
            // and every page is shown.
            currentStartSeries = (currentEndSeries - visibleInterval);
        }

        // Render nested links of series with their lengths

        // Get the js variable according to the table
        String tableJsVariable = RenderingUtils.createJScriptVariableName(table);

        // colors used when rendering
        String navBackground = ColorFactory.convertColorFromIntToHtml(table.getInterfaceManager().
                getHeaderBackground(false, false, false, 0));

        // Header colours of the table's interface manager: the first argument true gives the
        // selected variant; a null colour drops that style property.
        String unselectedSerieForeground = ColorFactory.convertColorFromIntToHtml(table.getInterfaceManager().
                getHeaderForeground(false, false, false, 0));
        String selectedSerieForeground = ColorFactory.convertColorFromIntToHtml(table.getInterfaceManager().
                getHeaderForeground(true, false, false, 0));
        String selectedSerieBackground = ColorFactory.convertColorFromIntToHtml(table.getInterfaceManager().
                getHeaderBackground(true, false, false, 0));
        // Navigation links are emitted only when there is more than one page of rows.
        if (rowsTotal > rowsPerPage)
        {
            generatedContent.append("<table  align=\"center\" style=\"");

            if (navBackground != null)
            {
                generatedContent.append("background:").append(navBackground);
            }
            generatedContent.append("\" >\n <tr>\n");

            // <<First
            String firstLabel = getValueFromResource(LABEL_FIRST) == null ? LABEL_FIRST_DEFAULT :
                    getValueFromResource(LABEL_FIRST);
            // First link calls pageStart(); like every link here, it gets a disabled attribute
            // instead of onclick when the visible row count is non-negative and below the page
            // size, while a negative count keeps the links active.
            generatedContent.
                    append(new StringBuffer().append("<td><b><a href=\"#\"").
                            append((table.getVisibleRowCount() >= 0 && table.getVisibleRowCount() < table.getCursorPageSize()) ?                                         
                                    "disabled=\"true\"" : new StringBuffer().append(" onclick=\"").append
                                    (tableJsVariable).append(".pageStart() \" ").toString()).
                            append("><b><font style=\"font-size:").append(fontSize).append
                            (unselectedSerieForeground != null ? new StringBuffer().append(";color:").append(unselectedSerieForeground).toString() : "").append("\" >").append
                            (firstLabel).append("</font></b>").
                            append("</a>&nbsp;&nbsp;</b></td>").toString());

            // <Previous's GROUP series
            if (seriesNumber - visibleInterval >= 0)
            {
                // Previous jumps to eleven pages before the current one, floored at 0; current
                // page 12 gives page 1. It is shown only when the current page is 10 or more.
                prevSeries = seriesNumber - visibleInterval - 1;
                if (prevSeries < 0)
                {
                    prevSeries = 0;
                }

                String prevLabel = getValueFromResource(LABEL_PREVIOUS) == null ? LABEL_PREVIOUS_DEFAULT :
                        getValueFromResource(LABEL_PREVIOUS);
                // Same disabled-or-onclick choice as the First link, calling goToPage with the
                // previous target.
                generatedContent.
                        append(new StringBuffer().append("<td><b><a href=\"#\"").
                                append(((table.getVisibleRowCount() >= 0 && table.getVisibleRowCount() < table.getCursorPageSize())) ?                                      
                                        "disabled=\"true\"" : new StringBuffer().append(" onclick=\"").append
                                        (tableJsVariable).append(".goToPage(").append(prevSeries).append(") \" ").toString()).
                                append("><b><font style=\"font-size:").append(fontSize).append
                                (unselectedSerieForeground != null ? new StringBuffer().append(";color:").append(unselectedSerieForeground).toString() : "").append("\" >").append
                                (prevLabel).append("</font></b>").
                                append("</a>&nbsp;&nbsp;</b></td>").toString());
            }

            // [  1-10 -- 11 -- 12  --- 13 -- 20 ]

            // Render this serie and all series
            for (int i = (int) currentStartSeries; i < currentEndSeries; i++)
            {
                generatedContent.append("<td>");
                // The current page is shown bold and unlinked. Each cell shows the row range from
                // i*rowsPerPage+1 to the smaller of (i+1)*rowsPerPage and rowsTotal, so page 9
                // with 10 rows per page and 95 rows shows 91-95.
                if (i == seriesNumber)
                {
                    // Set bold tags for the current serie
                    generatedContent.
                            append(new StringBuffer().append("<b><font style=\"").
                                    append(selectedSerieForeground != null ? new StringBuffer().append("color:").append(selectedSerieForeground).toString() : "").
                                    append(selectedSerieBackground != null ? new StringBuffer().append(";background : ").append(selectedSerieBackground).toString() : "").
                                    append(";font-size:").append(selectedFontSize).append(";\">").toString());
                }

                else
                {
                    // Other pages in the window link to goToPage(i) with the unselected colour.
                    generatedContent.
                            append(new StringBuffer().append("<a href=\"#\"").
                                    append(((table.getVisibleRowCount() >= 0 && table.getVisibleRowCount() < table.getCursorPageSize())) ?                                      
                                            "disabled=\"true\"" : new StringBuffer().append(" onclick=\"").append
                                            (tableJsVariable).append(".goToPage(").append(i).append(") \" ").toString()).
                                    append("><font style=\"").
                                    append(unselectedSerieForeground != null ? new StringBuffer().append("color:").append(unselectedSerieForeground).toString() : "").
                                    append(";font-size:").append(fontSize).append(";\">").toString());
                }

                // Render the first row's index for the current series
                generatedContent.append(new StringBuffer().append((i * rowsPerPage) + 1).append("-").toString());

                // If the current serie goes out the bounds of [1,rowsTotal]
                if ((i + 1) * rowsPerPage > rowsTotal)
                {
                    // Render the rows total
                    generatedContent.append(rowsTotal);
                }
                else
                {
                    // Render the last row's index for the current series
                    generatedContent.append((i + 1) * rowsPerPage);
                }

                // If the current serie is reached, close its bold tags
                if (i == seriesNumber)
                {
                    // Closing tags must match the branch taken above: font and b for the current
                    // page, font and a for links.
                    generatedContent.append("</font></b>");
                }
                else
                {
                    generatedContent.append("</font></a>");
                }

                // Separators go between cells only, not after the last page in the window.
                if (i < currentEndSeries - 1)
                {
                    generatedContent.append("&nbsp;---");
                }

                generatedContent.append("</td>\n");

            }

            // [ 11 -- 12  --- 13 -- 20  --- 21 ]

            // >Next's GROUP series
            if (currentEndSeries != seriesTotal)
            {
                // Next is shown only when the window stops before the last page; it targets ten
                // pages ahead, clamped to the last page, so current page 5 with 25 pages gives 15,
                // and current page 12 gives 22.
                nextSeries = seriesNumber + visibleInterval;
                if (nextSeries > seriesTotal - 1)
                {
                    nextSeries = seriesTotal - 1;
                }
                // Next sits in its own cell, after the page links and before Last.
                generatedContent.append("<td>&nbsp;&nbsp;");

                String nextLabel = getValueFromResource(LABEL_NEXT) == null ? LABEL_NEXT_DEFAULT :
                        getValueFromResource(LABEL_NEXT);

                generatedContent.
                        append(new StringBuffer().append("<a href=\"#\"").
                                append(((table.getVisibleRowCount() >= 0 && table.getVisibleRowCount() < table.getCursorPageSize())) ?                                      
                                        "disabled=\"true\"" : new StringBuffer().append(" onclick=\"").append
                                        (tableJsVariable).append(".goToPage(").append(nextSeries).append(") \" ").toString()).
                                append("><b><font style=\"font-size:").append(fontSize).append
                                (unselectedSerieForeground != null ? new StringBuffer().append(";color:").append(unselectedSerieForeground).toString() : "").append("\" >").append
                                (nextLabel).
                                append(" </font></b>").
                                append("</a></td>\n").toString());
            }
            // >>Last
            generatedContent.append("<td>&nbsp;&nbsp;");

            // Last always appears once the links are rendered; it calls pageEnd() on the table's
            // script variable.
            String lastLabel = getValueFromResource(LABEL_LAST) == null ? LABEL_LAST_DEFAULT :
                    getValueFromResource(LABEL_LAST);
            generatedContent.append(
                    new StringBuffer().append("<a href=\"#\"").
                            append(((table.getVisibleRowCount() >= 0 && table.getVisibleRowCount() < table.getCursorPageSize())) ?                                      
                                    "disabled=\"true\"" : new StringBuffer().append(" onclick=\"").append
                                    (tableJsVariable).append(".pageEnd() \" ").toString()).
                            append("><b><font style=\"font-size:").append(fontSize).append
                            (unselectedSerieForeground != null ? new StringBuffer().append(";color:").append(unselectedSerieForeground).toString() : "").append("\" >").append
                            (lastLabel).
                            append("</font></b>").append("</a></td></tr>").toString());
            // Closes the table opened for the navigation links.
            generatedContent.append("</table>\n");
        
        }
        // Return the HTML content
        return generatedContent.toString();

    }

    /**
     * Read by doRender to choose between the ListBox combo and the static select.
     */
    public boolean isUseJS()
    {
        return useJS;
    }

    /**
     * Takes effect on the next doRender call.
     */
    public void setUseJS(boolean useJS)
    {
        this.useJS = useJS;
    }
}
