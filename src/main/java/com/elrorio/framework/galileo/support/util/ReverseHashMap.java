package com.elrorio.framework.galileo.support.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * <p>ReverseHashMap is an hashmap that maps both keys and values. The user
 * can get the value by the key or the key by the value.
 */
public class ReverseHashMap extends HashMap
{
	/**
	 * The key, value set will be mirrored here.
	 */
	private HashMap fHashMap_ValueKey;

	/**
	 * Instantiate buckets with default vale
	 */
	public ReverseHashMap()
	{
		// Both maps start empty with default capacity.
		fHashMap_ValueKey = new HashMap();
	}

	/**
	 * Instantiate buckets with initial capacity
	 */
	public ReverseHashMap(int aInitialCapacity)
	{
		super(aInitialCapacity);
		fHashMap_ValueKey = new HashMap(aInitialCapacity);
	}


	/**
	 * Instantiate buckets with initial capacity and laad factor
	 */
	public ReverseHashMap( int aInitialCapacity, float aLoadFactor )
	{
		super( aInitialCapacity, aLoadFactor );
		fHashMap_ValueKey = new HashMap( aInitialCapacity, aLoadFactor );
	}

	/**
	 * Instantiate buckets with initial capacity a copy of the aMap provided in aMap.
	 */
	public ReverseHashMap( Map aMap )
	{
		super(aMap.size());
		fHashMap_ValueKey = new HashMap( aMap.size() );
		// The reverse map must exist before putAll, because the overridden putAll fills it.
		// super(aMap.size()) only sets the capacity.
		putAll(aMap);
	}

	/**
	 * If clear is called both maps are clear. Supper and hash_valuekey
	 */
	public void clear()
	{
		super.clear();
		fHashMap_ValueKey.clear();
	}


	/**
	 * <p>If put is called both maps key_value and value_key is updated.
	 * null values are not supported in the map and an exception is thrown.
	 */
	public Object put( Object aKey, Object aValue )
	{
		if ( aKey == null || aValue == null )
		{
			throw new IllegalArgumentException("Null values are not supported.");
		}

		// Drop the reverse entry of the value this key held before, if it still points here.
		Object oldValue = super.get( aKey );
		if ( oldValue != null && aKey.equals( fHashMap_ValueKey.get( oldValue ) ) )
		{
			fHashMap_ValueKey.remove( oldValue );
		}

		// The reverse map is keyed by value, so keys sharing a value keep only the last one. After
		// put(a, 1) and put(b, 1), getKey(1) returns b.
		fHashMap_ValueKey.put( aValue, aKey );
		return super.put( aKey, aValue );
	}

	/**
	 * <p>The inherited putAll does not invoke put, so the value_key map is updated here as well
	 */
	public void putAll( Map aMap )
	{
		// Each entry goes through put, so both maps are updated together
		Iterator keys = aMap.keySet().iterator();

		while ( keys.hasNext() )
		{
			Object key = keys.next();
			Object value = aMap.get( key );
			// As in put, a later key with the same value overwrites the reverse entry.
			put( key, value );
		}
	}

	/**
	 * <p>Remove must remove from both maps key_value and value_key
	 */
	public Object remove( Object aKey )
	{
		// We need to recover the key_value first in order to get the value
		Object value = getValue( aKey );

		// Then remove it from the value_key map, if it points to this key
		if ( value != null && aKey.equals( fHashMap_ValueKey.get( value ) ) )
		{
			fHashMap_ValueKey.remove( value );
		}

		// After we can remove the object by key
		return super.remove( aKey );
	}

	/**
	 * <p>Remove object from the key_value map first, then from the value_key map.
	 */
	public Object removeByValue( Object aValue )
	{
		// We need to recover the key first in order to remove it
		Object key = getKey( aValue );

		// After we can remove the object by key
		super.remove( key );

		// Then remove it from the value_key map
		return fHashMap_ValueKey.remove( aValue );
	}

	/**
	 * <p>getValue calls super get.
	 */
	public Object getValue(Object aKey)
	{
		return super.get(aKey);
	}

	/**
	 * Get the key is just a delegate to the value
	 */
	public  Object getKey( Object aValue )
	{
		return fHashMap_ValueKey.get( aValue );
	}


	/**
	 * Returns the set of values
	 */
	public Set valueSet()
	{
		// These are the reverse map's keys, so each distinct value appears once.
		return fHashMap_ValueKey.keySet();
	}

	/**
	 * Returns an iterator that works upon the key set
	 */
	public Iterator keyIterator()
	{
		return keySet().iterator();
	}

	/**
	 * Returns an iterator to iterate on top of the collection of values
	 */
	public Iterator valueIterator()
	{
		return valueSet().iterator();
	}

	/**
	 * Returns a clone of the hashmap
	 */
	public Object clone()
	{
		// The forward entries are copied into a new ReverseHashMap, whose putAll rebuilds the
		// reverse map from them.
		return new ReverseHashMap( (HashMap)super.clone() );
	}


}
