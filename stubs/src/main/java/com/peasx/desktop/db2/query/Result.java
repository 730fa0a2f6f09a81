/*
 * Stand-in for the maker's desktop library (com.peasx.desktop), which no registry serves:
 * only what this program calls, working over JDBC on Derby.
 */
package com.peasx.desktop.db2.query;

import com.peasx.desktop.db2.schema.Column;

import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps each row into a new object of the model class: a result column goes to the setter whose
 * {@link Column} carries its name. A text column that is null reaches the setter as "".
 */
public class Result<T> {

    Class<T> type;
    ResultSet rs;
    ArrayList<T> list = new ArrayList<>();

    public Result(Class<T> type) {
        this.type = type;
    }

    public Result<T> setResult(ResultSet rs) {
        this.rs = rs;
        return this;
    }

    public Result<T> build() {
        try {
            Map<String, Method> setters = new HashMap<>();
            for (Method m : type.getMethods()) {
                Column c = m.getAnnotation(Column.class);
                if (c != null && m.getParameterCount() == 1) {
                    setters.put(c.name().toUpperCase(), m);
                }
            }
            ResultSetMetaData md = rs.getMetaData();
            while (rs.next()) {
                T row = type.getDeclaredConstructor().newInstance();
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    Method m = setters.get(md.getColumnLabel(i).toUpperCase());
                    if (m != null) {
                        m.invoke(row, value(i, m.getParameterTypes()[0]));
                    }
                }
                list.add(row);
            }
        } catch (SQLException | ReflectiveOperationException e) {
            e.printStackTrace();
        }
        return this;
    }

    Object value(int i, Class<?> p) throws SQLException {
        if (p == long.class || p == Long.class) {
            return rs.getLong(i);
        } else if (p == int.class || p == Integer.class) {
            return rs.getInt(i);
        } else if (p == double.class || p == Double.class) {
            return rs.getDouble(i);
        } else if (p == String.class) {
            String s = rs.getString(i);
            return s == null ? "" : s;
        }
        return rs.getObject(i);
    }

    public ArrayList<T> getList() {
        return list;
    }
}
