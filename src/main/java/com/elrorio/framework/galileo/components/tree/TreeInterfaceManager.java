package com.elrorio.framework.galileo.components.tree;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p>This interface describes "interface managers" for Tree components. An interface manager
 * holds common tree properties that can be shared by tree objects.</p>
 *
 */

public interface TreeInterfaceManager extends Serializable, TreeCss, TreeItemCss { 

    /**
     * Same signature as in Tree. Implementations are Serializable through this interface, so every
     * field they hold must be serializable for that to succeed.
     */
    public ArrayList getModifiedPropertiesList();

    /**
     * Highlight background colour, held as text; the interface does not check its format.
     */
    public String getBgColorHilite();
    /**
     * Setter for the highlight colour; the value is stored as given.
     */
    public void setBgColorHilite(String aBgColorHilite);

    /**
     * Background colour, also held as text.
     */
    public String getBgColor();
    /**
     * Setter for the background colour; the value is stored as given.
     */
    public void setBgColor(String aBgColor);

    /**
     * Font size is read back as text whatever overload set it.
     */
    public String getFontSize();
    /**
     * String setter for the font size.
     */
    public void setFontSize(String aFontSize);
    /**
     * int overload of setFontSize; getFontSize still returns a String.
     */
    public void setFontSize(int aFontSize);

    /**
     *  Gets the FontWeight attribute of the Tree object
     *
     *@return    The FontWeight value
     */
    public String getFontWeight();

    /**
     *  Sets the FontWeight attribute of the Tree object
     *
     *@param  aFontWeight     The new FontWeight value
     */
    public void setFontWeight(String aFontWeight);


    /**
     *  Gets the FontStyle attribute of the Tree object
     *
     *@return    The FontStyle value
     */
    public String getFontStyle();

    /**
     *  Sets the FontStyle attribute of the Tree object
     *
     *@param  aFontStyle     The new FontStyle value
     */
    public void setFontStyle(String aFontStyle);


    /**
     *  Gets the FontFamily attribute of the Tree object
     *
     *@return    The FontFamily value
     */
    public String getFontFamily();

    /**
     *  Sets the FontFamily attribute of the Tree object
     *
     *@param  aFontFamily     The new FontFamily value
     */
    public void setFontFamily(String aFontFamily);


    /**
     *  Gets the FontColorHilite attribute of the Tree object
     *
     *@return    The FontColorHilite value
     */
    public String getFontColorHilite();

    /**
     *  Sets the FontColorHilite attribute of the Tree object
     *
     *@param  aFontColorHilite     The new FontColorHilite value
     */
    public void setFontColorHilite(String aFontColorHilite);


    /**
     *  Gets the FontColor attribute of the Tree object
     *
     *@return    The FontColor value
     */
    public String getFontColor();

    /**
     *  Sets the FontColor attribute of the Tree object
     *
     *@param  aFontColor     The new FontColor value
     */
    public void setFontColor(String aFontColor);


    /**
     *  Gets the ItemNodeImage attribute of the Tree object
     *
     *@return    The ItemNodeImage value
     */
    public String getItemNodeImage();

    /**
     *  Sets the ItemNodeImage attribute of the Tree object
     *
     *@param  aItemNodeImage     The new ItemNodeImage value
     */
    public void setItemNodeImage(String aItemNodeImage);


    /**
     *  Gets the ItemTopNodeImage attribute of the Tree object
     *
     *@return    The ItemTopNodeImage value
     */
    public String getItemTopNodeImage();

    /**
     *  Sets the ItemTopNodeImage attribute of the Tree object
     *
     *@param  aItemTopNodeImage     The new ItemTopNodeImage value
     */
    public void setItemTopNodeImage(String aItemTopNodeImage);


    /**
     *  Gets the ItemLastNodeImage attribute of the Tree object
     *
     *@return    The ItemLastNodeImage value
     */
    public String getItemLastNodeImage();

    /**
     *  Sets the ItemLastNodeImage attribute of the Tree object
     *
     *@param  aItemLastNodeImage     The new ItemLastNodeImage value
     */
    public void setItemLastNodeImage(String aItemLastNodeImage);


    /**
     *  Gets the VerticalLineImage attribute of the Tree object
     *
     *@return    The VerticalLineImage value
     */
    public String getVerticalLineImage();

    /**
     *  Sets the VerticalLineImage attribute of the Tree object
     *
     *@param  aVerticalLineImage     The new VerticalLineImage value
     */
    public void setVerticalLineImage(String aVerticalLineImage);


