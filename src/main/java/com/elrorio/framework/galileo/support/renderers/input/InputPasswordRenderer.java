package com.elrorio.framework.galileo.support.renderers.input;

/**
 * Implementation of specific {@link com.elrorio.framework.galileo.components.input.InputPassword}
 * renderer
 */

public class InputPasswordRenderer extends InputTextRenderer {
    /**
     * Creates a new InputPasswordRenderer object, storing <i>type</i> of the component to be rendered.
     *
     * @param type <i>type</i> of the component to be rendered.
     */
    public InputPasswordRenderer(short type) {
        super(type);
    }
}
