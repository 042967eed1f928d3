/*
 * Declares a spinner component whose input field id, min, max and step are all read and written as
 * strings.
 */
package com.elrorio.framework.galileo.components.spinner;

import com.elrorio.framework.galileo.components.base.Component;

public interface Spinner extends Component {
    public void setInputFieldId(String value);
    public String getInputFieldId();

    public String getMin();
    public void setMin(String min);

    public String getMax();
    public void setMax(String max);

    public String getStep();
    public void setStep(String step);
}
