/*
 * Implements ProgressBarInterfaceManager with one plain field per style setting. Each getter
 * returns exactly what the matching setter stored, with no conversion or lookup. Unlike the
 * progress bar's own attributes, these values are not kept in a properties storage. They stay with
 * this manager object, so they are not carried over when
 * ProgressBarImpl.setProgressBarInterfaceManager installs another manager.
 */
package com.elrorio.framework.galileo.components.progressbar;

import com.elrorio.framework.galileo.components.base.ComponentInterfaceManagerImpl;

public class ProgressBarInterfaceManagerImpl extends ComponentInterfaceManagerImpl implements ProgressBarInterfaceManager
{
  /**
   * Every setting starts as null, and a setter may store null again.
   */
  private String bgStyle = null;
  private String bgStyleClass = null;
  private String progressStyle = null;
  private String progressStyleClass = null;
  private String fontStyle = null;
  private String fontStyleClass = null;
  private String labelStyle = null;
  private String labelStyleClass = null;

  public String getBgStyle()
  {
    return bgStyle;
  }

  public void setBgStyle( String bgStyle )
  {
    this.bgStyle = bgStyle;
  }

  public String getBgStyleClass()
  {
    return bgStyleClass;
  }

  public void setBgStyleClass( String bgStyleClass )
  {
    this.bgStyleClass = bgStyleClass;
  }

  public String getProgressStyle()
  {
    return progressStyle;
  }

  public void setProgressStyle( String progressStyle )
  {
    this.progressStyle = progressStyle;
  }

  public String getProgressStyleClass()
  {
    return progressStyleClass;
  }

  public void setProgressStyleClass( String progressStyleClass )
  {
    this.progressStyleClass = progressStyleClass;
  }

  public String getFontStyle()
  {
    return fontStyle;
  }

  public void setFontStyle( String fontStyle )
  {
    this.fontStyle = fontStyle;
  }

  public String getFontStyleClass()
  {
    return fontStyleClass;
  }

  public void setFontStyleClass( String fontStyleClass )
  {
    this.fontStyleClass = fontStyleClass;
  }

  public String getLabelStyle()
  {
    return labelStyle;
  }

  public void setLabelStyle( String labelStyle )
  {
    this.labelStyle = labelStyle;
  }

  public String getLabelStyleClass()
  {
    return labelStyleClass;
  }

  public void setLabelStyleClass( String labelStyleClass )
  {
    this.labelStyleClass = labelStyleClass;
  }

}
