/*
 * Declares what a toolbar page-header renderer must be given before it renders. This covers the
 * page header and its toolbar, the page, header and toolbar ids, the alignment, the selected state
 * and an explorer-mode flag.
 */
package com.elrorio.framework.galileo.renderers.html.toolbar;

import com.elrorio.framework.galileo.components.toolbar.PageHeader;
import com.elrorio.framework.galileo.components.toolbar.Toolbar;
import com.elrorio.framework.galileo.renderers.html.base.ContextRenderer;

public interface HeaderRenderer extends ContextRenderer {

  /**
   * In HeaderRendererImpl, explorer mode adds header mouse handlers and, when the header is
   * selected, a black border.
   */
  public void    setIsExplorer(boolean anIndicator);
  public boolean getIsExplorer();

  public void setPageHeader(PageHeader aPageHeader);
  public void setToolBar(Toolbar aToolBar);
  public void setToolBarId(String aToolBarId);
  public void setPageId(String aPageId);
  public void setPageHeaderId(String aPageHeaderId);
  public void setHeaderAlign(short aHeaderAlign);
  public void setSelected(boolean aSelected);

}
