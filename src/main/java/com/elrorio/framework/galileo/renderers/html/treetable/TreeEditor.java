/*
 * Renders a tree-table cell as a one-row HTML table that draws the tree structure before the
 * item's text. The row shows connector images for the item's ancestors, a toggle or leaf connector
 * for the item itself, its icon, and then its description. The tree item is read from the tree
 * list data model at the cell's row index and wrapped in TreeItemAdapter, whose parent and
 * last-child checks choose each image.
 */
package com.elrorio.framework.galileo.renderers.html.treetable;

import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.listmodel.ListDataModel;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.components.tree.TreeInterfaceManager;
import com.elrorio.framework.galileo.components.tree.TreeItem;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;
import com.elrorio.framework.galileo.components.treetable.TreeTable;
import com.elrorio.framework.galileo.components.treetable.TreeTableDataModel;
import com.elrorio.framework.galileo.renderers.html.table.columnrenderers.object.AbstractObjectCellEditor;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

public class TreeEditor extends AbstractObjectCellEditor {

  public String makeRender() throws RendererException {
    StringBuffer buffer = new StringBuffer();
    TreeTable table = (TreeTable)getTable();
    int rowIndex = getRowIndex();
    TreeInterfaceManager uiManager = table.getTreeInterfaceManager();

    // The cell's own value is not used for drawing; the item comes from the tree list model at the
    // same row index.
    ListDataModel dataModel = ((TreeTableDataModel)table.getTableDataModel()).getTreeListDataModel();
    TreeItemAdapter treeItem = new TreeItemAdapter((TreeItem)dataModel.getValuetAt(rowIndex));

    if(treeItem.getParent()!=null){
      // Walks from the parent up to the topmost ancestor, which is excluded, and inserts each
      // image at the front so the outermost level ends up leftmost. An ancestor that is the last
      // child gets a blank image, since no sibling line continues below it; any other ancestor
      // gets a vertical line.
      for(
       TreeItemAdapter t = new TreeItemAdapter(treeItem.getParent());
       t.getParent()!=null;
       t= new TreeItemAdapter(t.getParent())){
        buffer.insert(0,getTableItem(addParItem(uiManager,t.isLastChild())));
      }

      // add the image for this item.
      if(treeItem.isFolder()){
        buffer.append(getTableItem(addThisFolder(uiManager,table,treeItem)));
      }else{
        buffer.append(getTableItem(addThisItem(uiManager, treeItem.isLastChild())));
      }
    }

    // add the image for this item.
    String itemImage = treeItem.getTreeItem().getItemImage();
    // A folder uses its opened or closed image according to its state, and falls back to the plain
    // item image when that image is null. An item left with no image gets no icon cell.
    if(treeItem.isFolder()){
      itemImage = treeItem.isOpened()?treeItem.getTreeItem().getFolderOpenedImage():treeItem.getTreeItem().getFolderClosedImage();
      if(itemImage==null) if(treeItem.getTreeItem().getItemImage()!=null) itemImage = treeItem.getTreeItem().getItemImage();
    }
    if(itemImage!=null){
      buffer.append(getTableItem(getImage(uiManager, itemImage,false)));
    }

    // add the text.
    String txt = treeItem.getTreeItem().getDescription();

    return new StringBuffer(getTableStart())
      .append(buffer.toString())
      .append(getTableItem(txt))
      .append(getTableEnd()).toString();
  }

  private static String addParItem(TreeInterfaceManager uiManager, boolean empty){
    return empty?
    getImage(uiManager, uiManager.getBlankImage(),true):
    getImage(uiManager, uiManager.getVerticalLineImage(),true);
  }

  /**
   * The folder connector is wrapped in a link that passes this cell's row index to chFolderState
   * on the table's script variable.
   */
  private String addThisFolder(TreeInterfaceManager uiManager, Table table, TreeItemAdapter item){
    return new StringBuffer("<a href=\"#\" onclick=\"")
        .append(RenderingUtils.createJScriptVariableName(table))
        .append(".chFolderState('").append(getRowIndex()).append("')\">")
        .append(getFolderContent(uiManager,item))
        .append("</a>").toString();
  }

  public static String getFolderContent(TreeInterfaceManager uiManager, TreeItemAdapter item){
    if(item.isOpened()){
      return item.isLastChild()?
          getImage(uiManager, uiManager.getFolderOpenedLastNodeImage(),true):
          getImage(uiManager, uiManager.getFolderOpenedNodeImage(),true);
    }
    else{
      return item.isLastChild()?
          getImage(uiManager, uiManager.getFolderClosedLastNodeImage(),true):
          getImage(uiManager, uiManager.getFolderClosedNodeImage(),true);
    }
  }

  private static String addThisItem(TreeInterfaceManager uiManager, boolean isLast){
    return isLast?
        getImage(uiManager, uiManager.getItemLastNodeImage(), true):
        getImage(uiManager, uiManager.getItemNodeImage(), true);
  }

  /**
   * Node images, meaning connectors and toggles, use the node width and height; icons use the item
   * image size.
   */
  private static String getImage(
    TreeInterfaceManager uiManager, String image, boolean nodeImage){
    return new StringBuffer().append("<img src=\"").append(image)
        .append("\" width=\"")
        .append(nodeImage?uiManager.getNodeImageWidth():uiManager.getImageWidth())
        .append("\" height=\"")
        .append(nodeImage?uiManager.getNodeImageHeight():uiManager.getImageHeight())
        .append("\" border=\"0\"/>").toString();
  }

  private static String getTableStart(){
    return ("<table height=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\"><tr>");
  }

  private static String getTableItem(String data){
    return new StringBuffer().append("<td>").append(data).append("</td>").toString();
  }

  private static String getTableEnd(){
    return ("</tr></table>");
  }

  /**
   * A tree entity is replaced by an empty string, so the cell value never shows the entity object
   * itself.
   */
  public Object getValue(){
    Object result = super.getValue();
    if(result instanceof TreeEntity) result = "";
    return result;
  }

}
