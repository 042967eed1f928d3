/*
 * Renders one toolbar page header as HTML. The output is a div wrapping a one-row table: the first
 * cell holds the header image and a script that preloads a default and a highlight Image object,
 * and the second cell holds the header text. The setters must be called before render. A missing
 * page id or page header causes a RendererException, and the toolbar is used without a check.
 * Selection picks active styles, the highlight image and the selected font color. Explorer mode
 * adds header mouse handlers. The scrambled flag switches between short and readable client-side
 * handler names.
 */
package com.elrorio.framework.galileo.renderers.html.toolbar;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.toolbar.PageHeader;
import com.elrorio.framework.galileo.components.toolbar.Toolbar;
import com.elrorio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

public class HeaderRendererImpl extends ContextRendererImpl implements HeaderRenderer{

    private PageHeader fPageHeader=null;
    private Toolbar   fToolBar=null;
    private String   fPageId=null;
    private String   fPageHeaderId=null;
    private String   fToolBarId=null;
    /**
     * Joined with the toolbar id to name the client toolbar variable; for example, toolbar id tb
     * gives toolbar_tb.
     */
    private final String TOOLBAR_VARIABLE_PREFIX="toolbar";
    private boolean    fIsExplorer=false;
    /**
     * Defaults to true, so the short handler names are emitted unless setScrambled(false) is
     * called.
     */
    private boolean    fScrambled=true;
    /**
     * A value of 2 gives the image cell width 50% and a value of 1 gives 2%. Any other value emits
     * no width.
     */
    private short  fHeaderAlign=2;
    private boolean fSelected=false;


  public void setIsExplorer(boolean anIndicator){
    fIsExplorer=anIndicator;
  }

  public boolean getIsExplorer(){
    return fIsExplorer;
  }

  public void setPageHeader(PageHeader aPageHeader){
    fPageHeader=aPageHeader;
  }

  public void setToolBar(Toolbar aToolBar){
    fToolBar=aToolBar;
  }

  public void setToolBarId(String aToolBarId){
    fToolBarId=aToolBarId;
  }

  public void setPageId(String aPageId){
    fPageId=aPageId;
  }

  public void setPageHeaderId(String aPageHeaderId){
    fPageHeaderId=aPageHeaderId;
  }

  public void setHeaderAlign(short aHeaderAlign){
    fHeaderAlign=aHeaderAlign;
  }

  public void setSelected(boolean aSelected){
    fSelected=aSelected;
  }

  /**
   * The doRender markup is passed through RenderingUtils.prepareHtmlSetParams before it is
   * returned.
   */
  public String render() throws RendererException{
        return RenderingUtils.prepareHtmlSetParams(doRender());
  }

