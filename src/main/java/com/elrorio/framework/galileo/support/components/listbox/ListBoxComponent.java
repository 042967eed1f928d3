package com.elrorio.framework.galileo.support.components.listbox;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.listmodel.ListSelectionModel;

/**
 * HTML SELECT over a list data model. The i-th element of the data model is the i-th option, and
 * the selection model holds the indexes of the selected options.
 */
public interface ListBoxComponent extends Component
{
  public ListDataModel getListDataModel();
  public void setListDataModel(ListDataModel aListDataModel);

  public ListSelectionModel getListSelectionModel();
  public void setListSelectionModel(ListSelectionModel aListSelectionModel);

  /**
   * True for a list box (size and MULTIPLE are rendered), false for a combo box.
   */
  public boolean isListBox();
  public void setListBox(boolean aListBox);

  /**
   * Number of visible rows, rendered only in list box mode.
   */
  public int getSize();
  public void setSize(int aSize);
}
