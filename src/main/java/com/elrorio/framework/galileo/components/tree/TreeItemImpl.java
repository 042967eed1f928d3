package com.elrorio.framework.galileo.components.tree;

/**
 *  <p>
 *  This class represents a single item
 *  within the tree.
 *
 */
public class TreeItemImpl extends TreeItemBase  implements TreeItem{


 /**
  * Public override of clone; what gets copied is left to the superclasses.
  */
 public Object clone() throws CloneNotSupportedException{
   return super.clone();
 }

}
