/*
 * Selection model for tabbed panels, inheriting all behaviour from ListSelectionModelImpl.
 */
package com.elrorio.framework.galileo.components.tabbedpanel;

import com.elrorio.framework.galileo.components.listmodel.ListSelectionModelImpl;

public class TabPanSelectionModel extends ListSelectionModelImpl {
}
