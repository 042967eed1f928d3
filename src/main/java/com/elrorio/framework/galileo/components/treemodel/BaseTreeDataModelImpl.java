/*
 * Holds one level of a tree as an ordered list of TreeEntity entries, any of which may itself be a
 * nested model, so the model is both container and node. String indexes are comma-separated paths
 * such as "0,2", resolved one level at a time by getElementAt(String); the String-based set, add
 * and remove methods resolve the path and then act on the containing model. Inserts pass through
 * beforeAddElement, and accepted entries get this model as their parent entity and are announced
 * through fireAddElement.
 */
package com.elrorio.framework.galileo.components.treemodel;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.toolbar.PageHeaderImpl;
import com.elrorio.framework.galileo.components.toolbar.PageItemImpl;
import com.elrorio.framework.galileo.internationalization.LocalizationManager;
import com.elrorio.framework.galileo.internationalization.LocalizationManagerFactory;
import com.elrorio.framework.galileo.support.util.collections.BoundList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class BaseTreeDataModelImpl extends BoundList implements BaseTreeDataModel, TreeEntity {
    private com.elrorio.framework.galileo.components.base.Component fParentComponent;

    /**
     * The model holding this one when nested, set by the parent's add and set methods; the
     * String-path methods use it to reach the list an element sits in.
     */
    protected TreeEntity fParent;

    private boolean fScrambled;

    /**
     * Shared by all instances: one PageHeaderImpl and one PageItemImpl, filled once at class load;
     * only its values are read, by containImplClass.
     */
    private static Map fToolBarElementTypeToImplClassMap = new HashMap();

    static {
        initializeToolBarElementTypeToImplClassMap();
    }

    /**
     * Plain list inserts are refused so that every entry goes through addElement or addElementAt,
     * which run beforeAddElement, set the parent entity and fire the add event.
     */
    public boolean add(Object element) {
	    throw new IllegalStateException("Use addElement method instead of add");
    }


	public void add(int anIndex, Object anElement) {
		throw new IllegalStateException("Use addElement method instead of add");
	}

    public boolean getScrambled() {
        return fScrambled;
    }

    public void setScrambled(boolean aScrambled) {
        fScrambled = aScrambled;
    }

    public com.elrorio.framework.galileo.components.base.Component getParentComponent() {
        return fParentComponent;
    }

    public void setParentComponent(com.elrorio.framework.galileo.components.base.Component aParentComponent) {
        fParentComponent = aParentComponent;
    }

    public BaseTreeDataModelImpl() {
        super(new ArrayList());
    }

    public void setParentEntity(TreeEntity aParent) {
        fParent = aParent;
    }

    public TreeEntity getParentEntity() {
        return fParent;
    }

    /**
     * Returns null, not an empty list, for an empty model; otherwise the entries whose children or
     * leaves list is non-null, in list order. An empty nested BaseTreeDataModelImpl returns null
     * for both and so counts as a leaf, while a TreeEntityBase always counts here.
     */
    public List getChildrenEntites() {
        List childrenList = null;

        if (!getContainedList().isEmpty()) {
            childrenList = new ArrayList();

            TreeEntity node;
            Iterator modelIterator = elements();

            while (modelIterator.hasNext()) {
                node = (TreeEntity) modelIterator.next();

                if ((node.getChildrenEntites() != null)
                        || (node.getLeaves() != null)) {
                    childrenList.add(node);
                }
            }
        }

        return childrenList;
    }

    /**
     * Complement of getChildrenEntites: null for an empty model, otherwise the entries whose
     * children and leaves are both null.
     */
    public List getLeaves() {
        List leavesList = null;

        if (!getContainedList().isEmpty()) {
            leavesList = new ArrayList();

            TreeEntity node;
            Iterator modelIterator = elements();

            while (modelIterator.hasNext()) {
                node = (TreeEntity) modelIterator.next();

                if ((node.getChildrenEntites() == null)
                        && (node.getLeaves() == null)) {
                    leavesList.add(node);
                }
            }
        }

        return leavesList;
    }

    public int getSize() {
        return getContainedList().size();
    }

    /**
     * An index at or past the size makes the list lookup throw. The old entry is returned even
     * when beforeAddElement refuses the new one; in that case the list is unchanged and no events
     * fire.
     */
    public TreeEntity setElement(int anIndex, TreeEntity entity) {
        if (anIndex < 0) {
            throw new IllegalArgumentException(
                    " setElement : Index " + anIndex + " mustn't be negative");
        }

        TreeEntity temp = (TreeEntity) getContainedList().get(anIndex);

        beforeRemoveElement(temp);

        boolean result = beforeAddElement(entity);
        if (result) {
            getContainedList().set(anIndex, entity);
            entity.setParentEntity(this);
            fireRemoveElement(temp);
            fireAddElement(entity);
        }


        return temp;
    }

    /**
     * Takes the model holding the resolved element from its parent entity and replaces the entry
     * at the last path token there; for "1,3" this is index 3 in the model at index 1.
     */
    public TreeEntity setElement(String anIndex, TreeEntity anEntity) {
        TreeEntity result = getElementAt(anIndex);
        BaseTreeDataModel childModel = (BaseTreeDataModel) result.getParentEntity();

        result = childModel.setElement(
                Integer.parseInt(
                        anIndex.substring(anIndex.lastIndexOf(',') + 1)),
                anEntity);

        // setElement(int) sets the parent when it accepts the entity.
        return result;
    }

    /**
     * Returns the beforeAddElement result; when it is false, nothing is added, no event fires and
     * the parent is not changed.
     */
    public boolean addElement(TreeEntity anItem) {
        boolean beforeAddElementResult = beforeAddElement(anItem);
        if (beforeAddElementResult) {

            boolean result = getContainedList().add(anItem);
            if (result) {
                fireAddElement(anItem);
                anItem.setParentEntity(this);
            }
        }
        return beforeAddElementResult;
    }

    public void addElementAt(int anIndex, TreeEntity anItem) {
        if (anIndex < 0) {
            throw new IllegalArgumentException(
                    " addElementAt : Index " + anIndex + " mustn't be negative");
        }

        boolean beforeAddElementResult = beforeAddElement(anItem);
        if (beforeAddElementResult) {

            getContainedList().add(anIndex, anItem);
            anItem.setParentEntity(this);
            fireAddElement(anItem);
        }
    }

    /**
     * The path names the model that receives the entity, not a position: the entity is appended to
     * the model found at anIndex. Only when this model is empty and the path is "0" is it appended
     * here, since there is no entry to resolve.
     */
    public void addElementAt(String anIndex, TreeEntity anEntity) {
        if (isEmpty() && "0".equals(anIndex))
            this.addElement(anEntity);
        else {
            BaseTreeDataModel childModel = (BaseTreeDataModel) getElementAt(anIndex);
            childModel.addElement(anEntity);
        }
    }

    public TreeEntity removeElement(int anIndex) {
        return (TreeEntity) remove(anIndex);
    }

    /**
     * Removes by the last path token from the model holding the resolved element; for "0,4" that
     * is index 4 of the model at index 0.
     */
    public TreeEntity removeElement(String anIndex) {
        TreeEntity result = getElementAt(anIndex);
        BaseTreeDataModel childModel = (BaseTreeDataModel) result.getParentEntity();

        int indexOfRemovEl = Integer.parseInt(
                anIndex.substring(anIndex.lastIndexOf(',') + 1));

        return childModel.removeElement(indexOfRemovEl);
    }

    public boolean removeElement(String anIndex, TreeEntity anEntity) {
        BaseTreeDataModel childModel = (BaseTreeDataModel) getElementAt(anIndex);
        return childModel.removeElement(anEntity);
    }

    /**
     * Removes an element from this model.
     * 
     * @param  entity  an element to remove
     * @return         true if the element was removed
     */
    public boolean removeElement(TreeEntity entity) {
        return remove((Object) entity);
    }

    /**
     * Negative indexes throw, but an index past the end yields null.
     */
    public TreeEntity getElementAt(int anIndex) {
        if (anIndex < 0) {
            throw new IllegalArgumentException(
                    " getElementAt(int) : Index " + anIndex + " mustn't be negative");
        }

        if (anIndex < getContainedList().size()) {
            return (TreeEntity) getContainedList().get(anIndex);
        } else {
            return null;
        }
    }

    /**
     * Each token is parsed as an int and looked up in the current model, and every entry except
     * the last becomes the next model; for "0,2" this returns entry 2 of the model at entry 0. A
     * negative token stops the walk and returns what was found so far, which is null if it is the
     * first token. A non-numeric token makes parseInt throw.
     */
    public TreeEntity getElementAt(String anIndex) {
        if (anIndex == null || anIndex.length() == 0)
            throw new IllegalArgumentException(
                    " getElementAt(String) : Index "
                            + anIndex
                            + " mustn't be null,blank or has no comma separator: "
                            + anIndex);

        TreeEntity resultElement = null;
        BaseTreeDataModel currentParent = this;

        StringTokenizer selectionIndexTokenizer =
            new StringTokenizer(anIndex, ",");

        while (selectionIndexTokenizer.hasMoreTokens()) {
            String currentIndexString = selectionIndexTokenizer.nextToken();
            int currentIndexValue = Integer.parseInt(currentIndexString);

            if (currentIndexValue < 0) {
                break;
            }
            resultElement = currentParent.getElementAt(currentIndexValue);

            if (selectionIndexTokenizer.hasMoreTokens()) {
                currentParent = (BaseTreeDataModel) resultElement;
            }
        }

        return resultElement;
    }

    /**
     * Checks this level first, then recurses into each entry from getChildrenEntites as a
     * BaseTreeDataModel; leaves match only through the direct list check.
     */
    public boolean contains(TreeEntity entity) {
        if (getContainedList().contains(entity)) {
            return true;
        }
        // an empty model has no children list
        if (this.getChildrenEntites() == null) {
            return false;
        }
        Iterator it = this.getChildrenEntites().iterator();
        while (it.hasNext()) {
            if (((BaseTreeDataModel) it.next()).contains(entity))
                return true;
        }
        return false;
    }

    public int indexOf(TreeEntity anElement) {
        return getContainedList().indexOf(anElement);
    }

    public Iterator elements() {
        return iterator();
    }

    public boolean isEmpty() {
        return getContainedList().isEmpty();
    }

    public void clear() {
        if (getContainedList() != null) {
            getContainedList().clear();
        }
    }

    /**
     * Refuses an entity equal to one of the registered tool bar instances; the add and set methods
     * consult this before changing the list.
     */
    protected boolean beforeAddElement(TreeEntity anItem) {
        return ! containImplClass(anItem);
    }

    /**
     * toolBarElementTypeToImplClassMap initialization
     *
     */
    private static void initializeToolBarElementTypeToImplClassMap() {
        fToolBarElementTypeToImplClassMap.put(
                new Short((short) 1),
                new PageHeaderImpl());

        fToolBarElementTypeToImplClassMap.put(
                new Short((short) 2),
                new PageItemImpl());

    }

    /**
     * Returns true if the given entity equals one of the registered
     * tool bar element implementations.
     *
     * @param  anEntity  entity to test
     * @return           true if the entity is a registered tool bar element
     */
    public static boolean containImplClass(TreeEntity anEntity) {
        return fToolBarElementTypeToImplClassMap.containsValue(anEntity);
    }

    public LocalizationManager getLocalizationManager() {
        return LocalizationManagerFactory.getLocalizationManager();
    }

    public java.lang.Object getAssosiatedObject() {
        return assosiatedObject;
    }

    public void setAssosiatedObject(java.lang.Object obj) {
        this.assosiatedObject = obj;
    }

    private java.lang.Object assosiatedObject;

    /**
     * Puts entries with children before leaves, so for [leaf A, non-empty model B, leaf C] the
     * result is [B, A, C]; it is an empty new list rather than null when the model is empty.
     */
    public List getChildren()
    {
        List result = new ArrayList();

        if (getChildrenEntites() != null) result.addAll(getChildrenEntites());
        if (getLeaves() != null) result.addAll(getLeaves());

        return result;
    }

}
