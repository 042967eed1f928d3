package com.elrorio.framework.galileo.support.components.rawdata;

/**
 * RawDataModel implementation
 */
public class RawDataModelImpl
  implements  RawDataModel
{
   // data
   protected String fDataType = RawDataModel.RFC_TYPE_TEXT_HTML;
   /**
    * This is null until setData is called, and setData also accepts null, so callers of getData
    * must allow for it.
    */
   protected byte[] fData = null;

   /**
    * sets/resets type of raw data.
    *
    * @param aDataType String containing type of the raw data
    */
   public void setDataType(String aDataType)
   {
     // Empty strings are rejected along with null, so this setter never stores a blank type.
     if( aDataType == null  ||  aDataType.length() == 0)
     {
       throw  new  IllegalArgumentException("RawDataModel: type of data can't be null.");
     }
     fDataType = aDataType;
   }


   /**
    * Returns data type
    *
    * @return type of the data
    */
   public String getDataType()
   {
     return  fDataType;
   }


   /**
    * sets/resets data in byte []
    *
    * @param aData data to set
    */
   public void setData(byte[] aData)
   {
     // The array is stored as given, not copied, so later changes by the caller show up in
     // getData.
     fData = aData;
   }


   /**
    * returns currently saved raw data.
    *
    * @return current data
    */
   public byte[] getData()
   {
     return  fData;
   }

}
