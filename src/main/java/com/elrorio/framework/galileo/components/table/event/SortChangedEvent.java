/*
 * Table event signalling a sort change; only SortChangedListener instances pass
 * isAppropriateListener, and TableEvent's processListener then forwards the event to their
 * processTableEvent.
 */
package com.elrorio.framework.galileo.components.table.event;

import com.elrorio.framework.galileo.components.base.listener.ComponentEventListener;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.components.table.listener.SortChangedListener;

public class SortChangedEvent extends TableEvent {

	public SortChangedEvent(Table aTable) {
		super(aTable);
	}

	public boolean isAppropriateListener(ComponentEventListener aListener) {
		return aListener instanceof SortChangedListener;
	}
}
