/*
 * Source of a License that LicenseFactory hands out. The presentation context is stored through
 * it, and LicenseLoader needs that context set before getLicense.
 */
package com.elrorio.framework.galileo.support.s.l.ext;

import com.elrorio.framework.galileo.components.base.PresentationContext;
import com.elrorio.framework.galileo.support.components.ListException;
import com.elrorio.framework.galileo.support.s.l.License;

public interface LicenseSource
{
  License getLicense() throws ListException;

  PresentationContext getContext();

  void setContext(PresentationContext context);
}
