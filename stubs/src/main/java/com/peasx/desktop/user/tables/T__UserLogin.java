/*
 * Stand-in for the maker's desktop library (com.peasx.desktop), which no registry serves:
 * the columns of its USER_LOGIN table.
 */
package com.peasx.desktop.user.tables;

import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "USER_LOGIN")
public interface T__UserLogin {
    String ID = "BIGINT NOT NULL PRIMARY KEY";
    String USER_ID = "BIGINT DEFAULT 0";
    String LOGIN_ON = "BIGINT DEFAULT 0";
}
