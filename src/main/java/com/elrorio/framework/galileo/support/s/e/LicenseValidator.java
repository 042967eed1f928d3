/*
 * Checks a License against fixed product and version rules and, unless it carries the never-expire
 * marker, against the current time, which it first stores into the shared ComponentState
 * timestamp. A failed check sets one of the public flags and throws ListException, and expiry also
 * marks ComponentState as expired. These flags are only ever set to true here, so an instance
 * keeps earlier failures across later calls.
 */
package com.elrorio.framework.galileo.support.s.e;

import com.elrorio.framework.galileo.support.base.ComponentState;
import com.elrorio.framework.galileo.support.components.ListException;
import com.elrorio.framework.galileo.support.s.l.License;

public class LicenseValidator
{
  protected int majorVersion;
  protected int minorVersion;
  
  public boolean expired = false;

  public boolean licenseNotFound = false;

  public boolean licenseConflict = false;

  public boolean versionConflict = false;

  public boolean productTypeConflict = false;
  
  /**
   * Holds the last license passed to validate. It is cleared to null on a product or version
   * failure but stays set when the license turns out to be expired.
   */
  private License license = null;

  private boolean DEBUG_EXPIRATION = false;

  public LicenseValidator()
  {
  }

  public LicenseValidator(byte aMajorVersion, byte aMinorVersion)
  {
    this.majorVersion = aMajorVersion;
    this.minorVersion = aMinorVersion;
  }
  
  public License getLicense(){
      return license;
  }
  
  public boolean isExpired(){
      return expired;
  }
  
  public void validate(License aLicense) throws ListException{

      if (aLicense == null){
          throw new ListException("LICENSE MUSTN'T BE NULL");
      }
      license = aLicense;
      
      // Only product types 4, 1000 and 1100 pass. For example, 1100 continues while 1200 throws
      // with code 0.
      int productType = aLicense.getProductType();
      if (
              (productType != 4)
                && (productType != 1000)
                && (productType != 1100)){
    	  if (DEBUG_EXPIRATION){
    		  System.out.println("Product Type Conflict");
    	  }
          productTypeConflict  = true;
          license = null;
          throw new ListException(0, "PRODUCT TYPE CONFLICT"); 
      }
      
      // The version must be exactly 3.0. A license for 2.0 fails the major check with code 1, and
      // one for 3.1 fails the minor check with code 2.
      int productMajorVersion = aLicense.getProductMajorVersion();      
      if (productMajorVersion != 3){
    	  if (DEBUG_EXPIRATION){
    		  System.out.println("Major Version conflict ");
    	  }
          versionConflict = true;
          license = null;
          throw new ListException(1, "MAJOR VERSION CONFLICT");
      }
      
      int productMinorVersion = aLicense.getProductMinorVersion();
      if (productMinorVersion != 0){
    	  if (DEBUG_EXPIRATION){
    		  System.out.println("Minor Versions conflict");
    	  }    	  
          versionConflict = true;
          license = null;
          throw new ListException(2, "MINOR VERSION CONFLICT");
      }

		long expirationDate = aLicense.getExpirationDate();

		// 1111111111 marks a license that never expires
		if (expirationDate != 1111111111L) {
			// The timestamp is refreshed first because both comparisons below read it back from
			// ComponentState rather than from a local value.
			setCurrentTime();
			if (expirationDate < ComponentState.getTimestamp()) {
				if (DEBUG_EXPIRATION) {
					System.out.println("Expired due e time");
				}

				expired = true;
				ComponentState.setExpired(true);
				throw new ListException(2, "YOUR LICENSE EXPIRED");
			} else if (!expired) {
				// check issue date

				long issueDate = aLicense.getIssueDate();

				// This check runs only while the expired flag is still false. Example: an issue
				// date of now + 90,000,000 ms gives a delta of 90,000,000, which is over
				// 86,400,000, so it throws code 3; now + 3,600,000 ms passes.
				if (issueDate > ComponentState.getTimestamp()) {
					long delta = issueDate - ComponentState.getTimestamp();

					// issued more than one day in the future
					if (delta > 86400000L) {
						if (DEBUG_EXPIRATION) {
							System.out
									.println("Expired due issue date");
						}
						expired = true;
						ComponentState.setExpired(true);
						throw new ListException(3, "YOUR LICENSE EXPIRED");
					}
				}

			}

			if (DEBUG_EXPIRATION) {
				System.out.println("LICENSE IS O'K ");
			}

		} else { // NonExpiration
			// Non-expiring licenses clear the ComponentState expiry-valid flag. The license number
			// and copy count are read only for the debug output.
			ComponentState.setExpValid(false);
			if (DEBUG_EXPIRATION) {
				System.out
						.println(" NonExpirable l");
			}
			
			String licenseNumber = aLicense.getLicenseNumber();
			int numberOfCopies = aLicense.getNumberOfCopies();
			if (DEBUG_EXPIRATION) {

				System.out.println("L number : " + licenseNumber);
				System.out.println("Number of copies : " + numberOfCopies);
			}

		}
  }
  
  private void setCurrentTime() {		
		ComponentState.setTimestamp(System.currentTimeMillis());
	
}
}
