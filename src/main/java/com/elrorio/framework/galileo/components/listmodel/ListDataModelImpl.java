/*
 * Implements the list data model over one ArrayList that every method reads or changes directly.
 * Index operations are lenient: reads past the end return null, and removals or replacements
 * outside the list are ignored, while negative indexes are handed to Validation. Handing customize
 * a Collection replaces all values at once.
 */
package com.elrorio.framework.galileo.components.listmodel;

import com.elrorio.framework.galileo.support.base.Customizeable;
import com.elrorio.framework.galileo.support.util.Validation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public class ListDataModelImpl implements ListDataModel, Customizeable {
  public ListDataModelImpl() {
    fDataList = new ArrayList();
  }

  /**
   * The argument is only the ArrayList's starting capacity; the model still begins empty.
   */
  public ListDataModelImpl(int aInitalCapability) {
    fDataList = new ArrayList(aInitalCapability);
  }

  /**
   * The values are copied into a new ArrayList, so later changes to aValues do not reach the
   * model.
   */
  public ListDataModelImpl(Collection aValues) {
    Validation.validateValue(aValues, "ListDataModel: Collection can't be null.");
    fDataList = new ArrayList(aValues);
  }

  public int getSize() {
    return fDataList.size();
  }

  public void addValue(Object aValue) {
    fDataList.add(aValue);
  }

  public void addValues(Collection aValues) {
    Validation.validateValue(aValues, "ListDataModel: Collection can't be null.");
    fDataList.addAll(aValues);
  }

  /**
   * Unlike the Collection overload, a null array is not validated here; Arrays.asList then throws
   * NullPointerException.
   */
  public void addValues(Object[] aValues) {
    fDataList.addAll(Arrays.asList(aValues));
  }

  public void removeValue(int aIndex) {
    if (aIndex >= 0 && aIndex < getSize()) {
      fDataList.remove(aIndex);
    }
  }

  /**
   * An index at or past the size yields null, so a null result can also mean a stored null value.
   */
  public Object getValuetAt(int aIndex) {
    Validation.validateIndex(aIndex, "ListDataModel: index can't be negative.");
    if (fDataList.size() <= aIndex) {
      return null;
    } else {
      return fDataList.get(aIndex);
    }
  }

  public void setValueAt(Object aValue, int aIndex) {
    Validation.validateIndex(aIndex, "ListDataModel: index can't be negative.");
    if (isValueEditable(aIndex) && aIndex >= 0 && aIndex < getSize()) {
      fDataList.set(aIndex, aValue);
    }
  }

  /**
   * Every non-negative index is editable here; setValueAt consults this, so an override returning
   * false makes that index read-only.
   */
  public boolean isValueEditable(int aIndex) {
    Validation.validateIndex(aIndex, "ListDataModel: index can't be negative.");
    return true;
  }

  public boolean contains(Object aValue) {
    return fDataList.contains(aValue);
  }

  public int indexOf(Object aValue) {
    return fDataList.indexOf(aValue);
  }

  public int lastIndexOf(Object aValue) {
    return fDataList.lastIndexOf(aValue);
  }

  public Object[] toArray() {
    return fDataList.toArray();
  }

  public Iterator elements() {
    return fDataList.iterator();
  }

  public boolean isEmpty() {
    return fDataList.isEmpty();
  }

  public void clear() {
    fDataList.clear();
  }

  /**
   * Replaces the whole contents through clear, so a subclass drops what it keeps per value; a
   * non-Collection throws before clearing, leaving the values unchanged.
   */
  public void customize(Object anObject) {
    if (anObject instanceof Collection) {
      Collection object = (Collection)anObject;
      clear();
      fDataList.addAll(object);
    } else {
      throw new IllegalArgumentException("Collection is expected for customization of ListDataModel");
    }
  }

  protected ArrayList fDataList;
}
