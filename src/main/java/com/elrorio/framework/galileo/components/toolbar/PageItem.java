package com.elrorio.framework.galileo.components.toolbar;

import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;

/**
 * Represent Item Element of the toolbar component
 */
public interface PageItem extends CommonItem, BaseTreeDataModel, TreeEntity {
    /**
     *
     * @param anImageHref href path of linked photo
     */
    void setImageHref(String anImageHref);

    /**
     *
     * @return href path of linked photo
     */
    String getImageHref();
}
