package com.elrorio.framework.galileo.components.base;

/**
 * Renderers are using to define presentation
 * of particular component instance.
 *
 *
 */
public interface Renderer {
    /**
     * @return the component which currently owned the particular renderer.
     */
    public ComponentBase getComponent();

    /**
     * Sets the component which owns particular renderer.
     * @param aComponent instance
     */
    public void setComponent(ComponentBase aComponent);

    /**
     * Renders component
     */
    public String render() throws RendererException;
}
