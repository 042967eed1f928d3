/*
 * Declares what a toolbar item renderer must be given before it renders. This covers the toolbar,
 * an explorer-mode flag, the page and toolbar ids, the list of items and the item text
 * orientation.
 */
package com.elrorio.framework.galileo.renderers.html.toolbar;

import com.elrorio.framework.galileo.components.toolbar.Toolbar;
import com.elrorio.framework.galileo.renderers.html.base.ContextRenderer;

import java.util.List;

public interface ItemRenderer extends ContextRenderer {

  public void setToolBar(Toolbar aToolBar);
  public void setIsExplorer(boolean aIsExplorer);
  public boolean getIsExplorer();
  public void setPageId(String aPageId);
  public void setToolBarId(String aToolBarId);
  public void setItemList(List aItemList);
  /**
   * In HeaderRendererImpl, the toolbar's orientation value of 1 selects small icons and 2 selects
   * regular icons.
   */
  public void setItemTextOrientation(short aItemTextOrientation);
}
