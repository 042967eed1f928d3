/*
 * Builds the HTML and JavaScript text that fills one tree folder on demand, plus helpers that
 * create tree items and flatten a tree model into a list. A request supplies a component id, a
 * folder variable name and a path. getBranch looks up the Tree, runs its lazy-loading listener for
 * that path, then walks the children of the folder at that path. For each child it writes a
 * constructor call, modified properties, a uniqueId and an addChild call into a script block, and
 * a pair of description and data spans into a separate hidden HTML buffer. The data model's
 * scrambled flag chooses between two sets of JavaScript names for the emitted calls.
 */
package com.elrorio.framework.galileo.renderers.html.tree;

import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.tree.Tree;
import com.elrorio.framework.galileo.components.tree.TreeItem;
import com.elrorio.framework.galileo.components.tree.TreeItemBase;
import com.elrorio.framework.galileo.components.tree.TreeItemImpl;
import com.elrorio.framework.galileo.components.tree.event.TreeLazyLoadingEvent;
import com.elrorio.framework.galileo.components.tree.listener.TreeLazyLoadingListener;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.ComponentFinder;

import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

/** Generates java script for filling the tree branch or branch tree */
public class TreeRendererUtil {
    /** Component Id HTTP parameter */
    private static final String COMPONENT_ID_PARAM = "componentId"; //$NON-NLS-1$
    /** Folder HTTP parameter */
    private static final String FOLDER_PARAM = "folder"; //$NON-NLS-1$
    /** Path HTTP parameter */
    private static final String PATH_PARAM = "path"; //$NON-NLS-1$

    /** Name of Folder java script component */
    private static final String FOLDER_JS_COMPONENT = "Folder"; //$NON-NLS-1$
    /** Name of Folder java script component */
    private static final String FOLDER_JS_COMPONENT_SCRAMBLED = "x12049837485630893245895636"; //$NON-NLS-1$
    /** Name of tree item java script component */
    private static final String ITEM_JS_COMPONENT = "Item"; //$NON-NLS-1$
    /** Name of tree item java script component */
    private static final String ITEM_JS_COMPONENT_SCRAMBLED = "x3477545457483574857451"; //$NON-NLS-1$

    /**
     * sets modified properties for the TreeItem on JSP page
     * @param anItem TreeItem
     * @param anObjectVarName String
     * @param generatedContent StringBuffer
     */
    protected static void setModifiedProperties(TreeItem anItem, String anObjectVarName, StringBuffer generatedContent) {
        // A null item is rejected up front; otherwise each modified property becomes one line of
        // script.
        if (anItem == null) {
            throw new IllegalStateException("setModifiedProperties : Item is null."); //$NON-NLS-1$
        }
        // Each entry is a key passed through the item's localization manager, and the text
        // returned is appended after the variable name and a dot as a raw statement. For example,
        // var root_0 and returned text x = 1; give the line root_0.x = 1; followed by a newline.
        // An empty list adds nothing.
        for (Iterator modifiedPropertiesIterator = anItem.getModifiedPropertiesList().iterator(); modifiedPropertiesIterator.hasNext();) {
            String modifiedPropertyString = new StringBuffer().append(anObjectVarName).append(".").append( //$NON-NLS-1$
                    anItem.getLocalizationManager().getValue((String)modifiedPropertiesIterator.next())).append("\n").toString(); //$NON-NLS-1$
            generatedContent.append(modifiedPropertyString);
        }
    }

