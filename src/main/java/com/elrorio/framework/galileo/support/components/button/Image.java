/*
 * Image button of kind BUTTON_IMAGE that adds alt text, an image source and a highlight source.
 * Each is stored as given and is null until set. These sit alongside the inherited button image
 * and disabled-image fields rather than replacing them.
 */
package com.elrorio.framework.galileo.support.components.button;

public class Image extends ButtonImpl
{
  private String fAltText = null;
  private String fImageSrc = null;
  private String fHightLightSrc =  null;


    public void setAltText(String aAltText)
    {
      this.fAltText = aAltText;
    }

    public String getAltText()
    {
      return this.fAltText;
    }

    public void setImageSrc(String aImagSrc)
    {
      this.fImageSrc = aImagSrc;
    }

    public String getImageSrc()
    {
      return this.fImageSrc;
    }

    public void setHightLightSrc(String aHightLightSrc)
    {
      this.fHightLightSrc = aHightLightSrc;
    }

    public String getHightLightSrc()
    {
      return this.fHightLightSrc;
    }

    public int getType()
    {
      return BUTTON_IMAGE;
    }
}