    /**
     *  Gets the FolderClosedNodeImage attribute of the
     *  Tree object
     *
     *@return    The FolderClosedNodeImage value
     */
    public String getFolderClosedNodeImage();

    /**
     *  Sets the FolderClosedNodeImage attribute of the
     *  Tree object
     *
     *@param  aFolderClosedNodeImage     The new
     *      FolderClosedNodeImage value
     */
    public void setFolderClosedNodeImage(String aFolderClosedNodeImage);


    /**
     *  Gets the FolderClosedTopNodeImage attribute of the
     *  Tree object
     *
     *@return    The FolderClosedTopNodeImage value
     */
    public String getFolderClosedTopNodeImage();

    /**
     *  Sets the FolderClosedTopNodeImage attribute of the
     *  Tree object
     *
     *@param  aFolderClosedTopNodeImage     The new
     *      FolderClosedTopNodeImage value
     */
    public void setFolderClosedTopNodeImage(String aFolderClosedTopNodeImage);


    /**
     *  Gets the BlankImage attribute of the Tree object
     *
     *@return    The BlankImage value
     */
    public String getBlankImage();

    /**
     *  Sets the BlankImage attribute of the Tree object
     *
     *@param  aBlankImage     The new BlankImage value
     */
    public void setBlankImage(String aBlankImage);


    /**
     *  Gets the FolderClosedLastNodeImage attribute of
     *  the Tree object
     *
     *@return    The FolderClosedLastNodeImage value
     */
    public String getFolderClosedLastNodeImage();

    /**
     *  Sets the FolderClosedLastNodeImage attribute of
     *  the Tree object
     *
     *@param  aFolderClosedLastNodeImage     The new
     *      FolderClosedLastNodeImage value
     */
    public void setFolderClosedLastNodeImage(String aFolderClosedLastNodeImage);


    /**
     *  Gets the FolderOpenedNodeImage attribute of the
     *  Tree object
     *
     *@return    The FolderOpenedNodeImage value
     */
    public String getFolderOpenedNodeImage();

    /**
     *  Sets the FolderOpenedNodeImage attribute of the
     *  Tree object
     *
     *@param  aFolderOpenedNodeImage     The new
     *      FolderOpenedNodeImage value
     */
    public void setFolderOpenedNodeImage(String aFolderOpenedNodeImage);


    /**
     *  Gets the FolderOpenedTopNodeImage attribute of the
     *  Tree object
     *
     *@return    The FolderOpenedTopNodeImage value
     */
    public String getFolderOpenedTopNodeImage();

    /**
     *  Sets the FolderOpenedTopNodeImage attribute of the
     *  Tree object
     *
     *@param  aFolderOpenedTopNodeImage     The new
     *      FolderOpenedTopNodeImage value
     */
    public void setFolderOpenedTopNodeImage(String aFolderOpenedTopNodeImage);


    /**
     *  Gets the FolderOpenedLastNodeImage attribute of
     *  the Tree object
     *
     *@return    The FolderOpenedLastNodeImage value
     */
    public String getFolderOpenedLastNodeImage();

    /**
     *  Sets the FolderOpenedLastNodeImage attribute of
     *  the Tree object
     *
     *@param  aFolderOpenedLastNodeImage     The new
     *      FolderOpenedLastNodeImage value
     */
    public void setFolderOpenedLastNodeImage(String aFolderOpenedLastNodeImage);

  /**
   *  Gets the NodeImageHeight attribute of the
   *  Tree interface object
   *
   *@return    The NodeImageHeight value
   */
  public String getNodeImageHeight();


  /**
   *  Sets the NodeImageHeight attribute of the
   *  Tree interface object
   *
   *@param  aTreeInterfaceMngrNodeImageHeight     The new NodeImageHeight value
   */
  public void setNodeImageHeight(String aTreeInterfaceMngrNodeImageHeight);

  /**
   * int overload for NodeImageHeight; the getter still returns a String.
   */
  public void setNodeImageHeight(int aTreeInterfaceMngrNodeImageHeight);

  /**
   *  Gets the NodeImageWidth attribute of the
   *  Tree interface object
   *
   *@return    The NodeImageWidth value
   */
  public String getNodeImageWidth();


  /**
   *  Sets the NodeImageWidth attribute of the
   *  Tree interface object
   *
   *@param  aTreeInterfaceMngrNodeImageWidth     The new NodeImageWidth value
   */
  public void setNodeImageWidth(String aTreeInterfaceMngrNodeImageWidth);

