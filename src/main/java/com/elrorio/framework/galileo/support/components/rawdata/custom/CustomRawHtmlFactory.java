/*
 * Builds a ready-made RawData component whose payload is the HTML entity &nbsp;, so it takes room
 * in a layout without visible content. An optional size becomes both the width and the height of
 * an AlignConstraint.
 */
package com.elrorio.framework.galileo.support.components.rawdata.custom;

import com.elrorio.framework.galileo.support.components.container.constraint.AlignConstraint;
import com.elrorio.framework.galileo.support.components.rawdata.RawData;
import com.elrorio.framework.galileo.support.components.rawdata.RawDataImpl;
import com.elrorio.framework.galileo.support.components.rawdata.RawDataModel;
import com.elrorio.framework.galileo.support.components.rawdata.RawDataModelImpl;

public class CustomRawHtmlFactory
{

   /**
    * Returns component that inserts empty filler;
    * 
    * @param aId component's id
    * @param aSize filler's size
    * @return raw data component
    */
   public static RawData getEmptyFiller(String aId, String aSize)
   {
      RawData    rawData = new RawDataImpl();
      RawDataModel rawDataModel;
      // The id is checked only after the component is created, so a null id throws
      // IllegalArgumentException and the new instance is dropped.
      if( aId == null)
      {
         throw  new  IllegalArgumentException("GetEmptyFiller: Id can't be null.");
      }
      rawData.setId(aId);
   
      rawDataModel = new RawDataModelImpl();
      rawDataModel.setData((new String("&nbsp;")).getBytes());

      rawData.setDataModel(rawDataModel);
      // A null size leaves the component without a constraint; a size such as "10px" sets width
      // and height to that same value.
      if( aSize != null)
      {
         AlignConstraint  alignConstraint = new AlignConstraint();
         alignConstraint.setWidth( aSize);
         alignConstraint.setHeight( aSize);
         rawData.setConstraint(alignConstraint);
      }
      return  rawData;
   }

}
