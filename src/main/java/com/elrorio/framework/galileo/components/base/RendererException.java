package com.elrorio.framework.galileo.components.base;

/**
 * Exception which can be thrown on rendering components.
 *
 *
 */
public class RendererException extends WebGalileoException {
    public RendererException(String aMessage) {
        super(aMessage);
    }

    /**
     * The nested exception is passed to the superclass as the cause.
     */
    public RendererException(String aMessage, Throwable aNestedException) {
        super(aMessage, aNestedException);
    }
}
