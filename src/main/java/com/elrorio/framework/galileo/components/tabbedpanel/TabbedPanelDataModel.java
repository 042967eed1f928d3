/*
 * Data model for tabbed panels, inheriting all behaviour from ListDataModelImpl.
 */
package com.elrorio.framework.galileo.components.tabbedpanel;

import com.elrorio.framework.galileo.components.listmodel.ListDataModelImpl;

public class TabbedPanelDataModel extends ListDataModelImpl {
}
