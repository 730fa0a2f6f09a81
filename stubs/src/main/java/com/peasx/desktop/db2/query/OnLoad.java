/*
 * Stand-in for the maker's desktop library (com.peasx.desktop), which no registry serves:
 * only what this program calls, working over JDBC on Derby.
 */
package com.peasx.desktop.db2.query;

import java.sql.ResultSet;

public interface OnLoad {
    void result(ResultSet rs);
}
