/*
 * Stand-in for the maker's desktop library (com.peasx.desktop), which no registry serves:
 * the columns of its APP_USERS table.
 */
package com.peasx.desktop.user.tables;

import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "APP_USERS")
public interface T__AppUsers {
    String ID = "BIGINT NOT NULL PRIMARY KEY";
    String USER_NAME = "VARCHAR(255) DEFAULT ''";
    String PASSWORD = "VARCHAR(255) DEFAULT ''";
    String ACCESS = "VARCHAR(50) DEFAULT ''";
    String IS_ACTIVE = "VARCHAR(5) DEFAULT 'Y'";
}
