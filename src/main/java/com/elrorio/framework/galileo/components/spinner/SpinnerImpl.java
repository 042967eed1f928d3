/*
 * Implements the spinner component by keeping its input field id, min, max and step as strings in
 * the inherited properties storage. Rendering is handed to a SpinnerRendererImpl that both
 * constructors install before init() runs, and the component type name is resolved from a numeric
 * input type code through InputImpl.
 */
package com.elrorio.framework.galileo.components.spinner;

import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.components.base.PropertiesStorage;
import com.elrorio.framework.galileo.renderers.html.spinner.SpinnerRendererImpl;
import com.elrorio.framework.galileo.support.components.input.InputImpl;

public class SpinnerImpl extends ComponentImpl implements Spinner {
    // input type code used to resolve the component type name
    private short fType = 129;

    public SpinnerImpl() {
        setRenderer(new SpinnerRendererImpl());
        init();
    }

    /**
     * The supplied storage replaces the default before init() is called, so anything init() writes
     * through getPropertiesStorage() goes into ps.
     */
    public SpinnerImpl(PropertiesStorage ps) {
        setRenderer(new SpinnerRendererImpl());
        setPropertiesStorage(ps);
        init();
    }

    /**
     * Resolved from the fType code through InputImpl rather than returned as a fixed literal.
     */
    public String getComponentTypeName() {
        return InputImpl.getComponentTypeString(fType);
    }

    /**
     * Stored under the inputFieldId key in the same storage as the numeric settings.
     */
    public void setInputFieldId(String value) {
        getPropertiesStorage().setPropertyValue("inputFieldId", value);
    }

    public String getInputFieldId() {
        return getPropertiesStorage().getPropertyValueAsString("inputFieldId");
    }

    /**
     * Min, max and step are stored and returned as raw strings, with no parsing and no comparison
     * between them.
     */
    public String getMin() {
        return getPropertiesStorage().getPropertyValueAsString("min");
    }

    public void setMin(String min) {
        getPropertiesStorage().setPropertyValue("min", min);
    }

    public String getMax() {
        return getPropertiesStorage().getPropertyValueAsString("max");
    }

    public void setMax(String max) {
        getPropertiesStorage().setPropertyValue("max", max);
    }

    public String getStep() {
        return getPropertiesStorage().getPropertyValueAsString("step");
    }

    public void setStep(String step) {
        getPropertiesStorage().setPropertyValue("step", step);
    }
}
