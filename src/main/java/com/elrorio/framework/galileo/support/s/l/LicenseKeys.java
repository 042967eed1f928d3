/*
 * Byte arrays that LicenseLoader passes to LicenseDecryptor as exponent and modulus.
 */
package com.elrorio.framework.galileo.support.s.l;

public interface LicenseKeys
{
  byte[] PRIVATE_KEY_EXPONENT_BYTES =
    {
      0
    };
  byte[] PRIVATE_KEY_MODULO_BYTES =
    {
      0
    };
}
