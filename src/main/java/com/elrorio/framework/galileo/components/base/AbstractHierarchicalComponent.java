/*
 * Holds the tree data model, selection model and meta model that a hierarchical component works
 * with, and leaves subclasses to report which tree entity is selected. The constructor creates a
 * default data model, while the selection and meta models stay null until a setter is called.
 */
package com.elrorio.framework.galileo.components.base;

import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeSelectionModel;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;

/**
 * An abstract implementation Hierarchical Component
 */
public abstract class AbstractHierarchicalComponent extends ComponentImpl implements HierarchicalComponent {

    private BaseTreeDataModel dataModel = null;
    private BaseTreeSelectionModel selectionModel = null;

    private MetaModel metaModel = null;

    public AbstractHierarchicalComponent() {
        dataModel = new BaseTreeDataModelImpl();
    }

    public BaseTreeDataModel getDataModel() {
        return dataModel;
    }

    public void setDataModel(BaseTreeDataModel dataModel) {
        // Replaces the default model built in the constructor. No null check is made, so passing
        // null makes getDataModel return null.
        this.dataModel = dataModel;
    }

    public BaseTreeSelectionModel getSelectionModel() {
        return selectionModel;
    }

    public void setSelectionModel(BaseTreeSelectionModel selectionModel) {
        this.selectionModel = selectionModel;
    }

    public MetaModel getMetaModel() {
        return metaModel;
    }

    public void setMetaModel(MetaModel mModel) {
        this.metaModel = mModel;
    }

    public abstract TreeEntity getSelectedItem();
}
