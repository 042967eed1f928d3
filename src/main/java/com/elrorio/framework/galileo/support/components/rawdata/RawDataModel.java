/*
 * Declares the model behind a RawData component: a MIME type string and the payload as a byte
 * array, each with a setter and getter, plus media type string constants grouped by top-level type
 * for callers to pass to setDataType. RawDataImpl keeps one model and rejects a null one when it
 * is replaced. RawDataModelImpl starts with text/html and a null payload, rejects a null or empty
 * type, and stores the byte array reference it is given.
 */
package com.elrorio.framework.galileo.support.components.rawdata;

public interface RawDataModel
{

   /**
    * RFC text media types
    */
   static final String RFC_TYPE_TEXT_PLAIN = "text/plain";
   /**
    * Each constant is only a string: RawDataModelImpl's setDataType takes any non-empty string, so
    * nothing checks a type against this list.
    */
   static final String RFC_TYPE_TEXT_HTML = "text/html";
   static final String RFC_TYPE_TEXT_XML = "text/xml";
   static final String RFC_TYPE_TEXT_CSS = "text/css";
   static final String RFC_TYPE_TEXT_RICHTEXT = "text/richtext";
   static final String RFC_TYPE_TEXT_ENRICHED = "text/enriched";
   static final String RFC_TYPE_TEXT_SEPARATED = "text/tab-separated";

   /**
    * RFC application media types
    */
   static final String RFC_TYPE_APPLICATION_OCTETR = "application/octet-stream";
   static final String RFC_TYPE_APPLICATION_POSTSCRIPT = "application/postscript";
   static final String RFC_TYPE_APPLICATION_ODA = "application/oda";
   static final String RFC_TYPE_APPLICATION_ATOMICMAIL = "application/atomicmail";
   static final String RFC_TYPE_APPLICATION_ANDREWRAW = "application/andrew-inset";
   static final String RFC_TYPE_APPLICATION_SLATE = "application/slate";
   static final String RFC_TYPE_APPLICATION_WITA = "application/wita";
   static final String RFC_TYPE_APPLICATION_DEC_DX = "application/dec-dx";
   static final String RFC_TYPE_APPLICATION_DCA_RFT = "application/dca-rft";
   /**
    * Some constant names drop or shorten part of the subtype, so search by the string value, here
    * application/activemessage, rather than by name.
    */
   static final String RFC_TYPE_APPLICATION_MESSAGE = "application/activemessage";
   static final String RFC_TYPE_APPLICATION_RTF = "application/rtf";
   static final String RFC_TYPE_APPLICATION_APPLEFILE = "application/applefile";
   static final String RFC_TYPE_APPLICATION_MACRAW = "application/mac-binhex-40";
   static final String RFC_TYPE_APPLICATION_NEWS_MSG = "application/news-message-id";
   static final String RFC_TYPE_APPLICATION_NEW_TRANS = "application/news-transmission";
   static final String RFC_TYPE_APPLICATION_WORDPERFECT = "application/ wordperfect5.1";
   static final String RFC_TYPE_APPLICATION_PDF = "application/pdf";
   static final String RFC_TYPE_APPLICATION_ZIP = "application/zip";
   static final String RFC_TYPE_APPLICATION_MACWRITEII = "application/macwriteii";
   static final String RFC_TYPE_APPLICATION_MSWORD = "application/msword";
   static final String RFC_TYPE_APPLICATION_PRINTING = "application/remote-printing";

   /**
    * RFC image media types
    */
   static final String RFC_TYPE_IMAGE_JPEG = "image/jpeg";
   static final String RFC_TYPE_IMAGE_GIF = "image/gif";
   static final String RFC_TYPE_IMAGE_IEF = "image/ief";
   static final String RFC_TYPE_IMAGE_TIFF = "image/tiff";

   /**
    * RFC audio media type
    */
   static final String RFC_TYPE_AUDIO_BASIC = "audio/basic";


   /**
    * RFC video media types
    */
   static final String RFC_TYPE_VIDEO_MPEG = "video/mpeg";
   /**
    * setDataType and setData are independent, so a caller that switches the payload to another
    * format must also reset the type; RawDataModelImpl otherwise keeps the previous type.
    */
   static final String RFC_TYPE_VIDEO_QUICKTIME = "video/quicktime";


    /**
     * sets/reset type of raw data
     * @param aDataType type of data
     */
   void setDataType(String aDataType);

    /**
     * Returns current type of raw data(MIME type).
     * @return type of data
     */
   String getDataType();


   /**
    * sets/resets data
    * @param aData raw data
    */
   void setData(byte[] aData);
   /**
    * Returns current data as byte array
    * @return current dta
    */
   byte[] getData();

}