  /**
   * int overload for NodeImageWidth; the value is read back as a String.
   */
  public void setNodeImageWidth(int aTreeInterfaceMngrNodeImageWidth);

  /**
   *  Gets the ImageHeight attribute of the
   *  Tree interface object
   *
   *@return    The ImageHeight value
   */
  public String getImageHeight();


  /**
   *  Sets the ImageHeight attribute of the
   *  Tree interface object
   *
   *@param  aTreeInterfaceMngrImageHeight     The new ImageHeight value
   */
  public void setImageHeight(String aTreeInterfaceMngrImageHeight);

  /**
   * int overload for ImageHeight, paired with the String setter above.
   */
  public void setImageHeight(int aTreeInterfaceMngrImageHeight);

  /**
   *  Gets the ImageWidth attribute of the
   *  Tree interface object
   *
   *@return    The ImageWidth value
   */
  public String getImageWidth();


  /**
   *  Sets the ImageWidth attribute of the
   *  Tree interface object
   *
   *@param  aTreeInterfaceMngrImageWidth     The new ImageWidth value
   */
  public void setImageWidth(String aTreeInterfaceMngrImageWidth);

  /**
   * int overload for ImageWidth, paired with the String setter above.
   */
  public void setImageWidth(int aTreeInterfaceMngrImageWidth);


  /**
   *  Gets the RootNodeOpened attribute of the
   *  Tree object
   *
   *@return    The RootNodeOpened value
   */
  public boolean getRootNodeOpened();


  /**
   *  Sets the RootNodeOpened attribute of the
   *  Tree object
   *
   *@param  aRootNodeOpened     The new RootNodeOpened
   *      value
   */
  public void setRootNodeOpened(String aRootNodeOpened);

  /**
   * Boolean overload of RootNodeOpened; the String form above takes the same flag as text, and the
   * getter returns boolean.
   */
  public void setRootNodeOpened(boolean aRootNodeOpened);

  /**
   *  Gets the RootNodeVisible attribute of the
   *  Tree object
   *
   *@return    The RootNodeVisible value
   */
  public boolean getRootNodeVisible();


  /**
   *  Sets the RootNodeVisible attribute of the
   *  Tree object
   *
   *@param  aRootNodeVisible     The new RootNodeVisible
   *      value
   */
  public void setRootNodeVisible(String aRootNodeVisible);

  /**
   * Boolean overload of RootNodeVisible, paired with the String setter above.
   */
  public void setRootNodeVisible(boolean aRootNodeVisible);

  /**
   *  Gets the AllNodesExpanded attribute of the Tree
   *  object
   *
   *@return    The AllNodesExpanded value
   */
  public boolean getAllNodesExpanded();


  /**
   *  Sets the AllNodesExpanded attribute of the Tree
   *  object
   *
   *@param  aAllNodesExpanded     The new AllNodesExpanded
   *      value
   */
  public void setAllNodesExpanded(String aAllNodesExpanded);

  /**
   * Boolean overload of AllNodesExpanded, paired with the String setter above.
   */
  public void setAllNodesExpanded(boolean aAllNodesExpanded);

  /**
   *  Gets the NoTreeIcons attribute of the
   *  Tree object
   *
   *@return    The NoTreeIcons value
   */
  public boolean getNoTreeIcons();


  /**
   *  Sets the NoTreeIcons attribute of the
   *  Tree object
   *
   *@param  aNoTreeIcons     The new NoTreeIcons
   *      value
   */
  public void setNoTreeIcons(String aNoTreeIcons);

  /**
   * Boolean overload of NoTreeIcons, paired with the String setter above.
   */
  public void setNoTreeIcons(boolean aNoTreeIcons);

  /**
   *  Gets the NodesVisibility attribute of the
   *  Tree object
   *
   *@return    The NodesVisibility value
   */
  public boolean getNodesVisibility();


  /**
   *  Sets the NodesVisibility attribute of the
   *  Tree object
   *
   *@param  aNodesVisibility     The new NodesVisibility
   *      value
   */
  public void setNodesVisibility(String aNodesVisibility);

  /**
   * Boolean overload of NodesVisibility, paired with the String setter above.
   */
  public void setNodesVisibility(boolean aNodesVisibility);

  /**
   *  Gets the TextWrap attribute of the
   *  Tree object
   *
   *@return    The TextWrap value
   */
  public boolean getTextWrap();


  /**
   *  Sets the TextWrap attribute of the
   *  Tree object
   *
   *@param  aTextWrap     The new TextWrap value
   */

