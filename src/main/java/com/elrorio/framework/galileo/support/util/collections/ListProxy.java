package com.elrorio.framework.galileo.support.util.collections;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Reads delegate to the list returned by fListProvider, which is asked on every call, so the
 * provider decides the backing list. Mutators are abstract and left to subclasses.
 */
public abstract class ListProxy implements List, Cloneable, Serializable {
	
	public ListProxy(ContainedListProvider aListProvider) {
		super();
		fListProvider = aListProvider;
	}
	
	/**
	 * The anonymous provider captures the given list. It is Serializable through its interface, so
	 * the list is serialized with this proxy and must itself be serializable.
	 */
	public ListProxy(final List aContainedList) {
		super();
		fListProvider = new ContainedListProvider() {
		    public List getList() {
		        return aContainedList;
		    }
		};
	}	
	
	/**
	 * No provider is set, so getContainedList returns null. Every delegating method except
	 * iterator throws NullPointerException until a list is set.
	 */
	public ListProxy() {
		super();
	}

    public static final long serialVersionUID = 1L;

	protected ContainedListProvider fListProvider = null;
	
	/**
	 * @return type of proxied list
	 */
	public String getFamily() {
		// The base class returns null; subclasses may override it to name the kind of list.
		return null;
	}
	
	/**
	 * Obtains reference to the contained list instance
	 */
	public List getContainedList() {
		// Null when no provider has been set.
		if (fListProvider == null) return null;
		return fListProvider.getList();
	}
	
	/**
	 * Sets contained list instance
	 */
	public void setContainedList(final List aContainedList) {
		// Replaces the provider; every later call, including reads, sees the new list.
		fListProvider = new ContainedListProvider() {
		    public List getList() {
		        return aContainedList;
		    }
		};
	}	


	/**
	 * Changes an element in a collection.
	 * 
	 * @param anIndex Index of the element to change.
	 * @param anElement The object containing new information.
	 * @return Element previously at the specified position.
	 */
	public abstract Object set(int anIndex, Object anElement);

	/**
	 * Retains only the elements in this collection that are contained in the
	 * specified collection (optional operation).
	 * In other words, removes from this collection all of its elements that
	 * are not contained in the specified collection.
	 * 
	 * @param anElements Collection to retain.
	 * @return True if this collection changed as a result of the call.
	 */
	public abstract boolean retainAll(Collection anElements);

	/**
	 * Removes all this collection's elements that are also contained in the
	 * specified collection (optional operation).
	 * After this call returns, this collection will contain no elements in
	 * common with the specified collection.
	 * 
	 * @param c Collection that defines which elements to remove.
	 * @return True if this collection changed as a result of the call.
	 */
	public abstract boolean removeAll(Collection c);
	
	/**
	 * Adds all the elements in the specified collection to this collection
	 * (optional operation).
	 * The behavior of this operation is unspecified if the specified
	 * collection is modified while the operation is in progress.
	 * 
	 * @param c Collection that contains elements to be added to this
	 * collection.
	 * @return True if this collection changed as a result of the call.
	 */
	public abstract boolean addAll(Collection c);
	
	/**
	 * Inserts all the elements in the specified collection at the specified
	 * position in a collection (optional operation).
	 * 
	 * @param index Index at which the elements are to be inserted.
	 * @param elements Collection that contains elements to be inserted.
	 * @return True if this collection changed as a result of the call.
	 */
	public abstract boolean addAll(int index, Collection elements);
	
	/**
	 * Removes an element from this collection (optional operation).
	 * 
	 * @param anElement The element to be removed.
	 * @return Returns false if the element specified is not an element of the
	 * collection; otherwise, returns true.
	 */
	public abstract boolean remove(Object anElement);

	/**
	 * Ensures that this collection contains the specified element (optional
	 * operation).
	 */
	public abstract boolean add(Object o);
	
	/**
	 * Inserts the specified element at the specified position in a collection
	 * (optional operation).
	 * 
	 * @param anIndex Index at which the specified element is to be inserted.
	 * @param anElement The element to be inserted.
	 */
	public abstract void add(int anIndex, Object anElement);

	/**
	 * Removes the element at the specified position in a collection
	 * (optional operation).
	 * 
	 * @param anIndex The index of the element to be removed.
	 * @return The element previously located at the specified position.
	 */
	public abstract Object remove(int anIndex);

	/**
	 * Removes all of the elements from this collection (optional operation).
	 */
	public abstract void clear();
	
	
    // ------------------------- Implementation of List interface -----------------------------------
	/**
     * Returns the number of elements in a collection.
     */
    public int size() {
        return getContainedList().size();

    }
    
    /**
     * Determines whether a collection contains a specific element.
     */
    public boolean contains(Object anElement) {
        return getContainedList().contains(anElement);
    }
       
    public boolean containsAll(Collection anElements) {
        return getContainedList().containsAll(anElements);
    }
    
    /**
     * Returns the element at the specified position in a collection.
     */
    public Object get(int anIndex) {
        return getContainedList().get(anIndex);
    }
        
    /**
     * Searches for the first occurrence of the given argument, testing for equality
     * using the equals method.
     */
    public int indexOf(Object anElement) {
        return getContainedList().indexOf(anElement);
    }
    
    /**
     * Tests whether a collection is empty.
     */
    public boolean isEmpty() {
        return getContainedList().isEmpty();
    }
    
    /**
     * Returns an iterator over the elements in this collection.
     */
    public Iterator iterator() {
    	// Only iterator tolerates a missing list, returning an empty iterator.
    	if (getContainedList() != null) return getContainedList().iterator();
        return Collections.EMPTY_LIST.iterator();
    }
    
    /**
     * Returns a list iterator of the elements in this collection.
     */
    public ListIterator listIterator() {
        return getContainedList().listIterator();
    }

    /**
     * Returns a list iterator of the elements in this collection.
     */
    public ListIterator listIterator(int anIndex) {
        return getContainedList().listIterator(anIndex);
    }
    
        
    /**
     * Returns the index in this list of the last occurrence of the specified object.
     */
    public int lastIndexOf(Object anElement) {
        return getContainedList().lastIndexOf(anElement);
    }    
    
    /**
     * Returns a view of the portion of this collection between
     * the specified fromIndex, inclusive, and toIndex, exclusive.<p>
     */
    public List subList(int fromIndex, int toIndex) {
        // The sublist is a view of the contained list. Changes made through it bypass this class's
        // mutators, so a BoundList runs no hooks or events for them.
        List result = getContainedList().subList(fromIndex, toIndex);
        return result;
    }
    
    /**
     * Returns an array containing all the elements returned by
     * this collection's iterator.
     */
    public Object[] toArray() {
        // The array comes straight from the contained list.
        return getContainedList().toArray();
    }
    
   /**
     * Returns an array containing all the elements returned by
     * this collection's iterator.
     */
    public Object[] toArray(Object[] anArray) {
        return getContainedList().toArray(anArray);
    }
}
