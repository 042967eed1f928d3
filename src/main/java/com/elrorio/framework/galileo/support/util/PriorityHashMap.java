package com.elrorio.framework.galileo.support.util;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * <p>Priority Hash map supports insertion with priorities
 * The priority is set with the integer value passed to the method.
 *
 * If the <code>Object</code> was inserted with a priority, then we should
 * know what priority it was at the moment of the insertion in order to recover it. This is necessary
 * because a tree structure is used internally. This internal insertion activies are transparent to the user.
 *  <code>PriorityKey</code> is really used to emulate a primarykey -
 *  two columns key (which is the internal key in the tree structure).
 */

public class PriorityHashMap
	extends TreeMap
{

	/**
	 * Class to encapsulate the priority where it was inserted and the key to get the object from the hash
	 */
	private class PriorityKey
	{
		/**
		 * TreeMap finds entries by the comparator, not by equals or hashCode. A freshly built
		 * PriorityKey with the same priority and key therefore locates an existing entry.
		 */
		int fPriority;
		Object fKey;

		/**
		 * Builds a priority key with the object and the priority where it was inserted
		 */
		public PriorityKey( Object aKey, int aPriority )
		{
			fPriority = aPriority;
			fKey = aKey;
		}

		/**
		 * Builds a priority key with the object and the priority where it was inserted
		 */
		public PriorityKey( Object aKey, Integer aPriority )
		{
			// aPriority must not be null; intValue is called on it.
			this( aKey, aPriority.intValue() );
		}

		/**
		 * <p>Gets the internal priority
		 */
		public int getPriority()
		{
			return fPriority;
		}

		/**
		 * <p>Gets the internal key that was inserted
		 */
		public Object getKey()
		{
			return fKey;
		}

		/**
		 *
		 * <p>Equals methods which compares the priority and the internal transparent fKey object.
		 */
		public boolean equals( Object aObject )
		{
			if ( aObject == null || aObject instanceof PriorityKey == false )
			{
				return false;
			}

			PriorityKey priorityKey = (PriorityKey)aObject;

			if ( priorityKey.getPriority() != this.getPriority() )
			{
				return false;
			}

			// Assumes fKey is not null; the public methods reject null keys through validateKey.
			return priorityKey.getKey().equals(this.getKey());
		}
	}


	/**
	 * <p>Inner class: This is a comparator to be used per instance
	 */
	private static class CompareByPriority
		implements Comparator
	{
		public boolean equals( Object aObject )
		{
			return false;
		}

		/**
		 * <p>Compares by priority, then by key. Throws an exception if the objects are not priority keys
		 */
		public int compare(Object aObject1, Object aObject2)
		{
			if ( aObject1 instanceof PriorityKey == false || aObject2 instanceof PriorityKey == false )
			{
				throw new IllegalArgumentException("PriorityHashMap: Comparator type not supported." + aObject1.getClass().getName() + " - " + aObject2.getClass().getName());
			}

			try
			{
				PriorityKey key1 = (PriorityKey)aObject1;
				PriorityKey key2 = (PriorityKey)aObject2;

				int int1 = key1.getPriority();
				int int2 = key2.getPriority();

				// Lower numbers sort first: priority 1 comes before priority 5.
				if (int1 < int2)
				{
					return -1; // key 1 must go before key 2
				}

				if (int1 > int2)
				{
					return 1; // key 1 must go after key 2
				}

				// Same priority: compare the keys themselves if possible, otherwise use .equals
				if (key1.fKey instanceof Comparable && key2.fKey instanceof Comparable)
				{
					Comparable compare1 = (Comparable)key1.fKey;
					Comparable compare2 = (Comparable)key2.fKey;
					return compare1.compareTo( compare2 );
				}

				if (key1.fKey.equals(key2.fKey) == false)
				{
					// Unequal keys that can't be compared are ordered by hash code, then by identity
					int hash1 = key1.fKey.hashCode();
					int hash2 = key2.fKey.hashCode();
					if (hash1 != hash2)
					{
						return hash1 < hash2 ? -1 : 1;
					}
					return System.identityHashCode(key1.fKey) < System.identityHashCode(key2.fKey) ? -1 : 1;
				}
			}

			catch( Exception e )
			{
				// Internal error. This is should get the attention of the client.
				throw new IllegalArgumentException("PriorityHashMap: Keys can't be compared. " + e);
			}

			return 0; // same !!!!
		}
	}

	/**
	 * The user can get an iterator in order to traverse the map<br>
	 * Key Substitution can be done in order to return the Object instead of the priority-object
	 */
	private class KeyValuesIterator
		implements Iterator
	{
		private Iterator fPriorityKeyIterator;


		public KeyValuesIterator( Iterator aPriorityKeyIterator )
		{
			fPriorityKeyIterator = aPriorityKeyIterator;
		}

		/**
		 * <p>Returns true if internal iterator has next element
		 */
		public boolean hasNext()
		{
			return fPriorityKeyIterator.hasNext();
		}

		/**
		 * <p>Return the key of the next element in the hash. If the object was returned
		 * the int priority inside the PriorityKey object is not returned
		 */
		public Object next()
		{
			// Every key in the tree must be a PriorityKey for this cast to succeed.
			PriorityKey priorityKey = (PriorityKey)fPriorityKeyIterator.next();
			return priorityKey.getKey();
		}

		/**
		 * <p>Removes the current element through the internal iterator
		 */
		public void remove()
		{
			fPriorityKeyIterator.remove();
		}
	}

	/**
	 * This cache contains a link from a immutable object (normal) to the priority it was inserted with.
	 * Then the internal TreeMap is responsible for ordering and insert in the tree.
	 */
	private HashMap fKeyPriorityMap = new HashMap();


	/**
	 * <p>Builds a TreeMap with a defaultInstance to compare Priority.
	 */
	public PriorityHashMap()
	{
		// The tree is ordered by priority first, then by key.
		super( new CompareByPriority() );
	}

	/**
	 * <p>Puts an object into the hash with the given priority.
	 * The priority is remembered for later lookups by key.
	 */
	public Object put( Object aKey, Object aValue, int aPriority )
	{
		validateKey( aKey );
		// Only the latest priority is remembered for each key. After put(k, v1, 2) and put(k, v2,
		// 7), both tree entries exist, but get(k) and remove(k) reach only priority 7.
		fKeyPriorityMap.put( aKey, new Integer( aPriority ) );
		return put( new PriorityKey( aKey, aPriority ), aValue );
	}

	/**
	 * <p>Puts an object into the hash with the given key as is. Keys other than priority keys are reported as unsupported.
	 */
	public Object put( Object aKey, Object aValue )
	{
		validateKey( aKey );

		if ( aKey instanceof PriorityKey == false )
		{
			// The key is still passed to the TreeMap after this message. The comparator throws
			// IllegalArgumentException as soon as it compares a non-PriorityKey.
			System.out.println("PriorityHashMap: Type not supported: " + aKey.getClass().getName() );
		}

		return super.put( aKey, aValue );
	}

	/**
	 * <p>Gets an object with the given priority and key. Only when the priority is the same as the
	 * one used to insert and the key to return the value
	 */
	public Object get( Object aKey, int aPriority )
	{
		validateKey( aKey );
		// Returns a value only when aPriority equals the priority used at insertion.
		return super.get( new PriorityKey( aKey, aPriority ) );
	}

	/**
	 * <p>Gets an object
	 */
	public Object get( Object aKey )
	{
		validateKey( aKey );

		// Either both types (Object and PriorityKey) are supported

		if ( aKey instanceof PriorityKey )
		{
			return super.get( aKey );
		}

		Integer priority = (Integer)fKeyPriorityMap.get( aKey );
		// Uses the last priority recorded for the key. A key that was never put with a priority
		// gives null.
		return priority == null ? null : super.get( new PriorityKey( aKey, priority ) );
	}

	/**
	 * <p>Removes the object using the priority it was inserted with
	 */
	public Object remove( Object aKey )
	{
		validateKey( aKey );
		Integer priority = (Integer)fKeyPriorityMap.get( aKey );
		// returns object if found
		return priority == null ? null : super.remove( new PriorityKey( aKey, priority ) );
	}


	public void clear()
	{
		// Both structures are cleared, so no recorded priority survives.
		fKeyPriorityMap.clear();
		super.clear();
	}

	/**
	 * <p>Gets an iterator to the keys.
	 */
	public Iterator getKeyIterator()
	{
		// Walks the keys in priority order and hands back the unwrapped keys, not the PriorityKey
		// objects.
		return new KeyValuesIterator( super.keySet().iterator() );
	}

	/**
	 * <p>Tries to find a value indepently of its priority
	 */
	public Object findValue( Object aKey )
	{
		validateKey( aKey );

		Object result = null;

		Iterator keys = super.keySet().iterator();
		// Scans in priority order and returns the value of the first entry whose key equals aKey
		// and whose value is not null. If there is none, the result is null.
		boolean keyMatches = false; // True when the current key equals aKey.

		while ( keys.hasNext() )
		{
			PriorityKey key = (PriorityKey)keys.next();

			keyMatches = key.getKey().equals( aKey );

			if ( keyMatches == false)
			{
				continue;
			}

			result = super.get( key );

			if ( result != null )
			{
				break;
			}
		}

		return result;
	}

	/**
	 * Thorws an exception if the key used to do the search is null.
	 */
	private static void validateKey( Object aKey )
	{
		// Null is rejected because PriorityKey.equals and the comparator call methods on the key.
		if ( aKey == null )
		{
			throw new IllegalArgumentException("PriorityHashMap: Key can't be null.");
		}
	}



}
