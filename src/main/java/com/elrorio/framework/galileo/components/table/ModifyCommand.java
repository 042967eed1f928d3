package com.elrorio.framework.galileo.components.table;

import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletRequest;

/**
 * Interface for command to modify value of cells of Table
 */
public interface ModifyCommand {

  /**
   * These keywords name the kind of change in a change request. Callers that build requests must
   * send the same text, so treat the values as fixed.
   */
  public final static String CHANGE_VALUE_CHANGE = "change";
  public final static String CHANGE_ROW_DELETE = "rdelete";
  public final static String CHANGE_COLUMN_DELETE = "cdelete";
  public final static String CHANGE_SORT_BYCOLUMN = "sort";
  public final static String CHANGE_SET_PAGE = "page";
  public final static String CHANGE_SELECT_ROW = "rselect";
  public final static String CHANGE_SELECT_COLUMN = "cselect";
  public final static String CHANGE_SMODEL_ROW = "rmodel";
  public final static String CHANGE_SMODEL_COLUMN = "cmodel";
  public final static String CHANGE_COLUMN_HEADER_VALUE = "sethvalue";
  public final static String CHANGE_COLUMN_SIZE = "cchsize";
  public final static String CHANGE_COLUMN_ORDER = "cchorder";

  /**
   * Cursor moves for paging. CURSOR_PAGE_SIZE is a separate keyword next to the four moves.
   */
  public final static String CURSOR_FORWARD = "forward";
  public final static String CURSOR_BACKWARD = "backward";
  public final static String CURSOR_TOSTART = "start";
  public final static String CURSOR_TOEND = "end";

  public final static String  CURSOR_PAGE_SIZE = "page_size";


  /**
   * Setup the table changes request map
   * @param aChangeRequest
   */
  public void setChangeRequest(Map aChangeRequest);

  /**
   * Fill the table changes request map from the http ServletRequest
   * @param aRequest servlet request
   */
  public void setChangeRequest(ServletRequest aRequest);

  /**
   * Clear change request.
   */
  public void clearChangeRequest();

  /**
   * Setup the table
   * @param aTable table
   */
  public void setTable(Table aTable);

  /**
   * Return the table
   */
  public Table getTable();

  /**
   * Apply the changes to the table
   */
  public void changeTable();


  /**
   * This is a raw Iterator, so callers cast the elements themselves.
   */
  public Iterator getSupportedParams();

}
