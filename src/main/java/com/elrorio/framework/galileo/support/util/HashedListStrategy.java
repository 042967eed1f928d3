/*
 * Gives the lookup key for a list element in HashedArrayList.
 */
package com.elrorio.framework.galileo.support.util;

public interface HashedListStrategy
{
	public Object getKeyForObject( Object anObject );
}
