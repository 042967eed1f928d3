/*
 * Contract for renderers bound to a Table: accessors for the table, a way to add JavaScript
 * commands, and a raw attribute map.
 */
package com.elrorio.framework.galileo.renderers.html.table;

import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.table.Table;

import java.util.Map;

public interface TableRenderer extends Renderer {

  public void setTable(Table aTable);

  public Table getTable();

  public void addJScriptCommand(String jsCommand);

  public Map getAttributes();
}
