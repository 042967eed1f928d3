/*
 * A SELECT component that keeps its data model, selection model, list-box flag and visible row
 * count in plain fields. The constructor gives a ListBoxRenderer this instance. The list-box flag
 * also chooses the type name the component reports, so calling setListBox changes
 * getComponentTypeName as well as the rendered markup.
 */
package com.elrorio.framework.galileo.support.components.listbox;

import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.listmodel.ListDataModelImpl;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModelImpl;
import com.elrorio.framework.galileo.support.components.ComponentTypes;
import com.elrorio.framework.galileo.support.renderers.listbox.ListBoxRenderer;

/**
 * Starts in list box mode with an empty data model and a new ListSelectionModelImpl, which selects
 * index 0.
 */
public class ListBoxComponentImpl extends ComponentImpl implements ListBoxComponent
{
  private ListDataModel fListDataModel;
  private ListSelectionModel fListSelectionModel;
  /**
   * Defaults: list box mode showing one visible row.
   */
  private boolean fListBox = true;
  private int fSize = 1;

  public ListBoxComponentImpl()
  {
    super();
    fListDataModel = new ListDataModelImpl();
    fListSelectionModel = new ListSelectionModelImpl();
    setRenderer(new ListBoxRenderer(this));
  }

  /**
   * LISTBOX and COMBOBOX both load list.js; the name also prefixes the script variable.
   */
  public String getComponentTypeName()
  {
    // Example: after setListBox(false) this returns the COMBOBOX type name instead of LISTBOX.
    return fListBox ? ComponentTypes.TYPE_LISTBOX_COMPONENT : ComponentTypes.TYPE_COMBOBOX_COMPONENT;
  }

  public ListDataModel getListDataModel()
  {
    return fListDataModel;
  }

  public void setListDataModel(ListDataModel aListDataModel)
  {
    // Stored as given with no null check. Passing a null model leaves the component without one.
    fListDataModel = aListDataModel;
  }

  public ListSelectionModel getListSelectionModel()
  {
    return fListSelectionModel;
  }

  public void setListSelectionModel(ListSelectionModel aListSelectionModel)
  {
    fListSelectionModel = aListSelectionModel;
  }

  public boolean isListBox()
  {
    return fListBox;
  }

  public void setListBox(boolean aListBox)
  {
    fListBox = aListBox;
  }

  public int getSize()
  {
    return fSize;
  }

  public void setSize(int aSize)
  {
    fSize = aSize;
  }
}
