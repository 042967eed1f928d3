package com.elrorio.framework.galileo.components.base;

/**
 * Base renderer that keeps the component it renders; subclasses supply render().
 */
public abstract class RendererImpl implements Renderer 
                                                                {
  /**
   * Null until setComponent is called, so render() must not assume a component before that.
   */
  private ComponentBase         fComponentBase = null;  

//-----------------------------------------------------------------------------
/** Returns component, that this renderer renders.
  */
  public ComponentBase getComponent()
  {
    return fComponentBase;
  }  

//-----------------------------------------------------------------------------
/** Sets component, that this renderer renders.
  */  
  public void setComponent(ComponentBase aComponentBase)
  {
    fComponentBase = aComponentBase;
  }

//-----------------------------------------------------------------------------
/** Renders component and returns HTML rendered that represents this component.
  */
  public abstract String render() throws RendererException;
  
}

//===================== End of class ==========================================
