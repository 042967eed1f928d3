/*
 * Supplies the list that a ListProxy delegates to; the proxy asks for it again on each access.
 */
package com.elrorio.framework.galileo.support.util.collections;

import java.io.Serializable;
import java.util.List;

public interface ContainedListProvider extends Serializable {
	List getList();
}
