/*
 * Decrypts a license one character per block. Each byte array becomes a signed BigInteger, is
 * raised to the exponent modulo the modulus, and the low bits of the result become a char. For
 * example, a block that decrypts to 65 yields 'A'.
 */
package com.elrorio.framework.galileo.support.s.l.ext;

import java.math.BigInteger;

public class LicenseDecryptor
{
  public static String decrypt(byte[][] aEncrypted, byte[] aExponentBytes, byte[] aModuloBytes)
    throws ArithmeticException
  {
    
    BigInteger privateKeyExponent = new BigInteger(aExponentBytes);
    BigInteger privateKeyModulo = new BigInteger(aModuloBytes);
        
    BigInteger[] decrypted = new BigInteger[aEncrypted.length];
    
    for (int i = 0; i < decrypted.length; i++)
    {
        BigInteger biEncrypted = new BigInteger(aEncrypted[i]);
        
        decrypted[i] = biEncrypted.modPow(privateKeyExponent, privateKeyModulo);
    }
    char[] array = new char[decrypted.length];
    for (int j = 0; j < array.length; j++)
    {
      array[j] = (char)decrypted[j].intValue();   
    } 
    
    return new String(array);
  }

}
