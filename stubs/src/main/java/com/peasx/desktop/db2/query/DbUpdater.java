/*
 * Stand-in for the maker's desktop library (com.peasx.desktop), which no registry serves:
 * only what this program calls, working over JDBC on Derby.
 */
package com.peasx.desktop.db2.query;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes annotated objects by their {@link Fields} into the table their {@link Table} names,
 * updates a table from a column map and a where map, and runs statements. Each call returns the
 * rows written; a failed statement is printed and writes none.
 */
public class DbUpdater {

    Params params = new Params();

    public DbUpdater setQuery(String query) {
        params.query = query;
        return this;
    }

    public DbUpdater bindParam(int index, Object value) {
        params.bind(index, value);
        return this;
    }

    public DbUpdater bindParam(Object value) {
        params.values.add(value);
        return this;
    }

    public int execute() {
        try (Connection c = Application.getConnection(); PreparedStatement ps = params.prepare(c)) {
            return ps.executeUpdate();
        } catch (SQLException e) {
            System.err.println(params.query);
            e.printStackTrace();
            return 0;
        }
    }

    public int runQuery(String query) {
        params = new Params();
        return setQuery(query).execute();
    }

    public int insert(Object o) {
        params = new Params();
        Map<String, Object> cols = fields(o);
        StringBuilder marks = new StringBuilder();
        for (String c : cols.keySet()) {
            marks.append(marks.length() == 0 ? "?" : ", ?");
            bindParam(cols.get(c));
        }
        return setQuery("INSERT INTO " + table(o) + " (" + String.join(", ", cols.keySet()) + ") VALUES (" + marks + ")").execute();
    }

    /** Updates the row whose id is the object's {@link Identity} field. */
    public int update(Object o) {
        Map<String, Object> cols = fields(o);
        Field id = identity(o);
        Map<String, Object> where = new LinkedHashMap<>();
        where.put(id.getAnnotation(Fields.class).column(), cols.remove(id.getAnnotation(Fields.class).column()));
        return update(table(o), cols, where);
    }

    /** Inserts the object when no row has its id (a zero id first gets a new one), else updates that row. */
    public int save(Object o) {
        try {
            Field id = identity(o);
            if (((Number) id.get(o)).longValue() == 0) {
                id.set(o, id.getType() == int.class ? (int) AutoIncrement.get().getId() : AutoIncrement.get().getId());
                return insert(o);
            }
            int rows = new DbUpdater().update(o);
            return rows > 0 ? rows : new DbUpdater().insert(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public int update(String table, Map cols, Map where) {
        params = new Params();
        List<String> sets = new ArrayList<>();
        List<String> conds = new ArrayList<>();
        for (Object c : cols.keySet()) {
            sets.add(c + " = ?");
            bindParam(cols.get(c));
        }
        for (Object c : where.keySet()) {
            conds.add(c + " = ?");
            bindParam(where.get(c));
        }
        return setQuery("UPDATE " + table + " SET " + String.join(", ", sets)
                + (conds.isEmpty() ? "" : " WHERE " + String.join(" AND ", conds))).execute();
    }

    static String table(Object o) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            if (c.getAnnotation(Table.class) != null) {
                return c.getAnnotation(Table.class).tableName();
            }
        }
        throw new IllegalArgumentException(o.getClass() + " names no table");
    }

    static List<Field> annotated(Object o) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getAnnotation(Fields.class) != null) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }

    static Field identity(Object o) {
        for (Field f : annotated(o)) {
            if (f.getAnnotation(Identity.class) != null) {
                return f;
            }
        }
        throw new IllegalArgumentException(o.getClass() + " has no @Identity field");
    }

    static Map<String, Object> fields(Object o) {
        Map<String, Object> cols = new LinkedHashMap<>();
        try {
            for (Field f : annotated(o)) {
                cols.put(f.getAnnotation(Fields.class).column(), f.get(o));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return cols;
    }
}
