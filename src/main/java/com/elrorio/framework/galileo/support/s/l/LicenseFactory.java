/*
 * Builds the default LicenseSource, a LicenseLoader with no-op listener callbacks and version -1.
 * Version numbers passed to init are kept in static fields.
 */
package com.elrorio.framework.galileo.support.s.l;

import com.elrorio.framework.galileo.support.s.l.ext.LicenseSource;

public class LicenseFactory
{
  protected static int majorVersion;
  protected static int minorVersion;

  /**
   * Callers must still call setContext on the result before getLicense.
   */
  public static LicenseSource createLicenseSource()
  {

    LicenseSource result = null;

    LicenseLoader loader = new LicenseLoader(new LicenseListener()
    {
      public void onLicenseError()
      {
      }

      public void onLicenseNotFound()
      {
      }
    }, -1);

    result = loader;

    return result;
  }

  public static void init(byte aMajorVersion, byte aMinorVersion)
  {
    majorVersion = aMajorVersion;
    minorVersion = aMinorVersion;
  }
}
