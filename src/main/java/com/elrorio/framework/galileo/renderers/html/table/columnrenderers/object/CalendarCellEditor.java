/*
 * Edits a table cell with a calendar component whose HTML comes from the calendar's own renderer.
 * Each makeRender call first copies the editor's attributes onto the calendar as bean properties.
 * It then sets the initial value, element id and change handler for the current cell, and finally
 * renders.
 */
package com.elrorio.framework.galileo.renderers.html.table.columnrenderers.object;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.calendar.Calendar;
import com.elrorio.framework.galileo.components.calendar.CalendarImpl;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.renderers.html.calendar.CalendarRendererImpl;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.beans.BeanUtils;

import java.util.Iterator;
import java.util.Map;

public class CalendarCellEditor extends AbstractObjectCellEditor{

  /**
   * There is one calendar per editor instance, reused for every cell, so a property set for one
   * cell stays in place for later cells unless it is overwritten.
   */
  Calendar calendar = null;

  public CalendarCellEditor(){
    super();
    calendar = new CalendarImpl();
  }

  public String makeRender() throws RendererException {

    Table table=getTable();

    // Attribute keys and values are cast to String. A property that cannot be set only prints a
    // warning, and rendering goes on.
    Iterator attributes=getAttributes().entrySet().iterator();
    while(attributes.hasNext()) {
      Map.Entry attrubute=(Map.Entry)attributes.next();
      String key=(String)attrubute.getKey();
      String value=(String)attrubute.getValue();
      try {
        BeanUtils.setPropertyValue(calendar, key, value);
      } catch (Exception e) {
        System.err.println("Warning ! Attribute: " + key + " not found !");
      }
    }

    calendar.setInitialValue(getValue().toString());
    int rowIndex=getRowIndex();
    int columnIndex=getColumnIndex();
    String editId=RendererUtils.getTableCellEditorId(table, rowIndex, columnIndex);
    calendar.setId(editId);
    String funcOnChange=getFunctionOnChange(editId, rowIndex, columnIndex);
    calendar.setUserFunctionOnChange(funcOnChange);
    // The cast expects the calendar's renderer to be a CalendarRendererImpl; any other renderer
    // type fails with ClassCastException.
    CalendarRendererImpl calRenderer=(CalendarRendererImpl)calendar.getRenderer();
    calendar.setPageContextRendering(false);
    calRenderer.setContext(getTable().getPresentationContext());
    return calRenderer.render();

  }
}
