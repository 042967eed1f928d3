package com.elrorio.framework.galileo.components.tree.listener;

/**
 * Processes Tree item selection events.
 */

public interface TreeItemSelectedListener extends TreeBaseListener {
    
}