  /**
   * fPageId and fPageHeader are checked. fToolBar is dereferenced directly, so it must also be
   * set. fToolBarId and fPageHeaderId are not checked, and a null id is appended as the text
   * "null".
   */
  public String doRender() throws RendererException{

    if (fPageId==null)
       throw new RendererException("ToolBarHeaderRendererImpl : PageId must be set.");


    StringBuffer sBuffer=new StringBuffer();

    if (fPageHeader==null)
      throw new RendererException(" ToolBarHeaderRendererImpl : PageHeader must be set to render header");



    String createImageObjectString=null;
    String imageSrc=null;
    //variables lookup
    String tableId=fPageId+"_1";
    // Every element id is derived from the page id. For example, p1 gives table p1_1, image cell
    // p1_2, image p1_3, text cell p1_4 and div p1_div. The preload objects become p1_3_default and
    // p1_3_hilite.
    String  imageName=fPageId+"_3"; //ID for <IMG> tag
    String  imageObjectDefault=imageName + "_default"; // image object for default image
    String  imageObjectHilite=imageName + "_hilite"; // image object for mouseover event
    String  jsComponentVariable= TOOLBAR_VARIABLE_PREFIX+"_"+fToolBarId;
    String  handleImageMouseOverEventString=null; // string to handle mouse over event
    String  handleImageMouseOutEventString=null; // string to handle mouse out event
    boolean scrambled=getScrambled();

    //Image rendering : actual image objects for mouseover/mouseout
    if (fPageHeader.getHightLightImage()!=null){
        // When a highlight image exists, both images are preloaded and the image gets over and out
        // handlers. The out handler is also passed the toolbar variable and the header id.
        createImageObjectString=(new StringBuffer()). // begin tag
        append(RenderingUtils.createJScriptBeginTag()).
        append(imageObjectDefault).
        append(" = new Image();\n").
        append(imageObjectDefault).
        append(".src = '").
        append(fPageHeader.getDefaultImage()).
        append("';\n").
        append(imageObjectHilite). // Second image object
        append(" = new Image();\n").
        append(imageObjectHilite).
        append(".src = '").
        append(fPageHeader.getHightLightImage()).
        append("';\n").
        append(RenderingUtils.createJScriptEndTag()). //end tag
        toString();
        handleImageMouseOverEventString=(new StringBuffer()).
            append((scrambled)? "x7660226735('":"onImageOver('").
            append(imageName).
            append("');").toString();
        handleImageMouseOutEventString=(new StringBuffer()).
            append((scrambled)? "x749169593('":"onImageOut('").
            append(imageName).
            append("',").
            append(jsComponentVariable).
            append(",'").
            append(fPageHeaderId).
            append("');").
            toString();
    }else{

        // Without a highlight image, both Image objects are still created, but both load the
        // default image. The image event strings are empty, so the table's mouse attributes carry
        // only the header handlers, if any.
        createImageObjectString=(new StringBuffer()).
        append(RenderingUtils.createJScriptBeginTag()).
        append(imageObjectDefault).
        append(" = new Image();\n").
        append(imageObjectDefault).
        append(".src = '").
        append(fPageHeader.getDefaultImage()).
        append("';\n").
        append(imageObjectHilite). // Second image object
        append(" = new Image();\n").
        append(imageObjectHilite).
        append(".src = '").
        append(fPageHeader.getDefaultImage()).
        append("';\n").
        append(RenderingUtils.createJScriptEndTag()).                   // pair to begin Jscript tag
        toString();
        handleImageMouseOutEventString="";
        handleImageMouseOverEventString="";

    }


    //border color for header table
    String borderColor=null;
    // The right and bottom border is black only for a selected header in explorer mode; in every
    // other case it is gray.
    if (fSelected){
      if (getIsExplorer())
        borderColor="black";
      else
        borderColor="gray";
    }else
      borderColor="gray";

    String     headerMouseOverHandler=null;
    String     headerMouseOutHandler=null;

    //define handler for mousoover and mouseout events for each HEADER TABLE
    if (getIsExplorer()){

        // Each handler calls a method on the toolbar variable with the header id and table id.
        // Outside explorer mode both handlers are empty strings, so the onmouseover and onmouseout
        // attributes are still written, just with no header part.
        headerMouseOverHandler=(new StringBuffer()).
                    append(jsComponentVariable).
                    append((scrambled)? ".oHMOv('":".onHeaderMouseOver('").
                    append(fPageHeaderId).
                    append("','").
                    append(tableId).
                    append("')").
                    toString();

        headerMouseOutHandler=(new StringBuffer()).
                    append(jsComponentVariable).
                    append((scrambled)? ".oHMOu('":".onHeaderMouseOut('").
                    append(fPageHeaderId).
                    append("','").
                    append(tableId).
                    append("')").
                    toString();
    }else{
        headerMouseOverHandler="";
        headerMouseOutHandler="";
    }

    sBuffer.append(
      (new StringBuffer()).
                append("<div id=\"").append(fPageId).append("_div\" >\n").
                toString()
 );

    //begin rendering for page header tag(table)
    sBuffer.append(
      (new StringBuffer()).
                append("<TABLE ID=\"").
                append(tableId).
                append("\" width=\"100%\" ").
                append("onmouseover=\"").
                append(handleImageMouseOverEventString).
                append(headerMouseOverHandler).
                append("\"  onmouseout=\"").
                append(handleImageMouseOutEventString).
                append(headerMouseOutHandler).
                append("\" ").
                toString()
    );



    // A selected header uses the toolbar's active style and class. Each one is written only when
    // it is non-null.
    if (fSelected){
      if (fToolBar.getHeaderActiveStyle()!=null)
        sBuffer.append("style=\""+fToolBar.getHeaderActiveStyle()+"\" ");
      if (fToolBar.getHeaderActiveStyleClass()!=null)
        sBuffer.append("class=\""+fToolBar.getHeaderActiveStyleClass()+"\" ");
    }else{
      if (fToolBar.getHeaderStyle()!=null)
        sBuffer.append("style=\""+fToolBar.getHeaderStyle()+"\" ");
      if (fToolBar.getHeaderStyleClass()!=null)
        sBuffer.append("class=\""+fToolBar.getHeaderStyleClass()+"\" ");
    }

    // This test looks at the non-active style and class even when the header is selected. When
    // both are null, the default border, background and zero spacing are added, next to any active
    // style already written.
    if ((fToolBar.getHeaderStyle()==null) && ((fToolBar.getHeaderStyleClass()==null)))
      sBuffer.append(
        (new StringBuffer())
         .append("style=\"border-left:2px solid white;border-top:2px solid white;border-right:2px solid ")
         .append(borderColor)
         .append(";border-bottom:2px solid ")
         .append(borderColor)
         .append(";background:")
         .append(fToolBar.getPageHeaderBgColor())
         .append("\" ")
         .append("cellspacing=\"0px\" cellpadding=\"0px\"") // applyed by default
         .toString()
      );

    String headerHint="";


    // The hint text becomes the row's title here and also the image's alt text below.
    if (fPageHeader.getHintText()!=null)
        headerHint=(new StringBuffer()).append("title=\"").append(fPageHeader.getHintText()).append("\"").toString();

    sBuffer.append(
        (new StringBuffer()).append(">\n<TR ").
        append(headerHint).
        toString()
    );
    //end rendering for page header

    //begin rendering for 2nd column (header image)
    sBuffer.append(
      (new StringBuffer()).
                append(">\n<TD ID=\"").
                append(fPageId).
                append("_2\" align=\"right\" ").
                toString()
    );

    //apply width for column
    switch(fHeaderAlign){
      case 2:{
          sBuffer.append("width=\"50%\" ");
          break;
      }
      case 1:{
          sBuffer.append("width=\"2%\" ");
          break;
      }

    }
   //end of section (2nd column)

    //image section - actual image ID
    if (fSelected){
        // A selected header shows the highlight image when one exists and otherwise falls back to
        // the default image.
        if (fPageHeader.getHightLightImage()!=null)
            imageSrc=fPageHeader.getHightLightImage();
        else
            imageSrc=fPageHeader.getDefaultImage();
    }
    else
        imageSrc=fPageHeader.getDefaultImage();

        //actual image tag specification
    sBuffer.append(
        ">\n"
    );

    // The preload script is written inside the image cell, just before the IMG tag.
    sBuffer.append(createImageObjectString); //append <SCRIPT>..</SCRIPT> tag

    // The size stays at 30 by 30 unless the toolbar's text orientation is 1, which uses the small
    // icon size, or 2, which uses the regular icon size.
    String headerWidth="30";
    String headerHeight="30";

    switch(fToolBar.getItemTextOrientation()){
        case 1:{
           headerWidth=fToolBar.getHeaderSmallIconSizeWidth();
           headerHeight=fToolBar.getHeaderSmallIconSizeHeight();
           break;
        }
        case 2:{
            headerWidth=fToolBar.getHeaderIconSizeWidth();
            headerHeight=fToolBar.getHeaderIconSizeHeight();
            break;
        }

    }

    sBuffer.append(
            (new StringBuffer()).append(
                "<IMG ID=\""+  imageName+"\" NAME=\""+  imageName+"\" width=\""
            ).append(headerWidth).append("\" height=\"").append(headerHeight).append("\" src=\"").toString());

    sBuffer.append(imageSrc);
    sBuffer.append("\" border=\"0\" alt=\"");
    sBuffer.append(fPageHeader.getHintText()!=null ? fPageHeader.getHintText() : "");
    sBuffer.append("\" ></TD>\n");
    //end rendering of actual image tag

    //begin rendering of column 4 (render page header text)
    sBuffer.append( (new StringBuffer()).append(
        "<TD nowrap ID=\""+fPageId+"_4\" width=\"*\" align=\"left\" ").toString());


    //apply style for text
    String textStyle=(new StringBuffer()).
        append("cursor:default;font-family:").
        append(fToolBar.getFontFamily()).
        append(";font-weight:").
        append(fToolBar.getFontWeight()).
        append(";font-style:").
        append(fToolBar.getFontStyle()).
        append(";font-size:").
        append(fToolBar.getFontSize()).
        append(";color:").
        toString();

    // The style text ends with "color:", so the selected or normal font color must be appended
    // next, before the closing quote.
    sBuffer.append( (new StringBuffer()).append("style=\"").append(textStyle).toString());
    if (fSelected)
        sBuffer.append(fToolBar.getSelectedFontColor());
    else
        sBuffer.append(fToolBar.getFontColor());

    // The header text goes into the cell exactly as given.
    sBuffer.append( (new StringBuffer()).
        append("\" >").
        append(fPageHeader.getText()).
        append("</TD></TR>\n</TABLE>\n").
        toString()
    );
    //end rendering of page header text section
    sBuffer.append("</div>");

    return sBuffer.toString();
  }

  /**
   * The scrambled accessors belong only to this class, not to HeaderRenderer.
   */
  public boolean getScrambled(){
    return fScrambled;
  }

  public void setScrambled(boolean aScrambled){
     fScrambled=aScrambled;
  }
}
