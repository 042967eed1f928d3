/*
 * Table event for a navigation change; isAppropriateListener admits only NavigationChangedListener
 * instances, and the processListener inherited from TableEvent then calls processTableEvent on
 * them.
 */
package com.elrorio.framework.galileo.components.table.event;

import com.elrorio.framework.galileo.components.base.listener.ComponentEventListener;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.components.table.listener.NavigationChangedListener;

public class NavigationChangedEvent extends TableEvent {

	public NavigationChangedEvent(Table aTable) {
		super(aTable);
	}
	
	public boolean isAppropriateListener(ComponentEventListener aListener) {
		return aListener instanceof NavigationChangedListener;
	}
}
