/*
 * Declares what a table header holds: its column model, its default header renderer, and display
 * settings for visibility, hint, wrapping, alignment, height, highlighting and styling. Most flags
 * and alignments have a String setter beside a typed one, so markup attributes and code can set
 * the same property.
 */
package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.renderers.html.table.HeaderRenderer;

/**
 * Defines model data of components family: <code>JSTableBean</code>
 */
public interface Header {
  public void setTableColumnModel(ColumnModel aTableColumnModel);
  public ColumnModel getTableColumnModel();

  public void setShowHeader(String aShowHeader);
  public void setShowHeader(boolean aShowHeader);
  public boolean isShowHeader();

  public void setDefaultTableHeaderRenderer(HeaderRenderer fTableHeaderRenderer);
  public HeaderRenderer getDefaultHeaderRenderer();

  public void setHintText(String aHint);
  public String getHintText();

  public void setNoWrapMode(String aMode);
  public void setNoWrapMode(boolean aMode);
  public boolean isNoWrapMode();

  /**
   * In HeaderImpl, align and alignment mode share one stored string, which getAlignMode turns into
   * a code, returning -1 when the string is "-1".
   */
  public void setAlignMode(String aMode);
  public void setAlignMode(int aMode);
  public int getAlignMode();

  public void setAlign(String aMode);
  public String getAlign();

  public void setValign(String aMode);
  public String getValign();

  public void setValignMode(String aMode);
  public void setValignMode(int aMode);
  public int getValignMode();

  public void setHeight(String aExpHeight);
  public String getHeight();

  public void setHighLightAllowed(String aMode);
  public void setHighLightAllowed(boolean aMode);
  public boolean isHighLightAllowed();

  public void setStyleClass(String aStyleClass);
  public String getStyleClass();

  public void setStyle(String aStyle);
  public String getStyle();
}
