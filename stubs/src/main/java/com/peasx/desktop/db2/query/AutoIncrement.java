/*
 * Stand-in for the maker's desktop library (com.peasx.desktop), which no registry serves:
 * only what this program calls, working over JDBC on Derby.
 */
package com.peasx.desktop.db2.query;

/**
 * Hands out ids that stay unique across runs: milliseconds times 1000 plus a counter, never
 * below the last one given.
 */
public class AutoIncrement {

    static final AutoIncrement INSTANCE = new AutoIncrement();
    long last = 0;

    public static AutoIncrement get() {
        return INSTANCE;
    }

    public synchronized long getId() {
        last = Math.max(last + 1, System.currentTimeMillis() * 1000);
        return last;
    }
}
