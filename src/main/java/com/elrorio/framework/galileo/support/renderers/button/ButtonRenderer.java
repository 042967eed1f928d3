/*
 * Renders a Button component as one HTML input element followed by a script variable for the
 * client-side ButtonComponent function, returning the markup and, in page-context mode, also
 * printing it to the JSP output. For the first button in a request it puts the button script block
 * in front, using a request attribute as a once-per-request flag. Before any attributes are
 * written it changes the component itself: it adds style properties for text color, size and
 * background image, and, for image buttons, mouse-over and mouse-out events. Attributes then
 * follow a fixed order: type, the component's HTML properties, value and type-specific ones, and
 * last the presentation events.
 */
package com.elrorio.framework.galileo.support.renderers.button;

import com.elrorio.framework.galileo.components.base.ComponentDefinitions;
import com.elrorio.framework.galileo.components.base.PresentationEvent;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.components.button.Button;
import com.elrorio.framework.galileo.support.components.button.Image;
import com.elrorio.framework.galileo.support.components.button.model.Model;
import com.elrorio.framework.galileo.support.renderers.ColorFactory;
import com.elrorio.framework.galileo.support.renderers.HtmlProperty;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResource;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResourceProviderBase;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * <code>ButtonRenderer</code>
 *
 */
public class ButtonRenderer extends ContextRendererImpl {

  /**
   * Request attribute name and value that serve as the once-per-request flag; HiButtonRenderer
   * uses the same string, so a button drawn by either class stops the other from writing the
   * script block again.
   */
  private static final String BUTTON_MODEL_SCRIPT_WAS_LOADED = "BUTTON_MODEL_SCRIPT_WAS_LOADED";
  private static final String BUTTON_JSCRIPT_FUNCTION = "ButtonComponent";

  public ButtonRenderer() {
  }


