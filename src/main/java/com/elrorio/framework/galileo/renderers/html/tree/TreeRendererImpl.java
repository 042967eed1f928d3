/*
 * Turns a Tree component and its data model into HTML plus inline JavaScript that builds the
 * matching client-side tree objects. doRender resets per-render state and lets processAction turn
 * request parameters into queued tree events. It then walks the model through processNestedItems,
 * which recurses through renderTreeBranchNode and renderTreeLeafNode and is bracketed by
 * renderTreeBegin and renderTreeEnd. Per-item data goes into a separate hidden buffer
 * (fGeneratedContentData), while the script goes into the returned content. A stack of parent
 * variable names plus a growing item counter link each generated child to its parent, and under
 * server-side lazy loading a depth counter decides which closed branches get their children
 * written.
 */
package com.elrorio.framework.galileo.renderers.html.tree;

import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.base.MetaModel;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.tree.Tree;
import com.elrorio.framework.galileo.components.tree.TreeItem;
import com.elrorio.framework.galileo.components.tree.TreeItemBase;
import com.elrorio.framework.galileo.components.tree.event.TreeItemSelectedEvent;
import com.elrorio.framework.galileo.components.tree.event.TreeNodeClosedEvent;
import com.elrorio.framework.galileo.components.tree.event.TreeNodeOpenedEvent;
import com.elrorio.framework.galileo.components.tree.event.TreeNodeSelectedEvent;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeSelectionModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeSelectionModelImpl;
import com.elrorio.framework.galileo.components.treemodel.TreeMetaModelItem;
import com.elrorio.framework.galileo.internationalization.Localizable;
import com.elrorio.framework.galileo.internationalization.LocalizationManager;
import com.elrorio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.elrorio.framework.galileo.support.renderers.IEJavaScriptResource;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResource;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResourceProviderBase;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class TreeRendererImpl extends ContextRendererImpl {
    /**
     * Request attribute key marking that the shared tree scripts were already emitted in this
     * request; its value only matters by being non-null.
     */
    public static final String TREEVIEW_MODEL_SCRIPT_WAS_LOADED = "TREEVIEW_MODEL_SCRIPT_WAS_LOADED";
    public static final String TREEVIEW_JS_COMPONENT = "TreeViewComponent";
    /**
     * Each *_SCRAMBLED constant replaces its plain counterpart in generated names and calls
     * whenever tree.isScrambled() is true, so both forms must stay in step with the client-side
     * script.
     */
    public static final String TREEVIEW_JS_COMPONENT_SCRAMBLED = "x122345612342190450912734650384";
    public static final String FOLDER_PREFIX = "Folder";
    public static final String FOLDER_PREFIX_SCRAMBLED = "x12049837485630893245895636";
    public static final String ROOT_FOLDER_PREFIX = "RootFolder";
    public static final String ROOT_FOLDER_PREFIX_SCRAMBLED = "Rootx12049837485630893245895636";
    public static final String DOCUMENT_PREFIX = "Document";
    public static final String DOCUMENT_PREFIX_SCRAMBLED = "x3477545457483574857451";

    /**
     * Collects the per-item data markup inside a hidden div; it is emitted ahead of the script
     * content and is recreated at the start of each doRender.
     */
    private StringBuffer fGeneratedContentData = new StringBuffer();
    /**
     * Carries a folder's variable name from the method that creates the folder into the
     * processNestedItems call that renders its children; every push is followed by exactly one pop
     * in that call.
     */
    private Stack fParentVarNameStack = new Stack();
    /**
     * Numeric suffix for generated folder and document variable names. It only grows during a
     * render and is incremented between any two namings, so numbered names never repeat.
     */
    private int fItemNumber;
    /**
     * Depth limit parsed from the tree's lazyLoadLevel; compared against fCurrentLoadLevel only
     * when server-side lazy loading is on.
     */
    private short fLazyLoadLevel = 0;
    /**
     * Depth of the level being rendered: 0 before the root, 1 for the root's children, and so on.
     */
    private short fCurrentLoadLevel = 0;
    private boolean fUseServerSideLazyLoad;
    private String treeDynamicUrl;
    BaseTreeDataModel fDataModel;
    BaseTreeSelectionModel fSelectionModel;
    Tree fTreeView;
    /**
     * Only assigned when the tree renders through the JSP page context.
     */
    JspWriter fOut;


    /**
     * Passes no dynamic URL, so lazy loading falls back to the default provider servlet URL.
     */
    public TreeRendererImpl(ComponentBase component) {
        this(component, null);
    }

    public TreeRendererImpl(ComponentBase component, String dynamicUrl) {
        super(component);
        setTreeDynamicUrl(dynamicUrl);
    }

    public Tree getTreeView() {
        return fTreeView;
    }

    public String getTreeDynamicUrl() {
        return treeDynamicUrl;
    }

    public void setTreeDynamicUrl(String treeDynamicUrl) {
        this.treeDynamicUrl = treeDynamicUrl;
    }

    /**
     * Builds one script line per modified property, "varName." followed by the property name's
     * localized value, e.g. var "t1Folder3" and value "x=1" give "t1Folder3.x=1". The flag only
     * selects whether the entity is cast to Tree or TreeItem to read the list. A null entity
     * throws IllegalStateException.
     */
    private String setModifiedProperties(Object anEntity, String anObjectVarName, boolean aTreeViewIndicator) {
        StringBuffer fGeneratedContent = new StringBuffer();

        if (anEntity == null) {
            throw new IllegalStateException("setModifiedProperties : Entity is null.");
        }
        Iterator modifiedPropertiesIterator;
        LocalizationManager lm;
        if (aTreeViewIndicator) {
            modifiedPropertiesIterator = ((Tree) anEntity).getModifiedPropertiesList().iterator();
            lm = ((Localizable) anEntity).getLocalizationManager();
        } else {
            modifiedPropertiesIterator = ((TreeItem) anEntity).getModifiedPropertiesList().iterator();
            lm = ((Localizable) anEntity).getLocalizationManager();
        }
        while (modifiedPropertiesIterator.hasNext()) {
            String localValue = lm.getValue((String) modifiedPropertiesIterator.next());
            String modifiedPropertyString = new StringBuffer(anObjectVarName).append('.').append(localValue).append('\n').toString();
            fGeneratedContent.append(modifiedPropertyString);
        }
        return fGeneratedContent.toString();
    }

    /**
     * Must run before any markup is generated, so that listeners reacting to the events can change
     * the selection or data model before it is written. Action names match case-insensitively. An
     * absent or unknown action queues nothing, yet broadcastAllEvents still runs.
     */
    private void processAction() {
        Tree tree = (Tree) getComponent();
        // Syncs the server selection model with what the client posted before events are built
        // from it.
        tree.updateSelectionModelFromRequest(request);
        String action = ((ServletRequest) request).getParameter(RenderingUtils.getActionFieldName(tree.getId()));
        String additionalActionData = ((ServletRequest) request).getParameter(RenderingUtils.getAdditionalActionDataFieldName(tree.getId()));
        if ("onTreeBranchOpened".equalsIgnoreCase(action)) {
            tree.queueEvent(new TreeNodeOpenedEvent(tree, additionalActionData));
        } else if ("onTreeBranchClosed".equalsIgnoreCase(action)) {
            tree.queueEvent(new TreeNodeClosedEvent(tree, additionalActionData));
        } else if ("onTreeBranchSelected".equalsIgnoreCase(action)) {
            tree.queueEvent(new TreeNodeSelectedEvent(tree));
        } else if ("onTreeLeafSelected".equalsIgnoreCase(action)) {
            tree.queueEvent(new TreeItemSelectedEvent(tree));
        }
        tree.broadcastAllEvents();
    }

    /**
     * Selection code 1 maps to SINGLE; every other code, including 0, maps to MULTIPLE.
     */
    private String getSelectionType(BaseTreeSelectionModel model) {
        if (model.getSelectionTypeCode() == 1)
            return "SINGLE";
        else return "MULTIPLE";
    }

    private boolean isNodeRendered(boolean opened) {
        return isNodeRendered(true, opened);
    }

    private boolean isNodeRendered(boolean strongLower, boolean opened) {
        return isNodeRendered(fCurrentLoadLevel, strongLower, opened);
    }

    /**
     * Decides whether a node's children are written. Without lazy loading, or for an opened node,
     * the answer is always yes; otherwise loadLevel is compared with fLazyLoadLevel, strictly or
     * inclusively. Example with level 2: root check 0<2 renders, children at 1 and grandchildren
     * at 2 pass "<=", and closed branches at 3 are created without children.
     */
    private boolean isNodeRendered(int loadLevel, boolean strongLower, boolean opened) {
        if (!fUseServerSideLazyLoad) return true;
        if (opened) return true;
        if (strongLower)
            return (loadLevel < fLazyLoadLevel);
        else
            return (loadLevel <= fLazyLoadLevel);
    }

    /**
     * Emits the common tree script and the component-specific script at most once per request.
     * PageContext REQUEST_SCOPE reads the same request attribute that is set below, so both
     * branches see the marker left by an earlier tree in the request.
     */
    private String renderJavaScript(String componentType, boolean pageContextRendering) {
        StringBuffer content = new StringBuffer();
        Object flag;
        if (pageContextRendering) {
            flag = ((JspContext) fPageContext).getAttribute(TREEVIEW_MODEL_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
        } else {
            flag = ((ServletRequest) request).getAttribute(TREEVIEW_MODEL_SCRIPT_WAS_LOADED);
        }
        if (flag == null) {
            JavaScriptResource javaScriptResource = new JavaScriptResourceProviderBase().getJavaScriptResource(request);
            IEJavaScriptResource ieJavaScriptResource = new IEJavaScriptResource();
            content.append(RenderingUtils.createJScriptBeginTag(ieJavaScriptResource.getComponentJavaScriptSource("TREE_COMMON"))).append(RenderingUtils.createJScriptEndTag());
            content.append(RenderingUtils.createJScriptBeginTag(javaScriptResource.getComponentJavaScriptSource(componentType))).append(RenderingUtils.createJScriptEndTag());
            ((ServletRequest) request).setAttribute(TREEVIEW_MODEL_SCRIPT_WAS_LOADED, TREEVIEW_MODEL_SCRIPT_WAS_LOADED);
        }
        return content.toString();
    }

    /**
     * The div id reuses the root folder variable name, so the loading text can be found from the
     * root folder's name.
     */
    private String renderLoadingNotifyDiv(Tree tree) {
        StringBuffer content = new StringBuffer();
        String folderVarName = new StringBuffer(tree.getVarName())
                .append(tree.isScrambled() ? ROOT_FOLDER_PREFIX_SCRAMBLED : ROOT_FOLDER_PREFIX).toString();
        content.append("<div id=\"WhenLoadingText_")
                .append(folderVarName).append("\" style=\"")
                .append("width:100%;height:100%;display:block;background:").append(tree.getContainerBg()).append("\" >\n")
                .append(tree.getWhenLoadingText()).append("\n")
                .append("</div>");
        return content.toString();
    }

    /**
     * Opens the script block that stays open through the root and nested items and is closed in
     * renderTreeEnd. It creates the client tree object and copies the tree's flags and settings
     * onto it.
     */
    private String renderTreeInitializationScript(Tree tree) {
        StringBuffer content = new StringBuffer();
        content.append(RenderingUtils.createJScriptBeginTag()).append(tree.isScrambled() ? "iD()" : "initializeDocument()").append(";\n")
                .append(tree.getVarName()).append(" = new ").append(tree.isScrambled() ? TREEVIEW_JS_COMPONENT_SCRAMBLED : TREEVIEW_JS_COMPONENT).append("('").append(tree.getVarName()).append("','").append(tree.getId()).append("','")
                .append(RenderingUtils.getPathToImages()).append("');\n");

        if (tree.getDataModelName() != null) {
            content.append(tree.getVarName()).append(".dataModelName = '").append(tree.getDataModelName()).append("';\n");
        }

        content.append(tree.getVarName()).append(".serverSideBranchSelectedAction = ").append(tree.isTreeBranchSelectedListener()).append(";\n");
        content.append(tree.getVarName()).append(".serverSideBranchOpenedAction = ").append(tree.isTreeBranchOpenedListener()).append(";\n");
        content.append(tree.getVarName()).append(".serverSideBranchClosedAction = ").append(tree.isTreeBranchClosedListener()).append(";\n");
        content.append(tree.getVarName()).append(".serverSideLeafSelectedAction = ").append(tree.isTreeLeafSelectedListener()).append(";\n");

        if (tree.getUserFunctionOnRightClick() != null) {
            content.append(tree.getVarName()).append(".userFunctionOnRightClick = \"").append(tree.getUserFunctionOnRightClick()).append("\";\n");
        }
        if (tree.getUserFunctionOnDblClick() != null) {
            content.append(tree.getVarName()).append(".userFunctionOnDblClick = \"").append(tree.getUserFunctionOnDblClick()).append("\";\n");
        }

        content.append(tree.getVarName()).append(".useMetaModel = ").append(tree.isUseMetaModel()).append(";\n");
        content.append(tree.getVarName()).append(".itemSelectOnRightClick = ").append(tree.isItemSelectOnRightClick()).append(";\n");
        content.append(tree.getVarName()).append(".dblClickAction= ").append(tree.isDblClickAction()).append(";\n");
        content.append(tree.getVarName()).append(".uniqueId = '").append(tree.getUniqueId()).append("';\n");
        if (tree.getWhenLazyLoadingText() != null) {
            content.append(tree.getVarName()).append(".whenLazyLoadingText = '").append(tree.getWhenLazyLoadingText()).append("';\n");
        }

        content.append(setModifiedProperties(tree, tree.getVarName(), true));

        // With lazy loading, the client needs a URL for fetching unrendered children; an empty
        // configured URL falls back to the provider servlet URL.
        if (fUseServerSideLazyLoad) {
            String dynamicRendererUrl = getTreeDynamicUrl();
            if (StringUtils.isEmpty(dynamicRendererUrl)) {
                dynamicRendererUrl = RenderingUtils.getTreeDynamicDataModelProviderServletUrl();
            }
            content.append(tree.getVarName()).append(tree.isScrambled() ? ".sSSDRU('" : ".setServerSideDynamicRendererUrl('").append(dynamicRendererUrl).append("');\n");
        }

        if (tree.getUserOnContextMenu() != null) {
            // The user handler expression is wrapped in try/catch so that an error in it does not
            // stop the rest of the generated script.
            content.append("try{").append(tree.getVarName()).append(".userOnContextMenu=").append(tree.getUserOnContextMenu()).append("}catch(e){};\n");
        }
        return content.toString();
    }

    /**
     * Creates the root folder object, links it both ways with the tree, and initializes the client
     * models with the selection type. When the root's children are to be rendered, it raises the
     * load level to 1 under lazy loading and pushes the root name for processNestedItems to pop.
     */
    private String renderTreeRootNode(Tree tree, TreeItem root) throws IOException {
        StringBuffer content = new StringBuffer();

        String folderVarName = new StringBuffer(tree.getVarName())
                .append(tree.isScrambled() ? ROOT_FOLDER_PREFIX_SCRAMBLED : ROOT_FOLDER_PREFIX).toString();

        content.append(TreeRendererUtil.getFolderInitString(folderVarName, tree.isScrambled(), true));
        TreeRendererUtil.appendDataToString(tree, folderVarName, root, fGeneratedContentData);

        content.append(setModifiedProperties(root, folderVarName, false));

        content.append(tree.getVarName()).append(tree.isScrambled() ? ".rC = " : ".rootChild = ").append(folderVarName).append(";\n");
        content.append(tree.getVarName()).append(tree.isScrambled() ? ".iM('" : ".initializeModels('").append(folderVarName).append("','").append(getSelectionType(tree.getSelectionModel())).append("',")
                .append(folderVarName).append(");\n");
        content.append(folderVarName).append(tree.isScrambled() ? ".r = " : ".root = ").append(tree.getVarName()).append(";\n");

        content.append(folderVarName).append(".uniqueId = '").append(root.getUniqueId()).append("';\n");

        if (isNodeRendered(root.isOpened())) {
            if (fUseServerSideLazyLoad) fCurrentLoadLevel++;
            fParentVarNameStack.push(folderVarName);
            content.append(processNestedItems(tree, root, false));
        }
        return content.toString();
    }

    /**
     * loadLevelCopy is the level of the list containing this item, so every sibling starts from
     * the same value regardless of how deep earlier siblings recursed. The item's children sit at
     * loadLevelCopy + 1 and are written when that is within the lazy limit or the item is opened.
     * fItemNumber is bumped before recursing so that the first child cannot reuse this folder's
     * number.
     */
    private String renderTreeBranchNode(Tree tree, TreeItem item, short loadLevelCopy, String parentVarName) throws IOException {
        StringBuffer content = new StringBuffer();

        String folderVarName = new StringBuffer(tree.getVarName())
                .append(tree.isScrambled() ? FOLDER_PREFIX_SCRAMBLED : FOLDER_PREFIX).append(fItemNumber).toString();

        content.append(TreeRendererUtil.getFolderInitString(folderVarName, tree.isScrambled(), false));
        TreeRendererUtil.appendDataToString(tree, folderVarName, item, fGeneratedContentData);
        content.append(folderVarName).append(".uniqueId = '").append(item.getUniqueId()).append("';\n");
        content.append(folderVarName).append(".opened= ").append(item.isOpened()).append(";\n");

        content.append(setModifiedProperties(item, folderVarName, false));
        content.append(parentVarName).append(tree.isScrambled() ? ".aC(" : ".addChild(").append(folderVarName).append(");\n");

        if (fUseServerSideLazyLoad) {
            fCurrentLoadLevel = loadLevelCopy;
            fCurrentLoadLevel++;
        }
        if (isNodeRendered(loadLevelCopy + 1, false, item.isOpened())) {
            fParentVarNameStack.push(folderVarName);
            fItemNumber++;
            content.append(processNestedItems(tree, item, false));
        }
        return content.toString();
    }

    /**
     * Item type code 1 becomes a document object; any other type becomes a folder with no children
     * added, e.g. an empty branch. Both are numbered with the current fItemNumber and attached to
     * the parent by name.
     */
    private String renderTreeLeafNode(Tree tree, TreeItem item, String parentVarName) {
        StringBuffer content = new StringBuffer();
        String documentVarName;
        String createItemString;

        if (TreeItemBase.getItemTypeShortValue(item.getType()) == 1) {
            documentVarName = new StringBuffer()
                    .append(tree.getVarName())
                    .append(tree.isScrambled() ? DOCUMENT_PREFIX_SCRAMBLED : DOCUMENT_PREFIX).append(fItemNumber).toString();
            createItemString = TreeRendererUtil.getItemInitString(documentVarName, tree.isScrambled());
        } else {
            documentVarName = new StringBuffer()
                    .append(tree.getVarName())
                    .append(tree.isScrambled() ? FOLDER_PREFIX_SCRAMBLED : FOLDER_PREFIX).append(fItemNumber).toString();
            createItemString = TreeRendererUtil.getFolderInitString(documentVarName, tree.isScrambled(), false);
        }
        TreeRendererUtil.appendDataToString(tree, documentVarName, item, fGeneratedContentData);

        content.append(createItemString);
        content.append(documentVarName).append(".uniqueId = '").append(item.getUniqueId()).append("';\n");
        content.append(documentVarName).append(".opened= ").append(item.isOpened()).append(";\n");

        content.append(setModifiedProperties(item, documentVarName, false));
        content.append(parentVarName)
                .append(tree.isScrambled() ? ".aC(" : ".addChild(")
                .append(documentVarName)
                .append(");\n");
        return content.toString();
    }


    /**
     * Joins every current selection as an escaped, double-quoted argument, e.g. selections a and
     * b"c give "a","b\"c". With no selections, no call is emitted.
     */
    private String renderTreeSelection(Tree tree) {
        StringBuffer content = new StringBuffer();
        Iterator it = tree.getSelectionModel().getCurrentSelections().iterator();
        StringBuffer str = new StringBuffer();
        if (it.hasNext()) {
            str.append('"').append(escapeJavaScriptString(String.valueOf(it.next()))).append('"');
        }
        while (it.hasNext()) {
            str.append(",\"").append(escapeJavaScriptString(String.valueOf(it.next()))).append('"');
        }

        String selection = str.toString();
        if (!"".equals(selection)) {
            content.append(tree.getVarName())
                    .append(tree.isScrambled() ? ".sM.sSTVI(" : ".selectionModel.setSelectedTreeViewItem(")
                    .append(selection)
                    .append(");\n");
        }
        return content.toString();
    }


    private static String escapeJavaScriptString(String value) {
        StringBuffer sb = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '"': sb.append("\\\""); break;
                case '\'': sb.append("\\'"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '<': sb.append("\\u003C"); break;
                case '>': sb.append("\\u003E"); break;
                case '&': sb.append("\\u0026"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default:
                    if (c < 0x20) {
                        String hex = Integer.toHexString(c);
                        sb.append("\\u");
                        for (int j = hex.length(); j < 4; j++) sb.append('0');
                        sb.append(hex);
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    /**
     * The order matters: the loading div and script includes come first, then the script block
     * that defines the tree object, then the root that refers to it.
     */
    private String renderTreeBegin(Tree tree, TreeItem root) throws IOException {
        StringBuffer content = new StringBuffer();

        content.append(renderLoadingNotifyDiv(tree));
        content.append(renderJavaScript(tree.getComponentTypeName(), tree.isPageContextRendering()));
        content.append(renderTreeInitializationScript(tree));
        content.append(renderTreeRootNode(tree, root));
        return content.toString();
    }

    /**
     * Shows the tree from its root folder, then applies clientId, styles and the selection.
     * Finally it closes the script block opened in renderTreeInitializationScript.
     */
    private String renderTreeEnd(Tree tree) {
        StringBuffer content = new StringBuffer();

        content.append(tree.isScrambled() ? "sTV(" : "showTreeView(")
                .append(tree.getVarName())
                .append(tree.isScrambled() ? ROOT_FOLDER_PREFIX_SCRAMBLED : ROOT_FOLDER_PREFIX)
                .append(");\n");
        if (tree.getClientId() != null) {
            content.append(tree.getVarName())
                    .append(".clientId=\"")
                    .append(tree.getClientId())
                    .append("\";\n");
        }

        if (tree.getDefaultTreeStyle() != null) {
            content.append(tree.getVarName())
                    .append(".setTreeStyle('")
                    .append(tree.getDefaultTreeStyle())
                    .append("');\n");
        }
        if (tree.getDefaultTreeStyleClass() != null) {
            content.append(tree.getVarName())
                    .append(".setTreeStyleClass('")
                    .append(tree.getDefaultTreeStyleClass())
                    .append("');\n");
        }
        content.append(renderTreeSelection(tree));
        content.append(RenderingUtils.createJScriptEndTag());
        return content.toString();
    }

    /**
     * With root true, the parent is the whole data model: its first element is rendered as the
     * root through renderTreeBegin, and any further element throws because only one root is
     * allowed. With root false, the parent is a TreeItem whose variable name was pushed by its
     * creator. Items with children or leaves are rendered as branches, and all others as leaves.
     */
    private String processNestedItems(Tree tree, BaseTreeDataModel parent, boolean root) throws IOException {
        StringBuffer content = new StringBuffer();
        String parentVarName = null;
        Iterator itemsIterator = parent.elements();
        // Saved before the loop because rendering a branch overwrites fCurrentLoadLevel, and each
        // sibling must start from the same level.
        short currentLoadLevelCopy = fCurrentLoadLevel;

        if (root) {
            content.append(renderTreeBegin(tree, (TreeItem) itemsIterator.next()));
        } else {
            parentVarName = (String) fParentVarNameStack.pop();
            if (parentVarName == null)
                throw new IllegalStateException("After recursion parentVarName is null.");
        }
        // For the model root call, the parent is not a TreeItem, so this reduces to the level
        // check against the current load level.
        if (isNodeRendered(false, (parent instanceof TreeItem && ((TreeItem) parent).isOpened()))) {
            while (itemsIterator.hasNext()) {
                if (root)
                    throw new IllegalStateException("TreeViewRendererImpl : invalid data model construction - it must contain only one root node !!!");
                TreeItem item = (TreeItem) itemsIterator.next();
                // An item counts as a branch when either getter returns a non-null value, even an
                // empty one.
                if (item.getChildrenEntites() != null || item.getLeaves() != null) {
                    content.append(renderTreeBranchNode(tree, item, currentLoadLevelCopy, parentVarName));
                } else {
                    content.append(renderTreeLeafNode(tree, item, parentVarName));
                }
                fItemNumber++;
            }
        }
        fItemNumber++;
        // Only the outermost call finishes the tree, after the whole recursion has written every
        // item.
        if (root) content.append(renderTreeEnd(tree));
        return content.toString();
    }

    /**
     * Resets the per-render fields so the renderer can be reused, and fills in a default selection
     * model and variable name when missing. It then builds hidden data markup and script content
     * separately, wraps the content in a sized div when width or height styles apply, and returns
     * the data followed by the content. In page-context mode it also prints both parts to the JSP
     * writer. IOException surfaces as IllegalStateException.
     */
    public String doRender() throws RendererException, IllegalStateException {
        StringBuffer fGeneratedContent = new StringBuffer();
        try {

            fTreeView = (Tree) getComponent();
            if (fTreeView == null) {
                throw new IllegalStateException("TreeViewRendererImpl : fTreeView is null.");
            }
            if (fTreeView.getSelectionModel() == null) {
                fTreeView.setSelectionModel(new BaseTreeSelectionModelImpl());
            }
            if (fTreeView.getVarName() == null) {
                fTreeView.setVarName(RenderingUtils.createJScriptVariableName(fTreeView));
            }
            fGeneratedContentData = new StringBuffer();
            fItemNumber = 0;
            fCurrentLoadLevel = 0;

            processAction();

            fGeneratedContent.append(RenderingUtils.actionFieldRender(fTreeView.getId()));
            fGeneratedContent.append(RenderingUtils.submitHiddenButtonRender(fTreeView.getId()));
            fGeneratedContent.append(RenderingUtils.stateFieldRender(fTreeView.getId()));

            // render dataModel
            fDataModel = fTreeView.getDataModel();

            fGeneratedContentData.append("<div style='display:none;'>");


            // An empty model renders no items, and its selection is cleared so that no stale
            // selection survives.
            if (fDataModel.isEmpty()) {
                fTreeView.getSelectionModel().clear();
            } else {
                fUseServerSideLazyLoad = fTreeView.getUseServerSideLazyLoad();
                if (fUseServerSideLazyLoad)
                    fLazyLoadLevel = Short.parseShort(fTreeView.getLazyLoadLevel());
                fGeneratedContent.append(processNestedItems(fTreeView, fDataModel, true));
            }
            // Emitted after the tree script, so the tree variable it refers to already exists on
            // the client.
            fGeneratedContent.append(generateMetaModel());
            fGeneratedContentData.append("</div>");

            // Empty container that the client script fills using the tree variable name as the id
            // prefix.
            fGeneratedContentData.append("<div id=\"").append(fTreeView.getVarName()).append("_ContentContainer\">");

            fGeneratedContentData.append("</div>");

            String addStyle = new StringBuffer().append(getStyleSize("width", fTreeView.getWidth()))
                    .append(getStyleSize("height", fTreeView.getHeight())).toString();

            String result = (addStyle.length() == 0) ?
                    fGeneratedContent.toString()
                    :
                    new StringBuffer().append("<div style=\"").append(addStyle).append("\">")
                            .append(fGeneratedContent.toString())
                            .append("</div>").toString();

            if (fTreeView.isPageContextRendering()) {
                fOut = ((JspContext) fPageContext).getOut();
                fOut.println(RenderingUtils.prepareHtmlSetParams(fGeneratedContentData.toString()));
                fOut.println(RenderingUtils.prepareHtmlSetParams(result));
            }

            return new StringBuffer().append(fGeneratedContentData.toString()).append(result).toString();
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    /**
     * Returns an empty string when the tree has no meta model. Otherwise it writes its own script
     * block that creates one client TreeMetaModelItem per item, from its path and
     * processingChildNode value, and adds it to the tree's metaModel. The popup menu name is set
     * only when present.
     */
    protected String generateMetaModel() {
        Tree treeView = (Tree) getComponent();
        //render meta model
        MetaModel metaModel = treeView.getMetaModel();
        if (metaModel == null) return "";

        StringBuffer res = new StringBuffer();
        List metaModelItems = metaModel.getItems();
        Iterator it = metaModelItems.iterator();

        res.append(RenderingUtils.createJScriptBeginTag());
        res.append("var it=null;\n");

        TreeMetaModelItem treeMetaModelItem;
        String tmp;

        while (it.hasNext()) {
            treeMetaModelItem = (TreeMetaModelItem) it.next();
            res.append("it=new TreeMetaModelItem('")
                    .append(treeMetaModelItem.getPath())
                    .append("',")
                    .append(treeMetaModelItem.getPropertyValue("processingChildNode"))
                    .append(");\n");
            tmp = treeMetaModelItem.getPropertyValue("popUpMenuVarName");
            if (tmp != null)
                res.append("it.setPopUpMenuVarName('")
                        .append(tmp)
                        .append("');\n");

            res.append(treeView.getVarName())
                    .append(".metaModel.addItem(it);\n\n");
        }
        res.append(RenderingUtils.createJScriptEndTag());
        return res.toString();
    }
}
