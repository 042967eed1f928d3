/*
 * Holds an inclusive range of int positions from top to bottom, used here as a selection range.
 * The range counts as empty whenever top exceeds bottom, which the no-argument constructor gets by
 * setting the extreme int values.
 */
package com.elrorio.framework.galileo.components.listmodel;

public class Interval {
  public Interval() {
    fTop = Integer.MAX_VALUE;
    fBottom = Integer.MIN_VALUE;
  }

  public Interval(int aTop) {
    this(aTop, aTop);
  }

  public Interval(int aTop, int aBottom) {
    setTop(aTop);
    setBottom(aBottom);
  }

  public int getTop() {
    return fTop;
  }

  public void setTop(int aTop) {
    fTop = aTop;
  }

  public int getBottom() {
    return fBottom;
  }

  public void setBottom(int aBottom) {
    fBottom = aBottom;
  }

  public boolean isEmpty() {
    return fTop > fBottom;
  }

  /**
   * The count is inclusive, so top 3 and bottom 5 gives 5 - 3 + 1 = 3.
   */
  public int getLength() {
    return isEmpty() ? 0 : fBottom - fTop + 1;
  }

  public String toString() {
    StringBuffer sBuffer = new StringBuffer("Interval:");
    sBuffer.append('[');
    if (isEmpty()) {
      sBuffer.append("Empty");
    } else {
      sBuffer.append(fTop).append('-').append(fBottom);
    }
    sBuffer.append(']');
    return sBuffer.toString();
  }

  private int
    fTop,
    fBottom;
}
