/*
 * Renders a Toolbar component as one HTML string: a hidden action field and submit button, the
 * component script once per request, a table with a header row and a content row for each page,
 * and inline JavaScript that builds and starts the client-side toolbar object. doRender reads the
 * component's properties and, for each page, configures the shared HeaderRenderer once and the
 * shared ItemRenderer twice, appending their output in order. Both renderers must be set through
 * the setters before rendering, and because each is reused for every page, all of its setters are
 * called again before each render call. The scrambled flag from ToolbarImpl switches every emitted
 * JavaScript name between the readable and the scrambled form. In page-context mode the result is
 * also printed to the JSP writer as well as returned.
 */
package com.elrorio.framework.galileo.renderers.html.toolbar;

import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.base.ComponentDefinitions;
import com.elrorio.framework.galileo.components.base.PresentationEvent;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.toolbar.Page;
import com.elrorio.framework.galileo.components.toolbar.PageHeader;
import com.elrorio.framework.galileo.components.toolbar.PageItem;
import com.elrorio.framework.galileo.components.toolbar.Toolbar;
import com.elrorio.framework.galileo.components.toolbar.ToolbarImpl;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeSelectionModel;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;
import com.elrorio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.elrorio.framework.galileo.support.components.clientagent.ClientAgentInfo;
import com.elrorio.framework.galileo.support.renderers.HtmlProperty;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResource;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResourceProviderBase;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * This is default implementation of LayoutRenderer interface.
 * Use this default implementation as example to create other layout renderers.
 */
