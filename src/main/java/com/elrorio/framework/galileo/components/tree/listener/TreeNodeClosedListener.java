package com.elrorio.framework.galileo.components.tree.listener;

/**
 * Processes Tree events.
 */

public interface TreeNodeClosedListener extends TreeBaseListener {
}
