/*
 * Tracks selected list indexes as bits in a BitSet, with fMinIndex and fMaxIndex bounding the
 * selected indexes, or holding Integer.MAX_VALUE and Integer.MIN_VALUE when nothing is selected.
 * Each public change becomes one clear range and one set range for changeSelection, which updates
 * bits one at a time through setSelected and clearSelection so the bounds and changed flag stay
 * current. Type code 1 keeps a single index, code 3 allows several intervals, and other codes
 * replace the selection on every add.
 */
package com.elrorio.framework.galileo.components.listmodel;

import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.util.Validation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;

public class ListSelectionModelImpl implements ListSelectionModel, Serializable {
  private static final int MAX_VALUE = 2147483647;
  private static final int MIN_VALUE = -2147483648;

  public ListSelectionModelImpl() {
    // initialization
    fType = "single";
    fSelect = new BitSet(32);
    fMinIndex = Integer.MAX_VALUE;
    fMaxIndex = Integer.MIN_VALUE;

    // update
    fSelectionChanged = false;

    if (getSelectionTypeCode() == 1) setSelectionInterval(new Interval(0));
    setSelectionInterval(new Interval(0));
  }

  /**
   * The number is range-checked against 1 to 3 and mapped to the stored type name; the String
   * overload stores its argument as given.
   */
  public void setSelectionType(int aType) {
    Validation.validateRange(1, 3, aType,
        "ListSelectionModel: Type is not supported.");
    fType = SupportUtils.getSelectionValue(aType);
  }

  public void setSelectionType(String aType) {
    fType = aType;
  }

  public String getSelectionType() {
    return fType;
  }

  public int getSelectionTypeCode() {
    return SupportUtils.getSelectionCode(getSelectionType());
  }

  public boolean isSelectionChanged() {
    return fSelectionChanged;
  }

  /**
   * Resets the changed flag, so a caller reads isSelectionChanged and then calls this to
   * acknowledge the change.
   */
  public void setSelectionChangedNotify() {
    fSelectionChanged = false;
  }

  public void setSelectionInterval(Interval aInterval) {
    int top = aInterval.getTop();
    int bottom = aInterval.getBottom();
    Validation.validateInterval(top, bottom, "ListSelectionModel: Invalid selection interval.");
    // With code 1 only the bottom index survives, so the interval 2 to 5 selects just 5.
    if (getSelectionTypeCode() == 1) top = bottom;
    
    int clearMin = fMinIndex;
    int clearMax = fMaxIndex;
    int setMin = Math.min(top, bottom);
    int setMax = Math.max(top, bottom);
    // The whole current range is cleared, but setting wins where the ranges overlap: outside code
    // 1, with 2 to 5 selected, setting 4 to 7 clears 2 and 3 and leaves 4 to 7.
    changeSelection(clearMin, clearMax, setMin, setMax);
  }

  public void addSelectionInterval(Interval aInterval) {
    int top = aInterval.getTop();
    int bottom = aInterval.getBottom();
    Validation.validateInterval(top, bottom, "ListSelectionModel: Invalid selection interval.");
    if (getSelectionTypeCode() != 3) {
      setSelectionInterval(new Interval(top, bottom));
    } else {
      // An empty clear range, so the new interval is added to what is already selected.
      int clearMin = Integer.MAX_VALUE;
      int clearMax = Integer.MIN_VALUE;
      int setMin = Math.min(top, bottom);
      int setMax = Math.max(top, bottom);
      changeSelection(clearMin, clearMax, setMin, setMax);
    }
  }

  public void select(int aIndex) {
    addSelectionInterval(new Interval(aIndex));
  }

  public void deselect(int aIndex) {
    removeSelectionInterval(new Interval(aIndex));
  }

  public void removeSelectionInterval(Interval aInterval) {
    int top = aInterval.getTop();
    int bottom = aInterval.getBottom();
    Validation.validateInterval(top, bottom, "ListSelectionModel: Invalid selection interval.");
    int clearMin = Math.min(top, bottom);
    int clearMax = Math.max(top, bottom);
    int setMin = Integer.MAX_VALUE;
    int setMax = Integer.MIN_VALUE;
    // outside multiple-interval mode the selection must stay contiguous
    if (getSelectionTypeCode() != 3
        && clearMin > fMinIndex &&
        clearMax < fMaxIndex) {
      clearMax = fMaxIndex;
    }
    // With 2 to 8 selected and 4 to 5 removed outside code 3, the clear range grows to 4 to 8, and
    // only 2 and 3 stay selected.
    changeSelection(clearMin, clearMax,  setMin, setMax);
  }