  /**
   * Requires getComponent to return a Button. An IOException from the JSP writer is rethrown as a
   * RendererException that carries ex.toString().
   */
  public String doRender() throws RendererException {
  
    Button button = (Button)getComponent();
  
    Object scriptWasLoaded = null;
    // In page-context mode the flag is read through the JSP context at request scope, otherwise
    // from the servlet request; the flag is always set on the servlet request below, so the first
    // lookup finds it only when the page context wraps that same request.
    if(button.isPageContextRendering())
    	scriptWasLoaded = ((JspContext) fPageContext).getAttribute(BUTTON_MODEL_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);  	
    else
    	scriptWasLoaded = ((ServletRequest) request).getAttribute(BUTTON_MODEL_SCRIPT_WAS_LOADED);

    try {
      StringBuffer sBuffer = new StringBuffer();
      // Null means no earlier button in this request wrote the script. The JavaScript source is
      // looked up by the component's type name and wrapped in begin and end script tags, and then
      // the flag is set so that later buttons skip this block.
      if (scriptWasLoaded == null) {
      	JavaScriptResourceProviderBase resourceProvider = new JavaScriptResourceProviderBase();
        JavaScriptResource jsResource = resourceProvider.getJavaScriptResource(request);
        sBuffer.append(RenderingUtils.createJScriptBeginTag(
          jsResource.getComponentJavaScriptSource(button.getComponentTypeName())));
        sBuffer.append(RenderingUtils.createJScriptEndTag());
        sBuffer.append("\n");
        ((ServletRequest) request).setAttribute(BUTTON_MODEL_SCRIPT_WAS_LOADED, BUTTON_MODEL_SCRIPT_WAS_LOADED);
      }

      // A text color of 0 counts as unset and adds no COLOR style; any other int is turned into
      // its HTML form by ColorFactory.
      if (button.getTextColor() != 0) {
        String color = ColorFactory.convertColorFromIntToHtml(button.getTextColor());
        button.addStyleProperty("COLOR", color);
      }
      String textSize = button.getTextSize();
      if (textSize != null) {
        button.addStyleProperty("FONT-SIZE", textSize);
      }

      // A background image becomes three style properties: its position from the image-position
      // alignment, the image as a value made of "url" plus the parenthesized path, and no-repeat.
      // Like the color and size styles, they are set on the component before its HTML properties
      // are written.
      String buttonImage = button.getButtonImage();
      if (buttonImage != null) {
        String align = SupportUtils.getAlignValue(button.getImagePosition());
        button.addStyleProperty("BACKGROUND-POSITION", align);
        String imageString = new StringBuffer().
          append("url").
          append(RenderingUtils.parenthesizeString(buttonImage)).toString();
        button.addStyleProperty("BACKGROUND-IMAGE", imageString);
        button.addStyleProperty("BACKGROUND-REPEAT", "no-repeat");
      }

      sBuffer.append("<input ");
      // Looks up the int type in ButtonRendererUtil's map of six types; any other value yields
      // null.
      String sType = ButtonRendererUtil.getButtonTypeName(button.getType());
      sBuffer.append(' ');
      sBuffer.append(RenderingUtils.createHtmlStylePropertyString("type", sType));

      // Write out the properties of the control item
      for (Iterator iterator = RenderingUtils.componentHtmlPropertiesIterator(button); iterator.hasNext();) {
        sBuffer.append(' ');
        HtmlProperty htmlProperty = (HtmlProperty) iterator.next();
        sBuffer.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
      }

      /*add attribute VALUE and the properties specific to the button type*/
      ArrayList uniqHtmlProperties = new ArrayList();
      // Value and type-specific attributes are collected here and written after the component's
      // own properties, in the order they were added: VALUE, src, ALT, then CHECKED.
      if (button.getValue() != null) {
        uniqHtmlProperties.add(new HtmlProperty("VALUE", button.getValue()));
      }

      if(button.getType() == Button.BUTTON_IMAGE){
        // This cast holds only if every button of type BUTTON_IMAGE is an Image instance.
        // Otherwise it throws ClassCastException.
        Image imageButton = (Image)button;

        if (imageButton.getImageSrc() != null) {
          uniqHtmlProperties.add(new HtmlProperty("src", imageButton.getImageSrc()));
        }
        if (imageButton.getAltText() != null) {
          uniqHtmlProperties.add(new HtmlProperty("ALT", imageButton.getAltText()));
        }

        // swap the image to the highlight source and back
        if (imageButton.getHightLightSrc() != null) {
          // Both events are added to the component before the event loop below, so they are
          // written in this same render.
          imageButton.addPresentationEvent(
            ComponentDefinitions.EVENT_ONMOUSEOVER, RenderingUtils.createHtmlStylePropertyString("this.src", imageButton.getHightLightSrc()));
          imageButton.addPresentationEvent(
            ComponentDefinitions.EVENT_ONMOUSEOUT, RenderingUtils.createHtmlStylePropertyString("this.src", imageButton.getImageSrc()));
        }
      }

      
      Model buttonModel = button.getButtonModel();
      // CHECKED is written with a null value, and only for a pressed checkbox or radio button; a
      // pressed button of any other type gets no such attribute.
      if(buttonModel.isPressed()
        && (button.getType() == Button.BUTTON_CHECKBOX || button.getType() == Button.BUTTON_RADIO)){
        uniqHtmlProperties.add(new HtmlProperty("CHECKED", null));
      }

      for (Iterator iterator = uniqHtmlProperties.iterator(); iterator.hasNext();) {
        sBuffer.append(' ');
        HtmlProperty htmlProperty = (HtmlProperty) iterator.next();
        sBuffer.append(RenderingUtils.createHtmlStylePropertyString(htmlProperty));
      }

      // Render presentation events
      for (Iterator iterator = button.getPresentationEvents(); iterator.hasNext();) {
        sBuffer.append(' ');
        PresentationEvent presentationEvent = (PresentationEvent) iterator.next();
        String type = RenderingUtils.getPresentationEventName(presentationEvent.getType());
        String value = presentationEvent.getValue();
        sBuffer.append(RenderingUtils.createHtmlStylePropertyString(type, value));
      }

      sBuffer.append('>');

      // Builds the script arguments from the focus and required flags; for example, a focused
      // button that is not required gives "true,false", which is passed along with the
      // ButtonComponent function name.
      StringBuffer params = new StringBuffer();
      params.append(button.isFocused());
      params.append(',');
      params.append(button.isRequired());
	  sBuffer.append(RenderingUtils.createHtmlJScriptVariable(button,BUTTON_JSCRIPT_FUNCTION, params.toString())); 
      String result = sBuffer.toString();
      // In page-context mode the markup is printed to the JSP writer and also returned; otherwise
      // it is only returned.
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
