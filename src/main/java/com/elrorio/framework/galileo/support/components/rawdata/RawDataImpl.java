package com.elrorio.framework.galileo.support.components.rawdata;

import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.support.renderers.rawdata.RawDataRenderer;

/**
 * Every instance starts with its own default model and renderer, with envelope mode off.
 */
public class RawDataImpl extends ComponentImpl
 implements RawData
{
   // fields
   private RawDataModel fRawDataModel = null;
   private boolean      fEnvelope = false;


   /**
    * Default constructor
    */
   public RawDataImpl()
   {
     // assign a model object and renderer to the component
     setDataModel( new RawDataModelImpl());
     // Both are set here so a new component is usable before any setter is called. The default
     // model holds no data yet.
     setRenderer( new RawDataRenderer());
   }




   // RawData
   /**
    * Returns the component's type name.
    *
    * @return type name of the component
    */
   public String getComponentTypeName()
   {
      return  "RAW_DATA";
   }


   /**
    * sets/resets a reference  to the rawData model object
    *
    * @param aRawDataModel RawData model implementation
    */
   public void setDataModel(RawDataModel aRawDataModel)
   {
     // Null is rejected, so the model reference stays non-null once the constructor has run.
     if(  aRawDataModel == null )
     {
       throw  new  IllegalArgumentException("RawData: Data model can't be null.");
     }
     fRawDataModel = aRawDataModel;
   }


   /**
    * returns a reference to the rawData model object.
    *
    * @return current data model object
    */
   public RawDataModel getDataModel()
   {
     return  fRawDataModel;
   }



   /**
    * Sets envelope mode.
    *    in envelope mode RawData component returns tag envelope around data.
    * <br>tag is compatible to the container's of headers(header, section, footer,virtual),
    *    so you can modify contents of the containers using JavaScript
    *
    * @param aEnvelope new envelope mode
    */
   public void setEnvelope(boolean  aEnvelope)
   {
     fEnvelope = aEnvelope;
   }




   /**
    * Returns envelope mode.
    *
    * @return envelope mode
    */
   public boolean isEnvelope()
   {
     return  fEnvelope;
   }


}
