/*
 * Supplies the state and behavior shared by every button kind, so each subclass only supplies
 * getType. Each instance creates its own ModelImpl for pressed state and its own ButtonRenderer.
 * The type code drives both the component type name and the required check. Only checkbox and
 * radio buttons can be required, and a required one is satisfied once its model is pressed.
 */
package com.elrorio.framework.galileo.support.components.button;

import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.support.components.button.model.Model;
import com.elrorio.framework.galileo.support.components.button.model.ModelImpl;
import com.elrorio.framework.galileo.support.renderers.button.ButtonRenderer;

public abstract class ButtonImpl extends ComponentImpl implements Button
{
  protected String fValue = null;
  protected Model fButtonModel;
  /*
   * extra attributes
   */
  protected int fImagePosition = 2;
  protected int fTextColor =  0;
  protected String fTextSize = null;
  protected String fButtonImage =  null;
  protected String fButtonDisabledImage =  null;

  public ButtonImpl()
  {
    super();
    // Each button gets a fresh model, so pressed state is not shared between buttons.
    // setButtonModel can replace it, and hasRequiredValue then reads the replacement.
    fButtonModel = new ModelImpl();
    this.setRenderer(new ButtonRenderer());
  }


  public void setValue(String aValue)
  {
    this.fValue = aValue;
  }

  public String getValue()
  {
    return this.fValue;
  }

  public Model getButtonModel()
  {
    return this.fButtonModel;
  }

  public void setButtonModel(Model aButtonModel)
  {
    this.fButtonModel = aButtonModel;
  }

  /**
   * isRequired
   *
   * @return boolean
   */
  public boolean isRequired()
  {
    // Submit, reset, image and common buttons report false whatever super.isRequired() returns.
    // Checkbox and radio buttons defer to the base class.
    return (getType() == BUTTON_CHECKBOX || getType() == BUTTON_RADIO) ? super.isRequired() : false;
  }

  /**
   * hasRequiredValue
   *
   * @return boolean
   */
  public boolean hasRequiredValue()
  {
    // A button that is not required counts as satisfied. A required checkbox or radio counts only
    // while its model reports pressed.
    return (!isRequired()) ? true : getButtonModel().isPressed();
  }

  public String getComponentTypeName()
  {
    switch(getType())
    {
      case BUTTON_SUBMIT:
        return "BUTTON_SUBMIT";
      case BUTTON_RESET:
        return "BUTTON_RESET";
      case BUTTON_IMAGE:
        return "BUTTON_IMAGE";
      case BUTTON_CHECKBOX:
        return "BUTTON_CHECKBOX";
      case BUTTON_RADIO:
        return "BUTTON_RADIO";
      case BUTTON_COMMON:
        return "BUTTON_COMMON";
    }
    // Reached only when getType returns a code outside the six constants, so the name is null.
    return null;
  }

  public String getButtonImage()
  {
    return fButtonImage;
  }

  public void setButtonImage(String aButtonImage)
  {
    this.fButtonImage = aButtonImage;
  }

  public String getButtonDisabledImage()
  {
    return fButtonDisabledImage;
  }

  public void setButtonDisabledImage(String aButtonDisabledImage)
  {
    this.fButtonDisabledImage = aButtonDisabledImage;
  }

  public int getImagePosition()
  {
    return fImagePosition;
  }

  public void setImagePosition(int aAlign)
  {
    this.fImagePosition = aAlign;
  }

  public int getTextColor()
  {
    return fTextColor;
  }

  public void setTextColor(int aTextColor)
  {

    this.fTextColor = aTextColor;
  }

  public String getTextSize()
  {
    return fTextSize;
  }

  public void setTextSize(String aTextSize)
  {
    this.fTextSize = aTextSize;
  }

  /**
   * Each subclass returns one fixed Button constant, which getComponentTypeName and isRequired
   * both depend on.
   */
  public abstract int getType();



}
