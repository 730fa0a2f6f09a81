/*
 * Stand-in for the maker's desktop library (com.peasx.desktop), which no registry serves:
 * only what this program calls, working over JDBC on Derby.
 */
package com.peasx.desktop.db2.schema;

import com.peasx.desktop.conf.Application;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * A table's triggers: each insert, update and delete on it is logged in SYNC_LOG with the
 * table's name and the action.
 */
public class DbTriggers {

    static final String[] ACTIONS = {"INSERT", "UPDATE", "DELETE"};
    String table;

    public DbTriggers(String table) {
        this.table = table;
    }

    public void create() {
        for (String action : ACTIONS) {
            run("CREATE TRIGGER " + name(action) + " AFTER " + action + " ON " + table
                    + " FOR EACH STATEMENT INSERT INTO SYNC_LOG (TABLE_NAME, ACTION) VALUES ('" + table + "', '" + action + "')", true);
        }
    }

    public void drop() {
        for (String action : ACTIONS) {
            run("DROP TRIGGER " + name(action), false);
        }
    }

    String name(String action) {
        return "TR_" + table + "_" + action.charAt(0);
    }

    /** A drop of a trigger that is not there is no error. */
    void run(String sql, boolean report) {
        try (Connection c = Application.getConnection(); Statement st = c.createStatement()) {
            st.executeUpdate(sql);
        } catch (SQLException e) {
            if (report) {
                System.err.println(sql + ": " + e.getMessage());
            }
        }
    }
}
