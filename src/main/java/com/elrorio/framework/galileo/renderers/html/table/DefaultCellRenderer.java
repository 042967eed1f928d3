/*
 * Renders a read-only table cell as an HTML paragraph that holds the cell value converted by a
 * DefaultRendererConverter and is coloured by the InterfaceManager according to selection.
 */
package com.elrorio.framework.galileo.renderers.html.table;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.table.InterfaceManager;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.components.table.ext.converter.DefaultRendererConverter;
import com.elrorio.framework.galileo.support.renderers.ColorFactory;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

public class DefaultCellRenderer extends AbstractCellRenderer {
    public DefaultCellRenderer() {
        setConverter(new DefaultRendererConverter());
    }

    /**
     * Throws IllegalStateException when the cell holds null rather than converting it.
     */
    public Object getValue() {
        Object value = getTable().getValueAt(getRowIndex(), getColumnIndex());
        if (value == null) throw new IllegalStateException("value is null: row=" + getRowIndex() + " column=" + getColumnIndex());
        return getConvertedValue(value);
    }


    protected String getTextValue() throws RendererException {
        Object value = getTable().getValueAt(getRowIndex(), getColumnIndex());
        if (value == null) throw new IllegalStateException("The cell value must not be NULL: row=" + getRowIndex() + " column=" + getColumnIndex());
        return getConvertedValue(value);
    }

    public String makeRender() throws RendererException {
        Table table = getTable();
        int rowIndex = getRowIndex();
        int columnIndex = getColumnIndex();
        String cellId = RendererUtils.getTableCellComponentId(table, rowIndex, columnIndex);
        StringBuffer sBuffer = new StringBuffer();
        // Every failure inside is printed and rethrown as RendererException, with the cause's
        // toString as the message. This includes the null-value IllegalStateException from
        // getTextValue.
        try{
        	sBuffer.append("<p ");
        	sBuffer.append(getAttributesAsString());
        	sBuffer.append(' ');
			sBuffer.append(RenderingUtils.createHtmlStylePropertyString("id", cellId));
			InterfaceManager interfaceManager = table.getInterfaceManager();
		    boolean selected = table.isCellSelected(rowIndex, columnIndex);
		    boolean edited = false;
		    boolean focused = false;
		    // Edited and focused are fixed to false, so only selection varies the colour; a
		    // foreground of 0 writes no style attribute.
		    int foreground = interfaceManager.getCellForeground(selected, focused, edited, rowIndex, columnIndex);
		    if (foreground != 0) {
		        String color = ColorFactory.convertColorFromIntToHtml(foreground);
		        sBuffer.append(' ');
		        String style = RenderingUtils.createHtmlStyleString("color", color);
		        sBuffer.append(RenderingUtils.createHtmlStylePropertyString("style", style));
		    }        	
	    	sBuffer.append('>');
    	String textValue = getTextValue();
	    // An empty or single-space value becomes &nbsp; so the paragraph always has content.
	    if (textValue == null || "".equals(textValue) || " ".equals(textValue)) {
	        textValue = "&nbsp;";
	    }
	    sBuffer.append(textValue);
	    sBuffer.append("</p>");
	    // The whole markup is indented by 2 before it is returned.
	    return RenderingUtils.indentString(2, sBuffer.toString());
	    }catch(Exception e){
	    	e.printStackTrace();
	    	throw new RendererException(e.toString());
	    }
    }
}
