/*
 * Builds a comma-separated position path for a tree entity by recursing up to the root: the root
 * contributes 0, then each level down adds the entity's index among its parent's children.
 */
package com.elrorio.framework.galileo.support.util;

import com.elrorio.framework.galileo.components.treemodel.TreeEntity;

public class TreeUtils {

    protected TreeUtils() {

    }

    private static String collectTreeItemPath(TreeEntity item) {
        StringBuffer path = new StringBuffer();
        TreeEntity parent = item.getParentEntity();
        if (parent == null) {
            path.append("0,");
        } else {
            String parentPath = collectTreeItemPath(parent);
            path.append(parentPath);
            // indexOf matches by equals, so an item missing from its parent's child list
            // contributes -1.
            path.append(parent.getChildrenEntites().indexOf(item));
            path.append(',');
        }
        return path.toString();
    }

    public static String getTreeItemPath(TreeEntity item) {
        String path = collectTreeItemPath(item);
        // Every segment ends with a comma, so the last one is dropped: root, its second child,
        // then that child's first child gives "0,1,0".
        if (path.length() > 0 && path.charAt(path.length() - 1) == ',') {
            path = path.substring(0, path.length() - 1);
        }
        return path;
    }
}
