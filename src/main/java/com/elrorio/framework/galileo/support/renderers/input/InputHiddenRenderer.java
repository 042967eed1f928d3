package com.elrorio.framework.galileo.support.renderers.input;

/**
 * Implementation of specific {@link com.elrorio.framework.galileo.components.input.InputHidden}
 * renderer
 */

public class InputHiddenRenderer extends InputTextRenderer {
    /**
     * Creates a new InputHiddenRenderer object, storing <i>type</i> of the component to be rendered.
     *
     * @param type <i>type</i> of the component to be rendered.
     */
    public InputHiddenRenderer(short type) {
        super(type);
    }
}
