/*
 * Stand-in for the maker's desktop library (com.peasx.desktop), which no registry serves:
 * only what this program calls, working over JDBC on Derby.
 */
package com.peasx.desktop.db2.schema;

import com.peasx.desktop.conf.Application;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates tables and views when they are not there yet. A table type is an interface marked
 * {@link Table} whose String constants name its columns and hold their Derby definitions.
 */
public class DbTables {

    public void createTable(Class<?> type) {
        String name = type.getAnnotation(Table.class).tableName();
        List<String> cols = new ArrayList<>();
        try {
            for (Field f : type.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == String.class) {
                    cols.add(f.getName() + " " + f.get(null));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        create(name, "CREATE TABLE " + name + " (" + String.join(", ", cols) + ")");
    }

    /** Creates the view of that name from its CREATE VIEW statement. */
    public void CreateTable(String name, String createStatement) {
        create(name, createStatement);
    }

    void create(String name, String sql) {
        if (exists(name)) {
            return;
        }
        try (Connection c = Application.getConnection(); Statement st = c.createStatement()) {
            st.executeUpdate(sql);
        } catch (SQLException e) {
            System.err.println(name + ": " + e.getMessage());
        }
    }

    public boolean exists(String name) {
        try (Connection c = Application.getConnection(); ResultSet rs = c.getMetaData().getTables(null, null, name.toUpperCase(), null)) {
            return rs.next();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user's tables, not the views. */
    public List<String> getTableList() {
        List<String> list = new ArrayList<>();
        try (Connection c = Application.getConnection(); ResultSet rs = c.getMetaData().getTables(null, null, "%", new String[] {"TABLE"})) {
            while (rs.next()) {
                list.add(rs.getString("TABLE_NAME"));
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
