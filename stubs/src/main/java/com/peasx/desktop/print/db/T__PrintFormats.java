/*
 * Stand-in for the maker's desktop library (com.peasx.desktop), which no registry serves:
 * the columns of its PRINT_FORMATS table.
 */
package com.peasx.desktop.print.db;

import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "PRINT_FORMATS")
public interface T__PrintFormats {
    String ID = "BIGINT NOT NULL PRIMARY KEY";
    String FILE_TYPE = "VARCHAR(255) DEFAULT ''";
    String FORMAT_NAME = "VARCHAR(255) DEFAULT ''";
}
