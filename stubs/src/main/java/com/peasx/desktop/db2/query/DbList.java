/*
 * Stand-in for the maker's desktop library (com.peasx.desktop), which no registry serves:
 * only what this program calls, working over JDBC on Derby.
 */
package com.peasx.desktop.db2.query;

import java.util.ArrayList;

/** Runs a query and maps its rows into the given model class. */
public class DbList<T> {

    Class<T> type;
    DbLoader loader = new DbLoader();
    ArrayList<T> list = new ArrayList<>();

    public DbList(Class<T> type) {
        this.type = type;
    }

    public DbList<T> setQuery(String query) {
        loader.setQuery(query);
        return this;
    }

    public DbList<T> bindParam(Object value) {
        loader.bindParam(value);
        return this;
    }

    public DbList<T> bindParam(int index, Object value) {
        loader.bindParam(index, value);
        return this;
    }

    public ArrayList<T> getAll() {
        loader.load(rs -> list = new Result<>(type).setResult(rs).build().getList());
        return list;
    }
}
