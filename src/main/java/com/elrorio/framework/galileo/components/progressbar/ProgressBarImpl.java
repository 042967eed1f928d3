/*
 * Implements ProgressBar by storing each attribute in the inherited properties storage, under a
 * key matching its accessor name. The no-argument constructor fills that storage with defaults
 * from the ProgressBar constants. Reading the value also recomputes the status by comparing the
 * value with finish. Style settings live apart, in a ProgressBarInterfaceManagerImpl installed as
 * the component interface manager, and a ProgressBarRendererImpl is set as the renderer.
 */
package com.elrorio.framework.galileo.components.progressbar;

import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.components.base.PropertiesStorage;
import com.elrorio.framework.galileo.renderers.html.progressbar.ProgressBarRendererImpl;
import com.elrorio.framework.galileo.support.beans.BeanUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

public class ProgressBarImpl extends ComponentImpl implements ProgressBar
{
  public ProgressBarImpl()
  {
    setComponentInterfaceManager( new ProgressBarInterfaceManagerImpl() );
    setRenderer( new ProgressBarRendererImpl() );
    init();
  }

  /**
   * Takes an existing storage and does not call init, so no defaults are written and every value,
   * status and interval included, is read from ps.
   */
  public ProgressBarImpl( PropertiesStorage ps )
  {
    setComponentInterfaceManager( new ProgressBarInterfaceManagerImpl() );
    setRenderer( new ProgressBarRendererImpl() );
    setPropertiesStorage( ps );
  }

  protected void init()
  {
    // Runs the base initialisation first, so if it writes any of these keys, the values below
    // replace them.
    super.init();
    getPropertiesStorage().setPropertyValue( "width", DEFAULT_WIDTH );
    getPropertiesStorage().setPropertyValue( "height", DEFAULT_HEIGHT );
    getPropertiesStorage().setPropertyValue( "start", DEFAULT_START );
    getPropertiesStorage().setPropertyValue( "finish", DEFAULT_FINISH );
    getPropertiesStorage().setPropertyValue( "unit", UNIT_PERCENT );
    getPropertiesStorage().setPropertyValue( "scale", WITHOUT_SCALE );
    // Status starts at 1, the same number as PROCESS; width and height above are stored as the
    // strings 250 and 25.
    getPropertiesStorage().setPropertyValue( "status", 1 );
    getPropertiesStorage().setPropertyValue( "interval", INTERVAL );
    getPropertiesStorage().setPropertyValue( "dragAndDrop", true );
    getPropertiesStorage().setPropertyValue( "autoHide", true );
    getPropertiesStorage().setPropertyValue( "progressVisible", true );
    getPropertiesStorage().setPropertyValue( "useServerSide", true );
  }

  public String getComponentTypeName()
  {
    return "PROGRESSBAR";
  }

  /**
   * Returns the stored value as text and, as a side effect, updates status whenever that text
   * parses as an integer. With finish 100, a value of 40 sets PROCESS (1), while 100 or 130 sets
   * COMPLITE (0). A null value is returned without touching status.
   */
  public String getValue()
  {
    try
    {
      String val = (String)getPropertiesStorage().getPropertyValueAsString( "value" );
      if(val != null){
      if( Integer.parseInt(val) < getFinish())
        setStatus( PROCESS );
      else
        setStatus( COMPLITE );
      }
      return val;
    }
    catch( NumberFormatException e )
    {
      // A value that does not parse as an int, such as 40.5, ends here: null is returned and
      // status keeps its previous value.
      return null;
    }
  }

  /**
   * A String argument resolves to this overload rather than setValue(Object); status is not
   * updated here but on the next getValue.
   */
  public void setValue( String value )
  {
    getPropertiesStorage().setPropertyValue( "value", value );
  }

  /**
   * Accepts any object; getValue later reads it back through getPropertyValueAsString and parses
   * that result.
   */
  public void setValue( Object value )
  {
    getPropertiesStorage().setPropertyValue( "value", value );
  }

  public int getInterval()
  {
    return getPropertiesStorage().getPropertyValueAsInt( "interval" );
  }

  public void setInterval( int interval )
  {
    getPropertiesStorage().setPropertyValue( "interval", interval );
  }


  public int getStart()
  {
    return getPropertiesStorage().getPropertyValueAsInt( "start" );
  }

  public void setStart( int start )
  {
    getPropertiesStorage().setPropertyValue( "start", start );
  }

