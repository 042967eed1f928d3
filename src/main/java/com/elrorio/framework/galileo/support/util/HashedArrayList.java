package com.elrorio.framework.galileo.support.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * A list that also indexes its elements by a key taken from each element. The key comes from a
 * strategy, or from a subclass that overrides getKeyForObject.
 */
public class HashedArrayList
	extends ArrayList
	implements HashedList
{
	protected HashedListStrategy fHashedListStrategy = null;

	/**
	 * The key is always null here, so adding to this list does not throw for a missing strategy.
	 */
	public static final HashedList EMPTY_LIST =
		new HashedArrayList( 0 )
		{
			protected Object getKeyForObject( Object anObject )
			{
				return null;
			}
		};


	public HashedArrayList()
	{
		super();
	}

	public HashedArrayList( HashedListStrategy aHashedListStrategy )
	{
		super();
		fHashedListStrategy = aHashedListStrategy;
	}

	public HashedArrayList( int anInitialCapacity )
	{
		super( anInitialCapacity );
	}

	public HashedArrayList( int anInitialCapacity, HashedListStrategy aHashedListStrategy )
	{
		super( anInitialCapacity );
		fHashedListStrategy = aHashedListStrategy;
	}

	protected Object getKeyForObject( Object anObject )
	{
		if ( fHashedListStrategy != null )
		{
			return fHashedListStrategy.getKeyForObject( anObject );
		}

		// Without a strategy and without an override, the first add or keyed get throws.
		throw new IllegalStateException( "The hashed list strategy should be specified" );
	}

	/**
	 * Fetches a value for the given key
	 */
	public Object get( Object aKey )
	{
		// Inherited removals do not touch the map and sets clear it, so a size mismatch triggers a
		// full rebuild. Duplicate keys also keep the map smaller than the list, which makes every keyed
		// get rebuild.
		if ( fHashMap.size() != this.size() )
		{
			buildHashMap();
		}

		return fHashMap.get( aKey );
	}

	/**
	 * Rebuilds the internal hashmap from the list contents
	 */
	protected void buildHashMap()
	{
		fHashMap.clear();

		Iterator iter = this.iterator();

		while ( iter.hasNext() )
		{
			Object value = iter.next();

			// Elements with equal keys overwrite each other, so the last one in list order wins.
			fHashMap.put( getKeyForObject( value ), value );
		}
	}

	/**
	 * The internal hashmap, map between the record and the key id
	 */
	private HashMap fHashMap = new HashMap();

	/**
	 * Add an object to list and update the hashmap
	 */
	public void add( int index, Object element )
	{
		Object value = element;

		super.add( index, value );

		// Replaces any element already indexed under the same key.
		fHashMap.put( getKeyForObject( value ), value );
	}

	/**
	 * Add an object to list and update the hashmap
	 */
	public boolean add( Object element )
	{
		// Appends through add(int, Object) so the map is updated on one path only.
		add( this.size(), element );
		return true;
	}

	/**
	 * Replace an object in the list and invalidate the hashmap
	 */
	public Object set( int index, Object element )
	{
		Object old = super.set( index, element );

		// Clearing forces the next keyed get to rebuild from the list contents.
		fHashMap.clear();
		return old;
	}

	/**
	 * Add all objects from collection to list and update the hashmap
	 */
	public boolean addAll( Collection c )
	{
		Iterator iter = c.iterator();

		while ( iter.hasNext() )
		{
			add( iter.next() );
		}

		return c.size() > 0;
	}

	/**
	 * Add all objects from collection to list and update the hashmap
	 */
	public boolean addAll( int index, Collection c )
	{
		Iterator iter = c.iterator();

		while ( iter.hasNext() )
		{
			// The index advances so the collection's elements keep their order in the list.
			add( index++, iter.next() );
		}

		return c.size() > 0;
	}



}
