/*
 * A List whose elements can also be looked up by key.
 */
package com.elrorio.framework.galileo.support.util;

import java.util.List;

public interface HashedList
	extends List
{

	public Object get( Object aKey );

}
