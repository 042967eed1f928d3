package com.elrorio.framework.galileo.components.table;

import com.elrorio.framework.galileo.components.base.MetaModelItem;

/**
 * Row and column are Integer objects, not int, so either one can be null.
 */
public interface TableMetaModelItem extends MetaModelItem {

    /**
     * Get the modified row index
     * @return row value
     */
    Integer getRow();

    /** Set row value 
     *
     * @param aRow row value
     **/
    void setRow(Integer aRow);
    
    /**
     * Get the modified column index
     * @return col value
     */
    Integer getCol();

    /** 
     * Set col value 
     *
     * @param aCol col value
     **/
     void setCol(Integer aCol);
}