  /**
   * The bound getValue compares the value against; start is stored but plays no part in that
   * comparison.
   */
  public int getFinish()
  {
    return getPropertiesStorage().getPropertyValueAsInt( "finish" );
  }

  public void setFinish( int finish )
  {
    getPropertiesStorage().setPropertyValue( "finish", finish );
  }

  public String getUnit()
  {
    return getPropertiesStorage().getPropertyValueAsString( "unit" );
  }

  public void setUnit( String unit )
  {
    getPropertiesStorage().setPropertyValue( "unit", unit );
  }

  public String getScale()
  {
    return getPropertiesStorage().getPropertyValueAsString( "scale" );
  }

  public void setScale( String scale )
  {
    getPropertiesStorage().setPropertyValue( "scale", scale );
  }

  public String getRender()
  {
    return getPropertiesStorage().getPropertyValueAsString( "render" );
  }

  public void setRender( String render )
  {
    getPropertiesStorage().setPropertyValue( "render", render );
  }

  public int getStatus()
  {
    return getPropertiesStorage().getPropertyValueAsInt( "status" );
  }

  public void setStatus( int status )
  {
    getPropertiesStorage().setPropertyValue( "status", status );
  }

  public String getText()
  {
    return getPropertiesStorage().getPropertyValueAsString( "text" );
  }

  public void setText( String text )
  {
    getPropertiesStorage().setPropertyValue( "text", text );
  }

  /**
   * The is and get forms read the same dragAndDrop property; the other boolean pairs below follow
   * the same pattern.
   */
  public boolean isDragAndDrop()
  {
    return getDragAndDrop();
  }

  public boolean getDragAndDrop()
  {
    return getPropertiesStorage().getPropertyValueAsBoolean( "dragAndDrop" );
  }

  public void setDragAndDrop( boolean dragAndDrop )
  {
    getPropertiesStorage().setPropertyValue( "dragAndDrop", dragAndDrop );
  }

  public boolean isAutoHide()
  {
    return getAutoHide();
  }

  public boolean getAutoHide()
  {
    return getPropertiesStorage().getPropertyValueAsBoolean( "autoHide" );
  }

  public void setAutoHide( boolean autoHide )
  {
    getPropertiesStorage().setPropertyValue( "autoHide", autoHide );
  }

  public boolean isProgressVisible()
  {
    return getProgressVisible();
  }

  public boolean getProgressVisible()
  {
    return getPropertiesStorage().getPropertyValueAsBoolean( "progressVisible" );
  }

  public void setProgressVisible( boolean progressVisible )
  {
    getPropertiesStorage().setPropertyValue( "progressVisible", progressVisible );
  }

  public boolean isUseServerSide()
  {
    return getUseServerSide();
  }

  public boolean getUseServerSide()
  {
    return getPropertiesStorage().getPropertyValueAsBoolean( "useServerSide" );
  }

  public void setUseServerSide( boolean useServerSide )
  {
    getPropertiesStorage().setPropertyValue( "useServerSide", useServerSide );
  }

  public String getUserOnProgress() {
      return getPropertiesStorage().getPropertyValueAsString( "userOnProgress" );
  }

  public void setUserOnProgress(String userOnProgress) {
      getPropertiesStorage().setPropertyValue( "userOnProgress", userOnProgress );
  }

  /**
   * Builds the setter name from the attribute name with StringUtils.getSetterMethod. It then
   * invokes that setter on this object through BeanUtils.invokeMethod, with the text value as its
   * only argument.
   */
  public void setAttribute( String name, String value )
  {
    BeanUtils.invokeMethod( this, StringUtils.getSetterMethod( name ), new Object[]{value});
  } // end of method

  public String getAttribute( String name )
  {
    // The getter result is converted to its string form, so a getter returning a boxed int, such as
    // getStart, is readable too.
    Object result = BeanUtils.invokeMethod( this, StringUtils.getGetterMethod( name ), new Object[]{});
    return result == null ? null : result.toString();
  } // end of method

  /**
   * Stored in the inherited component interface manager slot, so it replaces the manager installed
   * by the constructor.
   */
  public void setProgressBarInterfaceManager( ProgressBarInterfaceManager man )
  {
    setComponentInterfaceManager( man );
  } // end of method

  public ProgressBarInterfaceManager getProgressBarInterfaceManager()
  {
    // Casts the inherited manager; if a manager of another type was set through
    // setComponentInterfaceManager, this throws ClassCastException.
    return (ProgressBarInterfaceManager) getComponentInterfaceManager();
  } // end of method

} // end of class
