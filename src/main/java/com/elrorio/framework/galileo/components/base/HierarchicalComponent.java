package com.elrorio.framework.galileo.components.base;

import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeSelectionModel;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;

/**
 * Represents components with treedata and treeselection models.
 *
 *
 *
 */
public interface HierarchicalComponent extends Component {
    /**
     * Get data model.
     */
    public BaseTreeDataModel getDataModel();

    /**
     * Set data model.
     */
    public void setDataModel(BaseTreeDataModel dataModel);

    /**
     * Get selection model.
     */
    public BaseTreeSelectionModel getSelectionModel();

    /**
     * Set selection model.
     */
    public void setSelectionModel(BaseTreeSelectionModel selectionModel);

    /**
     * Return selected item.
     * @see #setDataModel(BaseTreeDataModel)
     */
    public TreeEntity getSelectedItem();


    /**
     * Get a MetaModel for this component.
     * @return MetaModel instance.
     */
    public MetaModel getMetaModel();

    /**
     * Set MetaModel for this component.
     * @param metaModel a MetaModel instance for this component.
     */
    public void setMetaModel(MetaModel metaModel);

}
