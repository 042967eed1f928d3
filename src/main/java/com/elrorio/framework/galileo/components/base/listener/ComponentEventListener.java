/*
 * Marker type with no methods, taken by ComponentEvent's listener check and callback.
 */
package com.elrorio.framework.galileo.components.base.listener;

public interface ComponentEventListener {
}
