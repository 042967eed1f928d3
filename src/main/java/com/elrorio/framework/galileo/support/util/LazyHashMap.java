package com.elrorio.framework.galileo.support.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * LazyHashMap HashMap with deferred object creation.
 */

public class LazyHashMap
	extends HashMap
{

	/**
	 * @see HashMap#HashMap()
	 */
	public LazyHashMap()
	{
		super();
	}

	/**
	 * @see HashMap#HashMap(int)
	 */
	public LazyHashMap( int aInitialCapacity )
	{
		super( aInitialCapacity );
	}

	/**
	 * @see HashMap#HashMap(int, float)
	 */
	public LazyHashMap( int aInitialCapacity, float aLoadFactor )
	{
		super( aInitialCapacity, aLoadFactor );
	}

	/**
	 * @see HashMap#HashMap(java.util.Map)
	 */
	public LazyHashMap( Map aMap )
	{
		super( aMap );
	}

	/**
	 * Interface responsible for object creation or its retrieval from a cache.
	 */
	public interface LazyValue
	{
		/**
		 * Use this method to lookup or create the value associated with the key
		 */
		public Object createValue( LazyHashMap aLazyHashMap );
	}

	/**
	 * Helper class used to generate the object cached in the hashmap.
	 * It can be used to create static objects or instance objects.
	 */

	public static class ProxyLazyValue
		implements LazyValue
	{

		/**
		 * internal designated class
		 */
		private Class fClass = null;

		/**
		 * internal designated method name. The proxy invokes this method
		 * on fClass to generate the value. If the method name is not defined,
		 * then the proxy calls the fClass constructor matching the arguments
		 */
		private String fMethodName = null;

		/**
		 * The arguments of contructor or method used to generate the value.
		 */
		private Object[] fArgs = null;

		/**
		 * Builds a stateless proxylazy value
		 * @param aClass The class where the method is defined
		 * @param aMethodName The name of the method used to get the object
		 * @param aArgs The arguments that the method needs or the constructor
		 */
		public ProxyLazyValue( Class aClass, String aMethodName, Object[] aArgs )
		{
			super();

			if (  aClass == null )
			{
				throw new IllegalArgumentException( "ProxyLazyValue: class name can't be null." );
			}

			fClass = aClass;
			fMethodName = aMethodName;
			fArgs = aArgs;
		}

		/**
		 * Builds a stateless proxylazy value using a method without arguments.
		 * @param aClass The class where the method is defined
		 * @param aMethodName The name of the method used to get the object
		 */
		public ProxyLazyValue( Class aClass, String aMethodName )
		{
			this( aClass, aMethodName, null );
		}

		/**
		 * Builds a stateless proxylazy value directly with empty constructor.
		 * @param aClass The class to instantiate
		 */
		public ProxyLazyValue( Class aClass )
		{
			this( aClass, null );
		}

		/**
		 * <p>Creates the value by invoking the method or constructor. Returns null if creation fails.
		 */
		public Object createValue(LazyHashMap aLazyHashMap)
		{
			Object instance = null;

			try
			{
				if ( fMethodName != null )
				{
					// A null argument array yields null types, which getMethod and getConstructor
					// treat as no parameters.
					Class []types = getClassArray( fArgs ); // Get the arguments
					Method method = fClass.getMethod( fMethodName, types );
					// The class object is passed as the target; for a static method, invoke
					// ignores the target.
					instance = method.invoke( fClass, fArgs );
				}
				else
				{
					Class []types = getClassArray( fArgs );
					Constructor constructor =	fClass.getConstructor( types );
					instance = constructor.newInstance( fArgs );
				}
			}

			catch( Exception e )
			{
				// Every failure is logged and turned into a null result, which makes get drop the
				// key.
				System.out.println( " <-+-> LazyHashMap: Problem creating " + fClass.getName() );
				System.out.println( e.toString() );
			}

			return instance;
		}


		/**
		 * Generates a class array from the arguments for invoking the method or constructor
		 */
		private  Class[] getClassArray( Object[] aArgs )
		{
			Class[] types = null;

			if ( aArgs != null )
			{
				types = new Class[ aArgs.length ];

				for ( int i = 0; i < aArgs.length; i++ )
				{
					// Wrapped primitives map to their primitive types; the rest use their own class

					if ( aArgs[i] instanceof Integer )
					{
						types[i] = int.class;
						continue;
					}

					if ( aArgs[i]  instanceof Boolean )
					{
						types[i] = boolean.class;
						continue;
					}

					if ( aArgs[i]  instanceof Double )
					{
						types[i] = double.class;
						continue;
					}

					types[i] = aArgs[i].getClass();
				}
			}

			return types;
		}

	}

	/**
	 *
	 * <p>Overrode get method only to create an object if a proxy was found. If something was created, then a replacement object will be
	 * cahed as well.
	 */
	public Object get( Object aKey )
	{
		Object value = super.get( aKey );
		// A stored LazyValue is replaced by its result on the first read, so creation runs at most
		// once per key. A null result removes the key, so later reads return null without
		// retrying.
		if ( value instanceof LazyValue )
		{
			try
			{
				value = ( (LazyValue)value ).createValue( this );
			}

			finally
			{
				// If value is not null put this value in the map
				if ( value == null )
				{
					// The super methods are called so that the overridden put and its null
					// handling are bypassed.
					super.remove( aKey );
				}
				else
				{
					super.put( aKey, value );
				}
			}
		}

		return value;
	}

	/**
	 * <p>Replaced method put; a null value removes the key.
	 */
	public Object put( Object aKey, Object aValue )
	{
		if ( aKey == null )
		{
			throw new IllegalArgumentException("LazyHashMap: key can't be null.");
		}

		// A null value removes the key and returns the old value, so this put never stores a null
		// value.
		return aValue == null ? super.remove( aKey ) : super.put( aKey, aValue );
	}


	/**
	 * <p>Replaced method putLazyValue simply replaces the current object in the cache with this lazy value.
	 * This method can be overrided in order to keep several instances of the proxy.
	 */
	public Object putLazyValue( Object aKey, Class aLazyValue )
	{
		// The class must have a public no-argument constructor. It is instantiated on the first
		// get of aKey.
		ProxyLazyValue lazyValue = new ProxyLazyValue( aLazyValue );
		return put(aKey, lazyValue );
	}

}
