/*
 * Callbacks for license errors and a missing license, supplied to LicenseLoader's constructor.
 */
package com.elrorio.framework.galileo.support.s.l;

public interface LicenseListener
{
  public void onLicenseError();
  public void onLicenseNotFound();
}