public class LayoutRendererImpl extends ContextRendererImpl implements Renderer,
        LayoutRenderer {

    /**
     * Used as both the key and the value of a request attribute, so the component script is
     * written only by the first toolbar rendered in a request.
     */
    private static final String TOOLBAR_MODEL_SCRIPT_WAS_LOADED =
            "TOOLBAR_MODEL_SCRIPT_WAS_LOADED";
    /**
     * Joined to the toolbar id with "_" to name the client-side variable, so id "tb1" gives
     * "toolbar_tb1"; the setPages loop and the resize script build the same name again.
     */
    private static final String TOOLBAR_VARIABLE_PREFIX = "toolbar";
    /**
     * Constructor name for the client-side toolbar object when scrambling is off.
     */
    private static final String TOOLBAR_JS_COMPONENT = "ToolBarComponent";
    /**
     * Constructor name used in place of the readable one when the toolbar reports scrambled.
     */
    private static final String TOOLBAR_JS_COMPONENT_SCRAMBLED =
            "x824147908801695";

    /**
     * tool bar tree data model, to keep tool bar content
     */
    BaseTreeDataModel fToolBarDataModel = null;

    /**
     * tool bar tree selection model, to keep tool bar current selection entity
     */
    BaseTreeSelectionModel fToolBarSelectionModel = null;

    /**
     * HeaderRenderer, to render PageHeader components
     */
    HeaderRenderer fHeaderRenderer = null;

    /**
     * ItemRenderer, to render PageItem list
     */
    ItemRenderer fItemRenderer = null;

    /**
     * toolBar, this one is a Toolbar instance in which LayoutRenderer 
     * is launch to render.
     */
    Toolbar fToolBar = null;

    /**
     * Leaves the component unset; getComponent must return a Toolbar before doRender runs, or its
     * cast fails.
     */
    public LayoutRendererImpl() {
    }

    /**
     * Binds the component through the superclass; doRender later casts it to Toolbar.
     */
    public LayoutRendererImpl(ComponentBase aComponent) {
        super(aComponent);
    }

    /**
     * @see com.elrorio.framework.galileo.renderers.html.toolbar.LayoutRenderer#setToolBarHeaderRenderer
     */
    public void setToolBarHeaderRenderer(HeaderRenderer aHeaderRenderer) {
        // The same HeaderRenderer is reused for every page header, and doRender resets all its
        // per-page setters before each render.
        fHeaderRenderer = aHeaderRenderer;
    }

    /**
     * @see com.elrorio.framework.galileo.renderers.html.toolbar.LayoutRenderer#getToolBarHeaderRenderer
     */
    public HeaderRenderer getToolBarHeaderRenderer() {
        return fHeaderRenderer;
    }

    /**
     * @see com.elrorio.framework.galileo.renderers.html.toolbar.LayoutRenderer#setToolBarItemRenderer
     */
    public void setToolBarItemRenderer(ItemRenderer anItemRenderer) {
        // The same ItemRenderer renders both the visible and the hidden item block of every page,
        // and prepareAndLaunchItemRenderer resets its state before each call.
        fItemRenderer = anItemRenderer;
    }

    /**
     * @see com.elrorio.framework.galileo.renderers.html.toolbar.LayoutRenderer#getToolBarItemRenderer
     */
    public ItemRenderer getToolBarItemRenderer() {
        return fItemRenderer;
    }

    /**
     * It is a helping method to convert all the events from the event
     * collection to a string. Event types should be recognizable in the JScript
     * side.
     * Note: Method doesn't add onclick event because onclick is generated in other way.
     * @param aToolBar in which one we are searching events.
     * @return string of events to be put in the HTML
     */
    private String presentationEventsExceptOnClickToString(Toolbar aToolBar) {

        // Each event becomes a name/value HTML attribute followed by a space, so the result can be
        // placed straight inside a TR start tag; with no events it is empty.
        StringBuffer sBuffer = new StringBuffer();
        PresentationEvent presentationEvent = null;
        String type = null;
        String value = null;

        // Events are read in the order the toolbar's iterator returns them, and that order carries
        // over into the attribute string.
        Iterator presentationEvents = aToolBar.getPresentationEvents();
        while(presentationEvents.hasNext()) {
            presentationEvent = (PresentationEvent)presentationEvents.next();
            // onclick is skipped because doRender builds its own onclick value, which calls the
            // page switch script first and then the user's handler.
            if(presentationEvent.getType() == ComponentDefinitions.EVENT_ONCLICK) {
                continue;
            }
            type = RenderingUtils.getPresentationEventName(
                    presentationEvent.getType());
            value = presentationEvent.getValue();
            // The event type code is first turned into its HTML attribute name, so the string
            // holds names such as an onmouseover attribute rather than the numeric codes.
            sBuffer.append(RenderingUtils.createHtmlStylePropertyString(
                    type, value));
            sBuffer.append(' ');
        }
        return sBuffer.toString();
    }


    /**
     * Do all necessary actions to render Toolbar component.
     * For every page header and item tool bar needs to use HeaderRenderer and
     * ItemRenderer set via function call. If HeaderRenderer and/or ItemRenderer
     * is/are not set IllegalStateException will be thrown.
     * @return string, contains representation of the Toolbar based on its
     * current state.
     */
    public String doRender() throws RendererException {

        // Any exception raised inside, including the RendererExceptions thrown for missing
        // renderers, is caught at the end and rethrown as an IllegalStateException with only its
        // message.
        try {

            // The component is kept in a field so the whole render works on one Toolbar; the cast
            // fails if the component is any other type.
            fToolBar = (Toolbar) getComponent();

            // A current selection is required because the page loop uses the selected item to
            // decide which page is open and which header is shown as active.
            if (fToolBar.getSelectionModel().getCurrentSelection() == null) {
                throw new IllegalStateException(
                        "ToolBarLayoutRendererImpl : selection must be set.");
            }

            /**
             * string buffer where all generated tool bar html will be accumulated
             */
            StringBuffer sBuffer = new StringBuffer();

            // The hidden action field and the hidden submit button are both keyed by the toolbar
            // id and are written before any other markup.
            sBuffer.append(RenderingUtils.actionFieldRender(fToolBar.getId()));

            sBuffer.append(RenderingUtils.submitHiddenButtonRender(
                    fToolBar.getId()));

            //read toolbar properties
            String toolBarName = fToolBar.getName();
            String toolBarId = fToolBar.getId();
            String toolBarVerticalSize = fToolBar.getVerticalSize();
            // Data and selection models are copied into fields here, after the selection check,
            // and the page loop reads the data model from that field.
            fToolBarDataModel = fToolBar.getDataModel();
            fToolBarSelectionModel = fToolBar.getSelectionModel();

           //output needed java script code if it was not
            // output before in this page.
            Object flag = null;
            // In page-context mode the flag is read through the JSP context at request scope,
            // otherwise straight from the request; in both cases it is written back as a request
            // attribute below.
            if (fToolBar.isPageContextRendering()) {
                flag =
                        ((JspContext) fPageContext).getAttribute(
                        TOOLBAR_MODEL_SCRIPT_WAS_LOADED,
                        PageContext.REQUEST_SCOPE);
            } else {
                flag =
                        ((ServletRequest) request).getAttribute(
                                TOOLBAR_MODEL_SCRIPT_WAS_LOADED);
            }
            // A null flag means no toolbar has yet written the component script in this request;
            // it is written once and the flag is set so later toolbars skip it.
            if (flag == null) {
                // The script source is looked up by the component type name from a resource
                // provider built for this request.
                JavaScriptResource javaScriptResource =
                        new JavaScriptResourceProviderBase().
                        getJavaScriptResource(request);
                sBuffer.append(RenderingUtils.createJScriptBeginTag(
                        javaScriptResource.getComponentJavaScriptSource(
                                fToolBar.getComponentTypeName())));
                sBuffer.append(RenderingUtils.createJScriptEndTag());
                sBuffer.append("\n");
                ((ServletRequest) request).setAttribute(TOOLBAR_MODEL_SCRIPT_WAS_LOADED,
                        TOOLBAR_MODEL_SCRIPT_WAS_LOADED);
            }

            /**
             * object which contains information about clients browser
             */
            Object userAgentInfo = request.getSession().getAttribute("USER_AGENT_INFO");
            // The browser info must already be in the session under USER_AGENT_INFO; without it
            // rendering stops here before any table markup is built.
            if (userAgentInfo == null) {
                throw new IllegalStateException(
                        "ToolBarLayoutRendererImpl : UserAgentInfo must be put in Context ");
            }

            /**
             * flag to detect if browser that launch the page is explorer or not
             */
            boolean isExplorer = RenderingUtils.isExplorerBrowser((ClientAgentInfo) userAgentInfo);

            /**
             * TOOLBAR_VARIABLE_PREFIX + tool bar id is unique through the page and
             * is the same in javascript and html on the page
             */
            String jsComponentVariable =
                    TOOLBAR_VARIABLE_PREFIX + "_" + toolBarId;

            // Declares a global array named by the raw toolbar id, for example "var tb1 = new
            // Array();", separate from the toolbar_ variable.
            sBuffer.append(RenderingUtils.createJScriptBeginTag()).append(
                    "var " + toolBarId + " = new Array();").append(RenderingUtils.createJScriptEndTag());

            /**
             * string buffer where all tool bar html properties will be
             * accumulated
             */
            StringBuffer propBuffer = new StringBuffer();
            HtmlProperty htmlProperty = null;


            Iterator htmlProperties = RenderingUtils.
                    componentHtmlPropertiesIterator(fToolBar);

            // Every HTML property of the component becomes an attribute on the inner DIV, each
            // followed by a space.
            while (htmlProperties.hasNext()) {
                htmlProperty = (HtmlProperty) htmlProperties.next();
                propBuffer.append(
                        RenderingUtils.createHtmlStylePropertyString(htmlProperty));
                propBuffer.append(' ');
            }

            /**
             * css style of the tool bar DIV
             */
            String divStyle = "";

            /**
             * flag that indicates whether DIV has to be outputted or not. DIV
             * has to be outputted if tool bar height and width are set
             */
            boolean outerDiv = false;


            /**
             * String that keeps property string of a generated HTML tool bar
             */
            String divProps = propBuffer.toString();

            /************************************************************************************ *
             * For Explorer the tool bar DIV is hidden.
             **************************************************************************************/
            if (isExplorer) {

                // For Internet Explorer the inner DIV starts hidden through display:none added to
                // its inline style.
                divStyle = "display:none";

            }

            // getSizeDim turns the raw height and width into CSS values; the outer sized DIV is
            // written only when both results are non-null, and outerDiv records that so it can be
            // closed later.
            String toolbarHeight = getSizeDim(fToolBar.getHeight());
            String toolbarWidth = getSizeDim(fToolBar.getWidth());

            if ((toolbarHeight != null) && (toolbarWidth != null)) {
                outerDiv = true;
                sBuffer.append("<div style=\"height:").append(toolbarHeight).append(
                        ";width:").append(toolbarWidth).
                        append("\">\n");
            }

            // The inner DIV always fills its container at 100% and carries the HTML properties
            // and, for Explorer, display:none.
            sBuffer.append("<div ").append(
                    divProps).append(" style=\"height:100%;width:100%;").append(divStyle).append(
                    "\" >\n");

            sBuffer.append(
                    "<TABLE CELLSPACING=\"0\" CELLPADDING=\"0\" width=\"100%\" >\n");

            // Scrambling is read only from ToolbarImpl; any other Toolbar implementation always
            // gets the readable JavaScript names.
            boolean scrambled = false;
            if (fToolBar instanceof ToolbarImpl) {
                scrambled = ((ToolbarImpl) fToolBar).getScrambled();
            }

            //generate java script to support tool bar functionality
            sBuffer.append(RenderingUtils.createJScriptBeginTag()).append(
                    "var " + jsComponentVariable +
                    "= new " + (scrambled ?
                                TOOLBAR_JS_COMPONENT_SCRAMBLED :
                                TOOLBAR_JS_COMPONENT) + "('").append(
                    toolBarId).append("','").append(toolBarName).append(
                    "','false'," + toolBarVerticalSize + ",'").append(
                    fToolBar.getUserOnHeaderSelect()).append("','").append(
                    fToolBar.getUserOnItemSelect()).append("','").append(
                    fToolBar.getPageBgColor()).append("','").append(
                    fToolBar.getFontColor()).append("','").append(
                    fToolBar.getSelectedFontColor()).append("'," +
                    fToolBar.isFrameMode() + ");").append(
                    jsComponentVariable).append(
                    ".serverSideHeaderAction=").append(fToolBar.
                                                       isToolbarHeaderSelectedListener()).append(
                    ";\n").append(jsComponentVariable).append(
                    ".serverSideItemAction=").append(fToolBar.
                                                     isToolbarItemSelectedListener()).
                    append(";\n");
            // Each style and style-class property is passed to the client object only when it is
            // set, so the client keeps its own value for any that are null.
            if (fToolBar.getPageStyle() != null) {
                // value is already set
                sBuffer.append(jsComponentVariable).append(".pageStyle=\"").
                        append(fToolBar.getPageStyle()).
                        append("\";\n");
            }

            if (fToolBar.getPageStyleClass() != null) {
                // value is already set
                sBuffer.append(jsComponentVariable).append(".pageStyleClass=\"").
                        append(fToolBar.getPageStyleClass()).
                        append("\";\n");
            }
            if (fToolBar.getHeaderStyle() != null) {
                // value is already set
                sBuffer.append(jsComponentVariable).append(".headerStyle=\"").
                        append(fToolBar.getHeaderStyle()).
                        append("\";\n");
            }

            if (fToolBar.getHeaderStyleClass() != null) {
                // value is already set
                sBuffer.append(jsComponentVariable).append(
                        ".headerStyleClass=\"").
                        append(fToolBar.getHeaderStyleClass()).
                        append("\";\n");
            }


            if (fToolBar.getHeaderActiveStyle() != null) {
                // value is already set
                sBuffer.append(jsComponentVariable).append(
                        ".headerActiveStyle=\"").
                        append(fToolBar.getHeaderActiveStyle()).
                        append("\";\n");
            }

            if (fToolBar.getHeaderActiveStyleClass() != null) {
                // value is already set
                sBuffer.append(jsComponentVariable).append(
                        ".headerActiveStyleClass=\"").
                        append(fToolBar.getHeaderActiveStyleClass()).
                        append("\";\n");
            }

            if (fToolBar.getHeaderRolloverStyle()!= null) {
                // value is already set
                sBuffer.append(jsComponentVariable).append(
                        ".headerRolloverStyle=\"").
                        append(fToolBar.getHeaderRolloverStyle()).
                        append("\";\n");
            }

            if (fToolBar.getHeaderRolloverStyleClass() != null) {
                // value is already set
                sBuffer.append(jsComponentVariable).append(
                        ".headerRolloverStyleClass=\"").
                        append(fToolBar.getHeaderRolloverStyleClass()).
                        append("\";\n");
            }

            if (fToolBar.getItemStyle() != null) {
                // value is already set
                sBuffer.append(jsComponentVariable).append(".itemStyle=\"").
                        append(fToolBar.getItemStyle()).
                        append("\";\n");
            }

            if (fToolBar.getItemStyleClass() != null) {
                // value is already set
                sBuffer.append(jsComponentVariable).append(".itemStyleClass=\"").
                        append(fToolBar.getItemStyleClass()).
                        append("\";\n");
            }

            if (fToolBar.getItemRolloverStyle() != null) {
                // value is already set
                sBuffer.append(jsComponentVariable).append(
                        ".itemRolloverStyle=\"").
                        append(fToolBar.getItemRolloverStyle()).
                        append("\";\n");
            }

            if (fToolBar.getItemRolloverStyleClass() != null) {
                // value is already set
                sBuffer.append(jsComponentVariable).append(
                        ".itemRolloverStyleClass=\"").
                        append(fToolBar.getItemRolloverStyleClass()).
                        append("\";\n");
            }
            // Closes the script block that creates the client object, sets its
            // serverSideHeaderAction and serverSideItemAction flags from the listener settings and
            // sets any style properties.
            sBuffer.append(RenderingUtils.createJScriptEndTag());

            /* generate tool bar content */
            int pageCounter = 0;
            // selectedPage stays empty when no page matches the selection, and that empty string
            // is passed to init at the end.
            String selectedPage = "";
            StringBuffer numberOfItems = new StringBuffer();
            String displayMode = null;
            String hiddenDisplayMode = null;

            // An empty data model gives a single "Content is empty" row and leaves pageCounter at
            // 0, displayMode null and numberOfItems empty, so init gets 0 pages and no setPages
            // calls are written.
            if (!fToolBarDataModel.isEmpty()) {

                String userOnClick = fToolBar.getPresentationEventValue(ComponentDefinitions.EVENT_ONCLICK);
                String onClickType = RenderingUtils.getPresentationEventName(ComponentDefinitions.EVENT_ONCLICK);
                String htmlEventsExceptOnClick =
                        presentationEventsExceptOnClickToString(fToolBar);

                //set display mode for shown and hidden pages
                switch (fToolBar.getItemTextOrientation()) {
                // Orientation 1 shows the small-icon block and hides the large-icon one, 2 does
                // the opposite; for any other value both modes stay null.
                case 1:
                    displayMode = "_smallIcons";
                    hiddenDisplayMode = "_largeIcons";
                    break;
                case 2:
                    displayMode = "_largeIcons";
                    hiddenDisplayMode = "_smallIcons";
                    break;
                }

                Iterator pagesIterator = fToolBarDataModel.elements();
                while (pagesIterator.hasNext()) {
                    //increase page counter each new page
                    String pageId = new StringBuffer().append(fToolBar.
                            getId()).append("page").append(pageCounter).toString();
                    // pageId is built before the counter is incremented, so pages are numbered
                    // from 0, for example "tb1page0", "tb1page1".
                    pageCounter++;

                    // Pages are read as the data model's iterator returns them, and that order
                    // sets their page numbers and their place in setPages.
                    Page pageImpl = (Page) pagesIterator.next();

                    //select page id to keep it as current

                    /**
                     * currently selected entity
                     * selected tool bar entity can be of 3 different types
                     * Page, PageItem and PageHeader
                     * TreeEntity is most common type for these kind of entities
                     */
                    TreeEntity selPage = fToolBar.getSelectedItem();
                    // When a header or an item is selected, its parent is taken as the selected
                    // page; otherwise the selected entity itself is compared as a page.
                    if (fToolBar.getSelectedItem() instanceof PageHeader ||
                        fToolBar.getSelectedItem() instanceof PageItem) {
                        selPage = fToolBar.getSelectedItem().getParentEntity();
                    }
                    // The match uses object identity, so the page open at load is the one whose
                    // instance is the same object as the selected entity or its parent.
                    boolean isPageSelected = (pageImpl == selPage);

                    //get page header object from current page and render it
                    PageHeader pageHeader = pageImpl.getHeaderElement();
                    // Built after the increment, so it uses the next number: the first page
                    // "tb1page0" gets header id "tb1page0_page_1".
                    String pageHeaderId = new StringBuffer().append(pageId).
                            append("_page_").append(
                            pageCounter).toString();
                    // The header onclick value calls the page switch method with toolbar id, page
                    // id, header id and the default and active header images, then appends the
                    // user's onclick value.
                    String onClickValue =
                            new StringBuffer().
                            append(jsComponentVariable).
                            append(scrambled ? ".pBC('" :
                                   ".toolBarClicker('")
                            .append(toolBarId)
                            .append("','")
                            .append(pageId)
                            .append("','")
                            .append(pageHeaderId).append("','").append(pageHeader.
                            getDefaultImage()).
                            append("','")
                            .append(pageHeader.getActiveImage()).append("');").
                            append(userOnClick).
                            toString();

                    // The header row gets the user's other events, the generated onclick and the
                    // header id that the click script receives.
                    sBuffer.append("<TR ID=\"").append(pageHeaderId).append("\" ").
                            append(htmlEventsExceptOnClick).
                            append(RenderingUtils.createHtmlStylePropertyString(
                            onClickType, onClickValue)).
                            append(
                            ">\n<TD >\n");

                    // Checked inside the loop, so a toolbar with no pages renders without a
                    // HeaderRenderer.
                    if (fHeaderRenderer == null) {
                        throw new RendererException(
                                "ToolBarLayoutRendererImpl : HeaderRenderer hasn't been set");
                    }

                    fHeaderRenderer.setToolBar(fToolBar);
                    fHeaderRenderer.setPageHeader(pageHeader);

                    if (isPageSelected) {
                        // The position of the selected entity among its parent's children; when a
                        // page itself is selected the lookup is made in that page's parent.
                        int selectedIndex = fToolBar.getSelectedItem().
                                getParentEntity().
                                getChildren().indexOf(fToolBar.getSelectedItem());
                        // Uses the same formula as pageHeaderId, so selectedPage holds the
                        // selected page's header id, for example "tb1page0_page_1", and is later
                        // passed to init.
                        selectedPage = new StringBuffer().append(pageId).
                                append("_page_").append(
                                pageCounter).toString();
                        new StringBuffer().append("/").append(new StringBuffer().
                                append(pageId).
                                append("_i").append(selectedIndex).toString()).
                                append(displayMode);
                        fHeaderRenderer.setSelected(true);
                       } else {
                        fHeaderRenderer.setSelected(false);
                    }


                    // All per-page state is reset on the shared HeaderRenderer before each render;
                    // the cast that passes the scrambled flag requires it to be a
                    // HeaderRendererImpl.
                    fHeaderRenderer.setToolBarId(toolBarId);
                    fHeaderRenderer.setPageId(pageId);
                    fHeaderRenderer.setPageHeaderId(pageHeaderId);
                    fHeaderRenderer.setHeaderAlign(fToolBar.getHeaderAlignCode());
                    fHeaderRenderer.setIsExplorer(isExplorer);

                    ((HeaderRendererImpl) fHeaderRenderer).setScrambled(scrambled);
                    // Header output sits inside the TD of the header row opened above.
                    String headerGeneratedContent = fHeaderRenderer.render();
                    sBuffer.append(headerGeneratedContent);

                    sBuffer.append("</TD></TR>\n");

                    // The content row's id is the page id with "_tr", one per page after its
                    // header row.
                    sBuffer.append("<TR id=\"").append(pageId).
                            append("_tr\" >\n<TD >\n");

                    // Only the selected page's visible block starts shown; every other page's
                    // block starts with display:none.
                    String classValue;
                    if (isPageSelected) {
                        classValue = ";display:block;overflow:auto;";
                    } else {
                        classValue = ";display:none;overflow:auto;";
                    }

                    // The visible block's id ends with displayMode, for example
                    // "tb1page0_smallIcons" for orientation 1.
                    sBuffer.append("<DIV ID=\"").append(pageId).append(
                            displayMode).append("\" ");
                    // When both pageStyle and pageStyleClass are set, both branches append their
                    // attributes.
                    if (fToolBar.getPageStyle() != null) {
                        sBuffer.append("style=\"").
                                append(fToolBar.getPageStyle()).
                                append(classValue).
                                append("\" ");
                    }
                    if (fToolBar.getPageStyleClass() != null) {
                        sBuffer.append("class=\"").
                                append(fToolBar.getPageStyleClass()).
                                append("\" style=\"").
                                append(classValue).
                                append("\" ");
                    }
                    // With neither pageStyle nor pageStyleClass set, a default inset border and
                    // the toolbar background colour are used.
                    if (fToolBar.getPageStyle() == null &&
                        fToolBar.getPageStyleClass() == null) {
                        sBuffer.append("style=\"").
                                append("margin-left:2px;margin-top:1px;border-left:1px solid black;").
                                append("border-top:1px solid black;border-right:1px solid white;").
                                append("border-bottom:1px solid white;").
                                append("background:").
                                append(fToolBar.getBgColor()).
                                append(classValue).
                                append("\" ");
                    }
                    sBuffer.append(" >\n");

                    //render page items
                    //get items of the page and launch ItemRenderer

                    List pageItemList = pageImpl.getItemElements();

                    // Appends the item count and a ";" for each page, so three pages with 3, 0 and
                    // 5 items give "3;0;5;", split again for setPages.
                    numberOfItems.append((new Integer(pageItemList.size())).
                                         toString()
                                         ).append(";");
                    //hidden item text orientation is the opposite of the
                    //selected one

                    short selectedItemTextOrientation = fToolBar.
                            getItemTextOrientation();
                    short hiddenItemTextOrientation;
                    // The hidden block always uses the other orientation: 2 gives 1, and any other
                    // value gives 2.
                    if (selectedItemTextOrientation == 2) {
                        hiddenItemTextOrientation = 1;
                    } else {
                        hiddenItemTextOrientation = 2;
                    }

                    // Renders the items in the selected orientation inside the visible block.
                    sBuffer.append(prepareAndLaunchItemRenderer(pageItemList,
                            fToolBar, selectedItemTextOrientation,
                            toolBarId,
                            pageId, isExplorer,
                            scrambled));
                    sBuffer.append("</DIV>\n");
                    //output hidden representation of page items with invert to
                    //the currently selected one text orientation
                    sBuffer.append("<DIV ID=\"").append(pageId).append(
                            hiddenDisplayMode).append("\" ");

                    // The hidden block is written like the visible one, always with display:none,
                    // so the client can switch orientation without another request.
                    if (fToolBar.getPageStyle() != null) {
                        sBuffer.append("style=\"").
                                append(fToolBar.getPageStyle()).
                                append(
                                ";display:none;overflow:auto;\" ");
                    }
                    if (fToolBar.getPageStyleClass() != null) {
                        sBuffer.append("class=\"").append(fToolBar.
                                getPageStyleClass()).
                                append( "\" style=\"").
                                append(";display:none;overflow:auto;\" ");
                    }
                    if (fToolBar.getPageStyle() == null &&
                        fToolBar.getPageStyleClass() == null) {
                        sBuffer.append("style=\"").
                                append("margin-left:2px;margin-top:1px;border-left:1px solid black;").
                                append("border-top:1px solid black;border-right:1px solid white;").
                                append("border-bottom:1px solid white;").
                                append("background:").append(fToolBar.
                                getBgColor()).
                                append(";display:none;overflow:auto;\" ");
                    }
                    sBuffer.append(" >\n");

                    // Renders the same items again in the opposite orientation for the hidden
                    // block.
                    sBuffer.append(prepareAndLaunchItemRenderer(pageItemList,
                            fToolBar,
                            hiddenItemTextOrientation,
                            toolBarId,
                            pageId, isExplorer,
                            scrambled));

                    sBuffer.append("</DIV>\n");


                    // Registers the page with the client object once both of its blocks are in the
                    // document.
                    sBuffer.append(RenderingUtils.createJScriptBeginTag()).
                            append(jsComponentVariable).append(
                            scrambled ?
                            ".aTP('" :
                            ".addToPages('").append(toolBarId).append(
                            "','").append(
                            pageId).append("');").append(RenderingUtils.createJScriptEndTag());

                    sBuffer.append("</TD></TR>\n");
                }

            } else {
                // Shown in place of all pages when the data model is empty.
                sBuffer.append("<TR><TD>Content is empty</TD></TR>\n");
            }

            sBuffer.append("</TABLE>\n");

            sBuffer.append("</div>\n");

            // Resets the client page number to 0 before init runs.
            sBuffer.append(RenderingUtils.createJScriptBeginTag()).append(
                    jsComponentVariable).append(scrambled ? ".pN " :
                    ".pageNumber ").append("= 0;").append(RenderingUtils.
                    createJScriptEndTag());

            // init gets the selected header id, the page count and the visible display mode, for
            // example init('tb1page0_page_1',2,'_smallIcons').
            sBuffer.append(RenderingUtils.createJScriptBeginTag()).append(
                    jsComponentVariable).append(scrambled ? ".i('" :
                                                ".init('").
                    append(selectedPage).
                    append("',").
                    append((new Integer(pageCounter)).toString()).
                    append(",'").
                    append(displayMode).append("');");
            sBuffer.append(RenderingUtils.createJScriptEndTag());

            // Each token is one page's item count in page order, so "3;0;5;" writes
            // setPages(0,'3'), setPages(1,'0') and setPages(2,'5').
            StringTokenizer numberOfItemsTokenizer = new StringTokenizer(
                    numberOfItems.toString(), ";");

            sBuffer.append(RenderingUtils.createJScriptBeginTag());
            int itemCounter = 0;
            while (numberOfItemsTokenizer.hasMoreTokens()) {
                // The variable name is built from the same prefix and id as jsComponentVariable,
                // so these calls reach the same client object.
                sBuffer.append(TOOLBAR_VARIABLE_PREFIX).append("_").append(
                        toolBarId).append(scrambled ? ".sP(" : ".setPages(").
                        append((new Integer(itemCounter)).toString()).
                        append(",'").
                        append(numberOfItemsTokenizer.nextToken()).
                        append("');");
                itemCounter++;
            }

            // Both the data and the selection model get the item quantity from the pages value set
            // up by the setPages calls above.
            sBuffer.append(jsComponentVariable).
                    append(scrambled ? ".dM.iQ = " : ".dataModel.itemQuantity = ").
                    append(jsComponentVariable).
                    append(scrambled ? ".pgs;\n" : ".pages;\n")
                    .append(jsComponentVariable).
                    append(scrambled ? ".sM.iQ = " : ".selectionModel.itemQuantity = ").
                    append(jsComponentVariable).
                    append(scrambled ? ".pgs;\n" : ".pages;\n");


            sBuffer.append(RenderingUtils.createJScriptEndTag());

            String varName = TOOLBAR_VARIABLE_PREFIX + "_" +
                             toolBarId;
            // Defines a resize handler that calls the resize routine on the toolbar variable,
            // registers it on window resize through addEvent, and calls the routine once at once;
            // the scrambled form uses fixed names not built from the id.
            sBuffer.append(RenderingUtils.createJScriptBeginTag())
                    .append("function ").append(scrambled ?
                                                "x9664517964080133415() \n" :
                                                varName + "_onResize() \n")
                    .append("{\n ")
                    .append(scrambled ? "x18176967202987471066" :
                            "toolbar_processResize").append("(").append(varName).append(
                            ");\n")
                    .append("} \n ")
                    .append("addEvent(window,'resize',").append(scrambled ?
                    "x9664517964080133415;\n" :
                    varName + "_onResize);\n").append(
                    scrambled ?
                    "x18176967202987471066" :
                    "toolbar_processResize").append("(").append(varName).append(
                    ");\n").append("\n ")
                    .append(RenderingUtils.createJScriptEndTag());

            // Closes the sized outer DIV only when it was opened above.
            if (outerDiv) {
                sBuffer.append("</div>");
            }

            // Width and height must be both set or both unset; the check runs after the markup is
            // built, and its exception is wrapped again by the catch below.
            if ((fToolBar.getWidth() == null && fToolBar.getHeight() != null) ||
                (fToolBar.getWidth() != null && fToolBar.getHeight() == null)) {
                throw new IllegalStateException(
                        "Attributes width and height should be both set or both not set.");
            }

            // getStyleSize gives the CSS text for each dimension; when both results are empty the
            // markup is returned as it is, otherwise it is wrapped in one more sized DIV.
            String addStyle = (new StringBuffer()).append(getStyleSize("width", fToolBar.getWidth())).append(getStyleSize("height", fToolBar.getHeight())).toString();

            String result = addStyle.length() == 0 ?
                            sBuffer.toString() :
                            (new StringBuffer()).append("<div style=\"").append(addStyle).append("\">").append(sBuffer.
                    toString()).append("</div>").toString();


            // In page-context mode the result is also printed to the JSP writer, and it is
            // returned in both modes.
            if (fToolBar.isPageContextRendering()) {
                JspWriter out = ((JspContext) fPageContext).getOut();
                out.println(result);
            }

            return result;
        } catch (Exception e) {
            // The stack trace goes to standard output and only the message is kept in the new
            // IllegalStateException, so the cause's type and trace are not passed on.
            e.printStackTrace(System.out);
            throw new IllegalStateException(e.getMessage());
        }
    }

    /**
     * It is a helping method to prepare all necessary information to
     * ItemRenderer and launch it
     * @param pageItemList list of page items to be rendered
     * @param fToolBar toolbar object
     * @param itemTextOrientation text orientation to be used in generated html
     * @param toolBarId id value of rendered tool bar
     * @param pageId id value of rendered tool bar page
     * @return result of the launched page ItemRenderer rendering
     * @throws RendererException if ItemRenderer hasn't been set
     */
    private String prepareAndLaunchItemRenderer(List pageItemList,
                                                     Toolbar aToolBar,
                                                     short itemTextOrientation,
                                                     String toolBarId,
                                                     String pageId,
                                                     boolean isExplorer,
                                                     boolean aScrambled) throws
            RendererException {

        // Checked before the empty-list test, so a missing ItemRenderer fails even for a page with
        // no items.
        if (fItemRenderer == null) {
            throw new RendererException("ItemRenderer hasn't been set");
        }

        StringBuffer sBuffer = new StringBuffer();

        // An empty page gets plain text instead of item markup, and the renderer is not called.
        if (pageItemList.isEmpty()) {
            sBuffer.append("There are no Items");
        } else {

            // All per-call state is set on the shared renderer before each render, since the
            // visible and the hidden block reuse it with different orientations; the cast that
            // passes the scrambled flag requires an ItemRendererImpl.
            fItemRenderer.setToolBar(aToolBar);
            fItemRenderer.setItemTextOrientation(itemTextOrientation);
            fItemRenderer.setItemList(pageItemList);

            fItemRenderer.setToolBarId(toolBarId);
            fItemRenderer.setPageId(pageId);
            fItemRenderer.setIsExplorer(isExplorer);
            ((ItemRendererImpl)fItemRenderer).setScrambled(aScrambled);

            sBuffer.append(fItemRenderer.render());

        }

        // Returns either the placeholder text or the renderer's output, which the caller puts
        // inside the page's DIV.
        return sBuffer.toString();

    }

}
