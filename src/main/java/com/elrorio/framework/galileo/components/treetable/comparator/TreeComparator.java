package com.elrorio.framework.galileo.components.treetable.comparator;

import com.elrorio.framework.galileo.components.table.BaseComparator;
import com.elrorio.framework.galileo.components.tree.TreeItem;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;
import com.elrorio.framework.galileo.support.util.TreeUtils;

/**
 * This class provides common comparing methods for TreeTable.
 */
public class TreeComparator extends BaseComparator {

    /**
     * Provides comparison between objects.
     * Items with different parent paths are ordered by those paths.
     * @param value1 first tree item
     * @param value2 second tree item
     * @return int
     */
    public int compareValue(Object value1, Object value2) {
        // Both arguments must be TreeItem instances. Anything else, null included, throws instead
        // of falling back to another ordering.
        if ((value1 instanceof TreeItem) && (value2 instanceof TreeItem)) {
            String path1 = TreeUtils.getTreeItemPath(((TreeEntity) value1).getParentEntity());
            String path2 = TreeUtils.getTreeItemPath(((TreeEntity) value2).getParentEntity());
            // Siblings with the same parent path are ordered by their data. Items under different
            // parents are ordered by parent path, so the ordering stays consistent when a list
            // mixes parents.
            int byPath = path1.compareTo(path2);
            return byPath == 0 ? ((TreeItem) value1).getData().compareTo(((TreeItem) value2).getData())
                : byPath;
        } else {
            throw new IllegalStateException("Type of data not compliance with this comparator");
        }
    }
}
