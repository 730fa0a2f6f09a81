/*
 * Stand-in for the maker's desktop library (com.peasx.desktop), which no registry serves:
 * only what this program calls, working over JDBC on Derby.
 */
package com.peasx.desktop.db2.query;

import com.peasx.desktop.conf.Application;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DbLoader {

    Params params = new Params();

    public DbLoader setQuery(String query) {
        params.query = query;
        return this;
    }

    public DbLoader bindParam(int index, Object value) {
        params.bind(index, value);
        return this;
    }

    public DbLoader bindParam(Object value) {
        params.values.add(value);
        return this;
    }

    /** Runs the query and hands its rows to the callback; a failed query is printed and hands nothing. */
    public void load(OnLoad onLoad) {
        try (Connection c = Application.getConnection(); PreparedStatement ps = params.prepare(c); ResultSet rs = ps.executeQuery()) {
            onLoad.result(rs);
        } catch (SQLException e) {
            System.err.println(params.query);
            e.printStackTrace();
        }
    }

    /** The first column of the first row as a number; 0 when there is no row or it is null. */
    public double getSum() {
        double[] sum = {0};
        load(rs -> {
            try {
                if (rs.next()) {
                    sum[0] = rs.getDouble(1);
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        });
        return sum[0];
    }

    /** The given columns (1-based) of the first row as text; "0" where there is no value. */
    public String[] getValues(int[] columns) {
        String[] values = new String[columns.length];
        java.util.Arrays.fill(values, "0");
        load(rs -> {
            try {
                if (rs.next()) {
                    for (int i = 0; i < columns.length; i++) {
                        String v = rs.getString(columns[i]);
                        values[i] = v == null ? "0" : v;
                    }
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        });
        return values;
    }
}
