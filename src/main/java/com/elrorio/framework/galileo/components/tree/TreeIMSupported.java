package com.elrorio.framework.galileo.components.tree;

/**
 * Lets a tree hold an interface manager whose common properties can be shared with other trees.
 */
public interface TreeIMSupported { 
   
  /**
   * Sets the interface manager associated with the current tree.
   *
   * @param anTreeInterfaceManager the interface manager associated with this tree
   * 
   */
  public void setTreeInterfaceManager(TreeInterfaceManager anTreeInterfaceManager);   
  
  
  /**
   * Returns the interfaceManager associated with this tree.
   *
   * @return the interface manager associated with this tree as specified with the setTreeInterfaceManager method
   * 
   * @see #setTreeInterfaceManager(TreeInterfaceManager)
   *
   */
  public TreeInterfaceManager getTreeInterfaceManager();
  
}
