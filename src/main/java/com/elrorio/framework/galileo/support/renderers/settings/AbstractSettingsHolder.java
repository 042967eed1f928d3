/*
 * Supplies application settings lazily. getSettings restores a stored instance and, when there is
 * none, builds one from defaults overridden by prefixed initialization parameters, then stores it
 * for later calls. Subclasses decide where settings are stored and where the parameters and
 * context name come from.
 */
package com.elrorio.framework.galileo.support.renderers.settings;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AbstractSettingsHolder implements SettingsHolder
{
  private static Log log = LogFactory.getLog( AbstractSettingsHolder.class );

  /**
   * Prefix added to each setting name when looking up initialization parameters, giving for
   * example "wgf.pathToImages".
   */
  public static String PARAM_PREFIX = "wgf.";

  protected abstract void storeSettings(Settings settings);

  protected abstract Settings restoreSettings();
  
  protected abstract String getInitialParameter( String name);
  protected abstract String getContextName();

  protected Settings getInitialSettings()
  {
    // The root comes from the "wgf.applicationRootContext" parameter when present, otherwise from
    // getContextName.
    String applicationRootContext = getInitialParameter( PARAM_PREFIX + "applicationRootContext" );
    if( applicationRootContext == null )
    {
      applicationRootContext = getContextName();
      logMessage("Set default params for applicationRootContext=" + applicationRootContext + " (from context name)");
    }
    else
    {
      logMessage("Set default params for applicationRootContext=" + applicationRootContext + " (from context param)");
    }
    // Defaults are derived from the root, then each name in SETTINGS_LIST that has a prefixed
    // parameter takes that value instead; root "/app" gives pathToImages "/app/repository/images/"
    // unless "wgf.pathToImages" is set.
    Settings settings = getDefaultSettings( applicationRootContext );
    for( int i = 0; i < Settings.SETTINGS_LIST.length; i ++ )
    {
      String paramName = Settings.SETTINGS_LIST[ i ];
      String paramValue = getInitialParameter( PARAM_PREFIX + paramName );
      if( paramValue != null )
      {
        settings.setParam( paramName, paramValue );
        logMessage("Set param " + paramName + "=" + paramValue + " (from context param)");
      }
    }
    return settings;
  }
  
  public Settings getSettings()
  {
    // A null result from restoreSettings triggers a build; storing the result lets later calls
    // restore it instead of rebuilding.
    Settings settings = restoreSettings();
    if( settings == null )
    {
      settings = getInitialSettings();
      storeSettings( settings );
    }
    return settings;
  }

  public void setSettings(Settings settings)
  {
    storeSettings( settings );
  }

  /**
   * Messages are logged at debug level only.
   */
  protected static void logMessage( String message )
  {
    log.debug( message );
  }

  /**
   * Each default is the root string joined to a fixed suffix: root "/shop" gives
   * "/shop/repository/scripts/" and "/shop/repository/scripts/ns/".
   */
  public static Settings getDefaultSettings( String applicationRootContext )
  {
    Settings settings = new SettingsImpl();
    settings.setParam( "applicationRootContext", applicationRootContext );
    settings.setParam( "pathToImages", applicationRootContext + "/repository/images/" );
    settings.setParam( "pathToJavaScriptsExplorer", applicationRootContext + "/repository/scripts/" );
    settings.setParam( "pathToJavaScriptsNetscape", applicationRootContext + "/repository/scripts/ns/" );
    settings.setParam( "treeDynamicDataModelProviderServletUrl", applicationRootContext + "/TreeDynamicDataModelProviderServlet" );
    return settings;
  }
}
