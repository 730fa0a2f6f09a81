/*
 * Stand-in for the maker's desktop library (com.peasx.desktop), which no registry serves:
 * only what this program calls. Periods as {first millisecond, last millisecond}.
 */
package com.peasx.desktop.utils.xtra;

import java.time.LocalDate;
import java.time.ZoneId;

/**
 * The current month, and the program-wide period that a summary screen sets before it opens a
 * datewise list (which reads it back through getAppDuration). Times are in the system's zone.
 */
public class Duration {

    static long[] appDuration;

    /** {first millisecond of this month's first day, last millisecond of its last day}. */
    public static long[] thisMonth() {
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        return new long[] {millis(first), millis(first.plusMonths(1)) - 1};
    }

    public long[] getThisMonth() {
        return thisMonth();
    }

    /** Sets the program-wide period. */
    public static synchronized void setAppDuration(long from, long to) {
        appDuration = new long[] {from, to};
    }

    /** The program-wide period last set; this month until one is set. */
    public static synchronized long[] getAppDuration() {
        return appDuration == null ? thisMonth() : appDuration.clone();
    }

    static long millis(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