  public Interval[] getSelectionIntervals() {
    // Returns null rather than an empty array when nothing is selected.
    if (isEmpty()) return null;
    ArrayList intervals = new ArrayList();
    // Integer.MAX_VALUE in top means no run is open, and each run ends at the next clear bit. Bits
    // 2, 3 and 6 give 2 to 3 and 6 to 6.
    int top = Integer.MAX_VALUE;

    for (int i = fMinIndex; i <= fMaxIndex; i++) {
      if (top == Integer.MAX_VALUE &&  fSelect.get(i)) {
        top = i;
      } else if (top != Integer.MAX_VALUE && !fSelect.get(i)) {
        intervals.add(new Interval(top, i - 1));
        top = Integer.MAX_VALUE;
      }
    }
    // The run that reaches fMaxIndex has no clear bit after it and is closed here.
    if (top != Integer.MAX_VALUE) intervals.add(new Interval(top, fMaxIndex));
    Interval[] result = new Interval[intervals.size()];
    intervals.toArray(result);
    return result;
  }

  public int getSelectionCount() {
    int result = 0;
    if (!isEmpty()) {
      for (int i = fMinIndex; i <= fMaxIndex; i++) {
        if (fSelect.get(i)) result++;
      }
    }
    return result;
  }

  public int[] getSelectionIndexes() {
    int[] result = new int[getSelectionCount()];
    for (int i = fMinIndex, j = 0; i <= fMaxIndex; i++) {
      if (fSelect.get(i)) result[j++] = i;
    }
    return result;
  }

  public int getFirstSelection() {
    return isEmpty() ? -1 : fMinIndex;
  }

  public int getLastSelection() {
    return isEmpty() ? -1 : fMaxIndex;
  }

  public boolean isSelected(int aIndex) {
    return contains(fMinIndex, fMaxIndex, aIndex) ? fSelect.get(aIndex) : false;
  }

  public void clear() {
    if (!isEmpty()) removeSelectionInterval(new Interval(fMinIndex, fMaxIndex));
  }
  
  public boolean isEmpty() {
    return fMinIndex > fMaxIndex; 
  }

  private void setSelected(int aIndex) {
    if (!isSelected(aIndex)) {
      fSelectionChanged = true;
      fSelect.set(aIndex);
      fMinIndex = Math.min(fMinIndex, aIndex);
      fMaxIndex = Math.max(fMaxIndex, aIndex);
    }
  }

  private void clearSelection(int aIndex) {
    if (!fSelect.get(aIndex)) return;
    fSelect.clear(aIndex);
    fSelectionChanged = true;
    // Clearing an end bit moves that bound inward to the next set bit, so the bounds stay tight.
    if (aIndex == fMinIndex) {
      fMinIndex++;
      while (fMinIndex <= fMaxIndex && !fSelect.get(fMinIndex)) fMinIndex++;
    }
    if (aIndex == fMaxIndex) {
      fMaxIndex--;
      while (fMinIndex <= fMaxIndex && !fSelect.get(fMaxIndex)) fMaxIndex--;
    }
    // Once the bounds cross, both are reset to the empty markers that isEmpty and the other
    // methods expect.
    if (fMinIndex > fMaxIndex) {
      fMinIndex = Integer.MAX_VALUE;
      fMaxIndex = Integer.MIN_VALUE;
    }
  }

  private static boolean contains(int aTop, int aBottom, int aIndex) {
    return (aIndex >= aTop && aIndex <= aBottom);
  }
  
  private void changeSelection(int aClearMin, int aClearMax, int aSetMin, int aSetMax) {    
    // The loop spans the union of both ranges; an empty range, whose min exceeds its max, drops
    // out of the min and max.
    for (int i = Math.min(aSetMin, aClearMin); i <= Math.max(aSetMax, aClearMax); i++) {
      boolean shouldClear = contains(aClearMin, aClearMax, i);
      boolean shouldSet = contains(aSetMin, aSetMax, i);
      if (shouldSet) {
        setSelected(i);
      } else if (shouldClear) {
        clearSelection(i);
      }
    }
  }

  private String fType;
  private BitSet fSelect;
  private int fMinIndex;
  private int fMaxIndex;

  private boolean fSelectionChanged;
}
