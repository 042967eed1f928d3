/*
 * Contract for reading and replacing application settings, plus a shared settings key constant.
 */
package com.elrorio.framework.galileo.support.renderers.settings;

public interface SettingsHolder {
  public static final String SETTINGS_ID = "ApplicationSettingsId";

  public Settings getSettings();

  public void setSettings( Settings settings );

}
