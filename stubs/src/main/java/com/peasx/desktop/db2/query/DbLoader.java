/*
 * Stand-in for the maker's desktop library (com.peasx.desktop), which no registry serves:
 * only what this program calls, working over JDBC on Derby.
 */
package com.peasx.desktop.db2.query;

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
        try (PreparedStatement ps = params.prepare(); ResultSet rs = ps.executeQuery()) {
            onLoad.result(rs);
        } catch (SQLException e) {
            System.err.println(params.query);
            e.printStackTrace();
        }
    }
}
