/*
 * Contract pairing setTable, which receives a Table, with an argumentless write.
 */
package com.elrorio.framework.galileo.components.table.ext.datawriter;

import com.elrorio.framework.galileo.components.table.Table;

public interface TableDataWriter {
    void setTable(Table aTable);
    void write();
}
