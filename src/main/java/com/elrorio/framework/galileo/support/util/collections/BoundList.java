/*
 * Wraps the list held by ListProxy and makes each change observable. Every mutating method locks
 * fLock, calls a before-hook, changes the contained list and then notifies each ContainerListener,
 * passing fEventSource as the source. A hook that throws leaves the list untouched and fires
 * nothing. The boolean methods fire only when the contained list reports a change. Its iterators
 * route add, remove and set back through these methods. moveToHead and moveToTail reorder the list
 * without hooks or events.
 */
package com.elrorio.framework.galileo.support.util.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class BoundList extends ListProxy {

	public BoundList(List aList) {
		super(aList);
	}
	
	public BoundList(ContainedListProvider aProvider) {
		super(aProvider);
	}
	
	public BoundList() {
		super();
	}
	
	public static final long serialVersionUID = 3392510652753377744L;
	
	/**
	 * Transient, so it is null after deserialization; each use checks for null, and
	 * addContainerListener re-creates it.
	 */
	private transient List fListeners = new ArrayList(INITIAL_LISTENERS_COUNT);
	
	/**
	 * Both default to the list itself. They can be redirected so that events name another object
	 * and changes synchronize on an outside monitor.
	 */
	protected Object fEventSource = this;
	protected Object fLock = this;
	
	public static final int INITIAL_LISTENERS_COUNT = 2;

	public void setLock(Object aLock) {
		// The lock can be replaced only once: after fLock has been set to anything other than this
		// list, a second call throws.
		if (fLock != this) {
			throw new IllegalArgumentException("Lock is already specified");
		}	
		fLock = aLock;
	}
	
	public void setEventSource(Object aSource) {
		fEventSource = aSource;
	}
	
    public void add(int anIndex, Object anElement) {
        synchronized (fLock) {
            beforeAddElement(anElement);
            getContainedList().add(anIndex, anElement);
            // List.add(int, Object) returns nothing, so the event fires whenever the insert did
            // not throw.
            fireAddElement(anElement);
        }
    }

    public boolean retainAll(Collection anElements) {
        boolean result = false;
        synchronized (fLock) {
            // Collects the elements to drop before changing the list, so the hook and the
            // listeners get exactly those, one entry per occurrence; e.g. [a,b,a] retained against
            // [b] reports [a,a].
            Collection elementsToRemove = new ArrayList();
            for(Iterator iter = getContainedList().iterator(); iter.hasNext();) {
                Object element = iter.next();
                if(!anElements.contains(element)) {
                    elementsToRemove.add(element);
                }
            }
            beforeRemoveElements(elementsToRemove);
            result = getContainedList().retainAll(anElements);
            if (result) fireRemoveElements(elementsToRemove);
        }
        return result;
    }

    public Object set(int anIndex, Object anElement) {
        Object result = null;
        synchronized (fLock) {
            // Reads the old value first so the hook and the removal event can see it; an
            // out-of-range index throws here, before any hook runs.
            result = getContainedList().get(anIndex);
            beforeRemoveElement(result);
            beforeAddElement(anElement);
            getContainedList().set(anIndex, anElement);
            // Listeners see a removal of the old element followed by an addition of the new one;
            // there is no single replace event.
            fireRemoveElement(result);
            fireAddElement(anElement);
        }
        return result;
    }

    public boolean add(Object anElement) {
        boolean result = false;
        synchronized (fLock) {
            beforeAddElement(anElement);
            result = getContainedList().add(anElement);
            if (result) fireAddElement(anElement);
        }
        return result;
    }

    public boolean addAll(Collection anElements) {
        boolean result = false;
        synchronized (fLock) {
            beforeAddElements(anElements);
            result = getContainedList().addAll(anElements);
            if (result) fireAddElements(anElements);
        }
        return result;
    }

    public boolean moveToTail(Object aObject) {
        synchronized (fLock) {
            // Only the first equal element moves; e.g. moving b in [a,b,c] gives [a,c,b].
            int index = getContainedList().indexOf(aObject);
            if (index != -1) {
                getContainedList().remove(index);
                getContainedList().add(aObject);
                return true;
            }
            return false;
        }
    }

    public boolean moveToHead(Object aObject) {
        synchronized (fLock) {
            List containedList = getContainedList(); 
            int index = containedList.indexOf(aObject);
            if (index != -1) {
                containedList.remove(index);
                containedList.add(0, aObject);
                return true;
            }
            return false;
        }
    }

    public boolean removeAll(Collection anElements) {
        boolean result = false;
        synchronized (fLock) {
            beforeRemoveElements(anElements);
            result = getContainedList().removeAll(anElements);
            if (result) fireRemoveElements(anElements);
        }
        return result;
    }

    public void clear() {
        // Passes a copy, so listeners receive every former element in one elementsRemoved call; on
        // an empty list removeAll returns false and nothing fires.
        removeAll(new ArrayList(getContainedList()));
    }

    public boolean addAll(int anIndex, Collection anElements) {
        boolean result = false;
        synchronized (fLock) {
            beforeAddElements(anElements);
            result = getContainedList().addAll(anIndex, anElements);
            if (result) fireAddElements(anElements);
        }
        return result;
    }

    public boolean remove(Object anElement) {
        boolean result = false;
        synchronized (fLock) {
            beforeRemoveElement(anElement);
            result = getContainedList().remove(anElement);
            if (result) fireRemoveElement(anElement);
        }
        return result;
    }

    public Object remove(int anIndex) {
        Object result = null;
        synchronized (fLock) {
            // The element is fetched first so the hook knows what is about to go.
            beforeRemoveElement(getContainedList().get(anIndex));
            result = getContainedList().remove(anIndex);
            fireRemoveElement(result);
        }
        return result;
    }
    
    public Iterator iterator() {
        return listIterator();
    }

    public ListIterator listIterator() {
        return new BoundListIterator(this, 0);
    }
    
    public ListIterator listIterator(int anIndex) {
        return new BoundListIterator(this, anIndex);
    }
	
    /**
     * No-op by default. A subclass can override them to check or prepare elements, and they run
     * while fLock is held.
     */
    protected void beforeAddElement(Object anElement) {}
    protected void beforeRemoveElement(Object anElement) {}
    protected void beforeAddElements(Collection anElements) {}
    protected void beforeRemoveElements(Collection anElements) {}
	
	/**
	 * Registration synchronizes on this list itself, which is a different monitor from fLock once
	 * setLock has been called.
	 */
	public synchronized void addContainerListener(ContainerListener aListener) {
		if (fListeners == null) fListeners = new ArrayList(INITIAL_LISTENERS_COUNT);
		fListeners.add(aListener);
	}
	
	public synchronized void removeContainerListener(ContainerListener aListener) {
		if (fListeners == null) return;
		fListeners.remove(aListener);
	}
	
	protected void fireAddElement(Object aElement) {
		if (fListeners == null) return;
		// The size is read once, so a listener added during this loop is first called on the next
		// event; null entries are skipped.
		for (int i = 0, listenersSize = fListeners.size(); i < listenersSize; i++) {
			ContainerListener listener = (ContainerListener)fListeners.get(i);
			if (listener != null) listener.elementAdded(aElement, fEventSource);
		}
	}

	protected void fireRemoveElement(Object aElement) {
		if (fListeners == null) return;
		for (int i = 0, listenersSize = fListeners.size(); i < listenersSize; i++) {
			ContainerListener listener = (ContainerListener)fListeners.get(i);
			if (listener != null) listener.elementRemoved(aElement, fEventSource);
		}
	}
	
	protected void fireAddElements(Collection anElements) {
		if (fListeners == null) return;
		for (int i = 0, listenersSize = fListeners.size(); i < listenersSize; i++) {
			ContainerListener listener = (ContainerListener)fListeners.get(i);
			if (listener != null) listener.elementsAdded(anElements, fEventSource);
		}
	}

	protected void fireRemoveElements(Collection anElements) {
		if (fListeners == null) return;
		for (int i = 0, listenersSize = fListeners.size(); i < listenersSize; i++) {
			ContainerListener listener = (ContainerListener)fListeners.get(i);
			if (listener != null) listener.elementsRemoved(anElements, fEventSource);
		}
	}
	
	/**
	 * Index-based cursor over the outer list. fIndex is the next position to read, and fLastIndex
	 * is the position last returned by next or previous, or -1 after add or remove.
	 */
	class BoundListIterator implements ListIterator {
		
		private int fIndex = 0;
		private BoundList fList = null;
		private int fLastIndex = -1;
		
		public BoundListIterator(BoundList aList, int aInitialIndex) {
			fIndex = aInitialIndex;
			fList = aList;
		}
		
		public void add(Object obj) {
			fList.add(fIndex, obj);
			fIndex++;
			fLastIndex = -1;
		}
		
		public boolean hasNext() {
			// Rereads the size on every call, so elements added through the list during iteration
			// are visited.
			return fIndex <= fList.size()-1;
		}
		
		public boolean hasPrevious() {
			return fIndex > 0;
		}
		
		public Object next() {
			Object result = fList.get(fIndex);
			fLastIndex = fIndex;
			fIndex++;
			return result;
		}
		
		public int nextIndex() {
			if (fIndex == fList.size()) {
				return fIndex;
			}
			return fIndex;
		}
		
		public Object previous() {
			fIndex--;
			fLastIndex = fIndex;
			Object result = fList.get(fIndex);
			return result;
		}
		
		public int previousIndex() {
			int result = fIndex - 1;
			if (result < 0) result = -1;
			return result;
		}
		
		public void remove() {
			fList.remove(fLastIndex);
			// After next, the removed slot is just behind the cursor, so the cursor steps back;
			// after previous it equals the cursor and the cursor stays. E.g. next at 2 leaves
			// fIndex 3, and removing index 2 sets fIndex back to 2.
			if (fLastIndex < fIndex) fIndex--;
			fLastIndex = -1;
		}
		
		public void set(Object obj) {
			// fLastIndex is left as is, so repeated set calls keep replacing the same slot.
			fList.set(fLastIndex,obj);
		}	
	}		
	
}
