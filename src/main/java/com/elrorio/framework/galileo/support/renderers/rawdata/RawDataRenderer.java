/*
 * Renders a raw data component according to its MIME type. For text/html the bytes become page
 * text, optionally enveloped in a DIV carrying the component's HTML properties and event handlers.
 * For any other type the bytes are written straight to the servlet response under that content
 * type, and an empty string is returned.
 */
package com.elrorio.framework.galileo.support.renderers.rawdata;

import com.elrorio.framework.galileo.components.base.PresentationEvent;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.elrorio.framework.galileo.support.components.rawdata.RawData;
import com.elrorio.framework.galileo.support.components.rawdata.RawDataModel;
import com.elrorio.framework.galileo.support.renderers.HtmlProperty;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspWriter;

public class RawDataRenderer extends ContextRendererImpl
{
	public RawDataRenderer() {}

	public String doRender() throws RendererException
	{
		RawData rawData = (RawData)getComponent();
		RawDataModel dataModel = rawData.getDataModel();
		String dataMimeType = dataModel.getDataType();
		// A missing type fails before any output; this check is outside the try, so the
		// IllegalStateException is not wrapped in RendererException.
		if( dataMimeType == null )
			throw new IllegalStateException( "RawData: type of data must be set." );
		byte[] data = dataModel.getData();
		StringBuffer sBuffer = new StringBuffer();
		try
		{
			// The match ignores case, so "TEXT/HTML" takes this path, while a value with
			// parameters such as "text/html; charset=UTF-8" does not.
			if( dataMimeType.equalsIgnoreCase( "text/html" ) )
			{
				if( rawData.isEnvelope() )
				{
					sBuffer.append("<DIV");
			    HtmlProperty htmlProperty;
			    // Each pass adds a space and reads the next property; the append runs in the
			    // update clause, after htmlProperty is assigned.
			    for( Iterator htmlProperties = RenderingUtils.componentHtmlPropertiesIterator( rawData ); htmlProperties.hasNext(); sBuffer.append( RenderingUtils.createHtmlStylePropertyString( htmlProperty ) ) )
			    {
			      sBuffer.append(' ');
			      htmlProperty = (HtmlProperty) htmlProperties.next();
			    }
			    PresentationEvent presentationEvent;
			    String eventHandlerType;
			    String eventHandler;
			    for( Iterator presentationEvents = rawData.getPresentationEvents(); presentationEvents.hasNext(); sBuffer.append( RenderingUtils.createHtmlStylePropertyString( eventHandlerType, eventHandler ) ) )
			    {
			      sBuffer.append(' ');
			      presentationEvent = (PresentationEvent) presentationEvents.next();
			      eventHandlerType = RenderingUtils.getPresentationEventName( presentationEvent.getType() );
			      eventHandler = presentationEvent.getValue();
			    }
					sBuffer.append('>');
				}
				// The bytes are decoded with the platform default charset; null data leaves the
				// body empty, or an empty DIV when enveloped.
				if( data != null ) sBuffer.append( new String( data ) );
				if( rawData.isEnvelope() ) sBuffer.append("</DIV>");
			}
			else if( data != null )
			{
				// The bytes go to the response's binary stream with the component's MIME type, and
				// the stream is then closed; sBuffer stays empty, so the method returns "".
				ServletResponse response = fPageContext.getResponse();
				response.setContentType( dataMimeType );
				response.getOutputStream().write( data );
				response.getOutputStream().close();
			}
			String result = sBuffer.toString();
			// Only HTML output is printed to the JSP writer; binary data was already sent through
			// the response.
			if( rawData.isPageContextRendering() && dataMimeType.equalsIgnoreCase( "text/html" ) )
			{
				JspWriter out = ((JspContext) fPageContext).getOut();
				out.println( result );
			}
			return result;
		}
		catch( IOException ioe )
		{
			throw new RendererException( ioe.toString() );
		}
	}
}
