/*
 * Declares a tree data model: an ordered list of TreeEntity entries. An entry is reached either by
 * an int position within one level or by a comma-separated String path across nested levels. The
 * model also stores a parent component, a scrambled flag and an associated object.
 */
package com.elrorio.framework.galileo.components.treemodel;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.DataModel;

import java.util.Iterator;

public interface BaseTreeDataModel extends DataModel {

    public int getSize();

    public TreeEntity setElement(int anIndex, TreeEntity entity);

    public TreeEntity setElement(String anIndex, TreeEntity entity);

    public boolean addElement(TreeEntity anEntity);

    public void addElementAt(int anIndex, TreeEntity entity);

    public void addElementAt(String anIndex, TreeEntity entity);

    public TreeEntity removeElement(int anIndex);

    public TreeEntity removeElement(String anIndex);

    public boolean removeElement(String anIndex, TreeEntity entity);

    public boolean removeElement(TreeEntity entity);

    public TreeEntity getElementAt(int anIndex);

    /**
     * The String form takes a path such as "0,2", with one index per nesting level, resolved from
     * this model downward.
     */
    public TreeEntity getElementAt(String anIndex);

    /**
     * Implementations may search nested levels; BaseTreeDataModelImpl does, while its indexOf
     * looks only at this level.
     */
    public boolean contains(TreeEntity entity);

    public int indexOf(TreeEntity anElement);

    /**
     * Return an array consisting of all elements of this model, returned in the
     * order (same as iterator)
     * 
     */
    public Object[] toArray();

    public Iterator elements();

    public void setParentComponent(Component aParent);

    public Component getParentComponent();

    public boolean getScrambled();

    public java.lang.Object getAssosiatedObject();

    public void setAssosiatedObject(java.lang.Object obj);
}
