package com.elrorio.framework.galileo.support.components.rawdata;

import com.elrorio.framework.galileo.components.base.Component;

/**
 * A component that outputs a byte payload from its model. Envelope mode only changes whether that
 * output is wrapped in a container-compatible tag.
 */
public interface RawData
  extends  Component
{

   /**
    * sets/reset dataModel
    * 
    * @param aRawDataModel instance of the rawData model
    */
   void setDataModel(RawDataModel aRawDataModel);


   /**
    * Returns the rawData component's model
    * 
    * @return rawData model
    */
   RawDataModel getDataModel();


   /**
    * Returns envelope mode
    * 
    * @return envelope mode
    */
   boolean isEnvelope();


   /**
    * Sets envelope mode.
    *    in envelope mode RawData component returns tag envelope around data.
    * <br>tag is compatible to the container's of headers(header, section, footer,virtual),
    *    so you can modify contents of the containers using JavaScript
    * 
    * @param aEnvelope new envelope mode            
    */                        
   void setEnvelope(boolean aEnvelope);

}
