package com.elrorio.framework.galileo.components.base;

import java.io.Serializable;

/**
 * This is marking interface. Use it for declaring instances of component interface managers.
 */
public interface ComponentInterfaceManager extends Serializable {
}
