/*
 * Renders the paging bar of a tree table as HTML: an optional line with a rows-per-page combo and
 * a row total, then, when the rows span more than one page, a strip of First, Previous,
 * page-range, Next and Last links. Paging counts come from getAllVisibleRows of the tree table,
 * not from the current page's rows. The current page index is clamped into range before a window
 * of at most ten page links is chosen around it. Each link calls pageStart, goToPage or pageEnd on
 * the table's script variable, so the browser-side table script does the page change.
 */
package com.elrorio.framework.galileo.renderers.html.treetable;

import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.table.Cursor;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.components.treetable.TreeTable;
import com.elrorio.framework.galileo.renderers.html.table.DefaultNavigationBarRenderer;
import com.elrorio.framework.galileo.support.renderers.ColorFactory;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

public class DefaultTreeNavigationBarRenderer extends DefaultNavigationBarRenderer {

    public DefaultTreeNavigationBarRenderer() {
    }

    public DefaultTreeNavigationBarRenderer( ComponentBase component ) {
        super( component );
    }

    /**
     * Builds the whole bar in one buffer and returns it. The result is an empty string when
     * neither the combo nor the total is enabled and all rows fit on one page.
     */
    public String doRender() throws RendererException {
        Table table = (Table) getComponent();
        initLocalizableResources(table);

        TreeTable treeTable = (TreeTable) getComponent();
    		// Both checks throw RendererException instead of rendering part of a bar.
    		if( table == null )
    			throw new RendererException( "TABLE COMPONENT MUSTN'T BE NULL" );

    		Cursor pageCursor = table.getCursor();
    		if( pageCursor == null )
    			throw new RendererException( "PageCursor mustn't be NULL" );

    		StringBuffer generatedContent = new StringBuffer();

    		// Zero-based index of the current page: page i covers rows i*rowsPerPage+1 to
    		// (i+1)*rowsPerPage in the range labels below.
    		int seriesNumber = (table.getCursorCurrentPage());
        // The total and the page count use getAllVisibleRows of the tree table rather than the
        // rows of the current page.
        int rowsTotal =  ((TreeTable) table).getAllVisibleRows().length;
    		int rowsPerPage = table.getCursorPageSize();

    		// Ceiling division: 25 rows at 10 per page gives 2 full pages plus a remainder of 5,
    		// so 3 pages, while 20 rows gives exactly 2. rowsPerPage must be non-zero because it
    		// is the divisor.
    		int seriesTotal =( rowsTotal%rowsPerPage > 0 ) ? (rowsTotal / rowsPerPage) + 1 : rowsTotal / rowsPerPage ;

    		// Clamps an out-of-range page index to the last page, so index 5 with 3 pages becomes
    		// 2. With no rows seriesTotal is 0 and the index becomes -1.
    		if( seriesNumber - seriesTotal >= 0 )
    			seriesNumber = seriesTotal - 1;

    		// Bounds of the window of page links, start inclusive and end exclusive; by default
    		// every page is shown.
    		long currentStartSeries = 0;
    		long currentEndSeries = seriesTotal;

    		String fontSize = "12px";
    		String selectedFontSize = "15px";

      	String rowsPerPageLabel = (getValueFromResource(LABEL_ROWS_PER_PAGE)== null)?LABEL_ROWS_PER_PAGE_DEFAULT:getValueFromResource(LABEL_ROWS_PER_PAGE);
        String totalLabel = (getValueFromResource(LABEL_TOTAL) == null)?LABEL_TOTAL_DEFAULT:getValueFromResource(LABEL_TOTAL);


      	// The combo and total line is written independently of the paging strip, so it also
      	// appears when every row fits on one page.
      	if( table.getInterfaceManager().isRenderRowsPerPageCombo() || table.getInterfaceManager().isRenderTotalLabel() )	{
      		generatedContent.append( new StringBuffer( "<table align=\"center\">\n <tr>\n" ).append("<td style=\"font-size:").append(fontSize).append("\">\n")
      			.append( table.getInterfaceManager().isRenderRowsPerPageCombo() ? new StringBuffer( rowsPerPageLabel ).append( "&nbsp;&nbsp;&nbsp;" )
      																  .append( renderPageSizeCombo( table ) )
      																  .append( "&nbsp;&nbsp;&nbsp;" ).toString() : "" )
      			.append( table.getInterfaceManager().isRenderTotalLabel() ?  new StringBuffer( totalLabel )
      																.append( "&nbsp;" )
      																.append( "<b style=\"font-size:" )
      																.append(fontSize)
      																.append(";\">" )
      																.append( rowsTotal )
      																.append( "</b>" )
      																.toString() : "" ) );
      		generatedContent.append("</td></tr></table>\n" );
      	}

		// At most ten page links are shown. With 25 pages, current page 3 keeps the window at 0-10
		// and current page 12 gives 12-22. Current page 20 gives 20-30, which overflows, so the
		// window is shifted back to 15-25. With only 5 pages the start stays 0 and all five are
		// shown.
		int visibleInterval =10;
      if( seriesNumber - visibleInterval >= 0 )
    		currentStartSeries = seriesNumber;

      if( currentStartSeries + visibleInterval < seriesTotal )
      	currentEndSeries = currentStartSeries + visibleInterval;
      else {
      	if( (seriesTotal - visibleInterval) >= 0 )
      		currentStartSeries = (currentEndSeries - visibleInterval);
      }

		String tableJsVariable =  RenderingUtils.createJScriptVariableName( table );
		// Colors come from the header settings. The first flag picks the selected-state variant,
		// which is used only for the current page's cell.
		String navBackground = ColorFactory.convertColorFromIntToHtml( ( ( Table ) getComponent() ).getInterfaceManager().getHeaderBackground( false, false, false, 0 ) );
		String unselectedSerieForeground = ColorFactory.convertColorFromIntToHtml( ( ( Table ) getComponent() ).getInterfaceManager().getHeaderForeground( false, false, false, 0 ) );
		String selectedSerieForeground = ColorFactory.convertColorFromIntToHtml( ( ( Table ) getComponent() ).getInterfaceManager().getHeaderForeground( true, false, false, 0 ) );
		String selectedSerieBackground = ColorFactory.convertColorFromIntToHtml( ( ( Table ) getComponent() ).getInterfaceManager().getHeaderBackground( true, false, false, 0 ) );



		// The navigation strip is written only when the rows exceed one page.
		if( rowsTotal > rowsPerPage ) {
    		generatedContent.append( new StringBuffer( "<table  align=\"center\" style=\"background:").append(navBackground).append("\" >\n <tr>\n" ).toString() );

			String firstLabel = (getValueFromResource(LABEL_FIRST) == null)?LABEL_FIRST_DEFAULT: getValueFromResource(LABEL_FIRST);
      		// Every link gets disabled instead of an onclick when the table's visible row count is
      		// from 0 up to one less than the page size; a negative count keeps the links active.
      		generatedContent.append( new StringBuffer( "<td><b><a href=\"#\"" )
                 		.append( table.getVisibleRowCount() >= 0 && table.getVisibleRowCount() < table.getCursorPageSize() ? "disabled=\"true\"" : new StringBuffer(" onclick=\"")
                 								.append( tableJsVariable )
                 								.append( ".pageStart() \" ").toString() )
				.append("><b><font style=\"font-size:")
			      .append( fontSize )
				.append(";color:" )
				.append( unselectedSerieForeground )
				.append( "\" >" )
				.append( firstLabel )
				.append( "</font></b>" )
      			        .append( "</a>" )
                            .append( "&nbsp;&nbsp;" )
               			.append( "</b></td>" )
               			.toString() );

			// Previous appears only once the window can start past page 0. It jumps eleven pages
			// back, clamped to 0, so page 12 leads to page 1.
			if( seriesNumber - visibleInterval >= 0 )  {
				long prevSeries = seriesNumber -visibleInterval - 1;
				if(prevSeries < 0 )
				  prevSeries = 0;
        		String prevLabel = (getValueFromResource(LABEL_PREVIOUS) ==null)? LABEL_PREVIOUS_DEFAULT:getValueFromResource(LABEL_PREVIOUS);
        		generatedContent.append( new StringBuffer( "<td><b><a href=\"#\"")
                 		.append( table.getVisibleRowCount() >= 0 && table.getVisibleRowCount() < table.getCursorPageSize() ? "disabled=\"true\"" : new StringBuffer(" onclick=\"")
                 								.append( tableJsVariable )
                 								.append( ".goToPage(" )
                 								.append( prevSeries )
                 								.append( ") \" ")
                 								.toString() )
				.append("><b><font style=\"font-size:")
				.append(fontSize)
				.append(";color:" )
				.append( unselectedSerieForeground )
				.append( "\" >" )
				.append( prevLabel )
				.append( "</font></b>" )
      			        .append( "</a>" )
                            .append( "&nbsp;&nbsp;" )
               			.append( "</b></td>" )
               			.toString() );
    		}

			// Each page in the window gets a cell labelled with its row range. The current page is
			// bold in the selected colors and has no link; the other pages call goToPage with
			// their index.
			for( int i= (int)currentStartSeries; i < currentEndSeries; i++) {
				generatedContent.append( "<td>" );

				if( i == seriesNumber ) {
                 	generatedContent.append( new StringBuffer( "<b><font style=\"color:" )
								.append( selectedSerieForeground )
								.append(";background : " )
								.append(selectedSerieBackground)
				.append( ";font-size:" )
				.append( selectedFontSize )
				.append( ";\">" ).toString() );
				 }
         		 else	{
         			generatedContent.append( new StringBuffer("<a href=\"#\"" )
         					 .append( table.getVisibleRowCount() >= 0 && table.getVisibleRowCount() < table.getCursorPageSize() ? "disabled=\"true\"" : new StringBuffer( " onclick=\"" )
                 							    .append( tableJsVariable )
                 							    .append( ".goToPage(" )
                 							    .append( i )
                 							    .append( ") \" ")
                 							    .toString() )
				.append("><font style=\"color:" )
				.append( unselectedSerieForeground )
				.append(";font-size:" )
				.append( fontSize )
                 					.append( ";\">" )
                 					.toString() );
              	}

				// The end of the range is capped at the total, so with 25 rows at 10 per page,
				// index 2 reads 21-25.
				generatedContent.append( new StringBuffer(  ).append( (i*rowsPerPage)+1 ).append("-" ).toString() );

				if( (i + 1) * rowsPerPage > rowsTotal )
          			generatedContent.append( rowsTotal );
				else
        			generatedContent.append( (i+1)*rowsPerPage );

				// Closes whichever opening tag was written above for this index.
				if( i == seriesNumber )
					generatedContent.append( "</font></b>" );
        		else
          			generatedContent.append( "</font></a>" );

				// The separator goes only between cells, not after the last cell in the window.
				if( i < currentEndSeries - 1 )
					generatedContent.append( "&nbsp;---" );

				generatedContent.append( "</td>\n" );
      	}

			// Next appears only when the window stops before the last page. It jumps eleven pages
			// forward, clamped to the last index, so page 3 of 25 leads to page 14.
			if( currentEndSeries != seriesTotal )	{
				long nextSeries = seriesNumber + visibleInterval + 1;
				if( nextSeries > seriesTotal - 1 )
					nextSeries = seriesTotal - 1;
				generatedContent.append( "<td>&nbsp;&nbsp;" );

				String nextLabel = (getValueFromResource(LABEL_NEXT) == null)? LABEL_NEXT_DEFAULT:getValueFromResource(LABEL_NEXT);
				generatedContent.append( new StringBuffer( "<a href=\"#\"" )
                           .append( table.getVisibleRowCount() >= 0 && table.getVisibleRowCount() < table.getCursorPageSize() ? "disabled=\"true\"" : new StringBuffer( " onclick=\"" )
                           .append( tableJsVariable )
                           .append( ".goToPage(" )
                           .append( nextSeries )
                           .append( ") \" ")
                           .toString() )
              .append( "><b><font style=\"font-size:" )
			  .append(fontSize)
              .append( ";color:" )
              .append( unselectedSerieForeground )
              .append( "\" >" )
              .append( nextLabel )
              .append( " </font></b>" )
              .append( "</a>" )
              .append( "</td>\n" )
              .toString() );
			}

			// Last is always present in the strip; it calls pageEnd and closes the row.
			generatedContent.append( "<td>&nbsp;&nbsp;" );

			String lastLabel = ( getValueFromResource(LABEL_LAST)==null)?LABEL_LAST_DEFAULT:getValueFromResource(LABEL_LAST);

			generatedContent.append( new StringBuffer( "<a href=\"#\"" )
                    .append( table.getVisibleRowCount() >= 0 && table.getVisibleRowCount() < table.getCursorPageSize() ? "disabled=\"true\"" : new StringBuffer( " onclick=\"" )
                    .append( tableJsVariable )
                    .append( ".pageEnd() \" ")
                    .toString() )
                    .append( "><b><font style=\"font-size:" )
  					.append(fontSize)
                    .append( ";color:" )
                    .append( unselectedSerieForeground )
                    .append( "\" >" )
                    .append( lastLabel )
                    .append( "</font></b>" )
                    .append( "</a>" )
                    .append( "</td></tr>" )
                    .toString() );

			generatedContent.append( "</table>\n" );
		}

		return generatedContent.toString();
	}
}
