/*
 * Extends the component interface manager with style and style-class pairs for four parts of a
 * progress bar: background, progress, font and label. Each is a string with one getter and one
 * setter.
 */
package com.elrorio.framework.galileo.components.progressbar;

import com.elrorio.framework.galileo.components.base.ComponentInterfaceManager;

public interface ProgressBarInterfaceManager  extends ComponentInterfaceManager
{
  String getBgStyle();

  void setBgStyle( String bgStyle );

  String getBgStyleClass();

  void setBgStyleClass( String bgStyleClass );

  String getProgressStyle();

  void setProgressStyle( String progressStyle );

  String getProgressStyleClass();

  void setProgressStyleClass( String progressStyleClass );

  String getFontStyle();

  void setFontStyle( String fontStyle );

  String getFontStyleClass();

  void setFontStyleClass( String fontStyleClass );

  String getLabelStyle();

  void setLabelStyle( String labelStyle );

  String getLabelStyleClass();

  void setLabelStyleClass( String labelStyleClass );
}
