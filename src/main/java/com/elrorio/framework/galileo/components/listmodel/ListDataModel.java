/*
 * Declares a positional list of arbitrary values: single and bulk adds, removal and replacement by
 * index with a per-index editability check, equality-based lookups, and array and iterator views
 * of the contents.
 */
package com.elrorio.framework.galileo.components.listmodel;

import com.elrorio.framework.galileo.components.base.DataModel;

import java.util.Collection;
import java.util.Iterator;

public interface ListDataModel extends DataModel {
  public int getSize();
  public void addValue(Object aValue);
  public void addValues(Collection aValues);
  public void addValues(Object[] aValues);
  public void removeValue(int aIndex);
  public Object getValuetAt(int aIndex);
  public void setValueAt(Object aValue, int aIndex);
  public boolean isValueEditable(int aIndex);
  public boolean contains(Object aValue);
  public int indexOf(Object aValue);
  public int lastIndexOf(Object aValue);
  public Object[] toArray();
  public Iterator elements();
}
