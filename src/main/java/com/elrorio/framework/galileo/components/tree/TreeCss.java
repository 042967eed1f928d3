package com.elrorio.framework.galileo.components.tree;

/**
 * Style properties of the tree itself. Tree and TreeInterfaceManager both extend this interface,
 * so both carry the same two properties.
 */
public interface TreeCss { 

  /**
   * Each constant equals the property name of its accessors; keep them equal when renaming.
   */
  public static final String DEFAULT_TREE_STYLE = "defaultTreeStyle";
  public static final String DEFAULT_TREE_STYLECLASS = "defaultTreeStyleClass";

  /**
   *  Sets the style attribute of the Tree object
   *
   *@param  aTreeStyle     The new DefaultTreeStyle value
   */
  public void setDefaultTreeStyle(String aTreeStyle);


  /**
   *  Gets the style attribute of the Tree object
   *
   *@return    The DefaultTreeStyle value
   */
  public String getDefaultTreeStyle();

  
  /**
   *  Sets the styleClass attribute of the Tree object
   *
   *@param  aTreeStyleClass     The new DefaultTreeStyleClass value
   */
  public void setDefaultTreeStyleClass(String aTreeStyleClass);


  /**
   *  Gets the styleClass attribute of the Tree object
   *
   *@return    The DefaultTreeStyleClass value
   */
  public String getDefaultTreeStyleClass();
  
}
