package com.elrorio.framework.galileo.renderers.html.treetable;

import com.elrorio.framework.galileo.components.tree.TreeItem;
import com.elrorio.framework.galileo.components.tree.TreeItemBase;

import java.util.List;

/**
 * Helper class to make work easier with TreeItems.
 */
public class TreeItemAdapter{
  // the item that work with.
  TreeItem treeItem;

  public TreeItemAdapter(TreeItem treeItem){
    this.treeItem = treeItem;
  }

  /**
   * checks if this item is a folder.
   * @return true if the item is folder, else false.
   */
  public boolean isFolder(){
    // Only the short type value 2 counts as a folder.
    return TreeItemBase.getItemTypeShortValue(treeItem.getType()) == 2;
  }

  /**
   * checks if this item is a last at the parent's children list.
   * @return true if the item is a last item, else false.
   */
  public boolean isLastChild(){
    // Items without a TreeItem parent always count as last, so no line is drawn below them.
    if(getParent()==null) return true;

    TreeItem parentItem = getParent();

    // Folders are found among the parent's child entities by index, while plain items are compared
    // by equals against the parent's last element.
    if(isFolder()){
      List chlds = parentItem.getChildrenEntites();
      return chlds.indexOf(treeItem) == (chlds.size() - 1);
    }else{
      return parentItem.getElementAt(parentItem.getSize()-1).equals(treeItem);
    }
  }

  /**
   * gets the parent for this item.
   * @return the parent item or null, if parent not exists.
   */
  TreeItem getParent(){
    // A parent that is not a TreeItem is reported as no parent, which makes the item top-level for
    // drawing.
    if(treeItem.getParentEntity()!=null && treeItem.getParentEntity() instanceof TreeItem){
      return (TreeItem)treeItem.getParentEntity();
    }else return null;
  }

  /**
   * checks if the folder is opened.
   */
  public boolean isOpened(){
    return this.treeItem.isOpened();
  }

  public TreeItem getTreeItem(){
    return treeItem;
  }

}
