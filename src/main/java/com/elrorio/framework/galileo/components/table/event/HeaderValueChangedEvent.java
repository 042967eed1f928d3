/*
 * Table event for a header value change whose isAppropriateListener accepts only
 * HeaderValueChangedListener instances; delivery itself goes through the processListener inherited
 * from TableEvent.
 */
package com.elrorio.framework.galileo.components.table.event;

import com.elrorio.framework.galileo.components.base.listener.ComponentEventListener;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.components.table.listener.HeaderValueChangedListener;

public class HeaderValueChangedEvent extends TableEvent {

	public HeaderValueChangedEvent(Table aTable) {
		super(aTable);
	}
	
	public boolean isAppropriateListener(ComponentEventListener aListener) {
		return aListener instanceof HeaderValueChangedListener;
	}
	
}
