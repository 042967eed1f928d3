/*
 * Declares a form button: a string value, a pressed-state Model, and display settings for image,
 * disabled image, image position, text color and text size. getType reports which of the six kinds
 * below a button is.
 */
package com.elrorio.framework.galileo.support.components.button;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.support.components.button.model.Model;

public interface Button extends Component
{
  /**
   * Kind codes returned by getType. ButtonImpl maps each one to a type name and uses the checkbox
   * and radio codes to decide whether a button can be required.
   */
  public final static int BUTTON_SUBMIT = 1;
  public final static int BUTTON_RESET = 2;
  public final static int BUTTON_IMAGE = 3;
  public final static int BUTTON_CHECKBOX = 4;
  public final static int BUTTON_RADIO = 5;
  public final static int BUTTON_COMMON = 6;
  /**
   * setValue
   *
   * @param aValue String
   */
  public void setValue(String aValue);

  /**
   * getValue
   *
   * @return String
   */
  public String getValue();

  /**
   * getType
   *
   * @return int
   */
  public int getType();

  /**
   * getButtonModel
   *
   * @return Model
   */
  public Model getButtonModel();

  /**
   * setButtonModel
   *
   * @param aButtonModel Model
   */
  public void setButtonModel(Model aButtonModel);

  public void setImagePosition(int aAlign);
  public int getImagePosition();
  public String getButtonImage();
  public void setButtonImage(String aButtonImage);
  public String getButtonDisabledImage();
  public void setButtonDisabledImage(String aButtonDisabledImage);
  /**
   * Text color is held as an int, while text size is a string.
   */
  public int getTextColor();
  public void setTextColor(int aTextColor);
  public void setTextSize(String aTextSize);
  public String getTextSize();
}
