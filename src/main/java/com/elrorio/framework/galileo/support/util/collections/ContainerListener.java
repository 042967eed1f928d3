/*
 * Receives BoundList change events: the changed element or collection, plus a source object that
 * defaults to the list itself.
 */
package com.elrorio.framework.galileo.support.util.collections;

import java.util.Collection;

public interface ContainerListener {
	
	public void elementAdded(Object anElement, Object aSource);
	public void elementRemoved(Object anElement, Object aSource);
	
	public void elementsAdded(Collection anElements, Object aSource);
	public void elementsRemoved(Collection anElements, Object aSource);
	
}