    /**
     * Runs the tree's lazy-loading listener, if one is configured, before the branch is read. The
     * listener is named by a class name string, and a new instance is created by reflection
     * through its no-argument constructor on every call. Each of the three reflection failures
     * becomes an IllegalStateException carrying the class name. With no listener configured,
     * nothing happens.
     */
    protected static void processListeners(Tree tree, String selection) {
        if (tree == null) {
            throw new IllegalStateException("Tree component must be set in session");
        }

        String lazyListener = tree.getLazyLoadingListener();
        if (lazyListener != null) {
            TreeLazyLoadingListener listener;
            try {
                listener = (TreeLazyLoadingListener) Class.forName(tree.getLazyLoadingListener()).newInstance();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Unable to instantiate lazy listener class: " + lazyListener);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Unable to instantiate lazy listener class: " + lazyListener);
            } catch (InstantiationException e) {
                throw new IllegalStateException("Unable to instantiate lazy listener class: " + lazyListener);
            }
            // The event carries the tree and the raw path string unchanged.
            listener.processTreeEvent(new TreeLazyLoadingEvent(tree, selection));
        }
    }

    /**
     * Generates java script for filling the tree branch and returns it
     *
     * @param request XML HTTP request
     * @return String
     */
    public static String getBranch(HttpServletRequest request) {
        // Looks the component up in the request's session by the componentId parameter, then
        // delegates.
        String componentUniqueId = request.getParameter(COMPONENT_ID_PARAM);
        ComponentBase component = (ComponentBase) ComponentFinder.get(request.getSession(), componentUniqueId);
        return getBranch(request, component);
    }

    /**
     * Generates java script for filling the tree branch and returns it
     *
     * @param request   XML HTTP request
     * @param component Component
     * @return String
     */
    public static String getBranch(HttpServletRequest request, ComponentBase component) {
        // The folder parameter names the client-side JavaScript variable of the folder being
        // filled, and path identifies that folder in the data model.
        String parentVarName = request.getParameter(FOLDER_PARAM);
        String selectionIndex = request.getParameter(PATH_PARAM);
        return getBranch(parentVarName, selectionIndex, component);
    }

    /**
     * Produces the full response for one folder in a single pass over its children, filling a
     * script buffer and a hidden-HTML buffer side by side. Throws IllegalStateException when the
     * component or data model is absent, and IllegalArgumentException when the folder name is not
     * a dotted script reference.
     */
    public static String getBranch(String parentVarName, String selectionIndex, ComponentBase component) {
        // The counter gives each child a numeric suffix so names are unique within this folder:
        // children of folder f become f_0, f_1, f_2 in iteration order.
        long itemCounter = 0;
        StringBuffer generatedContent = new StringBuffer();
// Folder is selected and lazy needs to be loaded
        if (component == null) {
            throw new IllegalStateException("Component must be set in session");
        }
        // The folder name is written verbatim into the script many times, so it must be a plain
        // dotted identifier such as tree.f_0 before anything is emitted.
        if (!isScriptReference(parentVarName)) {
            throw new IllegalArgumentException("Invalid folder variable name."); //$NON-NLS-1$
        }
        // The cast assumes the session component is a Tree; any other type fails with a
        // ClassCastException.
        Tree tree = (Tree) component;
        // The listener runs before the data model is read, so children it adds are included in
        // this response.
        processListeners(tree, selectionIndex);

        BaseTreeDataModel dataModel = tree.getDataModel();

        if (dataModel == null) {
            throw new IllegalStateException("TreeDynamicDataModelProviderServlet : TreeView dataModel hasn't been put in Context.");
        }

        boolean scrambled = dataModel.getScrambled();

        // The path string is handed to the data model to locate the folder whose children are
        // rendered.
        TreeItem selectedFolder = (TreeItem) dataModel.getElementAt(selectionIndex);
        Iterator itemsIterator = selectedFolder.elements();
        // Holds the spans; it is kept apart from the script buffer so it can be wrapped in a div
        // and placed first in the result.
        StringBuffer fGeneratedContentData = new StringBuffer();

        generatedContent.append(RenderingUtils.createJScriptBeginTag());

        // Children are only added while the client folder still has zero children, so a repeated
        // response for the same folder does not duplicate nodes.
        generatedContent.append("if("); //NON-NLS //$NON-NLS-1$
        generatedContent.append(parentVarName);
        generatedContent.append(scrambled ? ".nCH" : ".nChildren"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        generatedContent.append(" == 0){"); //$NON-NLS-1$

        while (itemsIterator.hasNext()) {

            TreeItem item = (TreeItem) itemsIterator.next();

            String itemVarName = new StringBuffer().append(parentVarName).append("_").append(itemCounter).toString(); //$NON-NLS-1$

            // short type value 2 is a folder
            if (TreeItemBase.getItemTypeShortValue(item.getType()) == 2) {

                // Child folders are created as non-root folders; false becomes the second
                // constructor argument.
                String initString = getFolderInitString(itemVarName, scrambled, false);
                generatedContent.append(initString);

            } else {
                // All other item types get the single-argument item constructor.
                String initString = getItemInitString(itemVarName, scrambled);
                generatedContent.append(initString);
            }

            // The spans use the child's variable name as their id prefix, so the script object and
            // its spans match by name.
            appendDataToString(tree, itemVarName, item, fGeneratedContentData);
            // Modified properties assign to the object created just above, so they must follow the
            // constructor line and come before the child is attached.
            setModifiedProperties(item, itemVarName, generatedContent);
            generatedContent.append(itemVarName);
            // The item's unique id is stored on the script object between single quotes, exactly
            // as the item returns it.
            generatedContent.append(".uniqueId = '"); //$NON-NLS-1$
            generatedContent.append(item.getUniqueId());
            generatedContent.append("';\n");
            generatedContent.append(parentVarName);
            // Attaching comes last, after all properties are set. For folder f and its first
            // child, this emits f.addChild(f_0); or f.aC(f_0); when scrambled.
            generatedContent.append(scrambled ? ".aC(" : ".addChild("); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            generatedContent.append(itemVarName);
            generatedContent.append(");\n"); //$NON-NLS-1$
            itemCounter++;
        }

        // Closes the zero-children guard. The lazy-initialize call and the drag-and-drop init
        // after it run on every response, whether or not children were added.
        generatedContent.append("}"); //$NON-NLS-1$
        generatedContent.append(scrambled ? "lINTL" : "lazyInitialize"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        generatedContent.append("("); //$NON-NLS-1$
        generatedContent.append(parentVarName);
        generatedContent.append(");\n"); //$NON-NLS-1$

        generatedContent.append(parentVarName).append(".root.initDnD();");

        // A user function name set on the tree is emitted as a bare name followed by (), so it is
        // called with no arguments after loading.
        if (tree.getUserFunctionAfterLazyLoading() != null) {
            generatedContent.append(tree.getUserFunctionAfterLazyLoading()).append("();\n"); //$NON-NLS-1$
        }

        generatedContent.append(RenderingUtils.createJScriptEndTag());

        // The hidden div keeps the description and data text in the page without displaying it.
        fGeneratedContentData.insert(0, "<div style='display:none;'>"); //NON-NLS //$NON-NLS-1$
        fGeneratedContentData.append("</div>"); //$NON-NLS-1$

        // The hidden HTML is placed ahead of the script block in the returned text.
        return new StringBuffer().append(fGeneratedContentData.toString()).append(generatedContent.toString()).toString();
    }

    /**
     * Accepts one or more dot-separated segments, each starting with a Java identifier-start
     * character and continuing with identifier-part characters. For example, tree.f_0 passes,
     * while f..x, .f, f. and 0f fail. Null or empty input gives false.
     */
    private static boolean isScriptReference(String name) {
        if (name == null || name.length() == 0) {
            return false;
        }
        boolean segmentStart = true;
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // Ignorable characters count as identifier parts in Java, so they are checked
            // separately to keep them out of the name anywhere.
            if (Character.isIdentifierIgnorable(c)) {
                return false;
            }
            if (segmentStart) {
                if (!Character.isJavaIdentifierStart(c)) {
                    return false;
                }
                segmentStart = false;
            } else if (c == '.') {
                segmentStart = true;
            } else if (!Character.isJavaIdentifierPart(c)) {
                return false;
            }
        }
        // A trailing dot leaves segmentStart true, so a name ending in a dot is rejected.
        return !segmentStart;
    }

    /**
     * Writes two spans for one item, with ids varName_desc and varName_data, holding its
     * description and its data. Both spans get the same style attributes. A null description or
     * null data leaves that span empty, and any other text is appended as it is.
     */
    public static void appendDataToString(Tree tree, String varName, TreeItem item, StringBuffer fGeneratedContentData) {
        // ids identify what is description and what is data
        fGeneratedContentData.append("<span id='"); //$NON-NLS-1$
        fGeneratedContentData.append(varName);
        fGeneratedContentData.append("_desc' "); //$NON-NLS-1$
        fGeneratedContentData.append(getCssString(tree, item));
        fGeneratedContentData.append(" >"); //$NON-NLS-1$
        if (item.getDescription() != null) {
            fGeneratedContentData.append(item.getDescription());
        }
        fGeneratedContentData.append("</span>"); //$NON-NLS-1$
        fGeneratedContentData.append("<span id='"); //$NON-NLS-1$
        fGeneratedContentData.append(varName);
        fGeneratedContentData.append("_data' "); //$NON-NLS-1$
        fGeneratedContentData.append(getCssString(tree, item));
        fGeneratedContentData.append(" >"); //$NON-NLS-1$
        if (item.getData() != null) {
            fGeneratedContentData.append(item.getData());
        }
        fGeneratedContentData.append("</span>"); //$NON-NLS-1$
    }

    /**
     * For each of six style settings, the item's own value wins over the tree's default, and the
     * attribute is omitted when both are null. Each chosen value becomes a custom attribute on the
     * span, such as defaultTreeItemStyle='...'.
     */
    private static StringBuffer getCssString(Tree tree, TreeItem item) {
        StringBuffer buf = new StringBuffer(" ");

        if (item.getDefaultTreeItemStyle() != null) {
            buf.append(getCssItemString("defaultTreeItemStyle", item.getDefaultTreeItemStyle()));
        } else if (tree.getDefaultTreeItemStyle() != null) {
            buf.append(getCssItemString("defaultTreeItemStyle", tree.getDefaultTreeItemStyle()));
        }
        if (item.getDefaultTreeItemStyleClass() != null) {
            buf.append(getCssItemString("defaultTreeItemStyleClass", item.getDefaultTreeItemStyleClass()));
        } else if (tree.getDefaultTreeItemStyleClass() != null) {
            buf.append(getCssItemString("defaultTreeItemStyleClass", tree.getDefaultTreeItemStyleClass()));
        }
        if (item.getSelectedTreeItemStyle() != null) {
            buf.append(getCssItemString("selectedTreeItemStyle", item.getSelectedTreeItemStyle()));
        } else if (tree.getSelectedTreeItemStyle() != null) {
            buf.append(getCssItemString("selectedTreeItemStyle", tree.getSelectedTreeItemStyle()));
        }
        if (item.getSelectedTreeItemStyleClass() != null) {
            buf.append(getCssItemString("selectedTreeItemStyleClass", item.getSelectedTreeItemStyleClass()));
        } else if (tree.getSelectedTreeItemStyleClass() != null) {
            buf.append(getCssItemString("selectedTreeItemStyleClass", tree.getSelectedTreeItemStyleClass()));
        }

        if (item.getHighlightTreeItemStyle() != null) {
            buf.append(getCssItemString("highlightTreeItemStyle", item.getHighlightTreeItemStyle()));
        } else if (tree.getHighlightTreeItemStyle() != null) {
            buf.append(getCssItemString("highlightTreeItemStyle", tree.getHighlightTreeItemStyle()));
        }
        if (item.getHighlightTreeItemStyleClass() != null) {
            buf.append(getCssItemString("highlightTreeItemStyleClass", item.getHighlightTreeItemStyleClass()));
        } else if (tree.getHighlightTreeItemStyleClass() != null) {
            buf.append(getCssItemString("highlightTreeItemStyleClass", tree.getHighlightTreeItemStyleClass()));
        }

        return buf;
    }

    /**
     * Formats one attribute with a space on each side and the value inside single quotes
     * unchanged; for example, id x and val y give " x='y' ".
     */
    private static StringBuffer getCssItemString(String id, String val) {
        StringBuffer buf = new StringBuffer();
        buf.append(" ").append(id).append("='").append(val).append("' ");
        return buf;
    }

    /**
     * Builds one statement that creates a folder object whose script variable and name argument
     * are the same string, e.g. f_0 = new Folder('f_0',false); The scrambled flag changes only the
     * constructor name.
     */
    public static String getFolderInitString(String itemVarName, boolean scrambled, boolean isRootFolder) {
        StringBuffer result = new StringBuffer();

        result.append(itemVarName);
        result.append(" = new "); //NON-NLS //$NON-NLS-1$
        result.append(scrambled ? FOLDER_JS_COMPONENT_SCRAMBLED : FOLDER_JS_COMPONENT);
        result.append("('"); //NON-NLS //$NON-NLS-1$
        result.append(itemVarName);
        result.append("',"); //$NON-NLS-1$
        result.append(isRootFolder);
        result.append(");\n"); //$NON-NLS-1$

        return result.toString();
    }

    /**
     * Works like the folder form but with a single argument, e.g. f_1 = new Item('f_1'); when not
     * scrambled.
     */
    public static String getItemInitString(String itemVarName, boolean scrambled) {
        StringBuffer result = new StringBuffer();

        result.append(itemVarName);
        result.append(" = new "); //$NON-NLS-1$
        result.append(scrambled ? ITEM_JS_COMPONENT_SCRAMBLED : ITEM_JS_COMPONENT);
        result.append("('"); //$NON-NLS-1$
        result.append(itemVarName);
        result.append("');\n"); //$NON-NLS-1$

        return result.toString();
    }

    /**
     * Flattens a tree model depth-first into listModel. A node that is itself a TreeItem is added
     * before its children; a child with a non-null children collection is recursed into, while
     * other children are added directly. For example, root holding folder A (containing doc x) and
     * doc y yields root, A, x, y.
     */
    public static void fillListByTreeDataModel(ListDataModel listModel, BaseTreeDataModel treeDataModel) {
        // Only nodes that are TreeItems are added, so a top-level model that is not a TreeItem
        // contributes just its children, and only such nodes can be marked opened.
        if (treeDataModel instanceof TreeItem) {
            listModel.addValue(treeDataModel);

            // if it is root then set it opened, otherwise it will not be expanded
            if (!(((TreeItem)treeDataModel).getParentEntity() instanceof TreeItem)) {
                ((TreeItem)treeDataModel).setOpened(true);
            }
        }

        for (int i = 0; i < treeDataModel.getSize(); i++) {

            // A non-null children collection marks a child as a sub-model; the cast assumes such
            // an element is a BaseTreeDataModel.
            if (treeDataModel.getElementAt(i).getChildrenEntites() != null) {
                TreeRendererUtil.fillListByTreeDataModel(listModel, (BaseTreeDataModel) treeDataModel.getElementAt(i));
            } else {
                listModel.addValue(treeDataModel.getElementAt(i));
            }
        }
    }

    /**
     * This is the shortest form, so no images are set on the new folder.
     */
    public static TreeItem createFolder(TreeItem root, String data) {
        return createFolder(root, data, null);
    }

    /**
     * One image serves as both the closed and the opened image.
     */
    public static TreeItem createFolder(TreeItem root,
                                        String data,
                                        String folderImage) {
        return createFolder(root, data, folderImage, folderImage);
    }

    /**
     * Each image also serves as its own roll-over image.
     */
    public static TreeItem createFolder(TreeItem root,
                                        String data,
                                        String folderClosedImage,
                                        String folderOpenedImage) {
        return createFolder(root, data, folderClosedImage, folderClosedImage,
                folderOpenedImage, folderOpenedImage);
    }

    public static TreeItem createFolder(TreeItem root,
                                        String data,
                                        String folderClosedImage,
                                        String folderClosedRollOverImage,
                                        String folderOpenedImage,
                                        String folderOpenedRollOverImage) {
        // With content null, the description falls back to data.
        return createFolder(root, data, null,
                folderClosedImage, folderClosedRollOverImage,
                folderOpenedImage, folderOpenedRollOverImage);

    }

    /**
     * Builds a folder-type item, sets its data and description, and applies only the non-null
     * images. It attaches the item to root when root is not null and returns it either way, so a
     * null root yields a detached folder.
     */
    public static TreeItem createFolder(TreeItem root,
                                        String data,
                                        String content,
                                        String folderClosedImage,
                                        String folderClosedRollOverImage,
                                        String folderOpenedImage,
                                        String folderOpenedRollOverImage) {
        TreeItem treeItem = new TreeItemImpl();
        treeItem.setType("folder");
        treeItem.setData(data);
        treeItem.setDescription(content != null ? content : data);
        if (folderClosedImage != null) {
            treeItem.setFolderClosedImage(folderClosedImage);
        }
        if (folderClosedRollOverImage != null) {
            treeItem.setFolderClosedRollOverImage(folderClosedRollOverImage);
        }
        if (folderOpenedImage != null) {
            treeItem.setFolderOpenedImage(folderOpenedImage);
        }
        if (folderOpenedRollOverImage != null) {
            treeItem.setFolderOpenedRollOverImage(folderOpenedRollOverImage);
        }
        if (root != null) {
            root.addElement(treeItem);
        }
        return treeItem;
    }

    /**
     * Builds a document-type item whose description equals its data, sets the non-null images, and
     * attaches it to root when root is not null.
     */
    public static TreeItem createDoc(TreeItem root,
                                     String data,
                                     String itemImage,
                                     String itemRollOverImage) {
        TreeItem treeItem = new TreeItemImpl();
        treeItem.setType("document");
        treeItem.setData(data);
        treeItem.setDescription(data);
        if (itemImage != null) {
            treeItem.setItemImage(itemImage);
        }
        if (itemRollOverImage != null) {
            treeItem.setItemRollOverImage(itemRollOverImage);
        }
        if (root != null) {
            root.addElement(treeItem);
        }
        return treeItem;
    }

    public static TreeItem createDoc(TreeItem root,
                                     String data,
                                     String itemImage) {
        // The single image is also used as the roll-over image.
        return createDoc(root, data, itemImage, itemImage);
    }

    public static TreeItem createDoc(TreeItem root,
                                     String data) {
        // No images are set on the new document.
        return createDoc(root, data, null);
    }
}
