package com.elrorio.framework.galileo.support.s.l;

import java.util.StringTokenizer;

public final class License
{
  private int productType;

  private int productMajorVersion;

  private int productMinorVersion;
  
  private String licenseNumber;

  private int numberOfCopies;

  private long issueDate;

  private long expirationDate;

  private boolean valid;
  
  private String source = null;
  
  private static final String LICENCE_STRING_SEPARATOR = "\u0000";
  
  private static final int TOKENS_COUNT = 7;

  public License(int aProductType, int aProductMajorVersion, int aProductMinorVersion,
                 String aLicenseNumber, int aNumberOfCopies, long aIssueDate, long aExpirationDate)
  {
    this.productType = aProductType;
    this.productMajorVersion = aProductMajorVersion;
    this.productMinorVersion = aProductMinorVersion;
    this.licenseNumber = aLicenseNumber;
    this.numberOfCopies = aNumberOfCopies;
    this.issueDate = aIssueDate;
    this.expirationDate = aExpirationDate;
  }
  
  public long getIssueDate()
  {
    return this.issueDate;
  }

  public long getExpirationDate()
  {
    return this.expirationDate;
  }
  
  public String getSource(){
      return source;
  }
  
  public boolean isValid(){
      return this.valid;
  }

  public License()
  {
  }

  public String getLicenseNumber()
    {
        return this.licenseNumber;
    }

  public int getNumberOfCopies()
    {
      return this.numberOfCopies;
    }

    public int getProductType()
    {
      return this.productType;
    }

    public int getProductMajorVersion()
    {
      return this.productMajorVersion;
    }

    public int getProductMinorVersion()
    {
      return this.productMinorVersion;
    }

    public String toString()
    {
      StringBuffer tmp = new StringBuffer(LICENCE_STRING_SEPARATOR);
      
      tmp.append(getProductType());
      tmp.append(LICENCE_STRING_SEPARATOR);      
      tmp.append(getProductMajorVersion());
      tmp.append(LICENCE_STRING_SEPARATOR);
      tmp.append(getProductMinorVersion());
      tmp.append(LICENCE_STRING_SEPARATOR);
      
      tmp.append(getLicenseNumber());
      tmp.append(LICENCE_STRING_SEPARATOR);
      
      tmp.append(getNumberOfCopies());
      tmp.append(LICENCE_STRING_SEPARATOR);
      
      tmp.append(getIssueDate());
      tmp.append(LICENCE_STRING_SEPARATOR);
      
      tmp.append(getExpirationDate());
      tmp.append(LICENCE_STRING_SEPARATOR);

      String result = tmp.toString();

      return result;

    } 
    
    public void fromString(String data){   
        
        valid = false;
        source =  data;
        if (data != null)
        {
            StringTokenizer tokenizer = new StringTokenizer(data, LICENCE_STRING_SEPARATOR);
            
            int tokensCount = tokenizer.countTokens();
            
            if (tokensCount != TOKENS_COUNT) 
            {
                return;   
            }
            else {
                try
                {
                    String tmp = tokenizer.nextToken();
                    productType = Integer.parseInt(tmp);
                    
                    tmp = tokenizer.nextToken();
                    productMajorVersion =  Integer.parseInt(tmp);
                    
                    tmp = tokenizer.nextToken();
                    productMinorVersion =  Integer.parseInt(tmp);
                    
                    tmp = tokenizer.nextToken();
                    licenseNumber =  tmp;
                    
                    tmp = tokenizer.nextToken();
                    numberOfCopies  =  Integer.parseInt(tmp);
                    
                    tmp = tokenizer.nextToken();
                    issueDate = Long.parseLong(tmp);
                    
                    tmp = tokenizer.nextToken();
                    expirationDate = Long.parseLong(tmp);

                    valid = true;
                }
                catch (Throwable e){
               
                }
                
            }
            
        }
  }
}
