/*
 * Pages through a run of rows. The inherited interval spans row 0 to the row count minus one,
 * fStep picks the current page, and fPageSize sets its height. getCurrentInterval derives the rows
 * of that page from these fields and clips them to the inherited bottom. Each navigation method
 * moves fStep and then returns that interval. getCountSteps bounds the valid steps, so changing
 * the row count or page size changes where stepping stops but does not move fStep.
 */
package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.components.listmodel.Interval;

import java.io.Serializable;

/**
 * This Cursor class should emulate a browser-like behaviour in data paging.
 */
public class Cursor extends Interval implements Serializable {

  private static int DEFAULT_PAGE_SIZE = 0;
  private int fStep = 0;
  private int fPageSize = DEFAULT_PAGE_SIZE;

  public Cursor(int aRowsCount, int aPageSize) {
    super();
    setPageSize(aPageSize);
    setRowsCount(aRowsCount);
    setTop(0);
  }

  public Cursor(int aRowsCount) {
    this(aRowsCount, DEFAULT_PAGE_SIZE);
  }

  public Cursor() {
    this(0);
  }

  public void setRowsCount(int aRowsCount) {
    // The count is stored as the last row index, so 10 rows give bottom 9 and 0 rows give bottom
    // -1.
    setBottom(aRowsCount - 1);
  }

  public void setPageSize(int aPageSize) {
    // Zero passes this check, and getCountSteps then counts the whole set as a single page.
    if (aPageSize < 0) {
      throw new IllegalArgumentException("Cursor: Value of segment must be positive.");
    } else {
      fPageSize = aPageSize;
    }
  }

  public int getPageSize() {
    return fPageSize;
  }

  public Interval getCurrentInterval() {
    Interval result = new Interval();
    if (!isEmpty()) {
      // A page starts at step times page size, so step 2 with page size 10 starts at row 20.
      result.setTop(fStep * fPageSize);
      int bottom = result.getTop() + fPageSize - 1;
      // The last page may be short: rows 20..29 are cut to 20..24 when the bottom is 24.
      if (bottom > getBottom()) {
        bottom = getBottom();
      }
      result.setBottom(bottom);
    }
    return result;
  }

  public int getCurrentIntervalFirstIndex() {
    return getCurrentInterval().getTop();
  }

  public int getCurrentIntervalLastIndex() {
    return getCurrentInterval().getBottom();
  }

  public int getCurrentIntervalLength() {
    return getCurrentInterval().getLength();
  }

  public Interval goToStart() {
    fStep = 0;
    return getCurrentInterval();
  }

  public Interval goToEnd() {
    fStep = getCountSteps() - 1;
    return getCurrentInterval();
  }

  public Interval stepForward() {
    if (!isLastStep()) {
      fStep++;
    }
    return getCurrentInterval();
  }

  public Interval stepBackward() {
    if (!isFirstStep()) {
      fStep--;
    }
    return getCurrentInterval();
  }

  public int getCountSteps() {
    if (!isEmpty()) {
      int result = 0;
      int segment = getPageSize();
      // This guards the division below, and a zero page size counts as one page.
      if (segment == 0) {
        return 1;
      }
      // This is ceiling division: a length of 25 with page size 10 gives 2, plus 1 for the
      // remainder, so 3 steps.
      result = getLength() / segment;
      if (getLength() % segment != 0) {
        result++;
      }
      return result;
    }
    return 0;
  }

  public boolean isFirstStep() {
    return (fStep == 0);
  }

  public boolean isLastStep() {
    return (fStep == (getCountSteps() - 1));
  }

  public int getCurrentStep() {
    return fStep;
  }

  public Interval setStep(int aStep) {
    // Out-of-range steps are clamped to the last or first page rather than rejected.
    if (aStep > (getCountSteps() - 1)) {
      return goToEnd();
    }
    if (aStep < 0) {
      return goToStart();
    }
    fStep = aStep;
    return getCurrentInterval();
  }
}
