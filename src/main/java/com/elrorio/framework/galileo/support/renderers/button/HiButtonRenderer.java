/*
 * Renders a Button component as an HTML BUTTON element whose body is a table with no border,
 * padding or spacing: an optional centered image row above a non-wrapping text row that holds the
 * button value. Script loading, text color and size styles, the closing script variable and the
 * page-context output follow the same steps as the input-based renderer, and both share the
 * once-per-request flag. Unlike that renderer it writes no type or VALUE attribute and no checked
 * state, and it shows the button image as an IMG element instead of background style properties.
 */
package com.elrorio.framework.galileo.support.renderers.button;

import com.elrorio.framework.galileo.components.base.PresentationEvent;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.elrorio.framework.galileo.support.components.button.Button;
import com.elrorio.framework.galileo.support.renderers.ColorFactory;
import com.elrorio.framework.galileo.support.renderers.HtmlProperty;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResource;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResourceProviderBase;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * <code>HiButtonRenderer</code>
 *
 */
public class HiButtonRenderer extends ContextRendererImpl {

  /**
   * Same request-attribute flag string as ButtonRenderer, so whichever renderer runs first in a
   * request writes the script block and the other skips it.
   */
  private static final String BUTTON_MODEL_SCRIPT_WAS_LOADED = "BUTTON_MODEL_SCRIPT_WAS_LOADED";
  private static final String BUTTON_JSCRIPT_FUNCTION = "ButtonComponent";

  public HiButtonRenderer() {
  }


  /**
   * Requires getComponent to return a Button; there is no cast to Image here, so every button type
   * renders the same way.
   */
  public String doRender() throws RendererException {
  
    Button button = (Button)getComponent();
  
    Object scriptWasLoaded = null;
    // The flag is read at request scope through the JSP context in page-context mode, or else from
    // the servlet request, and is always written to the servlet request.
    if(button.isPageContextRendering())
    	scriptWasLoaded = ((JspContext) fPageContext).getAttribute(BUTTON_MODEL_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);  	
    else
    	scriptWasLoaded = ((ServletRequest) request).getAttribute(BUTTON_MODEL_SCRIPT_WAS_LOADED);

    try {
      StringBuffer sBuffer = new StringBuffer();
      // Writes the script block for the component's type name only when no button has set the flag
      // yet in this request, then sets the flag.
      if (scriptWasLoaded == null) {
      	JavaScriptResourceProviderBase resourceProvider = new JavaScriptResourceProviderBase();
        JavaScriptResource jsResource = resourceProvider.getJavaScriptResource(request);
        sBuffer.append(RenderingUtils.createJScriptBeginTag(
          jsResource.getComponentJavaScriptSource(button.getComponentTypeName())));
        sBuffer.append(RenderingUtils.createJScriptEndTag());
        sBuffer.append("\n");
        ((ServletRequest) request).setAttribute(BUTTON_MODEL_SCRIPT_WAS_LOADED, BUTTON_MODEL_SCRIPT_WAS_LOADED);
      }

      // A text color of 0 is treated as unset; the color and size styles are added to the
      // component before its HTML properties are written.
      if (button.getTextColor() != 0) {
        String color = ColorFactory.convertColorFromIntToHtml(button.getTextColor());
        button.addStyleProperty("COLOR", color);
      }
      String textSize = button.getTextSize();
      if (textSize != null) {
        button.addStyleProperty("FONT-SIZE", textSize);
      }

      // The tag name has no trailing space because every attribute below adds its own leading
      // space.
      sBuffer.append("<BUTTON");

      // Write out the properties of the control item
      for (Iterator iterator = RenderingUtils.
        componentHtmlPropertiesIterator(button); iterator.hasNext();) {
        sBuffer.append(' ');
        HtmlProperty htmlProperty = (HtmlProperty) iterator.next();
        sBuffer.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
      }

      // Render presentation events
      for (Iterator iterator = button.getPresentationEvents(); iterator.hasNext();) {
        PresentationEvent presentationEvent = (PresentationEvent) iterator.next();
        String type = RenderingUtils.getPresentationEventName(presentationEvent.getType());
        String value = presentationEvent.getValue();
        sBuffer.append(' ');
        sBuffer.append(RenderingUtils.createHtmlStylePropertyString(type, value));
      }

      sBuffer.append('>');

      //it's define an inner view of the button as the table
      StringBuffer tableBuffer = new StringBuffer("<table ");
      tableBuffer.append(RenderingUtils.createHtmlStylePropertyString("border", 0));
      tableBuffer.append(' ');
      tableBuffer.append(RenderingUtils.createHtmlStylePropertyString("cellpadding", 0));
      tableBuffer.append(' ');
      tableBuffer.append(RenderingUtils.createHtmlStylePropertyString("cellspacing", 0));
      tableBuffer.append('>');


      String buttonImage = button.getButtonImage();
      // When a button image is set, it gets its own centered row above the text, with the image
      // path used as the src.
      if (buttonImage != null) {
        tableBuffer.append("<TR>").append("<TD ");
        tableBuffer.append(' ');
        tableBuffer.append(RenderingUtils.createHtmlStylePropertyString("align", "center"));
        tableBuffer.append('>');
        tableBuffer.append("<IMG ");
        tableBuffer.append(RenderingUtils.createHtmlStylePropertyString("src", buttonImage));
        tableBuffer.append('>');
        tableBuffer.append("</TD>").append("</TR>");
      }

      tableBuffer.append("<TR>").append("<TD NOWRAP>");
      // StringBuffer.append writes a null value as the text "null", so a button with no value
      // shows that word.
      tableBuffer.append(button.getValue());
      tableBuffer.append("</TD>").append("</TR>");
      tableBuffer.append("</TABLE>");

      // The table markup goes through RenderingUtils.indentString with 2 before it is placed
      // inside the BUTTON element.
      sBuffer.append(RenderingUtils.indentString(2,tableBuffer.toString()));

      sBuffer.append("</BUTTON>");

      // Script arguments are the focus and required flags joined by a comma, for example
      // "false,true".
      StringBuffer params = new StringBuffer();
      params.append(button.isFocused());
      params.append(',');
      params.append(button.isRequired());
	  sBuffer.append(RenderingUtils.createHtmlJScriptVariable(button,BUTTON_JSCRIPT_FUNCTION,params.toString()));

 
      String result = sBuffer.toString();
      // In page-context mode the result is printed to the JSP writer and also returned.
      if(button.isPageContextRendering()){
      	JspWriter out = ((JspContext) fPageContext).getOut();
      	out.println(result);
      }
      return result;
    }
    catch (IOException ex) {
      throw new RendererException(ex.toString());
    }
  }

}
