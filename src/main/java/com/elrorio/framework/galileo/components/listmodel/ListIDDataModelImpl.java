/*
 * Adds optional IDs to list values by keeping a two-way map from each ID to a wrapper of its
 * value, alongside the inherited list. Removal, replacement and clearing drop the matching IDs so
 * the map follows the list. Values are matched by identity, so two equal but distinct objects
 * carry separate IDs.
 */
package com.elrorio.framework.galileo.components.listmodel;

import com.elrorio.framework.galileo.support.util.ReverseHashMap;
import com.elrorio.framework.galileo.support.util.Validation;

import java.util.Collection;

public class ListIDDataModelImpl extends ListDataModelImpl implements ListIDDataModel {
  public ListIDDataModelImpl() {
    super();
  }

  public ListIDDataModelImpl(int aInitalCapability) {
    super(aInitalCapability);
  }

  public ListIDDataModelImpl(Collection aValues) {
    super(aValues);
  }

  public void removeValue(int aIndex) {
    // drop the ID while the value is still at this index
    setID(null, aIndex);
    super.removeValue(aIndex);
  }

  public void setValueAt(Object aValue, int aIndex) {
    // the replaced value's ID goes with it, unless the same value is set again
    if (getValuetAt(aIndex) != aValue) {
      setID(null, aIndex);
    }
    super.setValueAt(aValue, aIndex);
  }

  public void clear() {
    super.clear();
    fIDMap.clear();
  }

  /**
   * Makes map lookups compare the wrapped objects with == while hashing with their own hashCode.
   * Identical objects share a hash, so the two stay consistent. Callers keep null values out.
   */
  private static class ValueWraper {
    public ValueWraper(Object aValue) {
      fValue = aValue;
    }

    public Object getValue() {
      return fValue;
    }

    public int hashCode() {
      return fValue.hashCode();
    }

    public boolean equals(Object aObject) {
      if (aObject == this) {
        return true;
      } else if (aObject == null || !(aObject instanceof ValueWraper)) {
        return false;
      } else {
        return this.getValue() == ((ValueWraper)aObject).getValue();
      }
    }

    private Object fValue;
  }

  /**
   * A null value is ignored. A null ID removes whatever ID maps to this value, and the value does
   * not need to be in the list.
   */
  public void setID(Object aID, Object aValue) {
    if (aValue == null) {
      return;
    }
    if (aID != null) {
      fIDMap.put(aID, new ValueWraper(aValue));
    } else {
      fIDMap.removeByValue(new ValueWraper(aValue));
    }
  }

  /**
   * An index past the end reads as null, so the call then does nothing.
   */
  public void setID(Object aID, int aIndex) {
    Validation.validateIndex(aIndex, "ListDataModel: index can't be negative.");
    setID(aID, getValuetAt(aIndex));
  }

  public Object getID(Object aValue) {
    return aValue == null ? null : fIDMap.getKey(new ValueWraper(aValue));
  }

  public Object getID(int aIndex) {
    return getID(getValuetAt(aIndex));
  }

  public Object getValueByID(Object aID) {
    if (aID != null) {
      ValueWraper vw =
        (ValueWraper)fIDMap.getValue(aID);

      if (vw != null) {
        return vw.getValue();
      }
    }
    return null;
  }

  protected ReverseHashMap fIDMap = new ReverseHashMap();
}