  public void setTextWrap(String aTextWrap);
  /**
   * Boolean overload of TextWrap, paired with the String setter above.
   */
  public void setTextWrap(boolean aTextWrap);

  /**
   *  Gets the RootNodeImagePresent attribute of the
   *  Tree object
   *
   *@return    The RootNodeImagePresent value
   */

  public boolean getRootNodeImagePresent();

  /**
   *  Sets the RootNodeImagePresent attribute of the
   *  Tree object
   *
   *@param  aRootNodeImagePresent     The new RootNodeImagePresent value
   */

  public void setRootNodeImagePresent(String aRootNodeImagePresent);
  /**
   * Boolean overload of RootNodeImagePresent, paired with the String setter above.
   */
  public void setRootNodeImagePresent(boolean aRootNodeImagePresent);

  /**
   * Root node image when opened. These root images are separate from the per-item folder images
   * that TreeItem declares.
   */
  public String getRootNodeOpenedImage();
  /**
   * Stores the image path as given.
   */
  public void setRootNodeOpenedImage(String aRootNodeOpenedImage);

  /**
   * Root node image when closed.
   */
  public String getRootNodeClosedImage();
  /**
   * Stores the image path as given.
   */
  public void setRootNodeClosedImage(String aRootNodeClosedImage);

  /**
   *  Gets the UseImageScaling attribute of the
   *  Tree object
   *
   *@return    The UseImageScaling value
   */
  public boolean getUseImageScaling();

  /**
   *  Sets the UseImageScaling attribute of the Tree
   *  object
   *
   *@param  aUseImageScaling     The new UseImageScaling
   *      value
   */
  public void setUseImageScaling(String aUseImageScaling);
  /**
   * Boolean overload of UseImageScaling, paired with the String setter above.
   */
  public void setUseImageScaling(boolean aUseImageScaling);

  /**
   * Tree declares the same getter and setter for ContainerBg, so one implementation satisfies both
   * interfaces. The lazy load timeouts below are shared with Tree in the same way.
   */
  public String getContainerBg();
  /**
   * Same signature as the setter in Tree.
   */
  public void setContainerBg(String aContainerBg);

  /**
   *  Gets the KeyExpand attribute of the
   *  Tree object
   *
   *@return    The KeyExpand value
   */
  public String getKeyExpand();

  /**
   *  Sets the KeyExpand attribute of the
   *  Tree object
   *
   *@param  aKeyExpand     The new KeyExpand value
   */
  public void setKeyExpand(String aKeyExpand);


  /**
   *  Gets the KeyCollapse attribute of the
   *  Tree object
   *
   *@return    The KeyCollapse value
   */
  public String getKeyCollapse();

  /**
   *  Sets the KeyCollapse attribute of the
   *  Tree object
   *
   *@param  aKeyCollapse     The new KeyCollapse value
   */
  public void setKeyCollapse(String aKeyCollapse);


  /**
   *  Gets the KeyExpandAll attribute of the
   *  Tree object
   *
   *@return    The KeyExpandAll value
   */
  public String getKeyExpandAll();

  /**
   *  Sets the KeyExpandAll attribute of the
   *  Tree object
   *
   *@param  aKeyExpandAll     The new KeyExpandAll value
   */
  public void setKeyExpandAll(String aKeyExpandAll);

  /**
   *  Gets the KeyCollapseAll attribute of the
   *  Tree object
   *
   *@return    The KeyCollapseAll value
   */
  public String getKeyCollapseAll();

  /**
   *  Sets the KeyCollapseAll attribute of the
   *  Tree object
   *
   *@param  aKeyCollapseAll     The new KeyCollapseAll value
   */
  public void setKeyCollapseAll(String aKeyCollapseAll);



  /**
   *  Gets the LazyLoadTimeout attribute of the Tree object
   *
   *@return    The LazyLoadTimeout value
   */
  public String getLazyLoadTimeout();


  /**
   *  Sets the LazyLoadTimeout attribute of the Tree object
   *
   *@param  aQueryDelay     The new LazyLoadTimeout value
   */
  public void setLazyLoadTimeout(String aQueryDelay);


  /**
   *  Gets the LazyLoadHideTimeout attribute of the Tree object
   *
   *@return    The LazyLoadHideTimeout value
   */
  public String getLazyLoadHideTimeout();


  /**
   *  Sets the LazyLoadHideTimeout attribute of the Tree object
   *
   *@param  aQueryDelay     The new LazyLoadHideTimeout value
   */
  public void setLazyLoadHideTimeout(String aQueryDelay);
  
}
