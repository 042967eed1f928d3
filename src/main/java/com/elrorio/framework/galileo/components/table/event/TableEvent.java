/*
 * Base for table events: it keeps the Table as the event's component and delivers itself by
 * calling processTableEvent, while subclasses choose which listeners qualify.
 */
package com.elrorio.framework.galileo.components.table.event;

import com.elrorio.framework.galileo.components.base.event.ComponentEvent;
import com.elrorio.framework.galileo.components.base.listener.ComponentEventListener;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.components.table.listener.TableListener;

public abstract class TableEvent extends ComponentEvent {

	public TableEvent(Table aTable) {
		super(aTable);
	}

	public Table getTable() {
		return (Table)getComponent();
	}

	public void processListener(ComponentEventListener aListener) {
		// A listener that is not a TableListener throws ClassCastException here.
		TableListener listener = (TableListener)aListener;
		listener.processTableEvent(this);
	}
}
