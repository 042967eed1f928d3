package com.elrorio.framework.galileo.components.listmodel;

import com.elrorio.framework.galileo.components.base.SelectionModel;

/**
 * Selection of indexes in a list. The selection type (1 single, 2 single interval, 3 multiple)
 * decides whether a new interval replaces the selection or adds to it.
 */
public interface ListSelectionModel extends SelectionModel {
    public void setSelectionType(int aType);

    public void setSelectionType(String aType);

    public String getSelectionType();

    public int getSelectionTypeCode();

    public void setSelectionInterval(Interval aInterval);

    public void addSelectionInterval(Interval aInterval);

    public void removeSelectionInterval(Interval aInterval);

    public Interval[] getSelectionIntervals();

    public int[] getSelectionIndexes();

    public int getSelectionCount();

    public boolean isSelected(int aIndex);

    public void select(int aIndex);

    public int getLastSelection();
}
