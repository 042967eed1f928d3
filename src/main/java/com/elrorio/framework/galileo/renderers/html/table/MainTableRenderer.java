/*
 * Adds to the table renderer contract a get/set pair for the renderer used for the navigation bar.
 */
package com.elrorio.framework.galileo.renderers.html.table;

import com.elrorio.framework.galileo.components.base.Renderer;

public interface MainTableRenderer extends TableRenderer {


  public Renderer getNavigationBarRenderer();

  public void setNavigationBarRenderer(Renderer aNavigationBarRenderer);
}
