package com.elrorio.framework.galileo.renderers.html.toolbar;

import com.elrorio.framework.galileo.renderers.html.base.ContextRenderer;

/**
 * Layout renderer for the toolbar component.
 *
 */
public interface LayoutRenderer extends ContextRenderer {

    /**
     * Extension point to set a toolbar header renderer.
     *
     * @param aToolbarHeaderRenderer - HeaderRenderer
     */
	public void setToolBarHeaderRenderer( HeaderRenderer aToolbarHeaderRenderer );
	
	/**
     * Extension point to access Toolbar header renderer. 
     * 
     * @return headerRenderer  - the header renderer associated with this renderer.
     */
    public HeaderRenderer getToolBarHeaderRenderer();
    
    /**
     * Extension point to set a toolbar item renderer.
     *
     * @param aToolBarItemRenderer - ItemRenderer
     */
    public void setToolBarItemRenderer( ItemRenderer aToolBarItemRenderer );
    
    /**
     *  Extension point to access item renderer. 
     * 
     * @return itemRenderer  - the item renderer associated with this renderer.
     */
    public ItemRenderer getToolBarItemRenderer();

}
